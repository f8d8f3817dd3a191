/*
 * Common start hook; start fills the screen and connects its handlers.
 */
package unnamed;

public interface Presenter {

    void start();

}
