package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.j;
import org.jbox2d.collision.shapes.MassData;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.FixtureDef;

/** Stands in for the engine's physics Body; hands on to a JBox2D Body. */
public final class Body {

	final org.jbox2d.dynamics.Body body;
	private final com.badlogic.gdx.utils.a_2 fixtures = new com.badlogic.gdx.utils.a_2();
	private Object userData;

	Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
	}

	public j b() {
		return vector(body.getPosition());
	}

	public j e() {
		return vector(body.getLinearVelocity());
	}

	public j c() {
		return vector(body.getLocalCenter());
	}

	public j d() {
		return vector(body.getWorldCenter());
	}

	public Transform a() {
		return new Transform(body.getAngle());
	}

	public Fixture a(h def) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = def.a.shape;
		fixtureDef.friction = def.b;
		fixtureDef.restitution = def.c;
		fixtureDef.density = def.d;
		fixtureDef.isSensor = def.e;
		fixtureDef.filter.categoryBits = def.f.a & 0xFFFF;
		fixtureDef.filter.maskBits = def.f.b & 0xFFFF;
		Fixture fixture = new Fixture(this, body.createFixture(fixtureDef));
		fixtures.a(fixture);
		return fixture;
	}

	public n g() {
		MassData data = new MassData();
		body.getMassData(data);
		return new n(data);
	}

	public void a(n massData) {
		massData.data.mass = massData.a;
		body.setMassData(massData.data);
	}

	public void a(Object data) {
		userData = data;
	}

	public Object p() {
		return userData;
	}

	public void b(float velocityX, float velocityY) {
		body.setLinearVelocity(new Vec2(velocityX, velocityY));
	}

	public void a(float impulseX, float impulseY, float pointX, float pointY) {
		body.applyLinearImpulse(new Vec2(impulseX, impulseY), new Vec2(pointX, pointY));
	}

	public void a(float forceX, float forceY) {
		body.applyForceToCenter(new Vec2(forceX, forceY));
	}

	/** Its fixtures in the order they were created. */
	public com.badlogic.gdx.utils.a_2 m() {
		return fixtures;
	}

	public void f() {
		body.setBullet(true);
	}

	public void i() {
		body.setAwake(false);
	}

	public void k() {
		body.setActive(false);
	}

	public void o() {
		body.setAwake(true);
	}

	private static j vector(Vec2 vector) {
		return new j(vector.x, vector.y);
	}

	/** The body's transform; b() is its angle in radians. */
	public static final class Transform {

		private final float angle;

		Transform(float angle) {
			this.angle = angle;
		}

		public float b() {
			return angle;
		}
	}
}
