/*
 * Draws one game actor each frame and holds the static tables that all actors share. paint does
 * the work: it shifts the y position by a bob taken from Room.buffer, sizes the actor from its
 * first image, and draws the sprite as a whole frame, as layout pieces mirrored by facing, or as a
 * timed shrink. It then layers a health bar, a text label and status icons on top. Sprite data
 * comes from the static animations, offsetTable and constants arrays, chosen by animIndex2. These
 * must be loaded before any Actor is built, because the facing initializer already reads
 * constants. clears drops all of the tables at once.
 */
package game;

public final class Actor extends Entity {
    public static ActorList actorList;
    /**
     * Int table shared by all actors; nearly every index, colour, offset and size in this class is
     * read from it by position.
     */
    private static int[] constants;
    private static FontCache fontCache;
    public static Animation[] animations;
    public static Room defaultRoom;
    private static long lastUpdate;
    private static byte[][] tableC;
    private static byte[][] frameTable;
    /**
     * Rows are chosen by animIndex2 minus constants[3]; pickFrameIndex wraps its argument around
     * the chosen row's length.
     */
    private static byte[][] offsetTable;
    /**
     * Index into the current animation's images, or into its frames layouts when aggressive; paint
     * uses it without a bounds check.
     */
    private int frame;
    /**
     * Position in Room.buffer for the vertical bob; paint adds that offset only while phase is
     * non-negative.
     */
    private byte phase;
    /**
     * Start of the shrink timer in milliseconds; 0 means not started, and paint sets it back to 0
     * whenever the normal drawing branch runs.
     */
    private long lastTick;
    /**
     * Written only by setAnimation.
     */
    private Room target;
    public int posX;
    public int posY;
    /**
     * Width and height used to place the bar and icons; paint fills them from the first image
     * while they are zero, unless the actor is aggressive.
     */
    public int attackRange;
    public int barHeight;
    public int spawnX;
    /**
     * currentValue over hitCount gives the bar percentage.
     */
    public int currentValue;
    public int hitCount;
    /**
     * Read at construction, so creating an Actor while constants is null throws
     * NullPointerException; a positive value draws the sprite unflipped.
     */
    public int facing = Actor.constants[0];
    /**
     * When positive, indexes Texts.labels for the label drawn above the actor; three values each
     * choose a font.
     */
    public short health2;
    public boolean aggressive;
    public boolean active;
    public int animIndex2;
    public boolean hit;
    public boolean active2;
    public boolean grounded;
    public int delay;
    public boolean blocked;
    /**
     * Read only by getHealthIcon in this class.
     */
    public int health;
    public int phase2;

    /**
     * Three-way comparison returning -1, 0 or 1; for example compareLong(3, 5) gives -1 and
     * compareLong(5, 5) gives 0.
     */
    private static int compareLong(final long n, final long n2) {
        if (n < n2) {
            return -1;
        }
        if (n == n2) {
            return 0;
        }
        return 1;
    }

    /**
     * Only stores the room in target; no animation field changes.
     */
    public final void setAnimation(final Room room) {
        this.target = room;
    }

    /**
     * Wraps n into the current offsetTable row and returns that entry, for example a row of length
     * 4 with n = 10 gives entry 2. Because Java's % keeps the sign of n, n must be non-negative to
     * stay inside the row.
     */
    private int pickFrameIndex(final int n) {
        final int i = n % Actor.offsetTable[this.animIndex2 - Actor.constants[3]].length;
        Label_0072: {
            // The block is left by the break only when animIndex2 matches none of the six listed
            // values; a match returns constants[1] before the table is read.
            if (differs(this.animIndex2, Actor.constants[84]) && differs(this.animIndex2, Actor.constants[86]) && differs(this.animIndex2, Actor.constants[87]) && differs(this.animIndex2, Actor.constants[88]) && differs(this.animIndex2, Actor.constants[89]) && differs(this.animIndex2, Actor.constants[92])) {
                break Label_0072;
            }
            return Actor.constants[1];
        }
        return Actor.offsetTable[this.animIndex2 - Actor.constants[3]][i];
    }

