/*
 * Creature is a Player subtype whose look and name come from a CreatureTemplate, picked by index
 * from the shared templates array. render draws either a single sprite for three special type ids
 * or a three-part body from Session2 frame sets, then an overlay animation and a name caption.
 * tick chooses that overlay from event state or from a byte read from Session2, then runs the
 * superclass tick. updateDrag clears every overlay in Session.npcs so the next tick chooses again.
 * The constants113 table, filled when the class loads, holds the indices and draw arguments used
 * throughout.
 */
package game5;

public final class Creature extends Player {
    /**
     * Shared by all creatures. It must be filled before any constructor runs, because the
     * constructor indexes it directly and an out-of-range index throws.
     */
    public static CreatureTemplate[] templates;
    /**
     * Filled once by initConstants111 when the class loads. render, tick and updateDrag read its
     * entries as array indices, sprite ids and draw arguments.
     */
    private static int[] constants113;
    /**
     * Set from templates by the constructor. While it is null, render draws nothing except in the
     * nonzero actionType case.
     */
    public CreatureTemplate template;

    static {
        Static.regClass(3);
        cinitclone();
    }

    private static void initConstants111() {
        constants113 = new int[24];
        constants113[0] = (" ".length() ^ (0x1c ^ 0x16)) & (129 + 60 - 141 + 138 ^ 37 + 109 - 41 + 72 ^ -" ".length());
        constants113[1] = -" ".length();
        constants113[2] = 0x99 ^ 0x9e;
        constants113[3] = " ".length();
        constants113[4] = 0x91 ^ 0x84 ^ (0x65 ^ 0x79);
        constants113[5] = "  ".length();
        constants113[6] = "   ".length();
        constants113[7] = 0x7c ^ 0x76;
        constants113[8] = 0x75 ^ 0x4d ^ (0x9b ^ 0xa7);
        constants113[9] = 0x22 ^ 0x27;
        constants113[10] = 0x40 ^ 0x2e ^ (0x2e ^ 0x4b);
        constants113[11] = 0x41 ^ 0x3a ^ (0x7a ^ 7);
        constants113[12] = 0x83 ^ 0xbd;
        constants113[13] = 0x89 ^ 0xb0;
        constants113[14] = 0x60 ^ 0x2d ^ (0x57 ^ 0x15);
        constants113[15] = 8 + 14 - 1 + 116 ^ 66 + 76 - 53 + 43;
        constants113[16] = ~0x6021 & 0x63fd;
        constants113[17] = 163 + 105 - 225 + 129 ^ 17 + 97 - 8 + 35;
        constants113[18] = -(~0x200 & 0x4a14) & (~0x1300 & 0x5f37);
        constants113[19] = 0x31 ^ 0x2e;
        constants113[20] = -(~0x4dca & 0x7def) & (~0x4ad0 & 0x7fff);
        constants113[21] = 0xd ^ 0x16;
        constants113[22] = ~0x5112 & 0x55da;
        constants113[23] = 0x41 ^ 0x59;
    }

    public static void cinitclone() {
        initConstants111();
    }

