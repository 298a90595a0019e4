package com.lanbevio.game.util;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

/** The level's key input: Escape or Back sets pausePressed and skipPressed while held. */
public final class Scene extends InputAdapter {

	@Override
	public boolean keyDown(int keycode) {
		return hold(keycode, true);
	}

	@Override
	public boolean keyUp(int keycode) {
		return hold(keycode, false);
	}

	private boolean hold(int keycode, boolean held) {
		if (keycode != Input.Keys.ESCAPE && keycode != Input.Keys.BACK) {
			return false;
		}
		InputHandler.pausePressed = held;
		InputHandler.skipPressed = held;
		return true;
	}
}
