package game8;

/**
 * The order a creature is carrying out and the setting that owns it.
 */
public final class Order {
    public Settings owner;
}
