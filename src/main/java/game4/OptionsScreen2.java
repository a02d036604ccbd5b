/*
 * Holds four on/off settings in static booleans, named for music, sound, vibrate and flash. It
 * loads them from a record store when the class initializes and edits them through a
 * multiple-choice group on a form. Choice index 0 maps to musicOn, 1 to soundOn, 2 to vibrateOn
 * and 3 to flashOn in the constructor, showForm and commandAction alike. OK copies the selections
 * back, writes them as four boolean bytes to record 1 and shows a message. Both commands then show
 * the game canvas.
 */
package game4;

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

public final class OptionsScreen2 implements CommandListener {
    /**
     * Values are 4 (the choice count and the OK type), 1 (the record ID, the create flag, the
     * priority and the sound index), 3, 2 and 0.
     */
    private static int[] constants;
    private final Form form;
    private final ChoiceGroup optionGroup;
    private final Command okCommand;
    private final Command cancelCommand;
    private static DataInputStream dataIn;
    private static DataOutputStream dataOut;
    private static RecordStore recordStore;
    private static ByteArrayInputStream inBuffer;
    private static ByteArrayOutputStream outBuffer;
    public static boolean musicOn;
    public static boolean soundOn;
    public static boolean vibrateOn;
    public static boolean flashOn;
    static {
        Static.regClass(69);
        cinitclone();
    }
    public OptionsScreen2() {
        form = new Form(StringDecryptor.decrypt(""));
        okCommand = new Command(StringDecryptor.decrypt(""), constants[0], constants[1]);
        // Type 3 is Command.CANCEL; the OK command uses type 4, and both have priority 1.
        cancelCommand = new Command(StringDecryptor.decrypt(""), constants[2], constants[1]);
        String optionName = StringDecryptor.decrypt("");
        // Choice type 2 is Choice.MULTIPLE, so each option can be ticked on its own.
        int choiceType = constants[3];
        String[] choices = new String[constants[0]];
        choices[constants[4]] = StringDecryptor.decrypt("");
        choices[constants[1]] = StringDecryptor.decrypt("");
        choices[constants[3]] = StringDecryptor.decrypt("");
        choices[constants[2]] = StringDecryptor.decrypt("");
        optionGroup = new ChoiceGroup(optionName, choiceType, choices, null);
    }

    /**
     * Before any record is read, only soundOn is true. The record holds four bytes, one per
     * boolean, in the order music, sound, vibrate, flash. A failure partway through the read
     * leaves the booleans read so far changed and the rest at these defaults.
     */
    public static void cinitclone() {
        OptionsScreen2.initConstants();
        musicOn = constants[4] != 0;
        soundOn = constants[1] != 0;
        vibrateOn = constants[4] != 0;
        flashOn = constants[4] != 0;
        try {
            // Passing true creates the store on first use, so a fresh install ends with an empty
            // store and the defaults.
            recordStore = lib.RecordStore.hpenRecordStore(StringDecryptor.decrypt(""), constants[1] != 0);
            if (OptionsScreen2.isNonZero(recordStore.getNumRecords())) {
                inBuffer = new ByteArrayInputStream(recordStore.getRecord(constants[1]));
                dataIn = new DataInputStream(inBuffer);
                musicOn = dataIn.readBoolean();
                soundOn = dataIn.readBoolean();
                vibrateOn = dataIn.readBoolean();
                flashOn = dataIn.readBoolean();
            }
            recordStore.closeRecordStore();
            return;
        }
        catch (Exception ex) {
            // an unreadable store leaves the defaults in place
        }
    }

    public final void showForm() {
        form.append(optionGroup);
        form.addCommand(okCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        // Selections are reset from the static fields on each showing, so ticks changed on a
        // cancelled visit are not shown again.
        optionGroup.setSelectedIndex(constants[4], musicOn);
        optionGroup.setSelectedIndex(constants[1], soundOn);
        optionGroup.setSelectedIndex(constants[3], vibrateOn);
        optionGroup.setSelectedIndex(constants[2], flashOn);
        OptionsScreen2.showScreen((Displayable)form);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isSame(Object o, Object o2) {
        return o == o2;
    }

    private static void showScreen(Displayable d) {
        Display.getDisplay(GameMidlet.instance).setCurrent(d);
    }

    public final void commandAction(Command command, Displayable d) {
        if (OptionsScreen2.isSame(command, okCommand)) {
            try {
                // The static fields change before the write, so they hold the new choices even if
                // saving fails below.
                musicOn = optionGroup.isSelected(constants[4]);
                soundOn = optionGroup.isSelected(constants[1]);
                vibrateOn = optionGroup.isSelected(constants[3]);
                flashOn = optionGroup.isSelected(constants[2]);
                outBuffer = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(outBuffer);
                recordStore = null;
                save : {
                    try {
                        dataOut.writeBoolean(musicOn);
                        dataOut.writeBoolean(soundOn);
                        dataOut.writeBoolean(vibrateOn);
                        dataOut.writeBoolean(flashOn);
                        dataOut.flush();
                        dataOut.close();
                        outBuffer.flush();
                        // The write order above must match the read order in cinitclone, or the
                        // booleans load into the wrong settings.
                        recordStore = lib.RecordStore.hpenRecordStore(StringDecryptor.decrypt(""), constants[1] != 0);
                        byte[] bytes = outBuffer.toByteArray();
                        outBuffer.close();
                        // The first save adds the record, which receives ID 1; later saves
                        // overwrite record 1.
                        if (OptionsScreen2.isZero(recordStore.getNumRecords())) {
                            recordStore.addRecord(bytes, constants[4], bytes.length);
                            "".length();
                            // 3 == 1 is false, so this return is skipped and the message below is
                            // shown.
                            if ("   ".length() == " ".length()) {
                                return;
                            }
                        } else {
                            recordStore.setRecord(constants[1], bytes, constants[4], bytes.length);
                        }
                        GameScreen.showMessage(StringDecryptor.decrypt(""));
                    }
                    catch (Exception e) {
                        "".length();
                        // On any store error the message is skipped, and the finally block closes
                        // the store if it was opened.
                        break save;
                    }
                    finally {
                        if (recordStore != null) {
                            try {
                                recordStore.closeRecordStore();
                            } catch (Exception e2) {
                            }
                        }
                    }
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
            }
            catch (NumberFormatException e) {
                "".length();
                OptionsScreen2.showScreen(GameCanvas.getInstance());
                return;
            }
        }
        // Reached for both commands once the OK path has finished.
        OptionsScreen2.showScreen(GameCanvas.getInstance());
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static void initConstants() {
        OptionsScreen2.constants = new int[5];
        OptionsScreen2.constants[0] = 86 ^ 82;
        OptionsScreen2.constants[1] = 1;
        OptionsScreen2.constants[2] = 3;
        OptionsScreen2.constants[3] = 2;
        OptionsScreen2.constants[4] = 0;
    }

    public static void clears() {
    }
}
