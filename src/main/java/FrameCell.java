/**
 * Holds one image id with signed byte X and Y draw offsets.
 */
public final class FrameCell{
	public short imageId;
	public byte offsetX;
	public byte offsetY;
	
	static {
		Static.regClass(128);
		FrameCell.cinitclone();
	}
	
	public static void cinitclone(){
	}
	
	public static void clears(){
	}
}
