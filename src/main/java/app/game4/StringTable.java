package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class StringTable {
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

	public static int initStrings() {
		return 0;
	}

}
