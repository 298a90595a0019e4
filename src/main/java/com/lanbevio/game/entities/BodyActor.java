package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.physics.box2d.Body;

/** A physics body drawn as an animated sprite centred on it; body metres scale by 100 to pixels. */
public class BodyActor {

	protected Body body;
	protected a_2 sprite;
	protected float width;
	protected float height;
	private float stateTime;

	public BodyActor(Body body) {
		this.body = body;
		this.sprite = new a_2(new z[0]);
	}

	public Body getBody() {
		return body;
	}

	public float getX() {
		return body.b().d * 100;
	}

	public void update(float delta) {
		stateTime += delta;
	}

	public void draw(w batch) {
		batch.a();
		batch.a(sprite.a(stateTime), body.b().d * 100 - width / 2, body.b().e * 100 - height / 2, width, height);
		batch.b();
	}

	public void release() {
		sprite = null;
	}

	public void dispose() {
		release();
	}
}
