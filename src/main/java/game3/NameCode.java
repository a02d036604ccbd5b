/*
 * Pairs a name string with a one-byte code, both set by the constructor and publicly writable.
 */
package game3;

public final class NameCode
{
static {
Static.regClass(56);
cinitclone();
}

public String name;
public byte code;

public static void cinitclone() {
}

public static void clears() {
}

public NameCode(String name, byte code)
{
    this.name = name;
    this.code = code;
}
}
