/*
 * Keeps four on/off settings in static fields, loads them from a record store when the class is
 * initialised, and lets the user edit and save them on a form. show puts the stored values into a
 * multiple-choice group. On OK, commandAction copies the group back into the statics, writes them
 * as four booleans into record 1 and shows a message, and any command ends on GameCanvas. The
 * record layout is sound, vibrate, hints, keep-screen, and the read in cinitclone and the write in
 * commandAction must keep that order.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class OptionsForm2 implements CommandListener {

    private final Form form = new Form(StringDecryptor.decode(""));

    /**
     * Choice type 2 is ChoiceGroup.MULTIPLE, so each label toggles on its own: index 0 is sound, 1
     * vibrate, 2 hints and 3 keep-screen.
     */
    private final ChoiceGroup optionGroup;

    /**
     * Command type 4 is Command.OK and 3 is Command.CANCEL, both at priority 1.
     */
    private final Command okCommand = new Command(StringDecryptor.decode(""), constants[0], constants[1]);

    private final Command backCommand = new Command(StringDecryptor.decode(""), constants[2], constants[1]);

    public static boolean soundOn;

    public static boolean vibrateOn;

    public static boolean showHints;

    public static boolean keepScreenOn;

    private static RecordStore store;

    private static ByteArrayOutputStream buffer;

    private static DataOutputStream dataOut;

    private static ByteArrayInputStream input;

    private static DataInputStream dataIn;

    private static int[] constants;

    static {
        Static.regClass(69);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 4;
        constants[1] = 1;
        constants[2] = 3;
        constants[3] = 2;
        constants[4] = 0;
    }

    public OptionsForm2() {
        final String title = StringDecryptor.decode("");
        final String[] labels = new String[constants[0]];
        labels[constants[4]] = StringDecryptor.decode("");
        labels[constants[1]] = StringDecryptor.decode("");
        labels[constants[3]] = StringDecryptor.decode("");
        labels[constants[2]] = StringDecryptor.decode("");
        this.optionGroup = new ChoiceGroup(title, constants[3], labels, null);
    }


    /**
     * Adds the group and commands on each call. It then sets each check from the statics, so the
     * form opens with the last loaded or saved values.
     */
    public final void show() {

        form.append(optionGroup);

        form.addCommand(okCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);
        optionGroup.setSelectedIndex(constants[4], soundOn);
        optionGroup.setSelectedIndex(constants[1], vibrateOn);
        optionGroup.setSelectedIndex(constants[3], showHints);
        optionGroup.setSelectedIndex(constants[2], keepScreenOn);
        showScreen(form);
    }

    private static void showScreen(final Displayable screen) {
        Display.getDisplay(GameMidlet.instance).setCurrent(screen);
    }

    public static void cinitclone() {
        initConstants();
        // These defaults apply when the store is empty or unreadable, and only vibrate starts on.
        soundOn = constants[4] != 0;
        vibrateOn = constants[1] != 0;
        showHints = constants[4] != 0;
        keepScreenOn = constants[4] != 0;
        try {
            store = lib.RecordStore.apenRecordStore(StringDecryptor.decode(""),
                    constants[1] != 0);
            // An empty store keeps the defaults; otherwise record 1 holds the four booleans, read
            // in the order they were written.
            if (store.getNumRecords() != 0) {
                input = new ByteArrayInputStream(
                        store.getRecord(constants[1]));
                dataIn = new DataInputStream(input);
                soundOn = dataIn.readBoolean();
                vibrateOn = dataIn.readBoolean();
                showHints = dataIn.readBoolean();
                keepScreenOn = dataIn.readBoolean();
            }
            store.closeRecordStore();
        } catch (Exception exception) {
            // keep the defaults when the store cannot be read
        }
    }

    @Override
    public final void commandAction(final Command command,
                                    final Displayable displayable) {
        if (command == okCommand) {
            try {
                soundOn = optionGroup.isSelected(constants[4]);
                vibrateOn = optionGroup.isSelected(constants[1]);
                showHints = optionGroup.isSelected(constants[3]);
                keepScreenOn = optionGroup.isSelected(constants[2]);
                // The statics change before the write, so a failed save still changes the settings
                // for this session.
                buffer = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(buffer);
                store = null;
                try {
                    dataOut.writeBoolean(soundOn);
                    dataOut.writeBoolean(vibrateOn);
                    dataOut.writeBoolean(showHints);
                    dataOut.writeBoolean(keepScreenOn);
                    dataOut.flush();
                    dataOut.close();
                    buffer.flush();
                    store = lib.RecordStore.apenRecordStore(
                            StringDecryptor.decode(""),
                            constants[1] != 0);
                    final byte[] data = buffer.toByteArray();
                    buffer.close();
                    // The first save adds the record, which a new store numbers 1. Later saves
                    // overwrite record 1, the one cinitclone reads.
                    if (store.getNumRecords() == 0) {
                        store.addRecord(data, constants[4], data.length);
                    } else {
                        store.setRecord(constants[1], data, constants[4],
                                data.length);
                    }
                    GameScreen.showMessage(StringDecryptor.decode(""));
                } catch (Exception exception) {
                    // a failed save is ignored
                } finally {
                    // store stays null if opening failed, so only an opened store is closed.
                    if (store != null) {
                        try {
                            store.closeRecordStore();
                        } catch (Exception exception) {
                        }
                    }
                }
            } catch (NumberFormatException e) {
                showScreen(GameCanvas.getInstance());
                return;
            }
        }
        // Cancel and a finished OK both return to the canvas.
        showScreen(GameCanvas.getInstance());
    }

    public static void clears() {
    }

}
