/*
 * Builds a settings form of exclusive choice groups and two numeric text fields. The chosen values
 * live in public static bytes and in ActionQueue.gridSize and ActionQueue.levelLimit, and are
 * persisted as one record in a record store. Class initialization loads the stored record into
 * those statics. The constructor creates the widgets, show() adds them to the form, presets each
 * group from the statics and makes the form current, and commandAction() copies the widgets back
 * into the statics and rewrites the record on save. Save writes nine bytes and then two ints, and
 * the loader reads them in the same order, so the two sequences must change together.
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
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

/**
 * One instance owns one form and its widgets. MIDP lets an item belong to only one container, so
 * show() is meant to run once per instance.
 */
public final class OptionsScreen implements CommandListener {
    private static ByteArrayInputStream savedInput;
    private TextField gridSizeField;
    /**
     * These zero initializers run before the static block further down, because static
     * initialization follows textual order, so values that cinitclone() loads there are not reset
     * afterwards.
     */
    public static byte musicSelection = 0;
    private final ChoiceGroup soundGroup;
    public static byte screenSelection = 0;
    private final ChoiceGroup levelGroup;
    private final ChoiceGroup langGroup;
    private final ChoiceGroup musicGroup;
    public static byte levelSelection = 0;
    private final ChoiceGroup speedGroup;
    private final ChoiceGroup screenGroup;
    public static byte langSelection = 0;
    public static byte difficultySelection = 0;
    public static byte controlSelection = 0;
    private static ByteArrayOutputStream outputBuffer;
    private final Form mainForm = new Form( StringDecryptor.decrypt( "" ) );
    private static DataInputStream inputReader;
    private final ChoiceGroup vibrationGroup;
    private final ChoiceGroup difficultyGroup;
    private static RecordStore recordStore;
    public static byte vibrationSelection = 0;
    public static byte speedSelection = 0;
    private final ChoiceGroup controlGroup;
    public static byte soundSelection = 0;
    /**
     * Filled by initConstants() as {4, 1, 3, 2, 0} and used for command types, choice types, array
     * sizes and indexes.
     */
    private static int[] constants;
    private TextField levelLimitField;
    private static DataOutputStream outputWriter;
    private final Command backCommand;
    /**
     * Command type constants[0] is 4, Command.OK, with priority 1. Instance initializers run only
     * after the static block has filled constants.
     */
    private final Command saveCommand = new Command( StringDecryptor.decrypt( "" ), constants[0], constants[1] );

    static{Static.regClass(137); cinitclone();}

