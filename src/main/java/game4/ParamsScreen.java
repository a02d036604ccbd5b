/*
 * Edits a set of game parameters in a form. It holds name, title and text fields, four numeric
 * fields backed by GameState.month, GameState.day, GameState.savedScore and GameState.flag, and a
 * two-entry exclusive choice backed by modeValue. The constructor fills the fields from GameState,
 * or leaves those fields blank when GameState.savedName is null. show() lays the fields out and
 * makes the form current, and commandAction() copies them back and calls GameState.save() before
 * returning to the game canvas.
 */
package game4;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ParamsScreen implements CommandListener {
    private Command saveCommand;
    private TextField countField;
    private TextField titleField;
    private static int[] constants;
    private TextField widthField;
    private TextField speedField;
    /**
     * titleValue, textValue and modeValue carry the last saved entries into later instances.
     * cinitclone() gives their starting values, with modeValue 0.
     */
    public static String titleValue;
    public static String textValue;
    private final ChoiceGroup modeGroup;
    private TextField textField;
    public static byte modeValue;
    private TextField nameField;
    private final Form mainForm = new Form( StringDecryptor.decrypt( "" ) );
    private TextField depthField;

    static{Static.regClass(110); cinitclone();}

    private static boolean isNull( Object obj ) {
        return obj == null;
    }

    public static void cinitclone() { initConstants();
        titleValue = "";
        textValue = StringDecryptor.decrypt( "" );
        modeValue = (byte) constants[1];
    }

    /**
     * Name, title and text are copied unconditionally. The numeric parses share one try, so a
     * failing parse stops the ones after it while earlier assignments stay. For example, with the
     * depth field empty, month is updated but day, savedScore and flag keep their old values, and
     * the save below still runs.
     */
    public final void commandAction( Command c, Displayable d ) {
        if ( isSame( c, saveCommand ) ) {
            GameState.savedName = nameField.getString();
            titleValue = titleField.getString();
            textValue = textField.getString();
            try {
                modeValue = (byte) modeGroup.getSelectedIndex();
                GameState.month = Byte.parseByte( widthField.getString() );
                GameState.day = Byte.parseByte( depthField.getString() );
                GameState.savedScore = Integer.parseInt( countField.getString() );
                // speedField allows three digits, so an entry such as 200 exceeds the byte range
                // of -128 to 127. Byte.parseByte then throws and flag stays unchanged.
                GameState.flag = Byte.parseByte( speedField.getString() );
            } catch ( Exception e ) {
                "".length();
            }
            "".length();
            if ( "  ".length() == "   ".length() ) {
                return;
            }
            // Every save shows a confirmation and persists through GameState.save(), even after a
            // parse failure.
            GameScreen.showMessage( StringDecryptor.decrypt( "" ) );
            GameState.save();
        }
        // The save command and the other command added in show() both end here.
        showDisplayable( GameCanvas.getInstance() );
    }

    /**
     * Worked values are {1, 0, 10000, 2, 1000, 4, 3, 7}. constants[1] is 0x37 & ~0x37, that is 0,
     * and constants[2] is 0x27DC with bits 0xCC cleared, giving 0x2710.
     */
    private static void initConstants() {
        constants = new int[8];
        constants[0] = " ".length();
        constants[1] = ( ( 0x17 ^ 0x34 ^ ( 0xA ^ 0x1E ) ) & ( 91 + 97 - 185 + 161 ^ 99 + 110 - 187 + 125 ^ -" "
                .length() ) );
        constants[2] = ~0xCC & 0x27DC;
        constants[3] = "  ".length();
        constants[4] = ~0x4801 & 0x4BE9;
        constants[5] = 0xA2 ^ 0xA6;
        constants[6] = "   ".length();
        constants[7] = 0x64 ^ 0x63;
    }

    private static void showDisplayable( Displayable d ) {
        Display.getDisplay( GameMidlet.instance ).setCurrent( d );
    }

    /**
     * state is 1 when GameState.savedName is null and 0 otherwise. A non-zero state starts the
     * name and all four numeric fields empty instead of showing GameState values.
     */
    public ParamsScreen() {
        int hasName;
        if ( isNull( GameState.savedName ) ) {
            hasName = constants[0];
            "".length();
            if ( -" ".length() > -" ".length() ) {
                throw null;
            }
        } else {
            hasName = constants[1];
        }
        int state = hasName;
        String nameLabel = StringDecryptor.decrypt( "" );
        String nameDefault;
        if ( isNonZero( state ) ) {
            nameDefault = "";
            "".length();
            if ( ( ( 0x29 ^ 0x26 ) & ~( 0x76 ^ 0x79 ) ) < 0 ) {
                throw null;
            }
        } else {
            nameDefault = GameState.savedName;
        }
        // Allows up to 10000 characters with constraint 0, TextField.ANY.
        nameField = new TextField( nameLabel, nameDefault, constants[2], constants[1] );
        String widthLabel = StringDecryptor.decrypt( "" );
        String widthValue;
        if ( isNonZero( state ) ) {
            widthValue = "";
            "".length();
            if ( null != null ) {
                throw null;
            }
        } else {
            widthValue = String.valueOf( (int) GameState.month );
        }
        // Numeric fields use constraint 2, TextField.NUMERIC. Width and depth allow 2 characters,
        // count 4 and speed 3, so the GameState values shown must fit those lengths or the
        // TextField constructor throws IllegalArgumentException.
        widthField = new TextField( widthLabel, widthValue, constants[3], constants[3] );
        // Title and text allow 1000 characters of any input and always start from the static
        // values, whatever state is.
        titleField = new TextField( StringDecryptor.decrypt( "" ), titleValue,
                constants[4], constants[1] );
        textField = new TextField( StringDecryptor.decrypt( "" ), textValue,
                constants[4], constants[1] );
        String modeLabel = StringDecryptor.decrypt( "" );
        // Type 1 is ChoiceGroup.EXCLUSIVE, with two entries at indexes 0 and 1.
        int modeChoices = constants[0];
        String[] modeItems = new String[constants[3]];
        modeItems[constants[1]] = StringDecryptor.decrypt( "" );
        modeItems[constants[0]] = StringDecryptor.decrypt( "" );
        modeGroup = new ChoiceGroup( modeLabel, modeChoices, modeItems, new Image[constants[3]] );
        String depthLabel = StringDecryptor.decrypt( "" );
        String depthValue;
        if ( isNonZero( state ) ) {
            depthValue = "";
            "".length();
            if ( ( ( 0x92 ^ 0x8A ) & ~( 0x10 ^ 8 ) ) != 0 ) {
                throw null;
            }
        } else {
            depthValue = String.valueOf( (int) GameState.day );
        }
        depthField = new TextField( depthLabel, depthValue, constants[3], constants[3] );
        String countLabel = StringDecryptor.decrypt( "" );
        String countValue;
        if ( isNonZero( state ) ) {
            countValue = "";
            "".length();
            if ( null != null ) {
                throw null;
            }
        } else {
            countValue = String.valueOf( GameState.savedScore );
        }
        countField = new TextField( countLabel, countValue, constants[5], constants[3] );
        String speedLabel = StringDecryptor.decrypt( "" );
        String speedValue;
        if ( isNonZero( state ) ) {
            speedValue = "";
            "".length();
            if ( null != null ) {
                throw null;
            }
        } else {
            speedValue = String.valueOf( (int) GameState.flag );
        }
        speedField = new TextField( speedLabel, speedValue, constants[6], constants[3] );
        // Type 4, Command.OK, with priority 0. commandAction recognises it by reference identity.
        saveCommand = new Command( StringDecryptor.decrypt( "" ), constants[5],
                constants[1] );
    }

    private static boolean isNonZero( int val ) {
        return val != 0;
    }

    /**
     * Appends the fields in an order that differs from construction and adds save plus a second
     * command of type 7, Command.EXIT. commandAction treats that second command like any non-save
     * command.
     */
    public final void show() {
        mainForm.append( nameField );
        "".length();
        mainForm.append( titleField );
        "".length();
        mainForm.append( widthField );
        "".length();
        mainForm.append( depthField );
        "".length();
        mainForm.append( countField );
        "".length();
        mainForm.append( speedField );
        "".length();
        mainForm.append( modeGroup );
        "".length();
        mainForm.append( textField );
        "".length();
        ( (Displayable) mainForm ).addCommand( saveCommand );
        ( (Displayable) mainForm ).addCommand( new Command( StringDecryptor
                .decrypt( "" ), constants[7],
                constants[1] ) );
        // modeValue must be 0 or 1 to match the group's indexes. isNonZero(constants[0]) is true,
        // so the entry is selected.
        modeGroup.setSelectedIndex( (int) modeValue, isNonZero( constants[0] ) );
        ( (Displayable) mainForm ).setCommandListener( this );
        showDisplayable( mainForm ); }

    /**
     * Compares references, so only the exact saveCommand instance counts as save.
     */
    private static boolean isSame( Object a, Object b ) {
        return a == b;
    }

 public static void clears() {}}
