package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

/** Stands in for the engine's TextureRegion; it is libGDX's TextureRegion. */
public class ae extends TextureRegion {

	public ae(n texture, int x, int y, int width, int height) {
		super(texture.texture, x, y, width, height);
	}

	public ae(TextureRegion region) {
		super(region);
	}

	public n h() {
		return new n(getTexture());
	}
}
