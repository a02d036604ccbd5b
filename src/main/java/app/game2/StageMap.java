/*
 * Plays one animation named by spriteId, made of cell rectangles cut from that sprite's cached
 * image, frames that each split their positions into a base list and an overlay list, and a
 * sequence of frame indices. Data loads lazily: isReady calls loadData until enabled is set.
 * loadData either copies a visible LevelData from ResourceCache.itemCache, parses a resource
 * stream with load, or asks ResourceCache for the item. Each update call advances index through
 * sequence by the mode the constructor chose from deadline. setPaused uses durationMs to time the
 * pauses, and both draw passes show nothing while paused or unloaded.
 */
package app.game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Animated sprite loaded by ID, either from the resource cache or from
 * a resource stream. Each frame holds a base and an overlay list of
 * positions, drawn in two separate passes.
 */
public final class StageMap {

   public short spriteId = 0;
   public SyncVector layers = new SyncVector();
   /**
    * load fills slots 0, 1 and 3 from the stream, so slot 2 stays null unless a cached LevelData
    * supplies it.
    */
   public byte[][] frames = new byte[4][];
   public byte[] offsets = new byte[4];
   /**
    * Set by load to the width of the first cell.
    */
   public int rows;
   /**
    * Largest absolute y of any position, cast to short.
    */
   public int height;
   /**
    * Indices into layers; current is read from here at index.
    */
   public byte[] sequence;
   /**
    * Set on wrap or end; nothing in this class clears it.
    */
   public boolean wrapped;
   private byte index;
   /**
    * -1 selects mode 3, 0 selects mode 1, anything else selects mode 2, where it is compared
    * against System.currentTimeMillis.
    */
   public long deadline;
   /**
    * Zero or negative disables pausing entirely (see setPaused).
    */
   public int durationMs;
   private byte mode = 0;
   private boolean paused;
   private long resumeTime;
   /**
    * Frame drawn by both passes; it changes only in update.
    */
   private byte current;
   private boolean enabled;
   public SpriteFrame[] cells;


   // Overlay pass - draws the second position list of the current frame
   public final void drawOverlay(ScaledGraphics g, int x, int y) {
      try {
         if(!this.isReady()) {
            return;
         }

         if(this.paused) {
            return;
         }

         // A sequence entry at or beyond the frame count draws nothing instead of reading past
         // layers.
         if(this.current < this.layers.size()) {
            SyncVector positions = ((FramePair)this.layers.elementAt(this.current)).second;

            for(int i = 0; i < positions.size(); ++i) {
               Position pos = (Position)positions.elementAt(i);
               // pos.z selects the cell, i.e. which rectangle of the sprite image this position
               // shows.
               SpriteFrame cell = cells[pos.z];
               CachedImage img = ResourceCache.getImage(this.spriteId);
               if(img != null && img.image != null) {
                  int xPos = pos.x;
                  int w = cell.width;
                  int h = cell.height;
                  int regionX = cell.offsetX;
                  int regionY = cell.offsetY;
                  // Offsets past the image edge fall back to 0, and sizes are cut to fit; e.g.
                  // image width 64, offsetX 60, width 10 gives w = 4.
                  if(regionX > img.image.getWidth()) {
                     regionX = 0;
                  }

                  if(regionY > img.image.getHeight()) {
                     regionY = 0;
                  }

                  if(regionX + w > img.image.getWidth()) {
                     w = img.image.getWidth() - regionX;
                  }

                  if(regionY + h > img.image.getHeight()) {
                     h = img.image.getHeight() - regionY;
                  }

                  // Position state 1 selects transform value 2 and every other state 0; the cell
                  // is placed at x/y plus the position's offset.
                  g.drawRegion(img.image, regionX, regionY, w, h, pos.state == 1? 2 : 0, x + xPos, y + pos.y, 0);
               }
            }

         }
      } catch (Exception e) {
         // A failure stops this pass for the current call only; the next call tries again.
         e.printStackTrace();
         System.err.println(StringDecoder.decode("") + this.spriteId);
      }
   }

