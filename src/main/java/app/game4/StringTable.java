/*
 * Holds the game's display texts as static fields shared by every screen. The static initialiser
 * calls initStrings once, which assigns each single text from StringDecoder.decode and builds each
 * list through texts with a fixed size. Calling initStrings again replaces every field with new
 * objects. The list sizes set the indices callers may read.
 */
package app.game4;

/**
 * Written from its callers in this package: the game's texts, filled by initStrings through the
 * decoder, whose text was removed (so each is empty). The lists are as long as their callers read
 * them: the main menu's entries, the character creation's classes and their looks, and so on.
 */
public final class StringTable {
	public static String A;
	public static String I;
	public static String accountLabel;
	public static String buttonLabel;
	public static String cancelLabel;
	public static String centerLabel;
	public static String confirmLabel;
	public static String confirmTitle;
	public static String continueLabel;
	public static String days;
	public static String defaultLabel;
	public static String[] eventLabels;
	public static String exitLabel;
	public static String[] extras;
	public static String helpText;
	public static String hostLabel;
	public static String hours;
	public static String labelFocus;
	public static String[] labels;
	public static String leftLabel;
	public static String[] menuItems;
	public static String menuLabel;
	public static String minutes;
	public static String months;
	public static String noTime;
	public static String okLabel;
	public static String[] options;
	public static String portLabel;
	public static String quitLabel;
	public static String rightLabel;
	public static String[] rowNames;
	public static String[] sceneNames;
	/**
	 * The only field initStrings leaves alone: it stays 0 until something else assigns it.
	 */
	public static int selectedMode;
	public static String selectedTitle;
	public static String[][] slotNames;
	public static String startLabel;
	public static String[] statLabels;
	public static String[] subtitles;
	public static String suffix;
	public static String title;
	public static String titleLabel;
	public static String titleText;
	public static String[] titles;
	public static String waitingText;
	public static String weeks;

	static {
		// Runs on the first use of the class, so every field initStrings sets is assigned before
		// any caller can read it through this class.
		initStrings();
	}

	public static void initStrings() {
		A = StringDecoder.decode("");
		I = StringDecoder.decode("");
		accountLabel = StringDecoder.decode("");
		buttonLabel = StringDecoder.decode("");
		cancelLabel = StringDecoder.decode("");
		centerLabel = StringDecoder.decode("");
		confirmLabel = StringDecoder.decode("");
		confirmTitle = StringDecoder.decode("");
		continueLabel = StringDecoder.decode("");
		days = StringDecoder.decode("");
		defaultLabel = StringDecoder.decode("");
		// Seven entries, so the valid indices are 0 to 6; a higher index throws
		// ArrayIndexOutOfBoundsException.
		eventLabels = texts(7);
		exitLabel = StringDecoder.decode("");
		extras = texts(2);
		helpText = StringDecoder.decode("");
		hostLabel = StringDecoder.decode("");
		hours = StringDecoder.decode("");
		labelFocus = StringDecoder.decode("");
		labels = texts(4);
		leftLabel = StringDecoder.decode("");
		// Six entries, read by index 0 to 5.
		menuItems = texts(6);
		menuLabel = StringDecoder.decode("");
		minutes = StringDecoder.decode("");
		months = StringDecoder.decode("");
		noTime = StringDecoder.decode("");
		okLabel = StringDecoder.decode("");
		options = texts(2);
		portLabel = StringDecoder.decode("");
		quitLabel = StringDecoder.decode("");
		rightLabel = StringDecoder.decode("");
		rowNames = texts(3);
		sceneNames = texts(2);
		selectedTitle = StringDecoder.decode("");
		// Two rows of four, read as slotNames[row][col] with row 0 or 1 and col 0 to 3; each row
		// is its own array.
		slotNames = new String[][] { texts(4), texts(4) };
		startLabel = StringDecoder.decode("");
		statLabels = texts(3);
		subtitles = texts(2);
		suffix = StringDecoder.decode("");
		title = StringDecoder.decode("");
		titleLabel = StringDecoder.decode("");
		titleText = StringDecoder.decode("");
		titles = texts(2);
		waitingText = StringDecoder.decode("");
		weeks = StringDecoder.decode("");
	}

	/**
	 * Fills a new array of count entries with one decode call each, so texts(3) makes three calls.
	 * A count of 0 gives an empty array, and a negative count throws NegativeArraySizeException.
	 */
	private static String[] texts(int count) {
		String[] texts = new String[count];
		for (int i = 0; i < count; i++) {
			texts[i] = StringDecoder.decode("");
		}
		return texts;
	}
}
