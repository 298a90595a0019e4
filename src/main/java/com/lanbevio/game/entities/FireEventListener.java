/*
 * Relays one Spine animation event to gameplay: when a player's animation fires the event it was
 * built with, the player's level is asked to fire a bullet.
 */
package com.lanbevio.game.entities;

import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;

final class FireEventListener extends AnimationStateAdapter{ 
	
	final Player player; private final EventData fireEvent;
	
	FireEventListener(Player player, EventData fireEvent) { 
		
		super(); 
		
		this.player = player; 
		this.fireEvent = fireEvent; 
		
	} @Override 
	
	public final void event(TrackEntry entry, Event event){ 
		
		// Matched by reference, so only the exact EventData instance passed in triggers a shot;
		// Player passes the "fire" event found in the penguin skeleton data.
		if(event.getData() == fireEvent) {
			player.level.fireBullet();
		}
	} 
}
