/*
 * Vector subclass whose add, insert, remove and elementAt overrides are synchronized, so these
 * calls lock on the vector itself. Every other Vector method, size included, is inherited
 * unchanged.
 */
package app.game;

import java.util.Vector;

public final class SyncVector extends Vector {

	public static void cinitclone() {
	}

	public synchronized void addElement(Object element) {
		super.addElement(element);
	}

	public synchronized void removeAllElements() {
		super.removeAllElements();
	}

	public synchronized void removeElementAt(int index) {
		super.removeElementAt(index);
	}

	public synchronized boolean removeElement(Object element) {
		return super.removeElement(element);
	}

	public static void clears() {
	}

	public synchronized void insertElementAt(Object element,int index) {
		super.insertElementAt(element,index);
	}

	public synchronized Object elementAt(int index) {
		return super.elementAt(index);
	}

	static {
		Static.regClass(23);
		cinitclone();
	}

}
