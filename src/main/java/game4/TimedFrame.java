/*
 * Holds an image with a frame index and a kind byte, plus a start time stamped from the system
 * clock at construction and an accumulated total.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class TimedFrame {

    public Image image = null;
    public int frame;
    public byte kind;
    public long startTime;
    public long accumulated = 0;

    public TimedFrame() {
        this.startTime = System.currentTimeMillis();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(93);
        cinitclone();
    }
}
