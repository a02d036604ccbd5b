package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class Particles {

    public static void emit(short a0, int a1, int a2, byte a3, short a4, int a5) {
    }
}
