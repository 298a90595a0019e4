package com.lanbevio.game.util;

import com.badlogic.gdx.graphics.h;

/** The game's camera: it follows a point but keeps its view inside the world bounds. */
public final class LightRenderer extends h {

	private float boundsWidth;
	private float boundsHeight;

	/** Sets the world bounds. */
	public final void b(float width, float height) {
		boundsWidth = width;
		boundsHeight = height;
	}

	/** Centres the view on x, y, kept inside the bounds. */
	public final void c(float x, float y) {
		a.a = Math.max(j / 2f, Math.min(x, boundsWidth - j / 2f));
		a.b = Math.max(k / 2f, Math.min(y, boundsHeight - k / 2f));
	}
}
