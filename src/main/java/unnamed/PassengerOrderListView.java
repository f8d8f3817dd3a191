package unnamed;

import java.util.List;

public interface PassengerOrderListView {

    void setOrders(List<Integer> orders, List<Fare> ignore);

    void refreshOrders(List<Integer> orders, List<Fare> ignore);

    void setNoOrdersVisible(boolean visible);

    void setAdapterLoading(boolean loading);

    void finish();

}
