/*
 * Fare list that can add one extra loading row after the real items.
 */
package unnamed;

import android.content.Context;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

import java.util.List;

public class OrdersAdapter extends FaresAdapter {

    private boolean loading;

    public OrdersAdapter(Context context, List<Fare> orders) {
        super(context, orders);
    }

    public void setItems(List<Fare> orders) {
        setFares(orders);
    }

    /**
     * Static setter that redraws everything, so the loading row appears or disappears at once.
     */
    public static void setLoading(OrdersAdapter adapter, boolean loading) {
        adapter.loading = loading;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        // Positions past the real items can only be the loading row, which shows the loading text
        // with an empty price.
        if (position < fares.size()) {
            super.onBindViewHolder(holder, position);
        } else {
            bind(holder.itemView, new Fare(context.getString(StringRes.OrderList_Loading), ""));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 orders with loading on gives 4 rows, and position 3 binds the loading row.
        return fares.size() + (loading ? 1 : 0);
    }

}