    /**
     * Each group gets a label and entries at indexes 0 and 1, except the level group, which gets
     * three because constants[2] is 3. Every group is created with type 1, ChoiceGroup.EXCLUSIVE,
     * so exactly one entry is selected, and its null-filled Image array matches its entry count.
     */
    public OptionsScreen() {
        // Type constants[2] is 3, Command.CANCEL, with priority 1. commandAction sends it down the
        // non-save path.
        backCommand = new Command( StringDecryptor.decrypt( "" ), constants[2], constants[1] );
        String difficultyLabel = StringDecryptor.decrypt( "" );
        int difficultyType = constants[1];
        String[] difficultyOptions = new String[constants[3]];
        difficultyOptions[constants[4]] = StringDecryptor.decrypt( "" );
        difficultyOptions[constants[1]] = StringDecryptor.decrypt( "" );
        difficultyGroup = new ChoiceGroup( difficultyLabel, difficultyType, difficultyOptions,
                new Image[constants[3]] );
        String soundLabel = StringDecryptor.decrypt( "" );
        int soundType = constants[1];
        String[] soundOptions = new String[constants[3]];
        soundOptions[constants[4]] = StringDecryptor.decrypt( "" );
        soundOptions[constants[1]] = StringDecryptor.decrypt( "" );
        soundGroup = new ChoiceGroup( soundLabel, soundType, soundOptions, new Image[constants[3]] );
        String musicLabel = StringDecryptor.decrypt( "" );
        int musicType = constants[1];
        String[] musicOptions = new String[constants[3]];
        musicOptions[constants[4]] = StringDecryptor.decrypt( "" );
        musicOptions[constants[1]] = StringDecryptor.decrypt( "" );
        musicGroup = new ChoiceGroup( musicLabel, musicType, musicOptions, new Image[constants[3]] );
        String levelLabel = StringDecryptor.decrypt( "" );
        int levelType = constants[1];
        String[] levelOptions = new String[constants[2]];
        levelOptions[constants[4]] = StringDecryptor.decrypt( "" );
        levelOptions[constants[1]] = StringDecryptor.decrypt( "" );
        levelOptions[constants[3]] = StringDecryptor.decrypt( "" );
        levelGroup = new ChoiceGroup( levelLabel, levelType, levelOptions, new Image[constants[2]] );
        String speedLabel = StringDecryptor.decrypt( "" );
        int speedType = constants[1];
        String[] speedOptions = new String[constants[3]];
        speedOptions[constants[4]] = StringDecryptor.decrypt( "" );
        speedOptions[constants[1]] = StringDecryptor.decrypt( "" );
        speedGroup = new ChoiceGroup( speedLabel, speedType, speedOptions, new Image[constants[3]] );
        String controlLabel = StringDecryptor.decrypt( "" );
        int controlType = constants[1];
        String[] controlOptions = new String[constants[3]];
        controlOptions[constants[4]] = StringDecryptor.decrypt( "" );
        controlOptions[constants[1]] = StringDecryptor.decrypt( "" );
        controlGroup = new ChoiceGroup( controlLabel, controlType, controlOptions, new Image[constants[3]] );
        String screenLabel = StringDecryptor.decrypt( "" );
        int screenType = constants[1];
        String[] screenOptions = new String[constants[3]];
        screenOptions[constants[4]] = StringDecryptor.decrypt( "" );
        screenOptions[constants[1]] = StringDecryptor.decrypt( "" );
        screenGroup = new ChoiceGroup( screenLabel, screenType, screenOptions, new Image[constants[3]] );
        String langLabel = StringDecryptor.decrypt( "" );
        int langType = constants[1];
        String[] langOptions = new String[constants[3]];
        langOptions[constants[4]] = StringDecryptor.decrypt( "" );
        langOptions[constants[1]] = StringDecryptor.decrypt( "" );
        langGroup = new ChoiceGroup( langLabel, langType, langOptions, new Image[constants[3]] );
        String vibrationLabel = StringDecryptor.decrypt( "" );
        int vibrationType = constants[1];
        String[] vibrationOptions = new String[constants[3]];
        vibrationOptions[constants[4]] = StringDecryptor.decrypt( "" );
        vibrationOptions[constants[1]] = StringDecryptor.decrypt( "" );
        vibrationGroup = new ChoiceGroup( vibrationLabel, vibrationType, vibrationOptions,
                new Image[constants[3]] );
        // Both fields start from the current ActionQueue values, allow at most 2 characters and
        // use constraint 2, TextField.NUMERIC. The current gridSize and levelLimit must therefore
        // print in two characters, such as 0 to 99, or the TextField constructor throws
        // IllegalArgumentException.
        gridSizeField = new TextField( StringDecryptor.decrypt( "" ),
                new StringBuffer().append( ActionQueue.gridSize ).toString(),
                constants[3], constants[3] );
        levelLimitField = new TextField( StringDecryptor.decrypt( "" ),
                new StringBuffer().append( ActionQueue.levelLimit ).toString(),
                constants[3], constants[3] );
    }

    private static boolean isZero( int val ) {
        return val == 0;
    }

