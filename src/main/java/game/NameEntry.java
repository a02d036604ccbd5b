/*
 * Plain holder pairing a name string with a one-byte kind; its static hooks do nothing.
 */
package game;

public final class NameEntry {

    public String name;
    public byte kind;

    public NameEntry(String n, byte k) {
        name = n;
        kind = k;
    }

    public static void cinitclone() {
    }
      public static void clears() {
    }

    static {
        Static.regClass(48);
        cinitclone();
    }

 
}
