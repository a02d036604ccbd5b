/*
 * Extends Vector and marks its add, read, insert and remove methods synchronized, so each of those
 * calls holds the list's lock. Inherited methods such as size are not overridden, so a size check
 * followed by elementAt is two separate steps.
 */
package game5;

import java.util.Vector;

public final class SyncVector extends Vector {

	static {
		Static.regClass(23);
		cinitclone();
	}

	public final synchronized void addElement(Object obj) {
		super.addElement(obj);
	}

	public final synchronized Object elementAt(int i) {
		return super.elementAt(i);
	}

	public final synchronized void insertElementAt(Object obj, int i) {
		super.insertElementAt(obj, i);
	}

	public final synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}

	public final synchronized void removeElementAt(int i) {
		super.removeElementAt(i);
	}

	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}
	public static void cinitclone() {}

	public static void clears() {}
}
