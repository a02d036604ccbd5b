/*
 * Edits nine option selections and two numeric timing values, and keeps them in a single
 * record-store record. At class load, loadSettings builds the constants table and reads the record
 * into the public static indices and CommandDispatcher.cooldown and fps. The constructor builds
 * the items, show preselects them from those statics and displays the form, and commandAction
 * copies the selections back, serializes them and writes the record. Load and save share the
 * static store and stream fields, and they must agree on the byte order of the record.
 */
package app.game4;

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

public final class SettingsForm2 implements CommandListener {
    private final Form form = new Form(StringDecoder.decode(""));
    private final Command backCommand,
            saveCommand;
    private final ChoiceGroup choiceA, choiceB, choiceC, choiceD, choiceE,
            choiceF, choiceG, choiceH, choiceI;
    private TextField cooldownField, fpsField;
    /**
     * Shared by loadSettings and commandAction; each call replaces the streams it uses, so they
     * carry nothing from one call to the next.
     */
    private static RecordStore store;
    private static ByteArrayInputStream loadStream;
    private static DataInputStream loadData;
    private static ByteArrayOutputStream saveStream;
    private static DataOutputStream saveData;
    /**
     * These default to 0, except choiceDIndex, which loadSettings sets to 1 before reading. Each
     * must stay within its group's option count (0 to 1, or 0 to 2 for choiceD), or show throws.
     */
    public static byte choiceAIndex, choiceBIndex, choiceCIndex, choiceDIndex,
            choiceEIndex, choiceFIndex, choiceGIndex, choiceHIndex, choiceIIndex;
    private static int[] constants;
    static{
    	Static.regClass(137);
    	loadSettings();
    }
    /**
     * Appends items in display order, which differs from the record order; a Form rejects items it
     * already owns, so show runs once per instance.
     */
    public final void show(){
        form.append(choiceH);
        form.append(choiceI);
        form.append(cooldownField);
        form.append(fpsField);
        form.append(choiceA);
        form.append(choiceF);
        form.append(choiceG);
        form.append(choiceB);
        form.append(choiceC);
        form.append(choiceD);
        form.append(choiceE);
        form.addCommand(saveCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);
        // In an EXCLUSIVE group, selecting with true moves the single selection to the stored
        // index.
        choiceA.setSelectedIndex(choiceAIndex, true);
        choiceB.setSelectedIndex(choiceBIndex, true);
        choiceC.setSelectedIndex(choiceCIndex, true);
        choiceD.setSelectedIndex(choiceDIndex, true);
        choiceE.setSelectedIndex(choiceEIndex, true);
        choiceF.setSelectedIndex(choiceFIndex, true);
        choiceG.setSelectedIndex(choiceGIndex, true);
        choiceH.setSelectedIndex(choiceHIndex, true);
        choiceI.setSelectedIndex(choiceIIndex, true);
        showScreen(form);
    }
    /**
     * Relies on the constants table, which exists because the static initializer has already run
     * loadSettings.
     */
    public SettingsForm2() {
        saveCommand = new Command(StringDecoder.decode(""), constants[0], constants[1]);
        backCommand = new Command(StringDecoder.decode(""), constants[2], constants[1]);
        // Type constants[1] is 1 (EXCLUSIVE). Each image array length must equal the option count,
        // which is why choiceD uses constants[2] (3) and the others use constants[3] (2).
        choiceA = new ChoiceGroup(StringDecoder.decode(""), constants[1],
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[constants[3]]);

        choiceB = new ChoiceGroup(StringDecoder.decode(""), constants[1],
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[constants[3]]);

        choiceC = new ChoiceGroup(StringDecoder.decode(""), constants[1],
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[constants[3]]);

        choiceD = new ChoiceGroup(StringDecoder.decode(""), constants[1],
                new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, new Image[constants[2]]);

        choiceE = new ChoiceGroup(StringDecoder.decode("" ), constants[1],
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[constants[3]]);

        choiceF = new ChoiceGroup(StringDecoder.decode("" ), constants[1],
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[constants[3]]);

        choiceG = new ChoiceGroup(StringDecoder.decode(""), constants[1],
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[constants[3]]);

        choiceH = new ChoiceGroup(StringDecoder.decode(""), constants[1],
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[constants[3]]);

        choiceI = new ChoiceGroup(StringDecoder.decode(""), constants[1],
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[constants[3]]);

        // Both fields are NUMERIC with room for two characters, so a cooldown or fps of 100 read
        // from the record would make this constructor throw IllegalArgumentException.
        cooldownField = new TextField(StringDecoder.decode(""), CommandDispatcher.cooldown+"", constants[3], constants[3]);
        fpsField = new TextField(StringDecoder.decode(""), CommandDispatcher.fps+"", constants[3], constants[3]);
    }
    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Traced values are 4 (Command.OK), 1, 3 (Command.CANCEL), 2, and 0, since 0 & anything is 0.
     * constants[1] also serves as the record ID and the true flag, and constants[4] as the data
     * offset.
     */
    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0x22 ^ 0x26;
        constants[1] = " ".length();
        constants[2] = 3;
        constants[3] = 2;
        constants[4] =  0 & (276 ^ 928);
    }
    /**
     * Every command ends on the game canvas; only saveCommand updates and persists the values.
     */
    public final void commandAction(final Command cmd, Displayable displayable){
        if(isSame(cmd, saveCommand)){
            try {
                choiceAIndex = (byte) choiceA.getSelectedIndex();
                choiceFIndex = (byte) choiceF.getSelectedIndex();
                choiceGIndex = (byte) choiceG.getSelectedIndex();
                choiceBIndex = (byte) choiceB.getSelectedIndex();
                choiceCIndex = (byte) choiceC.getSelectedIndex();
                choiceDIndex = (byte) choiceD.getSelectedIndex();
                choiceEIndex = (byte) choiceE.getSelectedIndex();
                choiceIIndex = (byte) choiceI.getSelectedIndex();
                choiceHIndex = (byte) choiceH.getSelectedIndex();
                // An empty or non-numeric entry throws NumberFormatException into the outer catch.
                // The nine indices are already updated in memory, and so is cooldown if only fps
                // fails, but nothing is written.
                CommandDispatcher.cooldown = Integer.parseInt(cooldownField.getString());
                CommandDispatcher.fps = Integer.parseInt(fpsField.getString());
                saveStream = new ByteArrayOutputStream();
                saveData = new DataOutputStream(saveStream);
                // Record layout: nine selection bytes followed by the two numeric fields
                store = null;
                try {
                    // The order A, F, G, B, C, D, H, I, E followed by two ints makes a 17-byte
                    // record; loadSettings reads the same order, so a change must be made in both.
                    saveData.writeByte(choiceAIndex);
                    saveData.writeByte(choiceFIndex);
                    saveData.writeByte(choiceGIndex);
                    saveData.writeByte(choiceBIndex);
                    saveData.writeByte(choiceCIndex);
                    saveData.writeByte(choiceDIndex);
                    saveData.writeByte(choiceHIndex);
                    saveData.writeByte(choiceIIndex);
                    saveData.writeByte(choiceEIndex);
                    saveData.writeInt(CommandDispatcher.cooldown);
                    saveData.writeInt(CommandDispatcher.fps);
                    saveData.flush();
                    saveData.close();
                    saveStream.flush();
                    // Opened only after the bytes are complete, so an error while serializing
                    // never touches the store.
                    store = lib.RecordStore.fpenRecordStore(StringDecoder.decode(""), constants[1] != 0);
                    byte[] data = saveStream.toByteArray();
                    saveStream.close();
                    // RMS numbers records from 1, so in an empty store addRecord creates record 1,
                    // and later saves overwrite that same ID, which is the one loadSettings reads.
                    if (isZero(store.getNumRecords())) {
                        store.addRecord(data, constants[4], data.length);
                    } else {
                        store.setRecord(constants[1], data, constants[4], data.length);
                    }
                    // Reached only when the write succeeded; any exception skips the message but
                    // still runs the close below.
                    GameScreen.showMessage(StringDecoder.decode(""));
                } catch (Exception e) {
                } finally {
                    if (store != null) {
                        try {
                            store.closeRecordStore();
                        } catch (Exception e) {
                        }
                    }
                }
            }catch(NumberFormatException e){}
        }
        showScreen(GameCanvas.getInstance());
    }
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Runs from the static initializer and builds constants first, because every later step and
     * the constructor read them.
     */
    public static void loadSettings() {
    	initConstants();
        // Without a stored record, choiceD starts on the second of its three options.
        choiceDIndex = (byte) constants[1];
        try {
            store = lib.RecordStore.fpenRecordStore(StringDecoder.decode(""), constants[1] != 0);
            // With no record, all values keep their defaults; a short or unreadable record stops
            // at the failing read and keeps the values read so far.
            if (isNonZero(store.getNumRecords())) {
                loadStream = new ByteArrayInputStream(store.getRecord(constants[1]));
                loadData   = new DataInputStream(loadStream);
                choiceAIndex = loadData.readByte();
                choiceFIndex = loadData.readByte();
                choiceGIndex = loadData.readByte();
                choiceBIndex = loadData.readByte();
                choiceCIndex = loadData.readByte();
                choiceDIndex = loadData.readByte();
                choiceHIndex = loadData.readByte();
                choiceIIndex = loadData.readByte();
                choiceEIndex = loadData.readByte();
                CommandDispatcher.cooldown = loadData.readInt();
                CommandDispatcher.fps = loadData.readInt();
            }
            store.closeRecordStore();
        } catch (Exception e){}
    }
    private static void showScreen(Displayable screen) {
        Display.getDisplay(GameMidlet.instance).setCurrent(screen);
    }
    public static void clears(){
    }
}
