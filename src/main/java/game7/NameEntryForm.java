/*
 * Lets the player edit the shared MessageScroller text and delay in a form, and keeps both values
 * in a record store. Static setup fills the constant table, builds a default text, sets the delay
 * to 20000 and then replaces both with the saved record when one exists. On OK the fields are
 * copied back, written as a UTF string followed by a long, and stored as record 1. Both OK and the
 * second command return the display to GameCanvas.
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

public final class NameEntryForm implements CommandListener {

  /**
   * Filled by initConstants during static setup. The constructor and both persistence paths read
   * sizes, command types, indexes and the record ID from it, so it must exist before any instance
   * is built.
   */
  private static int[] constants;
  /**
   * Shared by the load and save paths; each path opens it, uses it and closes it again.
   */
  private static RecordStore recordStore;
  private static ByteArrayOutputStream bufferOut;
  private static DataOutputStream dataOut;
  private static ByteArrayInputStream bufferIn;
  private static DataInputStream dataIn;
  private TextField nameField;
  private TextField scoreField;
  private Command okCommand;
  private Command cancelCommand;
  public Form form;

  static {
    // Running cinitclone from the static block puts the constants and any saved values in place
    // before the first constructor call.
    Static.regClass(160);
    cinitclone();
  }

  public NameEntryForm() {
    this.form = new Form(StringDecoder.decode(""));
    // The name field starts with the current MessageScroller text; constants[1] is 0, which as a
    // MIDP constraint is TextField.ANY.
    this.form.append(this.nameField = new TextField(StringDecoder.decode(""), MessageScroller.messages, constants[0], constants[1]));
    this.form.append(StringDecoder.decode(""));
    // constants[3] is 2, which is TextField.NUMERIC, so this field takes digits and is seeded from
    // the current delay.
    this.form.append(this.scoreField = new TextField(StringDecoder.decode(""), String.valueOf(MessageScroller.delay), constants[2], constants[3]));
    this.form.addCommand(this.okCommand = new Command(StringDecoder.decode(""), constants[4], constants[5]));
    this.form.addCommand(this.cancelCommand = new Command(StringDecoder.decode(""), constants[6], constants[5]));
    this.form.setCommandListener(this);
  }

  public final void commandAction(Command command, Displayable displayable) {
    if (command == this.okCommand) {
    	MessageScroller.messages = this.nameField.getString();
    	// A blank or too-large entry throws NumberFormatException, which keeps the previous delay
    	// while the new text is still kept.
    	try {
    	  MessageScroller.delay = Long.parseLong(this.scoreField.getString());
    	} catch (NumberFormatException exception) {
    	  ;
    	}

      // Reset first so the finally block closes only a store that this call actually opened.
      recordStore = null;
      try {
        bufferOut = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(bufferOut);
        // The text is written before the long, and cinitclone reads them in that same order;
        // changing one side alone makes loading misread or fail.
        dataOut.writeUTF(MessageScroller.messages);
        dataOut.writeLong(MessageScroller.delay);
        // Flushing and closing before toByteArray ensures every written byte has reached
        // bufferOut.
        dataOut.flush();
        dataOut.close();
        bufferOut.flush();
        // constants[5] is 1, so the flag is true and the store is created if it does not exist
        // yet.
        recordStore = lib.RecordStore.kpenRecordStore(StringDecoder.decode(""), constants[5] != 0);
        byte[] bytes = bufferOut.toByteArray();
        bufferOut.close();

        // An empty store gets its first record through addRecord; otherwise record ID 1 is
        // overwritten, so this class keeps one record. The offset constants[1] is 0, so the whole
        // array is stored.
        if (recordStore.getNumRecords() == 0) {
          recordStore.addRecord(bytes, constants[1], bytes.length);
        } else {
          recordStore.setRecord(constants[5], bytes, constants[1], bytes.length);
        }

        GameScreen2.showText(StringDecoder.decode(""));
      } catch (Exception exception) {
        ;
      } finally {
        if (recordStore != null) {
          try {
            recordStore.closeRecordStore();
          } catch (Exception exception) {
            ;
          }
        }
      }

      Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
    }

    if (command == this.cancelCommand) {
      Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
    }

  }

	/**
	 * Each entry is an integer expression evaluated once. Indexes 0 to 6 feed the form and store
	 * calls, and the rest feed the character table in cinitclone.
	 */
	private static void initConstants() {
	    NameEntryForm.constants = new int[31];
	    NameEntryForm.constants[0] = (0x0 ^ 0xffff) - (0xffff ^ 0x1388);
	    NameEntryForm.constants[1] = (0x0 ^ 0xffff) - (0xffff ^ 0x0000);
	    NameEntryForm.constants[2] = (0x0 ^ 0xffff) - (0xffff ^ 0x01f4);
	    NameEntryForm.constants[3] = 2;
	    NameEntryForm.constants[4] = 4;
	    NameEntryForm.constants[5] = 1;
	    NameEntryForm.constants[6] = (0xff ^ 0xff) + 9 - 4 + 2;
	    NameEntryForm.constants[7] = (0xff ^ 0xff) + 1 + 1 - -7 + 7;
	    NameEntryForm.constants[8] = (0xff ^ 0xff) + 122 - 45 + 32;
	    NameEntryForm.constants[9] = (0xff ^ 0xff) + 99 - 56 + 68;
	    NameEntryForm.constants[10] = (0xff ^ 0xff) + 122 - 60 + 38;
	    NameEntryForm.constants[11] = 3;
	    NameEntryForm.constants[12] = (0xff ^ 0xff) + 104 - 141 + 69;
	    NameEntryForm.constants[13] = (0xff ^ 0xff) + 116 - 89 + 71;
	    NameEntryForm.constants[14] = (0xff ^ 0xff) + 79 - 103 + 29;
	    NameEntryForm.constants[15] = (0xff ^ 0xff) + 121 - 1 + 1;
	    NameEntryForm.constants[16] = (0xff ^ 0xff) + 53 - 92 + 45;
	    NameEntryForm.constants[17] = (0xff ^ 0xff) + 120 - 47 + 26;
	    NameEntryForm.constants[18] = (0xff ^ 0xff) + 97 - 156 + 67;
	    NameEntryForm.constants[19] = (0xff ^ 0xff) + 69 - 28 + 203;
	    NameEntryForm.constants[20] = (0xff ^ 0xff) + 122 - 144 + 31;
	    NameEntryForm.constants[21] = (0xff ^ 0xff) + 110 - 7 + 7;
	    NameEntryForm.constants[22] = (0xff ^ 0xff) + 121 - 157 + 46;
	    NameEntryForm.constants[23] = (0xff ^ 0xff) + 119 - 64 + 48;
	    NameEntryForm.constants[24] = (0xff ^ 0xff) + 69 - -5 - 63;
	    NameEntryForm.constants[25] = (0xff ^ 0xff) + 110 - 155 + 57;
	    NameEntryForm.constants[26] = (0xff ^ 0xff) + 101 - 75 + 78;
	    NameEntryForm.constants[27] = (0xff ^ 0xff) + 117 - 161 + 57;
	    NameEntryForm.constants[28] = (0xff ^ 0xff) + 98 + 107 - 45 + 89;
	    NameEntryForm.constants[29] = (0xff ^ 0xff) + 110 - 121 + 25;
	    NameEntryForm.constants[30] = (0xff ^ 0xff) + 162 - 150 + 3;
	  }
  public static void cinitclone() {
	    initConstants();

	    // Builds the default text from the table: constants[7] sets the array length, and each
	    // line writes one character at one index, with some values reused at several positions.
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
	    MessageScroller.messages = new String(chars);
	    // These defaults stay in effect unless a saved record is read below.
	    MessageScroller.delay = 20000L;

	    try {
	      recordStore = lib.RecordStore.kpenRecordStore(StringDecoder.decode(""), constants[5] != 0);
	      // Record 1 is read only when the store holds a record. If readLong fails after readUTF
	      // succeeds, the new text is kept and the default delay stays.
	      if (recordStore.getNumRecords() != 0) {
	        bufferIn = new ByteArrayInputStream(recordStore.getRecord(constants[5]));
	        dataIn = new DataInputStream(bufferIn);
	        MessageScroller.messages = dataIn.readUTF();
	        MessageScroller.delay = dataIn.readLong();
	      }

	      recordStore.closeRecordStore();
	    } catch (Exception exception) {
	    }
	  }

  public static void clears() {
  }
}
