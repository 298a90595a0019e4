package com.lanbevio.game.entities;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

/**
 * Calls fireBullet() when the penguin animation reaches its fire event, so the shot is timed by
 * the animation.
 */
final class FireEventListener extends q{ 
	
	final Player player; private final y fireEvent;
	
	FireEventListener(Player player, y fireEvent) { 
		
		super(); 
		
		this.player = player; 
		this.fireEvent = fireEvent; 
		
	} @Override 
	
	public final void a(x event){ 
		
		if(event.a() == fireEvent) {
			player.world.fireBullet();
		}
	} 
}
