/*
 * Drives the world choice and the level map with clicks at button positions, after clearing all
 * saved progress and returning to the start screen before each test.
 */
package com.lanbevio.game.level;

import static com.lanbevio.game.util.GameWindow.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The world choice and the level map, with real clicks from the start screen. */
class MapTest {

	@BeforeAll
	static void startGame() throws Exception {
		start();
	}

	@BeforeEach
	void freshSettingsOnTheStartScreen() throws Exception {
		run(() -> {
			Settings.INSTANCE.maxLevel = 0;
			java.util.Arrays.fill(Settings.INSTANCE.levelProgress, 0);
		});
		toStart();
	}

	private static void openWorld1Map() throws Exception {
		// 400, 240 is MenuScreen's play button and 280, 250 its world 1 button.
		click(400, 240);
		click(280, 250);
		waitFor(() -> base() instanceof PauseScreen && Assets.INSTANCE.threeStarLevel != null);
		Thread.sleep(300);
	}

	@Test
	void world2IsLockedUntilLevel12IsReached() throws Exception {
		click(400, 240);
		// With maxLevel 0 world 2 is locked, so the click leaves stateId at 1 and the world choice
		// open for the second click.
		click(520, 250);
		Thread.sleep(300);
		assertEquals(1, screens().stateId);

		run(() -> Settings.INSTANCE.maxLevel = 12);
		click(520, 250);
		waitFor(() -> screens().stateId == 3);
		assertEquals(2, LevelScreen.worldId);
	}

	@Test
	void aLockedLevelDoesNotStartAndAnOpenOneDoes() throws Exception {
		run(() -> Settings.INSTANCE.maxLevel = 2);
		openWorld1Map();
		// With maxLevel 2, 450, 300 is button index 3, above maxLevel and locked; 350, 300 is
		// index 2, the highest open level.
		click(450, 300);
		Thread.sleep(300);
		assertEquals(3, screens().stateId);

		click(350, 300);
		waitFor(() -> base() instanceof LevelScreen);
		assertEquals(2, LevelScreen.currentLevel);
	}

	@Test
	void backReturnsToTheStartScreenWhoseMenuWorks() throws Exception {
		openWorld1Map();
		click(60, 420);
		waitFor(() -> base() instanceof StartScreen && screens().stateId == 1);
		// Opening the map a second time shows the rebuilt menu still takes clicks after coming
		// back.
		openWorld1Map();
	}
}
