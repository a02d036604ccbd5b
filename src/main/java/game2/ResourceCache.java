/*
 * Caches sprite entries and images per id, keyed by the id's decimal string. loadEntry hands back
 * a cached placeholder and asks the server once. storeImage turns given bytes into a cached image,
 * or stamps the time when the data is empty. fetchImage tries a stored record, then a bundled
 * file, then a server request, throttled by that stamp. Both requests are packets built from the
 * constants table and posted to the client's event sink.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class ResourceCache {
   public static SynchronizedTable imageCache;
   public static SynchronizedTable entryCache;
   private static int[] constants;

   static {
      Static.regClass(10);
      cinitclone();
   }

   private static boolean isNonZero(int listSize) {
      return listSize != 0;
   }

   private static boolean isPositive(int count) {
      return count > 0;
   }

   private static boolean isExists(Object key) {
      return key == null;
   }

   private static boolean isNonNull(Object key) {
      return key != null;
   }

   private static boolean equalsOrLessThan(int val) {
      return val >= 0;
   }

   public static SpriteFile loadEntry(short id) {
      SpriteFile entry;
      // isExists is true when nothing is cached; the placeholder is stored before the request, so
      // later lookups return it without sending again.
      if(isExists(entry = (SpriteFile)entryCache.get(String.valueOf(id)))) {
         entry = new SpriteFile();
         entryCache.put(String.valueOf(id), entry);
         Client client = Client.getInstance();
         Packet packet = null;

         try {
            packet = new Packet((byte) constants[0]);
            packet.output.writeByte(constants[1]);
            packet.output.writeShort(id);
            client.eventSink.onEvent(packet);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            packet.close();
         }
      }

      return entry;
   }

   public static void storeImage(short id, byte[] imageData) {
      try {
         ImageEntry e;
         if(isExists(e = (ImageEntry)imageCache.get(String.valueOf(id)))) {
            e = new ImageEntry();
         }

         // Existing entries are put again under the same key, and new ones are added before any
         // decoding can throw.
         imageCache.put(String.valueOf(id), e);
         if(isPositive(imageData.length)) {
            e.icon = Image.createImage(imageData, 0, imageData.length);
         } else {
            // empty data: remember when the request was answered
            e.lastUpdate = (int)(System.currentTimeMillis() / 1000L);
         }
      } catch (Exception ignored) {
      }
   }

   public static ImageEntry fetchImage(short imgId) {
      try {
         ImageEntry e;
         // Proceeds only when there is no entry or the entry still lacks an icon.
         if(!isNonNull(e = (ImageEntry)imageCache.get(String.valueOf(imgId))) || isNonNull(e) && isExists(e.icon)) {
            if(isExists(e)) {
               e = new ImageEntry();
               imageCache.put(String.valueOf(imgId), e);
            }

            e.icon = Compressor.decompress(SaveRecord.loadRecord(StringDecryptor.decode("") + imgId));
            // retry at most every 10 seconds: bundled resource first, then the server
            if(isExists(e.icon) && isPositive(compareTime(System.currentTimeMillis() / 1000L - e.lastUpdate, 10L))) {
               // compareTime is positive only when more than 10 seconds have passed: with
               // lastUpdate 100, a call at second 110 skips and one at 111 retries.
               e.lastUpdate = (int)(System.currentTimeMillis() / 1000L);
               // Only non-negative ids try the bundled file.
               if(equalsOrLessThan(imgId)) {
                  e.icon = GameScreen.loadImage(new StringBuffer().append(StringDecryptor.decode("")).append(imgId).append(StringDecryptor.decode("")).toString());
               }

               if(isExists(e.icon) && isNonZero(ActionQueue.getInstance().connected ? 1 : 0)) {
                  Client client = Client.getInstance();
                  Packet packet = null;

                  try {
                     packet = new Packet((byte) constants[0]);
                     packet.output.writeByte(constants[2]);
                     packet.output.writeShort(imgId);
                     client.eventSink.onEvent(packet);
                  } catch (Exception ex) {
                     ex.printStackTrace();
                  } finally {
                     packet.close();
                  }

                  // Stamped again after the send so the wait counts from the request.
                  e.lastUpdate = (int)(System.currentTimeMillis() / 1000L);
               }
            }
         }

         return e;
      } catch (Exception ex) {
         // An entry created above stays cached even when null is returned.
         return null;
      }
   }

   private static int compareTime(long value, long offset) {
      return value < offset?-1:(value == offset?0:1);
   }

   /**
    * constants[0] goes to the Packet constructor, and constants[1] or [2] is the first byte
    * written, for sprite or image requests respectively.
    */
   public static void cinitclone() {
      constants = new int[4];
      constants[0] = 125;
      constants[1] = 2;
      constants[2] = 1;
      constants[3] = 0;
      imageCache = new SynchronizedTable();
      entryCache = new SynchronizedTable();
   }

   public static void clears() {}
}
