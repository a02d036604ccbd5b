/*
 * Draws numbered sprite frames either as a rectangle cut from one of five sheet images, described
 * by a frame table read from saved data, or, when that rectangle does not fit its sheet image, as
 * a whole per-frame image held in a cache. Missing per-frame images come from a saved record keyed
 * by frame id or are requested over the network, with a retry after 60 s; storeFrame fills the
 * cache and saved data from fetched bytes. drawFrame and prepareFrame share this fetch logic, and
 * purgeStaleEntries evicts entries not drawn for three minutes.
 */
package game5;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
   public short x;
   public short y;
   public short width;
   public short height;
   /**
    * One row per frame id: column 0 indexes images, and columns 1 to 4 go to drawRegion where the
    * fallback passes 0, 0, image width and image height.
    */
   public static int[][] frameTable;
   private static Image[] images;
   private static int[] constants;
   /**
    * Keyed by the frame id as a decimal string; each AnimationState holds the image, elapsed as
    * the last network request time and startTime as the last draw time.
    */
   private static SyncTable cache;

   static {
      Static.regClass(151);
      cinitclone();
   }

   // Drops cached images that have not been drawn for three minutes.
   public static void purgeStaleEntries() {
      try {
         Enumeration keys = cache.keys();

         while(keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            AnimationState state = (AnimationState)cache.get(key);
            if (System.currentTimeMillis() - state.startTime > 180000L) {
               cache.remove(key);
            }
         }
      } catch (Exception e) {
      }
   }

   public SpriteSheet() {
      loadFrameTable();
   }

   public static void preload() {
      new SpriteSheet();
   }

   // Returns false while the frame's image still has to be fetched.
   public static boolean prepareFrame(int frameId) {
      // Sheet test: id below the table length, columns 1 and 3 below the sheet image's width,
      // columns 2 and 4 below its height; passing frames return true. Otherwise the first call
      // creates the entry, tries the saved record, requests the network only if no image resulted,
      // and returns false; later calls return true unless the image is still missing over 60000 ms
      // after the last request, when they request again and return false.
      if (frameId < frameTable.length
         && frameTable[frameId][constants[2]] < images[frameTable[frameId][constants[1]]].getWidth()
         && frameTable[frameId][constants[4]] < images[frameTable[frameId][constants[1]]].getWidth()
         && frameTable[frameId][constants[3]] < images[frameTable[frameId][constants[1]]].getHeight()
         && frameTable[frameId][constants[5]] < images[frameTable[frameId][constants[1]]].getHeight()) {
         return constants[2] != 0;
      } else {
         AnimationState state;
         if (null == (state = (AnimationState)cache.get(String.valueOf(frameId)))) {
            AnimationState created = new AnimationState();
            cache.put(String.valueOf(frameId), created);
            // Cache and saved records share the decimal frame id as key, so bytes saved by
            // storeFrame are found here.
            created.image = Codec.decodeImage(SaveData.readRecord(String.valueOf(frameId)));
            if (null == created.image) {
               created.elapsed = System.currentTimeMillis();
               Network2.getInstance().requestImage(frameId);
            }

            return constants[1] != 0;
         } else {
            if (null != state.image) {
               return constants[2] != 0;
            } else if (null == state.image
               && System.currentTimeMillis() - state.elapsed > 60000L) {
               state.elapsed = System.currentTimeMillis();
               Network2.getInstance().requestImage(frameId);
               return constants[1] != 0;
            } else {
               return constants[2] != 0;
            }
         }
      }
   }

   public static void storeFrame(int frameId, byte[] data) {
      AnimationState state;
      if (null == (state = (AnimationState)cache.get(String.valueOf(frameId)))) {
         state = new AnimationState();
         cache.put(String.valueOf(frameId), state);
      }

      state.image = Codec.decodeImage(data);
      // Saving is skipped when GameMidlet.gameAE equals 1; the in-memory image is set either way.
      if (GameMidlet.gameAE != constants[2]) {
         SaveData.writeRecord(String.valueOf(frameId), data);
      }
   }

   private static void loadFrameTable() {
      try {
         DataInputStream stream;
         // Layout: a short row count, then per row one unsigned byte for column 0 and four shorts
         // for columns 1 to 4; an error is printed and leaves later rows zero, or frameTable
         // unchanged if it fails before allocation.
         short count = (stream = new DataInputStream(
               new ByteArrayInputStream(SaveData.readRecord(StringDecoder.decode(""))))
            )
            .readShort();
         frameTable = new int[count][constants[0]];

         for(int i = constants[1]; i < count; ++i) {
            frameTable[i][constants[1]] = stream.readUnsignedByte();
            frameTable[i][constants[2]] = stream.readShort();
            frameTable[i][constants[3]] = stream.readShort();
            frameTable[i][constants[4]] = stream.readShort();
            frameTable[i][constants[5]] = stream.readShort();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Note the argument order: y, width, x, height.
    */
   public SpriteSheet(int y, int width, int x, int height) {
      this.y = (short)y;
      this.width = (short)width;
      this.x = (short)x;
      this.height = (short)height;
   }

   public static void drawFrame(ScaledGraphics g, int frameId, int x, int y, int transform, int anchor) {
      if (frameId < frameTable.length
         && frameTable[frameId][constants[2]] < images[frameTable[frameId][constants[1]]].getWidth()
         && frameTable[frameId][constants[4]] < images[frameTable[frameId][constants[1]]].getWidth()
         && frameTable[frameId][constants[3]] < images[frameTable[frameId][constants[1]]].getHeight()
         && frameTable[frameId][constants[5]] < images[frameTable[frameId][constants[1]]].getHeight()) {
         g.drawRegion(
            images[frameTable[frameId][constants[1]]],
            frameTable[frameId][constants[2]],
            frameTable[frameId][constants[3]],
            frameTable[frameId][constants[4]],
            frameTable[frameId][constants[5]],
            transform,
            x,
            y,
            anchor
         );
         return;
      }

      // Frames outside the sheet use the same fetch and 60000 ms retry as prepareFrame, then draw
      // the whole cached image at (x, y); nothing is drawn while it is missing.
      AnimationState state;
      if (null == (state = (AnimationState)cache.get(String.valueOf(frameId)))) {
         state = new AnimationState();
         cache.put(String.valueOf(frameId), state);
         state.image = Codec.decodeImage(SaveData.readRecord(String.valueOf(frameId)));
         if (null == state.image) {
            state.elapsed = System.currentTimeMillis();
            Network2.getInstance().requestImage(frameId);
         }
      } else if (null == state.image
         && System.currentTimeMillis() - state.elapsed > 60000L) {
         state.elapsed = System.currentTimeMillis();
         Network2.getInstance().requestImage(frameId);
      }

      if (null != state) {
         if (null != state.image) {
            g.drawRegion(state.image, constants[1], constants[1], state.image.getWidth(), state.image.getHeight(), transform, x, y, anchor);
         }

         // Stamping every draw attempt keeps the entry from being purged for another 180000 ms.
         state.startTime = System.currentTimeMillis();
      }
   }

   public static int getFrameDelay(int frameId) {
      // Reads column 4, the value drawFrame passes as the region height.
      return frameTable[frameId][constants[5]];
   }

   public static void releaseImages() {
      images = null;
      System.gc();
   }

   public static void loadImages() {
      images = null;
      System.gc();
      // Old images are dropped and collected first so both sets are not held at once; the array is
      // published only after all five slots are loaded.
      Image[] loaded = new Image[constants[0]];
      loaded[constants[1]] = GameCanvas.loadImage(StringDecoder.decode(""));
      loaded[constants[2]] = GameCanvas.loadImage(StringDecoder.decode(""));
      loaded[constants[3]] = GameCanvas.loadImage(StringDecoder.decode(""));
      loaded[constants[4]] = GameCanvas.loadImage(StringDecoder.decode(""));
      loaded[constants[5]] = GameCanvas.loadImage(StringDecoder.decode(""));
      images = loaded;
      int[] pixels = new int[1];
      pixels[0] = constants[6];
      Image.createRGBImage(pixels, 1, 1, true);
   }

   private static void initConstants() {
      // constants[1] to [5] hold 0 to 4, so constants[k] selects column k-1, constants[2] != 0 is
      // true and constants[1] != 0 is false; constants[0] = 5 is the row width and image count.
      constants = new int[7];
      constants[0] = 5;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 2;
      constants[4] = 3;
      constants[5] = 4;
      constants[6] = -0x78000000;
   }

   public static void cinitclone() {
      initConstants();
      cache = new SyncTable();
   }

   public static void clears() {
   }

    // Members written from their callers in this package.

    public static void release() {
        releaseImages();
    }

    public static void restore() {
        loadImages();
    }
    // (end of members written from their callers)
}
