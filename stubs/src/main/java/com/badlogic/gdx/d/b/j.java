package com.badlogic.gdx.d.b;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;

/** Stands in for the engine's TmxMapLoader; it is libGDX's TmxMapLoader. */
public final class j extends TmxMapLoader {

	public j() {
	}

	public j(FileHandleResolver resolver) {
		super(resolver);
	}

	public a_2 a(String path, k parameters) {
		return new a_2(load(path, parameters));
	}
}