   public final void update() {
      // With no frames loaded there is nothing to advance.
      if(this.layers.size() <= 0) {
         return;
      }

      try {
         if(!this.paused) {
            switch (this.mode) {
               case 0: // Loop, flagging each wrap

                  // The index resets to 0 only once it exceeds sequence.length, and wrapped is set
                  // at that point.
                  ++this.index;
                  if(this.index > this.sequence.length) {
                     this.wrapped = Boolean.TRUE.booleanValue();
                     this.index = 0;
                  }

                  this.current = this.sequence[this.index];
                  break;
               case 1: // Loop, flagging each wrap

                  ++this.index;
                  if(this.index > this.sequence.length) {
                     this.index = 0;
                     this.wrapped = Boolean.TRUE.booleanValue();
                  }

                  this.current = this.sequence[this.index];
                  break;
               case 2: // Flag on the last frame once the deadline has passed, pause at end

                  ++this.index;
                  // Mode 2 flags wrapped only when index reaches the last entry after the deadline
                  // has passed; the end then pauses instead of looping.
                  if(this.index == (byte)(this.sequence.length - 1) && this.deadline - System.currentTimeMillis() < 0L) {
                     this.wrapped = Boolean.TRUE.booleanValue();
                  }

                  if(this.index > this.sequence.length) {
                     this.index = 0;
                     this.setPaused(Boolean.TRUE.booleanValue());
                  }

                  this.current = this.sequence[this.index];
                  break;
               case 3: // Pause at end, resume after duration

                  ++this.index;
                  if(this.index > this.sequence.length) {
                     this.index = 0;
                     this.setPaused(Boolean.TRUE.booleanValue());
                  }

                  this.current = this.sequence[this.index];
                  break;
            }
         } else if(this.resumeTime - System.currentTimeMillis() < 0L) {
            this.setPaused(Boolean.FALSE.booleanValue());
            return;
         }
      } catch (Exception e) {
         // Exceptions while stepping are dropped, leaving current unchanged for this call.
         ;
      }

   }

