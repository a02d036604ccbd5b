/*
 * Plays a frame sequence of sprite cells cut from one cached image. Cell data comes from a TileMap
 * already in ImageCache.itemCache, copied field by field, or from a binary resource parsed by
 * load. Failing both, the id is passed to ImageCache.loadItem, and draw keeps retrying through
 * isLoaded until data appears. update steps index through sequence to pick cell, and the mode
 * chosen from time decides whether reaching the end sets finished or pauses playback for delay
 * milliseconds. draw and drawAlternate paint a cell's two position lists, split by each position's
 * kind byte, clamping each source rectangle to the image bounds.
 */
package game8;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

// Referenced classes of package l:
//            ObjectList, Position, SpriteSheet, ScaledGraphics,
//            ImageEntry, ImageCache, Pair, TrigMath, 
//            TileMap, Static, StringDecoder

public final class SpriteAnimation {

    /**
     * Array sizes come from EMPTY[0], so frameData gets 4 rows and offsets 4 slots before loading.
     * The mode follows time: -1 gives mode 3, 0 gives mode 1, and anything else gives mode 2. Mode
     * 0 is only left in place by the no-argument constructor.
     */
    public SpriteAnimation(short resourceId, long time, int delay) {
        new ObjectList();
        frameData = new byte[EMPTY[0]][];
        new ObjectList();
        this.resourceId = (short) EMPTY[1];
        mode = (byte) EMPTY[1];
        offsets = new byte[EMPTY[0]];
        new ObjectList();
        // The real id is set here, after the defaults, so loadFromCache looks up the right
        // resource.
        this.resourceId = resourceId;
        this.time = time;
        this.delay = delay;
        loadFromCache();
        if(isZero(compareLongSign(time, -1L)))
            mode = (byte) EMPTY[3];
        else
        if(isZero(compareLongSign(time, 0L)))
            mode = (byte) EMPTY[2];
        else
            mode = (byte) EMPTY[5];
    }

    /**
     * Leaves the animation empty with resourceId 0. cells stays empty until load is called, so
     * update does nothing before that.
     */
    public SpriteAnimation() {
        new ObjectList();
        frameData = new byte[EMPTY[0]][];
        new ObjectList();
        resourceId = (short) EMPTY[1];
        mode = (byte) EMPTY[1];
        offsets = new byte[EMPTY[0]];
        new ObjectList();
    }

