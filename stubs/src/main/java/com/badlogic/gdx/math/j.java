package com.badlogic.gdx.math;

/** Stands in for the engine's Vector2: d is x, e is y. */
public final class j {

	public float d;
	public float e;

	public j(float x, float y) {
		a(x, y);
	}

	public j a(float x, float y) {
		d = x;
		e = y;
		return this;
	}
}
