package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GroundItem {
    public int index;
    public int step;
    public int kind;

    public boolean isFirstUpgradeKind() {
        return this.kind == 1;
    }

    public boolean isSecondUpgradeKind() {
        return this.kind == 2;
    }

    public boolean isThirdUpgradeKind() {
        return this.kind == 3;
    }
    public int standX;
    public int standY;
    public int id;
    public boolean picked;
    public int x;
    public int y;
    public ItemDefinition template;
}
