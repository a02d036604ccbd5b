package game7;

/**
 * Written from its callers: the texts of the chosen language (lastSelection, picked from items),
 * filled by initStrings through the decoder, whose text was removed.
 */
public final class StringTable {
    public static int lastSelection;
    public static String I;
    public static String accountLabel;
    public static String audioOffLabel;
    public static String audioOnLabel;
    public static String backLabel;
    public static String backText;
    public static String bn;
    public static String cancelLabel;
    public static String closeLabel;
    public static String confirmCaption;
    public static String confirmDeleteText;
    public static String confirmLabel;
    public static String confirmPrompt;
    public static String connectText;
    public static String connectingTitle;
    public static String daysLabel;
    public static String defaultText;
    public static String deleteLabel;
    public static String emptyConfirmError;
    public static String emptyNameError;
    public static String emptyPasswordError;
    public static String exitLabel;
    public static String fJ;
    public static String fK;
    public static String footerLabel;
    public static String formatText;
    public static String fromLabel;
    public static String gainedLabel;
    public static String hintLabel;
    public static String hintText;
    public static String hoursLabel;
    public static String infoTitle;
    public static String inputLabel;
    public static String intro;
    public static String invalidCharError;
    public static String label2;
    public static String label3;
    public static String label4;
    public static String labelExit;
    public static String levelPrefix;
    public static String levelSuffix;
    public static String loginLabel;
    public static String loginTitle;
    public static String logoutPrompt;
    public static String menuTitle;
    public static String minutesLabel;
    public static String mismatchError;
    public static String monthsLabel;
    public static String nameCaption;
    public static String nameLabel;
    public static String newItemText;
    public static String newLabel;
    public static String notSet;
    public static String okLabel;
    public static String optionsLabel;
    public static String passwordCaption;
    public static String passwordLabel;
    public static String quitPrompt;
    public static String reconnectText;
    public static String resultLabel;
    public static String resumeLabel;
    public static String rightLabel;
    public static String savedMessage;
    public static String sendLabel;
    public static String shortPasswordError;
    public static String signInTitle;
    public static String startLabel;
    public static String statusActive;
    public static String statusIdle;
    public static String title;
    public static String titleText;
    public static String upText;
    public static String downText;
    public static String[] cursorLabels;
    public static String[] rowLabels;
    public static String[][] labelGrid;
    public static String upLabel;
    public static String waitTitle;
    public static String weeksLabel;
    public static String yesLabel;
    public static String[] firstItemTexts;
    public static String[] fourthItemTexts;
    public static String[] itemLabels;
    public static String[] items;
    public static String[] labels;
    public static String[] levelNames;
    public static String[] nameBrackets;
    public static String[] prefixes;
    public static String[] secondItemTexts;
    public static String[] thirdItemTexts;

    static {
        initStrings();
    }

    public static void initStrings() {
        I = StringDecoder.decode("");
        accountLabel = StringDecoder.decode("");
        audioOffLabel = StringDecoder.decode("");
        audioOnLabel = StringDecoder.decode("");
        backLabel = StringDecoder.decode("");
        backText = StringDecoder.decode("");
        bn = StringDecoder.decode("");
        cancelLabel = StringDecoder.decode("");
        closeLabel = StringDecoder.decode("");
        confirmCaption = StringDecoder.decode("");
        confirmDeleteText = StringDecoder.decode("");
        confirmLabel = StringDecoder.decode("");
        confirmPrompt = StringDecoder.decode("");
        connectText = StringDecoder.decode("");
        connectingTitle = StringDecoder.decode("");
        daysLabel = StringDecoder.decode("");
        defaultText = StringDecoder.decode("");
        deleteLabel = StringDecoder.decode("");
        emptyConfirmError = StringDecoder.decode("");
        emptyNameError = StringDecoder.decode("");
        emptyPasswordError = StringDecoder.decode("");
        exitLabel = StringDecoder.decode("");
        fJ = StringDecoder.decode("");
        fK = StringDecoder.decode("");
        footerLabel = StringDecoder.decode("");
        formatText = StringDecoder.decode("");
        fromLabel = StringDecoder.decode("");
        gainedLabel = StringDecoder.decode("");
        hintLabel = StringDecoder.decode("");
        hintText = StringDecoder.decode("");
        hoursLabel = StringDecoder.decode("");
        infoTitle = StringDecoder.decode("");
        inputLabel = StringDecoder.decode("");
        intro = StringDecoder.decode("");
        invalidCharError = StringDecoder.decode("");
        label2 = StringDecoder.decode("");
        label3 = StringDecoder.decode("");
        label4 = StringDecoder.decode("");
        labelExit = StringDecoder.decode("");
        levelPrefix = StringDecoder.decode("");
        levelSuffix = StringDecoder.decode("");
        loginLabel = StringDecoder.decode("");
        loginTitle = StringDecoder.decode("");
        logoutPrompt = StringDecoder.decode("");
        menuTitle = StringDecoder.decode("");
        minutesLabel = StringDecoder.decode("");
        mismatchError = StringDecoder.decode("");
        monthsLabel = StringDecoder.decode("");
        nameCaption = StringDecoder.decode("");
        nameLabel = StringDecoder.decode("");
        newItemText = StringDecoder.decode("");
        newLabel = StringDecoder.decode("");
        notSet = StringDecoder.decode("");
        okLabel = StringDecoder.decode("");
        optionsLabel = StringDecoder.decode("");
        passwordCaption = StringDecoder.decode("");
        passwordLabel = StringDecoder.decode("");
        quitPrompt = StringDecoder.decode("");
        reconnectText = StringDecoder.decode("");
        resultLabel = StringDecoder.decode("");
        resumeLabel = StringDecoder.decode("");
        rightLabel = StringDecoder.decode("");
        savedMessage = StringDecoder.decode("");
        sendLabel = StringDecoder.decode("");
        shortPasswordError = StringDecoder.decode("");
        signInTitle = StringDecoder.decode("");
        startLabel = StringDecoder.decode("");
        statusActive = StringDecoder.decode("");
        statusIdle = StringDecoder.decode("");
        title = StringDecoder.decode("");
        titleText = StringDecoder.decode("");
        upText = StringDecoder.decode("");
        downText = StringDecoder.decode("");
        cursorLabels = new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") };
        rowLabels = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        labelGrid = new String[][] {
            { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") },
            { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") } };
        upLabel = StringDecoder.decode("");
        waitTitle = StringDecoder.decode("");
        weeksLabel = StringDecoder.decode("");
        yesLabel = StringDecoder.decode("");
        firstItemTexts = texts(8);
        fourthItemTexts = texts(8);
        itemLabels = texts(8);
        items = texts(8);
        labels = texts(8);
        levelNames = texts(8);
        nameBrackets = texts(8);
        prefixes = texts(8);
        secondItemTexts = texts(8);
        thirdItemTexts = texts(8);
    }

    private static String[] texts(int count) {
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = StringDecoder.decode("");
        }
        return texts;
    }
}
