package game8;

import java.util.Vector;

/**
 * The game's list of objects: a java.util.Vector under the name its callers use.
 */
public final class ObjectList extends Vector {

	static {
		Static.regClass(23);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
