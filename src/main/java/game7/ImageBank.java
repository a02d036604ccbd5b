/*
 * Serves numbered image regions. loadRegions reads a table giving each id a sheet index, x, y,
 * width and height, and draw cuts that region from one of five sheet images that loadImages fills.
 * Ids whose region does not fit its sheet fall back to standalone images, cached under the id's
 * decimal string. A cached image is built from stored bytes or, failing that, requested from
 * Dispatcher and asked for again after a minute, and storeImage fills it when the data arrives.
 * draw stamps each entry's last use, so purgeCache can drop entries unused for three minutes.
 * regions and images must be loaded before draw or isAvailable runs.
 */
package game7;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

public final class ImageBank {
   public short width;
   public short offsetY;
   /**
    * Sheet images, indexed by a region's first column; they are null after releaseImages until
    * loadImages runs again.
    */
   private static Image[] images;
   public short offsetX;
   /**
    * One row per id, with five columns in the order loadRegions reads them: sheet index, x, y,
    * width, height.
    */
   public static int[][] regions;
   public short height;
   /**
    * Constants from initConstants: values[1] to values[5] are the column indices 0 to 4 and the
    * sheet slots, values[0] is the column and sheet count, and values[1] and values[2] also serve
    * as false and true.
    */
   private static int[] values;
   /**
    * Standalone images for ids drawn outside the sheets, keyed by String.valueOf(id). Each
    * AnimFrame holds the image in v4, the time of the last request in frames and the time of the
    * last draw in startTime.
    */
   private static SyncTable cache;

   static {
      Static.regClass(151);
      cinitclone();
   }

   /**
    * Any exception during the walk is swallowed, so a failure ends the purge partway without
    * reaching the caller.
    */
   public static void purgeCache() {
      try {
         Enumeration keys;
         for(keys = cache.keys(); isNonZero(keys.hasMoreElements() ? 1 : 0); "".length()) {
            String key = (String)keys.nextElement();
            AnimFrame entry = (AnimFrame)cache.get(key);
            // Drop entries not drawn for three minutes
            if (isPositive(compareTicks(System.currentTimeMillis() - entry.startTime, 180000L))) {
               cache.remove(key);
            }
         }

      } catch (Exception e) {
         "".length();
      }
   }

