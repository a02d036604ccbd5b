/*
 * A Hashtable whose clear, remove, get and put are final synchronized methods that pass straight
 * to the superclass; loading the class registers it and runs an empty setup hook.
 */
package app.game2;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {
	static {
		Static.regClass(135);
		cinitclone();
	}
	
	public static void clears() {}
	
	public static void cinitclone() {}
	
	public final synchronized void clear() {
		super.clear();
	}
	
	public final synchronized Object remove(final Object o) {
		return super.remove(o);
	}
	
	public final synchronized Object get(final Object o) {
		return super.get(o);
	}
	
	public final synchronized Object put(final Object o, final Object o2) {
		return super.put(o, o2);
	}
}
