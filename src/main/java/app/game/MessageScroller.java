package app.game;

import java.util.Random;
import java.util.Vector;

public final class MessageScroller extends Thread {

    private int index = 0;
    public static String messages;
    public static long delay;
    public static boolean running;
    private static Random random;

    public static void cinitclone() {
        random = new Random();
    }

    @Override
    public final void run() {
        String delimiter = ";";
        String source = messages;
        Vector items = new Vector();

        if (!source.endsWith(delimiter)) {
            source = source + delimiter;
        }

        int start = 0;
        int end = source.indexOf(delimiter);

        while (end != -1) {
            items.addElement(source.substring(start, end));
            start = end + delimiter.length();
            end = source.indexOf(delimiter, start);
        }

        String[] lines = new String[items.size()];
        items.copyInto(lines);
        String[] dialogue = lines;

        while (running) {
            this.index = (1 + this.index) % dialogue.length;
            Network.getInstance().send("@" + MessageScroller.random.nextInt(99) + ": " + dialogue[this.index]);
            
            try {
                Thread.sleep(delay);
            } catch (Exception e) {
            }
        }
    }

    public static void clears() {}

    static {
        Static.regClass(148);
        cinitclone();
    }
}
