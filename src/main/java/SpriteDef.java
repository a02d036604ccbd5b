/**
 * Holds a sprite's kind, label, glyph table and three World.frameGroups indices that Actor.render
 * draws as layers.
 */
public final class SpriteDef {
	public int kind;
	public String label;
	public int primaryFrame;
	public int secondaryFrame;
	public int tertiaryFrame;
	public String[][] glyphTable;
	
	static {
		Static.regClass(115);
		SpriteDef.cinitclone();
	}
	
	public static void cinitclone(){
	}
	
	public static void clears() {
	}
}
