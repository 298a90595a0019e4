package com.badlogic.gdx.d;

import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

/** Stands in for the engine's map layers; wraps libGDX's MapLayers. */
public final class f {

	private final MapLayers layers;

	public f(MapLayers layers) {
		this.layers = layers;
	}

	/** The named layer, a tile layer as the engine's tile layer; null when absent. */
	public e a(String name) {
		MapLayer layer = layers.get(name);
		if (layer == null) {
			return null;
		}
		return layer instanceof TiledMapTileLayer
				? new com.badlogic.gdx.d.b.e((TiledMapTileLayer) layer) : new e(layer);
	}
}
