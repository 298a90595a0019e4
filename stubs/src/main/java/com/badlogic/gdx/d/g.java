package com.badlogic.gdx.d;

/** Stands in for the engine's map object. */
public class g {
}
