package com.badlogic.gdx.d;

import com.badlogic.gdx.maps.MapProperties;

/** Stands in for the engine's map properties; wraps libGDX's MapProperties. */
public final class i {

	private final MapProperties properties;

	public i(MapProperties properties) {
		this.properties = properties;
	}

	public Object a(String key) {
		return properties.get(key);
	}
}
