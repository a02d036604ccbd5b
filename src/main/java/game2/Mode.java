package game2;

// Written from its callers in this package
public class Mode {
	public static Mode FIRST;
	public static Mode FOURTH;
	public static Mode SECOND;
	public static Mode THIRD;
}
