package com.badlogic.gdx.d.b;

import com.badlogic.gdx.maps.tiled.TiledMap;

/** Stands in for the engine's TiledMap; wraps libGDX's TiledMap. */
public final class a_2 {

	public final TiledMap map;

	public a_2(TiledMap map) {
		this.map = map;
	}

	public com.badlogic.gdx.d.f a() {
		return new com.badlogic.gdx.d.f(map.getLayers());
	}

	public com.badlogic.gdx.d.i b() {
		return new com.badlogic.gdx.d.i(map.getProperties());
	}

	public void d() {
		map.dispose();
	}
}
