package com.badlogic.gdx.physics.box2d;

/** Stands in for the engine's physics Shape; holds a JBox2D shape. */
public abstract class Shape {

	final org.jbox2d.collision.shapes.Shape shape;

	Shape(org.jbox2d.collision.shapes.Shape shape) {
		this.shape = shape;
	}

	/** JBox2D shapes hold no native memory, so there is nothing to free. */
	public void c() {
	}
}
