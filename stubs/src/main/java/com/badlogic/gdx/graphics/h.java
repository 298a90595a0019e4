package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * Stands in for the engine's orthographic camera; it is libGDX's OrthographicCamera, with the
 * position a, the viewport j by k and the combined matrix f under the engine's names.
 */
public class h extends OrthographicCamera {

	public final com.badlogic.gdx.math.k a = new com.badlogic.gdx.math.k();
	public final Matrix4 f = combined;
	public float j;
	public float k;

	public void a(float width, float height) {
		j = width;
		k = height;
		a.a(width / 2f, height / 2f, 0f);
		a();
	}

	public void a() {
		position.set(a.a, a.b, a.c);
		viewportWidth = j;
		viewportHeight = k;
		update();
	}

	public void a(com.badlogic.gdx.math.k point) {
		Vector3 world = unproject(new Vector3(point.a, point.b, point.c));
		point.a(world.x, world.y, world.z);
	}
}
