/*
 * Drives one enemy: a Box2D body paired with a Spine skeleton that is redrawn at the body's
 * position. The constructor picks the skeleton data and a variant, starts the walk loop and
 * registers listeners that mark the enemy removed when its animation fires "dead" or "catch". Each
 * update syncs the skeleton to the body, advances the animation and, while alive, reverses patrol
 * direction whenever horizontal velocity is zero. attack and die restart track 0 with a one-shot
 * animation; die also deactivates the body, and the owner polls isRemoved to drop the enemy.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.SoundManager;

public final class Monster {

	private AnimationStateData stateData;
	private AnimationState animationState;
	private SkeletonRenderer renderer;
	private Skeleton skeleton;
	SkeletonData skeletonData;
	
	Body body;
	Player player;
	
	Boolean facingRight = false;
	boolean pendingTurn = false;
	boolean facingLeft = true;
	
	float height;
	
	int health = 100;
	/**
	 * Set by markCaught; die uses it to choose the "dead" animation and ice-hit sound over
	 * "dead2".
	 */
	boolean caught = false;
	
	float velocityX;
	/**
	 * Set only from the animation listeners, once the "dead" or "catch" event plays.
	 */
	boolean removed;
	
	/**
	 * When set, attack skips turning toward the player.
	 */
	boolean frozen;
	
	public Monster(Body body, Player player , Boolean deathly) {

		this.player = player;

		this.velocityX = 100;
		this.height = 200;
		
		int rnd;
		
		// Deathly enemies always use the yeti2 data with variant 2 or 3; otherwise a roll of 1 to
		// 3 picks yeti1 (variant 0), mammoth (variant 1) or yeti2 (variant 1).
		if(deathly) {
			
			this.skeletonData = Assets.INSTANCE.yeti2Anim;
			
			if(MathUtils.randomBoolean()) {
				this.variant = 3;
			}else {
				this.variant = 2;
			}
		}else {
			rnd = MathUtils.random(1, 3);
			if(rnd == 1) {
				this.variant = 0;
				this.skeletonData = Assets.INSTANCE.yeti1Anim;
			}else if(rnd == 2) {
				this.variant = 1;
				this.skeletonData = Assets.INSTANCE.mammothAnim;
			}else {
				this.variant = 1;
				this.skeletonData = Assets.INSTANCE.yeti2Anim;
			}
		}
		
		renderer = new SkeletonRenderer();
		skeleton = new Skeleton(skeletonData);
		
		skeleton.setX(0);
		// Starts off-screen below the origin until the first update moves it onto the body.
		skeleton.setY(-200);
		skeleton.updateWorldTransform();
		
		stateData = new AnimationStateData(skeletonData);
		animationState = new AnimationState(stateData);
		
		skeleton.setSkin(skeletonData.getSkins().first());
		
		// A new instance has setupDone false, so this always starts the looping walk at 1.2x
		// speed.
		if(!setupDone) {
			animationState.clearTracks();
			skeleton.setToSetupPose();
		
				switch(variant) {
				case 0:
					animationState.setAnimation(0, "walk", true);
					break;
				case 1:
					animationState.setAnimation(0, "walk", true);
					break;
				case 2:
					animationState.setAnimation(0, "walk", true);
					break;	
				case 3:
					animationState.setAnimation(0, "walk", true);
					break;
				}
			animationState.setTimeScale(1.2f);
			
			this.health = 100;
		}
		
		this.setupDone = true;
		this.attacking = false;
		this.hurt = false;
		this.dead = false;
		
		EventData deadEvent = skeletonData.findEvent("dead");
		this.animationState.addListener(new AnimationStateAdapter() {
			@Override
			public void event(TrackEntry entry, Event event) {
				if(event.getData() == deadEvent) {
					removed = true;
				}
			}
		});
		
		EventData catchEvent = skeletonData.findEvent("catch");
		this.animationState.addListener(new AnimationStateAdapter() {
			@Override
			public void event(TrackEntry entry, Event event) {
				if(event.getData() == catchEvent){
						removed = true;
				}
			}
		});

		this.body = body;
	}

	boolean setupDone;
	boolean attacking;
	boolean hurt;
	boolean dead;
	
	/**
	 * 0 to 3; 2 and 3 come only from deathly enemies and change the vertical draw offset in
	 * update.
	 */
	int variant;
	
	public void attack() {
		
		// The turn and animation restart happen only on the first call; later calls just reassert
		// the flags. die is what clears attacking.
		if(attacking == false) {
			
			// Turn towards the player before attacking
			if(!frozen){
				// Uses the same sign as update: scale 1 when the player is to the left, -1 when to
				// the right.
				if(player.body.getPosition().x < body.getPosition().x && skeleton.getScaleX() < 0f) {
					skeleton.setScaleX(1f);
				}else if(player.body.getPosition().x > body.getPosition().x && skeleton.getScaleX() >= 0f){
					skeleton.setScaleX(-1f);
				}
			}
			
			animationState.clearTracks();
			skeleton.setToSetupPose();
			
			animationState.setAnimation(0, "attack", false);
			animationState.setTimeScale(1.0f);
			// Stopping the body matters: update's flip logic reads zero velocity as a wall, but it
			// only flips while attacking is false.
			this.body.setLinearVelocity(0.0f, 0.0f);
		}
		
		this.setupDone = false;
		this.attacking = true;
		this.hurt = false;
		this.dead = false;
		
	}

	/**
	 * Call once per frame before render, and not after dispose, since the animation state is used
	 * without a null check.
	 */
	public void update(float delta) {
		
		if(skeleton != null && this.body != null) {
			
			// Body positions are in meters; times 100 gives pixels.
			skeleton.setX(body.getPosition().x * 100);
			
			// Variants 2 and 3 drop the skeleton by 200/8 = 25 pixels; the rest by 200/6, about
			// 33.3.
			if(variant == 2 || variant == 3) {
				skeleton.setY(body.getPosition().y * 100 - (height / 8));
			}else {
				skeleton.setY(body.getPosition().y * 100 - (height / 6));
			}
		}
		
		animationState.update(delta);
		animationState.apply(skeleton);
		skeleton.updateWorldTransform();
		
		if(dead == false) {
			if(this.body != null) {
				// While body.getLinearVelocity().x is exactly zero and not attacking, the facing flips
				// on every update it stays zero.
				if(body.getLinearVelocity().x == 0 && attacking == false) {
					facingRight = !facingRight;
					
					if(facingRight) {
						skeleton.setScaleX(-1f);
					}else {
						skeleton.setScaleX(1f);
					}
				}
				
				// The facingLeft/pendingTurn pair makes each new speed apply once per reversal.
				// From rest the first zero-velocity update flips to facingRight; the next flips
				// back and sets -0.5; when the body later stops again, the flip to facingRight
				// sets 0.5.
				if(facingRight) {
					if(pendingTurn) {
						if(attacking == false) {
							this.body.setLinearVelocity(0.5f, 0);
						}
						pendingTurn = false;
						facingLeft = true;
						velocityX = -velocityX;
					}
				}else { 
					if(facingLeft) {
						if(attacking == false) {
							this.body.setLinearVelocity(-0.5f, 0);
						}
						facingLeft = false;
						pendingTurn = true;
						velocityX = -velocityX;
					}
				}	
			}
		}else {
			// Dead enemies are held still every frame.
			this.body.setLinearVelocity(0.0f, 0.0f);
		}
		
	}
	
	public void render(PolygonSpriteBatch batch) {
		batch.begin();
		renderer.draw(batch, skeleton);
		batch.end();
	}
	
	public void die() {
		
		// Only the first call plays a death animation and sound and deactivates the body; repeats
		// just keep the flags set.
		if(dead == false) {
		
			animationState.clearTracks();
			skeleton.setToSetupPose();
			
			if(caught) {
				animationState.setAnimation(0, "dead", false);
				SoundManager.play(Assets.INSTANCE.iceHitSound);
			}else {
				animationState.setAnimation(0, "dead2", false);
				SoundManager.play(Assets.INSTANCE.enemyDeadSound);
			}
			
			animationState.setTimeScale(1.0f);
			// An inactive body is taken out of the physics simulation, so it no longer collides.
			this.body.setActive(false);
		}
		
		this.hurt = false;
		this.attacking = false;
		this.setupDone = false;
		
		dead = true;
	}
	
	public Body getBody() {
		return this.body;
	}
	
	public boolean isRemoved() {
		return this.removed;
	}
	
	public void markCaught() {
		caught = true;
	}
	
	public float getX() {
		// In pixels, as last set by update.
		return skeleton.getX();
	}
	
	/**
	 * Drops the Spine objects; update, render, attack and die cannot be used afterwards.
	 */
	public void dispose() {
		skeleton = null;
		renderer = null;
		animationState = null;
		stateData = null;
	}
}
