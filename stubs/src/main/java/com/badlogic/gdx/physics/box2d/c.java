package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Matrix4;

/**
 * Stands in for the engine's physics debug renderer, which the game draws only while its debug
 * switch is on (never); a renderer, so this plain stand-in draws nothing.
 */
public final class c {

	public void a(World world, Matrix4 projection) {
	}
}