    /**
     * Returns the value paint passes to setColor for the bar fill: constants[140] or
     * constants[141] when health is above constants[0] and equals constants[18] or constants[12],
     * otherwise constants[142].
     */
    public final int getHealthIcon() {
        if (isGreater(this.health, Actor.constants[0])) {
            if (isEqual(this.health, Actor.constants[18])) {
                return Actor.constants[140];
            }
            if (isEqual(this.health, Actor.constants[12])) {
                return Actor.constants[141];
            }
        }
        return Actor.constants[142];
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Nulls every static table and zeroes lastUpdate; after this, getAnimation, paint and the
     * Actor constructor all fail with NullPointerException until the tables are loaded again.
     */
    public static void clears() {
        Actor.actorList = null;
        Actor.constants = null;
        Actor.defaultRoom = null;
        Actor.lastUpdate = 0L;
        Actor.tableC = null;
        Actor.animations = null;
        Actor.frameTable = null;
        Actor.offsetTable = null;
        Actor.fontCache = null;
    }

    /**
     * The sprite is drawn first and the bar, label and icons after it, so the overlays always sit
     * on top.
     */
    public final void paint(final Renderer renderer) {
        if (!isNonZero(this.isVisible() ? 1 : 0)) {
            return;
        }
        int n = this.posY;
        // Only these four animation values advance the bob; for others phase stays where it is.
        if (!differs(this.animIndex2, Actor.constants[113]) || !differs(this.animIndex2, Actor.constants[114]) || !differs(this.animIndex2, Actor.constants[115]) || isEqual(this.animIndex2, Actor.constants[116])) {
            this.phase += Actor.constants[0];
            // Resets phase once it passes the last valid index, so Room.buffer[phase] below stays
            // in range.
            if (isGreater(this.phase, Room.buffer.length - Actor.constants[0])) {
                this.phase = (byte)Actor.constants[1];
            }
        }
        if (isNonNegative(this.phase)) {
            n += Room.buffer[this.phase];
        }
        final Animation animation = this.getAnimation();
        // Non-aggressive actors take their size from the first image, once, while the field is
        // still zero; aggressive ones always get the fixed constants[63] size.
        if (isZero(this.aggressive ? 1 : 0)) {
            if (isZero(this.attackRange)) {
                this.attackRange = Renderer.imageWidth(animation.images[Actor.constants[1]]);
            }
            if (isZero(this.barHeight)) {
                this.barHeight = Renderer.imageHeight(animation.images[Actor.constants[1]]);
            }
        }
        else {
            this.attackRange = Actor.constants[63];
            this.barHeight = Actor.constants[63];
        }
        // Called before the sprite, with the bobbed y.
        this.drawEffects(renderer, this.posX, n);
        try {
            // The transform is constants[1] when facing is positive and constants[18] otherwise;
            // animIndex2 equal to constants[117] always uses constants[1].
            final int n2 = isPositive(this.facing) ? Actor.constants[1] : Actor.constants[18];
            int n3;
            if (isEqual(this.animIndex2, Actor.constants[117])) {
                n3 = Actor.constants[1];
            }
            else {
                n3 = n2;
            }
            final int n4 = n3;
            // Normal drawing runs unless animIndex2 is constants[13] or constants[14] while phase2
            // equals constants[0]; that one case takes the timed shrink branch.
            if (differs(this.animIndex2, Actor.constants[13]) && !isEqual(this.animIndex2, Actor.constants[14]) || !isEqual(this.phase2, Actor.constants[0])) {
                // Clearing the timer here makes the shrink start again from full height the next
                // time the other branch is entered.
                this.lastTick = 0L;
                if (isNonZero(this.aggressive ? 1 : 0)) {
                    if (isNotNull(this.getAnimation().frames)) {
                        final FrameLayout layout = this.getAnimation().frames[this.frame];
                        // Each layout entry picks a clip through flags[i] and places it at xs[i],
                        // ys[i] from the actor. When facing is not positive, the x offset is
                        // subtracted and the other transform and anchor are used, so the whole
                        // layout flips around posX.
                        for (int i = Actor.constants[1]; isLess(i, layout.xs.length); ++i) {
                            final Animation current = this.getAnimation();
                            final byte b = layout.flags[i];
                            final Clip clip = current.clips[b];
                            if (isPositive(this.facing)) {
                                renderer.drawRegion(this.getAnimation().images[Actor.constants[1]], clip.right, clip.left, clip.bottom, clip.top, Actor.constants[1], this.posX + layout.xs[i], n + layout.ys[i] - Actor.constants[0], Actor.constants[52]);
                            }
                            else {
                                renderer.drawRegion(this.getAnimation().images[Actor.constants[1]], clip.right, clip.left, clip.bottom, clip.top, Actor.constants[18], this.posX - layout.xs[i], n + layout.ys[i] - Actor.constants[0], Actor.constants[47]);
                            }
                        }
                    }
                }
                else {
                    // Draws the whole image of the current frame with the chosen transform.
                    renderer.drawRegion(animation.images[this.frame], Actor.constants[1], Actor.constants[1], Renderer.imageWidth(animation.images[this.frame]), Renderer.imageHeight(animation.images[this.frame]), n4, this.posX, n, Anchors.defaultAnchor);
                }
            }
            else {
                // The sprite is drawn shorter in steps as time passes since lastTick, which the
                // first frame of this branch sets.
                final long currentTimeMillis = System.currentTimeMillis();
                if (this.lastTick == 0L) {
                    this.lastTick = currentTimeMillis;
                }
                // Example: 500 ms after lastTick the second case draws constants[12]/constants[17]
                // of the image height; from 1200 ms on no sprite is drawn and only the icon below
                // remains.
                if (isNegative(compareTimes(currentTimeMillis - this.lastTick, 400L))) {
                    renderer.drawRegion(animation.images[this.frame], Actor.constants[1], Actor.constants[1], Renderer.imageWidth(animation.images[this.frame]), Renderer.imageHeight(animation.images[this.frame]), n4, this.posX, n, Anchors.defaultAnchor);
                }
                else if (isNegative(compareTimes(currentTimeMillis - this.lastTick, 800L))) {
                    renderer.drawRegion(animation.images[this.frame], Actor.constants[1], Actor.constants[1], Renderer.imageWidth(animation.images[this.frame]), Actor.constants[12] * Renderer.imageHeight(animation.images[this.frame]) / Actor.constants[17], n4, this.posX, n, Anchors.defaultAnchor);
                }
                else if (isNegative(compareTimes(currentTimeMillis - this.lastTick, 1200L))) {
                    renderer.drawRegion(animation.images[this.frame], Actor.constants[1], Actor.constants[1], Renderer.imageWidth(animation.images[this.frame]), Renderer.imageHeight(animation.images[this.frame]) / Actor.constants[12], n4, this.posX, n, Anchors.defaultAnchor);
                }
                // The icon cycles with GameLoop.frameCount, apart from the timer; remainders of
                // constants[44] or more draw nothing.
                if (isLess(GameLoop.frameCount % Actor.constants[8], Actor.constants[18])) {
                    Icons.drawIcon(renderer, Actor.constants[118], this.posX, n, Actor.constants[1], Anchors.defaultAnchor);
                }
                else if (isLess(GameLoop.frameCount % Actor.constants[8], Actor.constants[45])) {
                    Icons.drawIcon(renderer, Actor.constants[119], this.posX, n, Actor.constants[1], Anchors.defaultAnchor);
                }
                else if (isLess(GameLoop.frameCount % Actor.constants[8], Actor.constants[44])) {
                    Icons.drawIcon(renderer, Actor.constants[120], this.posX, n, Actor.constants[1], Anchors.defaultAnchor);
                }
            }
            this.drawObjects(renderer, this.posX, n);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // n5 is the y base for the bar and its label; some animations raise it, while the later
        // icons keep using n.
        int n5 = n;
        // The health bar is shown only for the actor the room currently targets
        if (isNotNull((Object)Room.getInstance().target) && isNonZero(Room.getInstance().target.equals(this) ? 1 : 0) && differs(this.phase2, Actor.constants[0])) {
            if (isNonZero(this.aggressive ? 1 : 0)) {
                int hitCount = this.hitCount;
                if (isLess(this.hitCount, this.currentValue)) {
                    hitCount = this.currentValue;
                }
                // Example: currentValue 30 and hitCount 60 give 3000 / 60 = 50 percent; with
                // hitCount 20 it is first raised to 30, so the result is 100 and the bar cannot
                // overfill. The long multiply keeps currentValue * 100 from overflowing int, and a
                // zero denominator gives 0.
                final int n6 = isZero(hitCount) ? 0 : (int)(this.currentValue * 100L / hitCount);
                int attackRange = this.attackRange;
                int n7 = Actor.constants[45];
                // Certain health2 values, and every aggressive actor, widen the bar by attackRange
                // / constants[18] and use the taller constants[44] height.
                if (!differs(this.health2, Actor.constants[0]) || !differs(this.health2, Actor.constants[18]) || !differs(this.health2, Actor.constants[12]) || isNonZero(this.aggressive ? 1 : 0)) {
                    attackRange += this.attackRange / Actor.constants[18];
                    n7 = Actor.constants[44];
                }
                int n8 = attackRange + 2;
                // The filled width scales the full width n8 by the percentage over constants[9],
                // and is floored at constants[18] so a thin sliver shows even at zero.
                int n9 = n8 * n6 / Actor.constants[9];
                if (isLess(n9, Actor.constants[18])) {
                    n9 = Actor.constants[18];
                }
                // For these two animations the bar base is lifted by constants[52].
                if (!differs(this.animIndex2, Actor.constants[73]) || isEqual(this.animIndex2, Actor.constants[79])) {
                    n5 = n - Actor.constants[52];
                }
                // Two animations show the constants[122] icon in place of the bar.
                if (differs(this.animIndex2, Actor.constants[57]) && differs(this.animIndex2, Actor.constants[85])) {
                    renderer.setColor(Actor.constants[121]);
                    // Background first, then the fill in the getHealthIcon colour, then the
                    // outline last so the border stays above the fill; all three share a left edge
                    // about half the width left of posX.
                    renderer.fillRect(this.posX - n8 / Actor.constants[18] - Actor.constants[0], n5 - this.barHeight - Actor.constants[54], n8, n7);
                    renderer.setColor(this.getHealthIcon());
                    renderer.fillRect(this.posX - n8 / Actor.constants[18] - Actor.constants[0], n5 - this.barHeight - Actor.constants[54], n9, n7);
                    renderer.setColor(Actor.constants[1]);
                    renderer.drawRect(this.posX - n8 / Actor.constants[18] - Actor.constants[0], n5 - this.barHeight - Actor.constants[54], n8, n7);
                }
                else {
                    Icons.drawIcon(renderer, Actor.constants[122], this.posX, n5 - this.barHeight, Actor.constants[1], Actor.constants[123]);
                }
            }
            else {
                // Same bar as the aggressive case, except the base width is divided by
                // constants[18] when animIndex2 is above constants[56], and any widening adds a
                // share of that adjusted width rather than of attackRange.
                int hitCount2 = this.hitCount;
                if (isLess(this.hitCount, this.currentValue)) {
                    hitCount2 = this.currentValue;
                }
                final int n10 = isZero(hitCount2) ? 0 : (int)(this.currentValue * 100L / hitCount2);
                int attackRange2 = this.attackRange;
                if (isGreater(this.animIndex2, Actor.constants[56])) {
                    attackRange2 = this.attackRange / Actor.constants[18];
                }
                int n11 = Actor.constants[45];
                if (!differs(this.health2, Actor.constants[0]) || !differs(this.health2, Actor.constants[18]) || !differs(this.health2, Actor.constants[12]) || isNonZero(this.aggressive ? 1 : 0)) {
                    attackRange2 += attackRange2 / Actor.constants[18];
                    n11 = Actor.constants[44];
                }
                int n12 = attackRange2 + 2;
                int n13 = n12 * n10 / Actor.constants[9];
                if (isLess(n13, Actor.constants[18])) {
                    n13 = Actor.constants[18];
                }
                if (!differs(this.animIndex2, Actor.constants[73]) || isEqual(this.animIndex2, Actor.constants[79])) {
                    n5 = n - Actor.constants[52];
                }
                if (differs(this.animIndex2, Actor.constants[57]) && differs(this.animIndex2, Actor.constants[85])) {
                    renderer.setColor(Actor.constants[121]);
                    renderer.fillRect(this.posX - n12 / Actor.constants[18] - Actor.constants[0], n5 - this.barHeight - Actor.constants[54], n12, n11);
                    renderer.setColor(this.getHealthIcon());
                    renderer.fillRect(this.posX - n12 / Actor.constants[18] - Actor.constants[0], n5 - this.barHeight - Actor.constants[54], n13, n11);
                    renderer.setColor(Actor.constants[1]);
                    renderer.drawRect(this.posX - n12 / Actor.constants[18] - Actor.constants[0], n5 - this.barHeight - Actor.constants[54], n12, n11);
                }
                else {
                    Icons.drawIcon(renderer, Actor.constants[122], this.posX, n5 - this.barHeight, Actor.constants[1], Actor.constants[123]);
                }
            }
            // When a label is shown, the active2 icon is placed constants[126] above the bar;
            // without one it uses constants[53].
            if (isPositive(this.health2)) {
                if (isEqual(this.health2, Actor.constants[0])) {
                    Fonts.primaryFont.drawString(renderer, Texts.labels[this.health2], this.posX, n5 - this.barHeight - Actor.constants[124], Actor.constants[18], Fonts.textStyle);
                }
                else if (isEqual(this.health2, Actor.constants[18])) {
                    Fonts.primaryFont.drawString(renderer, Texts.labels[this.health2], this.posX, n5 - this.barHeight - Actor.constants[124], Actor.constants[18], Fonts.textStyle);
                }
                else if (isEqual(this.health2, Actor.constants[12])) {
                    Fonts.secondaryFont.drawString(renderer, Texts.labels[this.health2], this.posX, n5 - this.barHeight - Actor.constants[124], Actor.constants[18], Fonts.textStyle);
                }
                if (isNonZero(this.active2 ? 1 : 0)) {
                    Icons.drawIcon(renderer, Actor.constants[125], this.posX, n5 - this.barHeight - Actor.constants[126], Actor.constants[1], Actor.constants[123]);
                }
            }
            else if (isNonZero(this.active2 ? 1 : 0)) {
                Icons.drawIcon(renderer, Actor.constants[125], this.posX, n5 - this.barHeight - Actor.constants[53], Actor.constants[1], Actor.constants[123]);
            }
        }
        else if (isPositive(this.health2)) {
            if (isEqual(this.health2, Actor.constants[0])) {
                Fonts.primaryFont.drawString(renderer, Texts.labels[this.health2], this.posX, n - this.barHeight - Actor.constants[52], Actor.constants[18], Fonts.textStyle);
            }
            else if (isEqual(this.health2, Actor.constants[18])) {
                Fonts.primaryFont.drawString(renderer, Texts.labels[this.health2], this.posX, n - this.barHeight - Actor.constants[52], Actor.constants[18], Fonts.textStyle);
            }
            else if (isEqual(this.health2, Actor.constants[12])) {
                Fonts.secondaryFont.drawString(renderer, Texts.labels[this.health2], this.posX, n - this.barHeight - Actor.constants[52], Actor.constants[18], Fonts.textStyle);
            }
            if (isNonZero(this.active2 ? 1 : 0)) {
                Icons.drawIcon(renderer, Actor.constants[125], this.posX, n - this.barHeight - Actor.constants[127], Actor.constants[1], Actor.constants[123]);
            }
        }
        else if (isNonZero(this.active2 ? 1 : 0)) {
            Icons.drawIcon(renderer, Actor.constants[125], this.posX, n - this.barHeight - Actor.constants[17], Actor.constants[1], Actor.constants[123]);
        }
        // Two icons alternate, depending on whether frameCount modulo constants[18] is zero.
        if (isNonZero(this.hit ? 1 : 0)) {
            if (isZero(GameLoop.frameCount % Actor.constants[18])) {
                Icons.drawIcon(renderer, Actor.constants[128], this.posX, n - this.barHeight / Actor.constants[18], Actor.constants[1], Actor.constants[12]);
            }
            else {
                Icons.drawIcon(renderer, Actor.constants[129], this.posX, n - this.barHeight / Actor.constants[18], Actor.constants[1], Actor.constants[12]);
            }
        }
        if (isNonZero(this.grounded ? 1 : 0)) {
            Icons.drawIcon(renderer, Actor.constants[130], this.posX, n, Actor.constants[1], Actor.constants[123]);
        }
        if (isNonZero(this.blocked ? 1 : 0)) {
            // Remainders zero and constants[0] show constants[133]; constants[18] and
            // constants[12] show constants[132]; constants[45] and constants[17] show
            // constants[131]; any other remainder draws nothing.
            final int n15 = GameLoop.frameCount % Actor.constants[44];
            if (isNonZero(n15) && differs(n15, Actor.constants[0])) {
                if (!differs(n15, Actor.constants[18]) || !differs(n15, Actor.constants[12])) {
                    Icons.drawIcon(renderer, Actor.constants[132], this.posX, n - this.barHeight - Actor.constants[17], Actor.constants[1], Actor.constants[12]);
                }
                else if (!differs(n15, Actor.constants[45]) || isEqual(n15, Actor.constants[17])) {
                    Icons.drawIcon(renderer, Actor.constants[131], this.posX, n - this.barHeight - Actor.constants[17], Actor.constants[1], Actor.constants[12]);
                }
            }
            else {
                Icons.drawIcon(renderer, Actor.constants[133], this.posX, n - this.barHeight - Actor.constants[17], Actor.constants[1], Actor.constants[12]);
            }
        }
        if (isNonZero(this.active ? 1 : 0)) {
            // Each remainder picks one of four icons at one of four spots: upper left, top right,
            // bottom left or lower right of the sprite, so the icons move round the actor as
            // frames pass. Remainders without a case draw nothing.
            final int n17 = GameLoop.frameCount % Actor.constants[49];
            if (isZero(n17)) {
                Icons.drawIcon(renderer, Actor.constants[134], this.posX - this.attackRange / Actor.constants[18], n - this.barHeight + this.barHeight / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[0])) {
                Icons.drawIcon(renderer, Actor.constants[135], this.posX - this.attackRange / Actor.constants[18], n - this.barHeight + this.barHeight / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[18])) {
                Icons.drawIcon(renderer, Actor.constants[136], this.posX - this.attackRange / Actor.constants[18], n - this.barHeight + this.barHeight / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[12])) {
                Icons.drawIcon(renderer, Actor.constants[137], this.posX - this.attackRange / Actor.constants[18], n - this.barHeight + this.barHeight / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[45])) {
                Icons.drawIcon(renderer, Actor.constants[134], this.posX + this.attackRange / Actor.constants[18], n - this.barHeight, Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[17])) {
                Icons.drawIcon(renderer, Actor.constants[135], this.posX + this.attackRange / Actor.constants[18], n - this.barHeight, Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[44])) {
                Icons.drawIcon(renderer, Actor.constants[136], this.posX + this.attackRange / Actor.constants[18], n - this.barHeight, Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[46])) {
                Icons.drawIcon(renderer, Actor.constants[137], this.posX + this.attackRange / Actor.constants[18], n - this.barHeight, Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[8])) {
                Icons.drawIcon(renderer, Actor.constants[134], this.posX - this.attackRange / Actor.constants[18], n, Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[16])) {
                Icons.drawIcon(renderer, Actor.constants[135], this.posX - this.attackRange / Actor.constants[18], n, Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[43])) {
                Icons.drawIcon(renderer, Actor.constants[136], this.posX - this.attackRange / Actor.constants[18], n, Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[138])) {
                Icons.drawIcon(renderer, Actor.constants[137], this.posX - this.attackRange / Actor.constants[18], n, Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[54])) {
                Icons.drawIcon(renderer, Actor.constants[134], this.posX + this.attackRange / Actor.constants[18], n - this.barHeight / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[111])) {
                Icons.drawIcon(renderer, Actor.constants[135], this.posX + this.attackRange / Actor.constants[18], n - this.barHeight / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[139])) {
                Icons.drawIcon(renderer, Actor.constants[136], this.posX + this.attackRange / Actor.constants[18], n - this.barHeight / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
            }
            else if (isEqual(n17, Actor.constants[53])) {
                Icons.drawIcon(renderer, Actor.constants[137], this.posX + this.attackRange / Actor.constants[18], n - this.barHeight / Actor.constants[45], Actor.constants[1], Actor.constants[12]);
            }
        }
    }

    /**
     * Indexes the shared animations array directly by animIndex2; an out-of-range index throws,
     * and paint calls this several times per draw.
     */
    public final Animation getAnimation() {
        return Actor.animations[this.animIndex2];
    }
}
