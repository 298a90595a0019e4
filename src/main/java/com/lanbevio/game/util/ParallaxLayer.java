package com.lanbevio.game.util;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.h;

/** A background that fills the 800 pixel wide screen, scrolled by the camera's x times its factor. */
public final class ParallaxLayer {

	private ae region;
	private final h camera;
	private final float factor;
	private final float height;

	public ParallaxLayer(ae region, h camera, float factor, float height) {
		this.region = region;
		this.camera = camera;
		this.factor = factor;
		this.height = height;
	}

	public final void draw(w batch) {
		float offset = -((camera.a.a * factor) % 800f);
		batch.a();
		batch.a(region, offset, 0f, 800f, height);
		batch.a(region, offset + 800f, 0f, 800f, height);
		batch.b();
	}

	public final void dispose() {
		region = null;
	}
}
