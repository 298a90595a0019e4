package com.lanbevio.game.util;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.lanbevio.game.entities.Monster;

/**
 * Tracks player contacts by comparing the strings returned by e() against fixed tags. Method a
 * runs when two fixtures start touching and b when they stop. Counters raised in a are lowered in
 * b, so the two must keep matching pairs.
 */
public final class PlayerContactListener implements
		com.badlogic.gdx.physics.box2d.f {

	private int footContacts;
	private int faceContacts;

	public int wallContacts;
	public int backContacts;
	private com.badlogic.gdx.utils.a_2 crystals;
	private com.badlogic.gdx.utils.a_2 killedEnemies;
	private com.badlogic.gdx.utils.a_2 bullets;
	private boolean isHurt;
	public int damageType;
	private boolean stomping;
	private boolean onSpring;
	private Body springBody;
	private Body targetBody;

	private boolean stompedThisStep;

	public PlayerContactListener() {
		crystals = new com.badlogic.gdx.utils.a_2();
		killedEnemies = new com.badlogic.gdx.utils.a_2();
		bullets = new com.badlogic.gdx.utils.a_2();
	}

	
	//
	// this section contains code for Contact Listener.
	// will be used to detect when entities are bumping
	// into each other.

	// called when two fixtures start touching
	@Override
    public final void a(Contact contact) {
		final Fixture a = contact.b();
		final Fixture b = contact.c();

		if (a ==null || b==null) return;
		// Reset on every begin call, so the flag covers only this one contact. The hurt checks
		// below read it and must stay after the stomp and bullet checks.
		stompedThisStep = false;
		
		
		// collects crystals
		if (a.e() != null && a.e().equals("crystal")) {
			// Entries are only ever added here; nothing in this class removes them from crystals,
			// killedEnemies or bullets.
			crystals.a(a.d());
		}
		if (b.e() != null && b.e().equals("crystal")) {
			crystals.a(b.d());
		}

		// check for stomping enemy
		if (a.e().equals("foot") && b.e().equals("enemy")) {
			killedEnemies.a(b.d());
			// Offsets the foot increment further down, so a foot landing on an enemy it stomps
			// nets zero. Example: footContacts 1 drops to 0 here and returns to 1 below.
			footContacts--;
			stompedThisStep = true;
			stomping = true;
			
		}
		// Mirror of the check above with the fixtures swapped. Box2D gives no fixture order, so
		// every rule is tested both ways.
		if (b.e().equals("foot") && a.e().equals("enemy")) {
			killedEnemies.a(a.d());
			footContacts--;
			stompedThisStep = true;
			stomping = true;
		}

		// stepping on a "jump-enemy" hurts
		if (a.e().equals("foot") && b.e().equals("jumpenemy") &&
    			!stompedThisStep) {
    			// isHurt is only ever set to true in this class; nothing here clears it.
    			isHurt = true;
    			targetBody = b.d();
    			damageType = 0;
		}
    			
    		if (b.e().equals("foot") && a.e().equals("jumpenemy") && 
    				!stompedThisStep) {
    			isHurt  = true;
    			targetBody = a.d();
    			damageType = 0;
    		}
    		
    		//splat enemies with bullets
		if (a.e().equals("bullet") && b.e().equals("enemy")){
				killedEnemies.a(b.d());
				bullets.a(a.d());
				// The enemy body's p() must be a Monster, or this cast throws ClassCastException.
				Monster monster = (Monster) b.d()
					.p();
				monster.markCaught();
				stompedThisStep = true;
				stomping = true;
		}
		if (b.e().equals("bullet") && a.e().equals("enemy")){
			Monster monster = (Monster) a.d()
					.p();
		monster.markCaught();
				killedEnemies.a(a.d());
				bullets.a(b.d());
				stompedThisStep = true;
				stomping = true;
		}

		// getting hurt
		if (a.e().equals("face") && (b.e().equals("enemy") || b.e().equals("jumpenemy")) && !stompedThisStep) {
			isHurt = true;
			targetBody = b.d();
			if (!b.e().equals("jumpenemy")) {
				((Monster) b.d().p()).attack();
				damageType = 0;

			} else {
				((Monster) b.d().p()).attack();
				damageType = 0;
			}
		}
		if (b.e().equals("face") && (a.e().equals("enemy") || a.e().equals("jumpenemy")) && !stompedThisStep) {
			isHurt = true;
			damageType = 0;
			targetBody = a.d();
			if (!a.e().equals("jumpenemy")) {
				((Monster) a.d().p()).attack();
			} else {
				((Monster) a.d().p()).attack();
			}
		}

		// wall contacts
		if (a.e().equals("wall") && b.e().equals("block")) wallContacts++;
		if (b.e().equals("wall") && a.e().equals("block")) wallContacts++;

		// back contacts
		if (a.e().equals("back") && b.e().equals("block")) backContacts++;
		if (b.e().equals("back") && a.e().equals("block")) backContacts++;

		// back contacts
		if (a.e().equals("back") && b.e().equals("enemy") && !stompedThisStep) {
			isHurt = true;
			damageType = 0;
			targetBody = b.d();
			((Monster) b.d().p()).attack();
		}
		if (b.e().equals("back") && a.e().equals("enemy") && !stompedThisStep) {
			isHurt = true;
			damageType = 0;
			targetBody = a.d();
			((Monster) a.d().p()).attack();
		}

		// face contacts
		if (a.e() != null && a.e().equals("face")) faceContacts++;
		if (b.e() != null && b.e().equals("face")) faceContacts++;

		// foot contacts
		if (a.e() != null && a.e().equals("foot")) footContacts++;
    		if (b.e() != null && b.e().equals("foot")) footContacts++;

    		// spike contacts
		if (a.e() != null &&	a.e().equals("spike")){
    			isHurt = true;
    			// damageType is 1 for spikes and 0 for the enemy hits above. The spike checks
    			// ignore the other fixture, so any fixture tagged spike sets it.
    			damageType = 1;
		}
    		if (b.e() != null && b.e().equals("spike")){
    			isHurt = true;
    			damageType = 1;
    		}
    		
		// spring contacts
    		if (a.e().equals("foot") && b.e().equals("spring")) {
    			onSpring =  true;
    			// Keeps the last spring touched. Method b clears onSpring but leaves springBody
    			// set.
    			springBody = b.d();
    		}
    			if (b.e().equals("foot") && a.e().equals("spring")) {
    			onSpring = true;
    			springBody = a.d();
    		}
	}

		
	public final boolean isOnGround() {
		// Ground means at least one foot contact is still open.
		if (footContacts > 0) return true;
		else return false;
    }


	// called when two fixtures stop touching
	@Override
	public final void b(Contact contact) {
		final Fixture a = contact.b();
    		final Fixture b = contact.c();
    		
    		// As in a, a null fixture skips every decrement.
    		if (a ==null || b==null) return;

    		// foot contacts
    		if (a.e() != null &&	a.e().equals("foot")) footContacts--;
    		if (b.e() != null && b.e().equals("foot")) footContacts--;

	// face contacts
    		if (a.e() != null &&	a.e().equals("face")) faceContacts--;
    		if (b.e() != null && b.e().equals("face")) faceContacts--;

    		// stomping enemies (cancel); the foot count gets back the decrement made in a, so a
    		// stomp nets zero from begin to end
    		if (a.e().equals("foot") && b.e().equals("enemy")) { stomping = false; footContacts++; }
    		if (b.e().equals("foot") && a.e().equals("enemy")) { stomping = false; footContacts++; }

    		// Wall contacts
    		if (a.e().equals("wall") && b.e().equals("block")) wallContacts--;
    		if (b.e().equals("wall") && a.e().equals("block")) wallContacts--;

    		// back contacts
    		if (a.e().equals("back") && b.e().equals("block")) backContacts--;
    		if (b.e().equals("back") && a.e().equals("block")) backContacts--;
    		
    		// spring contacts
    		if (a.e().equals("foot") && b.e().equals("spring")) onSpring =  false; 
		if (b.e().equals("foot") && a.e().equals("spring")) onSpring = false;
    		
	}

	public final boolean isFaceTouching() {
		if (faceContacts > 0) return true;
		else return false;
	}
	
	public final com.badlogic.gdx.utils.a_2 getBullets(){
		return bullets;
	}
	public final com.badlogic.gdx.utils.a_2 getCrystals(){
		return crystals;
	}

	public final com.badlogic.gdx.utils.a_2 getKilledEnemies() {
		return killedEnemies;
	}

	public final boolean isHurt(){
		return isHurt;
	}

	public final Body getSpringBody(){
		return springBody;
	}

	public final boolean isOnSpring(){
		return onSpring;
	}
	
}
