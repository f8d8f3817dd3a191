/*
 * A fare that can be added to or removed from a fares view.
 */
package unnamed;

public class FareItem extends Fare {

    public FareItem(String name, String price) {
        super(name, price);
    }

}
