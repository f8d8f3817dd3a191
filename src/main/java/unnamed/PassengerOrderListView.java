/*
 * List screen contract: set or refresh the parallel id and row lists, toggle the empty notice and
 * the loading footer, and close.
 */
package unnamed;

import java.util.List;

public interface PassengerOrderListView {

    void setOrders(List<Integer> orders, List<Fare> rows);

    void refreshOrders(List<Integer> orders, List<Fare> rows);

    void setNoOrdersVisible(boolean visible);

    void setAdapterLoading(boolean loading);

    void finish();

}
