package com.badlogic.gdx.physics.box2d;

/** Stands in for the engine's physics Fixture; the JBox2D fixture keeps it as its user data. */
public final class Fixture {

	private final Body body;
	private Object userData;

	Fixture(Body body, org.jbox2d.dynamics.Fixture fixture) {
		this.body = body;
		fixture.setUserData(this);
	}

	public void a(Object data) {
		userData = data;
	}

	public Object e() {
		return userData;
	}

	public Body d() {
		return body;
	}
}
