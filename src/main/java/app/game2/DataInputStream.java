package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class DataInputStream {
	public int read(byte[] p0, int p1, int p2) {
		return 0;
	}
	public byte readByte() {
		return 0;
	}
	public int readUnsignedShort() {
		return 0;
	}
}
