package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stands in for the engine's PolygonSpriteBatch; it is libGDX's PolygonSpriteBatch. */
public class u extends PolygonSpriteBatch {

	public void a() {
		begin();
	}

	public void b() {
		end();
	}

	public void a(Matrix4 projection) {
		setProjectionMatrix(projection);
	}
}
