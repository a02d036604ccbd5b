// Written from its callers in this package
package game4;

/** The game's texts, hidden like all its strings. */
public class Texts {
    /**
     * Each field is set once, in declaration order, when the class is first initialized, from
     * StringDecryptor.decrypt applied to its literal; none is final, so any code in the program
     * can replace one later.
     */
    public static String agreeLabel = StringDecryptor.decrypt("");
    public static String backLabel = StringDecryptor.decrypt("");
    public static String cancelLabel = StringDecryptor.decrypt("");
    public static String characterNameMessage = StringDecryptor.decrypt("");
    public static String clearDataLabel = StringDecryptor.decrypt("");
    public static String confirmPasswordLabel = StringDecryptor.decrypt("");
    public static String createCharacterQuestion = StringDecryptor.decrypt("");
    public static String creatingCharacter = StringDecryptor.decrypt("");
    public static String emptyConfirmError = StringDecryptor.decrypt("");
    public static String emptyNameError = StringDecryptor.decrypt("");
    public static String emptyPasswordError = StringDecryptor.decrypt("");
    public static String emptyText = StringDecryptor.decrypt("");
    public static String enterNameTitle = StringDecryptor.decrypt("");
    public static String exitLabel = StringDecryptor.decrypt("");
    public static String exitQuestion = StringDecryptor.decrypt("");
    public static String invalidNameError = StringDecryptor.decrypt("");
    public static String leftLabel = StringDecryptor.decrypt("");
    public static String loggingIn = StringDecryptor.decrypt("");
    public static String nameTooShortError = StringDecryptor.decrypt("");
    public static String okLabel = StringDecryptor.decrypt("");
    public static String optionQuestion = StringDecryptor.decrypt("");
    public static String passwordLabel = StringDecryptor.decrypt("");
    public static String passwordMismatchError = StringDecryptor.decrypt("");
    public static String passwordShort = StringDecryptor.decrypt("");
    public static String pleaseWait = StringDecryptor.decrypt("");
    /**
     * Holds two texts, at indices 0 and 1, each from its own decrypt call.
     */
    public static String[] registerConfirmText = { StringDecryptor.decrypt(""), StringDecryptor.decrypt("") };
    public static String registering = StringDecryptor.decrypt("");
    public static String rememberOff = StringDecryptor.decrypt("");
    public static String rememberOn = StringDecryptor.decrypt("");
    public static String restartNotice = StringDecryptor.decrypt("");
    public static String retypeLabel = StringDecryptor.decrypt("");
    public static String retypeShort = StringDecryptor.decrypt("");
    public static String rightLabel = StringDecryptor.decrypt("");
    /**
     * Also two texts; an index above 1 throws ArrayIndexOutOfBoundsException.
     */
    public static String[] tips = { StringDecryptor.decrypt(""), StringDecryptor.decrypt("") };
    public static String turnOffLabel = StringDecryptor.decrypt("");
    public static String turnOnLabel = StringDecryptor.decrypt("");
    public static String userNameLabel = StringDecryptor.decrypt("");
    public static String userNameShort = StringDecryptor.decrypt("");
    /**
     * If any decrypt call above throws, class initialization fails, and none of these fields can
     * be read afterwards.
     */
    public static String yesLabel = StringDecryptor.decrypt("");
}
