package com.badlogic.gdx.d.b;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

/** Stands in for the engine's tile layer; wraps libGDX's TiledMapTileLayer (row 0 at the bottom). */
public final class e extends com.badlogic.gdx.d.e {

	private final TiledMapTileLayer layer;

	public e(TiledMapTileLayer layer) {
		super(layer);
		this.layer = layer;
	}

	public int h() {
		return layer.getTileWidth();
	}

	public int f() {
		return layer.getWidth();
	}

	public int g() {
		return layer.getHeight();
	}

	public f a(int column, int row) {
		TiledMapTileLayer.Cell cell = layer.getCell(column, row);
		return cell == null ? null : new f(cell);
	}
}
