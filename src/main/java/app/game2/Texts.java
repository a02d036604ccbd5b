/*
 * Holds the game's shared labels and messages as static fields, each produced once by
 * StringDecoder.decode when the class is first initialized, so the first use of any field decodes
 * them all. Callers read the fields directly, and nothing in the class changes them afterwards. A
 * few fields are arrays built the same way, and rowTexts alone is given no value here.
 */
package app.game2;

/**
 * Written from its callers in this package: the game's labels and texts. They are hidden like all
 * of its strings: each is what the decoder gives back.
 */
public class Texts {
	/**
	 * A one-element array: index 0 is its only valid index, and anything past it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String[] cursorItems = { StringDecoder.decode("") };
	/**
	 * The initializers run in declaration order during class initialization; if decode throws for
	 * any field, the class fails with ExceptionInInitializerError and none of its fields can be
	 * used.
	 */
	public static String days = StringDecoder.decode("");
	public static String defaultLabel = StringDecoder.decode("");
	public static String emptyAge = StringDecoder.decode("");
	public static String fmtGreeting = StringDecoder.decode("");
	public static String helpLabel = StringDecoder.decode("");
	/**
	 * Also a single entry, decoded the same way as the plain fields.
	 */
	public static String[] hints = { StringDecoder.decode("") };
	public static String hours = StringDecoder.decode("");
	public static String inputActionLabel = StringDecoder.decode("");
	public static String inputLabel = StringDecoder.decode("");
	public static String labelAbout = StringDecoder.decode("");
	public static String labelBack = StringDecoder.decode("");
	public static String labelBack2 = StringDecoder.decode("");
	public static String labelCancel = StringDecoder.decode("");
	public static String labelConfirm = StringDecoder.decode("");
	public static String labelConfirmFull = StringDecoder.decode("");
	public static String labelConfirmShort = StringDecoder.decode("");
	public static String labelCreate = StringDecoder.decode("");
	public static String labelLogin = StringDecoder.decode("");
	public static String labelName = StringDecoder.decode("");
	public static String labelNameShort = StringDecoder.decode("");
	public static String labelOk = StringDecoder.decode("");
	public static String labelOpenProfile = StringDecoder.decode("");
	public static String labelOptions = StringDecoder.decode("");
	public static String labelPassword = StringDecoder.decode("");
	public static String labelPasswordShort = StringDecoder.decode("");
	public static String labelRegister = StringDecoder.decode("");
	public static String labelRetry = StringDecoder.decode("");
	/**
	 * Built like hints and cursorItems, with one decoded entry.
	 */
	public static String[] labels = { StringDecoder.decode("") };
	public static String minutes = StringDecoder.decode("");
	public static String months = StringDecoder.decode("");
	public static String msgBadChar = StringDecoder.decode("");
	public static String msgConnect = StringDecoder.decode("");
	public static String msgEmpty = StringDecoder.decode("");
	public static String msgLoading = StringDecoder.decode("");
	public static String msgMismatch = StringDecoder.decode("");
	public static String msgNoConfirm = StringDecoder.decode("");
	public static String msgNoPassword = StringDecoder.decode("");
	public static String msgReady = StringDecoder.decode("");
	public static String msgSaved = StringDecoder.decode("");
	public static String msgSending = StringDecoder.decode("");
	public static String msgTooShort = StringDecoder.decode("");
	public static String nextLabel = StringDecoder.decode("");
	public static String okLabel = StringDecoder.decode("");
	// the registration dialog's text before and after the name
	public static String[] promptParts = { StringDecoder.decode(""), StringDecoder.decode("") };
	/**
	 * The only field with no initializer: it is null until something assigns it, so indexing it
	 * before then throws NullPointerException.
	 */
	public static String[][] rowTexts;
	public static String titleConfirm = StringDecoder.decode("");
	public static String titleError = StringDecoder.decode("");
	public static String titleMessage = StringDecoder.decode("");
	public static String titleWarn = StringDecoder.decode("");
	public static String txtFldTitle = StringDecoder.decode("");
	public static String updateLabel = StringDecoder.decode("");
	public static String weeks = StringDecoder.decode("");
}