   /**
    * Returns -1, 0 or 1 according to the signed order of the two longs; compareStamps and
    * compareTicks work the same way.
    */
   private static int compareTimes(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Constructing an instance only loads the region table; load creates one just for that side
    * effect.
    */
   public ImageBank() {
      loadRegions();
   }

   public static void load() {
      new ImageBank();
   }

   private static void initConstants() {
      values = new int[7];
      values[0] = 0x7e ^ 0x43 ^ (0x53 ^ 0x6b);
      values[1] = (0x45 ^ 0x14) & ~(0x65 ^ 0x34);
      values[2] = " ".length();
      values[3] = "  ".length();
      values[4] = "   ".length();
      values[5] = 0x7c ^ 0x78;
      values[6] = -(~0x4f40 & 0x78004f40);
   }

   /**
    * Returns true when the id's region fits its sheet or its standalone image is already cached.
    * On the first miss it creates the entry, tries the stored bytes and, if they give no image,
    * asks Dispatcher for it. It returns false on that first miss even when an image was loaded, so
    * only a later call reports it.
    */
   public static boolean isAvailable(int id) {
      AnimFrame entry;
      // A region that does not fit its sheet is served from a separately fetched image
      if (!isLess(id, regions.length) || !isLess(regions[id][values[2]], images[regions[id][values[1]]].getWidth()) || !isLess(regions[id][values[4]], images[regions[id][values[1]]].getWidth()) || !isLess(regions[id][values[3]], images[regions[id][values[1]]].getHeight()) || isAtLeast(regions[id][values[5]], images[regions[id][values[1]]].getHeight())) {
         if (isNull(entry = (AnimFrame)cache.get(String.valueOf(id)))) {
            entry = new AnimFrame();
            cache.put(String.valueOf(id), entry);
            "".length();
            entry.v4 = Audio.createImage(ScoreRecord.readBytes(String.valueOf(id)));
            if (isNull(entry.v4)) {
               entry.frames = System.currentTimeMillis();
               Dispatcher.getInstance().requestImage(id);
            }

            return values[1] != 0;
         }

         if (isNotNull(entry.v4)) {
            return values[2] != 0;
         }

         // Ask again if the last request is older than a minute
         if (isNull(entry.v4) && isPositive(compareStamps(System.currentTimeMillis() - entry.frames, 60000L))) {
            entry.frames = System.currentTimeMillis();
            Dispatcher.getInstance().requestImage(id);
            return values[1] != 0;
         }
      }

      return values[2] != 0;
   }

   /**
    * Drops the sheet references and hints the VM to collect them; loadImages must run again before
    * any sheet-backed draw.
    */
   public static void releaseImages() {
      images = null;
      System.gc();
   }

   /**
    * The old sheets are released first so their memory can be reclaimed before the new ones load.
    * images is replaced only after all five have loaded, so a load that throws leaves it null.
    */
   public static void loadImages() {
      images = null;
      System.gc();
      Image[] sheets = new Image[values[0]];
      sheets[values[1]] = GameScreen2.loadImage(StringDecoder.decode(""));
      sheets[values[2]] = GameScreen2.loadImage(StringDecoder.decode(""));
      sheets[values[3]] = GameScreen2.loadImage(StringDecoder.decode(""));
      sheets[values[4]] = GameScreen2.loadImage(StringDecoder.decode(""));
      sheets[values[5]] = GameScreen2.loadImage(StringDecoder.decode(""));
      images = sheets;
      int[] pixels = new int[values[2]];
      pixels[values[1]] = values[6];
      Image.createRGBImage(pixels, values[2], values[2], values[2] != 0);
      "".length();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The count is a signed short, so a stored negative count makes the allocation throw and
    * regions keeps its earlier value. A table shorter than count stops at its end and leaves the
    * later rows zero; the exception is only printed.
    */
   private static void loadRegions() {
      try {
         short count;
         DataInputStream stream = new DataInputStream(new ByteArrayInputStream(ScoreRecord.readBytes(StringDecoder.decode(""))));
         regions = new int[count = stream.readShort()][values[0]];

         // Each entry: sheet index, x, y, width, height
         for(int row = values[1]; isLess(row, count); "".length()) {
            // The sheet index is an unsigned byte from 0 to 255; the four coordinates are signed
            // 16-bit values.
            regions[row][values[1]] = stream.readUnsignedByte();
            regions[row][values[2]] = stream.readShort();
            regions[row][values[3]] = stream.readShort();
            regions[row][values[4]] = stream.readShort();
            regions[row][values[5]] = stream.readShort();
            row++;
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * Draws from the sheet when every check passes. Otherwise it draws the id's standalone image
    * whole at (x, y) if it is cached, and draws nothing while the image is still being fetched.
    * transform and anchor go straight to drawRegion.
    */
   public static void draw(ScaledGraphics graphics, int id, int x, int y, int transform, int anchor) {
      AnimFrame entry;
      // An id at or beyond regions.length takes the standalone path instead of indexing past the
      // table.
      if (isLess(id, regions.length) && isLess(regions[id][values[2]], images[regions[id][values[1]]].getWidth()) && isLess(regions[id][values[4]], images[regions[id][values[1]]].getWidth()) && isLess(regions[id][values[3]], images[regions[id][values[1]]].getHeight()) && isLess(regions[id][values[5]], images[regions[id][values[1]]].getHeight())) {
         graphics.drawRegion(images[regions[id][values[1]]], regions[id][values[2]], regions[id][values[3]], regions[id][values[4]], regions[id][values[5]], transform, x, y, anchor);
      } else {
         if (isNull(entry = (AnimFrame)cache.get(String.valueOf(id)))) {
            entry = new AnimFrame();
            cache.put(String.valueOf(id), entry);
            "".length();
            entry.v4 = Audio.createImage(ScoreRecord.readBytes(String.valueOf(id)));
            if (isNull(entry.v4)) {
               entry.frames = System.currentTimeMillis();
               Dispatcher.getInstance().requestImage(id);
            }
         } else if (isNull(entry.v4) && isPositive(compareTimes(System.currentTimeMillis() - entry.frames, 60000L))) {
            entry.frames = System.currentTimeMillis();
            Dispatcher.getInstance().requestImage(id);
         }

         if (isNotNull(entry)) {
            if (isNotNull(entry.v4)) {
               graphics.drawRegion(entry.v4, values[1], values[1], entry.v4.getWidth(), entry.v4.getHeight(), transform, x, y, anchor);
            }

            // Recording the draw time keeps the entry in the cache; purgeCache removes an entry
            // not drawn for 180000 ms, and the next draw then builds it again.
            entry.startTime = System.currentTimeMillis();
         }

      }
   }

   /**
    * Each argument is cast to short, so values outside -32768 to 32767 wrap; for example, 40000 is
    * stored as -25536.
    */
   public ImageBank(int height, int offsetX, int width, int offsetY) {
      this.height = (short)height;
      this.offsetX = (short)offsetX;
      this.width = (short)width;
      this.offsetY = (short)offsetY;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static int compareStamps(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Creates the cache entry if it is absent and replaces its image. Unless GameMidlet.mode equals
    * 1, it also saves the bytes under the id's string, so later lookups can build the image from
    * storage.
    */
   public static void storeImage(int id, byte[] data) {
      AnimFrame entry;
      if (isNull(entry = (AnimFrame)cache.get(String.valueOf(id)))) {
         entry = new AnimFrame();
         cache.put(String.valueOf(id), entry);
         "".length();
      }

      entry.v4 = Audio.createImage(data);
      if (isDifferent(GameMidlet.mode, values[2])) {
         ScoreRecord.writeBytes(String.valueOf(id), data);
      }

   }

   private static int compareTicks(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Returns the fifth column, the height value read for id; there is no bounds check, so id must
    * be below regions.length.
    */
   public static int getFrameDelay(int id) {
      return regions[id][values[5]];
   }

   /**
    * Runs from the static initializer, so the constants and an empty cache exist before any other
    * static member is used.
    */
   public static void cinitclone() {
      initConstants();
      cache = new SyncTable();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isDifferent(int left, int right) {
      return left != right;
   }

   public static void clears() {
   }

    // Written from the callers: members they use that this class lacked.
    // The stages' backdrop data, written from its caller (GameScreen2.setStage) in its plainest
    // form: for each of the 17 stages a background colour (black) and, for each of the 4 backdrop
    // layers, the image it shows (-1: none).
    public static int[] backgroundColors = new int[17];
    public static int[][] layerIndexes = {
        { -1, -1, -1, -1 }, { -1, -1, -1, -1 }, { -1, -1, -1, -1 }, { -1, -1, -1, -1 }, { -1, -1, -1, -1 },
        { -1, -1, -1, -1 }, { -1, -1, -1, -1 }, { -1, -1, -1, -1 }, { -1, -1, -1, -1 }, { -1, -1, -1, -1 },
        { -1, -1, -1, -1 }, { -1, -1, -1, -1 }, { -1, -1, -1, -1 }, { -1, -1, -1, -1 }, { -1, -1, -1, -1 },
        { -1, -1, -1, -1 }, { -1, -1, -1, -1 } };
    public static int[][] sizes;

    /**
     * Gives the same answer as isAvailable, including its side effect of starting a fetch on a
     * miss.
     */
    public static boolean isReady(int id) {
        return isAvailable(id);
    }
}
