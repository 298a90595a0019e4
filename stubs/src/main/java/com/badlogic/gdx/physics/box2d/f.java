package com.badlogic.gdx.physics.box2d;

/** Stands in for the engine's ContactListener: a when two fixtures start touching, b when they stop. */
public interface f {

	void a(Contact contact);

	void b(Contact contact);
}
