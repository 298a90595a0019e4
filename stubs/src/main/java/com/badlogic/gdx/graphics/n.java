package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/** Stands in for the engine's Texture; wraps a libGDX Texture. */
public final class n {

	public final Texture texture;

	public n(FileHandle file) {
		this(new Texture(file));
	}

	public n(Texture texture) {
		this.texture = texture;
	}

	public void a(p minFilter, p magFilter) {
		texture.setFilter(minFilter.filter, magFilter.filter);
	}

	public void d() {
		texture.dispose();
	}
}
