package com.lanbevio.game.level;

import com.lanbevio.game.util.ScreenManager;

/** Nothing in the game opens this layer yet; its one button goes back to the menu. */
public final class ScoreScreen extends ButtonLayer {

	public ScoreScreen(ScreenManager handler) {
		super(handler, "back");
	}

	@Override
	protected void pressed(int index) {
		handler.switchState(7952612);
	}
}
