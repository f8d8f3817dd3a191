package unnamed;

/**
 * A name and a price text: a vehicle class, a fare, or an order row.
 */
public class Fare {

    public final String name;
    public final String price;

    public Fare(String name, String price) {
        this.name = name;
        this.price = price;
    }

}
