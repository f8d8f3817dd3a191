/*
 * Navigation out of the pickup screen: on to drop-off entry, or to a third-party link.
 */
package unnamed;

public interface PickupRouter {

    void openDropoff();

    void openThirdPartyService(String link);

}
