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
        view.setNoOrdersVisible(wrapper.getAdapterItemCount() == 0);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        wrapper.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        wrapper.notifyItemRangeInserted(positionStart, itemCount);
        view.setNoOrdersVisible(false);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        wrapper.notifyItemRangeRemoved(positionStart, itemCount);
        view.setNoOrdersVisible(wrapper.getAdapterItemCount() == 0);
    }

}
