package com.badlogic.gdx.a;

/** Stands in for the engine's asset error listener; the game's Assets implements it and it requires nothing. */
public interface b {
}
