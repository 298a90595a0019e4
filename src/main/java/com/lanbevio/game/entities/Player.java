/*
 * Drives the penguin player: a Box2D body, a Spine skeleton drawn at it, and the LevelScreen it
 * reports to. Each action method (runSecond, jump, springJump, doubleJump, idle, attack, die)
 * restarts track 0 with one animation and time scale, then rewrites the state flags the level
 * reads. A flag guard keeps a repeated call from restarting an animation already playing.
 * Animation events feed back into the level: "dead" requests a level reset and "fire" fires a
 * bullet through FireEventListener. update must run each frame to keep the skeleton on the body
 * and advance the animation.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Slot;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.SoundManager;
import com.lanbevio.game.level.LevelScreen;

public final class Player{
	
	private AnimationStateData stateData;
	private AnimationState animationState;
	private SkeletonRenderer renderer;
	private Skeleton skeleton;
	LevelScreen level;
	Body body;
	
	float bodyHeight;
	float walkSpeed;
	
	boolean jumping;
	boolean running;
	boolean landed;
	boolean stunned;
	boolean dying;
	boolean onGround;
	boolean visible = true;
	boolean attacking;
	boolean doubleJumping;
	boolean springing;
	boolean hurt;
	
	/**
	 * Set to 30 by jump and doubleJump and lowered by one on every update, so it counts frames
	 * since the jump and goes negative.
	 */
	int jumpTicks;
	
	/**
	 * Lowered by one on each idle call from 0, so it only goes negative.
	 */
	int idleTicks = 0;
	boolean idling;
	
	Slot layerSlot;
	
	/**
	 * Leaves body, skeleton and level null; update, idle, attack and die dereference them without
	 * checks.
	 */
	public Player() {}
	
	public Player(Body body, LevelScreen level) {
		
		this.level = level;
		this.walkSpeed = 100;
		this.bodyHeight = 200;
		
		this.body = body;
		this.renderer = new SkeletonRenderer();
		
		this.skeleton = new Skeleton(Assets.INSTANCE.penguinAnim);
		
		// Parked off-screen until the first update places it on the body.
		this.skeleton.setX(-400);
		this.skeleton.setY(-400);
		this.skeleton.updateWorldTransform();
		
		this.stateData = new AnimationStateData(Assets.INSTANCE.penguinAnim);
		this.animationState = new AnimationState(stateData);
		
		this.skeleton.setSkin(Assets.INSTANCE.penguinAnim.getSkins().first());
		this.animationState.setAnimation(0, "run", true);
		this.skeleton.setScaleX(1f);
		
		// Null if the skeleton has no slot of that name.
		this.layerSlot = skeleton.findSlot("Layer 18");
		
		EventData deadEvent = Assets.INSTANCE.penguinAnim.findEvent("dead");
		this.animationState.addListener(new AnimationStateAdapter() {
			@Override
			public void event(TrackEntry entry, Event event){
				if(event.getData() == deadEvent) {
					// The level does the reset itself; this only raises the flag.
					level.shouldReset = true;
				}
			}
		});
		
		EventData fireEvent = Assets.INSTANCE.penguinAnim.findEvent("fire");
		this.animationState.addListener(new FireEventListener(this, fireEvent));
	}
	
	/**
	 * Only the first call while not running restarts the animation, here "run2" looping at double
	 * speed.
	 */
	public void runSecond() {
	
		if(running == false && animationState != null) {
			
			animationState.clearTracks();
			skeleton.setToSetupPose();

			animationState.setAnimation(0, "run2", true);
			animationState.setTimeScale(2.0f);
		}

		stunned = false;
		running = true;
		jumping = false;
		idling = false;
		dying = false;
		doubleJumping = false;
		hurt = false;
		landed = false;
		
	}
	
	public void update(float delta) {
		
		if(skeleton != null) {
			skeleton.setX(body.getPosition().x * 100);
			// Lowers the skeleton by 200/4.5, about 44.4 pixels, below the body centre, which is
			// in meters times 100.
			skeleton.setY(body.getPosition().y * 100 - (bodyHeight / 4.5f));
		}
		
		animationState.update(delta);
		animationState.apply(skeleton);
		skeleton.updateWorldTransform();
		
		jumpTicks--;
		
	}
	
	public void die(int type) {

		if(dying == false) {

			animationState.clearTracks();
			skeleton.setToSetupPose();
			
			// Type 0 plays "dead", type 1 "burn"; any other type clears the track with no
			// animation and no sound but still sets dying.
			switch(type){
				case 0:
					animationState.setAnimation(0, "dead", false);
					SoundManager.play(Assets.INSTANCE.animalHitSound);
					break;
				case 1:
					animationState.setAnimation(0, "burn", false);
					SoundManager.play(Assets.INSTANCE.animalHitSound);
					break;
			}
			
			animationState.setTimeScale(1.0f);
			
		}

		// attacking is left as it was.
		idling = false;
		jumping = false;
		running = false;
		dying = true;
		doubleJumping = false;
		hurt = false;
		stunned = false;
	}
	
	public void render(PolygonSpriteBatch batch) {
		batch.begin();
		// Hiding skips only the skeleton draw; the batch is still opened and closed.
		if(visible){
			renderer.draw(batch, skeleton);
		}
		batch.end();	
	}
	
	public void setFlipped(boolean flipped){
		// True mirrors the skeleton with a negative x scale.
		skeleton.setScaleX(flipped ? -1f : 1f);
	}
	
	public void jump() {
		
		if(jumping == false && animationState != null){
			
			animationState.clearTracks();
			skeleton.setToSetupPose();

			animationState.setAnimation(0, "jump", false);
			animationState.setTimeScale(1.5f);
		}
		
		stunned = false;
		jumping = true;
		running = false;
		idling = false;
		dying = false;
		doubleJumping = false;
		hurt = false;
		landed = false;
		
		jumpTicks = 30;
		
		springing = false;
	}
	
	/**
	 * Unlike the other actions it has no guard and changes no flags, so every call restarts
	 * "springjump" at double speed.
	 */
	public void springJump() {
		
		if(animationState != null){
			animationState.clearTracks();
			skeleton.setToSetupPose();

			animationState.setAnimation(0, "springjump", false);
			animationState.setTimeScale(2.0f);
		}
	}
	
	public void doubleJump() {
	
		if(doubleJumping == false && animationState != null) {
	
			animationState.clearTracks();
			skeleton.setToSetupPose();

			animationState.setAnimation(0, "djmp", false);
			animationState.setTimeScale(2.0f);
			
		}

		stunned = false;
		// Clearing jumping lets a later jump call restart the jump animation.
		jumping = false;
		running = false;
		idling = false;
		dying = false;
		doubleJumping = true;
		hurt = false;
		landed = false;
		
		jumpTicks = 30;
		
		springing = false;
	}
	
	public void idle() {
	
		if(idling == false){
			
			animationState.clearTracks();
			skeleton.setToSetupPose();
			animationState.setAnimation(0, "idle", true);
			animationState.setTimeScale(1.0f);
		}
		
		this.idleTicks-= 1;
		
		idling = true;
		jumping = false;
		running = false;
		dying = false;
		doubleJumping = false;
		stunned = false;
		landed = false;
		
	}
	
	public void attack() {
	
		// Written to the level on every attack call, since this method has no guard and restarts
		// "attack" at triple speed each time.
		this.level.skipCooldown = 50;
	
		attacking = true;
		animationState.clearTracks();
		skeleton.setToSetupPose();
		animationState.setAnimation(0, "attack", false);
		animationState.setTimeScale(3.0f);
		
		idling = false;
		jumping = false;
		running = false;
		dying = false;
		doubleJumping = false;
	}
	
	public boolean isOnGround(){
		return this.onGround;
	}
	
	public boolean isDying(){
		return this.dying;
	}
	
	/**
	 * Also true when track 0 is empty, for example right after die with an unknown type cleared
	 * it.
	 */
	public boolean isAnimationDone(){
		TrackEntry current = animationState.getCurrent(0);
		return current == null || current.isComplete();
	}
	
	public Body getBody() {
		return body;
	}
	
	public Vector2 getPosition(){
		return this.body.getPosition();
	}
	
	public float getWalkSpeed(){
		return walkSpeed;
	}
	
	/**
	 * Drops the Spine objects; later calls to update or render will fail.
	 */
	public void dispose(){
		skeleton = null;
		renderer = null;
		animationState = null;
		stateData = null;
	}
}
