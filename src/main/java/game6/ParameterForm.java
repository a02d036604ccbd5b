/*
 * Edits numeric settings held in CommandProcessor (maxRetries, spotZone, spotMap, spotX, spotY and
 * delay). The constructor copies the current values into text fields, labelling the map and
 * coordinate fields with the current state name and unit position; show only makes the form
 * current. On save, commandAction parses every field back into CommandProcessor, writes them all
 * as one string through SaveSlot and shows a message. Either command then returns to the game
 * canvas.
 */
package game6;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ParameterForm extends Form implements CommandListener
{
    private final TextField spotXField;
    private final TextField spotYField;
    private final TextField firstField;
    private final TextField secondField;
    private final TextField thirdField;
    private final TextField sixthField;
    private final Command saveCommand;
    private static int[] constants;

    public ParameterForm()
    {
        super(StringDecoder.decode(""));
        // constants[0] is 2 and serves as both the maximum size and the constraint
        // (TextField.NUMERIC), so this field and the other two-character fields take at most two
        // characters. Values are captured when the form is built, and show does not refresh them.
        this.append(this.firstField = new TextField(StringDecoder.decode(""), String.valueOf(CommandProcessor.maxRetries), ParameterForm.constants[0], ParameterForm.constants[0]));
        this.append(this.secondField = new TextField(StringDecoder.decode(""), String.valueOf(CommandProcessor.spotZone), ParameterForm.constants[0], ParameterForm.constants[0]));
        // A stored map of -1 (constants[1]) counts as unset and leaves the field empty; the field
        // allows three characters.
        this.append(this.thirdField = new TextField(String.valueOf(StringDecoder.decode("")) + GameState2.stateName + "", isNotEqual(CommandProcessor.spotMap, ParameterForm.constants[1]) ? String.valueOf(CommandProcessor.spotMap) : "", ParameterForm.constants[2], ParameterForm.constants[0]));
        // The X and Y fields allow nine characters; when unset, they start with decoded text
        // instead of a number.
        this.append(this.spotXField = new TextField(String.valueOf(StringDecoder.decode("")) + Unit.getInstance().posX + "", isNotEqual(CommandProcessor.spotX, ParameterForm.constants[1]) ? String.valueOf(CommandProcessor.spotX) : StringDecoder.decode(""), ParameterForm.constants[3], ParameterForm.constants[0]));
        this.append(this.spotYField = new TextField(String.valueOf(StringDecoder.decode("")) + Unit.getInstance().posY + "", isNotEqual(CommandProcessor.spotY, ParameterForm.constants[1]) ? String.valueOf(CommandProcessor.spotY) : StringDecoder.decode(""), ParameterForm.constants[3], ParameterForm.constants[0]));
        this.append(StringDecoder.decode(""));
        this.append(this.sixthField = new TextField(StringDecoder.decode(""), String.valueOf(CommandProcessor.delay), ParameterForm.constants[0], ParameterForm.constants[0]));
        this.append(StringDecoder.decode(""));
        // Save has type 4 (0x7D ^ 0x79, Command.OK) and the other command has type 7
        // (Command.EXIT), both at priority 0.
        this.addCommand(this.saveCommand = new Command(StringDecoder.decode(""), ParameterForm.constants[4], ParameterForm.constants[5]));
        this.addCommand(new Command(StringDecoder.decode(""), ParameterForm.constants[6], ParameterForm.constants[5]));
        this.setCommandListener(this);
    }

    public final void show()
    {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public final void commandAction(final Command command, final Displayable displayable)
    {
        if (isSame(command, this.saveCommand))
        {
            try
            {
                // Fields are parsed and assigned one at a time. A NumberFormatException, for
                // example from an empty map field, keeps the values already assigned but skips
                // saving and the message.
                CommandProcessor.maxRetries = Integer.parseInt(this.firstField.getString());
                CommandProcessor.spotZone = Integer.parseInt(this.secondField.getString());
                CommandProcessor.spotMap = Integer.parseInt(this.thirdField.getString());
                CommandProcessor.spotX = Integer.parseInt(this.spotXField.getString());
                CommandProcessor.spotY = Integer.parseInt(this.spotYField.getString());

                CommandProcessor.delay = Long.parseLong(this.sixthField.getString());
                // The delay is narrowed to int for storage; the two-character field keeps parsed
                // values within two digits.
                SaveSlot.writeString(StringDecoder.decode(""), String.valueOf(CommandProcessor.maxRetries) + "" + CommandProcessor.spotZone + "" + CommandProcessor.spotMap + "" + CommandProcessor.spotX + "" + CommandProcessor.spotY + "" + (int) CommandProcessor.delay);
                GameView.showMessage(StringDecoder.decode(""));
            }
            catch (NumberFormatException ex)
            {
                // This path returns to the same canvas as the normal path; the early return only
                // skips the repeated call.
                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
                return;
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
    }

    // Text field sizes and constraints, "unset" marker, command types and priority
    private static void initConstants()
    {
        (ParameterForm.constants = new int[7])[0] = 2;
        ParameterForm.constants[1] = -" ".length();
        ParameterForm.constants[2] = "   ".length();
        ParameterForm.constants[3] = 9;
        ParameterForm.constants[4] = (0x7D ^ 0x79);
        ParameterForm.constants[5] = 0;
        ParameterForm.constants[6] = 7;
    }

    private static boolean isNotEqual(final int n, final int n2)
    {
        return n != n2;
    }

    private static boolean isSame(final Object o, final Object o2)
    {
        return o == o2;
    }

    static {
        Static.regClass(121);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
