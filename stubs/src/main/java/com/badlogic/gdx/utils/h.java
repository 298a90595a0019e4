package com.badlogic.gdx.utils;

/** Stands in for the engine's Disposable. */
public interface h {

	void d();
}
