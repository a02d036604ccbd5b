package app.game;

public interface Controller {

    void resume();

    void pause();

    void attach(DataMessage message);

    void start();

    public static String[] split(String arg0, String arg1) {
        return null;
    }
}
