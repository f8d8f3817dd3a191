/*
 * List adapter for vehicle classes. Rows come from the given list when it is non-null; otherwise
 * they are read from the activity's presenter on every call, so a refreshed presenter list shows
 * without a new adapter. Each row is bound with FaresAdapter.bind and marked activated when the
 * presenter reports it as selected.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanviren.taxi.android.presentation.ProcessorActivity;

import java.util.List;

public class VehicleClassAdapter extends BaseAdapter {

    private final ProcessorActivity<?, ?, VehicleClassPresenter> activity;
    private final List<Fare> vehicleClasses;

    public VehicleClassAdapter(ProcessorActivity<?, ?, VehicleClassPresenter> activity, List<Fare> vehicleClasses) {
        this.activity = activity;
        this.vehicleClasses = vehicleClasses;
    }

    private List<Fare> items() {
        // With a null list, every call re-reads the presenter, so the adapter follows start
        // replacing that list.
        return vehicleClasses != null ? vehicleClasses : activity.getPresenter().getVehicleClasses();
    }

    @Override
    public int getCount() {
        return items().size();
    }

    @Override
    public Fare getItem(int position) {
        return items().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the list offers one and inflates a fare row otherwise; binding
        // overwrites the old content.
        View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(LayoutRes.fare_item, parent, false);
        FaresAdapter.bind(row, getItem(position));
        row.setActivated(activity.getPresenter().isSelected(getItem(position)));
        return row;
    }

}
