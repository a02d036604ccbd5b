/*
 * Shows a form of nine exclusive choices and two numeric fields, and stores their values in static
 * setting bytes and in CommandController.maxIndex and version. The static initializer loads those
 * values from a record store when the class is initialised. The constructor builds the items, and
 * showForm selects each group from its setting and makes the form current. On save, commandAction
 * copies the selections back, serialises them into record 1 and returns to GameCanvas2. The byte
 * order written in commandAction and read in cinitclone must stay the same.
 */
package app.game2;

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

public final class SettingsForm implements CommandListener
{

    private final ChoiceGroup colorGroup2;
    private final ChoiceGroup sizeGroup2;
    private final ChoiceGroup difficultyGroup;
    private final ChoiceGroup colorGroup;
    private final ChoiceGroup modeGroup;
    private final ChoiceGroup styleGroup;
    private final ChoiceGroup lengthGroup;
    private final ChoiceGroup sizeGroup;
    private final ChoiceGroup soundGroup;
    private final Form mainForm;
    private final Command saveCommand;
    private final Command backCommand;
    /**
     * Shared by save and load, and set to null before each save so the finally block closes only a
     * store that was opened.
     */
    private static RecordStore recordStore;
    /**
     * The streams live in statics and are created again on each save or load.
     */
    private static ByteArrayOutputStream outputBuffer;
    private static ByteArrayInputStream inputBuffer;
    private static DataInputStream dataInput;
    private static DataOutputStream dataOutput;
    public static byte colorSetting;
    public static byte sizeSetting;
    public static byte levelSetting;
    public static byte styleSetting;
    public static byte modeSetting;
    public static byte speedSetting;
    public static byte difficultySetting;
    public static byte lengthSetting;
    public static byte soundSetting;
    private TextField widthField;
    private TextField heightField;
    /**
     * Filled by initConstants. 1 serves as Choice.EXCLUSIVE, the true flag and the record ID; 4
     * and 3 are the command types OK and CANCEL; 2 is TextField.NUMERIC and the field size; 0 is
     * the write offset.
     */
    private static int constants[];
    
    public SettingsForm()
    {
        mainForm = new Form(StringDecoder.decode(""));
        // Type 4 (Command.OK) with priority 1.
        saveCommand = new Command(StringDecoder.decode(""), constants[0], constants[1]);
        // Type 3 (Command.CANCEL); like any command other than save, it returns to the game canvas
        // without storing.
        backCommand = new Command(StringDecoder.decode(""), constants[2], constants[1]);
        colorGroup2 = new ChoiceGroup(StringDecoder.decode(""), constants[1], new String[] {
StringDecoder.decode(""), StringDecoder.decode("")
                }, new Image[constants[3]]);
        colorGroup = new ChoiceGroup(StringDecoder.decode(""), constants[1], new String[] {
StringDecoder.decode(""), StringDecoder.decode("")
                }, new Image[constants[3]]);
        modeGroup = new ChoiceGroup(StringDecoder.decode(""), constants[1], new String[] {
StringDecoder.decode(""), StringDecoder.decode("")
                }, new Image[constants[3]]);
        // The only three-entry group, so its image array has three slots.
        styleGroup = new ChoiceGroup(StringDecoder.decode(""), constants[1], new String[] {
StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
                }, new Image[constants[2]]);
        lengthGroup = new ChoiceGroup(StringDecoder.decode(""), constants[1], new String[] {
StringDecoder.decode(""), StringDecoder.decode("")
                }, new Image[constants[3]]);
        sizeGroup2 = new ChoiceGroup(StringDecoder.decode(""), constants[1], new String[] {
StringDecoder.decode(""), StringDecoder.decode("")
                }, new Image[constants[3]]);
        sizeGroup = new ChoiceGroup(StringDecoder.decode(""), constants[1], new String[] {
StringDecoder.decode(""), StringDecoder.decode("")
                }, new Image[constants[3]]);
        difficultyGroup = new ChoiceGroup(StringDecoder.decode(""), constants[1], new String[] {
StringDecoder.decode(""), StringDecoder.decode("")
                }, new Image[constants[3]]);
        soundGroup = new ChoiceGroup(StringDecoder.decode(""), constants[1], new String[] {
StringDecoder.decode(""), StringDecoder.decode("")
                }, new Image[constants[3]]);
        // Both fields take at most two characters with constraint 2 (TextField.NUMERIC), so
        // maxIndex and version must have at most two characters here, since TextField rejects
        // initial text longer than its maximum size.
        widthField = new TextField(StringDecoder.decode(""), (new StringBuffer()).append(CommandController.maxIndex).toString(), constants[3], constants[3]);
        heightField = new TextField(StringDecoder.decode(""), (new StringBuffer()).append(CommandController.version).toString(), constants[3], constants[3]);
    }

