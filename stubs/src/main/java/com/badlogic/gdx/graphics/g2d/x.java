package com.badlogic.gdx.graphics.g2d;

/** Stands in for the engine's TextureAtlas; wraps a libGDX TextureAtlas. */
public final class x {

	public final TextureAtlas atlas;

	public x() {
		this(new TextureAtlas());
	}

	public x(TextureAtlas atlas) {
		this.atlas = atlas;
	}

	public z a(String name) {
		TextureAtlas.AtlasRegion region = atlas.findRegion(name);
		return region == null ? null : new z(region);
	}

	public void d() {
		atlas.dispose();
	}
}
