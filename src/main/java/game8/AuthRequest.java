package game8;

import java.io.IOException;

public final class AuthRequest extends UnitBehavior {
    private static int[] constants;
    private String playerName;
    private boolean pending;

    private static int[] initConstants() {
        constants = new int[6];
        AuthRequest.constants[0] = 6;
        AuthRequest.constants[1] = 1;
        AuthRequest.constants[2] = 0;
        AuthRequest.constants[3] = 17;
        AuthRequest.constants[4] = 3;
        AuthRequest.constants[5] = -123;
        return constants;
    }

    static {
        Static.regClass(168);
        initClass();
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public final void dispatchEvent(Creature creature, byte by2, byte by3) {
        if (isEqual(creature.jumpHeight, AuthRequest.constants()[4]) && isZero(this.pending ? 1 : 0)) {
            Network.getInstance().resetSession();
            Network network = Network.getInstance();
            String emptyField = "";
            String decoded = StringDecoder.decode("");
            String name = this.playerName;
            try {
                Packet message = Network.createMessage((byte) constants()[5]);
                message.output.writeUTF(name);
                message.output.writeUTF(decoded);
                message.output.writeUTF(emptyField);
                network.connection.send(message);
                message.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            ActionBase.sleep(5000L);
            this.pending = constants()[1] != 0;
            return;
        }

        super.dispatchEvent(creature, by2, by3);
    }

    private static int[] constants() {
        return constants;
    }


    public static void initClass() {
        AuthRequest.initConstants();
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    public final boolean isReady(Creature creature) {
        if (isAtLeast(creature.jumpHeight, constants()[3])) {
            return constants()[1] != 0;
        }
        return constants()[2] != 0;
    }

    public AuthRequest(String playerName) {
        super(constants()[0]);

        this.pending = (isZero(ServerMenu.hasSavedAccount() ? 1 : 0) ? constants()[1] : constants()[2]) != 0;
        this.playerName = playerName;
    }

    public static void clears() {
    }
}
