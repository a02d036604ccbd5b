/*
 * Plain holder for vertex x and y short arrays and a byte array of flags.
 */
package game;

public final class ShapeData {

	public short[] vertexX;
	public short[] vertexY;
	public byte[] flags;

	static {
		Static.regClass(97);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
