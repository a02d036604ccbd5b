/*
 * Edits and persists twelve game settings held in static fields of this class, Launcher and
 * CommandHandler. The static initializer sets defaults and then overwrites them from record 1 of a
 * record store. The constructor builds a form whose text fields are prefilled from the current
 * values. On OK, commandAction parses the fields back, writes them to the same record and returns
 * to the game canvas. The read order in cinitclone and the write order in commandAction must stay
 * identical, since the record is a bare sequence of ints with one UTF string in fourth place.
 */
package game2;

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

   /**
    * Shared by loading and saving; it is reset to null before a save so the finally block only
    * closes a store that was opened.
    */
   private static RecordStore readRecord;
   private static DataOutputStream csOut;
   private static ByteArrayOutputStream csByte;
   private static ByteArrayInputStream csByteInput;
   private static DataInputStream csInput;
   /**
    * Supplies text-field sizes, command arguments, the record number and the default values.
    */
   private static int[] cs;
   private TextField tfCacheRetries;
   private TextField mapIdInput;
   private TextField nickInput;
   private TextField playersInput;
   private TextField tfGameName;
   private TextField heightInput;
   private TextField cacheInput;
   private TextField speedInput;
   private TextField dInput;
   private TextField eInput;
   private TextField bInput;
   private TextField cInput;
   private Command okCommand;
   private Command cancelCommand;
   private Form form;

   public static int level;
   public static int valueB;
   public static int valueC;
   public static int valueD;
   public static int valueE;

   static {
      Static.regClass(32);
      cinitclone();
   }

   public static void clears() {}

   public final void show() {
      Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
   }

   /**
    * Each TextField gets its maximum length from cs: the first two allow 2 characters, level 10,
    * the text field 1024 and the rest 3, so for example a slot above 99 cannot be entered.
    */
   public SettingsScreen() {
      this.form = new Form(StringDecryptor.decode(""));
      this.form.append(this.mapIdInput = new TextField(StringDecryptor.decode(""), String.valueOf(Launcher.slot), cs[0], cs[0]));
      this.form.append(this.tfCacheRetries = new TextField(StringDecryptor.decode(""), String.valueOf(Launcher.retries), cs[0], cs[0]));
      this.form.append(this.cacheInput = new TextField(StringDecryptor.decode(""), String.valueOf(level), cs[1], cs[0]));
      this.form.append(this.nickInput = new TextField(StringDecryptor.decode(""), CommandHandler.baseCommand, cs[2], cs[3]));
      this.form.append(this.heightInput = new TextField(StringDecryptor.decode(""), String.valueOf(CommandHandler.index), cs[4], cs[0]));
      this.form.append(this.playersInput = new TextField(StringDecryptor.decode(""), String.valueOf(CommandHandler.maxPlayers), cs[4], cs[0]));
      this.form.append(this.speedInput = new TextField(StringDecryptor.decode(""), String.valueOf(CommandHandler.scrollPos), cs[4], cs[5]));
      this.form.append(this.tfGameName = new TextField(StringDecryptor.decode(""), String.valueOf(CommandHandler.lastIndex), cs[4], cs[5]));
      this.form.append(this.bInput = new TextField(StringDecryptor.decode(""), String.valueOf(valueB), cs[4], cs[4]));
      this.form.append(this.cInput = new TextField(StringDecryptor.decode(""), String.valueOf(valueC), cs[4], cs[4]));
      this.form.append(this.dInput = new TextField(StringDecryptor.decode(""), String.valueOf(valueD), cs[4], cs[4]));
      this.form.append(this.eInput = new TextField(StringDecryptor.decode(""), String.valueOf(valueE), cs[4], cs[4]));
      // OK and cancel are told apart in commandAction by reference, not by label or type.
      this.okCommand = new Command(StringDecryptor.decode(""), cs[6], cs[5]);
      this.cancelCommand = new Command(StringDecryptor.decode(""), cs[7], cs[5]);
      this.form.addCommand(this.okCommand);
      this.form.addCommand(this.cancelCommand);
      this.form.setCommandListener(this);
   }

   public final void commandAction(Command eventSource, Displayable formEventSource) {
      if(isSame(eventSource, this.okCommand)) {
         // Fields are parsed into the live statics one by one, so if a later field fails, earlier
         // ones keep their new values while nothing is saved and the form just closes.
         try {
            Launcher.slot = Integer.parseInt(this.mapIdInput.getString());
            Launcher.retries = Integer.parseInt(this.tfCacheRetries.getString());
            level = Integer.parseInt(this.cacheInput.getString());
            CommandHandler.baseCommand = this.nickInput.getString().trim();
            CommandHandler.index = Integer.parseInt(this.heightInput.getString());
            CommandHandler.maxPlayers = Integer.parseInt(this.playersInput.getString());
            CommandHandler.scrollPos = Integer.parseInt(this.speedInput.getString());
            CommandHandler.lastIndex = Integer.parseInt(this.tfGameName.getString());
            valueB = Integer.parseInt(this.bInput.getString());
            valueC = Integer.parseInt(this.cInput.getString());
            valueD = Integer.parseInt(this.dInput.getString());
            valueE = Integer.parseInt(this.eInput.getString());
         } catch (NumberFormatException ignored) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
            return;
         }

         readRecord = null;
         try {
            // Serialised in the same order cinitclone reads it back: three ints, the UTF string,
            // then eight ints.
            csByte = new ByteArrayOutputStream();
            csOut = new DataOutputStream(csByte);
            csOut.writeInt(Launcher.slot);
            csOut.writeInt(Launcher.retries);
            csOut.writeInt(level);
            csOut.writeUTF(CommandHandler.baseCommand);
            csOut.writeInt(CommandHandler.index);
            csOut.writeInt(CommandHandler.maxPlayers);
            csOut.writeInt(CommandHandler.scrollPos);
            csOut.writeInt(CommandHandler.lastIndex);
            csOut.writeInt(valueB);
            csOut.writeInt(valueC);
            csOut.writeInt(valueD);
            csOut.writeInt(valueE);
            csOut.flush();
            csOut.close();
            csByte.flush();
            // The second argument is true, so the store is created if it does not exist yet.
            readRecord = lib.RecordStore.dpenRecordStore(StringDecryptor.decode(""), cs[5] != 0);
            byte[] e = csByte.toByteArray();
            csByte.close();
            // the settings live in record 1; create it on first save
            if(isZero(readRecord.getNumRecords())) {
               readRecord.addRecord(e, cs[3], e.length);
            } else {
               readRecord.setRecord(cs[5], e, cs[3], e.length);
            }
            // Any failure while writing is swallowed, so this confirmation only appears after a
            // successful write.
            GameScreen.showMessage(StringDecryptor.decode(""));
         } catch (Exception ignored) {
         } finally {
            if(readRecord != null) {
               try {
                  readRecord.closeRecordStore();
               } catch (Exception ignored) {
               }
            }
         }

         // A completed save and a failed one both return to the game canvas.
         Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
      }

      // Cancel discards the form's edits: nothing is parsed or saved.
      if(isSame(eventSource, this.cancelCommand)) {
         Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
      }

   }

   private static boolean isSame(Object obj1, Object obj2) {
      return obj1 == obj2;
   }

   private static boolean isNonZero(int val) {
      return val != 0;
   }

   private static boolean isZero(int val) {
      return val == 0;
   }

   /**
    * Runs once from the static initializer before any SettingsScreen exists, so when a record was
    * found the constructor prefills the saved values.
    */
   public static void cinitclone() {
      cs = new int[11];
      cs[0] = 2;
      cs[1] = 10;
      cs[2] = 1024;
      cs[3] = 0;
      cs[4] = 3;
      cs[5] = 1;
      cs[6] = 4;
      cs[7] = 7;
      cs[8] = 10000;
      cs[9] = 22;
      cs[10] = -1;
      // defaults, replaced below by the saved record if one exists
      Launcher.slot = cs[3];
      Launcher.retries = cs[3];
      // Defaults include level 10000, maxPlayers 22, valueB 2, and -1 for scrollPos, lastIndex,
      // valueD and valueE.
      level = cs[8];
      CommandHandler.baseCommand = "";
      CommandHandler.index = cs[5];
      CommandHandler.maxPlayers = cs[9];
      CommandHandler.scrollPos = cs[10];
      CommandHandler.lastIndex = cs[10];
      valueB = cs[0];
      valueC = cs[3];
      valueD = cs[10];
      valueE = cs[10];

      try {
         readRecord = lib.RecordStore.dpenRecordStore(StringDecryptor.decode(""), cs[5] != 0);
         // An empty store leaves every default in place; otherwise record 1 is read in the exact
         // order commandAction writes it.
         if(isNonZero(readRecord.getNumRecords())) {
            csByteInput = new ByteArrayInputStream(readRecord.getRecord(cs[5]));
            csInput = new DataInputStream(csByteInput);
            // A short or malformed record throws inside these reads; the exception is swallowed,
            // so fields read before it keep the saved values and the rest keep their defaults.
            Launcher.slot = csInput.readInt();
            Launcher.retries = csInput.readInt();
            level = csInput.readInt();
            CommandHandler.baseCommand = csInput.readUTF();
            CommandHandler.index = csInput.readInt();
            CommandHandler.maxPlayers = csInput.readInt();
            CommandHandler.scrollPos = csInput.readInt();
            CommandHandler.lastIndex = csInput.readInt();
            valueB = csInput.readInt();
            valueC = csInput.readInt();
            valueD = csInput.readInt();
            valueE = csInput.readInt();
         }

         readRecord.closeRecordStore();
      } catch (Exception ignored) {
      }
   }
}
