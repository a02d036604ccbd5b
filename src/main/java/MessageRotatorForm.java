/*
 * Edits the rotating messages and their delay in a form and keeps them in a record store. Class
 * initialisation first fills MessageRotator with built-in defaults, then overwrites them from the
 * store's first record if one exists. Save copies the fields back, writes the messages as UTF and
 * the delay as a long into that single record, shows a notice and returns to the game canvas. Back
 * returns without saving. The reading and writing code must keep the same field order.
 */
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

public final class MessageRotatorForm
    implements CommandListener {

  /**
   * The fields start from the current MessageRotator values, which class initialisation has
   * already loaded by the time any constructor runs; the delay is shown as its decimal text.
   */
  public MessageRotatorForm() {
    form = new Form(StringDecryptor.decode(""));
    form.append(messagesField = new TextField(StringDecryptor.decode(""), MessageRotator.messages, constants[0],
        constants[1]));
    form.append(StringDecryptor.decode(""));
    form.append(delayField = new TextField(StringDecryptor.decode(""),
        (new StringBuffer()).append(MessageRotator.delay).toString(), constants[2], constants[3]));
    form.addCommand(saveCommand = new Command(StringDecryptor.decode(""), constants[4], constants[5]));
    form.addCommand(backCommand = new Command(StringDecryptor.decode(""), constants[6], constants[5]));
    form.setCommandListener(this);
  }

  
  public final void commandAction(Command command, Displayable displayable) {
    if (command == saveCommand) {
      MessageRotator.messages = messagesField.getString();
      try {
        // If the delay text is not a whole number, the old delay is kept and the save still goes
        // ahead, writing the new messages together with the old delay.
        MessageRotator.delay = Long.parseLong(delayField.getString());
      } catch (NumberFormatException e) {
      }
      // Cleared first so that the finally block closes only a store opened during this save.
      store = null;
      try {
        buffer = new ByteArrayOutputStream();
        writer = new DataOutputStream(buffer);
        writer.writeUTF(MessageRotator.messages);
        writer.writeLong(MessageRotator.delay);
        writer.flush();
        writer.close();
        buffer.flush();
        // constants[5] is " ".length(), which is 1, so the flag is true and the store is created
        // if it is missing.
        store = lib.RecordStore.apenRecordStore(StringDecryptor.decode(""), constants[5] != 0);
        byte data[] = buffer.toByteArray();
        buffer.close();
        // An empty store gets its first record added; otherwise record 1, the id a record store
        // gives its first record, is overwritten, so the store only ever holds this one settings
        // record.
        if (store.getNumRecords() == ((0)))
          store.addRecord(data, constants[1], data.length);
        else
          store.setRecord(constants[5], data, constants[1], data.length);
        // Any exception above skips this notice silently, and the form still closes below.
        GameScreen.showMessage(StringDecryptor.decode(""));
      }
      catch (Exception exception) {
      }
      finally {
        if (store != null) {
          try {
            store.closeRecordStore();
          } catch (Exception e) {
          }
        }
      }
      // Reached after every save attempt, whether it succeeded or not.
      Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
    }
    if (command == backCommand)
      Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
  }

  public Form form;
  private TextField messagesField;
  private TextField delayField;
  private Command saveCommand;
  private Command backCommand;
  /**
   * These are static, so class initialisation and every form instance use the same streams and the
   * same store reference.
   */
  private static ByteArrayInputStream inputBuffer;
  private static DataInputStream reader;
  private static ByteArrayOutputStream buffer;
  private static DataOutputStream writer;
  private static RecordStore store;

  /**
   * Fills the 31 ints used as field sizes and constraints, command types and priorities, record
   * ids, array indexes and character codes. cinitclone calls this first, before anything reads
   * them.
   */
  private static void initConstants() {
    constants = new int[31];
    constants[0] = -(~0x532a & 0x5f2b) & (~0x4000 & 0x5f88);
    constants[1] = (0x79 ^ 0x69 ^ (0xe2 ^ 0xaf)) & (0x64 ^ 0x3e ^ (0x66 ^ 0x61) ^ -" ".length());
    constants[2] = -(~0xa0 & 0x5ca4) & (~0x208 & 0x5fff);
    constants[3] = "  ".length();
    constants[4] = 0x16 ^ 0x6a ^ (0x46 ^ 0x3e);
    constants[5] = " ".length();
    constants[6] = 31 + 71 - 67 + 154 ^ 150 + 156 - 176 + 56;
    constants[7] = 22 + 73 - -36 + 43 ^ 77 + 168 - 82 + 27;
    constants[8] = 0x58 ^ 0x35;
    constants[9] = 0x11 ^ 0x5a ^ (0x99 ^ 0xbd);
    constants[10] = 0xe0 ^ 0x84;
    constants[11] = "   ".length();
    constants[12] = 96 + 131 - 84 + 38 ^ 73 + 134 - 139 + 81;
    constants[13] = 0x4d ^ 0x69 ^ (0x5f ^ 0x19);
    constants[14] = 0x79 ^ 0x77 ^ (0xb3 ^ 0xb8);
    constants[15] = 0xbb ^ 0xc2;
    constants[16] = 0x76 ^ 0x71 ^ " ".length();
    constants[17] = 0x2e ^ 0x4d;
    constants[18] = 24 + 83 - -23 + 5 ^ 142 + 85 - 108 + 24;
    constants[19] = "   ".length() + (0x97 ^ 0xc2) - -(0x1e ^ 0x4c) + (0x8a ^ 0xc0);
    constants[20] = 0x35 ^ 0xb ^ (0xaf ^ 0x98);
    constants[21] = 0xad ^ 0xc3;
    constants[22] = 0x36 ^ 0x3c;
    constants[23] = 0x12 ^ 0x75;
    constants[24] = 8 + 121 - -7 + 69 ^ 54 + 120 - -24 + 0;
    constants[25] = 0xa9 ^ 0xb6 ^ (0xd5 ^ 0xc6);
    constants[26] = 0x17 ^ 0x7f;
    constants[27] = 0x1c ^ 0x44 ^ (0x48 ^ 0x1d);
    constants[28] = 92 + 142 - 75 + 7 + (115 + 155 - 129 + 52) - (~0x7230 & 0x7377) + (146 + 0 - -30 + 41);
    constants[29] = 0x4b ^ 0x1f ^ (0xf2 ^ 0xa8);
    constants[30] = 0 ^ 0xf;
  }

  static {
    Static.regClass(160);
    cinitclone();
  }
  /**
   * Declared without an initialiser, so its position after the static block does not reset what
   * initConstants assigned.
   */
  private static int[] constants;
  public static void cinitclone() {
    initConstants();
    // built-in default text, replaced below by the saved record if one exists
    char[] chars = new char[constants[7]];
    chars[constants[1]] = (char) constants[8];
    chars[constants[5]] = (char) constants[9];
    chars[constants[3]] = (char) constants[10];
    chars[constants[11]] = (char) constants[12];
    chars[constants[4]] = (char) constants[13];
    chars[constants[14]] = (char) constants[15];
    chars[constants[16]] = (char) constants[12];
    chars[constants[6]] = (char) constants[17];
    chars[constants[18]] = (char) constants[19];
    chars[constants[20]] = (char) constants[21];
    chars[constants[22]] = (char) constants[23];
    chars[constants[24]] = (char) constants[12];
    chars[constants[25]] = (char) constants[26];
    chars[constants[27]] = (char) constants[28];
    chars[constants[29]] = (char) constants[21];
    chars[constants[30]] = (char) constants[23];
    MessageRotator.messages = new String(chars);
    MessageRotator.delay = 20000L;
    try {
      // Uses the same store and record as commandAction. A missing store is created here, and any
      // exception leaves the defaults set above.
      store = lib.RecordStore.apenRecordStore(StringDecryptor.decode(""), constants[5] != 0);
      // Record 1 holds the messages and then the delay, read in the same order commandAction
      // writes them.
      if (store.getNumRecords() != ((0))) {
        inputBuffer = new ByteArrayInputStream(store.getRecord(constants[5]));
        reader = new DataInputStream(inputBuffer);
        MessageRotator.messages = reader.readUTF();
        MessageRotator.delay = reader.readLong();
      }
      store.closeRecordStore();
    }
    catch (Exception exception) {
    }
  }

  public static void clears() {
  }
}
