/*
 * A Hashtable whose put, get, remove and clear are final synchronized overrides that just call the
 * superclass. Its static block registers the class and then calls cinitclone, which does nothing.
 */
package game7;

import java.util.Hashtable;

final public class SyncTable extends Hashtable
{
	static
	{
		Static.regClass(135);
		SyncTable.cinitclone();
	}
	
	public final synchronized Object put(Object key, Object value)
	{
		return super.put(key, value);
	}
	
	public final synchronized Object get(Object key)
	{
		return super.get(key);
	}
	
	public final synchronized Object remove(Object key)
	{
		return super.remove(key);
	}
	
	public final synchronized void clear()
	{
		super.clear();
	}
	public static void cinitclone()
	{
		return ;
	}
	
	public static void clears()
	{
	}
}
