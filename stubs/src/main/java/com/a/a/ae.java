package com.a.a;

import com.badlogic.gdx.graphics.g2d.u;
import com.esotericsoftware.spine.SkeletonRenderer;

/** Stands in for the Spine runtime's SkeletonRenderer; it is SkeletonRenderer. */
public final class ae extends SkeletonRenderer {

	public void a(u batch, ab skeleton) {
		draw(batch, skeleton);
	}
}