    /**
     * Appends the widgets in display order, which differs from construction order, then attaches
     * both commands with this object as the listener and presets each group from its matching
     * static.
     */
    public final void show() {
        mainForm.append( langGroup );
        "".length();
        mainForm.append( vibrationGroup );
        "".length();
        mainForm.append( gridSizeField );
        "".length();
        mainForm.append( levelLimitField );
        "".length();
        mainForm.append( difficultyGroup );
        "".length();
        mainForm.append( controlGroup );
        "".length();
        mainForm.append( screenGroup );
        "".length();
        mainForm.append( soundGroup );
        "".length();
        mainForm.append( musicGroup );
        "".length();
        mainForm.append( levelGroup );
        "".length();
        mainForm.append( speedGroup );
        "".length();
        ( (Displayable) mainForm ).addCommand( saveCommand );
        ( (Displayable) mainForm ).addCommand( backCommand );
        ( (Displayable) mainForm ).setCommandListener( this );
        // isNonZero(constants[1]) is true, so each call selects the entry. Each stored index must
        // fit its group, for example levelSelection 0 to 2 and the rest 0 or 1, or
        // setSelectedIndex throws IndexOutOfBoundsException.
        difficultyGroup.setSelectedIndex( (int) difficultySelection,
                isNonZero( constants[1] ) );
        soundGroup.setSelectedIndex( (int) soundSelection, isNonZero( constants[1] ) );
        musicGroup.setSelectedIndex( (int) musicSelection, isNonZero( constants[1] ) );
        levelGroup.setSelectedIndex( (int) levelSelection, isNonZero( constants[1] ) );
        speedGroup.setSelectedIndex( (int) speedSelection, isNonZero( constants[1] ) );
        controlGroup.setSelectedIndex( (int) controlSelection,
                isNonZero( constants[1] ) );
        screenGroup.setSelectedIndex( (int) screenSelection, isNonZero( constants[1] ) );
        langGroup.setSelectedIndex( (int) langSelection, isNonZero( constants[1] ) );
        vibrationGroup.setSelectedIndex( (int) vibrationSelection, isNonZero( constants[1] ) );
        showDisplayable( mainForm ); }

    private static boolean isSame( Object a, Object b ) {
        return a == b;
    }

