/*
 * Presents an editable form of game parameters and writes the edits back when confirmed. The
 * constructor fills seven text fields and a two-option choice from StateStore and from this
 * class's static values. show lays the items out and displays the form. commandAction copies the
 * entries back into StateStore and the statics, persists them through StateStore.save, and returns
 * to the game canvas. The static values and the constants table are set once at class load by
 * initDefaults.
 */
package app.game4;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ParamForm implements CommandListener {
    private final Form form = new Form(StringDecoder.decode(""));
    
    private TextField uField, vField, xField, yField, wField, sField, tField;
    private final ChoiceGroup mField;
    private Command okCommand;

    /**
     * Kept across instances, so the next form starts from the last confirmed entry; it is empty
     * until then.
     */
    public static String field1Value;

    public static String field2Value;

    /**
     * Selected index of the two-option choice, restored by show; it must stay 0 or 1, or
     * setSelectedIndex throws.
     */
    public static byte field3Index;
    private static int[] constants;
    static{
    	Static.regClass(110);
    	initDefaults();
    }
    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * initConstants must run first because field3Index is read from the table; constants[1] works
     * out to 1 & -56 = 0, so the first option starts selected.
     */
    public static void initDefaults() {
    	initConstants();
        field1Value = "";
        field2Value = StringDecoder.decode("");
        field3Index = (byte) constants[1];
    }

    /**
     * Any command other than okCommand, such as the second command added in show, skips the copy
     * and save and only returns to the game canvas.
     */
    public final void commandAction(Command cmd, Displayable displayable) {
        if (isSame(cmd, okCommand)) {
            StateStore.userName  = uField.getString();
            field1Value         = vField.getString();
            field2Value         = xField.getString();
            // The parses run in order, and a failure silently stops the rest. A mode entry of
            // "200" exceeds the byte range, so startMonth, startDay and version are updated but
            // mode keeps its old value; the message and save still run.
            try {
                field3Index = (byte) mField.getSelectedIndex();
                StateStore.startMonth = Byte.parseByte(yField.getString());
                StateStore.startDay  = Byte.parseByte(wField.getString());
                StateStore.version      = Integer.parseInt(sField.getString());
                StateStore.mode          =   Byte.parseByte(tField.getString());
            } catch (Exception ex) {
            }
            GameScreen.showMessage(StringDecoder.decode(""));
            StateStore.save();
        }
        showScreen(GameCanvas.getInstance());
    }

    /**
     * Traced values are 1, 0, 10000, 2, 1000, 4, 3 and 7. They serve as TextField sizes and
     * constraints (0 is ANY, 2 is NUMERIC), the choice type (1 is EXCLUSIVE) and Command types (4
     * is OK, 7 is EXIT).
     */
    private static void initConstants() {
        constants = new int[8];
        constants[0] = " ".length();
        constants[1] = " ".length() & (23 ^ 52 ^ 10 ^ 30 ^ -" ".length());
        constants[2] = 10000;
        constants[3] = "  ".length();
        constants[4] = 1000;
        constants[5] = 165 ^ 161;
        constants[6] = "   ".length();
        constants[7] = 99 ^ 100;
    }
    private static void showScreen(Displayable screen) {
        Display.getDisplay(GameMidlet.instance).setCurrent(screen);
    }
    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }
    public ParamForm() {
        // Non-zero when no state has been stored yet, so the fields start empty
        int isNull = 0;
        if (isNull(StateStore.userName)) {
            isNull = constants[0];
        } else {
            isNull = constants[1];
        }
        // A TextField throws IllegalArgumentException if its initial text is longer than its
        // maximum size or breaks its constraint, so stored values must fit: a version of 12345 has
        // five characters against the four allowed for sField.
        uField = new TextField(StringDecoder.decode(""), isNonZero(isNull) ? "" : StateStore.userName, constants[2], constants[1]);
        yField = new TextField(StringDecoder.decode(""), isNonZero(isNull) ? "" : StateStore.startMonth + "", constants[3], constants[3]);
        vField = new TextField(StringDecoder.decode(""), field1Value, constants[4], constants[1]);
        xField = new TextField(StringDecoder.decode(""), field2Value, constants[4], constants[1]);
        sField = new TextField(StringDecoder.decode(""), isNonZero(isNull) ? "" : StateStore.version + "", constants[5], constants[3]);
        tField = new TextField(StringDecoder.decode(""), isNonZero(isNull) ? "" : StateStore.mode + "", constants[6], constants[3]);
        // The image array must have the same length as the two option strings; its entries stay
        // null.
        mField = new ChoiceGroup(StringDecoder.decode(""), constants[0],
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[constants[3]]);
        wField = new TextField(StringDecoder.decode(""), isNonZero(isNull) ? "" : StateStore.startDay + "", constants[3], constants[3]);
        okCommand = new Command(StringDecoder.decode(""), constants[5], constants[1]);
    }

    /**
     * Items are appended on every call, and MIDP rejects an item that already belongs to a Form,
     * so show can run only once per instance.
     */
    public final void show() {
        form.append(uField);
        form.append(vField);
        form.append(yField);
        form.append(wField);
        form.append(sField);
        form.append(tField);
        form.append(mField);
        form.append(xField);
        form.addCommand(okCommand);
        form.addCommand(new Command(StringDecoder.decode(""), constants[7], constants[1]));
        mField.setSelectedIndex(field3Index, constants[0] != 0);
        form.setCommandListener(this);
        showScreen(form);
    }
    public static void clears() {}
}
