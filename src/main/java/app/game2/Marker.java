/*
 * Describes a marker kept in World.markers: a sprite kind chosen from a type code, a label, and
 * either a unit it follows or a column and delay. The id constructor resolves target when the
 * marker is created. refreshAll re-resolves every marker's target from World. clearById detaches
 * the first marker whose id matches. The local unit is recognised by comparing id with its
 * cooldown field and is used directly instead of a World lookup.
 */
package app.game2;

public final class Marker {
    static {
        Static.regClass(44);
        cinitclone();
    }

    public short kind;

    public int delay;

    public Unit target;

    public String label;

    public int id;

    public boolean mirrored;

    public int column;

    /**
     * Only the first match is cleared; the marker stays in the list with a null target.
     */
    public static void clearById(int id) {
        int i = 0;

        while (i < World.markers.size()) {
            Marker marker = (Marker) World.markers.elementAt(i);
            if (marker.id == id) {
                marker.target = null;
                break;
            }

            i++;
        }

    }

    public Marker(int id, byte type, String label, boolean mirrored) {
        this.id = id;
        this.mirrored = mirrored;
        // A type code outside 0 to 6 leaves kind at 0.
        switch (type) {
            case 0:
                kind = (short) 647;
                break;

            case 1:
                kind = (short) 1182;
                break;

            case 2:
                kind = (short) 1181;
                break;

            case 3:
                kind = (short) 643;
                break;

            case 4:
                kind = (short) 645;
                break;

            case 5:
                kind = (short) 676;
                break;

            case 6:
                kind = (short) 1119;
                break;

        }
        this.label = label;
        if (id != Unit.getInstance().cooldown) {
            target = World.lookupUnit(id);
        } else {
            target = Unit.getInstance();
        }
    }

    public static void cinitclone() {}

    /**
     * Leaves id at 0, mirrored false and target null; column and delay are set instead.
     */
    public Marker(byte type, int column, String label, int delay) {
        switch (type) {
            case 0:
                kind = (short) 647;
                break;

            case 1:
                kind = (short) 1182;
                break;

            case 2:
                kind = (short) 1181;
                break;

            case 3:
                kind = (short) 643;
                break;

            case 4:
                kind = (short) 645;
                break;

            case 5:
                kind = (short) 676;
                break;

            case 6:
                kind = (short) 1119;
                break;

        }
        this.label = label;
        this.column = column;
        this.delay = delay;
    }

    public static void refreshAll() {
        int i = 0;

        while (i < World.markers.size()) {
            Marker marker = (Marker) World.markers.elementAt(i);
            // Markers for the local unit are skipped, so their target is kept as it is.
            if (marker.id != Unit.getInstance().cooldown) {
                marker.target = World.lookupUnit(marker.id);
            }

            i++;
        }

    }

    public static void clears() {}
}
