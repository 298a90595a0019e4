package com.badlogic.gdx.math;

/** Stands in for the engine's MathUtils; hands on to libGDX's MathUtils. */
public final class c {

	private c() {
	}

	public static int a(int start, int end) {
		return MathUtils.random(start, end);
	}

	public static float a(float start, float end) {
		return MathUtils.random(start, end);
	}

	public static boolean a() {
		return MathUtils.randomBoolean();
	}
}
