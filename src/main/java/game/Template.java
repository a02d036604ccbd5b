/*
 * Data holder for a template's name, kind, level, value bounds, option strings and child
 * TemplateEntry items; nothing in the class reads or checks these fields.
 */
package game;

public final class Template {
    public String[] options;
    public int maxValue;
    public int minValue;
    public int level;
    public String name;
    public byte kind;
    public TemplateEntry[] children;

    static {
        Static.regClass(26);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
