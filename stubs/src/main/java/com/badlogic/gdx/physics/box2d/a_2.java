package com.badlogic.gdx.physics.box2d;

/** Stands in for the engine's BodyDef: type a, position b_3, linear velocity d, fixed rotation j. */
public final class a_2 {

	public b a = b.StaticBody;
	public final com.badlogic.gdx.math.j b_3 = new com.badlogic.gdx.math.j(0f, 0f);
	public final com.badlogic.gdx.math.j d = new com.badlogic.gdx.math.j(0f, 0f);
	public boolean j;
}
