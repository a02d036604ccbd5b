// Written from its callers in this package
package game4;

public class Profile {
    public static int rank;
}
