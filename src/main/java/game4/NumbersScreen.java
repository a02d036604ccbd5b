/*
 * Form that lets the player edit six numeric game parameters held as static fields of ActionQueue,
 * and store them. The constructor reads the current values into text fields. Where a value equals
 * the -1 sentinel in constants[1], it shows an empty field or a fixed text instead. On the save
 * command, commandAction parses each field back into ActionQueue, writes the values as one string
 * through Storage and shows a message. Any command then returns to the game canvas.
 */
package game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class NumbersScreen extends Form implements CommandListener {
    private final TextField firstField;
    private final TextField secondField;
    private final TextField thirdField;
    private final TextField fourthField;
    private final TextField fifthField;
    private final TextField timeField;
    private final Command saveCommand;
    /**
     * Index 0 (value 2) is both a field size and TextField.NUMERIC. Index 1 (-1) is the no-value
     * sentinel, and index 3 (9) sizes the fourth and fifth fields.
     */
    private static int[] constants;
    static {
        Static.regClass(121);
        cinitclone();
    }

    private static boolean isDifferent(int n, int n2) {
        return n != n2;
    }

    public NumbersScreen()  {
        super(StringDecryptor.decrypt(""));
        String value;
        String name;
        // The first two fields allow two digits, so values above 99 cannot be entered here.
        this.append(this.firstField = new TextField(StringDecryptor.decrypt(""), String.valueOf(ActionQueue.maxPlayers), constants[0], constants[0]));
        this.append(this.secondField = new TextField(StringDecryptor.decrypt(""), String.valueOf(ActionQueue.queuedCount), constants[0], constants[0]));
        name = String.valueOf(StringDecryptor.decrypt("")) + Defaults.livesLabel + "";
        // A lives value of -1 is shown as an empty field; saving that empty field fails parsing,
        // as described in commandAction.
        if (NumbersScreen.isDifferent(ActionQueue.lives, constants[1])) {
            value = String.valueOf(ActionQueue.lives);
            "".length();
            if (null != null) {
                throw null;
            }
        } else {
            value = "";
        }
        this.append(this.thirdField = new TextField(name, value, constants[2], constants[0]));
        // The label has the actor's current X position appended, read once when the form is built.
        name = String.valueOf(StringDecryptor.decrypt("")) + Actor2.getInstance().posX + "";
        if (NumbersScreen.isDifferent(ActionQueue.flags, constants[1])) {
            value = String.valueOf(ActionQueue.flags);
            "".length();
            if (0 == ((225 ^ 147) & ~(144 ^ 66))) {
                throw null;
            }
        } else {
            value = StringDecryptor.decrypt("");
        }
        this.append(this.fourthField = new TextField(name, value, constants[3], constants[0]));
        name = String.valueOf(StringDecryptor.decrypt("")) + Actor2.getInstance().posY + "";
        if (NumbersScreen.isDifferent(ActionQueue.difficulty, constants[1])) {
            value = String.valueOf(ActionQueue.difficulty);
            "".length();
            if (null != null) {
                throw null;
            }
        } else {
            value = StringDecryptor.decrypt("");
        }
        this.append(this.fifthField = new TextField(name, value, constants[3], constants[0]));
        this.append(StringDecryptor.decrypt(""));
        this.append(this.timeField = new TextField(StringDecryptor.decrypt(""), String.valueOf(ActionQueue.frameDelay), constants[0], constants[0]));
        this.append(StringDecryptor.decrypt(""));
        // The type 4 (Command.OK) command saves; the unnamed type 7 (Command.EXIT) command only
        // returns to the canvas.
        this.addCommand(this.saveCommand = new Command(StringDecryptor.decrypt(""), constants[4], constants[5]));
        this.addCommand(new Command(StringDecryptor.decrypt(""), constants[6], constants[5]));
        this.setCommandListener(this);
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    private static boolean isSame(Object o, Object o2) {
        return o == o2;
    }

    /**
     * Fields are parsed in order and assigned straight into ActionQueue. A NumberFormatException
     * stops at that field: earlier parameters keep their new values, later ones keep their old
     * values, and nothing is stored or announced. Example: with fields 4, 2 and an empty third
     * field, maxPlayers becomes 4, queuedCount becomes 2, and lives, flags, difficulty and
     * frameDelay stay unchanged.
     */
    public final void commandAction(Command command, Displayable d) {
        try {
            if (NumbersScreen.isSame(command, this.saveCommand)) {
                ActionQueue.maxPlayers = Integer.parseInt(this.firstField.getString());
                ActionQueue.queuedCount = Integer.parseInt(this.secondField.getString());
                ActionQueue.lives = Integer.parseInt(this.thirdField.getString());
                ActionQueue.flags = Integer.parseInt(this.fourthField.getString());
                ActionQueue.difficulty = Integer.parseInt(this.fifthField.getString());
                ActionQueue.frameDelay = Long.parseLong(this.timeField.getString());
                // frameDelay is cast to int here, so only its low 32 bits go into the stored
                // string.
                Storage.writeString(StringDecryptor.decrypt(""), String.valueOf(ActionQueue.maxPlayers) + "" + ActionQueue.queuedCount + "" + ActionQueue.lives + "" + ActionQueue.flags + "" + ActionQueue.difficulty + "" + (int)ActionQueue.frameDelay);
                GameScreen.showMessage(StringDecryptor.decrypt(""));
            }
        }
        catch (NumberFormatException e) {
            "".length();
            if (null != null) {
                return;
            }
        }
        // Runs after a save, after a failed parse, or for the other command.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
    }

    public static void cinitclone() {
        NumbersScreen.initConstants();
    }

    private static void initConstants() {
        NumbersScreen.constants = new int[7];
        NumbersScreen.constants[0] = 2;
        NumbersScreen.constants[1] = -" ".length();
        // 2 ^ 1 is 3, the size of the lives field.
        NumbersScreen.constants[2] = 2 ^ 1;
        NumbersScreen.constants[3] = 9;
        NumbersScreen.constants[4] = 4;
        NumbersScreen.constants[5] = 0;
        NumbersScreen.constants[6] = 7;
    }

    public static void clears() {
    }
}
