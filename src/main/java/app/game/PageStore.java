/*
 * Plays animated pages built from image fragments. parsePage turns a page's layout bytes into a
 * Snapshot of blocks, bricks and a code sequence, which is cached in pageTable. The page image is
 * held as a TimedImage in entries, filled from the record store or by storePage. register queues
 * an instance on Layer.updateQueue, where update requests any missing layout or image and advances
 * frameIndex, and draw paints that frame's bricks. expirePages and expireEntries drop stale cache
 * entries.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class PageStore extends Layer {
/**
 * Index into pageSlots; its decimal string is also the key into pageTable and entries, and it must
 * be below pageSlots.length.
 */
private short pageId;
private int direction;
private TimedImage cacheEntry;
private int frameIndex;
private boolean looping;
private byte ttl = (byte)constants[0];
/**
 * Absolute deadline in milliseconds, or -1 for none; when it is set, it decides removal instead of
 * ttl.
 */
private long expireTime;
private int originX, originY;
/**
 * Parsed layouts keyed by id string; a Snapshot whose codes are null marks a layout that was
 * requested but has not arrived.
 */
private static ObjectCache pageTable;
private static Snapshot[] pageSlots;
private static ObjectCache entries;
private static int[] constants;
static {
Static.regClass(100); cinitclone();
}
private static boolean isPositive(int i) {return i > 0;}
private static boolean isNull(Object o) {return o == null;}
/**
 * Queues a new page on Layer.updateQueue. A negative ttl turns looping on. A positive duration,
 * multiplied by constants[2], sets the deadline from now; otherwise expireTime stays -1.
 */
public static void register(short pageId, int originX, int originY, byte ttl, short duration, int direction) {
PageStore page;
page = new PageStore();
page.pageId = pageId;
page.originX = originX;
page.originY = originY;
page.ttl = ttl;
if (isNegative(page.ttl)) {
page.looping = constants[1] != 0;
"".length();
if (null != null) return;
} else {
page.looping = constants[0] != 0;
}
if (isPositive(duration)) {
page.expireTime = System.currentTimeMillis() +
duration * constants[2];
"".length();
if (-" ".length() >= 0) return;
} else {
page.expireTime = -1;
}
page.direction = direction;
Layer.updateQueue.addElement(page);
}
private static boolean isNotPositive(int i) {return i <= 0;}
private Snapshot currentSlot() {return pageSlots[pageId];
}
private static void initConstants() {
constants = new int[6];
constants[0] = (109 + 154 - 241 + 176 ^ 130 + 96 - 102 + 31)
& (101 + 168 - 161 + 136 ^ 32 + 62 - -24 + 51 ^ -" ".length());
constants[1] = " ".length();
constants[2] = ~0x7013 & 0x73fb;
constants[3] = 175 + 31 - 120 + 90 ^ 11 + 141 - 150 + 162;
constants[4] = "  ".length();
constants[5] = 0x1b ^ 3;
}
private static boolean isNonZero(int i) {return i != 0;}
private static int compareLongs(long l, long l1) {
return (l < l1) ? (-1) : ((l == l1) ? 0 : 1);
}
/**
 * Paints each cell of the current brick by copying one block rectangle of the image to originX
 * plus or minus the cell's x offset, and to originY plus its y offset less one. Nothing is drawn
 * before update has both the image and the codes, or once frameIndex is past the sequence.
 */
public final void draw(ScaledGraphics graphics) {
if (!(isNotNull(cacheEntry) && isNotNull(cacheEntry.image)
&& isNotNull(currentSlot().codes))) return;
if (!isLess(frameIndex, currentSlot().codes.length)) return;
PackedData brick = currentSlot().bricks[
currentSlot().codes[
frameIndex]];
int index = constants[0];
// indices, weights and flags were allocated with one shared count, so bounding by indices covers
// all three; parsePage already range-checked the block indices in flags.
while (isLess(index, brick.indices.length)) {
Snapshot snapshot = currentSlot();
byte blockIndex = brick.flags[index];
Bounds2 block = snapshot.blocks[
blockIndex];
// a positive direction draws unmirrored, otherwise mirrored around originX
if (isPositive(direction)) {
graphics.drawRegion(cacheEntry.image, block.x, block.y,
block.width, block.height,
constants[0], originX + brick.indices[index],
originY + brick.weights[index] -
constants[1],
constants[3]);
"".length();
if ((21 + 95 + 17 ^ 26 + 35 + 37) <= 0) return;
} else {
graphics.drawRegion(cacheEntry.image, block.x, block.y,
block.width, block.height,
constants[4], originX - brick.indices[index],
originY + brick.weights[index] -
constants[1],
constants[5]);
}
++index;
"".length();
if ((123 + 152 - 277 + 164 ^ (204 ^ 179) & (53 ^ 158 ^ 182 ^
240)) < 0) return;
}
}
private static boolean isZero(int i) {return i == 0;}
/**
 * Removes images whose startTime is over 60000 ms old. update refreshes startTime on every
 * drawable tick, so only images of pages that are no longer updated age out. Any exception stops
 * the sweep.
 */
