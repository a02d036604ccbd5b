/*
 * An Enemy is a Unit that carries an EnemyInfo, may pick an overlay animation from World.bodies
 * during update, and draws itself in one of two ways: as one fixed image for a few levels, or as
 * three layered frame-set parts with a name label. The overlay lives in body and armor.
 * advancePath clears body and sets armor to -1 on every enemy in World.enemies. update then picks
 * a new body once its rules match and sets armor to 0, and render draws body.frames[armor] and
 * steps armor forward.
 */
package game3;

public final class Enemy extends Unit
{
    /**
     * Taken from infos in the constructor; update reads info.level, so it must be non-null there,
     * and render draws nothing past the rank check while it is null.
     */
    public EnemyInfo info;
    /**
     * Shared table indexed by the constructor's index argument; it must be filled before any Enemy
     * is built.
     */
    public static EnemyInfo[] infos;
    /**
     * Filled by initConstants when the class loads, before any instance exists; e.g. entries 12
     * and 13 hold 62 and 57, the two World.bodies indexes update chooses from.
     */
    private static int[] constants;
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static void initConstants() {
        Enemy.constants = new int[24];
        Enemy.constants[0] = 0;
        Enemy.constants[1] = -1;
        Enemy.constants[2] = 7;
        Enemy.constants[3] = 1;
        Enemy.constants[4] = 9;
        Enemy.constants[5] = 2;
        Enemy.constants[6] = 3;
        Enemy.constants[7] = 10;
        Enemy.constants[8] = 4;
        Enemy.constants[9] = 5;
        Enemy.constants[10] = 11;
        Enemy.constants[11] = 6;
        Enemy.constants[12] = 62;
        Enemy.constants[13] = 57;
        Enemy.constants[14] = 15;
        Enemy.constants[15] = 13;
        Enemy.constants[16] = 988;
        Enemy.constants[17] = 33;
        Enemy.constants[18] = 1060;
        Enemy.constants[19] = 31;
        Enemy.constants[20] = 1291;
        Enemy.constants[21] = 27;
        Enemy.constants[22] = 1224;
        Enemy.constants[23] = 24;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * A body is picked only while body is null, so after one success it is kept until advancePath
     * clears it; a call that picks nothing leaves body null and the test repeats next call, and
     * Unit.update runs afterwards in every case.
     */
    public final void update() {
        if (this.body == null) {
            // Seven entries from turnIndex to the level that must match: index 0 holds -1, 1 and 2
            // hold 9, 3 and 4 hold 10, 5 and 6 hold 11; e.g. turnIndex 4 matches only an enemy
            // whose info.level is 10.
            final byte[] triads = new byte[Enemy.constants[2]];
            triads[Enemy.constants[0]] = (byte)Enemy.constants[1];
            triads[Enemy.constants[3]] = (byte)Enemy.constants[4];
            triads[Enemy.constants[5]] = (byte)Enemy.constants[4];
            triads[Enemy.constants[6]] = (byte)Enemy.constants[7];
            triads[Enemy.constants[8]] = (byte)Enemy.constants[7];
            triads[Enemy.constants[9]] = (byte)Enemy.constants[10];
            triads[Enemy.constants[11]] = (byte)Enemy.constants[10];
            final byte[] array = triads;
            // Turn-table path: range must be 9 or 10 and turnIndex positive; turnIndex must also
            // stay at most 6, since the table has seven entries.
            if (isAtLeast(Unit.getInstance().range, Enemy.constants[4]) && isAtMost(Unit.getInstance().range, Enemy.constants[7]) && isPositive(Unit.getInstance().world.turnIndex) && isSame(array[Unit.getInstance().world.turnIndex], this.info.level)) {
                if (isSet(Unit.getInstance().animSet)) {
                    if (isSet(Unit.getInstance().animSet)) {
                        // With an animSet, body is set only on its last step; e.g. with 5 steps
                        // only index 4 picks bodies[62], and earlier steps leave body null.
                        if (isSame(Unit.getInstance().animSet.index + Enemy.constants[3], Unit.getInstance().animSet.steps.length)) {
                            this.body = World.bodies[Enemy.constants[12]];
                            // armor 0 starts the overlay on its first frame; until then the -1
                            // from advancePath keeps render from drawing it.
                            this.armor = Enemy.constants[0];
                        }
                    }
                }
                else {
                    this.body = World.bodies[Enemy.constants[13]];
                    this.armor = Enemy.constants[0];
                }
            }
            else {
                // Otherwise World.clearQueue runs before World.readNextByte, and the byte read
                // takes the turn table's place as the level to match.
                World.clearQueue();
                final byte readNextByte = World.readNextByte();
                if (isUnset(Unit.getInstance().animSet) && isSame(readNextByte, this.info.level)) {
                    this.body = World.bodies[Enemy.constants[13]];
                    this.armor = Enemy.constants[0];
                }
                else if (isSet(Unit.getInstance().animSet) && isSame(readNextByte, this.info.level)) {
                    // Unlike the turn-table path, an animSet not yet on its last step still gets
                    // an overlay, bodies[57] instead of bodies[62].
                    if (isSame(Unit.getInstance().animSet.index + Enemy.constants[3], Unit.getInstance().animSet.steps.length)) {
                        this.body = World.bodies[Enemy.constants[12]];
                    }
                    else {
                        this.body = World.bodies[Enemy.constants[13]];
                    }
                    this.armor = Enemy.constants[0];
                }
            }
        }
        super.update();
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * Each element of World.enemies must be an Enemy, or the cast throws ClassCastException.
     */
    public static void advancePath() {
        for (int i = Enemy.constants[0]; i < World.enemies.size(); ++i) {
            final Enemy enemy = (Enemy)World.enemies.elementAt(i);
            enemy.body = null;
            // -1 means no overlay; render's isNonNegative check skips drawing until update sets 0.
            enemy.armor = Enemy.constants[1];
        }
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isSet(final Object o) {
        return o != null;
    }
    
    static {
        Static.regClass(3);
        cinitclone();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isSame(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isUnset(final Object o) {
        return o == null;
    }
    
    /**
     * Draws nothing when isInBounds is false or state2 is 15, and hands off to Unit.render
     * whenever rank is non-zero.
     */
    public final void render(final ScaledGraphics scaledGraphics) {
        if (this.isInBounds() && !isEqual(this.state2, Enemy.constants[14])) {
            if (this.rank != Enemy.constants[0]) {
                super.render(scaledGraphics);
                return;
            }
            if (isSet(this.info)) {
                // Levels 13, 31 and 27 each draw one fixed image instead of parts and a label,
                // plus the constants[16] frame above the body when this enemy is the current
                // target; only level 13 also prints Config.value.
                if (isEqual(this.info.level, Enemy.constants[15])) {
                    if (isSet(Unit.getInstance().currentTarget) && Unit.getInstance().currentTarget.equals(this)) {
                        ImageBank.drawFrame(scaledGraphics, Enemy.constants[16], this.posX, this.posY - this.bodyHeight - Enemy.constants[3], Enemy.constants[0], Enemy.constants[17]);
                    }
                    ImageBank.drawFrame(scaledGraphics, Enemy.constants[18], this.posX, this.posY, Enemy.constants[0], Enemy.constants[17]);
                    BitmapFont.fontItalic.drawText(scaledGraphics, String.valueOf(Config.value), this.posX, this.posY - Enemy.constants[7] - Enemy.constants[5] - BitmapFont.fontGreen.lastGlyphHeight, Enemy.constants[5]);
                }
                else if (isEqual(this.info.level, Enemy.constants[19])) {
                    if (isSet(Unit.getInstance().currentTarget) && Unit.getInstance().currentTarget.equals(this)) {
                        ImageBank.drawFrame(scaledGraphics, Enemy.constants[16], this.posX, this.posY - this.bodyHeight - Enemy.constants[3], Enemy.constants[0], Enemy.constants[17]);
                    }
                    ImageBank.drawFrame(scaledGraphics, Enemy.constants[20], this.posX, this.posY, Enemy.constants[0], Enemy.constants[17]);
                }
                else if (isEqual(this.info.level, Enemy.constants[21])) {
                    if (isSet(Unit.getInstance().currentTarget) && Unit.getInstance().currentTarget.equals(this)) {
                        ImageBank.drawFrame(scaledGraphics, Enemy.constants[16], this.posX, this.posY - this.bodyHeight - Enemy.constants[3], Enemy.constants[0], Enemy.constants[17]);
                    }
                    ImageBank.drawFrame(scaledGraphics, Enemy.constants[22], this.posX, this.posY, Enemy.constants[0], Enemy.constants[17]);
                }
                else {
                    final FrameSet2 set = World.frameSets[this.info.sideImage];
                    final FrameSet2 set2 = World.frameSets[this.info.backImage];
                    final FrameSet2 set3 = World.frameSets[this.info.frontImage];
                    // Unit.frameTable[animState][layer] gives a frame index at [0], an x offset at
                    // [1] and a y offset at [2] for layers 0 to 2; with facing 1, x is posX + (x
                    // offset + rowOffset), e.g. posX 100, offset 4 and rowOffset -2 give 102.
                    if (isEqual(this.facing, Enemy.constants[3])) {
                        ImageBank.drawFrame(scaledGraphics, set.frames[Unit.frameTable[this.animState][Enemy.constants[0]][Enemy.constants[0]]].tileId, this.posX + (Unit.frameTable[this.animState][Enemy.constants[0]][Enemy.constants[3]] + set.frames[Unit.frameTable[this.animState][Enemy.constants[0]][Enemy.constants[0]]].rowOffset), this.posY - Unit.frameTable[this.animState][Enemy.constants[0]][Enemy.constants[5]] + set.frames[Unit.frameTable[this.animState][Enemy.constants[0]][Enemy.constants[0]]].colOffset, Enemy.constants[0], Enemy.constants[0]);
                        ImageBank.drawFrame(scaledGraphics, set2.frames[Unit.frameTable[this.animState][Enemy.constants[3]][Enemy.constants[0]]].tileId, this.posX + (Unit.frameTable[this.animState][Enemy.constants[3]][Enemy.constants[3]] + set2.frames[Unit.frameTable[this.animState][Enemy.constants[3]][Enemy.constants[0]]].rowOffset), this.posY - Unit.frameTable[this.animState][Enemy.constants[3]][Enemy.constants[5]] + set2.frames[Unit.frameTable[this.animState][Enemy.constants[3]][Enemy.constants[0]]].colOffset, Enemy.constants[0], Enemy.constants[0]);
                        ImageBank.drawFrame(scaledGraphics, set3.frames[Unit.frameTable[this.animState][Enemy.constants[5]][Enemy.constants[0]]].tileId, this.posX + (Unit.frameTable[this.animState][Enemy.constants[5]][Enemy.constants[3]] + set3.frames[Unit.frameTable[this.animState][Enemy.constants[5]][Enemy.constants[0]]].rowOffset), this.posY - Unit.frameTable[this.animState][Enemy.constants[5]][Enemy.constants[5]] + set3.frames[Unit.frameTable[this.animState][Enemy.constants[5]][Enemy.constants[0]]].colOffset, Enemy.constants[0], Enemy.constants[0]);
                    }
                    else {
                        // Mirrored drawing for the opposite facing
                        ImageBank.drawFrame(scaledGraphics, set.frames[Unit.frameTable[this.animState][Enemy.constants[0]][Enemy.constants[0]]].tileId, this.posX - (Unit.frameTable[this.animState][Enemy.constants[0]][Enemy.constants[3]] + set.frames[Unit.frameTable[this.animState][Enemy.constants[0]][Enemy.constants[0]]].rowOffset), this.posY - Unit.frameTable[this.animState][Enemy.constants[0]][Enemy.constants[5]] + set.frames[Unit.frameTable[this.animState][Enemy.constants[0]][Enemy.constants[0]]].colOffset, Enemy.constants[5], Enemy.constants[23]);
                        // These three calls subtract the x term instead, so the same numbers give
                        // 98, and they pass 2 and 24 where the facing-1 calls pass 0 and 0.
                        ImageBank.drawFrame(scaledGraphics, set2.frames[Unit.frameTable[this.animState][Enemy.constants[3]][Enemy.constants[0]]].tileId, this.posX - (Unit.frameTable[this.animState][Enemy.constants[3]][Enemy.constants[3]] + set2.frames[Unit.frameTable[this.animState][Enemy.constants[3]][Enemy.constants[0]]].rowOffset), this.posY - Unit.frameTable[this.animState][Enemy.constants[3]][Enemy.constants[5]] + set2.frames[Unit.frameTable[this.animState][Enemy.constants[3]][Enemy.constants[0]]].colOffset, Enemy.constants[5], Enemy.constants[23]);
                        ImageBank.drawFrame(scaledGraphics, set3.frames[Unit.frameTable[this.animState][Enemy.constants[5]][Enemy.constants[0]]].tileId, this.posX - (Unit.frameTable[this.animState][Enemy.constants[5]][Enemy.constants[3]] + set3.frames[Unit.frameTable[this.animState][Enemy.constants[5]][Enemy.constants[0]]].rowOffset), this.posY - Unit.frameTable[this.animState][Enemy.constants[5]][Enemy.constants[5]] + set3.frames[Unit.frameTable[this.animState][Enemy.constants[5]][Enemy.constants[0]]].colOffset, Enemy.constants[5], Enemy.constants[23]);
                    }
                    if (isNonNegative(this.armor) && isSet(this.body) && isEqual(this.rank, Enemy.constants[0])) {
                        ImageBank.drawFrame(scaledGraphics, this.body.frames[this.armor].image, this.posX + this.body.frames[this.armor].x, this.posY + this.body.frames[this.armor].y, Enemy.constants[0], Enemy.constants[6]);
                        // armor advances only when frameCounter is even and wraps to 0 at
                        // frames.length; e.g. with 3 frames it runs 0, 1, 2, 0.
                        if (isEqual(GameCanvas.frameCounter % Enemy.constants[5], Enemy.constants[0])) {
                            ++this.armor;
                            if (isAtLeast(this.armor, this.body.frames.length)) {
                                this.armor = Enemy.constants[0];
                            }
                        }
                    }
                    // The label is the name plus the level in brackets, e.g. "name [9]"; when
                    // targeted, it sits 7 above bodyHeight plus glyph height with the
                    // constants[16] frame at bodyHeight + 2, otherwise 3 above and no frame.
                    if (isSet(Unit.getInstance().currentTarget) && Unit.getInstance().currentTarget.equals(this)) {
                        BitmapFont.fontJumbo.drawText(scaledGraphics, new StringBuffer().append(this.info.name).append(" [").append(this.info.level).append("]").toString(), this.posX, this.posY - this.bodyHeight - BitmapFont.fontGreen.lastGlyphHeight - Enemy.constants[2], Enemy.constants[5], BitmapFont.fontKey);
                        ImageBank.drawFrame(scaledGraphics, Enemy.constants[16], this.posX, this.posY - this.bodyHeight - Enemy.constants[5], Enemy.constants[0], Enemy.constants[17]);
                    }
                    else {
                        BitmapFont.fontJumbo.drawText(scaledGraphics, new StringBuffer().append(this.info.name).append(" [").append(this.info.level).append("]").toString(), this.posX, this.posY - this.bodyHeight - Enemy.constants[6] - BitmapFont.fontGreen.lastGlyphHeight, Enemy.constants[5], BitmapFont.fontKey);
                    }
                }
            }
        }
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * index must lie within infos or the lookup throws; render compares state2 with 15.
     */
    public Enemy(final int state2, final int posX, final int posY, final int index) {
        this.posX = posX;
        this.posY = posY;
        this.state2 = state2;
        this.info = Enemy.infos[index];
    }
    
    public static void clears() {
    }
}
