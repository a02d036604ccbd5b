/*
 * Shows and edits six numeric task parameters held as statics on CommandHandler, then saves them
 * as one string through RecordEntry. The constructor fills every field from the current
 * CommandHandler values, so the form reflects the state at the time it is built. commandAction
 * parses the fields back in order, writes the joined string and returns to GameCanvas, while show
 * only makes the form current.
 */
package app.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ParamsForm extends Form implements CommandListener {

    private final TextField spotXField;
    private final TextField spotYField;
    private final TextField startZoneField;
    private final TextField spotZoneField;
    private final TextField mapField;
    private static int[] intConstants;
    private final Command saveCommand;
    private final TextField delayField;

    // Clinit
    static {
        Static.regClass(121);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            try {
                // Fields are parsed in this order and each value is stored as soon as it parses. A
                // bad map entry therefore leaves startZone and spotZone updated while the later
                // values keep their old contents.
                CommandHandler.startZone = Integer.parseInt(this.startZoneField.getString());
                CommandHandler.spotZone = Integer.parseInt(this.spotZoneField.getString());
                CommandHandler.taskMap = Integer.parseInt(this.mapField.getString());
                CommandHandler.spotX = Integer.parseInt(this.spotXField.getString());
                CommandHandler.spotY = Integer.parseInt(this.spotYField.getString());
                CommandHandler.delay = Long.parseLong(this.delayField.getString());
                // Joins the six values in the same order they were parsed; delay is cast to int
                // for the text.
                RecordEntry.writeString(StringDecryptor.decode(""), String.valueOf(CommandHandler.startZone) + "" + CommandHandler.spotZone + "" + CommandHandler.taskMap + "" + CommandHandler.spotX + "" + CommandHandler.spotY + "" + (int) CommandHandler.delay);
                GameScreen.showText(StringDecryptor.decode(""));
            } catch (NumberFormatException ex) {
                // A parse failure skips both the save and the message and returns straight to the
                // canvas.
                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
                return;
            }
        }
        // Any other command returns without touching CommandHandler.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
    }

    private static void initConstants() {
        intConstants = new int[7];
        intConstants[0] = 2;
        intConstants[1] = -1;
        intConstants[2] = 3;
        intConstants[3] = 9;
        intConstants[4] = 4;
        intConstants[5] = 0;
        intConstants[6] = 7;
    }

    /**
     * Reuses the fields built in the constructor, so values changed elsewhere after construction
     * are not reloaded.
     */
    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isSame(final Object obj1, final Object obj2) {
        return obj1 == obj2;
    }

    public ParamsForm() {
        super(StringDecryptor.decode(""));
        // A maxSize of 2 with constraint 2, MIDP NUMERIC, limits each zone to two digits.
        this.startZoneField = new TextField(StringDecryptor.decode(""), String.valueOf(CommandHandler.startZone), ParamsForm.intConstants[0], ParamsForm.intConstants[0]);
        this.append(this.startZoneField);
        this.spotZoneField = new TextField(StringDecryptor.decode(""), String.valueOf(CommandHandler.spotZone), ParamsForm.intConstants[0], ParamsForm.intConstants[0]);
        this.append(this.spotZoneField);
        // -1 means the value is not set
        this.mapField = new TextField(StringDecryptor.decode("") + Config.configText + "", isNotEqual(CommandHandler.taskMap, ParamsForm.intConstants[1]) ? String.valueOf(CommandHandler.taskMap) : "", ParamsForm.intConstants[2], ParamsForm.intConstants[0]);
        this.append(this.mapField);
        // The coordinate fields accept up to 9 digits. An unset spot shows fixed text from
        // StringDecryptor instead of -1.
        this.spotXField = new TextField(StringDecryptor.decode("") + TimerFormHelper.getInstance().posX + "", isNotEqual(CommandHandler.spotX, ParamsForm.intConstants[1]) ? String.valueOf(CommandHandler.spotX) : StringDecryptor.decode(""), ParamsForm.intConstants[3], ParamsForm.intConstants[0]);
        this.append(this.spotXField);
        this.spotYField = new TextField(StringDecryptor.decode("") + TimerFormHelper.getInstance().posY + "", isNotEqual(CommandHandler.spotY, ParamsForm.intConstants[1]) ? String.valueOf(CommandHandler.spotY) : StringDecryptor.decode(""), ParamsForm.intConstants[3], ParamsForm.intConstants[0]);
        this.append(this.spotYField);
        this.append(StringDecryptor.decode(""));
        // Delay is filled from the long value but is limited to two characters.
        this.delayField = new TextField(StringDecryptor.decode(""), String.valueOf(CommandHandler.delay), ParamsForm.intConstants[0], ParamsForm.intConstants[0]);
        this.append(this.delayField);
        this.append(StringDecryptor.decode(""));
        ((Displayable) this).addCommand(this.saveCommand = new Command(StringDecryptor.decode(""), ParamsForm.intConstants[4], ParamsForm.intConstants[5]));
        ((Displayable) this).addCommand(new Command(StringDecryptor.decode(""), ParamsForm.intConstants[6], ParamsForm.intConstants[5]));
        ((Displayable) this).setCommandListener(this);
    }

    public static void clears() {
    }
}
