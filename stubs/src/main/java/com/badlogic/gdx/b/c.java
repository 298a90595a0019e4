package com.badlogic.gdx.b;

import com.badlogic.gdx.audio.Sound;

/** Stands in for the engine's Sound; wraps a libGDX Sound. */
public final class c {

	private final Sound sound;

	public c(Sound sound) {
		this.sound = sound;
	}

	public void a() {
		sound.play();
	}
}
