package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Particles {

    public static void emit(short a0, int a1, int a2, byte a3, short a4, int a5) {
    }
}
