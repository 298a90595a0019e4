package com.badlogic.gdx;

/** Stands in for the engine's InputMultiplexer; it is libGDX's InputMultiplexer. */
public final class o extends InputMultiplexer {

	public void a(InputProcessor processor) {
		addProcessor(processor);
	}
}
