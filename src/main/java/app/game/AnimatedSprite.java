/*
 * Loads and plays a layered sprite animation described by a binary resource. loadSource either
 * copies a ready FrameData from ImageCache.dataCache or reads the resource and passes its bytes to
 * parse, which fills the tile rectangles, the groups of positioned parts and the step sequence.
 * Each call to advance moves one step through sequence and picks the current group. draw and
 * drawAlt then blit that group's two part lists from the image that ImageCache.getImage returns
 * for the same id. Drawing does nothing until loading has set mirrored, which isVisible checks and
 * retries.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class AnimatedSprite
{
   public short resourceId;
   private byte mode;
   /**
    * Compared against System.currentTimeMillis in mode 2, so it holds an absolute time; in the
    * constructor -1 selects mode 3 and 0 selects mode 1.
    */
   public long timeout;
   public boolean finished;
   /**
    * Length in milliseconds of the pause that setStopped starts at the end of a loop; zero or less
    * turns pausing off.
    */
   public int duration;
   private long expireTime;
   /**
    * Source rectangles in the image, indexed by each part's z.
    */
   public TileSheet[] frames;
   /**
    * One CoordPair per group: first holds the parts whose flags byte is 0, which draw uses, and
    * second holds the rest, which drawAlt uses.
    */
   public SyncVector groups;
   public byte[][] frameData;
   public byte[] offsets;
   /**
    * Maps each playback step to a group index; entries are read as shorts and cut to bytes.
    */
   public byte[] sequence;
   private byte frameIndex;
   private byte groupIndex;
   /**
    * Largest absolute part y seen by parse.
    */
   public int maxHeight;
   private boolean stopped;
   /**
    * Set true when parse reaches its trailing offsets or a ready cache entry is copied; isVisible
    * treats it as the loaded flag.
    */
   private boolean mirrored;
   public int baseFrame;
   /**
    * Table of shared indices and values, filled once by initConstants; the constructors read it,
    * so it must be set before any instance exists.
    */
   private static int[] constants;

   static {
      // Registers the class under id 61 and fills constants; the static initializer runs before
      // either constructor reads the table.
      Static.regClass(61);
      initStatics();
   }

   /**
    * The cache is keyed by the id's decimal string. On a miss, the resource's available bytes are
    * read in one call and parsed, and the result is not stored in the cache. A missing stream or
    * any exception calls ImageCache.getSlot with the id instead. A hit is copied only when its
    * ready flag is set, so a not-ready entry leaves the sprite unloaded and a later isVisible call
    * tries again.
    */
   private void loadSource() {
      try {
         FrameData cached;
         if (isNull(cached = (FrameData)ImageCache.dataCache.get(this.resourceId + ""))) {
            DataInputStream stream;
            if (isNotNull(stream = TrigMath.openResource(StringDecryptor.decode("") + this.resourceId))) {
               // available() is cast to short, so a resource over 32767 bytes gives a negative
               // length, and the resulting exception ends in the catch below.
               byte[] bytes = new byte[(short)stream.available()];
               stream.read(bytes, constants[1], bytes.length);

               this.parse(bytes);
            } else {
               ImageCache.getSlot(this.resourceId);
            }
         } else if (isNotNull(cached)) {
            if (isTrue(cached.ready ? 1 : 0)) {
               this.groups = cached.header;
               this.frames = cached.parts;
               this.baseFrame = cached.frameCount;
               this.maxHeight = cached.size;
               this.sequence = cached.flags;
               this.offsets = cached.data;
               this.frameData = cached.chunks;
               this.mirrored = cached.ready;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         ImageCache.getSlot(this.resourceId);
      }

   }

   /**
    * Returns true once loaded. Otherwise it starts another load attempt and returns false, so the
    * draw that triggers a successful load still draws nothing.
    */
   private boolean isVisible() {
      if (isTrue(this.mirrored ? 1 : 0)) {
         return constants[2] != 0;
      } else {
         this.loadSource();

         return constants[1] != 0;
      }
   }

   /**
    * Loads at once, then picks the mode that advance switches on: timeout -1 gives mode 3, 0 gives
    * mode 1, and any other value gives mode 2.
    */
   public AnimatedSprite(short resourceId, long timeout, int duration) {
      this.groups = new SyncVector();
      new SyncVector();
      // Four slots, of which parse fills the first three.
      this.frameData = new byte[constants[0]][];
      new SyncVector();
      this.resourceId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.offsets = new byte[constants[0]];
      new SyncVector();

      this.resourceId = resourceId;
      this.timeout = timeout;
      this.duration = duration;

      this.loadSource();
      if (isZero(compareLong(timeout, -1L))) {
         this.mode = (byte)constants[3];
      } else if (isZero(compareLong(timeout, 0L))) {
         this.mode = (byte)constants[2];
      } else {
         this.mode = (byte)constants[5];
      }

   }

   /**
    * Reads, in order: a frame count, then per frame one skipped byte and four unsigned bytes; a
    * short group count, then per group a byte part count and per part two shorts, a byte, a kind
    * byte and a flags byte; an unsigned-byte sequence length with short entries; one ignored byte;
    * three byte-length-prefixed tables; and three offset bytes. Any exception, such as a truncated
    * stream, is swallowed and keeps whatever was filled so far.
    */
   public final void parse(byte[] data) {
      if (isNotNull(data)) {

         DataInputStream stream = null;
         try {
            // Clearing first keeps a second parse from appending to the old groups.
            this.groups.removeAllElements();
            this.frames = null;

            byte count;
            int i;
            count = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();

            this.frames = new TileSheet[count];

            for (i = constants[1]; isLess(i, count); "".length()) {
               // the leading byte of each frame record is skipped
               stream.readUnsignedByte();
               this.frames[i] = new TileSheet(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());

               ++i;
            }

            int j;
            byte partCount;
            int k;
            SyncVector firstParts;
            Point3D part;
            int maxY = constants[1];

            short groupCount = stream.readShort();
            int group = constants[1];
            while (isLess(group, groupCount)) {
               partCount = stream.readByte();

               firstParts = new SyncVector();
               SyncVector secondParts = new SyncVector();

               for (k = constants[1]; isLess(k, partCount); "".length()) {

                  (part = new Point3D(stream.readShort(), stream.readShort(), stream.readByte())).kind = stream.readByte();
                  part.flags = stream.readByte();
                  if (isZero(part.flags)) {
                     firstParts.addElement(part);
                  } else {
                     secondParts.addElement(part);
                  }

                  // For example, parts at y -12 and 5 leave maxHeight at 12.
                  if (isLess(maxY, TrigMath.abs(part.y))) {
                     maxY = TrigMath.abs(part.y);
                  }

                  ++k;
               }

               this.groups.addElement(new CoordPair(firstParts, secondParts));

               ++group;
            }

            // Throws for a frame count of zero, and the outer catch swallows that after the groups
            // are built.
            this.baseFrame = this.frames[constants[1]].clipWidth;
            this.maxHeight = (short)maxY;
            // Read unsigned, so the length can go up to 255.
            short sequenceLength = (short)stream.readUnsignedByte();

            this.sequence = new byte[sequenceLength];
            k = constants[1];
            while (isLess(k, sequenceLength)) {
               this.sequence[k] = (byte)stream.readShort();

               ++k;
            }

            // A byte between the sequence and the tables that is skipped.
            stream.readByte();
            count = stream.readByte();

            this.frameData[constants[1]] = new byte[count];
            j = constants[1];
            while (isLess(j, count)) {
               this.frameData[constants[1]][j] = stream.readByte();

               ++j;
            }

            count = stream.readByte();

            this.frameData[constants[2]] = new byte[count];
            j = constants[1];
            while (isLess(j, count)) {
               this.frameData[constants[2]][j] = stream.readByte();

               ++j;
            }

            count = stream.readByte();

            this.frameData[constants[3]] = new byte[count];
            j = constants[1];
            while (isLess(j, count)) {
               this.frameData[constants[3]][j] = stream.readByte();

               ++j;
            }

            // Set before the trailing offset reads, so a stream that ends there still counts as
            // loaded.
            this.mirrored = constants[2] != 0;
            try {
               // Defaults of table length minus 7; a 10-byte table gives 3. Slots 0 and 1 keep
               // these if the stream ends before the reads below, because the outer catch swallows
               // the end-of-stream exception.
               this.offsets[constants[1]] = (byte)(this.frameData[constants[1]].length - constants[4]);
               this.offsets[constants[2]] = (byte)(this.frameData[constants[2]].length - constants[4]);
               this.offsets[constants[5]] = (byte)(this.frameData[constants[3]].length - constants[4]);
               this.offsets[constants[3]] = (byte)(this.frameData[constants[3]].length - constants[4]);
            } catch (Exception e) {
            }

            this.offsets[constants[1]] = stream.readByte();
            this.offsets[constants[2]] = stream.readByte();
            this.offsets[constants[5]] = stream.readByte();
            // Slot 3 copies slot 2 rather than reading its own byte.
            this.offsets[constants[3]] = this.offsets[constants[5]];
         } catch (Exception e) {
         } finally {
            try {
               stream.close();
            } catch (Exception e) {
            }

         }
      }

   }

   /**
    * Draws each part in the current group's first list. The tile at index part.z is taken from the
    * image and placed at x + part.x, y + part.y with anchor 0. Nothing is drawn until the sprite
    * is loaded, or while it is stopped. Exceptions are printed together with the resource id.
    */
   public final void draw(ScaledGraphics graphics, int x, int y) {
      try {
         if (isZero(this.isVisible() ? 1 : 0)) {
            return;
         }

         if (isTrue(this.stopped ? 1 : 0)) {
            return;
         }

         if (isLess(this.groupIndex, this.groups.size())) {
            SyncVector parts = ((CoordPair)this.groups.elementAt(this.groupIndex)).first;

            for(int n = constants[1]; isLess(n, parts.size()); "".length()) {
               Point3D part = (Point3D)parts.elementAt(n);
               TileSheet sheet = this.frames[part.z];
               IconEntry sprite;

               // The image is looked up for each part; a missing image or icon skips that part
               // without an error.
               if (isNotNull(sprite = ImageCache.getImage(this.resourceId)) && isNotNull(sprite.icon)) {
                  short offsetX = part.x;
                  int width = sheet.clipWidth;
                  int height = sheet.clipHeight;
                  int srcX = sheet.originX;
                  int srcY = sheet.clipY;
                  // Clamps the source rectangle into the image. An origin past the edge resets to
                  // 0, and an overhang is trimmed: image width 64, srcX 50 and width 20 give width
                  // 14.
                  if (isGreater(srcX, sprite.icon.getWidth())) {
                     srcX = constants[1];
                  }

                  if (isGreater(srcY, sprite.icon.getHeight())) {
                     srcY = constants[1];
                  }

                  if (isGreater(srcX + width, sprite.icon.getWidth())) {
                     width = sprite.icon.getWidth() - srcX;
                  }

                  if (isGreater(srcY + height, sprite.icon.getHeight())) {
                     height = sprite.icon.getHeight() - srcY;
                  }
                  Image image = sprite.icon;
                  int transform;
                  // kind 1 selects transform 2; any other kind selects transform 0.
                  if (isEqual(part.kind, constants[2])) {
                     transform = constants[5];

                  } else {
                     transform = constants[1];

                  }

                  graphics.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX, y + part.y, constants[1]);
               }

               ++n;
            }
         }
      } catch (Exception e) {

         e.printStackTrace();
         System.err.println(StringDecryptor.decode("") + this.resourceId);
      }

   }

   /**
    * Works the same as draw, but over the group's second list, the parts whose flags byte was
    * nonzero.
    */
   public final void drawAlt(ScaledGraphics graphics, int x, int y) {
      try {
         if (isZero(this.isVisible() ? 1 : 0)) {
            return;
         }

         if (isTrue(this.stopped ? 1 : 0)) {
            return;
         }

         if (isLess(this.groupIndex, this.groups.size())) {
            SyncVector parts = ((CoordPair)this.groups.elementAt(this.groupIndex)).second;

            for(int n = constants[1]; isLess(n, parts.size()); "".length()) {
               Point3D part = (Point3D)parts.elementAt(n);
               TileSheet sheet = this.frames[part.z];
               IconEntry sprite;

               if (isNotNull(sprite = ImageCache.getImage(this.resourceId)) && isNotNull(sprite.icon)) {
                  short offsetX = part.x;
                  int width = sheet.clipWidth;
                  int height = sheet.clipHeight;
                  int srcX = sheet.originX;
                  int srcY = sheet.clipY;
                  if (isGreater(srcX, sprite.icon.getWidth())) {
                     srcX = constants[1];
                  }

                  if (isGreater(srcY, sprite.icon.getHeight())) {
                     srcY = constants[1];
                  }

                  if (isGreater(srcX + width, sprite.icon.getWidth())) {
                     width = sprite.icon.getWidth() - srcX;
                  }

                  if (isGreater(srcY + height, sprite.icon.getHeight())) {
                     height = sprite.icon.getHeight() - srcY;
                  }
                  Image image = sprite.icon;
                  int transform;
                  if (isEqual(part.kind, constants[2])) {
                     transform = constants[5];

                  } else {
                     transform = constants[1];

                  }

                  graphics.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX, y + part.y, constants[1]);
               }

               ++n;
            }
         }
      } catch (Exception e) {

         e.printStackTrace();
         System.err.println(StringDecryptor.decode("") + this.resourceId);
      }

   }

   /**
    * With a positive duration, stopping sets expireTime to now plus duration, which advance polls
    * to resume. With a duration of zero or less the flag is forced false, so loops restart with no
    * pause.
    */
   private void setStopped(boolean stopped) {
      if (isPositive(this.duration)) {
         this.stopped = stopped;
         if (isTrue(this.stopped ? 1 : 0)) {
            this.expireTime = System.currentTimeMillis() + (long)this.duration;
         }
      } else {
         this.stopped = constants[1] != 0;
      }

   }

   /**
    * Steps one entry through sequence per call and sets groupIndex from it; nothing happens while
    * there are no groups. Modes 0 and 1 wrap to 0 and set finished. Modes 2 and 3 stop when they
    * wrap; only mode 2 sets finished. While stopped, a call only checks whether expireTime has
    * passed. Exceptions, such as one from an empty sequence, are swallowed.
    */
   public final void advance() {
      if (isPositive(this.groups.size())) {
         try {
            if (isZero(this.stopped ? 1 : 0)) {
               switch(this.mode) {
               case 0:
                  this.frameIndex = (byte)(this.frameIndex + constants[2]);
                  // With sequence length 4, frameIndex 3 becomes 4, which is more than 3, so it
                  // wraps to 0.
                  if (isGreater(this.frameIndex, this.sequence.length - constants[2])) {
                     this.finished = constants[2] != 0;
                     this.frameIndex = (byte)constants[1];
                  }

                  this.groupIndex = this.sequence[this.frameIndex];
                  break;
               case 1:
                  this.frameIndex = (byte)(this.frameIndex + constants[2]);
                  if (isGreater(this.frameIndex, this.sequence.length - constants[2])) {
                     this.frameIndex = (byte)constants[1];
                     this.finished = constants[2] != 0;
                  }

                  this.groupIndex = this.sequence[this.frameIndex];
                  break;
               case 2:
                  this.frameIndex = (byte)(this.frameIndex + constants[2]);
                  // finished is set only when the step lands exactly on the last entry and the
                  // current time is past timeout.
                  if (isEqual(this.frameIndex, (byte)(this.sequence.length - constants[2])) && isNegative(compareTime(this.timeout - System.currentTimeMillis(), 0L))) {
                     this.finished = constants[2] != 0;
                  }

                  if (isGreater(this.frameIndex, this.sequence.length - constants[2])) {
                     this.frameIndex = (byte)constants[1];
                     // groupIndex still moves to the first entry's group below, but draw and
                     // drawAlt draw nothing until the pause ends.
                     this.setStopped(constants[2] != 0);
                  }

                  this.groupIndex = this.sequence[this.frameIndex];
                  break;
               case 3:
                  this.frameIndex = (byte)(this.frameIndex + constants[2]);
                  if (isGreater(this.frameIndex, this.sequence.length - constants[2])) {
                     this.frameIndex = (byte)constants[1];
                     this.setStopped(constants[2] != 0);
                  }

                  this.groupIndex = this.sequence[this.frameIndex];
               }
            } else if (isNegative(compareTime(this.expireTime - System.currentTimeMillis(), 0L))) {
               this.setStopped(constants[1] != 0);
            }
         } catch (Exception e) {

         }
      }

   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * Both comparisons return -1, 0 or 1 for less, equal and greater.
    */
   private static int compareTime(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotNull(Object value) {
      return !isNull(value);
   }

   /**
    * For indices 0 to 5 the table holds 4, 0, 1, 3, 7 and 2.
    */
   private static void initConstants() {
      constants = new int[6];
      constants[0] = 0x97 ^ 0x93;
      constants[1] = (0x39 ^ 0x27) & ~(0x84 ^ 0x9a);
      constants[2] = 1 ^ 0;
      constants[3] = 1 ^ 2;
      constants[4] = 0x38 ^ 0x4c ^ (7 ^ 0x74);
      constants[5] = 3 ^ 1;
   }

   /**
    * Sets up the same empty containers as the other constructor but leaves resourceId 0, mode 0
    * and nothing loaded; a later parse call can fill it.
    */
   public AnimatedSprite() {
      this.groups = new SyncVector();
      new SyncVector();
      this.frameData = new byte[constants[0]][];
      new SyncVector();
      this.resourceId = (short)constants[1];
      this.mode = (byte)constants[1];
      this.offsets = new byte[constants[0]];
      new SyncVector();

   }

   /**
    * Rebuilds the constant table; the static block calls it when the class loads.
    */
   public static void initStatics() {
      initConstants();
   }

   public static void clears() {
   }
}
