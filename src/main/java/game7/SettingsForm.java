/*
 * Edits a set of static game settings in an LCDUI form and stores them in a record store. Static
 * initialization assigns defaults, then overwrites them from record 1 if the store holds any
 * record. The constructor builds one text field per setting, pre-filled from the current static
 * values. On OK, commandAction parses every field back into the statics, rewrites the record and
 * returns to the game canvas, while EXIT returns without saving. The record layout read in
 * cinitclone and written in commandAction must stay identical: four ints, one UTF string, then
 * eight ints.
 */
package game7;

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

public final class SettingsForm implements CommandListener {
  private Form form;
  private Command okCommand;
  private Command backCommand;
  private TextField firstField;
  private TextField secondField;
  private TextField startLevelField;
  private TextField nameField;
  private TextField livesField;
  private TextField speedField;
  private TextField volumeField;
  private TextField musicField;
  private TextField bonusAField;
  private TextField bonusBField;
  private TextField bonusCField;
  private TextField bonusDField;

  public static int startLevel;

  /**
   * Four bonus values stored after the ClientLoop values; their -1 defaults fit the
   * three-character field limit.
   */
  public static int bonusA;
  public static int bonusB;
  public static int bonusC;
  public static int bonusD;

  /**
   * Static streams shared by loading and saving; each use creates them anew, so no state carries
   * between calls.
   */
  private static DataOutputStream dataOut;
  private static ByteArrayOutputStream byteOut;
  private static DataInputStream ds;
  private static ByteArrayInputStream bs;

  /**
   * Opened and closed within each load or save rather than held open.
   */
  private static RecordStore rs;

  static {
    Static.regClass(32);
    cinitclone();
  }

  public static void clears() {
  }

  public static void cinitclone() {
    initConstants();

    // Defaults come first, so any value not read back keeps its default, whether the store is
    // empty or a read throws partway.
    SettingsHandler.slot = 0;
    SettingsHandler.counter = 0;
    startLevel = 10000;
    ClientLoop.dataPath = "";
    ClientLoop.lapCounter = 1;
    ClientLoop.mouseButton = 22;
    ClientLoop.retryLimit = -1;
    ClientLoop.counter = -1;
    bonusA = 2;
    bonusB = 0;
    bonusC = -1;
    bonusD = -1;
    // load saved settings, if any
    try {
      // The second argument is true because constants[5] is 1; saving opens the same name again.
      rs = lib.RecordStore.kpenRecordStore(
        StringDecoder.decode(""),
        constants[5] != 0);
      int size = rs.getNumRecords();
      // An empty store keeps all defaults; otherwise record 1 is read, the first record ID a
      // record store hands out.
      if (check(size, "!=", 0)) {
        bs = new ByteArrayInputStream(rs.getRecord(constants[5]));
        ds = new DataInputStream(bs);
        // Read order must match the write order in commandAction exactly, since DataInputStream
        // carries no field tags and one shift would misassign every later value.
        SettingsHandler.slot = ds.readInt();
        SettingsHandler.counter = ds.readInt();
        startLevel = ds.readInt();
        ClientLoop.dataPath = ds.readUTF();
        ClientLoop.lapCounter = ds.readInt();
        ClientLoop.mouseButton = ds.readInt();
        ClientLoop.retryLimit = ds.readInt();
        ClientLoop.counter = ds.readInt();
        bonusA = ds.readInt();
        bonusB = ds.readInt();
        bonusC = ds.readInt();
        bonusD = ds.readInt();
      }
      rs.closeRecordStore();
    } catch (Exception e) {
    }
  }

  private static int[] constants;

