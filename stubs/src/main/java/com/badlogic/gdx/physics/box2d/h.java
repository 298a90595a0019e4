package com.badlogic.gdx.physics.box2d;

/**
 * Stands in for the engine's FixtureDef: shape a, friction b, restitution c, density d, sensor e
 * and the filter f; Box2D's defaults otherwise.
 */
public final class h {

	public Shape a;
	public float b = 0.2f;
	public float c;
	public float d;
	public boolean e;
	public final Filter f = new Filter();

	/** Category bits a and mask bits b. */
	public static final class Filter {
		public short a = 0x0001;
		public short b = (short) 0xFFFF;
	}
}
