/*
 * Ties a Box2D body to an animation: update advances the animation time, and draw takes the
 * looping key frame for that time and centres it on the body, scaling metres to pixels by 100.
 * Subclasses set sprite, width and height; draw needs sprite set and begins and ends the batch
 * itself.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;

/** A physics body drawn as an animated sprite centred on it; body metres scale by 100 to pixels. */
public class BodyActor {

	protected Body body;
	protected Animation<TextureRegion> sprite;
	protected float width;
	protected float height;
	private float stateTime;

	public BodyActor(Body body) {
		this.body = body;
	}

	public Body getBody() {
		return body;
	}

	public float getX() {
		return body.getPosition().x * 100;
	}

	public void update(float delta) {
		stateTime += delta;
	}

	public void draw(PolygonSpriteBatch batch) {
		batch.begin();
		batch.draw(sprite.getKeyFrame(stateTime, true), body.getPosition().x * 100 - width / 2, body.getPosition().y * 100 - height / 2, width, height);
		batch.end();
	}

	public void release() {
		sprite = null;
	}

	public void dispose() {
		release();
	}
}
