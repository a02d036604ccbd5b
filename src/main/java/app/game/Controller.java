/*
 * Lifecycle callbacks for start, pause and resume, plus attaching a DataMessage.
 */
package app.game;

public interface Controller {

    void resume();

    void pause();

    void attach(DataMessage message);

    void start();

}