    public final void showForm()
    {
        mainForm.append(sizeGroup);
        mainForm.append(soundGroup);
        mainForm.append(widthField);
        mainForm.append(heightField);
        mainForm.append(colorGroup2);
        mainForm.append(sizeGroup2);
        mainForm.append(difficultyGroup);
        mainForm.append(colorGroup);
        mainForm.append(modeGroup);
        mainForm.append(styleGroup);
        mainForm.append(lengthGroup);
        mainForm.addCommand(saveCommand);
        mainForm.addCommand(backCommand);
        mainForm.setCommandListener(this);
        // Groups are not paired with settings by name: colorGroup shows styleSetting, styleGroup
        // shows speedSetting, difficultyGroup shows levelSetting and sizeGroup shows
        // difficultySetting. commandAction reads them back with the same pairing, and both lists
        // must change together; each stored index must fit its group or setSelectedIndex throws.
        colorGroup2.setSelectedIndex(colorSetting, constants[1] != 0);
        colorGroup.setSelectedIndex(styleSetting, constants[1] != 0);
        modeGroup.setSelectedIndex(modeSetting, constants[1] != 0);
        styleGroup.setSelectedIndex(speedSetting, constants[1] != 0);
        lengthGroup.setSelectedIndex(lengthSetting, constants[1] != 0);
        sizeGroup2.setSelectedIndex(sizeSetting, constants[1] != 0);
        difficultyGroup.setSelectedIndex(levelSetting, constants[1] != 0);
        sizeGroup.setSelectedIndex(difficultySetting, constants[1] != 0);
        soundGroup.setSelectedIndex(soundSetting, constants[1] != 0);
        showScreen(mainForm);
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if (command == saveCommand)
        {
            try
            {
                // The nine selections are assigned before the fields are parsed, so a bad or empty
                // field keeps the new selections in memory but throws NumberFormatException before
                // anything is written. If only heightField fails, maxIndex has already changed.
                colorSetting = (byte)colorGroup2.getSelectedIndex();
                sizeSetting = (byte)sizeGroup2.getSelectedIndex();
                levelSetting = (byte)difficultyGroup.getSelectedIndex();
                styleSetting = (byte)colorGroup.getSelectedIndex();
                modeSetting = (byte)modeGroup.getSelectedIndex();
                speedSetting = (byte)styleGroup.getSelectedIndex();
                lengthSetting = (byte)lengthGroup.getSelectedIndex();
                soundSetting = (byte)soundGroup.getSelectedIndex();
                difficultySetting = (byte)sizeGroup.getSelectedIndex();
                CommandController.maxIndex = Integer.parseInt(widthField.getString());
                CommandController.version = Integer.parseInt(heightField.getString());
                outputBuffer = new ByteArrayOutputStream();
                dataOutput = new DataOutputStream(outputBuffer);
                // record layout: nine selection bytes followed by two ints
                recordStore = null;
                try
                {
                    dataOutput.writeByte(colorSetting);
                    dataOutput.writeByte(sizeSetting);
                    dataOutput.writeByte(levelSetting);
                    dataOutput.writeByte(styleSetting);
                    dataOutput.writeByte(modeSetting);
                    dataOutput.writeByte(speedSetting);
                    dataOutput.writeByte(difficultySetting);
                    dataOutput.writeByte(soundSetting);
                    dataOutput.writeByte(lengthSetting);
                    dataOutput.writeInt(CommandController.maxIndex);
                    dataOutput.writeInt(CommandController.version);
                    // The stream is flushed and closed before toByteArray so the buffer holds
                    // every byte, 9 + 4 + 4 = 17 in all.
                    dataOutput.flush();
                    dataOutput.close();
                    outputBuffer.flush();
                    // Called with true, the same argument cinitclone uses when opening this store.
                    recordStore = lib.RecordStore.cpenRecordStore(StringDecoder.decode(""), constants[1] != 0);
                    byte data[] = outputBuffer.toByteArray();
                    outputBuffer.close();
                    // The first save adds the record, which is record 1 in a new store; later
                    // saves overwrite record 1 from offset 0.
                    if ( 0 == recordStore.getNumRecords() )
                        recordStore.addRecord(data, constants[4], data.length);
                    else
                        recordStore.setRecord(constants[1], data, constants[4], data.length);
                    // Reached only when the record was stored without an exception.
                    GameScreen.showText(StringDecoder.decode(""));
                }
                catch (Exception exception)
                {
                    // a failed write is ignored
                }
                finally
                {
                    // recordStore is still null if opening failed, so only an opened store is
                    // closed.
                    if (recordStore != null)
                    {
                        try
                        {
                            recordStore.closeRecordStore();
                        }
                        catch (Exception exception)
                        {
                        }
                    }
                }
            }
            catch (NumberFormatException numberformatexception)
            {
                // A bad number skips the save and returns to the game canvas, like the other
                // paths.
                showScreen(GameCanvas2.getInstance());
                return;
            }
            showScreen(GameCanvas2.getInstance());
            return;
        }
        showScreen(GameCanvas2.getInstance());
    }

