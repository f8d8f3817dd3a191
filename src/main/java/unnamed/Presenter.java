package unnamed;

public interface Presenter {

    /**
     * Called once when the screen first starts; pushes the state into the view.
     */
    void start();

}