public static void expireEntries() {
try {
Enumeration enumeration = entries.keys();
while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
String key = (String) enumeration.nextElement();
TimedImage entry = (TimedImage) entries.get(key);
if (isPositive(compareTimes(System.currentTimeMillis() -
entry.startTime,
60000))) {
entries.remove(key);
"".length();
}
"".length();
if ("  ".length() >= "   ".length()) return;
}
} catch (Exception e) {
"".length();
return;
}
}
/**
 * Parses only while the stored entry's codes are still null, so a loaded layout is never replaced.
 * It relies on update having stored a placeholder first, because the lookup result is dereferenced
 * directly. A failed parse stores null, and the next update then re-creates the placeholder and
 * asks again.
 */
public static void loadPage(short pageId, byte[] data) {
if (isNull(((Snapshot) pageTable.get(String.valueOf(pageId))).codes)) {
new Snapshot();
Snapshot snapshot = parsePage(data);
pageTable.put(String.valueOf(pageId), snapshot);
"".length();
}
}
/**
 * First makes sure a layout exists: an unknown id gets a placeholder and a request of type
 * constants[1], repeated when the layout is still empty after 3000 ms. With codes present, it
 * makes sure an image exists: the record store is tried first, then a request of type
 * constants[0], repeated after 6000 ms. Only when both are present does the animation advance.
 */
public final void update() {
try {
pageSlots[pageId] = (Snapshot) pageTable.get(String.valueOf(pageId));
if (isNull(pageSlots[pageId])) {
pageSlots[pageId] = new Snapshot();
pageTable.put(String.valueOf(pageId), pageSlots[pageId]);
"".length();
currentSlot().version = System.currentTimeMillis();
Network.getInstance().send(
(byte) constants[1],
pageId);
"".length();
if (((0xa7 ^ 0xb1 ^ (0x5e ^ 0x44)) & (0x36 ^ 0x75 ^ (0xfb ^ 0xb4) ^ -" ".length())) != 0) return;
} else if (isNull(currentSlot().codes) &&
(isPositive(compareLongs(System.currentTimeMillis()
- currentSlot().version,
3000)))) {
currentSlot().version = System.currentTimeMillis();
Network.getInstance().send(
(byte) constants[1],
pageId);
}
if (isNotNull(currentSlot().codes)) {
cacheEntry = (TimedImage) entries.get(String.valueOf(pageId));
if (isNull(cacheEntry)) {
cacheEntry = new TimedImage();
entries.put(String.valueOf(pageId), cacheEntry);
"".length();
cacheEntry.image = ImageDecoder.decode(RecordEntry.readRecord(StringDecryptor.
decode("") +
String.valueOf(pageId)));
if (isNull(cacheEntry.image)) {
cacheEntry.ticks = System.currentTimeMillis();
Network.getInstance().send(
(byte) constants[0],
pageId);
"".length();
if (-"   ".length() >= 0) return;
}
} else if (isNull(cacheEntry.image) &&
(isPositive(compareLongs(System.currentTimeMillis() -
cacheEntry.ticks,
6000)))) {
cacheEntry.ticks = System.currentTimeMillis();
Network.getInstance().send(
(byte) constants[0],
pageId);
}
}
if (!(isNotNull(cacheEntry) && isNotNull(cacheEntry.image) &&
isNotNull(currentSlot().codes))) return;
frameIndex += constants[1];
// At the end of the sequence, a page with a deadline restarts until the deadline passes and then
// leaves the queue. Without a deadline, a looping page restarts and any other page spends one ttl.
// Example with ttl 3: the ends take it to 2 and then 1 with restarts, then to 0 and removal, so
// three passes play.
if (isGreaterOrEqual(frameIndex, currentSlot().codes.length)) {
if (isNonZero(compareLongs(expireTime, -1))) {
if (isNotPositive(compareLongs(expireTime -
System.currentTimeMillis(),
0))) {
Layer.updateQueue.removeElement(this);
"".length();
"".length();
if (" ".length() < -" ".length()) return;
} else {
frameIndex = constants[0];
"".length();
if (-" ".length() >= 0) return;
}
} else if (isZero(looping ? 1 : 0)) {
ttl -= constants[1];
if (isNotPositive(ttl)) {
Layer.updateQueue.removeElement(this);
"".length();
"".length();
if ("   ".length() == 0) return;
} else {
frameIndex = constants[0];
}
} else {
frameIndex = constants[0];
}
}
// Marks the image as in use so expireEntries keeps it.
cacheEntry.startTime = System.currentTimeMillis();
} catch (Exception e) {
System.out.println(StringDecryptor.decode("") + e.toString());
}
}
/**
 * Reads a big-endian layout: a byte block count and its blocks, then a short brick count where
 * each brick has a byte cell count and cells of short x offset, short y offset and byte block
 * index, then a short code count and short brick indices. Returns null on an out-of-range index or
 * on any read failure.
 */
