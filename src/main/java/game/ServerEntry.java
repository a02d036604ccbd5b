/*
 * Holds a server's address, name and port, with no other behavior.
 */
package game;

public final class ServerEntry {
	public String address;
	public String name;
	public int port;

	static {
		Static.regClass(161);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
