/*
 * Keeps nine option indices and two GameLoop integers, loads them from a record store when the
 * class initializes, and lets the user edit and save them through a form. Class initialization
 * runs cinitclone(), which sets the constants and the speed default and then reads record 1 in a
 * fixed byte order. The constructor builds nine exclusive choice groups and two numeric fields
 * prefilled from GameLoop. show() appends them, restores each saved index and displays the form.
 * On OK, commandAction copies the selections back, parses both numbers and writes the same byte
 * layout to record 1; every command then returns to the game canvas.
 */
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

public final class OptionsForm
    implements CommandListener {

    /**
     * Shared by the load in initializeFlagIndex() and the save in commandAction. Each use creates
     * fresh streams, and the save resets store to null before opening it.
     */
    private static DataOutputStream dataOut;
    private static DataInputStream dataIn;
    private static ByteArrayInputStream inputStream;
    private static RecordStore store;
    private static ByteArrayOutputStream outBuffer;
    private final Form form;
    private final Command okCommand;
    private final Command backCommand;
    private final ChoiceGroup difficultyChoice;
    private final ChoiceGroup fontChoice;
    private final ChoiceGroup modeChoice;
    private final ChoiceGroup speedChoice;
    private final ChoiceGroup langChoice;
    private final ChoiceGroup themeChoice;
    private final ChoiceGroup levelChoice;
    private final ChoiceGroup soundChoice;
    private final ChoiceGroup volumeChoice;
    private TextField sizeField;
    private TextField valueField;

    /**
     * The record holds these in the order difficulty, theme, level, font, mode, speed, sound,
     * volume, lang, which differs from the form's display order.
     */
    public static byte difficultyIndex;
    public static byte themeIndex;
    public static byte levelIndex;
    public static byte fontIndex;
    public static byte modeIndex;
    public static byte speedIndex;
    public static byte soundIndex;
    public static byte volumeIndex;
    public static byte langIndex;


    /**
     * Only constants[1], which is 1, and constants[4], which is 0, are read: the first as the
     * record ID and the default speed, the second as the array offset.
     */
    private static int[] constants;

    static {  Static.regClass(137);
                // Loading happens once, at class initialization, so the static indices already
                // hold saved values before any form is built.
                cinitclone();
        }

    public OptionsForm() {
        form = new Form(StringDecryptor.decode(""));
        // Command type 4 is OK and type 3 is CANCEL, both with priority 1. Only OK has a branch in
        // commandAction, so Back returns to the canvas without saving.
        okCommand = new Command(StringDecryptor.decode(""), 4, 1);
        backCommand = new Command(StringDecryptor.decode(""), 3, 1);

        String s1 = StringDecryptor.decode("");
        int val1 = 1;
        String[] options1 = new String[ 2 ];
        options1[0] = StringDecryptor.decode("");
        options1[1] = StringDecryptor.decode("");
        // Type 1 makes each group EXCLUSIVE with one selected option; the image arrays hold only
        // nulls.
        difficultyChoice = new ChoiceGroup(s1, val1, options1, new Image[options1.length]);

        String s2 = StringDecryptor.decode("");
        int val2 = 1;
        String[] options2 = new String[ 2 ];
        options2[0] = StringDecryptor.decode("");
        options2[1] = StringDecryptor.decode("");
        fontChoice = new ChoiceGroup(s2, val2, options2, new Image[options2.length]);

        String s3 = StringDecryptor.decode("");
        int val3 = 1;
        String[] options3 = new String[ 2 ];
        options3[0] = StringDecryptor.decode("");
        options3[1] = StringDecryptor.decode("");
        modeChoice = new ChoiceGroup(s3, val3, options3, new Image[options3.length]);

        String s4 = StringDecryptor.decode("");
        int val4 = 1;
        String[] options4 = new String[ 3 ];
        options4[0] = StringDecryptor.decode("");
        options4[1] = StringDecryptor.decode("");
        options4[2] = StringDecryptor.decode("");
        // Speed is the only three-option group, so speedIndex ranges from 0 to 2, and its default
        // of 1 selects the middle option.
        speedChoice = new ChoiceGroup(s4, val4, options4, new Image[options4.length]);

        String s5 = StringDecryptor.decode("");
        int val5 = 1;
        String[] options5 = new String[ 2 ];
        options5[0] = StringDecryptor.decode("");
        options5[1] = StringDecryptor.decode("");
        langChoice = new ChoiceGroup(s5, val5, options5, new Image[options5.length]);

        String s6 = StringDecryptor.decode("");
        int val6 = 1;
        String[] options6 = new String[ 2 ];
        options6[0] = StringDecryptor.decode("");
        options6[1] = StringDecryptor.decode("");
        themeChoice = new ChoiceGroup(s6, val6, options6, new Image[options6.length]);

        String s7 = StringDecryptor.decode("");
        int val7 = 1;
        String[] options7 = new String[ 2 ];
        options7[0] = StringDecryptor.decode("");
        options7[1] = StringDecryptor.decode("");
        levelChoice = new ChoiceGroup(s7, val7, options7, new Image[options7.length]);

        String s8 = StringDecryptor.decode("");
        int val8 = 1;
        String[] options8 = new String[ 2 ];
        options8[0] = StringDecryptor.decode("");
        options8[1] = StringDecryptor.decode("");
        soundChoice = new ChoiceGroup(s8, val8, options8, new Image[options8.length]);

        String s9 = StringDecryptor.decode("");
        int val9 = 1;
        String[] options9 = new String[ 2 ];
        options9[0] = StringDecryptor.decode("");
        options9[1] = StringDecryptor.decode("");
        volumeChoice = new ChoiceGroup(s9, val9, options9, new Image[options9.length]);

        String s10 = StringDecryptor.decode("");
        String val10 = String.valueOf(GameLoop.columns);
        int val11 = 2;
        // Both fields use constraint 2, NUMERIC, with max size 2, so entries run from -9 to 99. An
        // empty field makes parseInt throw on save.
        sizeField = new TextField(s10, val10, val11, val11);

        String s11 = StringDecryptor.decode("");
        String val12 = String.valueOf(GameLoop.mapSize);
        int val13 = 2;
        valueField = new TextField(s11, val12, val13, val13);
    }

    public final void show() {
        form.append(soundChoice);
        form.append(volumeChoice);
        form.append(sizeField);
        form.append(valueField);
        form.append(difficultyChoice);
        form.append(themeChoice);
        form.append(levelChoice);
        form.append(fontChoice);
        form.append(modeChoice);
        form.append(speedChoice);
        form.append(langChoice);

        form.addCommand(okCommand);
        form.addCommand(backCommand);
        form.setCommandListener(this);

        // The flag is always true and selects each saved index. An index beyond a group's size,
        // such as 2 in a two-option group, makes setSelectedIndex throw.
        difficultyChoice.setSelectedIndex(difficultyIndex, 2 != 0);
        fontChoice.setSelectedIndex(fontIndex, 2 != 0);
        modeChoice.setSelectedIndex(modeIndex, 2 != 0);
        speedChoice.setSelectedIndex(speedIndex, 2 != 0);
        langChoice.setSelectedIndex(langIndex, 2 != 0);
        themeChoice.setSelectedIndex(themeIndex, 2 != 0);
        levelChoice.setSelectedIndex(levelIndex, 2 != 0);
        soundChoice.setSelectedIndex(soundIndex, 2 != 0);
        volumeChoice.setSelectedIndex(volumeIndex, 2 != 0);

        setDisplay(form);
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 4;
        constants[1] = 2 - 1;
        constants[2] = 5 - 2;
        constants[3] = 3 - 1;
        constants[4] = 0;
    }

    private static void setDisplay(Displayable disp) {
        Display.getDisplay(GameMidlet.instance).setCurrent(disp);
    }

    public final void commandAction(Command cmd, Displayable s) {
        if (_isSame(cmd, okCommand)) {
    try {
        // The indices are stored before the numbers are parsed. If parsing fails, the new
        // selections stay in memory, while the outer catch skips writing the record.
        difficultyIndex = (byte) difficultyChoice.getSelectedIndex();
        themeIndex = (byte) themeChoice.getSelectedIndex();
        levelIndex = (byte) levelChoice.getSelectedIndex();
        fontIndex = (byte) fontChoice.getSelectedIndex();
        modeIndex = (byte) modeChoice.getSelectedIndex();
        speedIndex = (byte) speedChoice.getSelectedIndex();
        langIndex = (byte) langChoice.getSelectedIndex();
        volumeIndex = (byte) volumeChoice.getSelectedIndex();
        soundIndex = (byte) soundChoice.getSelectedIndex();

        GameLoop.columns = Integer.parseInt(sizeField.getString());
        GameLoop.mapSize = Integer.parseInt(valueField.getString());

        // Serializes 9 bytes and two 4-byte ints, 17 bytes in all, in the order
        // initializeFlagIndex() reads them back.
        outBuffer = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(outBuffer);
        store = null;
        try {
            // write each setting
            dataOut.writeByte(difficultyIndex);
            dataOut.writeByte(themeIndex);
            dataOut.writeByte(levelIndex);
            dataOut.writeByte(fontIndex);
            dataOut.writeByte(modeIndex);
            dataOut.writeByte(speedIndex);
            dataOut.writeByte(soundIndex);
            dataOut.writeByte(volumeIndex);
            dataOut.writeByte(langIndex);
            dataOut.writeInt(GameLoop.columns);
            dataOut.writeInt(GameLoop.mapSize);
            dataOut.flush();
            dataOut.close();
            outBuffer.flush();

            store = lib.RecordStore.apenRecordStore( StringDecryptor.decode(""), 2 != 0);
            // Closing the DataOutputStream also closes outBuffer, but a ByteArrayOutputStream
            // still returns its bytes after close.
            byte[] recData = outBuffer.toByteArray();
            outBuffer.close();

            // With no records the data is added. In a store that has never held a record, the
            // first one gets ID 1, the ID that setRecord here and getRecord on load use.
            if (_isZero(store.getNumRecords())) {
                store.addRecord(recData, constants[4], recData.length);
            }
            else{
            store.setRecord(constants[1], recData, constants[4], recData.length);
            }
            GameScreen.showMessage(StringDecryptor.decode(""));
        }
        catch (Exception e) {
            // a failed save shows no message
        }
        finally {
            // store is non-null only if opening succeeded, so close runs only on an opened store;
            // errors on close are ignored.
            if (store != null) {
                try {
                    store.closeRecordStore();
                } catch (Exception e) {
                }
            }
        }
    }
    catch (NumberFormatException ex) {
        // invalid numbers: nothing is saved
    }
}
        // Both commands end on the game canvas, whether or not a save happened.
        setDisplay(GameCanvas.getInstance());
    }

  public static void clears(){}
  private static boolean _isSame(Object val_0, Object val_1)
    {
        return val_0 == val_1;
    }
    private static boolean _isZero(int val)
    {
        return val == 0;
    }
    private static boolean _isNonZero(int val)
    {
        return val != 0;
    }

    /**
     * initConstants() must run first because the next lines read constants. speedIndex gets 1
     * before loading, so it stays 1 when no record exists, while the other indices keep Java's
     * default of 0.
     */
    public static void cinitclone() {
        initConstants();
        speedIndex = (byte) constants[1];
        initializeFlagIndex();
    }

    // Loads the saved options from the record store
    private static void initializeFlagIndex() {
        try {
            // Open the record store for options
         
            store = lib.RecordStore.apenRecordStore( StringDecryptor.decode(""), 2 != 0);
            // Fields are read in the order commandAction writes them. A record shorter than 17
            // bytes throws EOFException after the earlier fields were set, and those loaded values
            // are kept.
            if (_isNonZero(store.getNumRecords())) {
                 inputStream = new ByteArrayInputStream(store.getRecord(constants[1]));
                dataIn = new DataInputStream(inputStream);

                difficultyIndex = dataIn.readByte();
                themeIndex = dataIn.readByte();
                levelIndex = dataIn.readByte();
                fontIndex = dataIn.readByte();
                modeIndex = dataIn.readByte();           
                speedIndex = dataIn.readByte();

                soundIndex = dataIn.readByte();
                volumeIndex = dataIn.readByte();

                langIndex = dataIn.readByte();

                GameLoop.columns = dataIn.readInt();
                GameLoop.mapSize = dataIn.readInt();

            }
           store.closeRecordStore();
        }
        catch (Exception e) {
            // keep the defaults when nothing can be loaded
        }
    }
}
