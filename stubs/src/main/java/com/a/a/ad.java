package com.a.a;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.x;
import com.esotericsoftware.spine.SkeletonJson;

/** Stands in for the Spine runtime's SkeletonJson; it is SkeletonJson, reading from the atlas it is given. */
public final class ad extends SkeletonJson {

	public ad(x atlas) {
		super(atlas.atlas);
	}

	public void a(float scale) {
		setScale(scale);
	}

	public ac a(FileHandle file) {
		return new ac(readSkeletonData(file));
	}
}
