/*
 * Plays an animation of tile set frames at a fixed position, optionally mirrored, fetching its
 * frame data and image on demand and caching both statically by id. create builds a sprite and
 * adds it to the shared idle pool. Each update call first resolves the tile set and then the
 * image, sending and retrying requests as needed, then advances one step through the playback
 * sequence and removes the sprite from the pool when its time or its passes run out. render draws
 * the current frame's parts, loadTileSet and storeTileData install the data for an id, and the two
 * purge methods drop cache entries by age. The caches are keyed by the id's decimal string, so
 * sprites with the same id share one tile set and one image.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class TileSprite extends RenderLayer {
   /**
    * Absolute deadline in milliseconds, or -1 when the sprite has no time limit and ends by passes
    * instead.
    */
   private long expireTime;
   /**
    * Set by create for a negative life; it only matters when there is no deadline, and then the
    * sequence repeats forever.
    */
   private boolean looping;
   /**
    * One slot per tile set id, 20 in all, indexed directly by the id, so ids must be 0 to 19;
    * update overwrites its slot from tileSetCache on every call.
    */
   private static Snapshot[] tileSets;
   private static int[] constants;
   private int x;
   private short tileSetId;
   private int direction;
   private CachedImage cacheEntry;
   /**
    * Position in the tile set's playback sequence, not in its frame array; render maps it through
    * the sequence.
    */
   private int frameIndex;
   private int y;
   /**
    * Passes still to play when there is no deadline and no looping.
    */
   private byte life;
   /**
    * Maps the decimal id to a tile set; an entry with a null sequence is a placeholder waiting for
    * loadTileSet, and its elapsed field times the retries.
    */
   private static SyncHashtable tileSetCache;
   /**
    * Maps the decimal id to a cached image shared by all sprites of that id; accessCount times
    * image retries, and createdAt records the last update that advanced a sprite using it.
    */
   private static SyncHashtable entries;

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * update restamps createdAt on every step it completes, so only images that no sprite has
    * advanced for a minute are removed. A later update rebuilds the entry from the stored record
    * or from a new request. Any exception ends the sweep silently.
    */
   public static void purgeEntries() {
      try {
         Enumeration keys = entries.keys();

         while(isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            CachedImage entry = (CachedImage)entries.get(key);
            // drop images that have not been drawn for a minute
            if (isPositive(compareMillis(System.currentTimeMillis() - entry.createdAt, 60000L))) {
               entries.remove(key);
            }
         }

      } catch (Exception e) {
      }
   }

   static {
      Static.regClass(100);
      cinitclone();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * initConstants must run first, because the slot array size here and the constructor both read
    * its table.
    */
   public static void cinitclone() {
      initConstants();
      tileSets = new Snapshot[constants[3]];
      entries = new SyncHashtable();
      tileSetCache = new SyncHashtable();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Runs once per tick. It makes sure the tile set and then the image for this id are present,
    * then moves one step through the sequence and decides whether to wrap or leave the pool.
    */
   public final void update() {
      try {
         // The cache decides, so a tile set purged from the cache is seen as missing here even
         // though the slot still held it.
         tileSets[this.tileSetId] = (Snapshot)tileSetCache.get(String.valueOf(this.tileSetId));
         if (isNull(tileSets[this.tileSetId])) {
            // The placeholder is cached at once so that later calls do not send the first request
            // again; retries go through the branch below.
            tileSets[this.tileSetId] = new Snapshot();
            tileSetCache.put(String.valueOf(this.tileSetId), tileSets[this.tileSetId]);
            this.getTileSet().elapsed = System.currentTimeMillis();
            Network.instance().sendRequest((byte)constants[1], this.tileSetId);
         } else if (isNull(this.getTileSet().flags) && isPositive(compareLongs(System.currentTimeMillis() - this.getTileSet().elapsed, 3000L))) {
            // tile set still missing: ask again after a few seconds
            this.getTileSet().elapsed = System.currentTimeMillis();
            Network.instance().sendRequest((byte)constants[1], this.tileSetId);
         }

         // The image is looked up only after the tile set's sequence has arrived.
         if (isNotNull(this.getTileSet().flags)) {
            this.cacheEntry = (CachedImage)entries.get(String.valueOf(this.tileSetId));
            if (isNull(this.cacheEntry)) {
               this.cacheEntry = new CachedImage();
               entries.put(String.valueOf(this.tileSetId), this.cacheEntry);
               // try the locally stored image first, request it if absent
               this.cacheEntry.image = Clock.decodeImage(ScoreEntry.readRecord((new StringBuffer()).append(StringDecoder.decodeString("")).append(this.tileSetId).toString()));
               if (isNull(this.cacheEntry.image)) {
                  this.cacheEntry.accessCount = System.currentTimeMillis();
                  Network.instance().sendRequest((byte)constants[0], this.tileSetId);
               }
            } else if (isNull(this.cacheEntry.image) && isPositive(compareLongs(System.currentTimeMillis() - this.cacheEntry.accessCount, 6000L))) {
               this.cacheEntry.accessCount = System.currentTimeMillis();
               Network.instance().sendRequest((byte)constants[0], this.tileSetId);
            }
         }

         // Until all three are present, the sprite stays in the pool without advancing, and render
         // draws nothing.
         if (!isNotNull(this.cacheEntry) || !isNotNull(this.cacheEntry.image) || !isNotNull(this.getTileSet().flags)) {
            return;
         }

         this.frameIndex += constants[1];
         // At the end of the sequence a deadline, if set, decides alone; otherwise life counts
         // passes unless the sprite loops. With life 3 and no deadline, the sprite wraps after the
         // first two passes and leaves the pool at the end of the third, when life drops from 1 to
         // 0.
         if (isAtLeast(this.frameIndex, this.getTileSet().flags.length)) {
            if (isNonZero(compareLongs(this.expireTime, -1L))) {
               // Time is still left, so the sequence restarts; at or past the deadline the sprite
               // leaves the pool at the end of this pass.
               if (!isNotPositive(compareLongs(this.expireTime - System.currentTimeMillis(), 0L))) {
                  this.frameIndex = constants[0];
               } else {
                  RenderLayer.idlePool.removeElement(this);
               }
            } else if (isZero(this.looping ? 1 : 0)) {
               this.life -= (byte)constants[1];
               if (!isNotPositive(this.life)) {
                  this.frameIndex = constants[0];
               } else {
                  RenderLayer.idlePool.removeElement(this);
               }
            } else {
               this.frameIndex = constants[0];
            }
         }

         // Marks the shared image as in use so that purgeEntries keeps it.
         this.cacheEntry.createdAt = System.currentTimeMillis();
      } catch (Exception e) {
         // Failures, such as an id outside the 20 slots, end this tick with a printed message
         // instead of propagating.
         System.out.println((new StringBuffer()).append(StringDecoder.decodeString("")).append(e.toString()).toString());
      }

   }

   /**
    * Three-way comparison returning -1, 0 or 1; compareLongs and compareMillis do the same, and
    * callers test the result with isPositive or isNonZero.
    */
   private static int compareTimes(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static int compareLongs(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private Snapshot getTileSet() {
      return tileSets[this.tileSetId];
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static int compareMillis(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Once a tile set is removed, the next update for its id caches a fresh placeholder and
    * requests the data again; any exception ends the sweep silently.
    */
   public static void purgeTileSets() {
      try {
         Enumeration keys = tileSetCache.keys();

         while(isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            Snapshot tileSet = (Snapshot)tileSetCache.get(key);
            // drop tile sets older than ten minutes
            if (isPositive(compareTimes(System.currentTimeMillis() - tileSet.createdAt, 600000L))) {
               tileSetCache.remove(key);
            }
         }

      } catch (Exception e) {
      }
   }

   private static void initConstants() {
      // shared values: zero, one, milliseconds per second, tile set slots, draw transforms
      constants = new int[6];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 1000;
      constants[3] = 20;
      constants[4] = 2;
      constants[5] = 24;
   }

   /**
    * create overwrites both values. A sprite built only through this constructor has a deadline of
    * 0, which is not -1, so it would leave the pool after its first pass.
    */
   public TileSprite() {
      this.life = (byte)constants[0];
      this.expireTime = 0L;
   }

   /**
    * Expects the placeholder that update stored under this id. A tile set whose sequence has
    * already arrived is kept; otherwise the parsed one replaces the placeholder and reaches each
    * sprite's slot on its next update.
    */
   public static void loadTileSet(short id, byte[] data) {
      if (isNull(((Snapshot)tileSetCache.get(String.valueOf(id))).flags)) {
         Snapshot tileSet = new Snapshot();
         tileSet = parseTileSet(data);
         tileSetCache.put(String.valueOf(id), tileSet);
      }

   }

   /**
    * Draws each part of the current frame: the part's region index picks a rectangle from the tile
    * set, and its offsets place it relative to the sprite's position, one pixel higher.
    */
   public final void render(ScaledGraphics graphics) {
      if (isNotNull(this.cacheEntry) && isNotNull(this.cacheEntry.image) && isNotNull(this.getTileSet().flags)) {
         TileData frame = this.getTileSet().particles[this.getTileSet().flags[this.frameIndex]];

         for(int i = constants[0]; isLessThan(i, frame.shortsFirst.length); ++i) {
            Snapshot tileSet = this.getTileSet();
            byte boundsIndex = frame.rawBytes[i];
            Bounds bounds = tileSet.effects[boundsIndex];
            // a non-positive direction draws the frame mirrored
            if (isPositive(this.direction)) {
               graphics.drawRegion(this.cacheEntry.image, bounds.left, bounds.top, bounds.right, bounds.bottom, constants[0], this.x + frame.shortsFirst[i], this.y + frame.shortsSecond[i] - constants[1], constants[3]);
            } else {
               // Mirrored parts subtract the x offset and pass 2 and 24 instead of 0 and 20, so a
               // part at offset 10 lands at x - 10 instead of x + 10.
               graphics.drawRegion(this.cacheEntry.image, bounds.left, bounds.top, bounds.right, bounds.bottom, constants[4], this.x - frame.shortsFirst[i], this.y + frame.shortsSecond[i] - constants[1], constants[5]);
            }
         }
      }

   }

   /**
    * Reads big-endian data in three sections: regions, frames and the playback sequence. Region
    * and part counts are signed bytes, so values above 127 become negative; a negative size or
    * truncated input throws, and the method returns null.
    */
   private static Snapshot parseTileSet(byte[] data) {
      try {
         Snapshot tileSet = new Snapshot();
         ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
         DataInputStream in = new DataInputStream(byteStream);
         // image regions
         tileSet.effects = new Bounds[in.readByte()];

         for(int i = constants[0]; isLessThan(i, tileSet.effects.length); ++i) {
            tileSet.effects[i] = new Bounds();
            // Each region record is five bytes: one skipped byte, then left, top, right and
            // bottom, each from 0 to 255.
            in.readByte();
            tileSet.effects[i].left = in.readUnsignedByte();
            tileSet.effects[i].top = in.readUnsignedByte();
            tileSet.effects[i].right = in.readUnsignedByte();
            tileSet.effects[i].bottom = in.readUnsignedByte();
         }

         // frames made of positioned regions
         tileSet.particles = new TileData[in.readShort()];

         int n;
         for(n = constants[0]; isLessThan(n, tileSet.particles.length); ++n) {
            tileSet.particles[n] = new TileData();
            // Each part record is five bytes: signed x and y offsets as shorts, then a region
            // index byte.
            int partCount = in.readByte();
            tileSet.particles[n].shortsFirst = new short[partCount];
            tileSet.particles[n].shortsSecond = new short[partCount];
            tileSet.particles[n].rawBytes = new byte[partCount];

            for(int j = constants[0]; isLessThan(j, partCount); ++j) {
               tileSet.particles[n].shortsFirst[j] = in.readShort();
               tileSet.particles[n].shortsSecond[j] = in.readShort();
               tileSet.particles[n].rawBytes[j] = in.readByte();
            }
         }

         // frame sequence
         n = in.readShort();
         // Each sequence entry is a frame number that render uses as an index into the frames, so
         // it must be below the frame count.
         tileSet.flags = new short[n];

         for(int k = constants[0]; isLessThan(k, n); ++k) {
            tileSet.flags[k] = in.readShort();
         }

         return tileSet;
      } catch (Exception e) {
         return null;
      }
   }

   private static boolean isLessThan(int value, int limit) {
      return value < limit;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * A negative life makes the sprite loop, and a positive seconds value sets a deadline that
    * overrides life: seconds 5 at time T gives T + 5000. With life 0 and no deadline, the sprite
    * plays once, because life drops to -1 at the first end and it is removed.
    */
   public static void create(short tileSetId, int x, int y, byte life, short seconds, int direction) {
      TileSprite sprite = new TileSprite();
      sprite.tileSetId = tileSetId;
      sprite.x = x;
      sprite.y = y;
      sprite.life = life;
      if (isNegative(sprite.life)) {
         sprite.looping = constants[1] != 0;
      } else {
         sprite.looping = constants[0] != 0;
      }

      if (isPositive(seconds)) {
         sprite.expireTime = System.currentTimeMillis() + seconds * constants[2];
      } else {
         sprite.expireTime = -1L;
      }

      sprite.direction = direction;
      // update removes the sprite from this same pool when it finishes.
      idlePool.addElement(sprite);
   }

   /**
    * Creates the entry if no sprite has asked for it yet, and the key is the decimal string, so
    * byte id 5 and a sprite's short id 5 share the key 5. Unless GameMidlet.gameAE equals 1, the
    * raw bytes are also written under the record name that update reads first, so a later cache
    * miss can skip the request.
    */
   public static void storeTileData(byte id, byte[] data) {
      CachedImage entry;
      if (isNull(entry = (CachedImage)entries.get(String.valueOf(id)))) {
         entry = new CachedImage();
         entries.put(String.valueOf(id), entry);
      }

      entry.image = Clock.decodeImage(data);
      if (isNotEqual(GameMidlet.gameAE, constants[1])) {
         ScoreEntry.writeRecord(StringDecoder.decodeString("").concat(String.valueOf(id)), data);
      }

   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void clears() {
   }
}
