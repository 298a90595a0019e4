package com.lanbevio.game.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

/** The latest touch in window coordinates and the keys the level sets, read by the buttons and screens. */
public final class InputHandler {

	public static int touchX;
	public static int touchY;
	public static boolean pausePressed;
	public static boolean skipPressed;

	private InputHandler() {
	}

	/** Stores the pointer's position while it is down or just touched. */
	public static void poll(int pointer) {
		if (Gdx.input.isTouched(pointer) || (pointer == 0 && isJustTouched())) {
			touchX = Gdx.input.getX(pointer);
			touchY = Gdx.input.getY(pointer);
		}
	}

	public static boolean isTouched() {
		return Gdx.input.isTouched();
	}

	public static boolean isJustTouched() {
		return Gdx.input.justTouched();
	}

	public static boolean isKeyPressed() {
		return Gdx.input.isKeyPressed(Input.Keys.ANY_KEY);
	}
}
