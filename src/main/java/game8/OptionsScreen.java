/*
 * Keeps nine option indices and two GameLoop limits, loads them from a record store when the class
 * initializes and writes them back when the user saves. The static initializer calls cinitclone,
 * which reads record 1 as nine bytes followed by two ints. show() builds a form of choice groups
 * and two numeric fields, preselected from those statics. commandAction copies the form back into
 * the statics, serializes them in the same order, and adds record 1 or replaces it. The record has
 * no field tags, so the read order in cinitclone and the write order in commandAction must stay
 * identical.
 */
package game8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class OptionsScreen implements CommandListener {
    private final Form optionsForm;
    private TextField sizeField;
    private TextField countField;
    private final ChoiceGroup fontChoice;
    private final ChoiceGroup screenChoice;
    private final ChoiceGroup speedChoice;
    private final ChoiceGroup controlChoice;
    private final ChoiceGroup soundChoice;
    private final ChoiceGroup vibrationChoice;
    private final ChoiceGroup langChoice;
    private final ChoiceGroup levelChoice;
    private final ChoiceGroup colorChoice;
    private final Command backCommand;
    private final Command saveCommand;
    public static byte fontIndex;
    public static byte screenIndex;
    public static byte speedIndex;
    public static byte controlIndex;
    public static byte soundIndex;
    public static byte vibrationIndex;
    public static byte langIndex;
    public static byte levelIndex;
    public static byte colorIndex;
    /**
     * Shared by load and save. The save path resets it to null first so its finally block can tell
     * whether a store was opened.
     */
    private static RecordStore recordStore;
    /**
     * The stream fields are rebuilt on each load or save; nothing else in this code reads them.
     */
    private static ByteArrayInputStream inputBuffer;
    private static DataInputStream inputStream;
    private static ByteArrayOutputStream outBuffer;
    private static DataOutputStream outputStream;

    public static void clears() {
    }

    static {
        Static.regClass(137);
        // Loading happens in the static initializer, so GameLoop.entityLimit and highestLevel
        // already hold stored values when the constructor builds its text fields from them.
        cinitclone();
    }

    public OptionsScreen() {
        this.optionsForm = new Form(StringDecoder.decode(""));
        // Types 4 and 3 are Command.OK and Command.BACK. Only saveCommand is tested by reference
        // in commandAction; the back command falls through to the final screen switch.
        this.saveCommand = new Command(StringDecoder.decode(""), 4, 1);
        this.backCommand = new Command(StringDecoder.decode(""), 3, 1);
        // Each group is EXCLUSIVE (type 1) with two entries, except levelChoice, which has three;
        // the image arrays hold null entries.
        this.speedChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
        this.vibrationChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
        this.langChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
        this.levelChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, new Image[3]);
        this.colorChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
        this.controlChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
        this.soundChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
        this.fontChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
        this.screenChoice = new ChoiceGroup(StringDecoder.decode(""), 1, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[2]);
        // Two-character numeric fields (constraint 2) are filled with the current GameLoop values;
        // for example, an entityLimit of 25 shows "25".
        this.sizeField = new TextField(StringDecoder.decode(""), new StringBuffer().append(GameLoop.entityLimit).toString(), 2, 2);
        this.countField = new TextField(StringDecoder.decode(""), new StringBuffer().append(GameLoop.highestLevel).toString(), 2, 2);
    }

    /**
     * Entry 1 (one) serves as the record id, the create flag and the selection flag. Entry 4
     * evaluates to 0 and is the start offset into the byte array for addRecord and setRecord.
     */
    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0x22^0x26;
        constants[1] = " ".length();
        constants[2] = "   ".length();
        constants[3] = "  ".length();
        constants[4] = ((0x26^0x7E)&~(0xD4^0x8C));
    }

    private static int[] constants;

    private static void showScreen(final Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    public final void show() {
        // Display order differs from storage order; only storage order has to match between load
        // and save.
        this.optionsForm.append(this.fontChoice);
        this.optionsForm.append(this.screenChoice);
        this.optionsForm.append(this.sizeField);
        "".length();
        this.optionsForm.append(this.countField);
        "".length();
        this.optionsForm.append(this.speedChoice);
        "".length();
        this.optionsForm.append(this.controlChoice);
        "".length();
        this.optionsForm.append(this.soundChoice);
        "".length();
        this.optionsForm.append(this.vibrationChoice);
        "".length();
        this.optionsForm.append(this.langChoice);
        "".length();
        this.optionsForm.append(this.levelChoice);
        "".length();
        this.optionsForm.append(this.colorChoice);
        "".length();
        this.optionsForm.addCommand(this.saveCommand);
        this.optionsForm.addCommand(this.backCommand);
        this.optionsForm.setCommandListener((CommandListener)this);
        // Preselects each group from the loaded or default index. An index past a group's entries
        // throws IndexOutOfBoundsException, so stored values must stay within 0..1, or 0..2 for
        // levelChoice.
        this.speedChoice.setSelectedIndex((int)OptionsScreen.speedIndex, (OptionsScreen.constants[1]!=0));
        this.vibrationChoice.setSelectedIndex((int)OptionsScreen.vibrationIndex, (OptionsScreen.constants[1]!=0));
        this.langChoice.setSelectedIndex((int)OptionsScreen.langIndex, (OptionsScreen.constants[1]!=0));
        this.levelChoice.setSelectedIndex((int)OptionsScreen.levelIndex, (OptionsScreen.constants[1]!=0));
        this.colorChoice.setSelectedIndex((int)OptionsScreen.colorIndex, (OptionsScreen.constants[1]!=0));
        this.controlChoice.setSelectedIndex((int)OptionsScreen.controlIndex, (OptionsScreen.constants[1]!=0));
        this.soundChoice.setSelectedIndex((int)OptionsScreen.soundIndex, (OptionsScreen.constants[1]!=0));
        this.fontChoice.setSelectedIndex((int)OptionsScreen.fontIndex, (OptionsScreen.constants[1]!=0));
        this.screenChoice.setSelectedIndex((int)OptionsScreen.screenIndex, (OptionsScreen.constants[1]!=0));
        showScreen(this.optionsForm);
    }

    public static void cinitclone() {
        initConstants();
        // Default before loading: the middle of the three level entries. The other indices stay 0
        // unless a record exists.
        OptionsScreen.levelIndex = (byte)OptionsScreen.constants[1];
        try {
            // Opens the store and creates it if missing (flag true); a fresh store has no records,
            // so the defaults above remain.
            OptionsScreen.recordStore = lib.RecordStore.lpenRecordStore(StringDecoder.decode(""), (OptionsScreen.constants[1]!=0));
            if (isNonZero(OptionsScreen.recordStore.getNumRecords())) {
                // Record id 1 holds the whole block: nine single bytes then two four-byte ints, 17
                // bytes in total.
                OptionsScreen.inputBuffer = new ByteArrayInputStream(OptionsScreen.recordStore.getRecord(OptionsScreen.constants[1]));
                OptionsScreen.inputStream = new DataInputStream(OptionsScreen.inputBuffer);
                // same field order as written in commandAction
                OptionsScreen.speedIndex = OptionsScreen.inputStream.readByte();
                OptionsScreen.controlIndex = OptionsScreen.inputStream.readByte();
                OptionsScreen.soundIndex = OptionsScreen.inputStream.readByte();
                OptionsScreen.vibrationIndex = OptionsScreen.inputStream.readByte();
                OptionsScreen.langIndex = OptionsScreen.inputStream.readByte();
                OptionsScreen.levelIndex = OptionsScreen.inputStream.readByte();
                OptionsScreen.fontIndex = OptionsScreen.inputStream.readByte();
                OptionsScreen.screenIndex = OptionsScreen.inputStream.readByte();
                OptionsScreen.colorIndex = OptionsScreen.inputStream.readByte();
                GameLoop.entityLimit = OptionsScreen.inputStream.readInt();
                GameLoop.highestLevel = OptionsScreen.inputStream.readInt();
            }
            // Close is reached only on the normal path. Any exception in this block is swallowed,
            // so fields read before the failure keep their new values and the rest keep their
            // defaults.
            OptionsScreen.recordStore.closeRecordStore();
        } catch (Exception ex) {}
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            try {
                // Selections go into the statics before the numbers are parsed, so they change
                // even when parsing fails and nothing is written.
                OptionsScreen.speedIndex = (byte)this.speedChoice.getSelectedIndex();
                OptionsScreen.controlIndex = (byte)this.controlChoice.getSelectedIndex();
                OptionsScreen.soundIndex = (byte)this.soundChoice.getSelectedIndex();
                OptionsScreen.vibrationIndex = (byte)this.vibrationChoice.getSelectedIndex();
                OptionsScreen.langIndex = (byte)this.langChoice.getSelectedIndex();
                OptionsScreen.levelIndex = (byte)this.levelChoice.getSelectedIndex();
                OptionsScreen.colorIndex = (byte)this.colorChoice.getSelectedIndex();
                OptionsScreen.screenIndex = (byte)this.screenChoice.getSelectedIndex();
                OptionsScreen.fontIndex = (byte)this.fontChoice.getSelectedIndex();
                // Integer.parseInt throws NumberFormatException on empty or non-numeric text; the
                // outer catch then returns to the game screen without writing a record. If only
                // countField is bad, entityLimit has already been updated.
                GameLoop.entityLimit = Integer.parseInt(this.sizeField.getString());
                GameLoop.highestLevel = Integer.parseInt(this.countField.getString());
                OptionsScreen.outBuffer = new ByteArrayOutputStream();
                OptionsScreen.outputStream = new DataOutputStream(OptionsScreen.outBuffer);
                // Cleared so the finally block closes the store only when this save opened it.
                OptionsScreen.recordStore = null;
                try {
                    // Write order, which must match cinitclone: speed, control, sound, vibration,
                    // language, level, font, screen, color, then entityLimit and highestLevel.
                    OptionsScreen.outputStream.writeByte((int)OptionsScreen.speedIndex);
                    OptionsScreen.outputStream.writeByte((int)OptionsScreen.controlIndex);
                    OptionsScreen.outputStream.writeByte((int)OptionsScreen.soundIndex);
                    OptionsScreen.outputStream.writeByte((int)OptionsScreen.vibrationIndex);
                    OptionsScreen.outputStream.writeByte((int)OptionsScreen.langIndex);
                    OptionsScreen.outputStream.writeByte((int)OptionsScreen.levelIndex);
                    OptionsScreen.outputStream.writeByte((int)OptionsScreen.fontIndex);
                    OptionsScreen.outputStream.writeByte((int)OptionsScreen.screenIndex);
                    OptionsScreen.outputStream.writeByte((int)OptionsScreen.colorIndex);
                    OptionsScreen.outputStream.writeInt(GameLoop.entityLimit);
                    OptionsScreen.outputStream.writeInt(GameLoop.highestLevel);
                    // Flushing pushes every byte into outBuffer before toByteArray copies it out.
                    OptionsScreen.outputStream.flush();
                    OptionsScreen.outputStream.close();
                    OptionsScreen.outBuffer.flush();
                    OptionsScreen.recordStore = lib.RecordStore.lpenRecordStore(StringDecoder.decode(""), (OptionsScreen.constants[1]!=0));
                    final byte[] byteArray = OptionsScreen.outBuffer.toByteArray();
                    OptionsScreen.outBuffer.close();
                    // An empty store receives the block through addRecord; in a new store the
                    // first record gets id 1, which is where cinitclone reads it. Later saves
                    // overwrite that record.
                    if (isZero(OptionsScreen.recordStore.getNumRecords())) {
                        OptionsScreen.recordStore.addRecord(byteArray, OptionsScreen.constants[4], byteArray.length);
                        "".length();
                        if ("   ".length() <= -" ".length()) {
                            return;
                        }
                    }
                    else {
                        // Replaces the data of record 1 with all byteArray.length bytes, starting
                        // at offset 0.
                        OptionsScreen.recordStore.setRecord(OptionsScreen.constants[1], byteArray, OptionsScreen.constants[4], byteArray.length);
                    }
                    // Reached only when addRecord or setRecord returned normally.
                    GameCanvas.showText(StringDecoder.decode(""));
                    "".length();
                    if (((0x21^0xB) & ~(0xA9^0xA4)) == 0x0) {
                        return;
                    }
                }
                catch (Exception ex) {
                    // a failed save shows no message
                }
                finally {
                    // Exceptions from closeRecordStore are ignored, so closing cannot change the
                    // outcome of the save.
                    if (OptionsScreen.recordStore != null) {
                        try {
                            OptionsScreen.recordStore.closeRecordStore();
                        }
                        catch (Exception ex) {
                        }
                    }
                }
            }
            catch (NumberFormatException ex2) {
                showScreen(GameCanvas2.getInstance());
                return;
            }
        }
        // The back command and completed or failed saves all end here on the GameCanvas2 instance.
        showScreen(GameCanvas2.getInstance());
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
