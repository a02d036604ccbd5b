package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Texts {
	public static String[] cursorItems;
	public static String days;
	public static String defaultLabel;
	public static String emptyAge;
	public static String fmtGreeting;
	public static String helpLabel;
	public static String[] hints;
	public static String hours;
	public static String inputActionLabel;
	public static String inputLabel;
	public static String labelAbout;
	public static String labelBack;
	public static String labelBack2;
	public static String labelCancel;
	public static String labelConfirm;
	public static String labelConfirmFull;
	public static String labelConfirmShort;
	public static String labelCreate;
	public static String labelLogin;
	public static String labelName;
	public static String labelNameShort;
	public static String labelOk;
	public static String labelOpenProfile;
	public static String labelOptions;
	public static String labelPassword;
	public static String labelPasswordShort;
	public static String labelRegister;
	public static String labelRetry;
	public static String[] labels;
	public static String minutes;
	public static String months;
	public static String msgBadChar;
	public static String msgConnect;
	public static String msgEmpty;
	public static String msgLoading;
	public static String msgMismatch;
	public static String msgNoConfirm;
	public static String msgNoPassword;
	public static String msgReady;
	public static String msgSaved;
	public static String msgSending;
	public static String msgTooShort;
	public static String nextLabel;
	public static String okLabel;
	public static String[] promptParts;
	public static String[][] rowTexts;
	public static String titleConfirm;
	public static String titleError;
	public static String titleMessage;
	public static String titleWarn;
	public static String txtFldTitle;
	public static String updateLabel;
	public static String weeks;
}
