/*
 * Plays real levels in a running game. One test taps to jump and waits for the collected coin
 * count to reach 2 of the level's 4; the other enters a level and leaves it in the same call,
 * before it can load, and expects stateId 1 afterwards.
 */
package com.lanbevio.game.level;

import static com.lanbevio.game.util.GameWindow.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LevelPlayTest {

	@Test
	void aTapJumpsAndCollectedCoinsRaiseTheHudCount() throws Exception {
		start();
		play(1, 0);
		waitFor(() -> level().contacts.isOnGround());
		float groundY = call(() -> level().player.getBody().getPosition().y);

		click(400, 300);
		waitFor(() -> level().player.getBody().getPosition().y > groundY + 0.3f);
		waitFor(() -> screens().getCoins() >= 2);
		assertEquals(4, screens().getCoinTotal());
	}

	@Test
	void aLevelLeftBeforeItIsBuiltIsDisposedCleanly() throws Exception {
		start();
		run(() -> {
			LevelScreen.worldId = 1;
			LevelScreen.currentLevel = 0;
			screens().switchScreen(388031654);
			screens().switchScreen(83774392);
			screens().switchState(7952612);
		});
		assertEquals(1, screens().stateId);
	}
}
