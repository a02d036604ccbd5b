package game8;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {

  /**
   * Synchronized: See Hashtable.get
   * @see java.util.Hashtable#get(java.lang.Object)
   */
  public final synchronized Object get(Object obj) {

    return super.get( obj );
  }

  /**
   * Synchronized: See Hashtable.put
   * @see java.util.Hashtable#put(java.lang.Object, java.lang.Object)
   */
  public final synchronized Object put(Object obj, Object obj1) {

    return super.put( obj, obj1 );
  }

  /**
   * Synchronized: See Hashtable.remove
   * @see java.util.Hashtable#remove(java.lang.Object)
   */
  public final synchronized Object remove(Object obj) {

    return super.remove( obj );
  }

  /**
   * Synchronized: See Hashtable.clear
   * @see java.util.Hashtable#clear()
   */
  public final synchronized void clear() {

    super.clear();
  }

  static {
    Static.regClass(135);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
