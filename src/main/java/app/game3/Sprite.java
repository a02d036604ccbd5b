/*
 * Loads an animated sprite definition (clip rectangles, frames made of positioned parts, a frame
 * sequence, three byte tables and four limits) from a shared cache entry or a resource stream. It
 * steps through the frame sequence on each update and draws the current frame's parts from the
 * image that ResourceCache holds for the same id. The constructor loads data and picks one of four
 * playback modes from the deadline. update advances the index and, in modes 2 and 3, pauses for
 * timeoutMs after each wrap. The draw methods do nothing until the data is loaded, and they keep
 * retrying the load until then.
 */
package app.game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class Sprite {
   /**
    * Four slots. load fills slots 0, 1 and 3; a cached entry replaces the whole array.
    */
   public byte[][] tables;
   public byte[] sequence;
   /**
    * Set when the sequence wraps in modes 0 and 1, or in mode 2 when the last entry is reached
    * after the deadline has passed.
    */
   public boolean finished;
   public int timeoutMs;
   /**
    * load reads three stored values into this and copies the third into the fourth slot.
    */
   public byte[] limits;
   private boolean visible;
   /**
    * Position in sequence, kept as a byte and reset to 0 on wrap.
    */
   private byte index;
   public short id;
   public long deadline;
   public int palette;
   /**
    * Playback mode 0 to 3, chosen from the deadline by the full constructor; the no-arg
    * constructor leaves it at 0.
    */
   private byte state;
   /**
    * One LinePair per frame: first holds parts read with mode 0, second holds parts with any other
    * mode.
    */
   public SyncVector frames = new SyncVector();
   /**
    * Largest absolute part y across all frames, as computed by load.
    */
   public int frameSpan;
   /**
    * Wall-clock time after which a suspended sprite resumes; only written when suspending.
    */
   private long resumeTime;
   /**
    * Frame number taken from sequence, used by both draw methods as an index into frames.
    */
   private byte currentFrame;
   private boolean suspended;
   /**
    * Clip rectangles, indexed by each part's z value when drawing.
    */
   public SpriteSheet2[] rects;

   /**
    * Loads the data before choosing the mode. A deadline of -1 gives mode 3 (loop with pauses), 0
    * gives mode 1, and any other value, negative ones included, gives mode 2.
    */
   public Sprite(short id, long deadline, int timeoutMs) {
      new SyncVector();
      this.tables = new byte[4][];
      new SyncVector();
      this.id = 0;
      this.state = 0;
      this.limits = new byte[4];
      new SyncVector();
      this.id = id;
      this.deadline = deadline;
      this.timeoutMs = timeoutMs;
      this.loadResource();
      if(0 == compareLongs(deadline, -1L)) {
         this.state = 3;
      } else if(0 == compareLongs(deadline, 0L)) {
         this.state = 1;
      } else {
         this.state = 2;
      }

   }

   /**
    * Loads nothing and leaves mode 0; the caller must supply data through load.
    */
   public Sprite() {
      new SyncVector();
      this.tables = new byte[4][];
      new SyncVector();
      this.id = 0;
      this.state = 0;
      this.limits = new byte[4];
      new SyncVector();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Does nothing until frames exist. While suspended, a call only checks whether the pause is
    * over, so the frame does not advance on the call that resumes. Any exception ends the call
    * silently.
    */
   public final void update() {
      if(!isPositive(this.frames.size())) {
         return;
      } else {
         try {
            if(isZero(this.suspended ? 1 : 0)) {
               switch(this.state) {
               // Modes 0 and 1 behave the same: advance, and on wrap mark finished and restart at
               // 0.
               case 0:
                  this.index = (byte)(this.index + 1);
                  if(isGreater(this.index, this.sequence.length)) {
                     this.finished = true;
                     this.index = (byte)0;
                  }

                  this.currentFrame = this.sequence[this.index];
                  return;
               case 1:
                  this.index = (byte)(this.index + 1);
                  if(isGreater(this.index, this.sequence.length)) {
                     this.index = (byte)0;
                     this.finished = true;
                  }

                  this.currentFrame = this.sequence[this.index];
                  return;
               case 2:
                  this.index = (byte)(this.index + 1);
                  // Example: with a 6-entry sequence, when index becomes 5, finished is set only
                  // if the deadline is already behind the current time.
                  if(isEqual(this.index, (byte)(this.sequence.length - 1))) {
                     long remaining = this.deadline - System.currentTimeMillis();
                     if(isNegative(compareTimes(remaining, 0L))) {
                        this.finished = true;
                     }
                  }

                  if(isGreater(this.index, this.sequence.length)) {
                     this.index = (byte)0;
                     // Only actually pauses when timeoutMs is positive; otherwise the sequence
                     // loops without a break.
                     this.setSuspended(true);
                  }

                  this.currentFrame = this.sequence[this.index];
                  return;
               default:
                  return;
               case 3:
                  this.index = (byte)(this.index + 1);
                  if(isGreater(this.index, this.sequence.length)) {
                     this.index = (byte)0;
                     this.setSuspended(true);
                  }

                  this.currentFrame = this.sequence[this.index];
                  return;
               }
            } else {
               // Stays suspended while waitLeft is zero or more, so it resumes only once
               // resumeTime is strictly past.
               long waitLeft = this.resumeTime - System.currentTimeMillis();
               if(!isNegative(compareTimes(waitLeft, 0L))) {
                  return;
               }

               this.setSuspended(false);
               return;
            }
         } catch (Exception e) {
            return;
         }
      }
   }

   /**
    * Prefers the cache, keyed by the id as a decimal string. A cached entry is copied only when
    * its loaded flag is set; otherwise fields stay as they were.
    */
   private void loadResource() {
      try {
         MapData cached;
         if(!isNull(cached = (MapData)ResourceCache.itemCache.get("" + this.id))) {
            if(isNotNull(cached) && isNonZero(cached.loaded ? 1 : 0)) {
               this.frames = cached.header;
               this.rects = cached.blocks;
               this.palette = cached.version;
               this.frameSpan = cached.size;
               this.sequence = cached.index;
               this.limits = cached.data;
               this.tables = cached.chunks;
               this.visible = cached.loaded;
            }

         } else {
            DataInputStream stream;
            // Without a cache entry, reads the whole stream into a buffer sized from available()
            // narrowed to a short, then parses it with load.
            if(isNotNull(stream = TrigMath.openResource("" + StringCipher.decrypt("") + this.id))) {
               byte[] data = new byte[(short)stream.available()];
               stream.read(data, 0, data.length);
               this.load(data);
            } else {
               // When no stream opens, and also after any failure, falls back to
               // ResourceCache.getItem for this id.
               ResourceCache.getItem(this.id);
            }

         }
      } catch (Exception e) {
         e.printStackTrace();
         ResourceCache.getItem(this.id);
      }
   }

   /**
    * Reads a byte rect count, five bytes per rect, a short frame count, then per frame a byte part
    * count and eight bytes per part. After that come an unsigned-byte sequence length with shorts,
    * a skipped byte, three length-prefixed tables and three limit bytes. Any read failure is
    * swallowed.
    */
   public final void load(byte[] data) {
      int maxY = 0;
      if(!isNull(data)) {
         DataInputStream stream = null;

         try {
            // Cleared first so a reload replaces frames instead of appending to them.
            this.frames.removeAllElements();
            this.rects = null;
            stream = new DataInputStream(new ByteArrayInputStream(data));
            byte rectCount = stream.readByte();
            this.rects = new SpriteSheet2[rectCount];

            int i;
            short count;
            for(i = 0; isLess(i, rectCount); ++i) {
               // each rect record starts with an unused byte
               stream.readUnsignedByte();
               // The four unsigned bytes are passed to SpriteSheet2 in stream order.
               this.rects[i] = new SpriteSheet2(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
            }

            i = 0;

            for(count = stream.readShort(); isLess(i, count); ++i) {
               byte partCount = stream.readByte();

               SyncVector firstParts = new SyncVector();
               SyncVector secondParts = new SyncVector();

               for(int j = 0; isLess(j, partCount); ++j) {
                  Coords part;
                  (part = new Coords(stream.readShort(), stream.readShort(), stream.readByte())).kind = stream.readByte();
                  part.mode = stream.readByte();
                  if(isZero(part.mode)) {
                     firstParts.addElement(part);
                  } else {
                     secondParts.addElement(part);
                  }

                  // Example: parts at y = -12 and y = 8 leave maxY at 12, which becomes frameSpan.
                  if(isLess(maxY, TrigMath.abs(part.y))) {
                     maxY = TrigMath.abs(part.y);
                  }
               }

               this.frames.addElement(new LinePair(firstParts, secondParts));
            }

            // With zero rectangles this throws, the catch swallows it, and visible is not set.
            this.palette = this.rects[0].clipWidth;
            this.frameSpan = (short)maxY;
            count = (short)stream.readUnsignedByte();
            this.sequence = new byte[count];

            int k;
            for(k = 0; isLess(k, count); ++k) {
               // Stored as a short but narrowed to a byte, so only the low 8 bits survive, e.g.
               // 300 becomes 44.
               this.sequence[k] = (byte)stream.readShort();
            }

            stream.readByte();
            // Signed byte length; a negative value makes the array allocation throw, which ends
            // parsing.
            int length = stream.readByte();
            this.tables[0] = new byte[length];

            for(k = 0; isLess(k, length); ++k) {
               this.tables[0][k] = stream.readByte();
            }

            length = stream.readByte();
            this.tables[1] = new byte[length];

            for(k = 0; isLess(k, length); ++k) {
               this.tables[1][k] = stream.readByte();
            }

            length = stream.readByte();
            this.tables[3] = new byte[length];

            for(k = 0; isLess(k, length); ++k) {
               this.tables[3][k] = stream.readByte();
            }

            // Set before the limits are read, so data that ends early still counts as loaded,
            // keeping the defaults below.
            this.visible = true;

            // defaults derived from the table sizes, replaced by the stored values below
            try {
               // Example: a 10-byte table gives a default of 3.
               this.limits[0] = (byte)(this.tables[0].length - 7);
               this.limits[1] = (byte)(this.tables[1].length - 7);
               this.limits[2] = (byte)(this.tables[3].length - 7);
               this.limits[3] = (byte)(this.tables[3].length - 7);
            } catch (Exception ignored) {
            }

            this.limits[0] = stream.readByte();
            this.limits[1] = stream.readByte();
            this.limits[2] = stream.readByte();
            // The fourth limit always mirrors the third stored value.
            this.limits[3] = this.limits[2];
         } catch (Exception e) {
         } finally {
            try {
               stream.close();
            } catch (Exception ignored) {
            }

         }
      }
   }

   /**
    * Returns -1, 0 or 1 like a comparator.
    */
   private static int compareLongs(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   /**
    * Draws the current frame's first part list with its top-left at (x, y). A part is skipped when
    * ResourceCache.getImage returns no image or no icon. Failures print the stack trace and an
    * error line ending with the id.
    */
   public final void drawFrame(ScaledGraphics g, int x, int y) {
      try {
         if(isZero(this.isVisible() ? 1 : 0)) {
            return;
         }

         if(isNonZero(this.suspended ? 1 : 0)) {
            return;
         }

         if(!isLess(this.currentFrame, this.frames.size())) {
            return;
         }

         SyncVector parts = ((LinePair)this.frames.elementAt(this.currentFrame)).first;

         for(int i = 0; isLess(i, parts.size()); ++i) {
            Coords part = (Coords)parts.elementAt(i);
            SpriteSheet2 rect = this.rects[part.z];
            Sprite2 image;
            if(isNotNull(image = ResourceCache.getImage(this.id)) && isNotNull(image.icon)) {
               short offsetX = part.x;
               int width = rect.clipWidth;
               int height = rect.clipHeight;
               int srcX = rect.clipX;
               int srcY = rect.clipY;
               // A source origin beyond the image resets to 0; a size that overruns shrinks to
               // fit. Example: a 64-wide image with clipX 60 and width 10 draws 4 pixels.
               if(isGreater(srcX, image.icon.getWidth())) {
                  srcX = 0;
               }

               if(isGreater(srcY, image.icon.getHeight())) {
                  srcY = 0;
               }

               if(isGreater(srcX + width, image.icon.getWidth())) {
                  width = image.icon.getWidth() - srcX;
               }

               if(isGreater(srcY + height, image.icon.getHeight())) {
                  height = image.icon.getHeight() - srcY;
               }

               // Passes transform 2 for parts whose kind is 1, else 0, and places each part at its
               // x and y offset.
               g.drawRegion(image.icon, srcX, srcY, width, height, isEqual(part.kind, 1)?2:0, x + offsetX, y + part.y, 0);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(StringCipher.decrypt("") + this.id);
      }
   }

   /**
    * Same clamping and drawing as drawFrame, but over the current frame's second part list.
    */
   public final void drawParts(ScaledGraphics g, int x, int y) {
      try {
         if(isZero(this.isVisible() ? 1 : 0)) {
            return;
         }

         if(isNonZero(this.suspended ? 1 : 0)) {
            return;
         }

         if(!isLess(this.currentFrame, this.frames.size())) {
            return;
         }

         SyncVector parts = ((LinePair)this.frames.elementAt(this.currentFrame)).second;

         for(int i = 0; isLess(i, parts.size()); ++i) {
            Coords part = (Coords)parts.elementAt(i);
            SpriteSheet2 rect = this.rects[part.z];
            Sprite2 image;
            if(isNotNull(image = ResourceCache.getImage(this.id)) && isNotNull(image.icon)) {
               short offsetX = part.x;
               int width = rect.clipWidth;
               int height = rect.clipHeight;
               int srcX = rect.clipX;
               int srcY = rect.clipY;
               if(isGreater(srcX, image.icon.getWidth())) {
                  srcX = 0;
               }

               if(isGreater(srcY, image.icon.getHeight())) {
                  srcY = 0;
               }

               if(isGreater(srcX + width, image.icon.getWidth())) {
                  width = image.icon.getWidth() - srcX;
               }

               if(isGreater(srcY + height, image.icon.getHeight())) {
                  height = image.icon.getHeight() - srcY;
               }

               g.drawRegion(image.icon, srcX, srcY, width, height, isEqual(part.kind, 1)?2:0, x + offsetX, y + part.y, 0);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(StringCipher.decrypt("") + this.id);
      }
   }

   /**
    * When not yet loaded, retries loadResource and still returns false, so drawing starts on a
    * later call even if this load succeeds.
    */
   private boolean isVisible() {
      if(!isNonZero(this.visible?1:0)) {
         this.loadResource();
         return 0 != 0;
      } else {
         return 0 == 0;
      }
   }

   /**
    * With timeoutMs zero or negative the sprite can never be suspended. Example: timeoutMs 500
    * sets resumeTime to now + 500.
    */
   private void setSuspended(boolean suspended) {
      if(isPositive(this.timeoutMs)) {
         this.suspended = suspended;
         if(isNonZero(this.suspended ? 1 : 0)) {
            this.resumeTime = System.currentTimeMillis() + (long)this.timeoutMs;
         }

      } else {
         this.suspended = false;
      }
   }

   public static void clears() {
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

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Same -1/0/1 comparison as compareLongs, used for time differences.
    */
   private static int compareTimes(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(61);
      cinitclone();
   }
}
