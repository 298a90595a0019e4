package com.lanbevio.game.entities;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.o;
import com.a.a.q;
import com.a.a.t;
import com.a.a.v;
import com.a.a.x;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.SoundManager;
import com.lanbevio.game.level.LevelScreen;

/**
 * Action methods reset the other state flags so that only the current one stays set.
 */
public final class Player{
	
	private t stateData;
	private o animationState;
	private ae renderer;
	private ab skeleton;
	LevelScreen world;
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
	
	int jumpTicks;
	
	int idleTicks = 0;
	boolean idling;
	
	v layerSlot;
	
	public Player() {}
	
	public Player(Body body, LevelScreen world) {
		
		this.world = world;
		this.walkSpeed = 100;
		this.bodyHeight = 200;
		
		this.body = body;
		this.renderer = new ae();
		
		this.skeleton = new ab(Assets.INSTANCE.penguinAnim);
		
		// The skeleton starts at -400, -400 until the first update() places it from the body.
		this.skeleton.a(-400);
		this.skeleton.b(-400);
		this.skeleton.a();
		
		this.stateData = new t(Assets.INSTANCE.penguinAnim);
		this.animationState = new o(stateData);
		
		this.skeleton.a(Assets.INSTANCE.penguinAnim.a().c());
		this.animationState.a("run", true);
		this.skeleton.a(false);
		
		this.layerSlot = skeleton.a("Layer 18");
		
		// The reset is requested from the dead event, so it follows the death animation rather
		// than the die() call.
		y deadEvent = Assets.INSTANCE.penguinAnim.e("dead");
		this.animationState.a(new q() {
			@Override
			public void a(x event){
				if(event.a() == deadEvent) {
					world.shouldReset = true;
				}
			}
		});
		
		y fireEvent = Assets.INSTANCE.penguinAnim.e("fire");
		this.animationState.a(new FireEventListener(this, fireEvent));
	}
	
	public void runSecond() {
	
		// The animation restarts only when not already running; the flags are reset on every call.
		if(running == false && animationState != null) {
			
			animationState.a();
			skeleton.b();

			animationState.a("run2", true);
			animationState.b(2.0f);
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
			skeleton.a(body.b().d * 100);
			// Body meters scale by 100; the skeleton sits bodyHeight / 4.5, about 44 pixels, below
			// the body point.
			skeleton.b(body.b().e * 100 - (bodyHeight / 4.5f));
		}
		
		animationState.a(delta);
		animationState.a(skeleton);
		skeleton.a();
		
		// Keeps decreasing past zero; jump() and doubleJump() set it back to 30.
		jumpTicks--;
		
	}
	
	public void die(int type) {

		if(dying == false) {

			animationState.a();
			skeleton.b();
			
			// Any type other than 0 or 1 starts no animation and plays no sound, yet still marks
			// the player dying.
			switch(type){
				case 0:
					animationState.a("dead", false);
					SoundManager.play(Assets.INSTANCE.animalHitSound);
					break;
				case 1:
					animationState.a("burn", false);
					SoundManager.play(Assets.INSTANCE.animalHitSound);
					break;
			}
			
			animationState.b(1.0f);
			
		}

		idling = false;
		jumping = false;
		running = false;
		dying = true;
		doubleJumping = false;
		hurt = false;
		stunned = false;
	}
	
	public void render(u batch) {
		batch.a();
		if(visible){
			renderer.a(batch, skeleton);
		}
		batch.b();	
	}
	
	public void setFlipped(boolean bool){
		skeleton.a(bool);
	}
	
	public void jump() {
		
		if(jumping == false && animationState != null){
			
			animationState.a();
			skeleton.b();

			animationState.a("jump", false);
			animationState.b(1.5f);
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
	 * Changes only the animation; no state flag, jumpTicks or springing is touched.
	 */
	public void springJump() {
		
		if(animationState != null){
			animationState.a();
			skeleton.b();

			animationState.a("springjump", false);
			animationState.b(2.0f);
		}
	}
	
	public void doubleJump() {
	
		if(doubleJumping == false && animationState != null) {
	
			animationState.a();
			skeleton.b();

			animationState.a("djmp", false);
			animationState.b(2.0f);
			
		}

		stunned = false;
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
			
			animationState.a();
			skeleton.b();
			animationState.a("idle", true);
			animationState.b(1.0f);
		}
		
		// Drops on every call, even while already idling, with no lower bound.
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
	
		// Unlike the other actions, this always restarts its animation and also sets the level's
		// skipCooldown to 50.
		this.world.skipCooldown = 50;
	
		attacking = true;
		animationState.a();
		skeleton.b();
		animationState.a("attack", false);
		animationState.b(3.0f);
		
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
	
	public boolean isAnimationDone(){
		return this.animationState.c();
	}
	
	public Body getBody() {
		return body;
	}
	
	public com.badlogic.gdx.math.j getBounds(){
		return this.body.b();
	}
	
	public float getWalkSpeed(){
		return walkSpeed;
	}
	
	public void dispose(){
		skeleton = null;
		renderer = null;
		animationState = null;
		stateData = null;
	}
}
