package com.badlogic.gdx.graphics;

/** Stands in for the engine's texture filter; hands on to libGDX's TextureFilter. */
public enum p {
	Linear(Texture.TextureFilter.Linear);

	final Texture.TextureFilter filter;

	p(Texture.TextureFilter filter) {
		this.filter = filter;
	}
}
