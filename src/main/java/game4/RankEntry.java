// Written from its callers in this package
package game4;

import java.io.*;

public class RankEntry {
    public boolean bagItems;
    public int deadline;
    public int hits;
    public int itemId;
    public int kind;
    public int level;
    public int maxHits;
    public int misses;
    public String name;
    public RankEntry owner;
    public int startTime;
    public int timestamp;
    public static void clearAll() {
    }
    public boolean isOpen() {
        return false;
    }
    public boolean isReady() {
        return false;
    }
    public static InputStream openResource(String p0) {
        return "".getClass().getResourceAsStream(p0);
    }
    public static RankEntry parse(ItemDef p0, String p1) {
        return null;
    }
    public int read(byte[] p0, int p1, int p2) {
        return 0;
    }
    public int readUnsignedShort() {
        return 0;
    }
    public int remainingTime() {
        return 0;
    }
}
