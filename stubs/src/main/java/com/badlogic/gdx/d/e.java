package com.badlogic.gdx.d;

import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import java.util.ArrayList;
import java.util.List;

/** Stands in for the engine's map layer; wraps a libGDX MapLayer. */
public class e {

	private final MapLayer layer;

	public e(MapLayer layer) {
		this.layer = layer;
	}

	/** Its objects, rectangles as the engine's rectangle map objects. */
	public Iterable<g> c() {
		List<g> objects = new ArrayList<>();
		for (MapObject object : layer.getObjects()) {
			objects.add(object instanceof RectangleMapObject
					? new com.badlogic.gdx.d.a.a_2((RectangleMapObject) object) : new g());
		}
		return objects;
	}
}
