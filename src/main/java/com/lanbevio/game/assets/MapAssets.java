/*
 * Takes the button click sound from an AssetManager that must already have loaded it, or get
 * throws.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

public final class MapAssets {

	public final Sound buttonClick;

	public MapAssets(final Assets assets, AssetManager manager) {
		buttonClick = manager.get("sounds/click.mp3", Sound.class);
	}
}
