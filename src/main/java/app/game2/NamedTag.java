/*
 * Pairs a String name with a byte type code; the constructor sets both public fields, which stay
 * reassignable afterward.
 */
package app.game2;

public final class NamedTag {
    public String name;
    public byte type;

    static {
        Static.regClass(56);
        cinitclone();
    }
    
    public static void cinitclone() { }


    public NamedTag(String name, byte type) {
        this.name = name;
        this.type = type;
    }
    

    public static void clears() {}
}