    private void loadFromCache() {
        try {
            TileMap tileMap;
            // The cache key is the id as a decimal string; for example, 17 becomes "17".
            if(isNull(tileMap = (TileMap) ImageCache.itemCache.get(resourceId + ""))) {
                DataInputStream dis;
                if(isNotNull(dis = TrigMath.openDataResource(StringDecoder.decode("") + resourceId))) {
                    byte data[];
                    // Reads available() bytes in one call, cast to short; the buffer length
                    // becomes the byte count handed to load.
                    dis.read(data = new byte[(short) dis.available()], EMPTY[1], data.length);
                    load(data);
                } else {
                    // With no resource stream, the id is handed to ImageCache instead.
                    ImageCache.loadItem(resourceId);
                }
            }
            else
            if(isNotNull(tileMap) && isNonZero(tileMap.dirty ? 1 : 0)) {
                cells = tileMap.state;
                rects = tileMap.sprites;
                width = tileMap.flags;
                extent = tileMap.frameTotal;
                sequence = tileMap.palette;
                offsets = tileMap.data;
                frameData = tileMap.frames;
                // loaded takes the dirty flag, which is true here, so isLoaded stops reloading.
                loaded = tileMap.dirty;
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            // Any failure while reading falls back to the cache loader.
            ImageCache.loadItem(resourceId);
        }
    }

    /**
     * Only a positive delay can pause; with delay 0 or less, stopped is forced false. Example:
     * delay 500 with flag true sets stopTime 500 ms ahead, after which update resumes playback.
     */
    private void setStopped(boolean flag) {
        if(isPositive(delay)) {
            stopped = flag;
            if(isNonZero(stopped ? 1 : 0))
                stopTime = System.currentTimeMillis() + (long)delay;
        } else {
            stopped = EMPTY[1] != 0;
        }
    }

    /**
     * Returns true only if data was already in place. Otherwise it tries loadFromCache and still
     * returns false, so a draw that triggers the load skips that frame and the next call sees the
     * result.
     */
    private boolean isLoaded() {
        if(isNonZero(loaded ? 1 : 0))
            return EMPTY[2] != 0;
        else
            loadFromCache();
        return EMPTY[1] != 0;
    }

    /**
     * Expects: a signed byte rect count, then five unsigned bytes per rect with the first skipped.
     * Next a short cell count, and for each cell a byte position count with short x, short y, byte
     * z, byte rotation and byte kind per position. Then an unsigned byte sequence length with one
     * short per entry, one skipped byte, three byte-length-prefixed frameData rows and three
     * offset bytes. Any exception stops parsing silently, keeping what was read so far.
     */
    public final void load(byte data[]) {
        if(isNotNull(data)) {
            DataInputStream dis = null;
            try {
                // Cells are cleared first, so a reload replaces them rather than appending.
                cells.removeAllElements();
                rects = null;
                int count = (dis = new DataInputStream(new ByteArrayInputStream(data))).readByte();
                rects = new SpriteSheet[count];
                int index = EMPTY[1];
                while(isLess(index, count)) {
                    dis.readUnsignedByte();
                    rects[index] = new SpriteSheet(dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte());
                    index++;
                }
                int maxExtent = EMPTY[1];
                int size = dis.readShort();
                int idx = EMPTY[1];
                while(isLess(idx, size)) {
                    int count2 = dis.readByte();
                    ObjectList ls0 = new ObjectList();
                    ObjectList ls1 = new ObjectList();
                    int idx2 = EMPTY[1];
                    while(isLess(idx2, count2)) {
                        Position position;
                        (position = new Position(dis.readShort(), dis.readShort(), dis.readByte())).rotation = dis.readByte();
                        position.kind = dis.readByte();
                        // Kind 0 goes to the list that draw paints; any other kind goes to the
                        // list that drawAlternate paints.
                        if(isZero(position.kind))
                            ls0.addElement(position);
                        else
                            ls1.addElement(position);
                        // extent ends as the largest absolute y over all positions; for example, y
                        // values 3, -9 and 5 give 9.
                        if(isLess(maxExtent, TrigMath.abs(position.y)))
                            maxExtent = TrigMath.abs(position.y);
                        idx2++;
                    }
                    cells.addElement(new Pair(ls0, ls1));
                    idx++;
                }
                // Needs at least one rect; with a rect count of 0 this throws and parsing stops
                // here.
                width = rects[EMPTY[1]].posY;
                extent = (short)maxExtent;
                int idx3 = (short)dis.readUnsignedByte();
                sequence = new byte[idx3];
                int idx4 = EMPTY[1];
                while(isLess(idx4, idx3)) {
                    // Each entry is read as a short and truncated to a byte, so only its low 8
                    // bits survive.
                    sequence[idx4] = (byte)dis.readShort();
                    idx4++;
                }
                dis.readByte();
                idx3 = dis.readByte();
                // Only rows 0 to 2 are filled; row 3 keeps the null it was allocated with.
                frameData[EMPTY[1]] = new byte[idx3];
                idx4 = EMPTY[1];
                while(isLess(idx4, idx3)) {
                    frameData[EMPTY[1]][idx4] = dis.readByte();
                    idx4++;
                }
                idx3 = dis.readByte();
                frameData[EMPTY[2]] = new byte[idx3];
                idx4 = EMPTY[1];
                while(isLess(idx4, idx3)) {
                    frameData[EMPTY[2]][idx4] = dis.readByte();
                    idx4++;
                }
                idx3 = dis.readByte();
                frameData[EMPTY[3]] = new byte[idx3];
                idx4 = EMPTY[1];
                while(isLess(idx4, idx3)) {
                    frameData[EMPTY[3]][idx4] = dis.readByte();
                    idx4++;
                }
                // Set before the offsets are read, so data that ends before them still counts as
                // loaded.
                loaded = EMPTY[2] != 0;
                // defaults, kept if the data ends before the stored offsets
                try {
                    // Each default is a row's length minus 7; for example, a row of 10 bytes gives
                    // 3. Slots 2 and 3 both come from row 2.
                    offsets[EMPTY[1]] = (byte)(frameData[EMPTY[1]].length - EMPTY[4]);
                    offsets[EMPTY[2]] = (byte)(frameData[EMPTY[2]].length - EMPTY[4]);
                    offsets[EMPTY[5]] = (byte)(frameData[EMPTY[3]].length - EMPTY[4]);
                    offsets[EMPTY[3]] = (byte)(frameData[EMPTY[3]].length - EMPTY[4]);
                }
                catch(Exception ex) { }
                offsets[EMPTY[1]] = dis.readByte();
                offsets[EMPTY[2]] = dis.readByte();
                offsets[EMPTY[5]] = dis.readByte();
                // Slot 3 always mirrors slot 2 when offsets are read from the data.
                offsets[EMPTY[3]] = offsets[EMPTY[5]];
            }
            catch(Exception exception1) { }
            finally {
                try {
                    // dis is null if the stream was never built; the resulting exception is caught
                    // right here.
                    dis.close();
                }
                catch(Exception exception2) { }
            }
        }
    }

    /**
     * Advances one step per call while not stopped and does nothing when there are no cells.
     * Moving past sequence.length sends index back to 0. Modes 0 and 1 then set finished and keep
     * looping, while modes 2 and 3 pause through setStopped. Mode 2 also sets finished on reaching
     * the last entry once the current time has passed time. While stopped, playback resumes after
     * stopTime has passed. Exceptions are swallowed.
     */
    public final void update() {
        if(isPositive(cells.size()))
            try {
                if(isZero(stopped ? 1 : 0))
                    switch(mode) {
                    case 0: 
                        index += EMPTY[2];
                        if(isGreater(index, sequence.length)) {
                            finished = EMPTY[2] != 0;
                            index = (byte) EMPTY[1];
                        }
                        cell = sequence[index];
                        break;

                    case 1: 
                        index += EMPTY[2];
                        if(isGreater(index, sequence.length)) {
                            index = (byte) EMPTY[1];
                            finished = EMPTY[2] != 0;
                        }
                        cell = sequence[index];
                        break;

                    case 3: 
                        index += EMPTY[2];
                        if(isGreater(index, sequence.length)) {
                            index = (byte) EMPTY[1];
                            setStopped(EMPTY[2] != 0);
                        }
                        cell = sequence[index];
                        break;

                    case 2: 
                        index += EMPTY[2];
                        // A value of time minus now below 0 means time has already passed; for
                        // example, time 1000 and now 1200 give -200.
                        if(isEqual(index, (byte)(sequence.length - EMPTY[2])) && isNegative(compareTimes(time - System.currentTimeMillis(), 0L)))
                            finished = EMPTY[2] != 0;
                        if(isGreater(index, sequence.length)) {
                            index = (byte) EMPTY[1];
                            setStopped(EMPTY[2] != 0);
                        }
                        cell = sequence[index];
                        break;

                    default:
                        break;
                    }
                else
                if(isNegative(compareTimes(stopTime - System.currentTimeMillis(), 0L)))
                    setStopped(EMPTY[1] != 0);
            }
            catch(Exception exception) { }
    }

    /**
     * Paints the current cell's kind-0 positions, offset by x and y. It returns early if data is
     * not loaded, while stopped, or if cell lies past the end of the cell list.
     */
    public final void draw(ScaledGraphics g, int x, int y) {
        try {
            if(isZero(isLoaded() ? 1 : 0))
                return;
            if(isNonZero(stopped ? 1 : 0))
                return;
            if(!isLess(cell, cells.size()))
                return;
            ObjectList ls = ((Pair)cells.elementAt(cell)).first;
            int index = EMPTY[1];
            while(isLess(index, ls.size())) {
                Position pos = (Position)ls.elementAt(index);
                // z selects the source rectangle in rects.
                SpriteSheet rect = rects[pos.z];
                ImageEntry entry;
                // The image is fetched for each position; a missing image skips that position but
                // not the rest.
                if(isNotNull(entry = ImageCache.getImage(resourceId)) && isNotNull(entry.image)) {
                    short posX = pos.x;
                    int tileWidth = rect.posY;
                    int height = rect.tileSize;
                    int regionX = rect.frameIndex;
                    int regionY = rect.posX;
                    // A source origin outside the image resets to 0, and a width or height running
                    // past the edge is trimmed. Example: image width 64, regionX 60 and tileWidth
                    // 8 give tileWidth 4.
                    if(isGreater(regionX, entry.image.getWidth()))
                        regionX = EMPTY[1];
                    if(isGreater(regionY, entry.image.getHeight()))
                        regionY = EMPTY[1];
                    if(isGreater(regionX + tileWidth, entry.image.getWidth()))
                        tileWidth = entry.image.getWidth() - regionX;
                    if(isGreater(regionY + height, entry.image.getHeight()))
                        height = entry.image.getHeight() - regionY;
                    Image image = entry.image;
                    // Rotation 1 picks transform value 2 and any other rotation picks 0; the
                    // anchor is 0.
                    g.drawRegion(image, regionX, regionY, tileWidth, height, isEqual(pos.rotation, EMPTY[2]) ? EMPTY[5] : EMPTY[1], x + posX, y + pos.y, EMPTY[1]);
                }
                index++;
            }
        }
        catch(Exception f) {
            f.printStackTrace();
            // Logs the resource id after a decoded prefix.
            System.err.println(StringDecoder.decode("") + resourceId);
        }
    }

    /**
     * Same as draw, but over the positions whose kind was non-zero.
     */
    public final void drawAlternate(ScaledGraphics g, int x, int y) {
        try {
            if(isZero(isLoaded() ? 1 : 0))
                return;
            if(isNonZero(stopped ? 1 : 0))
                return;
            if(!isLess(cell, cells.size()))
                return;
            ObjectList ls = ((Pair)cells.elementAt(cell)).second;
            int index = EMPTY[1];
            while(isLess(index, ls.size())) {
                Position pos = (Position)ls.elementAt(index);
                SpriteSheet rect = rects[pos.z];
                ImageEntry entry;
                if(isNotNull(entry = ImageCache.getImage(resourceId)) && isNotNull(entry.image)) {
                    short posX = pos.x;
                    int tileWidth = rect.posY;
                    int height = rect.tileSize;
                    int regionX = rect.frameIndex;
                    int regionY = rect.posX;
                    if(isGreater(regionX, entry.image.getWidth()))
                        regionX = EMPTY[1];
                    if(isGreater(regionY, entry.image.getHeight()))
                        regionY = EMPTY[1];
                    if(isGreater(regionX + tileWidth, entry.image.getWidth()))
                        tileWidth = entry.image.getWidth() - regionX;
                    if(isGreater(regionY + height, entry.image.getHeight()))
                        height = entry.image.getHeight() - regionY;
                    Image image = entry.image;
                    g.drawRegion(image, regionX, regionY, tileWidth, height, isEqual(pos.rotation, EMPTY[2]) ? EMPTY[5] : EMPTY[1], x + posX, y + pos.y, EMPTY[1]);
                }
                index++;
            }
        }
        catch(Exception f) {
            f.printStackTrace();
            System.err.println(StringDecoder.decode("") + resourceId);
        }
    }

    /**
     * One Pair per cell: first holds the kind-0 positions, second holds the rest.
     */
    public ObjectList cells = new ObjectList();
    /**
     * Copied from the first rect's posY.
     */
    public int width;
    public SpriteSheet rects[];
    /**
     * Largest absolute y of any position.
     */
    public int extent;
    /**
     * Cell numbers in play order, read at index.
     */
    public byte sequence[];
    public byte frameData[][];
    /**
     * Four slots; slot 3 copies slot 2.
     */
    public byte offsets[];
    /**
     * Pause length in ms after a sequence end in modes 2 and 3.
     */
    public int delay;
    /**
     * Chooses the mode; in mode 2 it is a deadline compared with currentTimeMillis.
     */
    public long time;
    public short resourceId;
    private boolean loaded;
    private byte mode;
    private byte index;
    private boolean stopped;
    private long stopTime;
    /**
     * Cell index drawn next, taken from sequence.
     */
    private byte cell;
    /**
     * Set on a sequence end in modes 0 and 1, or at the last entry in mode 2; nothing here resets
     * it.
     */
    public boolean finished;
    private static int EMPTY[];

    static  {
        // Fills EMPTY when the class loads, before any constructor reads it.
        Static.regClass(61);
        cinitclone();
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Three-way compare giving -1, 0 or 1; compareTimes below is identical.
     */
    private static int compareLongSign(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static int compareTimes(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static void initConstants() {
        // Six constants used as indices, sizes and booleans. EMPTY[0] = 4 sizes frameData and
        // offsets, and EMPTY[4] = 7 is subtracted for the default offsets.
        EMPTY = new int[6];
        EMPTY[0] = 4;
        EMPTY[1] = 0;
        EMPTY[2] = 1;
        EMPTY[3] = 3;
        EMPTY[4] = 7;
        EMPTY[5] = 2;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}
}
