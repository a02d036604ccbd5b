/*
 * Holds a byte array and two short tables as public fields and has no behaviour of its own.
 */
package game6;

public final class TileData {
	
	
	public byte[] dataBytes;
	public short[] indexTable;
	public short[] offsetTable;

	
	
	static {
		Static.regClass(159);
	TileData.cinitclone();
}
	


	public static void clears() {
		
		
	
			return;
	}
	
	
	public static void cinitclone() {
		
	
			return;
	}}
