package com.lanbevio.game.util;

import com.badlogic.gdx.graphics.OrthographicCamera;

/** The game's camera: it follows a point but keeps its view inside the world bounds. */
public final class LightRenderer extends OrthographicCamera {

	private float boundsWidth;
	private float boundsHeight;

	/** Sets the world bounds. */
	public final void setWorldBounds(float width, float height) {
		boundsWidth = width;
		boundsHeight = height;
	}

	/** Centres the view on x, y, kept inside the bounds. */
	public final void centerOn(float x, float y) {
		position.x = Math.max(viewportWidth / 2f, Math.min(x, boundsWidth - viewportWidth / 2f));
		position.y = Math.max(viewportHeight / 2f, Math.min(y, boundsHeight - viewportHeight / 2f));
	}
}
