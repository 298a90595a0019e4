/*
 * A spring pad on a physics body: trigger starts a cooldown and plays the jumper sound, and draw
 * shows the "on" spring texture while the cooldown lasts, then the "off" one.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.SoundManager;

public final class Trap extends BodyActor {
	
	TextureRegion texture;
	int cooldown;

	public Trap(Body body) {
		super(body);
		
		this.width = 80;
		this.height = 90;
	}
	
	@Override
	public final void draw(PolygonSpriteBatch batch) {
	
		// The cooldown runs down in draw, once per rendered frame, not per physics step: after
		// trigger sets 50, the next 49 draws show springOn.
		if(cooldown > 0) cooldown-= 1;
		
		if(cooldown > 0) {
			this.texture = Assets.INSTANCE.springOn; 
		}else{
			this.texture = Assets.INSTANCE.springOff; 
		}
		
		batch.begin();		
		// Centred horizontally but lowered by only a third of the height; y is truncated to whole
		// pixels.
		batch.draw(texture, body.getPosition().x * 100 - (width / 2), (int)(body.getPosition().y * 100 - (height / 3)), width, height);
		batch.end();
	}
	
	public final void trigger() {
		
		cooldown = 50;
		
		SoundManager.play(Assets.INSTANCE.jumperSound);
	}
}
