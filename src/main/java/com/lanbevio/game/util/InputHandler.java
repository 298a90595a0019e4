package com.lanbevio.game.util;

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
		if (com.badlogic.gdx.g.d.a(pointer) || (pointer == 0 && isJustTouched())) {
			touchX = com.badlogic.gdx.g.d.b(pointer);
			touchY = com.badlogic.gdx.g.d.c(pointer);
		}
	}

	public static boolean isTouched() {
		return com.badlogic.gdx.g.d.a();
	}

	public static boolean isJustTouched() {
		return com.badlogic.gdx.g.d.b();
	}

	public static boolean isKeyPressed() {
		return com.badlogic.gdx.g.d.c();
	}
}
