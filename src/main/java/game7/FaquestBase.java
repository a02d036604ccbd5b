package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class FaquestBase {
    public static String amountOutOfRangeText;
    public static String cancelLabel;
    public static String closeLabel;
    public static String confirmLabel;
    public static String confirmNumberTitle;
    public static String emptyInputText;
    public static String inputTitle;
    public static String invalidQuantityText;
    public static String itemUseLabel;
    public static String mainTitle;
    public static String msgBQ;
    public static String msgBR;
    public static String msgFL;
    public static String msgFM;
    public static String msgFN;
    public static String msgFO;
    public static String notNumberText;
    public static String okLabel;
    public static String parseErrorText;
    public static int savedOption;
    public static String submitLabel;
    public static String tooShortText;
    public static String valueTooSmallText;

    public static void load() {
    }
}
