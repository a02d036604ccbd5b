/*
 * Vector subclass whose element access, add, insert and remove overrides are declared
 * synchronized. size() and the other methods are inherited from Vector as they are.
 */
package game4;

import java.util.Vector;

public final class SyncVector extends Vector {
    static {
        Static.regClass(23);
        cinitclone();
    }

    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public final synchronized void addElement(Object element) {
        super.addElement(element);
    }

    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    public final synchronized boolean removeElement(Object element) {
        return super.removeElement(element);
    }

    public final synchronized void insertElementAt(Object element, int index) {
        super.insertElementAt(element, index);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
    /**
     * index and length are separate from the Vector's own size and element positions, and no
     * method in this class reads or writes them.
     */
    public int index;
    public int length;
}
