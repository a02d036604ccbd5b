package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Texts {
    public static String alertText;
    public static String backLabel;
    public static String closeLabel;
    public static String confirmTitle;
    public static int daysLabel;
    public static String emptyInput;
    public static String enterValuePrompt;
    public static String errorText;
    public static String hintLabel;
    public static int hoursLabel;
    public static String infoText;
    public static String inputTooShort;
    public static int invalidAmount;
    public static String invalidNumber;
    public static String invalidQuantity;
    public static int language;
    public static int languageIndex;
    public static String[] languageNames;
    public static int languageTitle;
    public static int minutesLabel;
    public static int monthsLabel;
    public static String noLabel;
    public static int notANumber;
    public static String notSetLabel;
    public static String okLabel;
    public static String pleaseWait;
    public static String reminderText;
    public static String sendLabel;
    public static String tipText;
    public static String valueTooSmall;
    public static String warningText;
    public static int weeksLabel;
    public static String yesLabel;

    public static void initStrings() {
    }
}
