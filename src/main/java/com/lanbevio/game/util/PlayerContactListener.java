package com.lanbevio.game.util;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.entities.Monster;

/**
 * Tracks player contacts by comparing the strings returned by getUserData() against fixed tags.
 * beginContact runs when two fixtures start touching and endContact when they stop. Counters raised
 * in beginContact are lowered in endContact, so the two must keep matching pairs.
 */
public final class PlayerContactListener implements
		ContactListener {

	private int footContacts;
	private int faceContacts;

	public int wallContacts;
	public int backContacts;
	private Array crystals;
	private Array killedEnemies;
	private Array bullets;
	private boolean isHurt;
	public int damageType;
	private boolean stomping;
	private boolean onSpring;
	private Body springBody;
	private Body targetBody;

	private boolean stompedThisStep;

	public PlayerContactListener() {
		crystals = new Array();
		killedEnemies = new Array();
		bullets = new Array();
	}

	
	//
	// this section contains code for Contact Listener.
	// will be used to detect when entities are bumping
	// into each other.

	// called when two fixtures start touching
	@Override
    public final void beginContact(Contact contact) {
		final Fixture a = contact.getFixtureA();
		final Fixture b = contact.getFixtureB();

		if (a ==null || b==null) return;
		// Reset on every begin call, so the flag covers only this one contact. The hurt checks
		// below read it and must stay after the stomp and bullet checks.
		stompedThisStep = false;
		
		
		// collects crystals
		if (a.getUserData() != null && a.getUserData().equals("crystal")) {
			// Entries are only ever added here; nothing in this class removes them from crystals,
			// killedEnemies or bullets.
			crystals.add(a.getBody());
		}
		if (b.getUserData() != null && b.getUserData().equals("crystal")) {
			crystals.add(b.getBody());
		}

		// check for stomping enemy
		if (a.getUserData().equals("foot") && b.getUserData().equals("enemy")) {
			killedEnemies.add(b.getBody());
			// Offsets the foot increment further down, so a foot landing on an enemy it stomps
			// nets zero. Example: footContacts 1 drops to 0 here and returns to 1 below.
			footContacts--;
			stompedThisStep = true;
			stomping = true;
			
		}
		// Mirror of the check above with the fixtures swapped. Box2D gives no fixture order, so
		// every rule is tested both ways.
		if (b.getUserData().equals("foot") && a.getUserData().equals("enemy")) {
			killedEnemies.add(a.getBody());
			footContacts--;
			stompedThisStep = true;
			stomping = true;
		}

		// stepping on a "jump-enemy" hurts
		if (a.getUserData().equals("foot") && b.getUserData().equals("jumpenemy") &&
    			!stompedThisStep) {
    			// isHurt is only ever set to true in this class; nothing here clears it.
    			isHurt = true;
    			targetBody = b.getBody();
    			damageType = 0;
		}
    			
    		if (b.getUserData().equals("foot") && a.getUserData().equals("jumpenemy") && 
    				!stompedThisStep) {
    			isHurt  = true;
    			targetBody = a.getBody();
    			damageType = 0;
    		}
    		
    		//splat enemies with bullets
		if (a.getUserData().equals("bullet") && b.getUserData().equals("enemy")){
				killedEnemies.add(b.getBody());
				bullets.add(a.getBody());
				// The enemy body's getUserData() must be a Monster, or this cast throws ClassCastException.
				Monster monster = (Monster) b.getBody()
					.getUserData();
				monster.markCaught();
				stompedThisStep = true;
				stomping = true;
		}
		if (b.getUserData().equals("bullet") && a.getUserData().equals("enemy")){
			Monster monster = (Monster) a.getBody()
					.getUserData();
		monster.markCaught();
				killedEnemies.add(a.getBody());
				bullets.add(b.getBody());
				stompedThisStep = true;
				stomping = true;
		}

		// getting hurt
		if (a.getUserData().equals("face") && (b.getUserData().equals("enemy") || b.getUserData().equals("jumpenemy")) && !stompedThisStep) {
			isHurt = true;
			targetBody = b.getBody();
			if (!b.getUserData().equals("jumpenemy")) {
				((Monster) b.getBody().getUserData()).attack();
				damageType = 0;

			} else {
				((Monster) b.getBody().getUserData()).attack();
				damageType = 0;
			}
		}
		if (b.getUserData().equals("face") && (a.getUserData().equals("enemy") || a.getUserData().equals("jumpenemy")) && !stompedThisStep) {
			isHurt = true;
			damageType = 0;
			targetBody = a.getBody();
			if (!a.getUserData().equals("jumpenemy")) {
				((Monster) a.getBody().getUserData()).attack();
			} else {
				((Monster) a.getBody().getUserData()).attack();
			}
		}

		// wall contacts
		if (a.getUserData().equals("wall") && b.getUserData().equals("block")) wallContacts++;
		if (b.getUserData().equals("wall") && a.getUserData().equals("block")) wallContacts++;

		// back contacts
		if (a.getUserData().equals("back") && b.getUserData().equals("block")) backContacts++;
		if (b.getUserData().equals("back") && a.getUserData().equals("block")) backContacts++;

		// back contacts
		if (a.getUserData().equals("back") && b.getUserData().equals("enemy") && !stompedThisStep) {
			isHurt = true;
			damageType = 0;
			targetBody = b.getBody();
			((Monster) b.getBody().getUserData()).attack();
		}
		if (b.getUserData().equals("back") && a.getUserData().equals("enemy") && !stompedThisStep) {
			isHurt = true;
			damageType = 0;
			targetBody = a.getBody();
			((Monster) a.getBody().getUserData()).attack();
		}

		// face contacts
		if (a.getUserData() != null && a.getUserData().equals("face")) faceContacts++;
		if (b.getUserData() != null && b.getUserData().equals("face")) faceContacts++;

		// foot contacts
		if (a.getUserData() != null && a.getUserData().equals("foot")) footContacts++;
    		if (b.getUserData() != null && b.getUserData().equals("foot")) footContacts++;

    		// spike contacts
		if (a.getUserData() != null &&	a.getUserData().equals("spike")){
    			isHurt = true;
    			// damageType is 1 for spikes and 0 for the enemy hits above. The spike checks
    			// ignore the other fixture, so any fixture tagged spike sets it.
    			damageType = 1;
		}
    		if (b.getUserData() != null && b.getUserData().equals("spike")){
    			isHurt = true;
    			damageType = 1;
    		}
    		
		// spring contacts
    		if (a.getUserData().equals("foot") && b.getUserData().equals("spring")) {
    			onSpring =  true;
    			// Keeps the last spring touched. endContact clears onSpring but leaves springBody
    			// set.
    			springBody = b.getBody();
    		}
    			if (b.getUserData().equals("foot") && a.getUserData().equals("spring")) {
    			onSpring = true;
    			springBody = a.getBody();
    		}
	}

		
	public final boolean isOnGround() {
		// Ground means at least one foot contact is still open.
		if (footContacts > 0) return true;
		else return false;
    }


	// called when two fixtures stop touching
	@Override
	public final void endContact(Contact contact) {
		final Fixture a = contact.getFixtureA();
    		final Fixture b = contact.getFixtureB();
    		
    		// As in beginContact, a null fixture skips every decrement.
    		if (a ==null || b==null) return;

    		// foot contacts
    		if (a.getUserData() != null &&	a.getUserData().equals("foot")) footContacts--;
    		if (b.getUserData() != null && b.getUserData().equals("foot")) footContacts--;

	// face contacts
    		if (a.getUserData() != null &&	a.getUserData().equals("face")) faceContacts--;
    		if (b.getUserData() != null && b.getUserData().equals("face")) faceContacts--;

    		// stomping enemies (cancel); the foot count gets back the decrement made in beginContact,
    		// so a stomp nets zero from begin to end
    		if (a.getUserData().equals("foot") && b.getUserData().equals("enemy")) { stomping = false; footContacts++; }
    		if (b.getUserData().equals("foot") && a.getUserData().equals("enemy")) { stomping = false; footContacts++; }

    		// Wall contacts
    		if (a.getUserData().equals("wall") && b.getUserData().equals("block")) wallContacts--;
    		if (b.getUserData().equals("wall") && a.getUserData().equals("block")) wallContacts--;

    		// back contacts
    		if (a.getUserData().equals("back") && b.getUserData().equals("block")) backContacts--;
    		if (b.getUserData().equals("back") && a.getUserData().equals("block")) backContacts--;
    		
    		// spring contacts
    		if (a.getUserData().equals("foot") && b.getUserData().equals("spring")) onSpring =  false; 
		if (b.getUserData().equals("foot") && a.getUserData().equals("spring")) onSpring = false;
    		
	}

	@Override
	public final void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public final void postSolve(Contact contact, ContactImpulse impulse) {
	}

	public final boolean isFaceTouching() {
		if (faceContacts > 0) return true;
		else return false;
	}
	
	public final Array getBullets(){
		return bullets;
	}
	public final Array getCrystals(){
		return crystals;
	}

	public final Array getKilledEnemies() {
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
