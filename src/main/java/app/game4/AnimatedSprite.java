/*
 * Plays a layered sprite animation whose frames, parts and play order come from a packed byte
 * record, either taken from ResourceCache.weaponCache or parsed by load. The constructor and
 * isLoaded call loadCached, which copies a cached record or reads a resource into load; until a
 * record is in place, draw and drawBack do nothing. advance steps frameIndex through sequence to
 * choose segmentIndex, and per mode may stop the sprite for timeout milliseconds. draw renders a
 * segment's layer-0 parts and drawBack its other parts, each clipping source rectangles to the
 * image cached under id.
 */
package app.game4;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class AnimatedSprite {
   /**
    * Each element is a VectorPair: first holds a segment's layer-0 parts and second its other
    * parts; segmentIndex picks the segment that is drawn.
    */
   public SyncVector segments = new SyncVector();
   public boolean wrapped;
   /**
    * Source rectangles, indexed by each part's offsetZ.
    */
   public SpriteBank[] frames;
   /**
    * Segment indexes in play order; frameIndex is the current position in this array.
    */
   public byte[] sequence;
   /**
    * Four slots; load fills slots 0, 1 and 3 from length-prefixed byte runs, and slot 2 stays
    * null.
    */
   public byte[][] channels;
   public byte[] sizes;
   public short id;
   /**
    * Milliseconds the sprite stays stopped after a play-through in modes 2 and 3; 0 or less means
    * it never stops.
    */
   public int timeout;
   /**
    * -1 selects mode 3, 0 selects mode 1 and any other value selects mode 2; in mode 2 it is
    * compared with the current time to set wrapped.
    */
   public long expireTime;
   public int anchor;
   /**
    * Largest absolute offsetY over all parts, while anchor holds the width of frame 0.
    */
   public int extent;
   private byte segmentIndex;
   private byte frameIndex;
   /**
    * 0 and 1 loop forever, 2 and 3 play through and then call setStopped; the default constructor
    * leaves 0.
    */
   private byte mode;
   private boolean loaded;
   private boolean stopped;
   private long stopTime;
   /**
    * Filled by initConstants: index 1 is 0, index 2 is 1, index 5 is 2, index 3 is 3 and index 0
    * is 4.
    */
   private static int[] constants;

   /**
    * Draws the layer-0 parts of the current segment at x, y plus each part's offsets; it does
    * nothing while unloaded or stopped, and any exception is printed together with id instead of
    * being thrown.
    */
   public final void draw(ScaledGraphics graphics, int x, int y) {
      try {
         if(isZero(this.isLoaded()?1:0)) {
            return;
         }

         if(isNonZero(this.stopped?1:0)) {
            return;
         }

         // Guards against a sequence entry that names a segment beyond those loaded.
         if(isLess(this.segmentIndex, this.segments.size())) {
            short segment = (short)this.segmentIndex;
            SyncVector parts = ((VectorPair)this.segments.elementAt(segment)).first;
            int index = constants[1];

            while(isLess(index, parts.size())) {
               Offset2 part = (Offset2)parts.elementAt(index);
               // An offsetZ outside frames throws, and the catch below ends the whole draw.
               SpriteBank bank = this.frames[part.offsetZ];
               ImageSlot slot;
               // The image is looked up for every part; if it is not cached yet, the part is
               // skipped and the loop goes on.
               if(isNotNull(slot = ResourceCache.getImage(this.id)) && isNotNull(slot.image)) {
                  short offsetX = part.offsetX;
                  int width = bank.width;
                  int height = bank.height;
                  int srcX = bank.x;
                  int srcY = bank.y;
                  // keep the source rectangle inside the image
                  if(isGreater(srcX, slot.image.getWidth())) {
                     srcX = constants[1];
                  }

                  if(isGreater(srcY, slot.image.getHeight())) {
                     srcY = constants[1];
                  }

                  // Example: image width 100, srcX 90, width 20 gives width 10; a srcX of 120 was
                  // first reset to 0.
                  if(isGreater(srcX + width, slot.image.getWidth())) {
                     width = slot.image.getWidth() - srcX;
                  }

                  if(isGreater(srcY + height, slot.image.getHeight())) {
                     height = slot.image.getHeight() - srcY;
                  }

                  Image image = slot.image;
                  // Transform 2 for parts whose mode is 1, otherwise 0.
                  int transform = isEqual(part.mode, constants[2])?constants[5]:constants[1];
                  graphics.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX, y + part.offsetY, constants[1]);
               }

               ++index;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println((new StringBuffer()).append(StringDecoder.decode("")).append(this.id).toString());
      }

   }

   /**
    * Same as draw, but renders the parts whose layer was not 0, from the segment's second list.
    */
   public final void drawBack(ScaledGraphics graphics, int x, int y) {
      try {
         if(isZero(this.isLoaded()?1:0)) {
            return;
         }

         if(isNonZero(this.stopped?1:0)) {
            return;
         }

         if(isLess(this.segmentIndex, this.segments.size())) {
            short segment = (short)this.segmentIndex;
            SyncVector parts = ((VectorPair)this.segments.elementAt(segment)).second;
            int index = constants[1];

            while(isLess(index, parts.size())) {
               Offset2 part = (Offset2)parts.elementAt(index);
               SpriteBank bank = this.frames[part.offsetZ];
               ImageSlot slot;
               if(isNotNull(slot = ResourceCache.getImage(this.id)) && isNotNull(slot.image)) {
                  short offsetX = part.offsetX;
                  int width = bank.width;
                  int height = bank.height;
                  int srcX = bank.x;
                  int srcY = bank.y;
                  // keep the source rectangle inside the image
                  if(isGreater(srcX, slot.image.getWidth())) {
                     srcX = constants[1];
                  }

                  if(isGreater(srcY, slot.image.getHeight())) {
                     srcY = constants[1];
                  }

                  if(isGreater(srcX + width, slot.image.getWidth())) {
                     width = slot.image.getWidth() - srcX;
                  }

                  if(isGreater(srcY + height, slot.image.getHeight())) {
                     height = slot.image.getHeight() - srcY;
                  }

                  Image image = slot.image;
                  int transform = isEqual(part.mode, constants[2])?constants[5]:constants[1];
                  graphics.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX, y + part.offsetY, constants[1]);
               }

               ++index;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println((new StringBuffer()).append(StringDecoder.decode("")).append(this.id).toString());
      }

   }

   /**
    * Returns true only when loaded is already set; otherwise it tries loadCached and returns false
    * for this call, so drawing starts on the next call after a load succeeds.
    */
   private boolean isLoaded() {
      if(isNonZero(this.loaded?1:0)) {
         return constants[2] != 0;
      } else {
         this.loadCached();
         return constants[1] != 0;
      }
   }

   /**
    * Allocates the four channel and size slots before loadCached, because load writes into them;
    * the mode is chosen from expireTime only after loading.
    */
   public AnimatedSprite(short id, long expireTime, int timeout) {
      this.channels = new byte[constants[0]][];
      this.id = (short)constants[1];
      this.mode = (byte)constants[1];
      this.sizes = new byte[constants[0]];
      this.id = id;
      this.expireTime = expireTime;
      this.timeout = timeout;
      this.loadCached();
      if(isZero(compareLong(expireTime, -1L))) {
         this.mode = (byte)constants[3];
      } else {
         if(isZero(compareLong(this.expireTime, 0L))) {
            this.mode = (byte)constants[2];
         } else {
            this.mode = (byte)constants[5];
         }
      }
   }

   /**
    * Tries the cache keyed by the decimal id, then a resource named from a decoded prefix plus id,
    * and finally ResourceCache.loadWeapon; a read failure also ends in loadWeapon.
    */
   private void loadCached() {
      try {
         SpriteData cached = (SpriteData)ResourceCache.weaponCache.get((new StringBuffer()).append(this.id).toString());
         if(isNull(cached)) {
            DataInputStream stream;
            if(isNotNull(stream = TrigMath.openResource((new StringBuffer()).append(StringDecoder.decode("")).append(this.id).toString()))) {
               // available() is taken as the whole record length and cut to a short.
               byte[] data = new byte[(short)stream.available()];
               stream.read(data, constants[1], data.length);
               this.load(data);
               return;
            }

            ResourceCache.loadWeapon(this.id);
            return;
         }

         if(isNotNull(cached)) {
            // A disabled cache entry leaves the sprite unloaded, so isLoaded will try again on
            // later calls.
            if(isZero(cached.enabled?1:0)) {
               return;
            }

            // The cached arrays and vector are shared by reference, not copied, so changing them
            // here changes the cache entry.
            this.segments = cached.header;
            this.frames = cached.parts;
            this.anchor = cached.index;
            this.extent = cached.count;
            this.sequence = cached.palette;
            this.sizes = cached.data;
            this.channels = cached.rows;
            this.loaded = cached.enabled;
            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
         ResourceCache.loadWeapon(this.id);
         return;
      }

   }

   /**
    * With a positive timeout, stopping records stopTime as now plus timeout; with no timeout the
    * sprite is never left stopped.
    */
   private void setStopped(boolean stopped) {
      if(isPositive(this.timeout)) {
         this.stopped = stopped;
         if(isNonZero(this.stopped?1:0)) {
            this.stopTime = System.currentTimeMillis() + (long)this.timeout;
         }

      } else {
         this.stopped = constants[1] != 0;
      }
   }

   /**
    * Steps to the next sequence entry and sets segmentIndex from it; while stopped it only checks
    * whether stopTime has passed. Exceptions, such as an empty sequence, are swallowed.
    */
   public final void advance() {
      if(isPositive(this.segments.size())) {
         try {
            if(isZero(this.stopped?1:0)) {
               switch(this.mode) {
               case 0:
                  byte frame = this.frameIndex;
                  this.frameIndex = (byte)(frame + constants[2]);
                  // Example: with a sequence of 4, frameIndex 3 becomes 4, which is past the last
                  // index 3, so it wraps to 0 and wrapped is set.
                  if(isGreater(this.frameIndex, this.sequence.length - constants[2])) {
                     this.wrapped = constants[2] != 0;
                     this.frameIndex = (byte)constants[1];
                  }

                  frame = this.sequence[this.frameIndex];
                  this.segmentIndex = frame;
                  return;
               case 1:
                  ++this.frameIndex;
                  if(isGreater(this.frameIndex, this.sequence.length - constants[2])) {
                     this.frameIndex = (byte)constants[1];
                     this.wrapped = constants[2] != 0;
                  }

                  this.segmentIndex = this.sequence[this.frameIndex];
                  return;
               case 2:
                  ++this.frameIndex;
                  // wrapped is raised only on the last entry and only once expireTime is in the
                  // past.
                  if(isEqual(this.frameIndex, (byte)(this.sequence.length - constants[2])) && isNegative(compareLongs(this.expireTime - System.currentTimeMillis(), 0L))) {
                     this.wrapped = constants[2] != 0;
                  }

                  if(isGreater(this.frameIndex, this.sequence.length - constants[2])) {
                     this.frameIndex = (byte)constants[1];
                     // After a full play-through the index is back at 0 and the sprite hides until
                     // stopTime passes.
                     this.setStopped(constants[2] != 0);
                  }

                  this.segmentIndex = this.sequence[this.frameIndex];
                  return;
               case 3:
                  ++this.frameIndex;
                  if(isGreater(this.frameIndex, this.sequence.length - constants[2])) {
                     this.frameIndex = (byte)constants[1];
                     this.setStopped(constants[2] != 0);
                  }

                  this.segmentIndex = this.sequence[this.frameIndex];
                  return;
               default:
                  return;
               }
            } else {
               // Resumes once stopTime is in the past; the next call then advances again.
               if(isNegative(compareLongs(this.stopTime - System.currentTimeMillis(), 0L))) {
                  this.setStopped(constants[1] != 0);
               }
            }
         } catch (Exception e) {
         }
      }
   }

   /**
    * Parses a packed record: frame rectangles, segments of parts split by layer, the play
    * sequence, three channel runs, and then size bytes. Any read error is swallowed and leaves
    * loaded false if it happens before the channels are read.
    */
   public final void load(byte[] data) {
      if(isNotNull(data)) {
         DataInputStream stream = null;

         try {
            this.segments.removeAllElements();
            this.frames = null;
            stream = new DataInputStream(new ByteArrayInputStream(data));
            byte frameCount = stream.readByte();
            this.frames = new SpriteBank[frameCount];

            for(int frame = constants[1]; isLess(frame, frameCount); ++frame) {
               // the first byte of each frame record is skipped
               stream.readUnsignedByte();
               this.frames[frame] = new SpriteBank(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
            }

            int maxOffset = constants[1];
            // Each part is read as two shorts and a byte, then its mode and layer bytes.
            short segmentCount = stream.readShort();
            int segment = constants[1];

            while(true) {
               if(isLess(segment, segmentCount)) {
                  byte partCount = stream.readByte();
                  SyncVector front = new SyncVector();
                  SyncVector back = new SyncVector();

                  for(int partIndex = constants[1]; isLess(partIndex, partCount); ++partIndex) {
                     Offset2 part = new Offset2(stream.readShort(), stream.readShort(), stream.readByte());
                     part.mode = stream.readByte();
                     part.layer = stream.readByte();
                     // Layer 0 goes to the front list used by draw; any other layer goes to the
                     // back list used by drawBack.
                     if(isZero(part.layer)) {
                        front.addElement(part);
                     } else {
                        back.addElement(part);
                     }

                     if(isLess(maxOffset, TrigMath.abs(part.offsetY))) {
                        maxOffset = TrigMath.abs(part.offsetY);
                     }
                  }

                  VectorPair pair = new VectorPair(front, back);
                  this.segments.addElement(pair);
                  ++segment;
                  continue;
               }

               // With zero frames this throws, and the record is left unloaded.
               this.anchor = this.frames[constants[1]].width;
               this.extent = (short)maxOffset;
               break;
            }

            // The length is an unsigned byte, and each entry is stored as a short of which only
            // the low byte is kept.
            short sequenceLength = (short)stream.readUnsignedByte();
            this.sequence = new byte[sequenceLength];

            for(int index = constants[1]; isLess(index, sequenceLength); ++index) {
               this.sequence[index] = (byte)stream.readShort();
            }

            // One byte before the channel runs is read and not used.
            stream.readByte();
            int length = stream.readByte();
            this.channels[constants[1]] = new byte[length];

            int index;
            for(index = constants[1]; isLess(index, length); ++index) {
               this.channels[constants[1]][index] = stream.readByte();
            }

            length = stream.readByte();
            this.channels[constants[2]] = new byte[length];

            for(index = constants[1]; isLess(index, length); ++index) {
               this.channels[constants[2]][index] = stream.readByte();
            }

            length = stream.readByte();
            this.channels[constants[3]] = new byte[length];

            for(index = constants[1]; isLess(index, length); ++index) {
               this.channels[constants[3]][index] = stream.readByte();
            }

            // Set before the size bytes are read, so a record that ends early still counts as
            // loaded.
            this.loaded = constants[2] != 0;

            try {
               // Fallback sizes for records that stop after the channels: a channel of length 10
               // gives 10 - 7 = 3. Slot 2 takes its value from channel 3.
               this.sizes[constants[1]] = (byte)(this.channels[constants[1]].length - constants[4]);
               this.sizes[constants[2]] = (byte)(this.channels[constants[2]].length - constants[4]);
               this.sizes[constants[5]] = (byte)(this.channels[constants[3]].length - constants[4]);
               this.sizes[constants[3]] = (byte)(this.channels[constants[3]].length - constants[4]);
            } catch (Exception e) {
            }

            // When present, three size bytes replace the fallbacks, and slot 3 copies slot 2.
            this.sizes[constants[1]] = stream.readByte();
            this.sizes[constants[2]] = stream.readByte();
            this.sizes[constants[5]] = stream.readByte();
            this.sizes[constants[3]] = this.sizes[constants[5]];
         } catch (Exception e) {
         } finally {
            try {
               // stream is still null if the failure came before it was created; the resulting
               // exception is ignored.
               stream.close();
            } catch (Exception e) {
            }
         }

      }
   }

   /**
    * Must run before any constructor, since both constructors size arrays from these values.
    */
   private static void initConstants() {
      constants = new int[6];
      constants[0] = 4;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 3;
      constants[4] = 7;
      constants[5] = 2;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static int compareLongs(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   /**
    * Starts empty in mode 0 with no loading; load must be called before it draws.
    */
   public AnimatedSprite() {
      this.channels = new byte[constants[0]][];
      this.id = (short)constants[1];
      this.mode = (byte)constants[1];
      this.sizes = new byte[constants[0]];
   }

   static {
      // Class setup registers the class and fills constants before any instance can be built.
      Static.regClass(61);
      cinitclone();
   }

   public static void clears() {
   }

   /**
    * Rebuilds constants; clears leaves them in place.
    */
   public static void cinitclone() {
      initConstants();
   }
}
