/*
 * A single text setter. The trip summary uses it for the payment line and the toolbar title.
 */
package unnamed;

public interface PaymentWidget {

    void setText(String text);

}
