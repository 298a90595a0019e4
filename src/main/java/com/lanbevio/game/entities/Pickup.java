/*
 * Gives a physics body the coin frames as its sprite at 0.2 seconds per frame and sets a 40 by 50
 * draw size.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;

public final class Pickup extends BodyActor {

	public Pickup(Body body) {
		super(body);
		this.sprite = new Animation<TextureRegion>(0.2f, Assets.INSTANCE.coins);
		this.width = 40;
		this.height = 50;
	}
}
