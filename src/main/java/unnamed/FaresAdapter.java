/*
 * RecyclerView adapter that shows Fare rows, each with a name and a price. The list it holds is
 * edited in place. addFare and removeFare send the matching single-item notification, while
 * setFares swaps the list and redraws everything.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FaresAdapter extends RecyclerView.Adapter<UltimateRecyclerviewViewHolder> {

    protected final Context context;
    protected List<Fare> fares;

    public FaresAdapter(Context context, List<Fare> fares) {
        this.context = context;
        // A null list becomes an empty one here. setFares does not do this, so it needs a non-null
        // list.
        this.fares = fares != null ? fares : new ArrayList<>();
    }

    /**
     * Also used by OrdersAdapter to fill its loading row.
     */
    static void bind(View row, Fare fare) {
        ((TextView) row.findViewById(ResId.fare_name)).setText(fare.name);
        ((TextView) row.findViewById(ResId.fare_price)).setText(fare.price);
    }

    public void setFares(List<Fare> fares) {
        // The list itself is kept, so rows later appended to it show on the next refresh.
        this.fares = fares;
        notifyDataSetChanged();
    }

    public void addFare(FareItem fareItem) {
        fares.add(fareItem);
        // The new item is last, so its position is size minus one: with 3 fares it lands at
        // position 3.
        notifyItemInserted(fares.size() - 1);
    }

    public void removeFare(FareItem fareItem) {
        int position = fares.indexOf(fareItem);
        // indexOf uses equals, which Fare does not override, so only that same object matches. An
        // absent item changes nothing.
        if (position >= 0) {
            fares.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UltimateRecyclerviewViewHolder(LayoutInflater.from(context).inflate(LayoutRes.fare_item, parent, false));
    }

    @Override
    public void onBindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        bind(holder.itemView, fares.get(position));
    }

    @Override
    public int getItemCount() {
        return fares.size();
    }

}
