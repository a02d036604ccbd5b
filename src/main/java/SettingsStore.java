/*
 * Handles numbered menu actions that edit two stored integers and send a bundled text. send()
 * opens an input box filled with storedLevel or levelValue (actions 1 and 3). Each UiWidget
 * carries the follow-up code, and send() later receives that code to parse the box, store the
 * value and save it through RecordEntry.saveString. Action constants[6] reads a resource and
 * passes it to the world message sink. A single lazily built instance acts as the handler for
 * every widget.
 */
import java.io.InputStream;

public final class SettingsStore implements MessageSink {
   public static MessageRotatorForm textField;
   public static int levelValue;
   public static int storedLevel;
   public static long startTime;
   public static int retryCount;
   public static int counter;
   public static boolean debugEnabled;
   public static boolean optionFlag;
   private static int[] constants;
   private static SettingsStore instance;

   public final void sendText(String text, String target) {
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   private static void initConstants() {
      constants = new int[7];
      constants[0] = " ".length();
      constants[1] = "  ".length();
      constants[2] = "   ".length();
      constants[3] = 0x83^0x87;
      constants[4] = -" ".length();
      constants[5] = ~0x556a&0x100556a;
      constants[6] = 0x65^0x60;
   }

   private static boolean isIntEqual(int a, int b) {
      return a == b;
   }

   private static boolean isLessOrEqual(int a, int b) {
      return a <= b;
   }

   public final void post(Message packet) {
   }

   /**
    * The stream is read in one call sized by available(). Any exception, including one from a null
    * stream, yields an empty string.
    */
   private static String readResource(String name) {
      InputStream stream = RecordEntry.openResource("".concat(String.valueOf(name)));

      String content;
      try {
         byte[] bytes = new byte[stream.available()];
         stream.read(bytes);
         "".length();
         content = new String(bytes, StringDecryptor.decode(""));
      } catch (Exception e) {
         "".length();
         return "";
      }

      "".length();
      return content;
   }

   public final void send(int action, Object data) {
      if (isIntEqual(action, constants[0])) {
         // The widget carries action code 2, so confirming the box calls send back with 2.
         GameScreen.menuState.setContent(StringDecryptor.decode(""), new UiWidget(StringDecryptor.decode(""), getInstance(), constants[1], null), constants[0]);
         GameScreen.menuState.titleBox.setText(String.valueOf(storedLevel));
      } else if (isIntEqual(action, constants[1])) {
         // Starts from the old value. If parsing fails, the catch still saves that old value and
         // closes the menu.
         int parsed = storedLevel;

         try {
            parsed = Integer.parseInt(GameScreen.menuState.titleBox.getText());
         } catch (Exception e) {
            "".length();
            storedLevel = parsed;
            RecordEntry.saveString(StringDecryptor.decode(""), String.valueOf(storedLevel));
            GameScreen.resetMenuState();
            return;
         }

         "".length();
         // When this guard holds after a successful parse, the new value is stored, saved under
         // its key and the menu is reset.
         if (!(0 <= -(65 ^ 23 ^ (102 ^ 118)))) {
            storedLevel = parsed;
            RecordEntry.saveString(StringDecryptor.decode(""), String.valueOf(storedLevel));
            GameScreen.resetMenuState();
         }

      } else {
         if (isIntEqual(action, constants[2])) {
            GameScreen.menuState.setContent(StringDecryptor.decode(""), new UiWidget(StringDecryptor.decode(""), getInstance(), constants[3], null), constants[0]);
            GameScreen.menuState.titleBox.setText(String.valueOf(levelValue));
         } else if (isIntEqual(action, constants[3])) {
            int parsed = levelValue;

            try {
               parsed = Integer.parseInt(GameScreen.menuState.titleBox.getText());
            } catch (Exception ignored) {
               "".length();
            }

            // Only values from -1 up to constants[5] are kept. A failed parse leaves the old
            // value, which then passes and is saved again.
            if (isGreaterOrEqual(parsed, constants[4]) && isLessOrEqual(parsed, constants[5])) {
               levelValue = parsed;
               RecordEntry.saveString(StringDecryptor.decode(""), String.valueOf(levelValue));
            } else {
               World.log(StringDecryptor.decode(""));
            }

            // The menu closes whether or not the value was accepted.
            GameScreen.resetMenuState();
         } else {
            if (isIntEqual(action, constants[6])) {
               String resourceText = readResource(StringDecryptor.decode(""));
               World.getSink().sendMessage(StringDecryptor.decode(""), resourceText, constants[0] != 0);
            }

         }
      }
   }

   public final void activate() {
   }

   /**
    * The lazy creation is not synchronized, and System.gc() is requested on every call.
    */
   public static SettingsStore getInstance() {
      if (isNull(instance)) {
         instance = new SettingsStore();
      }

      System.gc();
      return instance;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(83);
      cinitclone();
   }
}
