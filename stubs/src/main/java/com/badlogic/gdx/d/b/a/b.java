package com.badlogic.gdx.d.b.a;

import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;

/** Stands in for the engine's orthogonal map renderer; hands on to libGDX's OrthogonalTiledMapRenderer. */
public final class b {

	private final OrthogonalTiledMapRenderer renderer;

	public b(com.badlogic.gdx.d.b.a_2 map) {
		renderer = new OrthogonalTiledMapRenderer(map.map);
	}

	public void a(h camera) {
		renderer.setView(camera);
	}

	public void a() {
		renderer.render();
	}

	public void d() {
		renderer.dispose();
	}
}
