package com.badlogic.gdx.math;

/** Stands in for the engine's rectangle of a map object: a is x, b is y (its lower left corner). */
public final class l {

	public final float a;
	public final float b;

	public l(Rectangle rectangle) {
		a = rectangle.x;
		b = rectangle.y;
	}
}
