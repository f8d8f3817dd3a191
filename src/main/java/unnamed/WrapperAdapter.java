/*
 * Adapts a plain RecyclerView adapter to UltimateViewAdapter: holder creation, binding and item
 * count go to the wrapped adapter, header and footer holders are built straight from the given
 * views, and header ids are always -1.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

public class WrapperAdapter extends UltimateViewAdapter<UltimateRecyclerviewViewHolder> {

    private final RecyclerView.Adapter<UltimateRecyclerviewViewHolder> adapter;

    public WrapperAdapter(RecyclerView.Adapter<UltimateRecyclerviewViewHolder> adapter) {
        this.adapter = adapter;
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent) {
        // The wrapped adapter always gets view type 0, so it can serve only one kind of row here.
        return adapter.onCreateViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        // Only positions below the wrapped count are forwarded; with 10 items, positions 0 to 9
        // are bound and any further row is left as it is.
        if (position < getAdapterItemCount()) {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public UltimateRecyclerviewViewHolder newFooterHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public UltimateRecyclerviewViewHolder newHeaderHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

}