   public final void draw(ScaledGraphics g, int x, int y) {
      try {
         if(!this.isReady()) {
            return;
         }

         if(this.paused) {
            return;
         }

         if(this.current < this.layers.size()) {
            SyncVector positions = ((FramePair)this.layers.elementAt(this.current)).first;

            for(int i = 0; i < positions.size(); ++i) {
               Position pos = (Position)positions.elementAt(i);
               SpriteFrame cell = cells[pos.z];
               CachedImage img = ResourceCache.getImage(this.spriteId);
               if(img != null && img.image != null) {
                  int xPos = pos.x;
                  int w = cell.width;
                  int h = cell.height;
                  int regionX = cell.offsetX;
                  int regionY = cell.offsetY;
                  if(regionX > img.image.getWidth()) {
                     regionX = 0;
                  }

                  if(regionY > img.image.getHeight()) {
                     regionY = 0;
                  }

                  if(regionX + w > img.image.getWidth()) {
                     w = img.image.getWidth() - regionX;
                  }

                  if(regionY + h > img.image.getHeight()) {
                     h = img.image.getHeight() - regionY;
                  }
                  int hi = pos.state == 1? 2 : 0;
                  g.drawRegion(img.image,
                        regionX,
                        regionY,
                        w,
                        h,
                        hi,
                        x + xPos, y + pos.y
                        , 0);
               }
            }

         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(StringDecoder.decode("") + this.spriteId);
      }
   }

   private void loadData() {
      try {
         // Cache entries are keyed by the id in decimal text.
         LevelData data = (LevelData)ResourceCache.itemCache.get(this.spriteId + "");
         DataInputStream in;
         if(data == null) {
            in = TrigMath.openResource(StringDecoder.decode("") + this.spriteId);
            if(in != null) {
               // The buffer size comes from available(), cast to short, and a single read call
               // fills it.
               byte[] buf = new byte[(short)in.available()];
               in.read(buf, 0, buf.length);
               this.load(buf);
            } else {
               ResourceCache.getItem(this.spriteId);
            }
         } else if(data != null && data.visible) {
            this.layers = data.header;
            this.cells = data.objects;
            this.rows = data.revision;
            this.height = data.tileCount;
            this.sequence = data.flags;
            this.offsets = data.data;
            this.frames = data.layers;
            this.enabled = data.visible;
         }

      } catch (Exception e) {
         e.printStackTrace();
         // Any failure falls back to requesting the item from ResourceCache.
         ResourceCache.getItem(this.spriteId);
      }
   }

   public final void load(byte[] data) {
      if(data != null) {
         DataInputStream in = null;

         try {
            // Old frames are cleared first, so a parse that fails partway keeps only what was read
            // before the failure.
            this.layers.removeAllElements();
            this.cells= null;
            in = new DataInputStream(new ByteArrayInputStream(data));
            // Each cell is five unsigned bytes: the first is skipped and the other four go to the
            // SpriteFrame constructor.
            int cellCount = in.readByte();
            this.cells = new SpriteFrame[cellCount];
            for(int i = 0; i < cellCount; ++i) {
               in.readUnsignedByte();
               this.cells[i] = new SpriteFrame(in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte());
            }

            int maxY = 0;
            int layerCount = in.readShort();
            for(int h = 0; h < layerCount; ++h) {
               // Each position reads short x, short y, byte z, byte state, byte layer; layer 0
               // goes to the base list, any other value to the overlay list.
               int posCount = in.readByte();
               SyncVector layerOffsets = new SyncVector();
               SyncVector empty = new SyncVector();
               for(int j = 0; j < posCount; ++j) {
                  Position pos = new Position(in.readShort(), in.readShort(), in.readByte());
                  pos.state = in.readByte();
                  pos.layer = in.readByte();
                  if(pos.layer == 0) {
                     layerOffsets.addElement(pos);
                  } else {
                     empty.addElement(pos);
                  }

                  if(maxY < TrigMath.abs(pos.y)) {
                     maxY = TrigMath.abs(pos.y);
                  }
               }

               FramePair pair = new FramePair(layerOffsets, empty);
               this.layers.addElement(pair);
            }

            // Reading cells[0] needs at least one cell.
            this.rows = this.cells[0].width;
            this.height = (short)maxY;

            // Each sequence entry is stored as a short and kept as its low byte.
            short seqLength = (short)in.readUnsignedByte();
            this.sequence = new byte[seqLength];
            for(int h = 0; h < seqLength; ++h) {
               this.sequence[h] = (byte)in.readShort();
            }

            in.readByte();

            // Three length-prefixed byte runs fill frames 0, 1 and 3 in that order.
            int len = in.readByte();
            this.frames[0] = new byte[len];
            for(int j = 0; j < len; ++j) {
               this.frames[0][j] = in.readByte();
            }

            len = in.readByte();
            this.frames[1] = new byte[len];
            for(int j = 0; j < len; ++j) {
               this.frames[1][j] = in.readByte();
            }

            len = in.readByte();
            this.frames[3] = new byte[len];
            for(int j = 0; j < len; ++j) {
               this.frames[3][j] = in.readByte();
            }

            // Marked loaded before the offsets are read, so a stream that ends after the frames
            // still counts as ready.
            this.enabled = Boolean.TRUE.booleanValue();

            try {
               // Defaults of length minus 7 are tried first; a missing frames[3] is caught here.
               this.offsets[0] = (byte)(this.frames[0].length - 7);
               this.offsets[1] = (byte)(this.frames[1].length - 7);
               this.offsets[2] = (byte)(this.frames[3].length - 7);
               this.offsets[3] = (byte)(this.frames[3].length - 7);
            } catch (Exception e) {
               ;
            }

            // Stored offsets replace the computed ones
            this.offsets[0] = in.readByte();
            this.offsets[1] = in.readByte();
            this.offsets[2] = in.readByte();
            // The fourth offset is not stored and repeats the third.
            this.offsets[3] = this.offsets[2];

            return;
         } catch (Exception e) {
            ;
         } finally {
            try {
               in.close();
            } catch (Exception closeError) {
               ;
            }

         }
      }
   }

   /**
    * Each call while not loaded retries loadData, so every draw keeps trying to load until data
    * arrives.
    */
   private boolean isReady() {
      if(this.enabled) {
        return true;
      } else {
         this.loadData();
        return false;
      }
   }

   private void setPaused(boolean pause) {
      // With durationMs 500 at time T, resumeTime becomes T+500; with durationMs 0 the call always
      // unpauses.
      if(this.durationMs > 0) {
         this.paused = pause;
         if(this.paused) {
            this.resumeTime = System.currentTimeMillis() + (long)this.durationMs;
         }
      } else {
         this.paused = Boolean.FALSE.booleanValue();
      }
   }

   /**
    * Data is requested before mode is chosen, so a cached or bundled animation is ready at once.
    */
   public StageMap(short spriteId, long deadline, int duration) {
      this.spriteId = spriteId;
      this.deadline = deadline;
      this.durationMs = duration;
      this.loadData();
      if(this.deadline == -1L) {
         this.mode = 3;
      } else if(this.deadline == 0L) {
         this.mode = 1;
      } else {
         this.mode = 2;
      }

   }

   /**
    * Leaves spriteId 0, mode 0 and no sequence; update returns at once while layers is empty.
    */
   public StageMap() {
   }
}
