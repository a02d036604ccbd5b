// Written from its callers in this package
package game4;

public class Texts {
    public static String agreeLabel;
    public static String backLabel;
    public static String cancelLabel;
    public static int characterNameMessage;
    public static String clearDataLabel;
    public static String confirmPasswordLabel;
    public static String createCharacterQuestion;
    public static int creatingCharacter;
    public static int emptyConfirmError;
    public static int emptyNameError;
    public static int emptyPasswordError;
    public static String emptyText;
    public static String enterNameTitle;
    public static String exitLabel;
    public static String exitQuestion;
    public static int invalidNameError;
    public static String leftLabel;
    public static int loggingIn;
    public static int nameTooShortError;
    public static String okLabel;
    public static String optionQuestion;
    public static String passwordLabel;
    public static int passwordMismatchError;
    public static int passwordShort;
    public static int pleaseWait;
    public static int[] registerConfirmText;
    public static int registering;
    public static String rememberOff;
    public static String rememberOn;
    public static int restartNotice;
    public static int retypeLabel;
    public static int retypeShort;
    public static String rightLabel;
    public static String[] tips;
    public static String turnOffLabel;
    public static String turnOnLabel;
    public static String userNameLabel;
    public static int userNameShort;
    public static String yesLabel;
}
