package com.a.a;

import com.esotericsoftware.spine.AnimationStateData;

/** Stands in for the Spine runtime's AnimationStateData; it is AnimationStateData. */
public final class t extends AnimationStateData {

	public t(ac data) {
		super(data.data);
	}
}
