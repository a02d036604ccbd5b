package game5;

   public class Player extends EventDispatcher {
      public int velocityX;
      public byte kind;
      public SyncVector animator;
      public long startTime;
      public short gridLevel;
      public byte state;
      public TimedEffect animator2;
      public long lastTick;
      public long deadline;
      public boolean active;
      public boolean dirty;
      public boolean chasing;
      public Creature goal;
      public boolean active2;
      public int flags;
      public short cooldown3;
      public short gridSize;
      public Message2[] equipment;
      public static boolean debugMode2;
      public int posX;
      public int posY;
      public SyncVector bounds;
      public boolean active3;
      public short deathDelay;
      public Stats stats;
      private static int[] constants112;
      public short rotation;
      public int depth;
      private static Player instance;
      public boolean disabled;
      public short armAnim;

      /**
       * Gives one result on any listed screen and the other elsewhere.
       */
      private static boolean canObtainLargerEquipment() {
         if (isNotEqual(GameState.screenId, constants112[3])
               && isNotEqual(GameState.screenId, constants112[67])
               && isNotEqual(GameState.screenId, constants112[40])
               && isNotEqual(GameState.screenId, constants112[25])
               && isNotEqual(GameState.screenId, constants112[36])
               && isNotEqual(GameState.screenId, constants112[5])
               && isNotEqual(GameState.screenId, constants112[6])
               && isNotEqual(GameState.screenId, constants112[65])
               && isNotEqual(GameState.screenId, constants112[315])
               && !isEqual(GameState.screenId, constants112[136])) {
            return constants112[0] != 0;
         }
         return constants112[3] != 0;
      }

      /**
       * Searches the active player's equipment, not this instance, and stops at the first match.
       * With no match it returns the fallback held in constants112 slot 10.
       */
      public static int indexOf(int type) {
         Player player = Player.getActive();
         Message2[] array = player.equipment;
         for (int i = constants112[0]; i < array.length; i++) {
            if (isNotNull97(array[i]) && isEqual(array[i].owner.kind, type)) {
               return i;
            }
         }
         return constants112[10];
      }

      private static boolean isNonZero102(int n) {
         return n != 0;
      }

      /**
       * Both bounds are inclusive on each axis. The horizontal span starts at frameTick and is
       * screenWidth wide.
       */
      public static boolean isCompatible(Player player) {
         int cameraRightOuterBound = Session2.frameTick;
         int cameraRightInnerBound = Session2.frameTick + GameCanvas.screenWidth;
         int cameraTopOuterBound = Session2.originY + constants112[25];
         int cameraTopInnerBound = Session2.originY + Session2.offsetY;
         if (isNotEqual(player.flags, constants112[49]) && isZero106(player.disabled ? 1 : 0) && lessOrEqual(cameraRightOuterBound, player.posX) && lessOrEqual(player.posX, cameraRightInnerBound) && lessOrEqual(cameraTopOuterBound, player.posY) && lessOrEqual(player.posY, cameraTopInnerBound))
            return constants112[3] != 0;
         return constants112[0] != 0;
      }

      public final void resetMode() {
         this.armAnim = (short) constants112[49];
      }

      /**
       * Negating Integer.MIN_VALUE overflows back to itself, so that input comes back negative.
       */
      private static int abs(int n) {
         if (isNonNegative(n)) {
            return n;
         }
         return -n;
      }

      /**
       * Returns null unless active3 is set, so callers must check before indexing.
       */
      private int[] buildColorTable() {
         int[] colors = null;
         if (this.active3) {
            colors = new int[constants112[4]];
            colors[constants112[0]] = constants112[84];
            colors[constants112[3]] = constants112[85];
            colors[constants112[13]] = constants112[86];
            colors[constants112[15]] = constants112[87];
         }
         return colors;
      }

      private static boolean isNull(Object object) {
         return object == null;
      }

      /**
       * Counts matching entries of the active player, not this one: a disabled owner adds its
       * status, any other owner adds one.
       */
      public static int clampIndex(int type) {
         Player player = Player.getActive();
         Message2[] array = player.equipment;
         int depth = constants112[0];
         for (int i = constants112[0]; i < array.length; i++) {
            if (isNotNull97(array[i]) && isEqual(array[i].owner.kind, type)) {
               if (array[i].owner.disabled) {
                  depth += array[i].status;
               } else {
                  depth++;
               }
            }
         }
         return depth;
      }

      /**
       * Any exception on the lookup, such as a missing table or an index out of range, yields
       * null, so callers must handle null.
       */
      public static FrameSet lookupTable(int shp) {
         try {
            if (isZero106(shp))
               return Session2.frameSets[constants112[67]];
            return Session2.frameSets[constants112[13]];
         } catch (Exception ex) {
         }
         return null;
      }

      /**
       * While the grid is enabled, the camera's Y replaces this player's own depth.
       */
      public final int getDepth() {
         if (Engine.gridEnabled)
            return Engine.cameraY;
         if (isZero106(this.chasing ? 1 : 0) && isZero106(this.active3 ? 1 : 0)) {
            return this.depth;
         } else {
            return this.depth + constants112[13];
         }
      }

      /**
       * Nothing is drawn when getDrawInfo returns null.
       */
      public final void draw(ScaledGraphics g, int x, int y) {
         int[] drawInfo = this.getDrawInfo();
         if (isNotNull97(drawInfo)) {
            int frameSlot = constants112[4];
            SpriteSheet.drawFrame(g, drawInfo[frameSlot], x - constants112[13], y, constants112[0], constants112[72]);
         }
      }

      private static boolean isGreater(int a, int b) {
         return a > b;
      }

      public static boolean containsEntry(int type) {
         Player player = Player.getActive();
         Message2[] equipment = player.equipment;
         for (int i = constants112[0]; i < equipment.length; i++) {
            if (isNotNull97(equipment[i]) && isEqual(equipment[i].owner.kind, type))
               return constants112[3] != 0;
         }
         return constants112[0] != 0;
      }

      /**
       * Does nothing unless active2 is set. The creature's owner link is cleared before goal is
       * dropped, so it no longer points back at this player.
       */
      public final void release() {
         if (this.active2) {
            if (isNotNull97(this.goal)) {
               Creature aniEntry = this.goal;
               aniEntry.owner = null;
               this.goal = null;
            }
         }
      }

      /**
       * Returns only the first match in slot order; an entry whose owner is null throws here
       * rather than being skipped.
       */
      public static Message2 findByType(int type) {
         Player player = Player.getActive();
         Message2[] equipment = player.equipment;
         for (int i = constants112[0]; i < equipment.length; i++) {
            Message2 entry = null;
            if (isNotNull97(entry = equipment[i]) && isEqual(entry.owner.kind, type))
               return entry;
         }
         return null;
      }

      /**
       * stats.count values are matched in pairs, each pair giving one stage; any other count falls
       * through to slot 0.
       */
      public final int getStage() {
         if (isNotEqual(this.stats.count, constants112[3]) && isNotEqual(this.stats.count, constants112[13])) {
            if (isNotEqual(this.stats.count, constants112[15]) && isNotEqual(this.stats.count, constants112[4])) {
               if (isNotEqual(this.stats.count, constants112[2]) && isNotEqual(this.stats.count, constants112[17])) {
                  return constants112[0];
               }
               return constants112[15];
            }
            return constants112[13];
         }
         return constants112[3];
      }

      /**
       * Removes at most one entry, the first match. The index found in this.equipment is passed to
       * Network2.current(), so both must share slot order.
       */
      public final boolean removeEntry(int type) {
         if (Player.isNull(this.equipment))
            return constants112[0] != 0;
         for (int i = constants112[0]; i < this.equipment.length; i++) {
            if (isNotNull97(this.equipment[i]) && isEqual(this.equipment[i].owner.animator, type)
                  && Player.lessOrEqual(this.equipment[i].owner.rotation, instance.level)) {
               Network2.current().removeAt(i);
               return constants112[3] != 0;
            }
         }
         return constants112[0] != 0;
      }

      private static boolean isLess(int a, int b) {
         return a < b;
      }

      public final void setTimers(short deathDelay, short cooldown3) {
         this.deathDelay = deathDelay;
         this.cooldown3 = cooldown3;
      }
   }
