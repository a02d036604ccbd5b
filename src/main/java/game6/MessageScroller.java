package game6;

import java.util.Random;
import java.util.Vector;

public final class MessageScroller extends Thread {
    public static volatile boolean running;
    public static long delay;
    public static String messages;
    private static Random rng;
    private int index = 0;

    public final void run() {
        String delimiter = ";";
        String input = messages;
        Vector tokens = new Vector();
        if (!input.endsWith(delimiter)) {
            input = input + delimiter;
        }
        int start = 0;
        int end = input.indexOf(delimiter);
        while (end != -1) {
            tokens.addElement(input.substring(start, end));
            start = end + delimiter.length();
            end = input.indexOf(delimiter, start);
        }
        String[] messageArray = new String[tokens.size()];
        tokens.copyInto(messageArray);
        String[] msgs = messageArray;
        while (running) {
            this.index += 1;
            this.index %= msgs.length;
            Network.getInstance().sendChat("@" + rng.nextInt(99) + ": " + msgs[this.index]);
            try {
                Thread.sleep(delay);
            }
            catch (Exception e) {
                continue;
            }
        }
    }

    public static void initStatics() {
        rng = new Random();
    }

    public static void clearState() {
    }

    static {
        Static.regClass(148);
        MessageScroller.initStatics();
    }
}
