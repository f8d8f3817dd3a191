/*
 * Shows the passenger's order history as a paged list. onCreate builds an OrdersAdapter inside a
 * WrapperAdapter. An OrdersObserver on the inner adapter gets both the activity and the wrapper,
 * so changes to the inner adapter reach it. Scrolling near the end calls the presenter's
 * onLoadMore. The presenter then supplies rows through setOrders, switches the loading state and
 * toggles the empty-list view.
 */
package com.lanviren.taxi.passenger.presentation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.lanviren.taxi.android.presentation.ProcessorActivity;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.DividerDecoration;
import unnamed.DrawableRes;
import unnamed.Fare;
import unnamed.LayoutRes;
import unnamed.ListItemAnimator;
import unnamed.OrdersAdapter;
import unnamed.OrdersObserver;
import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;
import unnamed.PassengerOrderListPresenter;
import unnamed.PassengerOrderListView;
import unnamed.ResId;
import unnamed.WrapperAdapter;

public class PassengerOrderListActivity extends ProcessorActivity<PassengerAppModel, PassengerAppState, PassengerOrderListPresenter> implements PassengerOrderListView {

    private View noOrdersView;
    private OrdersAdapter ordersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base class finished the activity, no views are set up and the fields stay null.
        if (isFinishing()) {
            return;
        }
        ActivityUtils.setContentLayout(this, LayoutRes.order_list);
        ActivityUtils.setupToolbar(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Toolbar toolbar = findViewById(ResId.toolbar);
        toolbar.setNavigationIcon(DrawableRes.ic_header_close_a);
        noOrdersView = findViewById(ResId.order_list_no_orders);
        UltimateRecyclerView orderList = findViewById(ResId.order_list);
        orderList.setItemAnimator(new ListItemAnimator());
        // Tells the list its own size does not depend on its contents, so item changes do not
        // force a full re-layout of the list.
        orderList.setHasFixedSize(true);
        orderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The item counts passed by the list are not used. The presenter decides what to load
        // next.
        orderList.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> getPresenter().onLoadMore());

        orderList.reenableLoadmore();
        orderList.addItemDecoration(new DividerDecoration(this, DrawableRes.list_divider));
        // Starts with null items until the presenter calls setOrders.
        ordersAdapter = new OrdersAdapter(this, null);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(ordersAdapter);
        // The observer is registered on the inner adapter, not the wrapper the list uses, so it
        // hears about changes to ordersAdapter directly.
        ordersAdapter.registerAdapterDataObserver(new OrdersObserver(this, wrapperAdapter));
        orderList.setAdapter(wrapperAdapter);
    }

    @Override
    public void setOrders(List<Integer> orders, List<Fare> rows) {
        // The rows replace the adapter's items.
        ordersAdapter.setItems(rows);
    }

    @Override
    public void refreshOrders(List<Integer> orders, List<Fare> rows) {
        // Rebinds every row from the items the adapter already holds. No new list is passed in
        // here.
        ordersAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNoOrdersVisible(boolean visible) {
        // Hidden with GONE so it takes no space over the list.
        noOrdersView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start rebinds all rows so they match the current data.
        ordersAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAdapterLoading(boolean loading) {
        // Loading state is set through the adapter's static setter, not an instance method.
        OrdersAdapter.setLoading(ordersAdapter, loading);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getPresenter().onBackClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        getPresenter().onBackClicked();
    }

}
