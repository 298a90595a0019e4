package com.badlogic.gdx.d.b;

import com.badlogic.gdx.maps.tiled.TmxMapLoader;

/** Stands in for the engine's TmxMapLoader parameters; they are libGDX's. */
public final class k extends TmxMapLoader.Parameters {
}
