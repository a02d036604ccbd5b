package game2;

// Written from its callers in this package
public class Actor {
	public int depth3;
	public static boolean fading2;
	public int posX;
	public int posY;

	public static Actor getInstance() {
		return null;
	}
}
