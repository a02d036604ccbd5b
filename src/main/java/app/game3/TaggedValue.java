/*
 * Pairs a public name string with a public byte kind, both stored by the constructor exactly as
 * given.
 */
package app.game3;

public final class TaggedValue {
    public String name;
    public byte kind;

    static {
        Static.regClass(56);

        cinitclone();

    }


    public static void cinitclone() {
    }
     public TaggedValue(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    
    public static void clears() {
    }

}
