package com.lanbevio.game.entities;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;

public final class Pickup extends BodyActor {

	public Pickup(Body body) {
		super(body);
		// Assigned after super(body), so these values win over any set by the base constructor.
		this.sprite.a(Assets.INSTANCE.coins, 0.2f);
		this.width = 40;
		this.height = 50;
	}
}
