package com.badlogic.gdx.d.b;

import com.badlogic.gdx.maps.tiled.TiledMapTile;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

/** Stands in for the engine's tile layer cell; wraps libGDX's Cell. */
public final class f {

	private final TiledMapTileLayer.Cell cell;

	f(TiledMapTileLayer.Cell cell) {
		this.cell = cell;
	}

	public TiledMapTile a() {
		return cell.getTile();
	}
}
