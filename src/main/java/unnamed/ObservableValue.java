/*
 * A value that can be read, observed through one listener, and shown or hidden.
 */
package unnamed;

import java.util.function.Consumer;

public interface ObservableValue<T> {

    T getValue();

    void setListener(Consumer<T> listener);

    void setVisible(boolean visible);

}
