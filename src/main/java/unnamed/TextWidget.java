/*
 * Text output that can also be shown or hidden.
 */
package unnamed;

public interface TextWidget {

    void setText(String text);

    void setVisible(boolean visible);

}
