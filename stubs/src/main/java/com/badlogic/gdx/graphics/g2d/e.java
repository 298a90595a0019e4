package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

/** Stands in for the engine's BitmapFont; it is libGDX's BitmapFont. */
public final class e extends BitmapFont {

	public e(FileHandle file, boolean flip) {
		super(file, flip);
	}

	public void a(float scaleX, float scaleY) {
		getData().setScale(scaleX, scaleY);
	}

	public void a(float scale) {
		getData().setScale(scale);
	}

	public ae a() {
		return new ae(getRegion());
	}

	public void a(float red, float green, float blue) {
		setColor(red, green, blue, 1f);
	}

	public void a(w batch, String text, float x, float y) {
		draw(batch, text, x, y);
	}

	public void d() {
		dispose();
	}
}
