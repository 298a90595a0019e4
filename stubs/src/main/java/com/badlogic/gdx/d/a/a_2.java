package com.badlogic.gdx.d.a;

import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.l;

/** Stands in for the engine's rectangle map object; wraps libGDX's RectangleMapObject. */
public final class a_2 extends com.badlogic.gdx.d.g {

	private final RectangleMapObject object;

	public a_2(RectangleMapObject object) {
		this.object = object;
	}

	public l b() {
		return new l(object.getRectangle());
	}
}
