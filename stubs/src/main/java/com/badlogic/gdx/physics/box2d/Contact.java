package com.badlogic.gdx.physics.box2d;

/** Stands in for the engine's physics Contact; wraps a JBox2D Contact. */
public final class Contact {

	private final org.jbox2d.dynamics.contacts.Contact contact;

	Contact(org.jbox2d.dynamics.contacts.Contact contact) {
		this.contact = contact;
	}

	public Fixture b() {
		return (Fixture) contact.getFixtureA().getUserData();
	}

	public Fixture c() {
		return (Fixture) contact.getFixtureB().getUserData();
	}
}
