/*
 * Vector subclass whose add, insert, read and remove overrides are synchronized and only delegate
 * to Vector. Other Vector methods, such as size, keep the base behaviour. The public capacity
 * field is not read or written by any method here.
 */
package game3;

import java.util.Vector;

public final class SyncVector extends Vector
{
    @Override
    public synchronized void removeAllElements() {
        super.removeAllElements();
    }
    
    @Override
    public synchronized boolean removeElement(final Object o) {
        return super.removeElement(o);
    }
    
    @Override
    public synchronized void insertElementAt(final Object o, final int n) {
        super.insertElementAt(o, n);
    }
    
    @Override
    public synchronized Object elementAt(final int index) {
        return super.elementAt(index);
    }
    
    @Override
    public synchronized void addElement(final Object obj) {
        super.addElement(obj);
    }
    
    public static void cinitclone() {
    }
    
    @Override
    public synchronized void removeElementAt(final int index) {
        super.removeElementAt(index);
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(23);
        cinitclone();
    }
	// Members its callers use, written from its callers in this package
	public int capacity;
}
