/*
 * Plain data for one frame: a tile index, a signed byte offset pair and x.
 */
package app.game3;

public final class Frame {
	public short tileIndex;
	public byte offsetX,offsetY;

	static{
		Static.regClass(128);
		cinitclone();
	}
	
	public static void clears(){
	}

	public static void cinitclone(){
	}

	public Frame(){
		super();
	}
	public short x;
}
