package game2;

// Written from its callers in this package
public class Member {
	public static int[] all;
	public int hp;
	public int status;
	public boolean visible;
}
