package com.badlogic.gdx.graphics.g2d;

/** Stands in for the engine's atlas region; a region copied from a libGDX AtlasRegion. */
public final class z extends ae {

	public z(TextureAtlas.AtlasRegion region) {
		super(region);
	}
}
