package lib;

import java.util.Vector;

/**
 * The base of each game's Static: it keeps the Vector of the numbers that the game's classes
 * registered, in their order, so that the suite can re-run or drop the statics of each.
 */
public abstract class Stack {
	final Vector registered;

	protected Stack(Vector registered) {
		this.registered = registered;
	}

	public abstract void cinitclones(int n);

	public abstract void clears(int n);
}
