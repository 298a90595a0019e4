package com.a.a;

/** Stands in for the Spine runtime's animation listener: a is called for each animation event. */
public abstract class q {

	public abstract void a(x event);
}
