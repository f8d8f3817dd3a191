/*
 * A block that the trip summary shows or hides as a whole.
 */
package unnamed;

public interface SectionWidget {

    void setVisible(boolean visible);

}
