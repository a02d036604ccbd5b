/*
 * Shows six numeric GameLoop values on a form for editing. On save it parses them back into
 * GameLoop, stores them as one string through RecordEntry.saveString and shows a message. The
 * fields are filled when the form is constructed, so show displays those values and does not read
 * GameLoop again. Three values use -1 to mean unset; they show as blank-looking fields and turn
 * back into -1 when saved unchanged.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ParamsForm extends Form implements CommandListener {

    private final TextField pValueField;

    private final TextField qValueField;

    private final TextField rValueField;

    private final TextField sValueField;

    private final TextField tValueField;

    private final TextField cValueField;

    private final Command saveCommand;

    /**
     * Index 0 serves as both the field size 2 and TextField.NUMERIC, and 1 is the -1 unset marker.
     * Indexes 2 and 3 are the sizes 3 and 9, 4 and 6 are Command.OK and Command.EXIT, and 5 is
     * priority 0.
     */
    private static int[] constants;

    static {
        Static.regClass(121);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 2;
        constants[1] = -1;
        constants[2] = 3;
        constants[3] = 9;
        constants[4] = 4;
        constants[5] = 0;
        constants[6] = 7;
    }

    public static void cinitclone() {
        initConstants();
    }


    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }


    public ParamsForm() {
        super(StringDecryptor.decode(""));
        this.append(this.pValueField = new TextField(StringDecryptor.decode(""),
                String.valueOf(GameLoop.maxPlayers),
                constants[0], constants[0]));

        this.append(this.qValueField = new TextField(StringDecryptor.decode(""),
                String.valueOf(GameLoop.frameCounter2),
                constants[0], constants[0]));

        // -1 marks an unset value and leaves the field empty; saved empty, it stays -1
        this.append(this.rValueField = new TextField(StringDecryptor.decode("") + GameData.cParamLabel + "",
                GameLoop.level == constants[1] ? ""
                        : String.valueOf(GameLoop.level),
                constants[2], constants[0]));

        // Same -1 rule as above, but the blank text here is the decoded string. The save branch
        // compares against that same string, so the value round-trips.
        this.append(this.sValueField = new TextField(StringDecryptor.decode("") + ProfileData.getCurrent().dParamLabel + "",
                GameLoop.frameCount == constants[1] ? StringDecryptor.decode("") : String.valueOf(GameLoop.frameCount), constants[3], constants[0]));

        this.append(this.tValueField = new TextField(StringDecryptor.decode("") + ProfileData.getCurrent().fParamLabel + "",
                GameLoop.gameState == constants[1] ? StringDecryptor.decode("") : String.valueOf(GameLoop.gameState), constants[3], constants[0]));

        this.append(StringDecryptor.decode(""));

        this.append(this.cValueField = new TextField(StringDecryptor.decode(""),
                String.valueOf(GameLoop.gParam), constants[0], constants[0]));

        this.append(StringDecryptor.decode(""));


        this.saveCommand = new Command(StringDecryptor.decode(""),
                constants[4],
                constants[5]);
        this.addCommand(saveCommand);


        this.addCommand(new Command(StringDecryptor.decode(""), constants[6], constants[5]));

        this.setCommandListener(this);
    }

    @Override
    public final void commandAction(final Command command,
                                    final Displayable displayable) {
        if (command == this.saveCommand) {
            // Values are assigned one at a time, so if a later field fails to parse, the earlier
            // ones stay changed. For example, p = "3" and q = "" set maxPlayers to 3, leave
            // frameCounter2 as it was, and skip the save and the message.
            try {
                GameLoop.maxPlayers = Integer.parseInt(this.pValueField.getString());
                GameLoop.frameCounter2 = Integer.parseInt(this.qValueField.getString());
                GameLoop.level = this.rValueField.getString().equals("") ? constants[1] : Integer.parseInt(this.rValueField.getString());
                GameLoop.frameCount = this.sValueField.getString().equals(StringDecryptor.decode("")) ? constants[1] : Integer.parseInt(this.sValueField.getString());
                GameLoop.gameState = this.tValueField.getString().equals(StringDecryptor.decode("")) ? constants[1] : Integer.parseInt(this.tValueField.getString());
                GameLoop.gParam = Long.parseLong(this.cValueField.getString());
                // Joins the six values in field order with empty strings between them. gParam is
                // cast to int, which drops its high 32 bits.
                final String paramString = GameLoop.maxPlayers + "" + GameLoop.frameCounter2 + "" + GameLoop.level + "" + GameLoop.frameCount + "" + GameLoop.gameState + "" + (int) GameLoop.gParam;
                RecordEntry.saveString(StringDecryptor.decode(""), paramString);
                GameScreen.showMessage(StringDecryptor.decode(""));
            } catch (NumberFormatException e) {
                // A parse failure returns to the canvas without saving.
                Display.getDisplay(GameMidlet.instance).setCurrent(
                        GameCanvas.getInstance());
                return;
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(
                GameCanvas.getInstance());
    }

    public static void clears() {
    }

}
