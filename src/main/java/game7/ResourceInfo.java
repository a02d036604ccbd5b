/*
 * Plain holder for a title, a subtitle and a count; its static block only registers the class.
 */
package game7;

public final class ResourceInfo {
public String title;
        public int count;
public String subtitle;

        public static void cinitclone() {}

        static {
                Static.regClass(28);
                cinitclone();
        }

        public static void clears() {}

}
