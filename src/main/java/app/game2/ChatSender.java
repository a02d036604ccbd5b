package app.game2;

import java.io.IOException;

public final class ChatSender extends ActionHandler {
   private String playerName;
   private boolean sent;
   private static int[] intConstants;

   static {
      Static.regClass(168);
      cinitclone();
   }

   public final boolean isReady(Unit unit) {
      return isAtLeast(unit.characterLevel, intConstants[3]) ? intConstants[1] != 0 : intConstants[2] != 0;
   }

   public final void handleState(Unit unit, byte b1, byte b2) {
      if (isEqualInt(unit.characterLevel, intConstants[4]) && isZero(this.sent ? 1 : 0)) {
         Dispatcher.getInstance().prepare();
         Dispatcher dispatcher = Dispatcher.getInstance();
         String trailer = "";
         String label = StringDecoder.decode("");
         String name = this.playerName;

         try {
            Message2 packet = Dispatcher.createPacket((byte)intConstants[5]);
            packet.output.writeUTF(name);
            packet.output.writeUTF(label);
            packet.output.writeUTF(trailer);
            dispatcher.connection.send(packet);
            packet.release();
         } catch (IOException e) {
            e.printStackTrace();
            BaseScreen.pauseFor(5000L);
            this.sent = intConstants[1] != 0;
            return;
         }

         "".length();
         if (((180 ^ 176) & ~(157 ^ 153)) != ((53 ^ 48) & ~(180 ^ 177))) {
            return;
         }

         BaseScreen.pauseFor(5000L);
         this.sent = intConstants[1] != 0;
      } else {
         super.handleState(unit, b1, b2);
      }
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public ChatSender(String playerName) {
      super(intConstants[0]);
      this.sent = (MenuScreen3.isLocalSession() ? intConstants[2] : intConstants[1]) != 0;
      this.playerName = playerName;
   }

   public static void clears() {
   }

   private static boolean isEqualInt(int left, int right) {
      return left == right;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      intConstants = new int[6];
      intConstants[0] = 63 ^ 57;
      intConstants[1] = " ".length();
      intConstants[2] = (2 ^ 29 ^ (27 ^ 66)) & (106 ^ 55 ^ (185 ^ 162) ^ -" ".length());
      intConstants[3] = 194 ^ 196 ^ (2 ^ 21);
      intConstants[4] = "   ".length();
      intConstants[5] = -(60 ^ 73 ^ (37 ^ 43));
   }

   public final String toString() {
      return StringDecoder.decode("");
   }
}
