package com.badlogic.gdx.physics.box2d;

import org.jbox2d.collision.shapes.MassData;

/** Stands in for the engine's MassData: a is the mass; the centre and inertia are kept as read. */
public final class n {

	public float a;
	final MassData data;

	n(MassData data) {
		this.data = data;
		a = data.mass;
	}
}
