/*
 * A thrown physics body with a fixed 40 by 40 size that draws the penguinLayer1 image centred on
 * the body and rotated with it. At construction it gets a horizontal impulse and is flagged as a
 * Box2D bullet. The owner calls update once per tick and removes the projectile once it returns
 * true; fire puts the body to sleep and starts a short countdown to that point.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;

public final class Projectile extends BodyActor {

	/**
	 * Lowered only after fire; the projectile dies once it drops below zero, on the sixth update
	 * after fire.
	 */
	int hitCountdown;
	/**
	 * Lowered on every update; below zero, on the 71st update, the projectile dies even if never
	 * fired.
	 */
	int lifeTicks;
	
	boolean dead = false;
	boolean launched;

	public Projectile(Body body) {
		super(body);
		
		body.applyLinearImpulse(0.5f , 0.0f , body.getLocalCenter().x , body.getLocalCenter().y, true);
		// Bullet bodies get continuous collision checks, so a fast body does not pass through thin
		// fixtures between steps.
		body.setBullet(true);
		
		this.width = 40;
		this.height = 40;
		
		this.hitCountdown = 5;
		this.lifeTicks = 70;
	}

	@Override
	public final void draw(PolygonSpriteBatch batch) {
		
		batch.begin();
		
		// Body position is in meters; draw centred and rotated with the body
		batch.draw(
				Assets.INSTANCE.penguinLayer1, 
                (body.getPosition().x  * 100  -   (width/2)), (int)(body.getPosition().y * 100  -  (height/2)), 
                width / 2, height / 2, 
                width, height, 
                1, 1, (float) Math.toDegrees(body.getTransform().getRotation()));
		
		batch.end();
	}
	
	@Override
	public final void release() {
		this.sprite = null;
	}
	
	/**
	 * Returns true from the first tick either limit is passed and keeps returning true, since dead
	 * is never cleared.
	 */
	public final boolean update() {
		
		if(launched) {
			hitCountdown -= 1;
		}
		
		if(hitCountdown < 0 ) {
			this.dead = true;
		}
		
		lifeTicks -= 1;
		
		if(lifeTicks < 0) {
			this.dead = true;
		}
		
		return dead;
	}
	
	public final void fire(){
		// A sleeping body is no longer moved by the simulation.
		body.setAwake(false);
		this.launched = true;
	}
	
}
