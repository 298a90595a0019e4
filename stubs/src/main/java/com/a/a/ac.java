package com.a.a;

import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Skin;

/** Stands in for the Spine runtime's SkeletonData; wraps it. */
public final class ac {

	final SkeletonData data;

	ac(SkeletonData data) {
		this.data = data;
	}

	/** Its skins, the default skin first. */
	public com.badlogic.gdx.utils.a_2 a() {
		com.badlogic.gdx.utils.a_2 skins = new com.badlogic.gdx.utils.a_2();
		for (Skin skin : data.getSkins()) {
			skins.a(skin);
		}
		return skins;
	}

	public y e(String eventName) {
		return y.of(data.findEvent(eventName));
	}
}
