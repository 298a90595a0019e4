package com.badlogic.gdx.math;

/** Stands in for the engine's Vector3: a is x, b is y, c is z. */
public final class k {

	public float a;
	public float b;
	public float c;

	public k a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}
}
