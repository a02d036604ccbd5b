/*
 * Plays an animated sprite effect: spawn adds an instance to Layer.poolA, tick loads and advances
 * it, and draw paints its current frame. Frame data and images live in static tables keyed by the
 * decimal id and are shared by all instances with that id. Missing entries are requested through
 * Client and filled by putSprite and storeSlot. The expire methods drop entries that have gone
 * unused for a set time.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class SpriteInstance extends Layer {
 /**
  * Frame data indexed by id, refreshed from spriteTable on each tick; the array has 20 entries.
  */
 private static SaveData[] sprites;
 private static SynchronizedTable slots;
 private static SynchronizedTable spriteTable;
 private short id;
 /**
  * Plays left when not looping; a negative count given to spawn means loop forever.
  */
 private byte remaining = (byte) constants[0];
 private boolean looping;
 private int baseX;
 private int baseY;
 private int flip;
 /**
  * Absolute end time in ms, or -1 when there is no time limit.
  */
 private long expiry;
 private int frame;
 private CachedImage slot;
 private static int[] constants;

 static {
  Static.regClass(100);
  cinitclone();
 }

 private static void initConstants() {
  constants = new int[6];
  constants[0] = 0;
  constants[1] = 1;
  constants[2] = 1000;
  constants[3] = 20;
  constants[4] = 2;
  constants[5] = 24;
 }

 public static void cinitclone() {
  initConstants();
  sprites = new SaveData[constants[3]];
  slots = new SynchronizedTable();
  spriteTable = new SynchronizedTable();
 }

 /**
  * Draws nothing until both the image and the frames exist; each element i copies rectangle
  * objects[byteData[i]] to an offset from the base point, one pixel up.
  */
 public final void draw(ScaledGraphics s) {
  if(isNotNull(slot) && isNotNull(slot.image) && isNotNull(currentSprite().flags)) {
   TileData d = currentSprite().parts[currentSprite().flags[frame]];
   for(int i = constants[0]; isLessThan(i, d.indexData.length); ++i) {
    SaveData sd = this.currentSprite();
    byte ti = d.byteData[i];
    Rect srcRect = sd.objects[ti];
    // A positive flip adds the x offset and passes 0 and 20; otherwise the offset is subtracted
    // from baseX and 2 and 24 are passed.
    if(isPositive(flip)) {
     s.drawRegion(slot.image, srcRect.left, srcRect.top, srcRect.right, srcRect.bottom,constants[0], baseX + d.indexData[i], this.baseY + d.vertexData[i] - constants[1], constants[3]);
    } else {
     s.drawRegion(slot.image, srcRect.left, srcRect.top, srcRect.right, srcRect.bottom,constants[4], baseX - d.indexData[i], this.baseY + d.vertexData[i] - constants[1], constants[5]);
    }
   }
  }
 }

 public static void spawn(short id, int x, int y, byte count, short ttl, int direction) {
  SpriteInstance action = new SpriteInstance();
  action.id = id;
  action.baseX = x;
  action.baseY = y;
  action.remaining = count;
  if(isNegative(action.remaining)) {
   action.looping = constants[1] != 0;
  } else {
   action.looping = constants[0] != 0;
  }
  if(isPositive(ttl)) {
   // ttl is in seconds: a ttl of 5 gives now plus 5000 ms.
   action.expiry = System.currentTimeMillis() + ttl * constants[2];
  } else {
   action.expiry = -1;
  }
  action.flip = direction;
  Layer.poolA.addElement(action);
 }

 public final void tick() {
  try {
   sprites[id] = (SaveData)spriteTable.get(String.valueOf(id));
   // The first sighting of this id stores an empty placeholder so later ticks wait, and requests
   // resource kind 1; after 3000 ms without frames it asks again.
   if(isNull(sprites[id])) {
    sprites[id] = new SaveData();
    spriteTable.put(String.valueOf(id), sprites[id]);
    currentSprite().elapsed = System.currentTimeMillis();
    Client.getInstance().requestResource((byte)constants[1], id);
   } else if(isNull(currentSprite().flags) && isPositive(compareLong(System.currentTimeMillis() - currentSprite().elapsed, 3000L))) {
    currentSprite().elapsed = System.currentTimeMillis();
    Client.getInstance().requestResource((byte)constants[1], id);
   }
   if(isNotNull(currentSprite().flags)) {
    this.slot = (CachedImage)slots.get(String.valueOf(id));
    if(isNull(slot)) {
     this.slot = new CachedImage();
     slots.put(String.valueOf(id), this.slot);
     // The image is first rebuilt from the record store, keyed by StringDecryptor.decode output
     // plus the id; kind 0 is requested only if that yields no image.
     this.slot.image = Compressor.createImage(SaveRecord.loadRecord(new StringBuffer().append(StringDecryptor.decode("")).append(id).toString()));
     if(isNull(this.slot.image)) {
      this.slot.elapsed = System.currentTimeMillis();
      Client.getInstance().requestResource((byte)constants[0], id);
     }
    } else if(isNull(this.slot.image) && isPositive(compareLong(System.currentTimeMillis() - this.slot.elapsed, 6000L))) {
     this.slot.elapsed = System.currentTimeMillis();
     Client.getInstance().requestResource((byte)constants[0], id);
    }
   }
   // The frame stays put until the image and the frames are both ready.
   if(!isNotNull(slot) || !isNotNull(slot.image) || !isNotNull(currentSprite().flags)) {
    return;
   }
   frame += constants[1];
   // Past the last frame: with an expiry, the instance is removed once that time has passed and
   // otherwise restarts; without one, a non-looping effect spends one play, so a count of 2 plays
   // twice before removal.
   if(isAtLeast(frame, currentSprite().flags.length)) {
    if(isNonZero(compareLong(expiry, -1L))) {
     if(isNonPositive(compareLong(expiry - System.currentTimeMillis(), 0L))) {
      Layer.poolA.removeElement(this);
     } else {
      frame = constants[0];
     }
    } else if(isZero(looping ? 1 : 0)) {
     remaining -= constants[1];
     if(isNonPositive(remaining)) {
      Layer.poolA.removeElement(this);
     } else {
      frame = constants[0];
     }
    } else {
     frame = constants[0];
    }
   }
   // Marks the slot as used so expireSlots keeps it for another 60000 ms.
   slot.startTime = System.currentTimeMillis();
   return;
  } catch(Exception e) {
   System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(e.toString()).toString());
  }
 }
 private SaveData currentSprite() {
  return sprites[id];
 }
 /**
  * Reuses or creates the slot, then replaces its image; the raw bytes are also saved to the record
  * store unless GameMidlet.gameAE equals 1, which lets tick rebuild the image later.
  */
 public static void storeSlot(byte id, byte[] data) {
  CachedImage slot = (CachedImage)slots.get(String.valueOf(id));
  if(isNull(slot)) {
   slot = new CachedImage();
   slots.put(String.valueOf(id), slot);
  }
  slot.image = Compressor.createImage(data);
  if(isNotEqual(GameMidlet.gameAE, constants[1])) {
   SaveRecord.saveRecord(StringDecryptor.decode("").concat(String.valueOf(id)), data);
  }
 }
 /**
  * Replaces only an entry whose frame list is still null.
  */
 public static void putSprite(short id, byte[] data) {
  SaveData sprite = (SaveData)spriteTable.get(String.valueOf(id));
  if(isNull(sprite.flags)) {
   sprite = new SaveData();
   sprite = parseSprite(data);
   spriteTable.put(String.valueOf(id), sprite);
  }
 }
 /**
  * Drops frame data whose startTime is more than 600000 ms (10 minutes) old; any exception ends
  * the sweep.
  */
 public static void expireSprites() {
  try {
   Enumeration e = spriteTable.keys();
   while(isNonZero(e.hasMoreElements() ? 1 : 0)) {
    String key = (String)e.nextElement();
    SaveData sprite = (SaveData)spriteTable.get(key);
    if(isPositive(compareAge(System.currentTimeMillis() - sprite.startTime, 10L * 60 * 1000))) {
     spriteTable.remove(key);
    }
   }
  } catch(Exception e) {}
 }
 public static void expireSlots() {
  try {
   Enumeration e = slots.keys();
   while(isNonZero(e.hasMoreElements() ? 1 : 0)) {
    String key = (String)e.nextElement();
    CachedImage slot = (CachedImage)slots.get(key);
    if(isPositive(compareExpiry(System.currentTimeMillis() - slot.startTime, 60000L))) {
     slots.remove(key);
    }
   }
  } catch(Exception e) {}
 }
 /**
  * Reads a byte count of rectangles, each a skipped byte then four unsigned bytes; then a short
  * count of parts, each a byte size followed by entries of short x, short y and byte rectangle
  * index; then a short count of frames, each a short part index.
  */
 private static SaveData parseSprite(byte[] data) {
  try {
   SaveData sprite = new SaveData();
   ByteArrayInputStream bin = new ByteArrayInputStream(data);
   DataInputStream din = new DataInputStream(bin);
   int objectCount = din.readByte();
   sprite.objects = new Rect[objectCount];
   for(int i = constants[0]; isLessThan(i, sprite.objects.length); i++) {
    sprite.objects[i] = new Rect();
    // leading byte of each rectangle is skipped
    din.readByte();
    sprite.objects[i].left = din.readUnsignedByte();
    sprite.objects[i].top = din.readUnsignedByte();
    sprite.objects[i].right = din.readUnsignedByte();
    sprite.objects[i].bottom = din.readUnsignedByte();
   }
   int defCount = din.readShort();
   sprite.parts = new TileData[defCount];
   for(int i = constants[0]; isLessThan(i, sprite.parts.length); i++) {
    sprite.parts[i] = new TileData();
    int size = din.readByte();
    sprite.parts[i].indexData = new short[size];
    sprite.parts[i].vertexData = new short[size];
    sprite.parts[i].byteData = new byte[size];
    for(int j = constants[0]; isLessThan(j, size); j++) {
     sprite.parts[i].indexData[j] = din.readShort();
     sprite.parts[i].vertexData[j] = din.readShort();
     sprite.parts[i].byteData[j] = din.readByte();
     // An out-of-range rectangle or part index rejects the whole sprite, so draw can index without
     // checks.
     if(isNegative(sprite.parts[i].byteData[j]) || isAtLeast(sprite.parts[i].byteData[j], sprite.objects.length)) {
      return null;
     }
    }
   }
   int frameCount = din.readShort();
   sprite.flags = new short[frameCount];
   for(int i = constants[0]; isLessThan(i, frameCount); i++) {
    sprite.flags[i] = din.readShort();
    if(isNegative(sprite.flags[i]) || isAtLeast(sprite.flags[i], sprite.parts.length)) {
     return null;
    }
   }
   return sprite;
  } catch(Exception e) {}
  return null;
 }



 /**
  * Three-way comparisons return -1, 0 or 1; callers test the result with isPositive or isNonZero.
  */
 private static int compareAge(long a, long b) {
  return a < b ? -1 : (a == b ? 0 : 1);
 }
 private static boolean isNegative(int a) {
  return a < 0;
 }
 private static boolean isPositive(int a) {
  return a > 0;
 }
 private static boolean isAtLeast(int a, int b) {
  return a >= b;
 }
 private static boolean isLessThan(int a, int b) {
  return a < b;
 }
 private static boolean isNull(Object a) {
  return a == null;
 }
 private static boolean isNotNull(Object a) {
  return a != null;
 }
 private static int compareLong(long a, long b) {
  return a < b ? -1 : (a == b ? 0 : 1);
 }
 private static boolean isNotEqual(int a, int b) {
  return a != b;
 }
 private static int compareExpiry(long t1, long t2) {
  return t1 < t2 ? -1 : (t1 == t2 ? 0 : 1);
 }
 private static boolean isNonPositive(int a) {
  return a <= 0;
 }
 private static boolean isZero(int a) {
  return a == 0;
 }
 private static boolean isNonZero(int a) {
  return a != 0;
 }

 public SpriteInstance() {
  expiry = 0;
 }

 public static void clears() {}
}
