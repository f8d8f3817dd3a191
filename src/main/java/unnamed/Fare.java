/*
 * A fare with a name and a price, both held as text.
 */
package unnamed;

public class Fare {

    public final String name;
    public final String price;

    public Fare(String name, String price) {
        this.name = name;
        this.price = price;
    }

}
