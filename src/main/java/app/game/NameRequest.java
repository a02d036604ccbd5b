package app.game;

import java.io.IOException;

// Bot step that sends the stored name once, then waits before going on.
public final class NameRequest extends BotController {

    private boolean retryPending;
    private String playerName;

    public NameRequest(String name) {
        super(6);
        this.retryPending = !ServerMenu.isOnline();
        this.playerName = name;
    }

    @Override
    public final void dispatch(Unit character, byte action, byte detail) {
        if (character.jumpCount == 3 && !this.retryPending) {
            Network.getInstance().flush();
            
            Network network = Network.getInstance();
            String empty = "";
            String password = StringDecryptor.decode(empty);
            String name = this.playerName;
            
            try {
                DataMessage message = Network.create((byte) -123);
                message.output.writeUTF(name);
                message.output.writeUTF(password);
                message.output.writeUTF(empty);
                network.connection.send(message);
                message.close();
            } catch (IOException exception) {
                exception.printStackTrace();
                Timer.waitMillis(5000L);
                this.retryPending = true;
                return;
            }

            Timer.waitMillis(5000L);
            this.retryPending = true;
        } else {
            super.dispatch(character, action, detail);
        }
    }

    @Override
    public final boolean isReady(Unit character) {
        return character.jumpCount >= 17;
    }

    @Override
    public final String toString() {
        return StringDecryptor.decode("");
    }

    public static void cinitclone() {}

    public static void clears() {}

    static {
        Static.regClass(168);
    }
}
