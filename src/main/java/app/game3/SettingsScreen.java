/*
 * Holds a set of game settings as static fields here and in SettingsHandler and GameEngine, and
 * lets the user edit and persist them. Class loading runs cinitclone, which sets defaults and then
 * replaces them from record 1 of a record store when the store has records. The constructor builds
 * a Form with one TextField per setting, prefilled from the current statics, and show puts it on
 * the display. On save, commandAction parses every field and writes them as one record in the same
 * order the loader reads them; both commands end by returning to the game canvas.
 */
package app.game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class SettingsScreen implements CommandListener {
    private Form form;
    private TextField idleMapField;
    private TextField idleZoneField;
    public static int idleMapId;
    public static int idleZoneId;
    private TextField hourField;
    private TextField minuteField;
    private TextField levelField;
    public static int startLevel;
    private TextField nameField;
    private TextField mapField;
    public static int mode;
    private TextField maxItems;
    public static int timeLimit;
    private TextField timeLimitField;
    private TextField zoneField;
    private TextField ncField;
    private TextField oField;
    private Command saveCommand;
    private Command backCommand;
    /**
     * Reset to null before each save so the finally block closes only a store this save opened.
     */
    private static RecordStore settingsStore;
    private static ByteArrayOutputStream saveBuffer;
    private static DataOutputStream saveWriter;
    private static ByteArrayInputStream loadBuffer;
    private static DataInputStream loadReader;
    /**
     * Holds TextField sizes and constraints, command types and priority, the record offset and id,
     * and the default values.
     */
    private static int[] constants;
    static {
        Static.regClass(32);

        cinitclone();

    }
    private static void initConstants() {
        constants = new int[11];
        constants[0] = 2;
        constants[1] = 10;
        constants[2] = 1024;
        constants[3] = 0;
        constants[4] = 3;
        constants[5] = 1;
        constants[6] = 4;
        constants[7] = 7;
        constants[8] = 10000;
        constants[9] = 22;
        constants[10] = -1;
    }

    /**
     * Replaces whatever is current on the display with the form; commandAction switches back.
     */
    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /**
     * Fields show the statics as they are at construction, so a screen built earlier shows stale
     * values.
     */
    public SettingsScreen() {
        form = new Form(StringCipher.decrypt(""));
        // Hour and minute allow two characters under constraint 2, which is TextField.NUMERIC.
        hourField = new TextField(StringCipher.decrypt(""), Integer.toString(SettingsHandler.hour), constants[0], constants[0]);
        form.append(hourField);
        minuteField = new TextField(StringCipher.decrypt(""), Integer.toString(SettingsHandler.minute), constants[0], constants[0]);
        form.append(minuteField);
        levelField = new TextField(StringCipher.decrypt(""), Integer.toString(startLevel), constants[1], constants[0]);
        form.append(levelField);
        // The name field takes up to 1024 characters of any text, constraint 0.
        nameField = new TextField(StringCipher.decrypt(""), GameEngine.commandLineField, constants[2], constants[3]);
        form.append(nameField);
        mapField = new TextField(StringCipher.decrypt(""), Integer.toString(GameEngine.mapId), constants[4], constants[0]);
        form.append(mapField);
        zoneField = new TextField(StringCipher.decrypt(""), Integer.toString(GameEngine.zoneId), constants[4], constants[0]);
        form.append(zoneField);
        ncField = new TextField(StringCipher.decrypt(""), Integer.toString(GameEngine.nCount), constants[4], constants[5]);
        form.append(ncField);
        oField = new TextField(StringCipher.decrypt(""), Integer.toString(GameEngine.lives), constants[4], constants[5]);
        form.append(oField);
        idleMapField = new TextField(StringCipher.decrypt(""), Integer.toString(idleMapId), constants[4], constants[4]);
        form.append(idleMapField);
        idleZoneField = new TextField(StringCipher.decrypt(""), Integer.toString(idleZoneId), constants[4], constants[4]);
        form.append(idleZoneField);
        maxItems = new TextField(StringCipher.decrypt(""), Integer.toString(mode), constants[4], constants[4]);
        form.append(maxItems);
        timeLimitField = new TextField(StringCipher.decrypt(""), Integer.toString(timeLimit), constants[4], constants[4]);
        form.append(timeLimitField);
        // Types 4 and 7 are Command.OK and Command.EXIT, both at priority 1; commandAction tells
        // the commands apart by identity.
        saveCommand = new Command(StringCipher.decrypt(""), constants[6], constants[5]);
        form.addCommand(saveCommand);
        backCommand = new Command(StringCipher.decrypt(""), constants[7], constants[5]);
        form.addCommand(backCommand);
        form.setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == saveCommand) {
            try {
                // Parsing assigns each static as it goes, so if a later field is empty or not an
                // integer, the earlier values stay changed in memory but nothing is saved and the
                // game canvas is shown.
                SettingsHandler.hour = Integer.parseInt(hourField.getString());
                SettingsHandler.minute = Integer.parseInt(minuteField.getString());
                startLevel = Integer.parseInt(levelField.getString());
                // Only the name is trimmed; numeric text with spaces fails parsing.
                GameEngine.commandLineField = nameField.getString().trim();
                GameEngine.mapId = Integer.parseInt(mapField.getString());
                GameEngine.zoneId = Integer.parseInt(zoneField.getString());
                GameEngine.nCount = Integer.parseInt(ncField.getString());
                GameEngine.lives = Integer.parseInt(oField.getString());
                idleMapId = Integer.parseInt(idleMapField.getString());
                idleZoneId = Integer.parseInt(idleZoneField.getString());
                mode = Integer.parseInt(maxItems.getString());
                timeLimit = Integer.parseInt(timeLimitField.getString());
            } catch (NumberFormatException e) {
                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
                return;
            }
            settingsStore = null;
            try {
                // Write order must match the read order in cinitclone exactly, with the name as
                // modified UTF-8 in the fourth slot; changing one side alone misreads every later
                // value.
                saveBuffer = new ByteArrayOutputStream();
                saveWriter = new DataOutputStream(saveBuffer);
                saveWriter.writeInt(SettingsHandler.hour);
                saveWriter.writeInt(SettingsHandler.minute);
                saveWriter.writeInt(startLevel);
                saveWriter.writeUTF(GameEngine.commandLineField);
                saveWriter.writeInt(GameEngine.mapId);
                saveWriter.writeInt(GameEngine.zoneId);
                saveWriter.writeInt(GameEngine.nCount);
                saveWriter.writeInt(GameEngine.lives);
                saveWriter.writeInt(idleMapId);
                saveWriter.writeInt(idleZoneId);
                saveWriter.writeInt(mode);
                saveWriter.writeInt(timeLimit);
                saveWriter.flush();
                saveWriter.close();
                saveBuffer.flush();
                settingsStore = lib.RecordStore.epenRecordStore(StringCipher.decrypt(""), true);
                byte[] data = saveBuffer.toByteArray();
                saveBuffer.close();
                // An empty store gets a new record; otherwise record 1, the one cinitclone reads,
                // is overwritten in place.
                if ((settingsStore.getNumRecords() == 0)) {
                    settingsStore.addRecord(data, constants[3], data.length);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    settingsStore.setRecord(constants[5], data, constants[3], data.length);
                }
                // Reached only when every step above succeeded; any failure skips this message
                // silently.
                Navigator.showText(StringCipher.decrypt(""));
            } catch (Exception e) {
                "".length();
            } finally {
                // The store is closed even after a failed write, and errors while closing are
                // ignored.
                if (settingsStore != null) {
                    try {
                        settingsStore.closeRecordStore();
                    } catch (Exception e) {
                    }
                }
            }
            // Whether saving worked or not, control returns to the game canvas.
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
        if (c == backCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
    }

    /**
     * Defaults are set first, so with no store, no records or a read failure partway, every value
     * not yet read keeps its default: hour 0, minute 0, start level 10000, empty name, map 1, zone
     * 22, idle map 2, idle zone 0, and -1 for nCount, lives, mode and time limit.
     */
    public static void cinitclone() {
        initConstants();
        SettingsHandler.hour = constants[3];
        SettingsHandler.minute = constants[3];
        startLevel = constants[8];
        GameEngine.commandLineField = "";
        GameEngine.mapId = constants[5];
        GameEngine.zoneId = constants[9];
        GameEngine.nCount = constants[10];
        GameEngine.lives = constants[10];
        idleMapId = constants[0];
        idleZoneId = constants[3];
        mode = constants[10];
        timeLimit = constants[10];
        try {
            settingsStore = lib.RecordStore.epenRecordStore(StringCipher.decrypt(""), true);
            if ((settingsStore.getNumRecords() != 0)) {
                // Reads record 1, the record commandAction overwrites once the store holds
                // records.
                byte[] data = settingsStore.getRecord(constants[5]);
                loadBuffer = new ByteArrayInputStream(data);
                loadReader = new DataInputStream(loadBuffer);
                SettingsHandler.hour = loadReader.readInt();
                SettingsHandler.minute = loadReader.readInt();
                startLevel = loadReader.readInt();
                GameEngine.commandLineField = loadReader.readUTF();
                GameEngine.mapId = loadReader.readInt();
                GameEngine.zoneId = loadReader.readInt();
                GameEngine.nCount = loadReader.readInt();
                GameEngine.lives = loadReader.readInt();
                idleMapId = loadReader.readInt();
                idleZoneId = loadReader.readInt();
                mode = loadReader.readInt();
                timeLimit = loadReader.readInt();
            }
            settingsStore.closeRecordStore();
        } catch (Exception e) {
            "".length();
        }
    }

    
    public static void clears() {
    }



}
