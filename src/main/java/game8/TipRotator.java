package game8;

import java.util.Random;
import java.util.Vector;

public final class TipRotator extends Thread {

    public static long delayMs;
    private static Random random;
    public static volatile boolean stopped;
    public static String messages;
    private static int[] constants;

    private static int constant(int position) {
        return TipRotator.constants[position];
    }

    static {
        Static.regClass(148);
        TipRotator.initClass();
    }

    private static int[] initConstants() {
        TipRotator.constants = new int[4];
        TipRotator.constants[0] = 0;
        TipRotator.constants[1] = -1;
        TipRotator.constants[2] = 1;
        TipRotator.constants[3] = 99;
        return TipRotator.constants;
    }

    public TipRotator() {
        this.index = TipRotator.constant(0);
    }

    public static void clears() {
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    public final void run() {
        String separator = ";";
        String text = messages;
        Vector<String> parts = new Vector<String>();
        if (isZero(text.endsWith(separator) ? 1 : 0)) {
            text = text + separator;
        }
        int start = TipRotator.constant(0);
        int end = text.indexOf(separator);
        while (notEqual(end, TipRotator.constant(1))) {
            parts.addElement(text.substring(start, end));
            start = end + separator.length();
            end = text.indexOf(separator, start);
        }
        String[] partArray = new String[parts.size()];
        parts.copyInto(partArray);
        String[] tips = partArray;
        while (isNonZero(stopped ? 1 : 0)) {
            this.index += constant(2);
            this.index %= tips.length;
            Network.getInstance().sendChat("@" + random.nextInt(TipRotator.constant(3)) + ": " + tips[this.index]);
            try {
                Thread.sleep(delayMs);
                continue;
            }
            catch (Exception exception) {
                continue;
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private int index;

    public static void initClass() {
        TipRotator.initConstants();
        TipRotator.random = new Random();
    }
}
