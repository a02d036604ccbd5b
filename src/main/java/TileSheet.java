/*
 * Draws numbered frames either as rectangles cut from five sheet images described by frameTable,
 * or from a per-frame image cache filled from the record store or requested over the network. The
 * no-argument constructor reads frameTable, and loadImages must fill images before draw or
 * ensureLoaded meet an in-table frame, because both index it. Missing images are requested again
 * after 60 seconds, and evictExpired drops entries whose lastUsed is over 180 seconds old.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

public final class TileSheet
{

    static
    {
        Static.regClass(151);
        cinitclone();
    }

    public static void cinitclone()
    {
        // Fills constants first, because every other method indexes frameTable and images through
        // it.
        initTable();
        cache = new SyncHashtable();
    }

    public static void clears()
    {
    }

    /**
     * Builds an instance only for its constructor, which reloads frameTable.
     */
    public static void instantiate()
    {
        new TileSheet();
    }

    /**
     * Any exception ends the sweep early and is swallowed, so entries not yet visited stay until
     * the next call.
     */
    public static void evictExpired()
    {
        try
        {
            Enumeration enumeration;
            for(enumeration = cache.keys(); enumeration.hasMoreElements();)
            {
                String s = (String)enumeration.nextElement();
                ImageEntry entry = (ImageEntry)cache.get(s);
                if(System.currentTimeMillis() - entry.lastUsed > 180000L)
                    cache.remove(s);
            }

        }
        catch(Exception e)
        {
            return;
        }
    }

    /**
     * Clears the old array and runs the collector before loading, so the old and new sheets are
     * not both referenced; the five sheets fill slots 0 to 4.
     */
    public static void loadImages()
    {
        images = null;
        System.gc();
        Image aimage[] = new Image[constants[0]];
        aimage[constants[1]] = GameScreen.loadImage(StringDecryptor.decode(""));
        aimage[constants[2]] = GameScreen.loadImage(StringDecryptor.decode(""));
        aimage[constants[3]] = GameScreen.loadImage(StringDecryptor.decode(""));
        aimage[constants[4]] = GameScreen.loadImage(StringDecryptor.decode(""));
        aimage[constants[5]] = GameScreen.loadImage(StringDecryptor.decode(""));
        images = aimage;
        int ai[] = new int[constants[2]];
        ai[constants[1]] = constants[6];
        Image.createRGBImage(ai, constants[2], constants[2], constants[2] != 0);
    }

    public static void unloadImages()
    {
        images = null;
        System.gc();
    }

    /**
     * Frames that fit their sheet report true at once. A cached frame's first call always reports
     * false, even when the record store held the image, and so does a call that sends the request
     * again; once the image is decoded, the call reports true.
     */
    public static boolean ensureLoaded(int i)
    {
        // Frames outside the sheet table come from the record store or are requested from the server
        if(i >= frameTable.length || frameTable[i][constants[2]] >= images[frameTable[i][constants[1]]].getWidth() || frameTable[i][constants[4]] >= images[frameTable[i][constants[1]]].getWidth() || frameTable[i][constants[3]] >= images[frameTable[i][constants[1]]].getHeight() || frameTable[i][constants[5]] >= images[frameTable[i][constants[1]]].getHeight())
        {
            ImageEntry entry;
            if((entry = (ImageEntry)cache.get(String.valueOf(i))) == null)
            {
                entry = new ImageEntry();
                // The entry is cached before decoding, so later calls skip the record store; the
                // key, like the record name, is the decimal frame number.
                cache.put(String.valueOf(i), entry);
                entry.image = ImageDecoder.decode(RecordEntry.loadRecord(String.valueOf(i)));
                if(entry.image == null)
                {
                    entry.requestTime = System.currentTimeMillis();
                    Network.getInstance().requestImage(i);
                }
                return constants[1] != 0;
            }
            if(entry.image != null)
                return constants[2] != 0;
            if(entry.image == null && System.currentTimeMillis() - entry.requestTime > 60000L)
            {
                entry.requestTime = System.currentTimeMillis();
                Network.getInstance().requestImage(i);
                return constants[1] != 0;
            }
        }
        return constants[2] != 0;
    }

    public static void draw(ScaledGraphics draw, int frameIndex, int x, int y, int transform, int anchor)
    {
        // This is the same fit test as ensureLoaded: column 0 picks the sheet, and x, y, width and
        // height in columns 1 to 4 must each be smaller than the matching sheet dimension.
        if(frameIndex < frameTable.length && frameTable[frameIndex][constants[2]] < images[frameTable[frameIndex][constants[1]]].getWidth() && frameTable[frameIndex][constants[4]] < images[frameTable[frameIndex][constants[1]]].getWidth() && frameTable[frameIndex][constants[3]] < images[frameTable[frameIndex][constants[1]]].getHeight() && frameTable[frameIndex][constants[5]] < images[frameTable[frameIndex][constants[1]]].getHeight())
        {
            draw.drawRegion(images[frameTable[frameIndex][constants[1]]], frameTable[frameIndex][constants[2]], frameTable[frameIndex][constants[3]], frameTable[frameIndex][constants[4]], frameTable[frameIndex][constants[5]], transform, x, y, anchor);
            return;
        }
        ImageEntry model;
        if((model = (ImageEntry)cache.get(String.valueOf(frameIndex))) == null)
        {
            model = new ImageEntry();
            cache.put(String.valueOf(frameIndex), model);
            model.image = ImageDecoder.decode(RecordEntry.loadRecord(String.valueOf(frameIndex)));
            if(model.image == null)
            {
                model.requestTime = System.currentTimeMillis();
                Network.getInstance().requestImage(frameIndex);
            }
        } else
        if(model.image == null && System.currentTimeMillis() - model.requestTime > 60000L)
        {
            model.requestTime = System.currentTimeMillis();
            Network.getInstance().requestImage(frameIndex);
        }
        if(model != null)
        {
            if(model.image != null)
                draw.drawRegion(model.image, constants[1], constants[1], model.image.getWidth(), model.image.getHeight(), transform, x, y, anchor);
            // lastUsed is refreshed on each cache draw, even while the image is still missing,
            // which keeps that entry from evictExpired.
            model.lastUsed = System.currentTimeMillis();
        }
    }

    /**
     * Decodes the bytes into the frame's entry, creating one if absent. Unless GameMidlet.modeByte
     * is 1, it also saves the raw bytes under the frame number, where ensureLoaded and draw look
     * first.
     */
    public static void store(int frameIndex, byte abyte0[])
    {
        ImageEntry entry;
        if((entry = (ImageEntry)cache.get(String.valueOf(frameIndex))) == null)
        {
            entry = new ImageEntry();
            cache.put(String.valueOf(frameIndex), entry);
        }
        entry.image = ImageDecoder.decode(abyte0);
        if(GameMidlet.modeByte != constants[2])
            RecordEntry.saveRecord(String.valueOf(frameIndex), abyte0);
    }

    /**
     * Returns column 4, the value draw passes to drawRegion as the region height.
     */
    public static int getFrameDuration(int frameIndex)
    {
        return frameTable[frameIndex][constants[5]];
    }

    /**
     * Each argument is narrowed to short, so 40000 is stored as -25536. This constructor leaves
     * frameTable alone.
     */
    public TileSheet(int frameWidth, int frameHeight, int framesPerRow, int totalFrames)
    {
        originX = (short)frameWidth;
        clipY = (short)frameHeight;
        clipWidth = (short)framesPerRow;
        clipHeight = (short)totalFrames;
    }

    /**
     * Values 0 to 4 serve as frameTable column and images slot indices, and 5 is the row length
     * and sheet count.
     */
    private static void initTable()
    {
        constants = new int[7];
        constants[0] = 5;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = -0x78000000;
    }

    public TileSheet()
    {
        loadFrames();
    }

    /**
     * Reads a signed short frame count, then for each frame an unsigned byte sheet index and four
     * signed shorts. A failure prints and stops the read: after the count, the rows not reached
     * stay zero; before it, or on a negative count, frameTable keeps its old value.
     */
    private static void loadFrames()
    {
        try
        {
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(RecordEntry.loadRecord(StringDecryptor.decode(""))));
            frameTable = new int[dis.readShort()][constants[0]];
            for(int i = constants[1]; i < frameTable.length; i++)
            {
                frameTable[i][constants[1]] = dis.readUnsignedByte();
                frameTable[i][constants[2]] = dis.readShort();
                frameTable[i][constants[3]] = dis.readShort();
                frameTable[i][constants[4]] = dis.readShort();
                frameTable[i][constants[5]] = dis.readShort();
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    private static int constants[];

    public short originX;

    public short clipY;

    public short clipWidth;

    public short clipHeight;

    private static SyncHashtable cache;

    /**
     * Rows hold sheet index, x, y, width and height; the table is null until loadFrames succeeds.
     */
    public static int frameTable[][];

    private static Image images[];
}