  private static void initConstants() {
    // Indexes 0, 1, 2 and 4 are TextField maximum sizes, 3 is the write offset, and 5 serves as
    // record ID, open flag and command priority.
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

  public final void show() {
    // Fields are filled only in the constructor, so the form shows the statics as they were when
    // it was built.
    Display.getDisplay(GameMidlet.instance).setCurrent(form);
  }

  public SettingsForm() {
    form = new Form(StringDecoder.decode(""));
    // Two characters allow 0 to 99, or -9 to -1 since NUMERIC accepts a minus sign.
    firstField = new TextField(
      StringDecoder.decode(""),
      "" + SettingsHandler.slot,
      constants[0], TextField.NUMERIC);
    form.append(firstField);
    secondField = new TextField(
      StringDecoder.decode(""),
      "" + SettingsHandler.counter,
      constants[0], TextField.NUMERIC);
    form.append(secondField);
    // Ten characters hold the 10000 default and larger levels.
    startLevelField = new TextField(
      StringDecoder.decode(""),
      "" + startLevel,
      constants[1], TextField.NUMERIC);
    form.append(startLevelField);
    // Free text up to 1024 characters, trimmed when saved.
    nameField = new TextField(
      StringDecoder.decode(""),
      ClientLoop.dataPath, constants[2], TextField.ANY);
    form.append(nameField);
    // Three characters cover -1 defaults and values up to 999.
    livesField = new TextField(
      StringDecoder.decode(""),
      "" + ClientLoop.lapCounter, constants[4], TextField.NUMERIC);
    form.append(livesField);
    speedField = new TextField(
      StringDecoder.decode(""),
      "" + ClientLoop.mouseButton, constants[4], TextField.NUMERIC);
    form.append(speedField);
    volumeField = new TextField(
      StringDecoder.decode(""),
      "" + ClientLoop.retryLimit, constants[4], TextField.EMAILADDR);
    form.append(volumeField);
    musicField = new TextField(
      StringDecoder.decode(""),
      "" + ClientLoop.counter, constants[4], TextField.EMAILADDR);
    form.append(musicField);
    bonusAField = new TextField(
      StringDecoder.decode(""),
      "" + bonusA, constants[4], TextField.PHONENUMBER);
    form.append(bonusAField);
    bonusBField = new TextField(
      StringDecoder.decode(""),
      "" + bonusB, constants[4], TextField.PHONENUMBER);
    form.append(bonusBField);
    bonusCField = new TextField(
      StringDecoder.decode(""),
      "" + bonusC, constants[4], TextField.PHONENUMBER);
    form.append(bonusCField);
    bonusDField = new TextField(
      StringDecoder.decode(""),
      "" + bonusD, constants[4], TextField.PHONENUMBER);
    form.append(bonusDField);
    // Both commands use priority 1; OK saves, EXIT only leaves.
    okCommand = new Command(
      StringDecoder.decode(""),
      Command.OK, constants[5]
    );
    form.addCommand(okCommand);
    backCommand = new Command(
      StringDecoder.decode(""),
      Command.EXIT, constants[5]
    );
    form.addCommand(backCommand);
    form.setCommandListener(this);
  }

  public final void commandAction(Command command, Displayable displayable) {
    if (same(command, okCommand)) {
      // parseInt throws NumberFormatException on an empty or non-numeric field, which is not
      // caught here, so earlier statics stay updated, later ones keep old values, and nothing is
      // written.
      SettingsHandler.slot = Integer.parseInt(firstField.getString());
      SettingsHandler.counter = Integer.parseInt(secondField.getString());
      startLevel = Integer.parseInt(startLevelField.getString());
      ClientLoop.dataPath = nameField.getString().trim();
      ClientLoop.lapCounter = Integer.parseInt(livesField.getString());
      ClientLoop.mouseButton = Integer.parseInt(speedField.getString());
      ClientLoop.retryLimit = Integer.parseInt(volumeField.getString());
      ClientLoop.counter = Integer.parseInt(musicField.getString());
      bonusA = Integer.parseInt(bonusAField.getString());
      bonusB = Integer.parseInt(bonusBField.getString());
      bonusC = Integer.parseInt(bonusCField.getString());
      bonusD = Integer.parseInt(bonusDField.getString());

      // save settings into the first record
      try {
        // Written in the same order cinitclone reads: slot, counter, startLevel, dataPath, then
        // eight ints.
        byteOut = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(byteOut);
        dataOut.writeInt(SettingsHandler.slot);
        dataOut.writeInt(SettingsHandler.counter);
        dataOut.writeInt(startLevel);
        dataOut.writeUTF(ClientLoop.dataPath);
        dataOut.writeInt(ClientLoop.lapCounter);
        dataOut.writeInt(ClientLoop.mouseButton);
        dataOut.writeInt(ClientLoop.retryLimit);
        dataOut.writeInt(ClientLoop.counter);
        dataOut.writeInt(bonusA);
        dataOut.writeInt(bonusB);
        dataOut.writeInt(bonusC);
        dataOut.writeInt(bonusD);
        dataOut.flush();
        dataOut.close();
        byteOut.flush();
        rs = lib.RecordStore.kpenRecordStore(StringDecoder.decode(""), constants[5] != 0);
        byte[] b1 = byteOut.toByteArray();
        byteOut.close();
        int size = rs.getNumRecords();
        // A fresh store gets addRecord, which yields ID 1; later saves overwrite record 1 in
        // place, so the store keeps one record.
        if ((check(size, "==", 0))) {
          rs.addRecord(b1, constants[3], b1.length);
        } else {
          rs.setRecord(constants[5], b1, constants[3], b1.length);
        }
      } catch (Exception e) {
      } finally {
        // Runs even when writing fails; a failing close is ignored.
        try {
          rs.closeRecordStore();
        } catch (Exception e) {
        }
      }

      // The canvas returns only after the save attempt, then a message is shown.
      Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
      GameScreen2.showText(StringDecoder.decode(""));
    }

    if (same(command, backCommand)) {
      // EXIT discards field edits, leaving the statics and the stored record unchanged.
      Display.getDisplay(
        GameMidlet.instance).setCurrent(GameCanvas.getInstance());
    }
  }

  /**
   * Reference identity, not equals.
   */
  private static boolean same(Object v1, Object v2) {
    return v1 == v2;
  }

  /**
   * Any operator string other than the five listed falls through to !=.
   */
  private static boolean check(int i, String op, int i2) {
    return op.equals("<") ? i < i2 : op.equals(">") ? i > i2 : op.equals("<=") ? i <= i2 : op.equals(">=") ? i >= i2 : op.equals("==") ? i == i2 : i != i2;
  }

    // Written from the callers: members they use that this class lacked.
    public static int huntMap;
    public static int huntZone;
    public static int targetMap;
}
