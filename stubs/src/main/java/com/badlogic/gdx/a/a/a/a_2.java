package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;

/** Stands in for the engine's internal file handle resolver; it is libGDX's InternalFileHandleResolver. */
public final class a_2 extends InternalFileHandleResolver {
}
