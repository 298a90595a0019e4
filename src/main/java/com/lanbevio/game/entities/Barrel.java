/*
 * Gives a physics body the fire frames as its sprite, advancing one frame every twelfth of a
 * second, and sets an 80 by 90 draw size.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;

public final class Barrel extends BodyActor {

	public Barrel(Body body) {
		super(body);
		this.sprite = new Animation<TextureRegion>(1f / 12f, Assets.INSTANCE.fires);
		this.width = 80;
		this.height = 90;
	}
}
