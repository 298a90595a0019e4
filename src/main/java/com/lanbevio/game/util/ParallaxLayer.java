/*
 * Draws a background strip twice side by side so the screen stays covered while it scrolls; the
 * offset is the camera's x times the factor, wrapped below 800 and negated.
 */
package com.lanbevio.game.util;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** A background that fills the 800 pixel wide screen, scrolled by the camera's x times its factor. */
public final class ParallaxLayer {

	private TextureRegion region;
	private final OrthographicCamera camera;
	private final float factor;
	private final float height;

	public ParallaxLayer(TextureRegion region, OrthographicCamera camera, float factor, float height) {
		this.region = region;
		this.camera = camera;
		this.factor = factor;
		this.height = height;
	}

	public final void draw(PolygonSpriteBatch batch) {
		// E.g. camera x 1000 and factor 0.5 give 500 % 800 = 500, so the two copies start at -500
		// and 300.
		float offset = -((camera.position.x * factor) % 800f);
		batch.begin();
		batch.draw(region, offset, 0f, 800f, height);
		batch.draw(region, offset + 800f, 0f, 800f, height);
		batch.end();
	}

	public final void dispose() {
		region = null;
	}
}
