/*
 * Plain record of a path, a name and a size.
 */
package game2;

public final class Header {
	public String path, name;

	public int size;
	
	static {
		Static.regClass(91);
		cinitclone();
	}
	public static void clears() {
	}
	public static void cinitclone() {
	}
}
