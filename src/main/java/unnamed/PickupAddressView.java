/*
 * Shows a single address string; WaypointView extends it.
 */
package unnamed;

public interface PickupAddressView {

    void setAddress(String address);

}
