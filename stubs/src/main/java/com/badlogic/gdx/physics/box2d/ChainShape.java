package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.j;
import org.jbox2d.common.Vec2;

/** Stands in for the engine's ChainShape; hands on to JBox2D's ChainShape. */
public final class ChainShape extends Shape {

	public ChainShape() {
		super(new org.jbox2d.collision.shapes.ChainShape());
	}

	public void a(j[] vertices) {
		Vec2[] loop = new Vec2[vertices.length];
		for (int i = 0; i < vertices.length; i++) {
			loop[i] = new Vec2(vertices[i].d, vertices[i].e);
		}
		((org.jbox2d.collision.shapes.ChainShape) shape).createLoop(loop, loop.length);
	}
}
