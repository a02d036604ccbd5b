public class PacketOwner {

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
