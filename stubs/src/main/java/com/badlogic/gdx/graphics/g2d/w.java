package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

/** Stands in for the engine's SpriteBatch; one libGDX PolygonSpriteBatch serves as both. */
public final class w extends u {

	public void a(ae region, float x, float y, float width, float height) {
		draw(region, x, y, width, height);
	}

	public void a(ae region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
		draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}

	public void a(n texture) {
		draw(texture.texture, 0f, 0f);
	}

	public void a(float red, float green, float blue) {
		setColor(red, green, blue, 1f);
	}
}
