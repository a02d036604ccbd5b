/**
 * Draws jagged line chains that run from a front unit to the units around it.
 * <p>
 * The chains are rebuilt from random segments on every other game frame.
 * After a few updates the effect takes itself out of the active list.
 *
 * @see GameState
 * @see SyncVector
 * @see StringTable
 */
public final class UnitFormation extends GameState {

    // =========================================================
    // COLOR CONSTANTS
    // =========================================================

    /** Colour of the base line of every chain segment. */
    private static final int COLOR_CENTER = 0xFCFCFD;

    /** Default colour of the highlight lines beside the main chain. */
    private static final int COLOR_CHASE = 0xAAB7FC;

    // =========================================================
    // STATE FIELDS
    // =========================================================

    /** Base colour at index 0, highlight colour at index 1. */
    private int[] shadeTable;

    /** Units the chains lead to. */
    private SyncVector unitList;

    /** Number of segments counted during the current render pass. */
    private int linesDrawn;

    /** Number of updates done so far. */
    private int tickCount;

    /** The unit all chains start from. */
    private StringTable frontUnit;

    /** One vector of chain points per unit in {@link #unitList}. */
    private SyncVector[] columns;

    /** Time, in hundredths of a second, the front unit was last replaced. */
    private long lastRotateTime;

    /** Number of segments after which a render pass stops early. */
    private int lineLimit;

    /** Cycles from 0 to 11, one step per render call. */
    private int renderFrame;

    private boolean animate;

    /** {@code true} if each chain starts where the previous one ended. */
    private boolean leftBiased;

    static {
        Static.regClass(70);
        cinitclone();
    }

    // =========================================================
    // FACTORY
    // =========================================================

    /**
     * Creates the effect, drops units that are too far from the front unit,
     * builds the chains and adds the effect to the active list.
     *
     * @param loadedUnits  candidate unit list; far away entries are removed
     * @param frontRef     unit all chains start from
     * @param facingRight  colour of the highlight lines
     */
    public static void spawnInstance(SyncVector loadedUnits,
                                     StringTable frontRef,
                                     int facingRight) {

        UnitFormation instance = new UnitFormation();
        instance.shadeTable[1] = facingRight;

        // Drop units that are too far away from the front unit
        for (int i = 0; i < loadedUnits.size(); i++) {
            StringTable s = (StringTable) loadedUnits.elementAt(i);
            if (s != null
                    && (TrigMath.abs(s.row - frontRef.row) >= 100
                    || TrigMath.abs(s.column - frontRef.column) >= 50)) {
                loadedUnits.removeElementAt(i);
                i--;
            }
        }

        instance.layout(loadedUnits, frontRef, true);
        GameState.idleState.addElement(instance);
    }

    // =========================================================
    // CONSTRUCTOR
    // =========================================================

    public UnitFormation() {
        shadeTable = new int[2];
        shadeTable[0] = COLOR_CENTER;
        shadeTable[1] = COLOR_CHASE;

        unitList = new SyncVector();
        lastRotateTime = 0L;
        leftBiased = false;
        animate = true;

        tickCount = 0;
        renderFrame = 0;
        linesDrawn = 0;
        lineLimit = 7;
    }

    // =========================================================
    // PER-FRAME UPDATE
    // =========================================================

