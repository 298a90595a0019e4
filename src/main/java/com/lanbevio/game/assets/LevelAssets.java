/*
 * Takes the level music from an AssetManager that must already have finished loading it, or get
 * throws.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;

public final class LevelAssets {

	public final Music music;

	public LevelAssets(final Assets assets, AssetManager manager) {
		music = manager.get("music/music.mp3", Music.class);
	}
}
