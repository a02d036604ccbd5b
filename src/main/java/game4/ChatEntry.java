/*
 * Holds an entry's position, text, label, kind and start/end pair; AutoTask reads start as the
 * slot and end as the id, and compares x with y.
 */
package game4;

public final class ChatEntry {
    public int start;
    public int end;
    public int y;
    public int x;
    public String text;
    public String label;
    public int kind;

    public ChatEntry(byte kind, int x2, int y2, String text2, String label2, int start2, int end2) {
        this.x = x2;
        this.y = y2;
        this.kind = kind;
        this.text = text2;
        this.label = label2;
        this.start = start2;
        this.end = end2;
    }
    /**
     * Returns 0 whatever the field holds.
     */
    public int start() {
        return 0;
    }
}
