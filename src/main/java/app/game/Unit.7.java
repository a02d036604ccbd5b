package app.game;

/**
 * Holds the draw state of one unit: position, facing, animation counters and the frame ids of its
 * parts. Several of the animation counters are fields because they must carry over between calls
 * to drawCharacter.
 */
public class Unit extends EventDispatcher {
   public int colorIndex;
   public SyncVector controller2;
   public boolean highlighted;
   public long lastTick;
   public short healAmount;
   public long timestamp2;
   private boolean alternate;
   public short bodyFrame;
   public boolean isVisible;
   public boolean dirty2;
   private int auxFrame;
   public boolean active;
   /**
    * Read at poseIndex with no null check when the body part's type is constants10[32] and its
    * lifetime is below constants10[15]. It must be set, and long enough, before that path is
    * drawn.
    */
   private int[] poseFrames;
   public int state;
   public SyncVector candidates2;
   private int headOffsetY;
   public short ammo2;
   public int posX;
   public int posY;
   private int markerY;
   public short armor;
   /**
    * Reads the static table while the object is being constructed. constants10 must therefore be
    * filled before the first Unit is created, or construction throws NullPointerException.
    */
   private int lineWidth = Unit.constants10[0];
   public boolean locked;
   public Creature[] overlays;
   private int markerX;
   /**
    * Persists between calls. In states the pose selector does not handle, it keeps its last value.
    * It indexes the four-entry pose tables and poseFrames, so it must stay below their lengths.
    */
   private int poseIndex;
   public short kind;
   /**
    * Every numeric value in drawCharacter is read from this table by index. Editing one entry
    * changes every comparison, offset and sprite id that shares that index.
    */
   private static int[] constants10;
   private long lastShotMs;
   private int armOffsetX;
   /**
    * Compared with constants10[3] to choose the facing, and multiplied into horizontal offsets, so
    * those offsets change sign with it.
    */
   public int direction2;
   /**
    * Slot constants10[4] supplies the type id and lifetime that choose sprites in the locked,
    * dirty2 and marker paths. It is read with no null check.
    */
   public TimedEntry[] bodyParts;
   public int aiState;
   /**
    * May be null, and slot constants10[7] may be empty. Both cases leave the body frame unchanged.
    */
   public TimedEntry[] accessories;
   private int headOffsetX;
   public boolean active2;
   private int effectFrame;
   public static boolean boss;
   public short highWater;
   public int facingIndex;
   public short armFrame;
   public int abilityIndex;
   private int armOffsetY;
   /**
    * Indexed as frameTable[aiState][part][field]. Field constants10[0] is a cell index into the
    * part's CellGroup, field constants10[3] is added to posX, and field constants10[13] is
    * subtracted from posY. Part constants10[0] pairs with the body group, constants10[3] with the
    * kind group, constants10[13] with the highWater group and constants10[15] with the armFrame
    * group.
    */
   public static int[][][] frameTable;
   
