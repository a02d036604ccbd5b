/*
 * Loads a frame-based sprite animation for a resource id and draws the current frame in two
 * passes. Data comes either from a loaded SpriteFile in ResourceCache.entryCache, or from a
 * resource stream decoded by parseData. Failing both, it asks ResourceCache to load the entry and
 * retries on each draw through isReady. parseData splits each frame's points by layer into two
 * lists. draw paints the layer-0 list and drawOverlay paints the rest, both cutting each cell's
 * source rectangle to the image bounds. advance is meant to be called each tick: it walks
 * frameSequence to pick the shown frame, sets finished, and pauses between loops according to
 * mode, deadline and timeout.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class TileLayer {
    public short resourceId;
    /**
     * Becomes true once parsing reaches the chunk data or a loaded cache entry is copied in.
     * isReady keeps retrying the load until then.
     */
    private boolean visible;

    private boolean paused;
    
    public boolean finished;
    public SyncVector sequences;
    public SpriteSheet2[] cells;
    public byte[] frameSequence;

    /**
     * Only slots 0, 1 and 3 are filled by parseData. Slot 2 stays null unless a cache entry
     * supplies it.
     */
    public byte[][] decompressedData;
    public byte[] layerOffsets;

    public int paletteIndex;
    public int maxHeight;
    /**
     * deadline is compared with System.currentTimeMillis in mode 2. timeout is the pause length in
     * milliseconds after each loop.
     */
    public long deadline;
    public int timeout;
    private long pauseUntil;
    private byte mode;
    private byte frameIndex;
    private byte sequenceIndex;

    static {
        Static.regClass(61);
    }

    /**
     * Loading starts at once, so a cached or bundled resource can be ready before the first draw.
     */
    public TileLayer(short resourceId, long deadline, int timeout) {
        sequences = new SyncVector();
        decompressedData = new byte[4][];
        layerOffsets = new byte[4];
        sequences = new SyncVector();
        this.resourceId = resourceId;
        this.deadline = deadline;
        this.timeout = timeout;
        loadResource();

        // A deadline of -1 loops with pauses; every other deadline uses the timed mode
        if (deadline == -1L) {
            mode = 3;
        } else if (deadline == 0L) {
            mode = 2;
        } else {
            mode = 2;
        }
    }

    /**
     * Nothing is loaded here and mode stays at its default 0, so advance sets finished at each
     * wrap and never pauses.
     */
    public TileLayer() {
        sequences = new SyncVector();
        decompressedData = new byte[4][];
        layerOffsets = new byte[4];
    }

    // Starts loading the resource when it is not available yet
    private boolean isReady() {
        // Returning false makes draw and drawOverlay skip painting this call, while a new load
        // attempt is made.
        if (visible) {
            return true;
        }

        loadResource();
        return false;
    }

    private void loadResource() {
        try {
            // The cache is keyed by the decimal text of resourceId.
            SpriteFile spriteFile = (SpriteFile) ResourceCache.entryCache.get(String.valueOf(resourceId));

            if (spriteFile == null) {
                DataInputStream stream = MathUtil.openResource(StringDecryptor.decode("") + resourceId);

                if (stream != null) {
                    // The buffer is sized from available() cut to a short, and a single read fills
                    // it.
                    byte[] data = new byte[(short) stream.available()];
                    stream.read(data, 0, data.length);
                    parseData(data);
                } else {
                    // With no bundled stream, the cache is asked to load the entry. A later
                    // isReady call then finds it in entryCache.
                    ResourceCache.loadEntry(resourceId);
                }
            } else if (spriteFile != null && spriteFile.loaded) {
                sequences = spriteFile.buffer;
                cells = spriteFile.partList;
                paletteIndex = spriteFile.version;
                maxHeight = spriteFile.chunkCount;
                frameSequence = spriteFile.header;
                layerOffsets = spriteFile.data;
                decompressedData = spriteFile.chunks;
                visible = spriteFile.loaded;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a parse problem, falls back to asking the cache for the
            // entry.
            ResourceCache.loadEntry(resourceId);
        }
    }

    private void setPaused(boolean value) {
        // Pausing only happens with a positive timeout. For example, timeout 500 makes pauseUntil
        // 500 ms from now, and advance resumes once that passes. With timeout 0 or less, paused is
        // forced false and loops run back to back.
        if (timeout > 0) {
            paused = value;

            if (paused) {
                pauseUntil = System.currentTimeMillis() + timeout;
            }
        } else {
            paused = false;
        }
    }

    public final void parseData(byte[] data) {
        if (data == null) return;

        DataInputStream stream = null;

        try {
            // If sequences came from a cache entry, this clears that entry's vector too, since the
            // reference is shared.
            sequences.removeAllElements();
            cells = null;
            stream = new DataInputStream(new ByteArrayInputStream(data));

            // Layout: cell count, then per cell one skipped byte and four unsigned bytes. readByte
            // is signed, so a negative count throws here. The outer catch then leaves visible
            // false.
            byte blockCount = stream.readByte();
            cells = new SpriteSheet2[blockCount];

            for (int blockIdx = 0; blockIdx < blockCount; blockIdx++) {
                stream.readUnsignedByte();
                cells[blockIdx] = new SpriteSheet2(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
            }

            int maxY = 0;
            short frameCount = stream.readShort();

            for (int sequenceIdx = 0; sequenceIdx < frameCount; sequenceIdx++) {
                // Each frame is a byte point count followed by points. A point's layer byte
                // decides its list: 0 goes to the first list (drawn by draw), any other value to
                // the second (drawn by drawOverlay).
                byte pointCount = stream.readByte();
                SyncVector flags = new SyncVector();
                SyncVector frames = new SyncVector();

                for (int pointIdx = 0; pointIdx < pointCount; pointIdx++) {
                    Position point = new Position(stream.readShort(), stream.readShort(), stream.readByte());
                    point.kind = stream.readByte();
                    point.layer = stream.readByte();

                    if (point.layer == 0) {
                        flags.addElement(point);
                    } else {
                        frames.addElement(point);
                    }

                    // maxY ends as the largest absolute y over all points of all frames. For
                    // example, points at y -12 and 5 give 12.
                    if (maxY < MathUtil.abs(point.y)) {
                        maxY = MathUtil.abs(point.y);
                    }
                }

                sequences.addElement(new FieldPair(flags, frames));
            }

            // With zero cells, this index throws and parsing stops before visible is set.
            paletteIndex = cells[0].width;
            maxHeight = (short) maxY;
            // The frame order is stored as shorts but kept as bytes, so only the low 8 bits of
            // each index survive.
            short spriteCount = (short) stream.readUnsignedByte();
            frameSequence = new byte[spriteCount];

            for (int spriteIdx = 0; spriteIdx < spriteCount; spriteIdx++) {
                frameSequence[spriteIdx] = (byte) stream.readShort();
            }

            // One byte is skipped. The next three byte lists go to decompressedData slots 0, 1 and
            // 3 in that order.
            stream.readByte();
            int chunkCount = stream.readByte();
            decompressedData[0] = new byte[chunkCount];

            int chunkIdx;

            for (chunkIdx = 0; chunkIdx < chunkCount; chunkIdx++) {
                decompressedData[0][chunkIdx] = stream.readByte();
            }

            chunkCount = stream.readByte();
            decompressedData[1] = new byte[chunkCount];

            for (chunkIdx = 0; chunkIdx < chunkCount; chunkIdx++) {
                decompressedData[1][chunkIdx] = stream.readByte();
            }

            chunkCount = stream.readByte();
            decompressedData[3] = new byte[chunkCount];

            for (chunkIdx = 0; chunkIdx < chunkCount; chunkIdx++) {
                decompressedData[3][chunkIdx] = stream.readByte();
            }

            // Set before the offsets are read, so data that ends right after the chunk lists still
            // counts as loaded.
            visible = true;

            // Offsets derived from the chunk sizes, then replaced by the values stored in the data
            try {
                layerOffsets[0] = (byte) (decompressedData[0].length - 7);
                layerOffsets[1] = (byte) (decompressedData[1].length - 7);
                layerOffsets[2] = (byte) (decompressedData[3].length - 7);
                layerOffsets[3] = (byte) (decompressedData[3].length - 7);
            } catch (Exception e) {
            }

            // Only three offset bytes are stored, and slot 3 copies slot 2. If the data ends
            // partway, readByte throws and the remaining slots keep the size-derived values above.
            layerOffsets[0] = stream.readByte();
            layerOffsets[1] = stream.readByte();
            layerOffsets[2] = stream.readByte();
            layerOffsets[3] = layerOffsets[2];
        } catch (Exception e) {

        } finally {
            try {
                stream.close();
            } catch (Exception e) {
                
            }
        }
    }

    public final void draw(ScaledGraphics g, int x, int y) {
        try {
            // isReady also kicks off loading, so draw doubles as the retry point while the
            // resource is missing.
            if (!isReady()) {
                return;
            }

            // Nothing is drawn while paused, so the sprite is hidden during the pause between
            // loops.
            if (paused) {
                return;
            }

            if (sequenceIndex >= sequences.size()) {
                return;
            }

            SyncVector points = ((FieldPair) sequences.elementAt(sequenceIndex)).first;

            for (int i = 0; i < points.size(); i++) {
                Position p = (Position) points.elementAt(i);
                // p.z selects the source cell. The image is fetched by resourceId for every point.
                SpriteSheet2 res = cells[p.z];
                ImageEntry image = ResourceCache.fetchImage(resourceId);

                if (image != null && image.icon != null) {
                    short pointX = p.x;
                    int spriteWidth = res.width;         
                    int spriteHeight = res.height;
                    int spriteX = res.x;
                    int spriteY = res.y;

                    // A cell origin beyond the image resets to 0, then the width and height are
                    // cut to the image edge. For example, with image width 64, cell x 50 and width
                    // 20, 14 columns are drawn.
                    if (spriteX > image.icon.getWidth()) {
                        spriteX = 0;
                    }

                    if (spriteY > image.icon.getHeight()) {
                        spriteY = 0;
                    }

                    if (spriteX + spriteWidth > image.icon.getWidth()) {
                        spriteWidth = image.icon.getWidth() - spriteX;
                    }

                    if (spriteY + spriteHeight > image.icon.getHeight()) {
                        spriteHeight = image.icon.getHeight() - spriteY;
                    }
                    // Points of kind 1 pass transform value 2, all others 0. The destination is
                    // the point's offset from (x, y).
                    g.drawRegion(image.icon, spriteX, spriteY, spriteWidth, spriteHeight, p.kind == 1 ? 2 : 0, x + pointX, y + p.y, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringDecryptor.decode("") + resourceId);
        }
    }

    public final void drawOverlay(ScaledGraphics g, int x, int y) {
        try {
            if (!isReady()) {
                return;
            }

            if (paused) {
                return;
            }

            if (sequenceIndex >= sequences.size()) {
                return;
            }

            // Same cell lookup and cutting as draw, but over the second list, the points whose
            // layer is not 0.
            SyncVector points = ((FieldPair) sequences.elementAt(sequenceIndex)).second;

            for (int i = 0; i < points.size(); i++) {
                Position p = (Position) points.elementAt(i);
                SpriteSheet2 res = cells[p.z];
                ImageEntry image = ResourceCache.fetchImage(resourceId);

                if (image != null && image.icon != null) {
                    short pointX = p.x;
                    int spriteWidth = res.width;
                    int spriteHeight = res.height;
                    int spriteX = res.x;
                    int spriteY = res.y;

                    if (spriteX > image.icon.getWidth()) {
                        spriteX = 0;
                    }

                    if (spriteY > image.icon.getHeight()) {
                        spriteY = 0;
                    }

                    if (spriteX + spriteWidth > image.icon.getWidth()) {
                        spriteWidth = image.icon.getWidth() - spriteX;
                    }

                    if (spriteY + spriteHeight > image.icon.getHeight()) {
                        spriteHeight = image.icon.getHeight() - spriteY;
                    }
                    g.drawRegion(image.icon, spriteX, spriteY, spriteWidth, spriteHeight, p.kind == 1 ? 2 : 0, x + pointX, y + p.y, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringDecryptor.decode("") + resourceId);
        }
    }

    public final void advance() {

        // Does nothing until at least one frame exists. Any exception, such as a missing
        // frameSequence, is swallowed, and the frame stays as it was.
        if (sequences.size() > 0) {
            try {
                if (!paused) {
                  
                    switch (mode) {                        
                        // frameIndex starts at 0 and is incremented before use, so entry 0 is
                        // shown only after a wrap. With 3 entries, frameIndex runs 1, 2, 3, then 4
                        // exceeds 3 and wraps to 0. At 3 the array read throws, the catch below
                        // swallows it, and sequenceIndex keeps its previous value.
                        case 0:
                            frameIndex = (byte) (frameIndex + 1);

                            if (frameIndex > frameSequence.length) {
                                finished = true;
                                frameIndex = 0;
                            }
                            sequenceIndex = frameSequence[frameIndex];
                            return;
                        case 1:
                            frameIndex = (byte) (frameIndex + 1);

                            if (frameIndex > frameSequence.length) {
                                frameIndex = 0;
                                finished = true;
                            }

                            sequenceIndex = frameSequence[frameIndex];
                            return;
                        case 2:
                            frameIndex = (byte) (frameIndex + 1);

                            // finished is set only when frameIndex lands on the last entry after
                            // the deadline has passed. For example, with 4 entries that is index
                            // 3. A deadline of 0 is always past.
                            if (frameIndex == (byte) (frameSequence.length - 1) && deadline - System.currentTimeMillis() < 0L) {
                                finished = true;
                            }

                            // Mode 2 also pauses after each wrap, if timeout is positive, so the
                            // loop repeats with gaps until the owner reacts to finished.
                            if (frameIndex > frameSequence.length) {
                                frameIndex = 0;
                                setPaused(true);
                            }
                            sequenceIndex = frameSequence[frameIndex];
                            return;
                        // Mode 3, chosen for deadline -1, loops with pauses and never sets
                        // finished.
                        case 3:
                            frameIndex = (byte) (frameIndex + 1);

                            if (frameIndex > frameSequence.length) {
                                frameIndex = 0;
                                setPaused(true);
                            }
                            sequenceIndex = frameSequence[frameIndex];
                            return;
                        default:
                            return;
                    }
                } else if (pauseUntil - System.currentTimeMillis() < 0L) {
                    setPaused(false);
                }
            } catch (Exception e) {
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
