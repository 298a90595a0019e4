package com.lanbevio.game.ending;

import com.lanbevio.game.level.ButtonLayer;
import com.lanbevio.game.util.ScreenManager;

/** Shown when the player died: play the same level again, or leave for the level map. */
public final class LevelStartScreen extends ButtonLayer {

	public LevelStartScreen(ScreenManager handler) {
		super(handler, "again", "map");
	}

	@Override
	protected void pressed(int index) {
		handler.switchScreen(index == 0 ? 388031654 : 9947551);
		handler.switchState(7952612);
	}
}
