package game6;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {
  static {
    Static.regClass(135);
    cinitclone();
  }

  public static void clears() {
  }

  public static void cinitclone() {
  }

  public final synchronized void clear() {
    super.clear();
  }

  public final synchronized Object get(Object object) {
    return super.get(object);
  }

  public final synchronized Object put(Object object, Object object2) {
    return super.put(object, object2);
  }

  public final synchronized Object remove(Object object) {
    return super.remove(object);
  }

    // Members its callers use (written from those callers).
    public boolean connected;
    // End of the members written from callers.
}
