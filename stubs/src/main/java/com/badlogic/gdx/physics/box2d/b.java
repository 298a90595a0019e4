package com.badlogic.gdx.physics.box2d;

import org.jbox2d.dynamics.BodyType;

/** Stands in for the engine's body type; hands on to JBox2D's BodyType. */
public enum b {
	StaticBody(BodyType.STATIC), DynamicBody(BodyType.DYNAMIC);

	final BodyType type;

	b(BodyType type) {
		this.type = type;
	}
}