    /**
     * Worked values: 0x22 ^ 0x26 is 4, the string lengths give 1, 3 and 2, and constants[4] is
     * 0x58 & ~0x58, which is 0.
     */
    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0x22 ^ 0x26;
        constants[1] = " ".length();
        constants[2] = "   ".length();
        constants[3] = "  ".length();
        constants[4] = ( 0x26 ^ 0x7E ) & ~( 0xD4 ^ 0x8C );
    }

    /**
     * Switches the display owned by GameMidlet.instance to the given screen. Both the form and the
     * game canvas are shown through it.
     */
    private static void showDisplayable( Displayable d ) {
        Display.getDisplay( GameMidlet.instance ).setCurrent( d );
    }

    /**
     * Save copies every widget into the statics and writes them to storage, then returns to the
     * game canvas. Any other command, here the back command, only returns to the canvas.
     */
    public final void commandAction( Command c, Displayable d ) {
        if ( isSame( c, saveCommand ) ) {
            try {
                // Selections are assigned before the text fields are parsed. If a parse fails
                // below, the new choices stay in memory, nothing is written, and the
                // NumberFormatException handler shows the canvas.
                difficultySelection = (byte) difficultyGroup.getSelectedIndex();
                controlSelection = (byte) controlGroup.getSelectedIndex();
                screenSelection = (byte) screenGroup.getSelectedIndex();
                soundSelection = (byte) soundGroup.getSelectedIndex();
                musicSelection = (byte) musicGroup.getSelectedIndex();
                levelSelection = (byte) levelGroup.getSelectedIndex();
                speedSelection = (byte) speedGroup.getSelectedIndex();
                vibrationSelection = (byte) vibrationGroup.getSelectedIndex();
                langSelection = (byte) langGroup.getSelectedIndex();
                // An empty field passes the numeric constraint but makes parseInt throw. If only
                // levelLimitField is empty, gridSize has already been updated when the exception
                // leaves.
                ActionQueue.gridSize = Integer.parseInt( gridSizeField.getString() );
                ActionQueue.levelLimit = Integer.parseInt( levelLimitField.getString() );
                // The record has a fixed 17-byte layout: nine one-byte selections, then gridSize
                // and levelLimit as four-byte big-endian ints from DataOutputStream.
                outputBuffer = new ByteArrayOutputStream();
                outputWriter = new DataOutputStream( outputBuffer );
                // Reset to null so the finally block only closes a store that this save actually
                // opened.
                recordStore = null;
                try {
                    outputWriter.writeByte( (int) difficultySelection );
                    outputWriter.writeByte( (int) controlSelection );
                    outputWriter.writeByte( (int) screenSelection );
                    outputWriter.writeByte( (int) soundSelection );
                    outputWriter.writeByte( (int) musicSelection );
                    outputWriter.writeByte( (int) levelSelection );
                    outputWriter.writeByte( (int) langSelection );
                    outputWriter.writeByte( (int) vibrationSelection );
                    outputWriter.writeByte( (int) speedSelection );
                    outputWriter.writeInt( ActionQueue.gridSize );
                    outputWriter.writeInt( ActionQueue.levelLimit );
                    outputWriter.flush();
                    outputWriter.close();
                    outputBuffer.flush();
                    recordStore = lib.RecordStore.hpenRecordStore(
                            StringDecryptor.decrypt( "" ),
                            isNonZero( constants[1] ) );
                    // The buffer is copied out only after the writer is flushed and closed, so all
                    // 17 bytes are present.
                    byte[] recordData = outputBuffer.toByteArray();
                    outputBuffer.close();
                    // An empty store gets the data as a new record; otherwise record 1 is
                    // overwritten. The loader reads record 1, which relies on record IDs in a new
                    // MIDP record store starting at 1.
                    if ( isZero( recordStore.getNumRecords() ) ) {
                        recordStore.addRecord( recordData, constants[4], recordData.length );
                        "".length();
                        "".length();
                        if ( -"   ".length() > 0 ) {
                            return;
                        }
                    } else {
                        recordStore.setRecord( constants[1], recordData, constants[4],
                                recordData.length );
                    }
                    // The confirmation appears only after the record was written. Any failure
                    // before it lands in the empty handler and is swallowed without a message.
                    GameScreen.showMessage( StringDecryptor.decrypt( "" ) );
                } catch ( Exception e1 ) {
                    "".length();
                } finally {
                    // Closes the store whether the write succeeded or failed, and ignores any
                    // error from the close itself.
                    if ( recordStore != null ) {
                        try {
                            recordStore.closeRecordStore();
                        } catch ( Exception e2 ) {
                        }
                    }
                }
                "".length();
                if ( "  ".length() == 0 ) {
                    return;
                }
            } catch ( NumberFormatException e ) {
                "".length();
                // Unparsable text skips persistence entirely and goes straight back to the game
                // canvas.
                showDisplayable( GameCanvas.getInstance() );
                return;
            }
            "".length();
            if ( ( ( 0x5E ^ 0x33 ^ ( 0x1A ^ 0x4F ) ) & ( 0xC4 ^ 0xB6 ^ ( 0x26 ^ 0x6C ) ^ -" ".length() ) )
                    != ( "  ".length() & ( "  ".length() ^ -" ".length() ) ) ) {
                return;
            }
        }
        // Reached after a completed save attempt as well as for every other command.
        showDisplayable( GameCanvas.getInstance() );
    }

    private static boolean isNonZero( int val ) {
        return val != 0;
    }

    // Loads the stored option values, in the order they are written on save.
    public static void cinitclone() { initConstants();
        // levelSelection defaults to 1 while every other selection keeps 0, so a missing record
        // leaves the level group preset to its middle entry.
        levelSelection = (byte) constants[1];
        try {
            recordStore = lib.RecordStore.hpenRecordStore(
                    StringDecryptor.decrypt( "" ),
                    isNonZero( constants[1] ) );
            // Only a non-empty store is read, and record 1 must hold the full 17 bytes. A shorter
            // record makes readByte or readInt throw, which keeps the fields read so far, leaves
            // the rest at their defaults and skips the close below.
            if ( isNonZero( recordStore.getNumRecords() ) ) {
                byte[] recordData = recordStore.getRecord( constants[1] );
                savedInput = new ByteArrayInputStream( recordData );
                inputReader = new DataInputStream( savedInput );
                difficultySelection = inputReader.readByte();
                controlSelection = inputReader.readByte();
                screenSelection = inputReader.readByte();
                soundSelection = inputReader.readByte();
                musicSelection = inputReader.readByte();
                levelSelection = inputReader.readByte();
                langSelection = inputReader.readByte();
                vibrationSelection = inputReader.readByte();
                speedSelection = inputReader.readByte();
                ActionQueue.gridSize = inputReader.readInt();
                ActionQueue.levelLimit = inputReader.readInt();
            }
            // Reached only when opening and reading did not throw. Any exception ends in the empty
            // handler, so a failed load keeps the defaults.
            recordStore.closeRecordStore();
        } catch ( Exception e ) {
            "".length();
        }
    }

 public static void clears() {}
}
