package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Dialog {
}
