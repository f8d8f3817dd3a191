/*
 * Screen contract for showing, adding and removing fares and for closing.
 */
package unnamed;

import java.util.List;

public interface FaresView {

    void setFares(List<Fare> fares);

    void addFare(FareItem fareItem);

    void removeFare(FareItem fareItem);

    void finish();

}
