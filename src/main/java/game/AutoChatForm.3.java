/*
 * Lets the user edit an auto-chat interval in milliseconds and a message text, and keeps both in
 * the "ktg" record store. cinitclone loads the shared static interval and content before any form
 * is built. The constructor seeds the text fields from them, and show() puts the form on screen.
 * commandAction then parses, serializes and writes the values back before returning to the main
 * menu. Because interval and content are static, each form instance starts from the latest saved
 * or loaded values.
 */
package game;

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

public final class AutoChatForm
  implements CommandListener
{
  private TextField intervalField;
  private TextField contentField;
  private Command saveCommand;
  private Command cancelCommand;
  /**
   * Milliseconds; 62000 until a stored record or a successful save replaces it.
   */
  public static long interval;
  /**
   * Stays null when no record exists, and a null TextField text shows as empty.
   */
  public static String content;
  private static DataInputStream inputStream;
  private static ByteArrayInputStream byteIn;
  private static DataOutputStream dataOut;
  private static ByteArrayOutputStream byteOut;
  private Form form = new Form("Auto Chát KTG !");
  private static RecordStore recordStore;
  private static int[] constants;

  private static void initConstants()
  {
    // Entries serve as TextField sizes and constraints, Command types and priorities, the
    // record-store create flag, the record id and the record offset.
    constants = new int[] { ~0x4e0b & 0x4fff, "  ".length(), -(~0xdda & 0x4dff) & (~0x800 & 0x6f34), " ".length(), 18 + 44 - -11 + 73 ^ 78 + 58 - 110 + 124, 0x1b ^ 0x1c, (0x4a ^ 0x76) & ~(0x54 ^ 0x68) };
  }

  public final void commandAction(Command c, Displayable d)
  {
    if (c == this.saveCommand) {
      // Input that is not a number stores nothing and the screen stays on the form.
      try {
        interval = Long.parseLong(this.intervalField.getString());
      } catch (NumberFormatException e) {
        return;
      }
      content = this.contentField.getString();
      try {
        // Record layout is a long followed by a modified-UTF string; cinitclone reads them back in
        // the same order, so both sides must change together.
        byteOut = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(byteOut);
        dataOut.writeLong(interval);
        dataOut.writeUTF(content);
        dataOut.flush();
        dataOut.close();
        byteOut.flush();

        // constants[3] != 0 is passed as the create-if-missing flag.
        recordStore = lib.RecordStore.lpenRecordStore("ktg", constants[3] != 0);
        byteOut.close();
        try {
        // An empty store gets its first record added; otherwise record id constants[3], the one
        // cinitclone reads, is overwritten, so saving never adds a second record.
        if (recordStore.getNumRecords() == 0)
        {
          recordStore.addRecord(byteOut.toByteArray(), constants[6], byteOut.toByteArray().length);
        }
        else recordStore.setRecord(constants[3], byteOut.toByteArray(), constants[6], byteOut.toByteArray().length);
        } finally {
          // Closing in finally releases the store even when the write throws; the exception still
          // reaches the outer catch.
          recordStore.closeRecordStore();
        }
        GameCanvas.showMessage("Lưu cài đặt thành công");
      } catch (Exception e) {
        // Storage errors are reported to the user.
        GameCanvas.showMessage("Lưu cài đặt thất bại");
      }
    }
    // Reached after a save, a failed save, cancel or any other command; only an unparsable
    // interval returns early above.
    Display.getDisplay(GameMidlet.instance).setCurrent(MainMenu.getScreen());
  }

  /**
   * Adds the items and commands and sets the listener, then makes the form current so
   * commandAction receives the buttons.
   */
  public final void show() {
    this.form.append(this.intervalField);
    this.form.append(this.contentField);
    this.form.addCommand(this.saveCommand);
    this.form.addCommand(this.cancelCommand);
    this.form.setCommandListener(this);
    Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
  }

  /**
   * Drops all static state, including constants, so cinitclone must run again before a new form is
   * constructed.
   */
  public static void clears()
  {
    inputStream = null;
    byteIn = null;
    dataOut = null;
    byteOut = null;
    content = null;
    recordStore = null;
    constants = null;
    interval = 0L;
  }

  static
  {
    // Passes 94 to Static.regClass, then loads constants and stored settings.
    Static.regClass(94);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
    // Default kept when the store is empty, or when opening or reading fails before readLong
    // completes.
    interval = 62000L;
    try
    {
      recordStore = lib.RecordStore.lpenRecordStore("ktg", constants[3] != 0);
      if (recordStore.getNumRecords() != 0) {
        // Reads only record id constants[3], the record commandAction writes.
        byteIn = new ByteArrayInputStream(recordStore.getRecord(constants[3]));
        inputStream = new DataInputStream(byteIn);
        interval = inputStream.readLong();
        content = inputStream.readUTF();
      }
      recordStore.closeRecordStore();
    } catch (Exception e) {
      // Missing or unreadable settings keep the defaults.
    }
  }

  public AutoChatForm()
  {
    // The field starts with the current interval as text; for example 62000 shows as "62000".
    this.intervalField = new TextField("Quãng nghỉ (milisecond)", new StringBuffer().append(interval).toString(), constants[0], constants[1]);

    this.contentField = new TextField("Nội Dung Chát KTG", content, constants[2], TextField.ANY);

    this.saveCommand = new Command("Lưu", constants[4], constants[3]);
    this.cancelCommand = new Command("Hủy", constants[5], constants[3]);
  }
}
