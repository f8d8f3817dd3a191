package com.lanviren.taxi.passenger.presentation;

import android.view.View;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import unnamed.ResId;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PassengerOrderListActivityTest {

    @Test
    public void loadsPagesUntilAnEmptyOne() {
        PassengerOrderListActivity activity = Robolectric.setupActivity(PassengerOrderListActivity.class);
        UltimateViewAdapter<?> list = (UltimateViewAdapter<?>) ((UltimateRecyclerView) activity.findViewById(ResId.order_list)).getAdapter();
        assertEquals(10, list.getAdapterItemCount());
        assertEquals(View.GONE, activity.findViewById(ResId.order_list_no_orders).getVisibility());
        int[] expected = {20, 25, 25, 25};
        for (int count : expected) {
            activity.getPresenter().onLoadMore();
            assertEquals(count, list.getAdapterItemCount());
        }
    }

    @Test
    public void noOrdersShowsTheNoOrdersView() throws Exception {
        Files.write(Paths.get("target/no-orders.json"), "{\"orders\": []}".getBytes());
        System.setProperty("passenger.server.data", "target/no-orders.json");
        try {
            PassengerOrderListActivity activity = Robolectric.setupActivity(PassengerOrderListActivity.class);
            assertEquals(View.VISIBLE, activity.findViewById(ResId.order_list_no_orders).getVisibility());
        } finally {
            System.clearProperty("passenger.server.data");
        }
    }

}
