/*
 * On any full data change, passes the change on to the WrapperAdapter. It then shows the no-orders
 * view only while the wrapper reports zero adapter items.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public class OrdersObserver extends RecyclerView.AdapterDataObserver {

    private final PassengerOrderListView view;
    private final WrapperAdapter wrapper;

    public OrdersObserver(PassengerOrderListView view, WrapperAdapter wrapper) {
        this.view = view;
        this.wrapper = wrapper;
    }

    @Override
    public void onChanged() {
        wrapper.notifyDataSetChanged();
        // Checked after the notification, so the count reflects the new data.
        view.setNoOrdersVisible(wrapper.getAdapterItemCount() == 0);
    }

}