    private static void showScreen(Displayable displayable)
    {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    /**
     * Loads the saved settings; initConstants must run first because the record ID and flag come
     * from the table.
     */
    public static void cinitclone()
    {
        initConstants();
        // Default when nothing is stored: speedSetting starts at 1 while the other bytes keep
        // Java's default of 0.
        speedSetting = (byte)constants[1];
        try
        {
            recordStore = lib.RecordStore.cpenRecordStore(StringDecoder.decode(""), constants[1] != 0);
            // An empty store leaves the defaults; otherwise record 1 is read in the order
            // commandAction writes it.
            if (0 != recordStore.getNumRecords())
            {
                // Any exception while opening or reading is swallowed, so fields read before it
                // keep their loaded values and the rest keep their defaults.
                inputBuffer = new ByteArrayInputStream(recordStore.getRecord(constants[1]));
                dataInput = new DataInputStream(inputBuffer);
                colorSetting = dataInput.readByte();
                sizeSetting = dataInput.readByte();
                levelSetting = dataInput.readByte();
                styleSetting = dataInput.readByte();
                modeSetting = dataInput.readByte();
                speedSetting = dataInput.readByte();
                difficultySetting = dataInput.readByte();
                soundSetting = dataInput.readByte();
                lengthSetting = dataInput.readByte();
                CommandController.maxIndex = dataInput.readInt();
                CommandController.version = dataInput.readInt();
            }
            recordStore.closeRecordStore();
        }
        catch (Exception exception) { }
    }

    private static void initConstants()
    {
        constants = new int[5];
        constants[0] = 4;
        constants[1] = 1;
        constants[2] = 3;
        constants[3] = 2;
        constants[4] = 0;
    }

    public static void clears()
    {
    }

    /**
     * Runs once at class load, before any constructor, so the stored values are in place before
     * the form items are built from them.
     */
    static 
    {
    	app.game2.Static.regClass(137);
        cinitclone();
    }
}
