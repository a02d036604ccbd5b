package h;

/**
 * Holder of four public ints, each starting at zero.
 */
public final class Class_IntQuad {
	static {Static.regClass(13);cinitclone();}
	public int first, second, third, fourth;
	
	public Class_IntQuad(){
		
	}
	
	public static void clears(){
		
	}
	public static void cinitclone(){
	
	}
}
