/*
 * Vector subclass whose add, insert, remove and elementAt operations run synchronized on the
 * instance, as used by MiscUtil.splitString. Methods not overridden, such as size, keep Vector's
 * own behaviour.
 */
package app.game4;

import java.util.Vector;

public final class SyncVector extends Vector {

	static {
		Static.regClass(23);
		cinitclone();
	}

	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}

	public final synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}

	public final synchronized void insertElementAt(Object obj, int index) {
		super.insertElementAt(obj, index);
	}

	public final synchronized Object elementAt(int index) {
		return super.elementAt(index);
	}

	public final synchronized void addElement(Object obj) {
		super.addElement(obj);
	}

	public static void cinitclone() {
	}

	public final synchronized void removeElementAt(int index) {
		super.removeElementAt(index);
	}

	public static void clears() {
	}
}
