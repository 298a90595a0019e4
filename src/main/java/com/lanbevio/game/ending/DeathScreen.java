package com.lanbevio.game.ending;

import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.assets.SoundManager;
import com.lanbevio.game.level.ButtonLayer;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.util.ScreenManager;

/**
 * Shown when the level is complete: saves its stars (3 with every coin, 2 with at least half, else
 * 1; a better earlier result is kept) and opens the next level; then the next level, or the map.
 */
public final class DeathScreen extends ButtonLayer {

	public DeathScreen(ScreenManager handler) {
		super(handler, "next", "map");
		SoundManager.play(Assets.INSTANCE.winSound);

		int coins = handler.getCoins();
		int total = handler.getCoinTotal();
		int stars = coins >= total ? 3 : coins * 2 >= total ? 2 : 1;
		Settings settings = Settings.INSTANCE;
		settings.levelProgress[LevelScreen.currentLevel] = Math.max(settings.levelProgress[LevelScreen.currentLevel], stars);
		settings.maxLevel = Math.max(settings.maxLevel, LevelScreen.currentLevel + 1);
		settings.save();
	}

	@Override
	protected void pressed(int index) {
		if (index == 1) {
			handler.switchScreen(9947551);
			handler.switchState(7952612);
			return;
		}
		LevelScreen.currentLevel++;
		if (LevelScreen.currentLevel > 23) {
			// after the last level: the start screen with the ending panel
			handler.switchScreen(83774392);
			handler.switchState(9927716);
			return;
		}
		LevelScreen.worldId = LevelScreen.currentLevel / 12 + 1;
		handler.switchScreen(388031654);
		handler.switchState(7952612);
	}
}