    /**
     * Nothing is drawn for creatures out of view or for those whose mode2 (the layout given to the
     * constructor) equals constants113[14].
     * A nonzero actionType hands drawing to Player and skips everything below.
     */
    public final void render(ScaledGraphics graphics) {
        if (isVisible() && this.mode2 != constants113[14]) {
            if (this.actionType != 0) {
                super.render(graphics);
                return;
            }
            // With no template, the body, the overlay and the caption are all skipped.
            if (this.template != null) {
                // Some creature types are drawn as a single sprite instead of the three-part body
                if (this.template.typeId == constants113[15]) {
                    // When this creature is the player's current goal, a marker frame is drawn
                    // above it first, raised by baseY.
                    if (Player.getInstance().goal != null && Player.getInstance().goal.equals(this)) {
                        SpriteSheet.drawFrame(graphics, constants113[16], this.posX, this.posY - this.baseY - constants113[3], constants113[0], constants113[17]);
                    }
                    SpriteSheet.drawFrame(graphics, constants113[18], this.posX, this.posY, constants113[0], constants113[17]);
                    // This type also shows Settings2.value as a number above the sprite, one label
                    // line height plus a fixed gap higher.
                    BitmapFont.iconFont.drawString(graphics, String.valueOf(Settings2.value), this.posX, this.posY - constants113[7] - constants113[5] - BitmapFont.labelFont.lineHeight, constants113[5]);
                    return;
                }
                // The next two type ids follow the same pattern: the goal marker, then a single
                // sprite of their own, then return.
                if (this.template.typeId == constants113[19]) {
                    if (Player.getInstance().goal != null && Player.getInstance().goal.equals(this)) {
                        SpriteSheet.drawFrame(graphics, constants113[16], this.posX, this.posY - this.baseY - constants113[3], constants113[0], constants113[17]);
                    }
                    SpriteSheet.drawFrame(graphics, constants113[20], this.posX, this.posY, constants113[0], constants113[17]);
                    return;
                }
                if (this.template.typeId == constants113[21]) {
                    if (Player.getInstance().goal != null && Player.getInstance().goal.equals(this)) {
                        SpriteSheet.drawFrame(graphics, constants113[16], this.posX, this.posY - this.baseY - constants113[3], constants113[0], constants113[17]);
                    }
                    SpriteSheet.drawFrame(graphics, constants113[22], this.posX, this.posY, constants113[0], constants113[17]);
                    return;
                }
                // The template's side, back and front image ids index Session2.frameSets, and each
                // frame set supplies the pieces drawn below.
                FrameSet frameSet1 = Session2.frameSets[this.template.sideImage];
                FrameSet frameSet2 = Session2.frameSets[this.template.backImage];
                FrameSet frameSet3 = Session2.frameSets[this.template.frontImage];
                // For each of the three parts, dataTables[animState][part] gives a piece index
                // within its frame set, an x shift and a y shift, and the piece's own offsetX and
                // offsetY are added on top. For example, posX 100 with a shift of 4 and an offsetX
                // of 3 places the piece at x 107.
                if (this.direction == constants113[3]) {
                    SpriteSheet.drawFrame(graphics, frameSet1.parts[dataTables[this.animState][constants113[0]][constants113[0]]].imageIndex,
                            this.posX + dataTables[this.animState][constants113[0]][constants113[3]]
                            + frameSet1.parts[dataTables[this.animState][constants113[0]][constants113[0]]].offsetX,
                            this.posY - dataTables[this.animState][constants113[0]][constants113[5]] + frameSet1.parts[dataTables[this.animState][constants113[0]][constants113[0]]].offsetY,
                            constants113[0], constants113[0]);
                    SpriteSheet.drawFrame(graphics, frameSet2.parts[dataTables[this.animState][constants113[3]][constants113[0]]].imageIndex,
                            this.posX + dataTables[this.animState][constants113[3]][constants113[3]]
                            + frameSet2.parts[dataTables[this.animState][constants113[3]][constants113[0]]].offsetX,
                            this.posY - dataTables[this.animState][constants113[3]][constants113[5]] + frameSet2.parts[dataTables[this.animState][constants113[3]][constants113[0]]].offsetY,
                            constants113[0], constants113[0]);
                    SpriteSheet.drawFrame(graphics, frameSet3.parts[dataTables[this.animState][constants113[5]][constants113[0]]].imageIndex,
                            this.posX + dataTables[this.animState][constants113[5]][constants113[3]]
                            + frameSet3.parts[dataTables[this.animState][constants113[5]][constants113[0]]].offsetX,
                            this.posY - dataTables[this.animState][constants113[5]][constants113[5]] + frameSet3.parts[dataTables[this.animState][constants113[5]][constants113[0]]].offsetY,
                            constants113[0], constants113[0]);
                } else {
                    // Other directions subtract the x shift and offsetX instead, which places the
                    // pieces mirrored about posX (100 - 4 - 3 = 93). They also pass different
                    // final draw arguments, while y is computed the same way.
                    SpriteSheet.drawFrame(graphics, frameSet1.parts[dataTables[this.animState][constants113[0]][constants113[0]]].imageIndex,
                            this.posX - dataTables[this.animState][constants113[0]][constants113[3]]
                            - frameSet1.parts[dataTables[this.animState][constants113[0]][constants113[0]]].offsetX,
                            this.posY - dataTables[this.animState][constants113[0]][constants113[5]] + frameSet1.parts[dataTables[this.animState][constants113[0]][constants113[0]]].offsetY,
                            constants113[5], constants113[23]);
                    SpriteSheet.drawFrame(graphics, frameSet2.parts[dataTables[this.animState][constants113[3]][constants113[0]]].imageIndex,
                            this.posX - dataTables[this.animState][constants113[3]][constants113[3]]
                            - frameSet2.parts[dataTables[this.animState][constants113[3]][constants113[0]]].offsetX,
                            this.posY - dataTables[this.animState][constants113[3]][constants113[5]] + frameSet2.parts[dataTables[this.animState][constants113[3]][constants113[0]]].offsetY,
                            constants113[5], constants113[23]);
                    SpriteSheet.drawFrame(graphics, frameSet3.parts[dataTables[this.animState][constants113[5]][constants113[0]]].imageIndex,
                            this.posX - dataTables[this.animState][constants113[5]][constants113[3]]
                            - frameSet3.parts[dataTables[this.animState][constants113[5]][constants113[0]]].offsetX,
                            this.posY - dataTables[this.animState][constants113[5]][constants113[5]] + frameSet3.parts[dataTables[this.animState][constants113[5]][constants113[0]]].offsetY,
                            constants113[5], constants113[23]);
                }
                // Overlay animation advances every second frame and loops
                if (this.animTick >= 0 && this.animation != null && this.actionType == 0) {
                    // The overlay is skipped when animTick is negative, as updateDrag leaves it,
                    // or when animation is null. Each overlay frame carries its own image and
                    // offsets relative to posX and posY.
                    SpriteSheet.drawFrame(graphics, this.animation.frames[this.animTick].image, this.posX + this.animation.frames[this.animTick].offsetX, this.posY + this.animation.frames[this.animTick].offsetY, constants113[0], constants113[6]);
                    if (GameCanvas.frameCounter % constants113[5] == 0) {
                        this.animTick += constants113[3];
                        // Once the tick passes the last frame, it wraps back to constants113[0].
                        if (this.animTick >= this.animation.frames.length) {
                            this.animTick = constants113[0];
                        }
                    }
                }
                // The caption is the display name followed by the type id in brackets, so
                // displayName Slime with typeId 12 gives "Slime [12]". The goal creature's caption
                // sits higher and gets a second marker before render returns.
                if (Player.getInstance().goal != null && Player.getInstance().goal.equals(this)) {
                    BitmapFont.captionFont.drawShadowedString(graphics, new StringBuffer().append(this.template.displayName).append(" [").append(this.template.typeId).append("]").toString(),
                            this.posX, this.posY - this.baseY - BitmapFont.labelFont.lineHeight - constants113[2], constants113[5], BitmapFont.menuFont);
                    SpriteSheet.drawFrame(graphics, constants113[16], this.posX, this.posY - this.baseY - constants113[5], constants113[0], constants113[17]);
                    return;
                }
                // A creature that is not the goal gets its caption at a lower offset and no
                // marker.
                BitmapFont.captionFont.drawShadowedString(graphics, new StringBuffer().append(this.template.displayName).append(" [").append(this.template.typeId).append("]").toString(),
                        this.posX, this.posY - this.baseY - constants113[6] - BitmapFont.labelFont.lineHeight, constants113[5], BitmapFont.menuFont);
            }
        }
    }

