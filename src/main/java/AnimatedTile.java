/*
 * Runs keyed sprite animations whose frame layouts and images are fetched lazily and cached across
 * instances. addAnimation builds an instance and adds it to idleState. Each update pulls the
 * layout from frameMap into frameCache and the image from dataEntries, the record store or the
 * network, retrying on timers. Once both are present, update advances the frame, and render draws
 * the current frame's pieces. storeFrames and storeData accept fetched data, and the purge methods
 * evict cache entries by age.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class AnimatedTile extends GameState
{
    /**
     * Reads the frameCache slot for typeId, which update refreshes from frameMap at the start of
     * every tick, so this is null until update has run once for the type.
     */
    private SaveData getFrameSet()
    {
        return frameCache[typeId];
    }

    /**
     * A positive duration sets a wall-clock deadline of now plus duration scaled by constants[2].
     * Zero or negative stores -1, so update counts lifeCount instead of watching a deadline.
     */
    public static void addAnimation(short typeId, int originX, int originY, byte lifeCount, short duration, int layer)
    {
        AnimatedTile tile;
        (tile = new AnimatedTile()).typeId = typeId;
        tile.originX = originX;
        tile.originY = originY;
        tile.lifeCount = lifeCount;

        // A negative life count means the animation repeats until it expires
        if (isNegative(tile.lifeCount))
        {
            tile.looping = constants[1] != 0;
        }
        else
        {
            tile.looping = constants[0] != 0;
        }

        if (isPositive(duration))
        {
            tile.expireTime = System.currentTimeMillis() + duration * constants[2];
        }
        else
        {
            // -1 is the no-deadline sentinel tested in update's cycle-end branch.
            tile.expireTime = -1L;
        }

        tile.layer = layer;
        idleState.addElement(tile);
    }

    /**
     * Stops on any thrown exception, which is logged, so one bad tick does not reach the caller.
     */
    public final void update()
    {
        try
        {
            // Re-reading the map each tick lets a layout stored by storeFrames, or a removal by
            // purgeStaleFrames, take effect here. A removed layout reads back as null and is
            // requested again.
            frameCache[typeId] = (SaveData)frameMap.get(String.valueOf(typeId));
            Network network;

            // Frame data is requested once and re-requested every 3 seconds until it arrives
            if (isNull(frameCache[typeId]))
            {
                // The placeholder's flags stay null until a parsed layout replaces it. storeFrames
                // needs this entry to exist, because it reads flags from the map value without a
                // null check.
                frameCache[typeId] = new SaveData();
                frameMap.put(String.valueOf(typeId), frameCache[typeId]);
                // savedTicks marks the request time that the retry branch below measures against.
                getFrameSet().savedTicks = System.currentTimeMillis();
                byte frameRequest = (byte)constants[1];
                network = Network.getInstance();
                network.requestData(frameRequest, typeId);
            }
            else if (isNull(getFrameSet().flags) && isPositive(compareLongs(System.currentTimeMillis() - getFrameSet().savedTicks, 3000L)))
            {
                getFrameSet().savedTicks = System.currentTimeMillis();
                network = Network.getInstance();
                network.requestData((byte)constants[1], typeId);
            }

            byte imageRequest;

            // The image is loaded from the record store first, then requested every 6 seconds until it arrives
            if (isNotNull(getFrameSet().flags))
            {
                // One ImageEntry per typeId is shared by every instance of that type, so only the
                // first instance loads or requests it.
                currentEntry = (ImageEntry)dataEntries.get(String.valueOf(typeId));

                if (isNull(currentEntry))
                {
                    currentEntry = new ImageEntry();
                    dataEntries.put(String.valueOf(typeId), currentEntry);
                    // The record key is a decoded prefix followed by the typeId digits. If nothing
                    // usable comes back, image stays null and the branch below requests it.
                    currentEntry.image = ImageDecoder.decode(RecordEntry.loadRecord(new StringBuffer().append(StringDecryptor.decode("")).append(typeId).toString()));

                    if (isNull(currentEntry.image))
                    {
                        currentEntry.requestTime = System.currentTimeMillis();
                        imageRequest = (byte)constants[0];
                        network = Network.getInstance();
                        network.requestData(imageRequest, typeId);
                    }
                }
                else if (isNull(currentEntry.image) && isPositive(compareLongs(System.currentTimeMillis() - currentEntry.requestTime, 6000L)))
                {
                    currentEntry.requestTime = System.currentTimeMillis();
                    imageRequest = (byte)constants[0];
                    network = Network.getInstance();
                    network.requestData(imageRequest, typeId);
                }
            }

            // Frames advance only once both the layout and the image are present.
            if (isNotNull(currentEntry) && isNotNull(currentEntry.image) && isNotNull(getFrameSet().flags))
            {
                int counter;
                advance:
                {
                    counter = frameIndex + constants[1];
                    frameIndex = counter;

                    // Reaching the end of flags ends a cycle. If a deadline is set, the instance
                    // is removed once the deadline has passed and otherwise wraps. With no
                    // deadline and not looping, lifeCount is decremented, and the instance is
                    // removed at zero or below. With no deadline and looping, it wraps forever.
                    if (isAtLeast(counter, getFrameSet().flags.length))
                    {
                        if (isNonZero(compareLongs(expireTime, -1L)))
                        {
                            if (isNotPositive(compareLongs(expireTime - System.currentTimeMillis(), 0L)))
                            {
                                idleState.removeElement(this);
                                // Leaving the labeled block skips the wrap-around, but lastUsed
                                // below is still updated.
                                break advance;
                            }
                        }
                        else if (isZero(looping ? 1 : 0))
                        {
                            counter = lifeCount - (byte)constants[1];
                            lifeCount = (byte)counter;

                            if (isNotPositive(counter))
                            {
                                idleState.removeElement(this);
                                break advance;
                            }
                        }

                        // Wrapping keeps frameIndex inside flags, which render indexes directly.
                        frameIndex = constants[0];
                    }
                }

                // Refreshing lastUsed keeps the shared image out of purgeStaleEntries' reach while
                // any instance is drawing it.
                currentEntry.lastUsed = System.currentTimeMillis();
            }
        }
        catch (Exception e)
        {
            System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(e.toString()).toString());
        }
    }

    /**
     * Expects update to have already placed a placeholder under id. A layout is stored only while
     * the current one has no flags, so a duplicate response is ignored. frameCache picks it up on
     * the next update.
     */
    public static void storeFrames(short id, byte[] data)
    {
        if (isNull(((SaveData)frameMap.get(String.valueOf(id))).flags))
        {
            Object frames = new SaveData();
            frames = parseFrames(data);
            frameMap.put(String.valueOf(id), frames);
        }
    }

    /**
     * Drops layouts whose startTime is more than 600000 ms old. This uses startTime, not the
     * savedTicks that update's retries use. Any exception silently ends the sweep.
     */
    public static void purgeStaleFrames()
    {
        try
        {
            Enumeration keys = frameMap.keys();
            long maxAge = 600000L;

            while (true)
            {
                if (isNonZero(keys.hasMoreElements() ? 1 : 0))
                {
                    String key = (String)keys.nextElement();
                    SaveData frames = (SaveData)frameMap.get(key);

                    if (isPositive(compareTimestamps(System.currentTimeMillis() - frames.startTime, maxAge)))
                    {
                        frameMap.remove(key);
                    }

                    continue;
                }

                return;
            }
        }
        catch (Exception e)
        {
            return;
        }
    }

    /**
     * The layout format is a unit count byte, then five bytes per unit (one skipped, then left,
     * top, right, bottom). Next comes a short structure count, each structure being a count byte
     * followed by short, short and byte entries. Last is a short count of short flags. Any read
     * failure, including a count byte above 127 read as negative, returns null.
     */
    private static SaveData parseFrames(byte[] data)
    {
        try
        {
            SaveData frames = new SaveData();
            DataInputStream input = new DataInputStream(new ByteArrayInputStream(data));
            frames.units = new Rect[input.readByte()];
            int unitIndex = 0;

            while (isLessThan(unitIndex, frames.units.length))
            {
                frames.units[unitIndex] = new Rect();
                // Leading byte of each unit is skipped
                input.readByte();
                // Example: unit bytes 7, 0, 0, 16, 16 skip the 7 and give left 0, top 0, right 16,
                // bottom 16. Unsigned reads keep values from 128 to 255 positive.
                frames.units[unitIndex].left = input.readUnsignedByte();
                frames.units[unitIndex].top = input.readUnsignedByte();
                frames.units[unitIndex].right = input.readUnsignedByte();
                frames.units[unitIndex].bottom = input.readUnsignedByte();
                ++unitIndex;
            }

            frames.structures = new TileData[input.readShort()];
            int structureIndex = 0;
            int count;

            while (isLessThan(structureIndex, frames.structures.length))
            {
                frames.structures[structureIndex] = new TileData();
                count = input.readByte();
                // The three parallel arrays share one length, and render walks them with one
                // index.
                frames.structures[structureIndex].tileIds = new short[count];
                frames.structures[structureIndex].tileFlags = new short[count];
                frames.structures[structureIndex].tileBytes = new byte[count];

                for (int tileIndex = 0; isLessThan(tileIndex, count); ++tileIndex)
                {
                    frames.structures[structureIndex].tileIds[tileIndex] = input.readShort();
                    frames.structures[structureIndex].tileFlags[tileIndex] = input.readShort();
                    frames.structures[structureIndex].tileBytes[tileIndex] = input.readByte();
                }

                ++structureIndex;
            }

            // count is reused here as the flag count.
            frames.flags = new short[count = input.readShort()];

            for (int flagIndex = 0; isLessThan(flagIndex, count); ++flagIndex)
            {
                // Each flag is an index into structures, chosen per frame by render.
                frames.flags[flagIndex] = input.readShort();
            }

            return frames;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Drops images not drawn for more than 60000 ms. Any instance still needing one reloads it in
     * update.
     */
    public static void purgeStaleEntries()
    {
        try
        {
            Enumeration keys = dataEntries.keys();

            while (true)
            {
                if (isNonZero(keys.hasMoreElements() ? 1 : 0))
                {
                    String key = (String)keys.nextElement();
                    ImageEntry entry = (ImageEntry)dataEntries.get(key);

                    if (isPositive(compareTimes(System.currentTimeMillis() - entry.lastUsed, 60000L)))
                    {
                        dataEntries.remove(key);
                    }

                    continue;
                }

                return;
            }
        }
        catch (Exception e)
        {
            return;
        }
    }

    /**
     * Draws nothing until the layout and image are ready. flags[frameIndex] picks the structure,
     * and each entry selects a unit rectangle from the image by its byte index.
     */
    public final void render(ScaledGraphics graphics)
    {
        if (isNotNull(currentEntry) && isNotNull(currentEntry.image) && isNotNull(getFrameSet().flags))
        {
            TileData structure = getFrameSet().structures[getFrameSet().flags[frameIndex]];

            for (int i = constants[0]; isLessThan(i, structure.tileIds.length); ++i)
            {
                SaveData frameSet = getFrameSet();
                byte unitIndex = structure.tileBytes[i];
                Rect unit = frameSet.units[unitIndex];

                // Non-positive layers are drawn mirrored around the origin
                if (isPositive(layer))
                {
                    // tileIds gives the horizontal offset from originX and tileFlags the vertical
                    // offset from originY. The mirrored branch subtracts the horizontal offset and
                    // passes different transform arguments.
                    graphics.drawRegion(currentEntry.image, unit.left, unit.top, unit.right, unit.bottom, constants[0], originX + structure.tileIds[i], this.originY + structure.tileFlags[i] - constants[1], constants[3]);
                }
                else
                {
                    graphics.drawRegion(currentEntry.image, unit.left, unit.top, unit.right, unit.bottom, constants[4], originX - structure.tileIds[i], this.originY + structure.tileFlags[i] - constants[1], constants[5]);
                }
            }
        }
    }

    /**
     * Creates the entry if update has not, then decodes the image. The raw bytes are also saved to
     * the record store unless GameMidlet.modeByte equals constants[1], so the next load can skip
     * the network.
     */
    public static void storeData(byte id, byte[] data)
    {
        ImageEntry entry;

        if (isNull(entry = (ImageEntry)dataEntries.get(String.valueOf(id))))
        {
            entry = new ImageEntry();
            dataEntries.put(String.valueOf(id), entry);
        }

        entry.image = ImageDecoder.decode(data);

        if (isNotEqual(GameMidlet.modeByte, constants[1]))
        {
            RecordEntry.saveRecord(StringDecryptor.decode("").concat(String.valueOf(id)), data);
        }
    }

    /**
     * Runs from the static initializer. The frameCache length bounds typeId, and an out-of-range
     * typeId fails in update, where the exception is caught and logged. Calling it again discards
     * every cached layout and image.
     */
    public static void cinitclone()
    {
        initConstants();
        frameCache = new SaveData[constants[3]];
        dataEntries = new SyncHashtable();
        frameMap = new SyncHashtable();
    }

    public AnimatedTile()
    {
        // Always overwritten by addAnimation.
        expireTime = 0L;
    }

    private short typeId;
    private int originX;
    private int originY;
    /**
     * Depends on constants, which the static initializer fills before any instance exists.
     */
    private byte lifeCount = (byte)constants[0];
    private boolean looping;
    private long expireTime;
    private int frameIndex;
    private ImageEntry currentEntry;
    private int layer;
    private static SaveData[] frameCache;
    private static SyncHashtable frameMap;
    private static SyncHashtable dataEntries;
    private static int[] constants;

    /**
     * Every constants index used in the class must be filled here before cinitclone allocates with
     * constants[3].
     */
    private static void initConstants()
    {
        constants = new int[6];
        constants[0] = (109 + 154 - 241 + 176 ^ 130 + 96 - 102 + 31) & (101 + 168 - 161 + 136 ^ 32 + 62 - -24 + 51 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = ~0x7013 & 0x73fb;
        constants[3] = 175 + 31 - 120 + 90 ^ 11 + 141 - 150 + 162;
        constants[4] = "  ".length();
        constants[5] = 0x1b ^ 3;
    }

    static
    {
        Static.regClass(100);
        cinitclone();
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    private static boolean isNull(Object value)
    {
        return value == null;
    }

    private static boolean isNotEqual(int first, int second)
    {
        return first != second;
    }

    private static boolean isNotPositive(int value)
    {
        return value <= 0;
    }

    private static boolean isLessThan(int value, int limit)
    {
        return value < limit;
    }

    private static boolean isAtLeast(int value, int limit)
    {
        return value >= limit;
    }

    /**
     * These three comparators are identical and return -1, 0 or 1. Callers test for positive to
     * mean strictly greater.
     */
    private static int compareTimes(long first, long second)
    {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static int compareTimestamps(long first, long second)
    {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static int compareLongs(long first, long second)
    {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    public static void clears(){
    }
}
