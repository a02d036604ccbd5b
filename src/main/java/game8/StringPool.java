/*
 * Holds every text the screens show as a static field or array. All of them are filled by
 * initStrings, which the static block runs through cinitclone when the class first loads. Because
 * reading any static field triggers that load, callers always see the filled values. The texts are
 * replaced only by calling initStrings again; nothing shown here changes startMode.
 */
package game8;

/**
 * The game's text table: every text the screens show, read through StringDecoder when the
 * language (startMode) is chosen.
 */
public final class StringPool {
    /**
     * startMode is not read or written by any code in this class.
     */
    public static int startMode;
    /**
     * Labels for the account, password and retype fields, each with a short form.
     */
    public static String accountLabel;
    public static String accountShort;
    public static String backLabel;
    public static String centerLabel;
    public static String centerText;
    public static String clearDataLabel;
    public static String confirmLabel;
    public static String defaultText;
    public static String disableLabel;
    /**
     * Error texts for empty, short, invalid or mismatched input.
     */
    public static String emptyConfirmError;
    public static String emptyNameError;
    public static String emptyPasswordError;
    public static String enableLabel;
    public static String exitConfirm;
    public static String exitLabel;
    public static String footerText;
    public static String headerText;
    public static String hintText;
    public static String inputConfirm;
    public static String inputPrompt;
    public static String invalidNameError;
    public static String label;
    public static String leftLabel;
    /**
     * Progress texts shown while logging in, registering, requesting or waiting.
     */
    public static String loggingIn;
    public static String menuTitle;
    public static String noLabel;
    public static String okLabel;
    public static String optionQuestion;
    public static String passwordLabel;
    public static String passwordMismatchError;
    public static String passwordShort;
    public static String pleaseWait;
    public static String promptText;
    public static String registering;
    public static String rememberOffLabel;
    public static String rememberOnLabel;
    public static String requesting;
    public static String restartNotice;
    public static String retypeLabel;
    public static String retypeShort;
    public static String rightCommandText;
    public static String rightText;
    public static String sendLabel;
    public static String shortNameError;
    public static String template;
    /**
     * Numbered texts. ServerMenu uses text027 for its right command, text057 as the title of its
     * confirm menus and text174 for the canvas button in those menus.
     */
    public static String text001;
    public static String text027;
    public static String text057;
    public static String text091;
    public static String text113;
    public static String text132;
    public static String text174;
    /**
     * Time units used to build duration texts, with textNoTime as the text for no time.
     */
    public static String textDays;
    public static String textHours;
    /**
     * Row and message texts of ServerMenu: the five row labels, the register confirmation and the
     * two results of a server-table refresh.
     */
    public static String textLogin;
    public static String textMinutes;
    public static String textMonths;
    public static String textNoTime;
    public static String textPrimary;
    public static String textQuickPlay;
    public static String textRefresh;
    public static String textRefreshFailed;
    public static String textRefreshOk;
    public static String textRegister;
    public static String textRegisterConfirm;
    /**
     * ServerMenu uses textSelect as the button text on devices without a pointer.
     */
    public static String textSelect;
    public static String textServer;
    public static String textWeeks;
    public static String yesLabel;
    /**
     * The arrays have fixed sizes set in initStrings: labels has 7 entries, menuOptions,
     * registerConfirmParts and textList032 have 2, and the rest have 1. An index past those sizes
     * throws.
     */
    public static String[] labels;
    public static String[] iconLabels;
    public static String[] menuOptions;
    public static String[] registerConfirmParts;
    public static String[] textList032;
    public static String[] tips;
    public static String[] menuRows;
    public static String[] topLabels;
    /**
     * A single row holding a single option.
     */
    public static String[][] optionLabels;

    static {
        // Registers the class with Static under its number before the texts are filled.
        Static.regClass(155);
        cinitclone();
    }

