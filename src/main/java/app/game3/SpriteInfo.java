/*
 * Data for one piece: a label, a name grid and four ints that PieceSprite uses to pick sprites.
 */
package app.game3;

public final class SpriteInfo {
	public String [][] names;
	public String label;
	public int spriteWidth,spriteHeight,offsetX,offsetY;
	
	static{
		Static.regClass(115);
		cinitclone();
	}
	
	public static void clears(){
	}

	public static void cinitclone(){
	}
}
