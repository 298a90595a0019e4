package com.lanbevio.game.ending;

import com.lanbevio.game.level.ButtonLayer;
import com.lanbevio.game.util.ScreenManager;

/** Nothing in the game opens this layer yet; its one button goes back to the menu. */
public final class ShopScreen extends ButtonLayer {

	public ShopScreen(ScreenManager handler) {
		super(handler, "back");
	}

	@Override
	protected void pressed(int index) {
		handler.switchState(7952612);
	}
}
