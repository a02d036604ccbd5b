/**
 * The owner a packet may name.
 */
public class PacketOwner {

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
