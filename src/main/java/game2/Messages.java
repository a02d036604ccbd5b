package game2;

// Written from its callers in this package
public class Messages {
	public static int defaultLine;
	public static int sectionFour;
	public static int sectionOne;
	public static int sectionThree;
	public static int sectionTwo;
}
