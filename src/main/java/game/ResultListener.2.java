package game;

public interface ResultListener {
    void onFinished();
    void onResult(String key, String value);
}