    /**
     * An overlay is picked only while animation is null, so a chosen overlay stays until
     * updateDrag clears it. The superclass tick runs afterwards in every case.
     */
    public final void tick() {
        if (this.animation == null) {
            // Expected template type for each start-time value
            byte[] types = new byte[constants113[2]];
            types[constants113[0]] = (byte) constants113[1];
            types[constants113[3]] = (byte) constants113[4];
            types[constants113[5]] = (byte) constants113[4];
            types[constants113[6]] = (byte) constants113[7];
            types[constants113[8]] = (byte) constants113[7];
            types[constants113[9]] = (byte) constants113[10];
            types[constants113[11]] = (byte) constants113[10];
            // For the event path, eventStage must lie between constants113[4] and constants113[7]
            // inclusive, and startTime must be positive and a valid index into types, or the array
            // read throws. The creature's type id must also equal the entry for that startTime.
            if (Player.getInstance().eventStage >= constants113[4] && Player.getInstance().eventStage <= constants113[7]
                    && Player.getInstance().stats.startTime > 0 && types[Player.getInstance().stats.startTime] == this.template.typeId) {
                // While content rows exist, the overlay is set only when selected plus
                // constants113[3] equals the row count; otherwise this tick picks nothing.
                if (Player.getInstance().contentRows != null) {
                    if (Player.getInstance().contentRows != null && Player.getInstance().contentRows.selected + constants113[3] == Player.getInstance().contentRows.rows.length) {
                        this.animation = Session2.defaultFrames[constants113[12]];
                        this.animTick = constants113[0];
                    }
                } else {
                    this.animation = Session2.defaultFrames[constants113[13]];
                    this.animTick = constants113[0];
                }
            } else {
                // Outside the event window, the choice depends instead on the next byte from
                // Session2 matching the template's type id.
                Session2.clearPending();
                byte received = Session2.nextByte();
                // No rows and a match give defaultFrames[constants113[13]]. Rows and a match give
                // entry constants113[12] or constants113[13], depending on the selection check. A
                // mismatch leaves animation null, so the next tick tries again.
                if (Player.getInstance().contentRows != null || received != this.template.typeId) {
                    if (Player.getInstance().contentRows != null && received == this.template.typeId) {
                        if (Player.getInstance().contentRows.selected + constants113[3] == Player.getInstance().contentRows.rows.length) {
                            this.animation = Session2.defaultFrames[constants113[12]];
                        } else {
                            this.animation = Session2.defaultFrames[constants113[13]];
                        }
                        this.animTick = constants113[0];
                    }
                } else {
                    this.animation = Session2.defaultFrames[constants113[13]];
                    this.animTick = constants113[0];
                }
            }
        }
        super.tick();
    }

    /**
     * Every creature's overlay is cleared so that tick picks a new one. Every element of
     * Session.npcs must be a Creature, or the cast throws.
     */
    public static void updateDrag() {
        for (int i = constants113[0]; i < Session.npcs.size(); i++) {
            Creature creature = (Creature) Session.npcs.elementAt(i);
            creature.animation = null;
            creature.animTick = constants113[1];
        }
    }

    /**
     * layout becomes mode2, which render compares with constants113[14] to hide the creature.
     * templateIndex must be within the bounds of templates.
     */
    public Creature(int layout, int x, int y, int templateIndex) {
        this.posX = x;
        this.posY = y;
        this.mode2 = layout;
        this.template = templates[templateIndex];
    }

    public static void clears() {}

    // Members written from their callers in this package.
    public Object owner;

    public static int countEmptySlots() {
        // Returns 0 whatever the state.
        return 0;
    }

    /**
     * Visibility is just the inherited isInView test, which render checks before drawing anything.
     */
    public boolean isVisible() {
        return isInView();
    }

    /** The player walks to a0, a1 (the walk task's spot), as Player.tryMove steps it there. */
    public static void setCursorPosition(int a0, int a1) {
        Player.tryMove(a0, a1);
    }
    // (end of members written from their callers)
}
