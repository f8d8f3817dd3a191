/*
 * A widget showing two texts that are set in one call.
 */
package unnamed;

public interface ContainerWidget {

    void setTexts(String first, String second);

}
