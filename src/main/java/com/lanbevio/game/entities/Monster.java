package com.lanbevio.game.entities;

import com.a.a.ab;
import com.a.a.ac;
import com.a.a.ae;
import com.a.a.o;
import com.a.a.q;
import com.a.a.t;
import com.a.a.x;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.SoundManager;

/**
 * Enemy driven by a physics body and an animated skeleton; variant chooses the model and the
 * vertical draw offset used in update().
 */
public final class Monster {

	private t stateData;
	private o animationState;
	private ae renderer;
	private ab skeleton;
	ac skeletonData;
	
	Body body;
	Player player;
	
	Boolean facingRight = false;
	boolean pendingTurn = false;
	boolean facingLeft = true;
	
	float height;
	
	int health = 100;
	boolean caught = false;
	
	float velocityX;
	boolean removed;
	
	boolean frozen;
	
	public Monster(Body body, Player player , Boolean deathly) {

		this.player = player;

		this.velocityX = 100;
		this.height = 200;
		
		int rnd;
		
		// Deathly monsters always use yeti2Anim with variant 2 or 3; otherwise a roll of 1, 2 or
		// anything else picks one of three models.
		if(deathly) {
			
			boolean rnd_2 = com.badlogic.gdx.math.c.a();
			this.skeletonData = Assets.INSTANCE.yeti2Anim;
			
			if(rnd_2) {
				this.variant = 3;
			}else {
				this.variant = 2;
			}
		}else {
			rnd = com.badlogic.gdx.math.c.a(1, 3);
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
		
		renderer = new ae();
		skeleton = new ab(skeletonData);
		
		skeleton.a(0);
		skeleton.b(-200);
		skeleton.a();
		
		stateData = new t(skeletonData);
		animationState = new o(stateData);
		
		skeleton.a(skeletonData.a().c());
		
		// setupDone is still false on a new instance, so this block always runs here; attack() and
		// die() clear it again.
		if(!setupDone) {
			animationState.a();
			skeleton.b();
		
				switch(variant) {
				case 0:
					animationState.a("walk", true);
					break;
				case 1:
					animationState.a("walk", true);
					break;
				case 2:
					animationState.a("walk", true);
					break;	
				case 3:
					animationState.a("walk", true);
					break;
				}
			animationState.b(1.2f);
			
			this.health = 100;
		}
		
		this.setupDone = true;
		this.attacking = false;
		this.hurt = false;
		this.dead = false;
		
		// Both the dead and catch events set removed, so isRemoved() turns true only once the
		// animation reaches either event.
		y deadEvent = skeletonData.e("dead");
		this.animationState.a(new q() {
			@Override
			public void a(x event) {
				if(event.a() == deadEvent) {
					removed = true;
				}
			}
		});
		
		y catchEvent = skeletonData.e("catch");
		this.animationState.a(new q() {
			@Override
			public void a(x event) {
				if(event.a() == catchEvent){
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
	
	int variant;
	
	public void attack() {
		
		if(attacking == false) {
			
			// Turn towards the player before attacking
			if(!frozen){
				if(player.body.b().d < body.b().d && skeleton.e()) {
					skeleton.a(false);
				}else if(player.body.b().d > body.b().d && !skeleton.e()){
					skeleton.a(true);
				}
			}
			
			animationState.a();
			skeleton.b();
			
			animationState.a("attack", false);
			animationState.b(1.0f);
			this.body.b(0.0f, 0.0f);
		}
		
		// The flags are set even when already attacking, so repeated calls keep the state without
		// restarting the animation.
		this.setupDone = false;
		this.attacking = true;
		this.hurt = false;
		this.dead = false;
		
	}

	public void update(float delta) {
		
		if(skeleton != null && this.body != null) {
			
			skeleton.a(body.b().d * 100);
			
			// Body meters scale by 100 to pixels; variants 2 and 3 drop by height / 8 = 25, the
			// others by height / 6, about 33.
			if(variant == 2 || variant == 3) {
				skeleton.b(body.b().e * 100 - (height / 8));
			}else {
				skeleton.b(body.b().e * 100 - (height / 6));
			}
		}
		
		animationState.a(delta);
		animationState.a(skeleton);
		skeleton.a();
		
		if(dead == false) {
			if(this.body != null) {
				// While body.e().d is exactly zero and not attacking, the facing flips on every
				// update it stays zero.
				if(body.e().d == 0 && attacking == false) {
					facingRight = !facingRight;
					
					if(facingRight) {
						skeleton.a(true);
					}else {
						skeleton.a(false);
					}
				}
				
				// pendingTurn and facingLeft alternate so each side's branch runs once per facing
				// change, flipping the sign of velocityX each time.
				if(facingRight) {
					if(pendingTurn) {
						if(attacking == false) {
							this.body.b(0.5f, 0);
						}
						pendingTurn = false;
						facingLeft = true;
						velocityX = -velocityX;
					}
				}else { 
					if(facingLeft) {
						if(attacking == false) {
							this.body.b(-0.5f, 0);
						}
						facingLeft = false;
						pendingTurn = true;
						velocityX = -velocityX;
					}
				}	
			}
		}else {
			// Applied on every update after death, not just once.
			this.body.b(0.0f, 0.0f);
		}
		
	}
	
	public void render(u batch) {
		batch.a();
		renderer.a(batch, skeleton);
		batch.b();
	}
	
	/**
	 * Animation and sound start only on the first call; a caught monster gets "dead" with the ice
	 * sound, otherwise "dead2".
	 */
	public void die() {
		
		if(dead == false) {
		
			animationState.a();
			skeleton.b();
			
			if(caught) {
				animationState.a("dead", false);
				SoundManager.play(Assets.INSTANCE.iceHitSound);
			}else {
				animationState.a("dead2", false);
				SoundManager.play(Assets.INSTANCE.enemyDeadSound);
			}
			
			animationState.b(1.0f);
			this.body.k();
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
	
	public float getSpeed() {
		return skeleton.f();
	}
	
	public void dispose() {
		skeleton = null;
		renderer = null;
		animationState = null;
		stateData = null;
	}
}