private static Snapshot parsePage(byte[] data) {
try {
Snapshot snapshot = new Snapshot();
ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
DataInputStream dataStream = new DataInputStream(byteStream);
// each block: one skipped byte, then x, y, width and height
snapshot.blocks = new Bounds2[dataStream.readByte()];
int index = constants[0];
while (isLess(index, snapshot.blocks.length)) {
snapshot.blocks[index] = new Bounds2();
dataStream.readByte();
"".length();
snapshot.blocks[index].x = dataStream.readUnsignedByte();
snapshot.blocks[index].y = dataStream.readUnsignedByte();
snapshot.blocks[index].width = dataStream.readUnsignedByte();
snapshot.blocks[index].height = dataStream.readUnsignedByte();
++index;
"".length();
if (null != null) return null;
}
snapshot.bricks = new PackedData[dataStream.readShort()];
int blockIndex = constants[0];
while (isLess(blockIndex, snapshot.bricks.length)) {
snapshot.bricks[blockIndex] = new PackedData();
// Counts are read signed, so a count byte of 0x80 or above makes the array allocation throw and
// the page parse to null.
int count = dataStream.readByte();
snapshot.bricks[blockIndex].indices = new short[count];
snapshot.bricks[blockIndex].weights = new short[count];
snapshot.bricks[blockIndex].flags = new byte[count];
int cellIndex = constants[0];
while (isLess(cellIndex, count)) {
snapshot.bricks[blockIndex].indices[cellIndex] =
dataStream.readShort();
snapshot.bricks[blockIndex].weights[cellIndex] =
dataStream.readShort();
byte flag = dataStream.readByte();
if (flag < 0 || flag >= snapshot.blocks.length) return null;
snapshot.bricks[blockIndex].flags[cellIndex] = flag;
++cellIndex;
"".length();
if ("  ".length() == 0) return null;
}
++blockIndex;
"".length();
if ("   ".length() <= ((0x56 ^ 0x61) & ~(0x92 ^ 0xa5))) return null;
}
int count = dataStream.readShort();
snapshot.codes = new short[count];
int codeIndex = constants[0];
while (isLess(codeIndex, count)) {
short code = dataStream.readShort();
if (code < 0 || code >= snapshot.bricks.length) return null;
snapshot.codes[codeIndex] = code;
++codeIndex;
"".length();
if ("   ".length() >= (78 ^ 74)) return null;
}
return snapshot;
} catch (Exception e) {
"".length();
return null;
}
}
/**
 * Stores the decoded image under the key string, creating the entry if needed. When
 * GameMidlet.mode differs from constants[1], it also saves the raw bytes to the record store. A
 * failed decode leaves image null, which update answers with a new request after 6000 ms.
 */
public static void storePage(byte key, byte[] data) {
TimedImage entry;
if (isNull(entry = (TimedImage) entries.get(String.valueOf(key)))) {
entry = new TimedImage();
entries.put(String.valueOf(key), entry);
"".length();
}
entry.image = ImageDecoder.decode(data);
if (isNotEqual(GameMidlet.mode, constants[1])) {
RecordEntry.writeRecord(StringDecryptor.decode("") + String.valueOf(key),
data);
}
}
private static boolean isLess(int i, int i1) {return i < i1;
}
private static int compareTimes(long l, long l1) {
return (l < l1) ? (-1) : ((l == l1) ? 0 : 1);
}
private static boolean isNotNull(Object o) {return o != null;}
/**
 * Drops layouts whose createdAt is over 600000 ms old; a dropped page that is still queued gets a
 * fresh placeholder and request on its next update.
 */
public static void expirePages() {
try {
Enumeration enumeration = pageTable.keys();
while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
String key = (String) enumeration.nextElement();
Snapshot snapshot = (Snapshot) pageTable.get(key);
if (isPositive(compareDeadlines(System.currentTimeMillis() -
snapshot.createdAt,
600000))) {
pageTable.remove(key);
"".length();
}
"".length();
if (" ".length() > (55 ^ 51)) return;
}
} catch (Exception e) {
"".length();
return;
}
}
private static boolean isGreaterOrEqual(int i, int i1) {return i >= i1;
}
/**
 * The constants must be filled before pageSlots is sized from constants[3], which bounds every
 * valid pageId.
 */
public static void cinitclone() {
initConstants();
pageSlots = new Snapshot[constants[3]];
entries = new ObjectCache();
pageTable = new ObjectCache();
}
public static void clears() {
}
private static boolean isNegative(int i) {return i < 0;
}
public PageStore() {
super();
expireTime = 0;
}
private static boolean isNotEqual(int i, int i1) {return i != i1;
}
private static int compareDeadlines(long l, long l1) {
return (l < l1 ? -1 : (l == l1 ? 0 : 1));
}
}
