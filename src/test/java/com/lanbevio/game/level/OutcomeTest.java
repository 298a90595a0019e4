/*
 * Runs pause, death and level completion in a live game and answers each layer with clicks on its
 * buttons. Pausing must freeze the player's x until resume; dying on level index 3 must lead to a
 * restart of that same level; completing a level must save its stars and maxLevel and open the
 * next, and finishing index 23 must lead through the ending panel to the menu.
 */
package com.lanbevio.game.level;

import static com.lanbevio.game.util.GameWindow.*;
import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.graphics.Texture;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.ending.EndScreen;
import com.lanbevio.game.ending.IntroScreen;
import com.lanbevio.game.ending.LevelStartScreen;
import com.lanbevio.game.ending.MenuScreen;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Pause, death and level complete, answered with real clicks on their layers. */
class OutcomeTest {

	@BeforeAll
	static void startGame() throws Exception {
		start();
	}

	@Test
	void pauseFreezesTheLevelResumeRunsItAgainAndEscapePausesToo() throws Exception {
		LevelScreen level = play(1, 0);
		// 770, 450 lies in the corner that LevelInputProcessor leaves to the pause button, x above
		// 745 and y above 425.
		click(770, 450);
		waitFor(() -> layer() instanceof IntroScreen && screens().isDimmed());
		float x = call(() -> level.player.getBody().getPosition().x);
		Thread.sleep(300);
		assertEquals(x, call(() -> level.player.getBody().getPosition().x));

		// 400, 280 is the first ButtonLayer button, here resume.
		click(400, 280);
		waitFor(() -> layer() instanceof MenuScreen && level.player.getBody().getPosition().x > x);
		assertSame(level, level());

		press(KeyEvent.VK_ESCAPE);
		waitFor(() -> layer() instanceof IntroScreen);
	}

	@Test
	void afterDyingAgainRestartsTheSameLevel() throws Exception {
		LevelScreen level = play(1, 3);
		waitFor(() -> layer() instanceof LevelStartScreen);
		assertTrue(call(() -> level.player.isAnimationDone()));
		// The texture is held before the restart so it can be checked once the old level is gone;
		// libGDX sets a disposed texture's handle to 0.
		Texture items = call(() -> Assets.INSTANCE.shootIcon.getTexture());
		click(400, 280);
		waitFor(() -> level() != level && level().loaded && !screens().isDimmed());
		assertEquals(3, LevelScreen.currentLevel);
		assertEquals(2, screens().stateId);
		assertEquals(0, call(items::getTextureObjectHandle));
	}

	@Test
	void completingALevelSavesItsStarsAndOpensTheNext() throws Exception {
		run(() -> {
			Arrays.fill(Settings.INSTANCE.levelProgress, 0);
			Settings.INSTANCE.maxLevel = 0;
			Settings.INSTANCE.save();
		});
		play(1, 0);
		waitFor(() -> screens().getCoins() == 3);
		run(() -> screens().switchState(957178));
		// Reloading reads the saved values back; 3 of the level's 4 coins give 2 stars, since 3 *
		// 2 >= 4 but 3 < 4.
		run(Settings.INSTANCE::load);
		assertEquals(2, Settings.INSTANCE.levelProgress[0]);
		assertEquals(1, Settings.INSTANCE.maxLevel);

		click(400, 280);
		waitFor(() -> level().loaded && screens().stateId == 2);
		assertEquals(1, LevelScreen.currentLevel);
	}

	@Test
	void theLastLevelEndsInTheEndingPanelAndThenTheMenu() throws Exception {
		// Index 23 is the last level; next moves currentLevel to 24, past the end, as the final
		// assertion expects.
		play(2, 23);
		run(() -> screens().switchState(957178));
		click(400, 280);
		waitFor(() -> layer() instanceof EndScreen && screens().stateId == 1);
		Thread.sleep(1000);
		click(735, 50);
		waitFor(() -> layer() instanceof MenuScreen);
		assertEquals(24, LevelScreen.currentLevel);
	}
}
