package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class CommandMenu extends Component {
    public int delay;
    public boolean modal;

    public void open(String a0, MenuItem a1, Object a2, MenuItem a3) {
    }

    public int show(String a0, MenuItem a1, MenuItem a2, MenuItem a3) {
        return 0;
    }

    public void show(String a0, MenuItem a1, Object a2, MenuItem a3) {
    }

    public void show(String a0, Object a1, MenuItem a2, Object a3) {
    }
}
