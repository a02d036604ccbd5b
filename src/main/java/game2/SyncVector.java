/*
 * A Vector whose add, insert, remove and elementAt methods are overridden as final synchronized
 * calls to the Vector versions, so these calls lock the instance; other Vector methods such as
 * size are inherited unchanged.
 */
package game2;

import java.util.Vector;

public final class SyncVector extends Vector {
	
	public static void initStatics() {
	}

	public final synchronized void removeElementAt(int index) {
		super.removeElementAt(index);
	}

	static {
		Static.regClass(23);
		initStatics();
	}

	public final synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}

	public final synchronized void insertElementAt(Object obj, int index) {
		super.insertElementAt(obj, index);
	}

	public final synchronized void addElement(Object obj) {
		super.addElement(obj);
	}

	public final synchronized Object elementAt(int index) {
		return super.elementAt(index);
	}

	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}

	public static void clears() {
	}

}
