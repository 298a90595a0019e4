package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.j;
import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyDef;

/** Stands in for the engine's physics World; hands on to a JBox2D World. */
public final class World {

	private final org.jbox2d.dynamics.World world;

	public World(j gravity) {
		world = new org.jbox2d.dynamics.World(new Vec2(gravity.d, gravity.e));
	}

	public void a(final f listener) {
		world.setContactListener(new ContactListener() {
			@Override
			public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.a(new Contact(contact));
			}

			@Override
			public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.b(new Contact(contact));
			}

			@Override
			public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, Manifold oldManifold) {
			}

			@Override
			public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, ContactImpulse impulse) {
			}
		});
	}

	public Body a(a_2 def) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = def.a.type;
		bodyDef.position.set(def.b_3.d, def.b_3.e);
		bodyDef.linearVelocity.set(def.d.d, def.d.e);
		bodyDef.fixedRotation = def.j;
		return new Body(world.createBody(bodyDef));
	}

	public void a(Body body) {
		world.destroyBody(body.body);
	}

	public void a() {
		world.step(1f / 60f, 6, 2);
	}

	/** JBox2D holds no native memory, so there is nothing to free. */
	public void d() {
	}
}
