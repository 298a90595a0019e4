package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.j;
import org.jbox2d.common.Vec2;

/** Stands in for the engine's PolygonShape; hands on to JBox2D's PolygonShape. */
public final class PolygonShape extends Shape {

	public PolygonShape() {
		super(new org.jbox2d.collision.shapes.PolygonShape());
	}

	public void a(float halfWidth, float halfHeight) {
		((org.jbox2d.collision.shapes.PolygonShape) shape).setAsBox(halfWidth, halfHeight);
	}

	public void a(float halfWidth, float halfHeight, j center) {
		((org.jbox2d.collision.shapes.PolygonShape) shape).setAsBox(halfWidth, halfHeight,
				new Vec2(center.d, center.e), 0f);
	}
}