    /**
     * Each field is set from its own StringDecoder.decode call, so calling this again replaces
     * every text and array with new objects.
     */
    public static void initStrings() {
        accountLabel = StringDecoder.decode("");
        accountShort = StringDecoder.decode("");
        backLabel = StringDecoder.decode("");
        centerLabel = StringDecoder.decode("");
        centerText = StringDecoder.decode("");
        clearDataLabel = StringDecoder.decode("");
        confirmLabel = StringDecoder.decode("");
        defaultText = StringDecoder.decode("");
        disableLabel = StringDecoder.decode("");
        emptyConfirmError = StringDecoder.decode("");
        emptyNameError = StringDecoder.decode("");
        emptyPasswordError = StringDecoder.decode("");
        enableLabel = StringDecoder.decode("");
        exitConfirm = StringDecoder.decode("");
        exitLabel = StringDecoder.decode("");
        footerText = StringDecoder.decode("");
        headerText = StringDecoder.decode("");
        hintText = StringDecoder.decode("");
        inputConfirm = StringDecoder.decode("");
        inputPrompt = StringDecoder.decode("");
        invalidNameError = StringDecoder.decode("");
        label = StringDecoder.decode("");
        leftLabel = StringDecoder.decode("");
        loggingIn = StringDecoder.decode("");
        menuTitle = StringDecoder.decode("");
        noLabel = StringDecoder.decode("");
        okLabel = StringDecoder.decode("");
        optionQuestion = StringDecoder.decode("");
        passwordLabel = StringDecoder.decode("");
        passwordMismatchError = StringDecoder.decode("");
        passwordShort = StringDecoder.decode("");
        pleaseWait = StringDecoder.decode("");
        promptText = StringDecoder.decode("");
        registering = StringDecoder.decode("");
        rememberOffLabel = StringDecoder.decode("");
        rememberOnLabel = StringDecoder.decode("");
        requesting = StringDecoder.decode("");
        restartNotice = StringDecoder.decode("");
        retypeLabel = StringDecoder.decode("");
        retypeShort = StringDecoder.decode("");
        rightCommandText = StringDecoder.decode("");
        rightText = StringDecoder.decode("");
        sendLabel = StringDecoder.decode("");
        shortNameError = StringDecoder.decode("");
        template = StringDecoder.decode("");
        text001 = StringDecoder.decode("");
        text027 = StringDecoder.decode("");
        text057 = StringDecoder.decode("");
        text091 = StringDecoder.decode("");
        text113 = StringDecoder.decode("");
        text132 = StringDecoder.decode("");
        text174 = StringDecoder.decode("");
        textDays = StringDecoder.decode("");
        textHours = StringDecoder.decode("");
        textLogin = StringDecoder.decode("");
        textMinutes = StringDecoder.decode("");
        textMonths = StringDecoder.decode("");
        textNoTime = StringDecoder.decode("");
        textPrimary = StringDecoder.decode("");
        textQuickPlay = StringDecoder.decode("");
        textRefresh = StringDecoder.decode("");
        textRefreshFailed = StringDecoder.decode("");
        textRefreshOk = StringDecoder.decode("");
        textRegister = StringDecoder.decode("");
        textRegisterConfirm = StringDecoder.decode("");
        textSelect = StringDecoder.decode("");
        textServer = StringDecoder.decode("");
        textWeeks = StringDecoder.decode("");
        yesLabel = StringDecoder.decode("");
        // Seven separate decode calls fill the seven label entries.
        labels = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        iconLabels = new String[]{StringDecoder.decode("")};
        menuOptions = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};
        registerConfirmParts = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};
        textList032 = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};
        tips = new String[]{StringDecoder.decode("")};
        menuRows = new String[]{StringDecoder.decode("")};
        topLabels = new String[]{StringDecoder.decode("")};
        // Built as one row with one entry, so only optionLabels[0][0] exists.
        optionLabels = new String[][]{{StringDecoder.decode("")}};
    }

    public static void cinitclone() {
        // cinitclone only runs initStrings, so a reset and the first load produce the same table.
        initStrings();
    }

    /**
     * clears has no body, so the texts stay in place after it is called.
     */
    public static void clears() {
    }
}
