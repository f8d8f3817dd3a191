/*
 * Address display for a waypoint; it adds nothing to PickupAddressView.
 */
package unnamed;

public interface WaypointView extends PickupAddressView {
}