   /**
    * Draws every sprite layer of this unit for one frame. The whole body sits in a try block whose
    * catch ignores every exception, so an out-of-range index or a null anywhere stops drawing at
    * that point. Layers already drawn stay on screen, and the highlight at the end is skipped for
    * that frame.
    */
   private void drawCharacter(final ScaledGraphics scaledGraphics) {
      try {
         // bodyFrame, kind, highWater and armFrame are used directly as indexes into
         // World.frameGroups. A negative or too-large value throws, and the catch ends the frame.
         CellGroup cellGroup = World.frameGroups[this.bodyFrame];
         final CellGroup frameGroup = World.frameGroups[this.kind];
         final CellGroup frameGroup2 = World.frameGroups[this.highWater];
         final CellGroup frameGroup3 = World.frameGroups[this.armFrame];
         // Accessory slot constants10[7] overrides the body group. The array and the slot are both
         // null-checked, so either one may be empty.
         if (isNotNull(this.accessories) && isNotNull(this.accessories[Unit.constants10[7]])) {
            cellGroup = World.frameGroups[this.accessories[Unit.constants10[7]].parent.frameId];
            // Written back to the field, so the accessory's frame stays the body frame on later
            // calls even after the accessory slot is cleared.
            this.bodyFrame = this.accessories[Unit.constants10[7]].parent.frameId;
         }
         // fall back to the default frames when a cell image is missing
         cellCheck: {
            // The body group is used only if its cell array exists, holds at least constants10[47]
            // entries, and every cell is present with prepareFrame returning true. Otherwise the
            // group for facingIndex from lookupState is used instead. That replacement is not
            // checked, and bodyFrame is not updated, so the test runs again on the next call.
            if (isNotNull(cellGroup.cells) && isAtLeast(cellGroup.cells.length, Unit.constants10[47])) {
               for (int i = Unit.constants10[0]; isLess(i, cellGroup.cells.length); ++i) {
                  // Cells are prepared in order and the loop stops at the first failure, so cells
                  // after a failing one are not prepared in that pass.
                  if (!isNotNull(cellGroup.cells[i]) || isZero9(SpriteSheet2.prepareFrame(cellGroup.cells[i].texture) ? 1 : 0)) {
                     cellGroup = lookupState(this.facingIndex);
                     break cellCheck;
                  }
               }
            }
            else {
               cellGroup = lookupState(this.facingIndex);
            }
         }
         int[] frames;
         // The ability table stays null when the texture of the body cell chosen by
         // frameTable[aiState][constants10[0]][constants10[0]] is at most constants10[4]. A null
         // table means the ability animation neither advances nor draws this frame.
         if (isAtMost(cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].texture, Unit.constants10[4])) {
            frames = null;
         }
         else if (isAtMost(cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].texture, Unit.constants10[4])) {
            frames = null;
         }
         else {
            frames = this.buildIndexTable();
         }
         final int[] abilityFrames = frames;
         // the ability animation advances only on some ticks, depending on the state
         if (((!isNotEqual(this.state, Unit.constants10[3]) || intEquals(this.state, Unit.constants10[17])) && !isNonZero11(GameScreen.frameTick % Unit.constants10[25])
               || (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) && !isNonZero11(GameScreen.frameTick % Unit.constants10[13])
               || isZero9(GameScreen.frameTick % Unit.constants10[15]) && (!isNotEqual(this.state, Unit.constants10[4]) || intEquals(this.state, Unit.constants10[15])))
               && isNotNull(abilityFrames)) {
            // The ability step runs only on qualifying ticks. States constants10[3] and
            // constants10[17] step when frameTick is a multiple of constants10[25]. States
            // constants10[13] and constants10[25] step on multiples of constants10[13], and states
            // constants10[4] and constants10[15] step on multiples of constants10[15]. Wrapping
            // uses >=, so the index returns to constants10[0] even if a step overshoots the
            // length.
            this.abilityIndex += Unit.constants10[3];
            if (isAtLeast(this.abilityIndex, abilityFrames.length)) {
               this.abilityIndex = Unit.constants10[0];
            }
         }
         // In state constants10[35], only the marker (when the unit is targetable) and sprite
         // constants10[135] are drawn. Neither body nor parts appear.
         if (intEquals(this.state, Unit.constants10[35])) {
            if (isNonZero11(this.isTargetable() ? 1 : 0)) {
               // Slot constants10[4] of bodyParts is read here and in the branches below without a
               // null check. It must be present whenever these paths run.
               if (intEquals(this.bodyParts[Unit.constants10[4]].parent.typeId, Unit.constants10[50])) {
                  if (isLess(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[13])) {
                     SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[131], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                  }
                  else {
                     SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[132], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                  }
               }
               else if (intEquals(this.bodyParts[Unit.constants10[4]].parent.typeId, Unit.constants10[33])) {
                  if (isLess(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[13])) {
                     SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[133], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                  }
                  else {
                     SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[134], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                  }
               }
            }
            SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[135], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
         }
         else if (isNonZero11(this.active2 ? 1 : 0)) {
            // With active2 set and active clear, nothing but the highlight is drawn.
            if (isNonZero11(this.active ? 1 : 0)) {
               // Blinks between two sprites. Ticks whose residue modulo constants10[23] equals
               // constants10[136] or constants10[122] show sprite constants10[138], and all other
               // ticks show constants10[137].
               if (isNotEqual(GameScreen.frameTick % Unit.constants10[23], Unit.constants10[136]) && isNotEqual(GameScreen.frameTick % Unit.constants10[23], Unit.constants10[122])) {
                  SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[137], this.posX, this.posY - Unit.constants10[38], Unit.constants10[0], Unit.constants10[15]);
               }
               else {
                  SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[138], this.posX, this.posY - Unit.constants10[38], Unit.constants10[0], Unit.constants10[15]);
               }
            }
         }
         else {
            // These stay at constants10[0] unless the branch taken sets them. Branches that leave
            // them alone draw with no bob, lift, arm shift or crouch.
            int bobOffset = Unit.constants10[0];
            int poseLift = Unit.constants10[0];
            int armShift = Unit.constants10[0];
            int crouchOffset = Unit.constants10[0];
            final int[] effectFrames;
            // effectFrame advances once per call, not per qualifying tick. The same field is also
            // advanced against the buildDefaults table further down, so in those branches it steps
            // twice per call and wraps against two different lengths.
            if (isNotNull(effectFrames = this.createIndices())) {
               this.effectFrame += Unit.constants10[3];
               if (isAtLeast(this.effectFrame, effectFrames.length)) {
                  this.effectFrame = Unit.constants10[0];
               }
            }
            if (isNonZero11(this.locked ? 1 : 0)) {
               if (intEquals(this.bodyParts[Unit.constants10[4]].parent.typeId, Unit.constants10[50])) {
                  if (isLess(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[13])) {
                     // The bob offset is either constants10[3] or constants10[0]. States
                     // constants10[3] and constants10[17] bob when frameTick modulo
                     // constants10[22] is above constants10[41]. States constants10[13] and
                     // constants10[25] bob when frameTick modulo constants10[17] is above
                     // constants10[15]. Other states never bob. The same rule is repeated in each
                     // locked sub-branch below and must be kept in step.
                     if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[17], Unit.constants10[15]) ? Unit.constants10[3] : Unit.constants10[0];
                        }
                     }
                     else {
                        bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                     }
                     if (intEquals(this.state, Unit.constants10[15])) {
                        armShift = Unit.constants10[61] * this.direction2;
                     }
                     // Facing is chosen by comparing direction2 with constants10[3]. That facing
                     // passes constants10[0] as the fifth drawFrame argument, and the other facing
                     // passes constants10[13].
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[139], this.posX, this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[140] : Unit.constants10[141], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        // The arm is anchored to the fixed row
                        // frameTable[constants10[0]][constants10[0]], not to the aiState row, so
                        // its height does not follow aiState. It is drawn after the body so it
                        // lies on top.
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                        // Head height subtracts what SpriteSheet2.getFrameDuration returns for
                        // mapKindToCode(), plus constants10[47]. The head is drawn last in this
                        // group and covers the arm.
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[139], this.posX, this.posY + Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[140] : Unit.constants10[141], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else {
                     if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[17], Unit.constants10[15]) ? Unit.constants10[3] : Unit.constants10[0];
                        }
                     }
                     else {
                        bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                     }
                     if (intEquals(this.state, Unit.constants10[15])) {
                        armShift = Unit.constants10[61] * this.direction2;
                     }
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[142], this.posX, this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        else if (isZero9(this.alternate ? 1 : 0)) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[143] : Unit.constants10[144], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[142], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        // The effect sprite appears only in state constants10[13] when
                        // createIndices returned a table. It sits at -constants10[52] in this
                        // facing and +constants10[52] in the other.
                        if (intEquals(this.state, Unit.constants10[13]) && isNotNull(effectFrames)) {
                           SpriteSheet2.drawFrame(scaledGraphics, effectFrames[this.effectFrame], this.posX - Unit.constants10[52], this.posY - Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        if (isZero9(this.alternate ? 1 : 0)) {
                           SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                           SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2 - Unit.constants10[15], this.posY - Unit.constants10[3] - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                           SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX - Unit.constants10[15] + this.headOffsetX * this.direction2, this.posY - Unit.constants10[3] - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                        }
                     }
                     else {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[142], this.posX, this.posY + Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                        }
                        else if (isZero9(this.alternate ? 1 : 0)) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[143] : Unit.constants10[144], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[142], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        if (intEquals(this.state, Unit.constants10[13]) && isNotNull(effectFrames)) {
                           SpriteSheet2.drawFrame(scaledGraphics, effectFrames[this.effectFrame], this.posX + Unit.constants10[52], this.posY - Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
               }
               else if (intEquals(this.bodyParts[Unit.constants10[4]].parent.typeId, Unit.constants10[33])) {
                  if (isLess(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[13])) {
                     if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[17], Unit.constants10[15]) ? Unit.constants10[3] : Unit.constants10[0];
                        }
                     }
                     else {
                        bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                     }
                     if (intEquals(this.state, Unit.constants10[15])) {
                        armShift = Unit.constants10[61] * this.direction2;
                     }
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[145], this.posX, this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[133] : Unit.constants10[146], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[145], this.posX, this.posY + Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[133] : Unit.constants10[146], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else if (isAtLeast(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[13]) && isLess(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[4])) {
                     final int[] overlayFrames;
                     // Advances the shared effectFrame counter again and wraps it to this table's
                     // length. This branch never draws the overlay, but the counter still moves.
                     if (isNotNull(overlayFrames = this.buildDefaults())) {
                        this.effectFrame += Unit.constants10[3];
                        if (isAtLeast(this.effectFrame, overlayFrames.length)) {
                           this.effectFrame = Unit.constants10[0];
                        }
                     }
                     if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[17], Unit.constants10[15]) ? Unit.constants10[3] : Unit.constants10[0];
                        }
                     }
                     else {
                        bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                     }
                     if (intEquals(this.state, Unit.constants10[15])) {
                        armShift = Unit.constants10[61] * this.direction2;
                     }
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[147], this.posX, this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        else if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[13]) && isNotEqual(this.state, Unit.constants10[25])) {
                           if (!isNotEqual(this.state, Unit.constants10[3]) || intEquals(this.state, Unit.constants10[17])) {
                              SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[147], this.posX, this.posY + Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                        }
                        if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[13]) && isNotEqual(this.state, Unit.constants10[25])) {
                           if (!isNotEqual(this.state, Unit.constants10[3]) || intEquals(this.state, Unit.constants10[17])) {
                              SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else {
                     final int[] overlayFrames;
                     if (isNotNull(overlayFrames = this.buildDefaults())) {
                        this.effectFrame += Unit.constants10[3];
                        if (isAtLeast(this.effectFrame, overlayFrames.length)) {
                           this.effectFrame = Unit.constants10[0];
                        }
                     }
                     if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[17], Unit.constants10[15]) ? Unit.constants10[3] : Unit.constants10[0];
                        }
                     }
                     else {
                        bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                     }
                     if (intEquals(this.state, Unit.constants10[15])) {
                        armShift = Unit.constants10[61] * this.direction2;
                     }
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[147], this.posX, this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                           // In this branch the overlay is drawn twice around the body. The two x
                           // offsets switch sign with facing, as in the mirrored calls further
                           // down.
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[42], this.posY - Unit.constants10[36], Unit.constants10[0], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[1], this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        else if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[49], this.posY, Unit.constants10[0], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[67], this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[13]) && isNotEqual(this.state, Unit.constants10[25])) {
                           if (!isNotEqual(this.state, Unit.constants10[3]) || intEquals(this.state, Unit.constants10[17])) {
                              SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                              SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[49], this.posY, Unit.constants10[0], Unit.constants10[72]);
                              SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[67], this.posY, Unit.constants10[0], Unit.constants10[72]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[49], this.posY, Unit.constants10[0], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[67], this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[147], this.posX, this.posY + Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[41], this.posY - Unit.constants10[36], Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[52], this.posY + Unit.constants10[15], Unit.constants10[13], Unit.constants10[72]);
                        }
                        if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[49], this.posY, Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[67], this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[13]) && isNotEqual(this.state, Unit.constants10[25])) {
                           if (!isNotEqual(this.state, Unit.constants10[3]) || intEquals(this.state, Unit.constants10[17])) {
                              SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                              SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[49], this.posY, Unit.constants10[13], Unit.constants10[72]);
                              SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[67], this.posY, Unit.constants10[13], Unit.constants10[72]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[49], this.posY, Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[67], this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
               }
            }
            else if (isNonZero11(this.dirty2 ? 1 : 0)) {
               final int[] auxFrames;
               if (isNotNull(auxFrames = this.buildTable())) {
                  // auxFrame advances once per call in this branch and wraps at the length of the
                  // buildTable result. It does not advance when that result is null.
                  this.auxFrame += Unit.constants10[3];
                  if (isAtLeast(this.auxFrame, auxFrames.length)) {
                     this.auxFrame = Unit.constants10[0];
                  }
               }
               // pick the pose from the tick count
               if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                  if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                     if (isAtMost(GameScreen.frameTick % Unit.constants10[41], Unit.constants10[15])) {
                        this.poseIndex = Unit.constants10[0];
                     }
                     else if (isAtMost(GameScreen.frameTick % Unit.constants10[41], Unit.constants10[17])) {
                        this.poseIndex = Unit.constants10[3];
                        poseLift = Unit.constants10[13];
                     }
                     else if (isAtMost(GameScreen.frameTick % Unit.constants10[41], Unit.constants10[37])) {
                        this.poseIndex = Unit.constants10[13];
                        poseLift = Unit.constants10[4];
                     }
                     else {
                        this.poseIndex = Unit.constants10[15];
                        poseLift = Unit.constants10[13];
                     }
                  }
               }
               else {
                  this.poseIndex = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                  // In the two-pose states the lift is the negated index, so the sprites and the
                  // arm and head rise when the index is nonzero.
                  poseLift = -this.poseIndex;
               }
               // These four-entry tables are filled at the slots poseIndex can take above.
               // poseIndex must stay below constants10[4] for every lookup in this branch.
               final int[] poseSprites = new int[Unit.constants10[4]];
               poseSprites[Unit.constants10[0]] = Unit.constants10[149];
               poseSprites[Unit.constants10[3]] = Unit.constants10[150];
               poseSprites[Unit.constants10[13]] = Unit.constants10[151];
               poseSprites[Unit.constants10[15]] = Unit.constants10[152];
               final int[] altPoseSprites = new int[Unit.constants10[4]];
               altPoseSprites[Unit.constants10[0]] = Unit.constants10[153];
               altPoseSprites[Unit.constants10[3]] = Unit.constants10[154];
               altPoseSprites[Unit.constants10[13]] = Unit.constants10[155];
               altPoseSprites[Unit.constants10[15]] = Unit.constants10[156];
               final int[] regionYRight = new int[Unit.constants10[4]];
               regionYRight[Unit.constants10[0]] = this.posY - Unit.constants10[5];
               regionYRight[Unit.constants10[3]] = this.posY - Unit.constants10[60];
               regionYRight[Unit.constants10[13]] = this.posY - Unit.constants10[5];
               regionYRight[Unit.constants10[15]] = this.posY - Unit.constants10[60];
               // Matches regionYRight except the last slot, which uses constants10[5] instead of
               // constants10[60]. Only that pose places the region differently between the two
               // facings.
               final int[] regionYLeft = new int[Unit.constants10[4]];
               regionYLeft[Unit.constants10[0]] = this.posY - Unit.constants10[5];
               regionYLeft[Unit.constants10[3]] = this.posY - Unit.constants10[60];
               regionYLeft[Unit.constants10[13]] = this.posY - Unit.constants10[5];
               regionYLeft[Unit.constants10[15]] = this.posY - Unit.constants10[5];
               // Only state constants10[15] sets crouchOffset. Both arm shifts are multiplied by
               // direction2 so they reverse with facing.
               if (intEquals(this.state, Unit.constants10[15])) {
                  armShift = Unit.constants10[61] * this.direction2;
                  crouchOffset = Unit.constants10[2];
               }
               else {
                  armShift = Unit.constants10[62] * this.direction2;
               }
               // Only body-part types constants10[69] and constants10[32] draw anything in this
               // branch. For any other type, only the highlight appears.
               if (intEquals(this.bodyParts[Unit.constants10[4]].parent.typeId, Unit.constants10[69])) {
                  if (intEquals(this.direction2, Unit.constants10[3])) {
                     // The armFrame layer is drawn first so the body and head paint over it. The
                     // extra -constants10[25] on y applies only in this branch; the default branch
                     // draws the same layer without it.
                     SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[0], Unit.constants10[0]);
                     if (intEquals(this.state, Unit.constants10[15])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[157], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else if (intEquals(this.state, Unit.constants10[4])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[152], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           SpriteSheet2.drawFrame(scaledGraphics, poseSprites[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[0], Unit.constants10[72]);
                        }
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[158] : Unit.constants10[66], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                     // Unlike the locked branch, the head here also moves by armShift and uses
                     // constants10[37] instead of constants10[47]. A change to one branch's head
                     // placement does not carry over to the other.
                     SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                  }
                  else {
                     SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] - frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[13], Unit.constants10[1]);
                     if (intEquals(this.state, Unit.constants10[15])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[157], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else if (intEquals(this.state, Unit.constants10[4])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[152], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           SpriteSheet2.drawFrame(scaledGraphics, poseSprites[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[13], Unit.constants10[72]);
                        }
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[158] : Unit.constants10[66], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                     SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                  }
               }
               else if (intEquals(this.bodyParts[Unit.constants10[4]].parent.typeId, Unit.constants10[32])) {
                  // A lifetime of at least constants10[15] adds the shadowImage region and uses
                  // altPoseSprites. A lower lifetime uses the poseFrames field with no region.
                  if (isAtLeast(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[15])) {
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[0], Unit.constants10[0]);
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[159], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           // Copies a square of constants10[15] by constants10[15] pixels from
                           // World.shadowImage. The source row is lineWidth * constants10[15], so
                           // lineWidth selects which row of squares is shown.
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX + Unit.constants10[48], this.posY - Unit.constants10[27], Unit.constants10[0]);
                        }
                        else if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[160], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX + Unit.constants10[48], this.posY - Unit.constants10[51], Unit.constants10[0]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                           if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                              SpriteSheet2.drawFrame(scaledGraphics, altPoseSprites[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[0], Unit.constants10[72]);
                              // The region's y comes from the pose table, so it tracks the
                              // per-pose lift of the body sprite.
                              scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX + Unit.constants10[48], regionYRight[this.poseIndex], Unit.constants10[0]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[161] : Unit.constants10[162], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX + Unit.constants10[48], this.posY - Unit.constants10[51], Unit.constants10[0]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] - frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[13], Unit.constants10[1]);
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[159], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX - Unit.constants10[60], this.posY - Unit.constants10[27], Unit.constants10[0]);
                        }
                        else if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[160], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX - Unit.constants10[1], this.posY - Unit.constants10[22], Unit.constants10[0]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                           if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                              SpriteSheet2.drawFrame(scaledGraphics, altPoseSprites[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[13], Unit.constants10[72]);
                              scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX - Unit.constants10[1], regionYLeft[this.poseIndex], Unit.constants10[0]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[161] : Unit.constants10[162], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX - Unit.constants10[1], this.posY - Unit.constants10[22], Unit.constants10[0]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else if (intEquals(this.direction2, Unit.constants10[3])) {
                     SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[0], Unit.constants10[0]);
                     if (intEquals(this.state, Unit.constants10[15])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[163], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else if (intEquals(this.state, Unit.constants10[4])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[164], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           SpriteSheet2.drawFrame(scaledGraphics, this.poseFrames[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[0], Unit.constants10[72]);
                        }
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[165] : Unit.constants10[166], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                     SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                  }
                  else {
                     SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] - frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[13], Unit.constants10[1]);
                     if (intEquals(this.state, Unit.constants10[15])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[163], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else if (intEquals(this.state, Unit.constants10[4])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[164], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           SpriteSheet2.drawFrame(scaledGraphics, this.poseFrames[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[13], Unit.constants10[72]);
                        }
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[165] : Unit.constants10[166], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                     SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                  }
               }
            }
            else if (intEquals(this.direction2, Unit.constants10[3])) {
               // The lifetime marker is placed at markerX and markerY, not at posX and posY, so it
               // does not move with the body.
               if (isNonZero11(this.isVisible ? 1 : 0) && isZero9(this.locked ? 1 : 0) && isZero9(this.dirty2 ? 1 : 0)) {
                  if (intEquals(this.bodyParts[Unit.constants10[4]].parent.typeId, Unit.constants10[50])) {
                     // In this facing the marker switches sprites at lifetime <= constants10[3].
                     // The mirrored facing switches when the lifetime is not positive.
                     if (isAtMost(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[3])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[131], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[132], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else if (intEquals(this.bodyParts[Unit.constants10[4]].parent.typeId, Unit.constants10[33])) {
                     if (isAtMost(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[3])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[167], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[168], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
               }
               // abilityIndex is wrapped only when it advances. Each draw that reads
               // abilityFrames[abilityIndex] therefore needs the index below the table length from
               // an earlier call, including after external writes to this public field.
               if (isNotNull(abilityFrames)) {
                  if (isZero9(this.abilityIndex)) {
                     SpriteSheet2.drawFrame(scaledGraphics, abilityFrames[this.abilityIndex], this.posX - Unit.constants10[35], this.posY - Unit.constants10[38], Unit.constants10[0], Unit.constants10[22]);
                  }
                  else if (isNotEqual(this.abilityIndex, Unit.constants10[3]) && intEquals(this.abilityIndex, Unit.constants10[13])) {
                     // The ability sprite's x offset depends on the frame. Index constants10[0]
                     // uses -constants10[35], index constants10[13] uses -constants10[52], and all
                     // others use -constants10[5]. The mirrored facing uses -constants10[43] for
                     // every frame.
                     SpriteSheet2.drawFrame(scaledGraphics, abilityFrames[this.abilityIndex], this.posX - Unit.constants10[52], this.posY - Unit.constants10[38], Unit.constants10[0], Unit.constants10[22]);
                  }
                  else {
                     SpriteSheet2.drawFrame(scaledGraphics, abilityFrames[this.abilityIndex], this.posX - Unit.constants10[5], this.posY - Unit.constants10[38], Unit.constants10[0], Unit.constants10[22]);
                  }
               }
               // Layers go back to front: the armFrame group, then the kind group, an icon when
               // the state is not constants10[13], the body group, the highWater group, and
               // finally the extra frame or icon plus draw(). Reordering these calls changes which
               // part hides which.
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime, Unit.constants10[0], Unit.constants10[0]);
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[3]] + frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[13]] + frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].lifetime, Unit.constants10[0], Unit.constants10[0]);
               if (isNotEqual(this.state, Unit.constants10[13])) {
                  this.drawIcon(scaledGraphics, this.posX + Unit.constants10[43], this.posY - Unit.constants10[13]);
               }
               // The body part alone uses the cell group chosen above, so the accessory override
               // and the fallback affect only this layer and the arm anchor.
               SpriteSheet2.drawFrame(scaledGraphics, cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[3]] + cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].lifetime, Unit.constants10[0], Unit.constants10[0]);
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[3]] + frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[13]] + frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].lifetime, Unit.constants10[0], Unit.constants10[0]);
               // State constants10[13] replaces the second icon with drawFrame at
               // -constants10[35]. In other states the icon appears twice, once behind the body
               // and once in front of it.
               if (intEquals(this.state, Unit.constants10[13])) {
                  this.drawFrame(scaledGraphics, this.posX - Unit.constants10[35], this.posY - Unit.constants10[13]);
                  this.draw(scaledGraphics, this.posX + Unit.constants10[43], this.posY - Unit.constants10[3]);
               }
               else {
                  this.drawIcon(scaledGraphics, this.posX - Unit.constants10[43], this.posY - Unit.constants10[13]);
                  this.draw(scaledGraphics, this.posX + Unit.constants10[7], this.posY - Unit.constants10[13]);
               }
            }
            else {
               if (isNonZero11(this.isVisible ? 1 : 0) && isZero9(this.locked ? 1 : 0) && isZero9(this.dirty2 ? 1 : 0)) {
                  if (intEquals(this.bodyParts[Unit.constants10[4]].parent.typeId, Unit.constants10[50])) {
                     if (isNotPositive(this.bodyParts[Unit.constants10[4]].lifetime)) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[131], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[132], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else if (intEquals(this.bodyParts[Unit.constants10[4]].parent.typeId, Unit.constants10[33])) {
                     if (isNotPositive(this.bodyParts[Unit.constants10[4]].lifetime)) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[167], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[168], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
               }
               if (isNotNull(abilityFrames)) {
                  SpriteSheet2.drawFrame(scaledGraphics, abilityFrames[this.abilityIndex], this.posX - Unit.constants10[43], this.posY - Unit.constants10[38], Unit.constants10[13], Unit.constants10[22]);
               }
               // Mirrored facing: each part's x offset and cell speed are subtracted rather than
               // added, and the call passes constants10[13] and constants10[1] where the other
               // facing passes constants10[0] twice.
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] - frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime, Unit.constants10[13], Unit.constants10[1]);
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[3]] - frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[13]] + frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].lifetime, Unit.constants10[13], Unit.constants10[1]);
               if (isNotEqual(this.state, Unit.constants10[13])) {
                  this.drawIcon(scaledGraphics, this.posX - Unit.constants10[43], this.posY - Unit.constants10[13]);
               }
               SpriteSheet2.drawFrame(scaledGraphics, cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[3]] - cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].lifetime, Unit.constants10[13], Unit.constants10[1]);
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[3]] - frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[13]] + frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].lifetime, Unit.constants10[13], Unit.constants10[1]);
               if (intEquals(this.state, Unit.constants10[13])) {
                  this.drawFrame(scaledGraphics, this.posX + Unit.constants10[35], this.posY - Unit.constants10[13]);
                  this.draw(scaledGraphics, this.posX - Unit.constants10[15], this.posY - Unit.constants10[13]);
               }
               else {
                  this.drawIcon(scaledGraphics, this.posX + Unit.constants10[2], this.posY - Unit.constants10[13]);
                  this.draw(scaledGraphics, this.posX - Unit.constants10[43], this.posY - Unit.constants10[13]);
               }
            }
         }
         // Drawn after every branch so it sits on top of all layers. It is skipped only when an
         // earlier exception ended the frame.
         if (isNonZero11(this.highlighted ? 1 : 0)) {
            SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[169], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
         }
      }
      catch (final Exception ex) {}
   }

}
