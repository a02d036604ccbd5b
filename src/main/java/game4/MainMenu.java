// Written from its callers in this package
package game4;

public class MainMenu {
    public Actor2 controller;
    public static MainMenu instance;
}
