package game4;

/**
 * Holder of four public ints, each starting at zero.
 */
public final class IntQuad {
	static {Static.regClass(13);cinitclone();}
	public int first, second, third, fourth;
	
	public IntQuad(){
		
	}
	
	public static void clears(){
		
	}
	public static void cinitclone(){
	
	}
}
