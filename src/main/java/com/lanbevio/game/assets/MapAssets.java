package com.lanbevio.game.assets;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.c;

public final class MapAssets {

	public final c buttonClick;

	public MapAssets(final Assets assets, f manager) {
		buttonClick = manager.a("sounds/click.mp3", c.class);
	}
}
