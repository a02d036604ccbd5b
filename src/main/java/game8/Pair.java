/*
 * Groups two ObjectList references into one object.
 */
package game8;

public final class Pair {
	public ObjectList first;
	public ObjectList second;

	/**
	 * The new lists are replaced at once by the arguments, so the fields hold exactly what was
	 * passed, even null.
	 */
	public Pair(ObjectList objectList, ObjectList objectList1) {
		first = new ObjectList();
		second = new ObjectList();
		first = objectList;
		second = objectList1;

		return;
	}

	public static void clears() {

		return;
	}

	public static void cinitclone() {

		return;
	}

	static {
		Static.regClass(93);
		cinitclone();
	}

}
