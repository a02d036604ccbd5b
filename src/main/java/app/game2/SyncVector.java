/*
 * Vector whose insert, lookup, add, remove and clear methods are overridden as synchronized and
 * just call Vector's own, so each of those calls holds the instance lock. Methods not overridden
 * here, such as size, come from Vector unchanged.
 */
package app.game2;

import java.util.Vector;

public final class SyncVector extends Vector
{
    public static void cinitclone() {
    }
    
    @Override
    public synchronized void insertElementAt(final Object o, final int n) {
        super.insertElementAt(o, n);
    }
    
    @Override
    public synchronized Object elementAt(final int n) {
        return super.elementAt(n);
    }
    
    @Override
    public synchronized void removeElementAt(final int n) {
        super.removeElementAt(n);
    }
    
    @Override
    public synchronized void addElement(final Object o) {
        super.addElement(o);
    }
    
    static {
        Static.regClass(23);
        cinitclone();
    }
    
    @Override
    public synchronized void removeAllElements() {
        super.removeAllElements();
    }
    
    public static void clears() {
    }
    
    @Override
    public synchronized boolean removeElement(final Object o) {
        return super.removeElement(o);
    }
}
