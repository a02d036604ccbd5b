package d;

/**
 * Final class whose only addition to lib.Stack is the shared registry passed to its constructor.
 * The two dispatch methods read no instance field and never consult staticvector, so every
 * instance gives the same result for the same index.
 */
public final class Static extends lib.Stack {

    /**
     * One Vector for the whole class. Every constructor passes this same object to lib.Stack, so
     * all instances receive one shared list rather than each their own, and regClass appends to
     * that shared list.
     */
    private static java.util.Vector staticvector =
            new java.util.Vector<>();

    public Static() {
        // staticvector is assigned during class initialization, which completes before any
        // constructor runs, so the argument here is never null.
        super(staticvector);
    }

    // Records the index of a class whose static state is handled by cinitclones/clears.
    public static void regClass(int clon_dest) {
        // Nothing checks the range or looks for duplicates. Registering index 7 twice stores two
        // entries. An index such as 175 or -1 is stored even though cinitclones and clears do
        // nothing for it. Vector's addElement is synchronized, so concurrent regClass calls each
        // land as a whole element.
        staticvector.addElement( new Integer(clon_dest) );
    }

    // Re-runs the static initialisation of the class registered under the given index.
    public final void cinitclones(int clon_dest) {
        // The index is matched against this fixed table, not looked up in staticvector. An index
        // works here whether or not regClass was ever called with it. Valid indices run from 0 to
        // 174, one case per RegisteredClass0 to RegisteredClass174. A class added to this table
        // needs the same case number here and in clears, or the two methods will act on different
        // classes for one index.
        switch (clon_dest) {
            case 0:
                // Invoking a static method on a class that is not yet initialized makes the JVM
                // initialize it first. So the first call for an index runs that class's static
                // initializers, and only then does cinitclone run.
                d.RegisteredClass0.cinitclone();
                break;
            case 1:
                d.RegisteredClass1.cinitclone();
                break;
            case 2:
                d.RegisteredClass2.cinitclone();
                break;
            case 3:
                d.RegisteredClass3.cinitclone();
                break;
            case 4:
                d.RegisteredClass4.cinitclone();
                break;
            case 5:
                d.RegisteredClass5.cinitclone();
                break;
            case 6:
                d.RegisteredClass6.cinitclone();
                break;
            case 7:
                d.RegisteredClass7.cinitclone();
                break;
            case 8:
                d.RegisteredClass8.cinitclone();
                break;
            case 9:
                d.RegisteredClass9.cinitclone();
                break;
            case 10:
                d.RegisteredClass10.cinitclone();
                break;
            case 11:
                d.RegisteredClass11.cinitclone();
                break;
            case 12:
                d.RegisteredClass12.cinitclone();
                break;
            case 13:
                d.RegisteredClass13.cinitclone();
                break;
            case 14:
                d.RegisteredClass14.cinitclone();
                break;
            case 15:
                d.RegisteredClass15.cinitclone();
                break;
            case 16:
                d.RegisteredClass16.cinitclone();
                break;
            case 17:
                d.RegisteredClass17.cinitclone();
                break;
            case 18:
                d.RegisteredClass18.cinitclone();
                break;
            case 19:
                d.RegisteredClass19.cinitclone();
                break;
            case 20:
                d.RegisteredClass20.cinitclone();
                break;
            case 21:
                d.RegisteredClass21.cinitclone();
                break;
            case 22:
                d.RegisteredClass22.cinitclone();
                break;
            case 23:
                d.RegisteredClass23.cinitclone();
                break;
            case 24:
                d.RegisteredClass24.cinitclone();
                break;
            case 25:
                d.RegisteredClass25.cinitclone();
                break;
            case 26:
                d.RegisteredClass26.cinitclone();
                break;
            case 27:
                d.RegisteredClass27.cinitclone();
                break;
            case 28:
                d.RegisteredClass28.cinitclone();
                break;
            case 29:
                d.RegisteredClass29.cinitclone();
                break;
            case 30:
                d.RegisteredClass30.cinitclone();
                break;
            case 31:
                d.RegisteredClass31.cinitclone();
                break;
            case 32:
                d.RegisteredClass32.cinitclone();
                break;
            case 33:
                d.RegisteredClass33.cinitclone();
                break;
            case 34:
                d.RegisteredClass34.cinitclone();
                break;
            case 35:
                d.RegisteredClass35.cinitclone();
                break;
            case 36:
                d.RegisteredClass36.cinitclone();
                break;
            case 37:
                d.RegisteredClass37.cinitclone();
                break;
            case 38:
                d.RegisteredClass38.cinitclone();
                break;
            case 39:
                d.RegisteredClass39.cinitclone();
                break;
            case 40:
                d.RegisteredClass40.cinitclone();
                break;
            case 41:
                d.RegisteredClass41.cinitclone();
                break;
            case 42:
                d.RegisteredClass42.cinitclone();
                break;
            case 43:
                d.RegisteredClass43.cinitclone();
                break;
            case 44:
                d.RegisteredClass44.cinitclone();
                break;
            case 45:
                d.RegisteredClass45.cinitclone();
                break;
            case 46:
                d.RegisteredClass46.cinitclone();
                break;
            case 47:
                d.RegisteredClass47.cinitclone();
                break;
            case 48:
                d.RegisteredClass48.cinitclone();
                break;
            case 49:
                d.RegisteredClass49.cinitclone();
                break;
            case 50:
                d.RegisteredClass50.cinitclone();
                break;
            case 51:
                d.RegisteredClass51.cinitclone();
                break;
            case 52:
                d.RegisteredClass52.cinitclone();
                break;
            case 53:
                d.RegisteredClass53.cinitclone();
                break;
            case 54:
                d.RegisteredClass54.cinitclone();
                break;
            case 55:
                d.RegisteredClass55.cinitclone();
                break;
            case 56:
                d.RegisteredClass56.cinitclone();
                break;
            case 57:
                d.RegisteredClass57.cinitclone();
                break;
            case 58:
                d.RegisteredClass58.cinitclone();
                break;
            case 59:
                d.RegisteredClass59.cinitclone();
                break;
            case 60:
                d.RegisteredClass60.cinitclone();
                break;
            case 61:
                d.RegisteredClass61.cinitclone();
                break;
            case 62:
                d.RegisteredClass62.cinitclone();
                break;
            case 63:
                d.RegisteredClass63.cinitclone();
                break;
            case 64:
                d.RegisteredClass64.cinitclone();
                break;
            case 65:
                d.RegisteredClass65.cinitclone();
                break;
            case 66:
                d.RegisteredClass66.cinitclone();
                break;
            case 67:
                d.RegisteredClass67.cinitclone();
                break;
            case 68:
                d.RegisteredClass68.cinitclone();
                break;
            case 69:
                d.RegisteredClass69.cinitclone();
                break;
            case 70:
                d.RegisteredClass70.cinitclone();
                break;
            case 71:
                d.RegisteredClass71.cinitclone();
                break;
            case 72:
                d.RegisteredClass72.cinitclone();
                break;
            case 73:
                d.RegisteredClass73.cinitclone();
                break;
            case 74:
                d.RegisteredClass74.cinitclone();
                break;
            case 75:
                d.RegisteredClass75.cinitclone();
                break;
            case 76:
                d.RegisteredClass76.cinitclone();
                break;
            case 77:
                d.RegisteredClass77.cinitclone();
                break;
            case 78:
                d.RegisteredClass78.cinitclone();
                break;
            case 79:
                d.RegisteredClass79.cinitclone();
                break;
            case 80:
                d.RegisteredClass80.cinitclone();
                break;
            case 81:
                d.RegisteredClass81.cinitclone();
                break;
            case 82:
                d.RegisteredClass82.cinitclone();
                break;
            case 83:
                d.RegisteredClass83.cinitclone();
                break;
            case 84:
                d.RegisteredClass84.cinitclone();
                break;
            case 85:
                d.RegisteredClass85.cinitclone();
                break;
            case 86:
                d.RegisteredClass86.cinitclone();
                break;
            case 87:
                d.RegisteredClass87.cinitclone();
                break;
            case 88:
                d.RegisteredClass88.cinitclone();
                break;
            case 89:
                d.RegisteredClass89.cinitclone();
                break;
            case 90:
                d.RegisteredClass90.cinitclone();
                break;
            case 91:
                d.RegisteredClass91.cinitclone();
                break;
            case 92:
                d.RegisteredClass92.cinitclone();
                break;
            case 93:
                d.RegisteredClass93.cinitclone();
                break;
            case 94:
                d.RegisteredClass94.cinitclone();
                break;
            case 95:
                d.RegisteredClass95.cinitclone();
                break;
            case 96:
                d.RegisteredClass96.cinitclone();
                break;
            case 97:
                d.RegisteredClass97.cinitclone();
                break;
            case 98:
                d.RegisteredClass98.cinitclone();
                break;
            case 99:
                d.RegisteredClass99.cinitclone();
                break;
            case 100:
                d.RegisteredClass100.cinitclone();
                break;
            case 101:
                d.RegisteredClass101.cinitclone();
                break;
            case 102:
                d.RegisteredClass102.cinitclone();
                break;
            case 103:
                d.RegisteredClass103.cinitclone();
                break;
            case 104:
                d.RegisteredClass104.cinitclone();
                break;
            case 105:
                d.RegisteredClass105.cinitclone();
                break;
            case 106:
                d.RegisteredClass106.cinitclone();
                break;
            case 107:
                d.RegisteredClass107.cinitclone();
                break;
            case 108:
                d.RegisteredClass108.cinitclone();
                break;
            case 109:
                d.RegisteredClass109.cinitclone();
                break;
            case 110:
                d.RegisteredClass110.cinitclone();
                break;
            case 111:
                d.RegisteredClass111.cinitclone();
                break;
            case 112:
                d.RegisteredClass112.cinitclone();
                break;
            case 113:
                d.RegisteredClass113.cinitclone();
                break;
            case 114:
                d.RegisteredClass114.cinitclone();
                break;
            case 115:
                d.RegisteredClass115.cinitclone();
                break;
            case 116:
                d.RegisteredClass116.cinitclone();
                break;
            case 117:
                d.RegisteredClass117.cinitclone();
                break;
            case 118:
                d.RegisteredClass118.cinitclone();
                break;
            case 119:
                d.RegisteredClass119.cinitclone();
                break;
            case 120:
                d.RegisteredClass120.cinitclone();
                break;
            case 121:
                d.RegisteredClass121.cinitclone();
                break;
            case 122:
                d.RegisteredClass122.cinitclone();
                break;
            case 123:
                d.RegisteredClass123.cinitclone();
                break;
            case 124:
                d.RegisteredClass124.cinitclone();
                break;
            case 125:
                d.RegisteredClass125.cinitclone();
                break;
            case 126:
                d.RegisteredClass126.cinitclone();
                break;
            case 127:
                d.RegisteredClass127.cinitclone();
                break;
            case 128:
                d.RegisteredClass128.cinitclone();
                break;
            case 129:
                d.RegisteredClass129.cinitclone();
                break;
            case 130:
                d.RegisteredClass130.cinitclone();
                break;
            case 131:
                d.RegisteredClass131.cinitclone();
                break;
            case 132:
                d.RegisteredClass132.cinitclone();
                break;
            case 133:
                d.RegisteredClass133.cinitclone();
                break;
            case 134:
                d.RegisteredClass134.cinitclone();
                break;
            case 135:
                d.RegisteredClass135.cinitclone();
                break;
            case 136:
                d.RegisteredClass136.cinitclone();
                break;
            case 137:
                d.RegisteredClass137.cinitclone();
                break;
            case 138:
                d.RegisteredClass138.cinitclone();
                break;
            case 139:
                d.RegisteredClass139.cinitclone();
                break;
            case 140:
                d.RegisteredClass140.cinitclone();
                break;
            case 141:
                d.RegisteredClass141.cinitclone();
                break;
            case 142:
                d.RegisteredClass142.cinitclone();
                break;
            case 143:
                d.RegisteredClass143.cinitclone();
                break;
            case 144:
                d.RegisteredClass144.cinitclone();
                break;
            case 145:
                d.RegisteredClass145.cinitclone();
                break;
            case 146:
                d.RegisteredClass146.cinitclone();
                break;
            case 147:
                d.RegisteredClass147.cinitclone();
                break;
            case 148:
                d.RegisteredClass148.cinitclone();
                break;
            case 149:
                d.RegisteredClass149.cinitclone();
                break;
            case 150:
                d.RegisteredClass150.cinitclone();
                break;
            case 151:
                d.RegisteredClass151.cinitclone();
                break;
            case 152:
                d.RegisteredClass152.cinitclone();
                break;
            case 153:
                d.RegisteredClass153.cinitclone();
                break;
            case 154:
                d.RegisteredClass154.cinitclone();
                break;
            case 155:
                d.RegisteredClass155.cinitclone();
                break;
            case 156:
                d.RegisteredClass156.cinitclone();
                break;
            case 157:
                d.RegisteredClass157.cinitclone();
                break;
            case 158:
                d.RegisteredClass158.cinitclone();
                break;
            case 159:
                d.RegisteredClass159.cinitclone();
                break;
            case 160:
                d.RegisteredClass160.cinitclone();
                break;
            case 161:
                d.RegisteredClass161.cinitclone();
                break;
            case 162:
                d.RegisteredClass162.cinitclone();
                break;
            case 163:
                d.RegisteredClass163.cinitclone();
                break;
            case 164:
                d.RegisteredClass164.cinitclone();
                break;
            case 165:
                d.RegisteredClass165.cinitclone();
                break;
            case 166:
                d.RegisteredClass166.cinitclone();
                break;
            case 167:
                d.RegisteredClass167.cinitclone();
                break;
            case 168:
                d.RegisteredClass168.cinitclone();
                break;
            case 169:
                d.RegisteredClass169.cinitclone();
                break;
            case 170:
                d.RegisteredClass170.cinitclone();
                break;
            case 171:
                d.RegisteredClass171.cinitclone();
                break;
            case 172:
                d.RegisteredClass172.cinitclone();
                break;
            case 173:
                d.RegisteredClass173.cinitclone();
                break;
            case 174:
                d.RegisteredClass174.cinitclone();
                break;
            // Any index outside 0 to 174, negative ones included, ends here and returns with no
            // effect. No exception marks the miss, so a wrong index goes unnoticed.
            default:
                break;
        }
    }

