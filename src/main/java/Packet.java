/**
 * Mutable holder of an owner, three int fields and a text string that starts non-null.
 */
public final class Packet {
    static {
        Static.regClass(108);
    }


    static {
        cinitclone();
    }

    public PacketOwner owner;
    public int offset;
    public int count;
    public int length;
    public String text;



    public static void clears() {
    }


    public static void cinitclone() {
    }

    public Packet() {
        text = "";
    }
}
