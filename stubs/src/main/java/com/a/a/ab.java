package com.a.a;

import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.Slot;

/** Stands in for the Spine runtime's Skeleton; it is Skeleton, flipped by a negative x scale. */
public final class ab extends Skeleton {

	public ab(ac data) {
		super(data.data);
	}

	public void a(float x) {
		setX(x);
	}

	public void b(float y) {
		setY(y);
	}

	public float f() {
		return getX();
	}

	public void a() {
		updateWorldTransform();
	}

	public void b() {
		setToSetupPose();
	}

	public void a(Object skin) {
		setSkin((Skin) skin);
	}

	public void a(boolean flipped) {
		setScaleX(flipped ? -1f : 1f);
	}

	public boolean e() {
		return getScaleX() < 0f;
	}

	public v a(String slotName) {
		Slot slot = findSlot(slotName);
		return slot == null ? null : new v(slot);
	}
}
