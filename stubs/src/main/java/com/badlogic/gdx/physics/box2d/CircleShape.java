package com.badlogic.gdx.physics.box2d;

/** Stands in for the engine's CircleShape; hands on to JBox2D's CircleShape. */
public final class CircleShape extends Shape {

	public CircleShape() {
		super(new org.jbox2d.collision.shapes.CircleShape());
	}

	public void a(float radius) {
		shape.m_radius = radius;
	}
}