    /**
     * Rebuilds the chains on every other game frame. Without a front unit the
     * effect is handed to {@code GameState.moveState} instead. After more than
     * three updates it removes itself from the active list.
     */
    public final void update() {

        if (frontUnit == null) {
            GameState.moveState.addElement(this);
            return;
        }

        try {

            // Throttle to every other frame
            if ((GameScreen.frameCounter % 2) != 1) return;

            // Reset the link markers of all units
            frontUnit.sprAnim = -1;
            frontUnit.flag = -1;

            for (int i = 0; i < unitList.size(); i++) {
                StringTable m = (StringTable) unitList.elementAt(i);
                m.flag = -1;
                m.sprAnim = -1;
            }

            // Promote the next unit to the front at most every 300 ms
            if (leftBiased && animate && unitList.size() > 1
                    && System.currentTimeMillis() / 10L - lastRotateTime > 30L) {
                lastRotateTime = System.currentTimeMillis() / 10L;
                frontUnit = (StringTable) unitList.elementAt(0);
                unitList.removeElementAt(0);
            }

            layout(unitList, frontUnit, leftBiased);

            if (tickCount > 3) {
                lineLimit = 7;
                GameState.idleState.removeElement(this);
            }

            tickCount += 1;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // =========================================================
    // RENDER
    // =========================================================

    /**
     * Draws every chain point linked to another point of the same chain
     * whose both ends are on screen. Points of the main chain get a second,
     * highlighted line beside them, and a third one when {@link #leftBiased}
     * and {@link #animate} are both set. In that mode drawing stops once
     * {@link #lineLimit} segments were counted, and the limit grows by 7.
     *
     * @param canvas target graphics buffer
     */
    public final void render(ScaledGraphics canvas) {

        linesDrawn = 0;
        final int PULSE_STEP = 12;
        renderFrame += 1;

        if (renderFrame >= PULSE_STEP) {
            renderFrame = 0;
        }

        if (columns == null) return;

        for (int r = 0; r < columns.length; r++) {
            for (int c = 0; c < columns[r].size(); c++) {

                StringTable src = (StringTable) columns[r].elementAt(c);
                if (src.sprAnim < 0 || src.sprAnim >= columns[r].size()) continue;

                StringTable dst = (StringTable) columns[r].elementAt(src.sprAnim);

                if (GameScreen.isTouchInside(src.row, src.column)
                        && GameScreen.isTouchInside(dst.row, dst.column)) {

                    canvas.setColor(shadeTable[0]);
                    canvas.drawLine(src.row, src.column, dst.row, dst.column);

                    if (src.flag == -1) {
                        canvas.setColor(shadeTable[1]);
                        canvas.drawLine(src.row - 1, src.column,
                                dst.row - 1, dst.column);

                        if (leftBiased && animate) {
                            canvas.drawLine(src.row + 1, src.column,
                                    dst.row + 1, dst.column);
                        }
                    }
                }

                if (!leftBiased || !animate) continue;

                linesDrawn += 1;
                if (linesDrawn >= lineLimit) {
                    lineLimit += 7;
                    return;
                }
            }
        }
    }


    // =========================================================
    // FORMATION LAYOUT ENGINE
    // =========================================================

    /**
     * Builds one chain of points per unit.
     * <p>
     * Unless {@code leftBiased} is set, the incoming vector is first sorted by
     * X ascending. The front unit starts the first chain. With
     * {@code leftBiased} each chain runs from the previous target to the next
     * unit; otherwise each chain runs from the front unit to a randomly
     * picked unit not yet linked.
     * <p>
     * The loop at the end:
     * <ol>
     *   <li>Closes each chain at its target unit.</li>
     *   <li>Adds up to one short random side branch to each chain point.</li>
     * </ol>
     *
     * @param incoming    units to link (sorted in place when not leftBiased)
     * @param frontRef    unit the first chain starts from
     * @param leftBiased  {@code true} to link the units one after another
     */
    private void layout(SyncVector incoming, StringTable frontRef, boolean leftBiased) {

        if (incoming.size() <= 0) return;
        this.leftBiased = leftBiased;

        // Selection sort by X ascending
        if (!leftBiased) {
            SyncVector buf = incoming;
            int sz = incoming.size();
            for (int i = 0; i < sz - 1; i++) {
                StringTable tail = (StringTable) buf.elementAt(i);
                for (int j = i + 1; j < sz; j++) {
                    StringTable peer = (StringTable) buf.elementAt(j);
                    if (tail.row > peer.row) {
                        buf.setElementAt(tail, j);
                        buf.setElementAt(peer, i);
                        tail = peer;
                    }
                }
            }
        }

        unitList = incoming;
        frontUnit = frontRef;

        // One chain per unit
        columns = new SyncVector[incoming.size()];
        for (int i = 0; i < columns.length; i++)
            columns[i] = new SyncVector();

        // The front unit starts the first chain
        frontRef.sprAnim = -1;
        columns[0].addElement(frontRef);
        int slotIndex = -1;

        for (int col = 0; col < incoming.size(); col++) {

            int anchorX = frontRef.row;
            int anchorY = frontRef.column;

            if (leftBiased && slotIndex != -1) {
                StringTable slot = (StringTable) incoming.elementAt(slotIndex);
                anchorX = slot.row;
                anchorY = slot.column;
            }

            if (leftBiased) {
                slotIndex++;
            } else {
                // Pick a random unit that is not linked yet
                int minSpawn = 0;
                for (int k = 0; k < incoming.size(); k++) {
                    StringTable e = (StringTable) incoming.elementAt(k);
                    if (e.flag == -1) minSpawn++;
                }
                slotIndex = -1;
                if (minSpawn != 0) {
                    int rng = TrigMath.randomInt(minSpawn);
                    int cnt = 0;
                    for (int k = 0; k < incoming.size(); k++) {
                        StringTable e = (StringTable) incoming.elementAt(k);
                        if (e.flag == -1) {
                            if (rng == cnt) { e.flag = 0; slotIndex = k; break; }
                            cnt++;
                        }
                    }
                }
            }

            int childCol = columns[slotIndex].size() - 1;
            StringTable slot = (StringTable) incoming.elementAt(slotIndex);

            int baseAngle = TrigMath.atan2(
                    slot.row      - anchorX,
                    -(slot.column - anchorY));

            int spawnCount = TrigMath.randomInt(15) + 10;
            int attempts   = 0;

            // Step towards the target with a slightly random angle until it is close
            while (true) {
                int dirIdx = 0;
                if (attempts != 0)
                    dirIdx = baseAngle - 5 + TrigMath.randomInt(10);

                dirIdx = TrigMath.normalizeAngle(dirIdx);

                int dx = spawnCount * attempts
                        * TrigMath.cos(dirIdx) >> 10;
                int dy = -(spawnCount * attempts
                        * TrigMath.sin(dirIdx)) >> 10;

                StringTable child = new StringTable(anchorX + dx,
                        anchorY + dy, childCol++);
                columns[slotIndex].addElement(child);

                int childDist = TrigMath.distance(anchorX, anchorY,
                        anchorX + dx, anchorY + dy);
                int slotDist  = TrigMath.distance(anchorX, anchorY,
                        slot.row, slot.column);

                if (childDist >= slotDist - 20) break;
                attempts++;
            }
        }

        // Close each chain at its target unit and add random side branches
        for (int col = 0; col < columns.length; col++) {

            int colSize = columns[col].size();

            StringTable colHead = (StringTable) incoming.elementAt(col);
            colHead.sprAnim = (byte)(columns[col].size() - 1);
            colHead.flag = -1;

            StringTable gap = new StringTable(colHead.row, colHead.column, colHead.sprAnim);
            gap.flag = -1;
            columns[col].addElement(gap);

            for (int child = 1; child < colSize; child++) {
                StringTable subUnit = (StringTable) columns[col].elementAt(child);

                int extras = TrigMath.randomInt(2);
                for (int scatter = 0; scatter < extras; scatter++) {

                    int spreadAngle = 180 + TrigMath.randomInt(180);
                    int step        = 5   + TrigMath.randomInt(10);

                    int scatterDx = step * TrigMath.cos(TrigMath.normalizeAngle(spreadAngle)) >> 10;
                    int scatterDy = -(step * TrigMath.sin(TrigMath.normalizeAngle(spreadAngle))) >> 10;

                    StringTable extra = new StringTable(
                            subUnit.row + scatterDx,
                            subUnit.column + scatterDy,
                            child);
                    extra.flag = 0;
                    columns[col].addElement(extra);
                }
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
