/*
 * Lets code outside the presenter set the pickup address.
 */
package unnamed;

public interface PickupPresenter {

    void updateAddress(String address);

}
