/*
 * Reads and stores player options and shows text resources, driven by integer action codes passed
 * to handleMessage. An even action opens a prompt in GameCanvas.statusBar whose Widget routes back
 * to this same instance with the next code, so the odd action reads the typed text, parses it and
 * saves it through ScoreEntry.writeString. The static block must run initConstants before any
 * dispatch, since every action code and bound is read from the shared constants table. volume and
 * gold are static, so every caller sees the last value saved.
 */
package game3;

import java.io.InputStream;

public final class AppController implements Listener {
   public static int score;
   public static long startTime;
   public static int gold;
   public static boolean soundOn;
   public static boolean musicOn;
   private static int[] constants;
   public static NameEntryForm saveStore;
   private static AppController instance;
   public static int best;
   public static int volume;

   static {
      // Registration with Static comes first; the constants table is filled only after it.
      Static.regClass(83);
      cinitclone();
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   // Builds the table of integer constants used by this class.
   private static void initConstants() {
      constants = new int[7];
      constants[0] = " ".length();
      constants[1] = "  ".length();
      constants[2] = "   ".length();
      constants[3] = 0x83 ^ 0x87;
      constants[4] = -" ".length();
      constants[5] = ~0x556A & 0x100556A;
      constants[6] = 0x65 ^ 0x60;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   /**
    * Reads the whole resource in one read call sized by available(), then decodes the bytes with a
    * charset name from StringDecoder; any exception while reading or decoding yields an empty
    * string rather than an error.
    */
   private static String readResource(String name) {
      InputStream stream = ScoreEntry.openResource("".concat(String.valueOf(name)));

      String text;
      try {
         byte[] bytes = new byte[stream.available()];
         stream.read(bytes);
         "".length();
         text = new String(bytes, StringDecoder.decodeString(""));
      } catch (Exception e) {
         "".length();
         return "";
      }

      "".length();
      if ("   ".length() <= ((0 + 44 - -58 + 112 ^ 94 + 90 - 113 + 109) & (0xEF ^ 0xC3 ^ (0x4F ^ 1) ^ -" ".length()))) {
         return null;
      } else {
         return text;
      }
   }

   /**
    * Creates the single instance lazily on first call and requests garbage collection on every
    * call, not only the first.
    */
   public static AppController getInstance() {
      if (isNull(instance)) {
         instance = new AppController();
      }

      System.gc();
      return instance;
   }

   /**
    * Actions come in prompt/submit pairs: showing a prompt registers constants[1] or constants[3]
    * as the widget's reply code, so submitting it re-enters this method on the matching branch
    * below.
    */
   public final void handleMessage(int action, Object data) {
      if (isEqual(action, constants[0])) {
         GameCanvas.statusBar.showWidget(StringDecoder.decodeString(""), new Widget(StringDecoder.decodeString(""), getInstance(), constants[1], null), constants[0]);
         // Pre-fills the field with the current volume so an unchanged submit writes the same
         // value back.
         GameCanvas.statusBar.textField.setText(String.valueOf(volume));
      } else if (isEqual(action, constants[1])) {
         int value = volume;

         try {
            // A non-numeric entry makes parseInt throw; the catch then saves the unchanged old
            // volume and clears the screen, the same end state as a successful parse.
            value = Integer.parseInt(GameCanvas.statusBar.textField.getText());
         } catch (Exception e) {
            "".length();
            volume = value;
            ScoreEntry.writeString(StringDecoder.decodeString(""), String.valueOf(volume));
            GameCanvas.clearScreen();
            return;
         }

         "".length();
         if (-(0xC1 ^ 0x97 ^ (0x25 ^ 0x77)) > 0) {
            return;
         } else {
            volume = value;
            ScoreEntry.writeString(StringDecoder.decodeString(""), String.valueOf(volume));
            GameCanvas.clearScreen();
         }
      } else if (isEqual(action, constants[2])) {
         GameCanvas.statusBar.showWidget(StringDecoder.decodeString(""), new Widget(StringDecoder.decodeString(""), getInstance(), constants[3], null), constants[0]);
         GameCanvas.statusBar.textField.setText(String.valueOf(gold));
      } else if (isEqual(action, constants[3])) {
         // Starts from the current gold so that text that fails to parse leaves the stored value
         // as it was.
         int value = gold;

         try {
            value = Integer.parseInt(GameCanvas.statusBar.textField.getText());
         } catch (Exception e) {
            "".length();
         }

         "".length();
         if (null != null) {
            return;
         } else {
            // Only values from constants[4] to constants[5] inclusive are kept and written;
            // anything outside shows a message, is not stored, and the screen is still cleared
            // below.
            if (isAtLeast(value, constants[4]) && isAtMost(value, constants[5])) {
               gold = value;
               ScoreEntry.writeString(StringDecoder.decodeString(""), String.valueOf(gold));
               "".length();
               if (-(0x7C ^ 0x74 ^ (0x5E ^ 0x53)) >= 0) {
                  return;
               }
            } else {
               World.showMessage(StringDecoder.decodeString(""));
            }

            GameCanvas.clearScreen();
         }
      } else if (isEqual(action, constants[6])) {
         // The resource text may be empty if reading failed, and the dialog is then shown with
         // that empty text.
         String text = readResource(StringDecoder.decodeString(""));
         World.getDisplay().showDialog(StringDecoder.decodeString(""), text, constants[0] != 0);
      }

   }

   public final void handleEvent(Packet message) {
   }

   public final void setOption(String key, String value) {
   }

   public final void reset() {
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
