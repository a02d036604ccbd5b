/*
 * Edits and stores twelve settings held in static fields here, in SettingsStore and in
 * CommandHandler. Class loading runs cinitclone, which sets defaults and then overwrites them from
 * record 1 of a record store. The constructor pre-fills one text field per setting from those
 * statics, and showForm displays the form. On save, commandAction parses every field back into the
 * statics and serializes them in the same order cinitclone reads them. It then stores the bytes as
 * record 1 and returns to the game canvas.
 */
package app.game;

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

public final class SettingsForm implements CommandListener
{
  private Command saveCommand;
  private Command backCommand;
  private Form form;
  private TextField firstValueField;
  private TextField secondValueField;
  private TextField thirdValueField;
  private TextField fourthValueField;
  private TextField fifthValueField;
  private TextField ninthValueField;
  private TextField eighthValueField;
  private TextField seventhValueField;
  private TextField sixthValueField;
  private TextField tenthValueField;
  private TextField eleventhValueField;
  private TextField nameField;
  /**
   * Shared stream and store handles, used only as temporaries by commandAction and cinitclone.
   */
  private static ByteArrayInputStream readStream;
  private static ByteArrayOutputStream byteOut;
  private static DataInputStream dataIn;
  private static DataOutputStream writeStream;
  private static RecordStore recordStore;
  /**
   * Settings owned by this class; cinitclone sets their defaults and replaces them with stored
   * values when a record exists.
   */
  public static int widthSetting;
  public static int heightSetting;
  public static int speedSetting;
  public static int countSetting;
  public static int levelSetting;
  /**
   * By use: 2 is TextField.NUMERIC and a 2-character limit, 0 is TextField.ANY and a zero offset,
   * 1 is the record id and the create flag, 4 and 7 are Command.OK and Command.EXIT, 10 and 1024
   * and 3 are field sizes, and 10000, 22 and -1 are defaults.
   */
  private static int[] constants;

  private static void initConstants()
  {
    constants = new int[] { 2, 10, 1024, 0, 3, 1, 4, 7, 10000, 22, -1 };
  }

  static
  {
    // Running cinitclone at class load means the statics hold defaults or stored values before any
    // form reads them.
    Static.regClass(32);
    cinitclone();
  }

  public final void showForm()
  {
    // Switches the MIDlet's display to the form; commandAction switches back to the game canvas.
    Display.getDisplay(GameMidlet.instance).setCurrent(form);
  }

