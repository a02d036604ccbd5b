/*
 * Vector whose add, insert, lookup and remove operations are overridden as synchronized methods
 * that simply delegate to Vector, so each one holds the instance lock. size and the other
 * inherited methods are not overridden. Loading the class registers it through Static.regClass.
 */
import java.util.Vector;

public final class SyncVector extends Vector {
   public final synchronized void addElement(Object element) {
      super.addElement(element);
   }

   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

   public final synchronized void insertElementAt(Object element, int index) {
      super.insertElementAt(element, index);
   }

   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   public final synchronized boolean removeElement(Object element) {
      return super.removeElement(element);
   }

   static {
      Static.regClass(23);
      initClass();
   }

   public final synchronized void removeAllElements() {
      super.removeAllElements();
   }

   public static void initClass() {
   }

   public static void clearClass() {
   }
}