    // Resets the static state of the class registered under the given index.
    public final void clears(int clon_dest) {
        // This is the same 0 to 174 table as cinitclones, and the case numbers must stay paired.
        // For example, the class reinitialized by case 7 there must be the one reset by case 7
        // here.
        switch (clon_dest) {
            case 0:
                // The class-initialization rule applies here too. If index 0 has never been
                // touched, RegisteredClass0's static initializers run before its clears method, so
                // clearing an unused class still initializes it first.
                d.RegisteredClass0.clears();
                break;
            case 1:
                d.RegisteredClass1.clears();
                break;
            case 2:
                d.RegisteredClass2.clears();
                break;
            case 3:
                d.RegisteredClass3.clears();
                break;
            case 4:
                d.RegisteredClass4.clears();
                break;
            case 5:
                d.RegisteredClass5.clears();
                break;
            case 6:
                d.RegisteredClass6.clears();
                break;
            case 7:
                d.RegisteredClass7.clears();
                break;
            case 8:
                d.RegisteredClass8.clears();
                break;
            case 9:
                d.RegisteredClass9.clears();
                break;
            case 10:
                d.RegisteredClass10.clears();
                break;
            case 11:
                d.RegisteredClass11.clears();
                break;
            case 12:
                d.RegisteredClass12.clears();
                break;
            case 13:
                d.RegisteredClass13.clears();
                break;
            case 14:
                d.RegisteredClass14.clears();
                break;
            case 15:
                d.RegisteredClass15.clears();
                break;
            case 16:
                d.RegisteredClass16.clears();
                break;
            case 17:
                d.RegisteredClass17.clears();
                break;
            case 18:
                d.RegisteredClass18.clears();
                break;
            case 19:
                d.RegisteredClass19.clears();
                break;
            case 20:
                d.RegisteredClass20.clears();
                break;
            case 21:
                d.RegisteredClass21.clears();
                break;
            case 22:
                d.RegisteredClass22.clears();
                break;
            case 23:
                d.RegisteredClass23.clears();
                break;
            case 24:
                d.RegisteredClass24.clears();
                break;
            case 25:
                d.RegisteredClass25.clears();
                break;
            case 26:
                d.RegisteredClass26.clears();
                break;
            case 27:
                d.RegisteredClass27.clears();
                break;
            case 28:
                d.RegisteredClass28.clears();
                break;
            case 29:
                d.RegisteredClass29.clears();
                break;
            case 30:
                d.RegisteredClass30.clears();
                break;
            case 31:
                d.RegisteredClass31.clears();
                break;
            case 32:
                d.RegisteredClass32.clears();
                break;
            case 33:
                d.RegisteredClass33.clears();
                break;
            case 34:
                d.RegisteredClass34.clears();
                break;
            case 35:
                d.RegisteredClass35.clears();
                break;
            case 36:
                d.RegisteredClass36.clears();
                break;
            case 37:
                d.RegisteredClass37.clears();
                break;
            case 38:
                d.RegisteredClass38.clears();
                break;
            case 39:
                d.RegisteredClass39.clears();
                break;
            case 40:
                d.RegisteredClass40.clears();
                break;
            case 41:
                d.RegisteredClass41.clears();
                break;
            case 42:
                d.RegisteredClass42.clears();
                break;
            case 43:
                d.RegisteredClass43.clears();
                break;
            case 44:
                d.RegisteredClass44.clears();
                break;
            case 45:
                d.RegisteredClass45.clears();
                break;
            case 46:
                d.RegisteredClass46.clears();
                break;
            case 47:
                d.RegisteredClass47.clears();
                break;
            case 48:
                d.RegisteredClass48.clears();
                break;
            case 49:
                d.RegisteredClass49.clears();
                break;
            case 50:
                d.RegisteredClass50.clears();
                break;
            case 51:
                d.RegisteredClass51.clears();
                break;
            case 52:
                d.RegisteredClass52.clears();
                break;
            case 53:
                d.RegisteredClass53.clears();
                break;
            case 54:
                d.RegisteredClass54.clears();
                break;
            case 55:
                d.RegisteredClass55.clears();
                break;
            case 56:
                d.RegisteredClass56.clears();
                break;
            case 57:
                d.RegisteredClass57.clears();
                break;
            case 58:
                d.RegisteredClass58.clears();
                break;
            case 59:
                d.RegisteredClass59.clears();
                break;
            case 60:
                d.RegisteredClass60.clears();
                break;
            case 61:
                d.RegisteredClass61.clears();
                break;
            case 62:
                d.RegisteredClass62.clears();
                break;
            case 63:
                d.RegisteredClass63.clears();
                break;
            case 64:
                d.RegisteredClass64.clears();
                break;
            case 65:
                d.RegisteredClass65.clears();
                break;
            case 66:
                d.RegisteredClass66.clears();
                break;
            case 67:
                d.RegisteredClass67.clears();
                break;
            case 68:
                d.RegisteredClass68.clears();
                break;
            case 69:
                d.RegisteredClass69.clears();
                break;
            case 70:
                d.RegisteredClass70.clears();
                break;
            case 71:
                d.RegisteredClass71.clears();
                break;
            case 72:
                d.RegisteredClass72.clears();
                break;
            case 73:
                d.RegisteredClass73.clears();
                break;
            case 74:
                d.RegisteredClass74.clears();
                break;
            case 75:
                d.RegisteredClass75.clears();
                break;
            case 76:
                d.RegisteredClass76.clears();
                break;
            case 77:
                d.RegisteredClass77.clears();
                break;
            case 78:
                d.RegisteredClass78.clears();
                break;
            case 79:
                d.RegisteredClass79.clears();
                break;
            case 80:
                d.RegisteredClass80.clears();
                break;
            case 81:
                d.RegisteredClass81.clears();
                break;
            case 82:
                d.RegisteredClass82.clears();
                break;
            case 83:
                d.RegisteredClass83.clears();
                break;
            case 84:
                d.RegisteredClass84.clears();
                break;
            case 85:
                d.RegisteredClass85.clears();
                break;
            case 86:
                d.RegisteredClass86.clears();
                break;
            case 87:
                d.RegisteredClass87.clears();
                break;
            case 88:
                d.RegisteredClass88.clears();
                break;
            case 89:
                d.RegisteredClass89.clears();
                break;
            case 90:
                d.RegisteredClass90.clears();
                break;
            case 91:
                d.RegisteredClass91.clears();
                break;
            case 92:
                d.RegisteredClass92.clears();
                break;
            case 93:
                d.RegisteredClass93.clears();
                break;
            case 94:
                d.RegisteredClass94.clears();
                break;
            case 95:
                d.RegisteredClass95.clears();
                break;
            case 96:
                d.RegisteredClass96.clears();
                break;
            case 97:
                d.RegisteredClass97.clears();
                break;
            case 98:
                d.RegisteredClass98.clears();
                break;
            case 99:
                d.RegisteredClass99.clears();
                break;
            case 100:
                d.RegisteredClass100.clears();
                break;
            case 101:
                d.RegisteredClass101.clears();
                break;
            case 102:
                d.RegisteredClass102.clears();
                break;
            case 103:
                d.RegisteredClass103.clears();
                break;
            case 104:
                d.RegisteredClass104.clears();
                break;
            case 105:
                d.RegisteredClass105.clears();
                break;
            case 106:
                d.RegisteredClass106.clears();
                break;
            case 107:
                d.RegisteredClass107.clears();
                break;
            case 108:
                d.RegisteredClass108.clears();
                break;
            case 109:
                d.RegisteredClass109.clears();
                break;
            case 110:
                d.RegisteredClass110.clears();
                break;
            case 111:
                d.RegisteredClass111.clears();
                break;
            case 112:
                d.RegisteredClass112.clears();
                break;
            case 113:
                d.RegisteredClass113.clears();
                break;
            case 114:
                d.RegisteredClass114.clears();
                break;
            case 115:
                d.RegisteredClass115.clears();
                break;
            case 116:
                d.RegisteredClass116.clears();
                break;
            case 117:
                d.RegisteredClass117.clears();
                break;
            case 118:
                d.RegisteredClass118.clears();
                break;
            case 119:
                d.RegisteredClass119.clears();
                break;
            case 120:
                d.RegisteredClass120.clears();
                break;
            case 121:
                d.RegisteredClass121.clears();
                break;
            case 122:
                d.RegisteredClass122.clears();
                break;
            case 123:
                d.RegisteredClass123.clears();
                break;
            case 124:
                d.RegisteredClass124.clears();
                break;
            case 125:
                d.RegisteredClass125.clears();
                break;
            case 126:
                d.RegisteredClass126.clears();
                break;
            case 127:
                d.RegisteredClass127.clears();
                break;
            case 128:
                d.RegisteredClass128.clears();
                break;
            case 129:
                d.RegisteredClass129.clears();
                break;
            case 130:
                d.RegisteredClass130.clears();
                break;
            case 131:
                d.RegisteredClass131.clears();
                break;
            case 132:
                d.RegisteredClass132.clears();
                break;
            case 133:
                d.RegisteredClass133.clears();
                break;
            case 134:
                d.RegisteredClass134.clears();
                break;
            case 135:
                d.RegisteredClass135.clears();
                break;
            case 136:
                d.RegisteredClass136.clears();
                break;
            case 137:
                d.RegisteredClass137.clears();
                break;
            case 138:
                d.RegisteredClass138.clears();
                break;
            case 139:
                d.RegisteredClass139.clears();
                break;
            case 140:
                d.RegisteredClass140.clears();
                break;
            case 141:
                d.RegisteredClass141.clears();
                break;
            case 142:
                d.RegisteredClass142.clears();
                break;
            case 143:
                d.RegisteredClass143.clears();
                break;
            case 144:
                d.RegisteredClass144.clears();
                break;
            case 145:
                d.RegisteredClass145.clears();
                break;
            case 146:
                d.RegisteredClass146.clears();
                break;
            case 147:
                d.RegisteredClass147.clears();
                break;
            case 148:
                d.RegisteredClass148.clears();
                break;
            case 149:
                d.RegisteredClass149.clears();
                break;
            case 150:
                d.RegisteredClass150.clears();
                break;
            case 151:
                d.RegisteredClass151.clears();
                break;
            case 152:
                d.RegisteredClass152.clears();
                break;
            case 153:
                d.RegisteredClass153.clears();
                break;
            case 154:
                d.RegisteredClass154.clears();
                break;
            case 155:
                d.RegisteredClass155.clears();
                break;
            case 156:
                d.RegisteredClass156.clears();
                break;
            case 157:
                d.RegisteredClass157.clears();
                break;
            case 158:
                d.RegisteredClass158.clears();
                break;
            case 159:
                d.RegisteredClass159.clears();
                break;
            case 160:
                d.RegisteredClass160.clears();
                break;
            case 161:
                d.RegisteredClass161.clears();
                break;
            case 162:
                d.RegisteredClass162.clears();
                break;
            case 163:
                d.RegisteredClass163.clears();
                break;
            case 164:
                d.RegisteredClass164.clears();
                break;
            case 165:
                d.RegisteredClass165.clears();
                break;
            case 166:
                d.RegisteredClass166.clears();
                break;
            case 167:
                d.RegisteredClass167.clears();
                break;
            case 168:
                d.RegisteredClass168.clears();
                break;
            case 169:
                d.RegisteredClass169.clears();
                break;
            case 170:
                d.RegisteredClass170.clears();
                break;
            case 171:
                d.RegisteredClass171.clears();
                break;
            case 172:
                d.RegisteredClass172.clears();
                break;
            case 173:
                d.RegisteredClass173.clears();
                break;
            case 174:
                d.RegisteredClass174.clears();
                break;
            // As in cinitclones, an out-of-range index such as 175 changes nothing and raises
            // nothing.
            default:
                break;
        }
    }
}
