/*
 * Holds a name string together with a one-byte code, both set by the constructor and publicly
 * writable.
 */
package game7;

public final class NamedCode {
  public String name;
  public byte code;

  static {
    Static.regClass(56);
    cinitclone();
  }

  public static void clears() {

  }

  public static void cinitclone() {

  }

  public NamedCode(String name, byte code) {
    this.name = name;
    this.code = code;
  }
}
