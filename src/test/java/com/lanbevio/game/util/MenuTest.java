/*
 * Tests the start menu in the real game window. The game starts once for the class, and each test
 * first returns to the start screen. Tests then click at game coordinates and wait for state read
 * on the game's thread.
 */
package com.lanbevio.game.util;

import static com.lanbevio.game.util.GameWindow.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.ending.EndScreen;
import com.lanbevio.game.ending.MenuScreen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuTest {

	@BeforeAll
	static void startGame() throws Exception {
		start();
	}

	@BeforeEach
	void onStartScreen() throws Exception {
		toStart();
	}

	@Test
	void gameStartsOnTheStartScreenWithTheMenu() {
		assertEquals("StartScreen MenuScreen 1", atStart);
	}

	@Test
	void musicAndSoundTogglesChangeSettingsAndSurviveAReload() throws Exception {
		// The values are read before clicking, so each toggle is checked as a flip whatever state
		// the saved settings began in.
		boolean music = Settings.INSTANCE.musicOn;
		boolean sound = Settings.INSTANCE.soundOn;
		click(600, 70);
		click(720, 70);
		waitFor(() -> Settings.INSTANCE.musicOn != music && Settings.INSTANCE.soundOn != sound);
		// Loading again on the game's thread rereads the saved settings, so the flipped values
		// must have been stored, not only held in memory.
		run(Settings.INSTANCE::load);
		assertEquals(!music, Settings.INSTANCE.musicOn);
		assertEquals(!sound, Settings.INSTANCE.soundOn);
	}

	@Test
	void storyOpensThePanelWhoseContinueBringsTheMenuBack() throws Exception {
		click(90, 70);
		waitFor(() -> layer() instanceof EndScreen);
		Thread.sleep(1000);
		click(735, 50);
		waitFor(() -> layer() instanceof MenuScreen);
		// The same stateId as at start, 1.
		assertEquals(1, screens().stateId);
	}
}
