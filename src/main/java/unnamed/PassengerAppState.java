/*
 * Mutable booking draft shared by every presenter the app model creates. Each screen reads and
 * writes only its own fields here.
 */
package unnamed;

public class PassengerAppState {

    public String pickup;
    public String dropoff;
    public String premise;
    public String notes;
    public String vehicleClass;

}