  public SettingsForm()
  {
    form = new Form(StringDecryptor.decode(""));
    // The first two fields are numeric with a 2-character limit, so values above 99 cannot be
    // typed, and a stored value longer than the limit makes the TextField constructor throw
    // IllegalArgumentException.
    firstValueField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(SettingsStore.displayValue).toString(), constants[0], constants[0]);
    form.append(firstValueField);
    secondValueField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(SettingsStore.count).toString(), constants[0], constants[0]);
    form.append(secondValueField);
    // The level field allows up to 10 characters, enough for the 10000 default.
    thirdValueField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(levelSetting).toString(), constants[1], constants[0]);
    form.append(thirdValueField);
    // The command line is free text of up to 1024 characters.
    nameField = new TextField(StringDecryptor.decode(""), CommandHandler.commandLine, constants[2], constants[3]);
    form.append(nameField);
    // The remaining eight fields hold up to 3 characters each, enough for defaults such as 22 or
    // -1.
    fourthValueField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(CommandHandler.homeMap).toString(), constants[4], constants[0]);
    form.append(fourthValueField);
    fifthValueField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(CommandHandler.homeZone).toString(), constants[4], constants[0]);
    form.append(fifthValueField);
    seventhValueField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(CommandHandler.roundMap).toString(), constants[4], constants[5]);
    form.append(seventhValueField);
    eighthValueField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(CommandHandler.roundZone).toString(), constants[4], constants[5]);
    form.append(eighthValueField);
    ninthValueField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(widthSetting).toString(), constants[4], constants[4]);
    form.append(ninthValueField);
    tenthValueField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(heightSetting).toString(), constants[4], constants[4]);
    form.append(tenthValueField);
    // The field named sixth holds speedSetting and is appended after tenth, so the form's order
    // follows the settings, not the field names.
    sixthValueField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(speedSetting).toString(), constants[4], constants[4]);
    form.append(sixthValueField);
    eleventhValueField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(countSetting).toString(), constants[4], constants[4]);
    form.append(eleventhValueField);
    // Save is an OK-type command and back an EXIT-type command, both priority 1, and this form
    // listens for both.
    saveCommand = new Command(StringDecryptor.decode(""), constants[6], constants[5]);
    form.addCommand(saveCommand);
    backCommand = new Command(StringDecryptor.decode(""), constants[7], constants[5]);
    form.addCommand(backCommand);
    form.setCommandListener(this);
  }

  public final void commandAction(Command command, Displayable displayable)
  {
    if (command == saveCommand)
    {
      try
      {
        // Parsing writes straight into the statics, so a failure part-way keeps the new values of
        // earlier fields; if the third field is empty, displayValue and count are already updated.
        SettingsStore.displayValue = Integer.parseInt(firstValueField.getString());
        SettingsStore.count = Integer.parseInt(secondValueField.getString());
        levelSetting = Integer.parseInt(thirdValueField.getString());
        CommandHandler.commandLine = nameField.getString().trim();
        CommandHandler.homeMap = Integer.parseInt(fourthValueField.getString());
        CommandHandler.homeZone = Integer.parseInt(fifthValueField.getString());
        CommandHandler.roundMap = Integer.parseInt(seventhValueField.getString());
        CommandHandler.roundZone = Integer.parseInt(eighthValueField.getString());
        widthSetting = Integer.parseInt(ninthValueField.getString());
        heightSetting = Integer.parseInt(tenthValueField.getString());
        speedSetting = Integer.parseInt(sixthValueField.getString());
        countSetting = Integer.parseInt(eleventhValueField.getString());
      }
      catch (NumberFormatException e)
      {
        // On any unparsable field the form closes without storing anything.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        return;
      }
      // Cleared so that the finally block closes only a store opened during this save.
      recordStore = null;
      try
      {
        // The write order must match cinitclone's read order exactly: three ints, the UTF command
        // line, then eight ints.
        byteOut = new ByteArrayOutputStream();
        writeStream = new DataOutputStream(byteOut);
        writeStream.writeInt(SettingsStore.displayValue);
        writeStream.writeInt(SettingsStore.count);
        writeStream.writeInt(levelSetting);
        writeStream.writeUTF(CommandHandler.commandLine);
        writeStream.writeInt(CommandHandler.homeMap);
        writeStream.writeInt(CommandHandler.homeZone);
        writeStream.writeInt(CommandHandler.roundMap);
        writeStream.writeInt(CommandHandler.roundZone);
        writeStream.writeInt(widthSetting);
        writeStream.writeInt(heightSetting);
        writeStream.writeInt(speedSetting);
        writeStream.writeInt(countSetting);
        writeStream.flush();
        writeStream.close();
        byteOut.flush();
        // The create flag is true because 1 != 0, so the first save creates the store.
        recordStore = lib.RecordStore.bpenRecordStore(StringDecryptor.decode(""), constants[5] != 0);
        byte[] data = byteOut.toByteArray();
        byteOut.close();
        // Record ids start at 1, so the first addRecord produces record 1 and later saves
        // overwrite it with setRecord(1).
        if (recordStore.getNumRecords() == 0)
        {
          recordStore.addRecord(data, constants[3], data.length);
        }
        else
        {
          recordStore.setRecord(constants[5], data, constants[3], data.length);
        }
        // GameScreen.showText runs only when every step above succeeded.
        GameScreen.showText(StringDecryptor.decode(""));
      }
      catch (Exception e)
      {
        // settings stay in memory when they cannot be stored
      }
      finally
      {
        // The store is closed even when writing failed, and errors from closing are ignored.
        if (recordStore != null)
        {
          try
          {
            recordStore.closeRecordStore();
          }
          catch (Exception e)
          {
          }
        }
      }
      // After a save attempt the display returns to the game canvas whether or not storing worked.
      Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
    }
    // Checked separately; a save never matches backCommand, so the display is set once per
    // command.
    if (command == backCommand)
    {
      Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
    }
  }

  public static void clears()
  {
  }

  public static void cinitclone()
  {
    // Constants must be ready before the defaults below read them.
    initConstants();
    // Defaults: displayValue 0, count 0, level 10000, an empty command line, home 1 and 22, round
    // -1 and -1, width 2, height 0, speed -1, countSetting -1.
    SettingsStore.displayValue = constants[3];
    SettingsStore.count = constants[3];
    levelSetting = constants[8];
    CommandHandler.commandLine = "";
    CommandHandler.homeMap = constants[5];
    CommandHandler.homeZone = constants[9];
    CommandHandler.roundMap = constants[10];
    CommandHandler.roundZone = constants[10];
    widthSetting = constants[0];
    heightSetting = constants[3];
    speedSetting = constants[10];
    countSetting = constants[10];
    try
    {
      // A missing store is created empty; it then has no records, so nothing is read and the
      // defaults stand.
      recordStore = lib.RecordStore.bpenRecordStore(StringDecryptor.decode(""), constants[5] != 0);
      if (recordStore.getNumRecords() != 0)
      {
        // Reads record 1 in the order commandAction writes it; if the record ends early, values
        // already read stay and the rest keep their defaults.
        readStream = new ByteArrayInputStream(recordStore.getRecord(constants[5]));
        dataIn = new DataInputStream(readStream);
        SettingsStore.displayValue = dataIn.readInt();
        SettingsStore.count = dataIn.readInt();
        levelSetting = dataIn.readInt();
        CommandHandler.commandLine = dataIn.readUTF();
        CommandHandler.homeMap = dataIn.readInt();
        CommandHandler.homeZone = dataIn.readInt();
        CommandHandler.roundMap = dataIn.readInt();
        CommandHandler.roundZone = dataIn.readInt();
        widthSetting = dataIn.readInt();
        heightSetting = dataIn.readInt();
        speedSetting = dataIn.readInt();
        countSetting = dataIn.readInt();
      }
      recordStore.closeRecordStore();
    }
    catch (Exception e)
    {
      // defaults are kept when the stored settings cannot be read
    }
  }
}
