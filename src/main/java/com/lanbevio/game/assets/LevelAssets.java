package com.lanbevio.game.assets;

import com.badlogic.gdx.a.f;

public final class LevelAssets {

	public final com.badlogic.gdx.b.a_2 music;

	public LevelAssets(final Assets assets, f manager) {
		music = manager.a("music/music.mp3", com.badlogic.gdx.b.a_2.class);
	}
}
