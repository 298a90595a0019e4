package com.lanbevio.game.ending;

import com.lanbevio.game.level.ButtonLayer;
import com.lanbevio.game.util.ScreenManager;

/** The pause layer over a frozen level: resume it, or leave for the level map. */
public final class IntroScreen extends ButtonLayer {

	public IntroScreen(ScreenManager handler) {
		super(handler, "resume", "map");
	}

	@Override
	protected void pressed(int index) {
		if (index == 1) {
			handler.switchScreen(9947551);
		}
		handler.switchState(7952612);
	}
}
