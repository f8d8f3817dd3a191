package stubs;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import unnamed.Fare;
import unnamed.MapItem;

/**
 * Stand-in for the taxi company's server, which commands its drivers and can't be had here: it
 * answers from the JSON file named by the system property passenger.server.data
 * (stubs/passenger-server.json by default), kept in memory after the first call.
 */
public class PassengerServer {

    public static final int PAGE_SIZE = 10;

    private JSONObject data;
    // The billing service is not rebuilt: unpaid unless a test says otherwise.
    private boolean cardPaymentsAccepted;

    private JSONObject data() {
        if (data == null) {
            try {
                String path = System.getProperty("passenger.server.data", "stubs/passenger-server.json");
                data = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return data;
    }

    private List<JSONObject> objects(String key) {
        JSONArray array = data().optJSONArray(key);
        List<JSONObject> objects = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            objects.add(array.optJSONObject(i));
        }
        return objects;
    }

    private List<Fare> fares(String key) {
        List<Fare> fares = new ArrayList<>();
        for (JSONObject fare : objects(key)) {
            fares.add(new Fare(fare.optString("name"), fare.optString("price")));
        }
        return fares;
    }

    public List<Fare> getVehicleClasses() {
        return fares("vehicleClasses");
    }

    public List<Fare> getFares() {
        return fares("fares");
    }

    public List<MapItem> getDrivers() {
        List<MapItem> items = new ArrayList<>();
        for (JSONObject driver : objects("drivers")) {
            items.add(new MapItem(driver.optString("id"), driver.optString("marker"), location(driver)));
        }
        return items;
    }

    public List<String> findAddresses(String text) {
        List<String> found = new ArrayList<>();
        for (JSONObject place : objects("addresses")) {
            String address = place.optString("text");
            if (!text.isEmpty() && address.toLowerCase().contains(text.toLowerCase())) {
                found.add(address);
            }
        }
        return found;
    }

    public JSONObject getAddress(String text) {
        return find("addresses", "text", text);
    }

    private JSONObject find(String list, String key, String value) {
        for (JSONObject object : objects(list)) {
            if (object.optString(key).equals(value)) {
                return object;
            }
        }
        return null;
    }

    public String getAddressAt(Location point) {
        JSONObject nearest = null;
        for (JSONObject address : objects("addresses")) {
            if (nearest == null || point.distanceTo(location(address)) < point.distanceTo(location(nearest))) {
                nearest = address;
            }
        }
        return nearest.optString("text");
    }

    private static Location location(JSONObject point) {
        Location location = new Location("server");
        location.setLatitude(point.optDouble("lat"));
        location.setLongitude(point.optDouble("lng"));
        return location;
    }

    public JSONObject getOrder(int id) {
        return find("orders", "id", String.valueOf(id));
    }

    public boolean cancelBooking(int id) {
        JSONObject order = getOrder(id);
        if (!"booked".equals(order.optString("status"))) {
            return false;
        }
        put(order, "status", "cancelled");
        return true;
    }

    public void rateTrip(int id, float rating) {
        put(getOrder(id), "rating", rating);
    }

    public boolean payByCard(int id) {
        if (cardPaymentsAccepted) {
            put(getOrder(id), "paid", true);
        }
        return cardPaymentsAccepted;
    }

    public void setCardPaymentsAccepted(boolean accepted) {
        cardPaymentsAccepted = accepted;
    }

    private static void put(JSONObject object, String name, Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getUserName() {
        return data().optString("name");
    }

    public String getUsedReferralCode() {
        return data().optString("usedReferralCode", null);
    }

    public String saveUserInfo(String name, String referralCode) {
        if (!referralCode.isEmpty()) {
            if (!data().optJSONArray("referralCodes").toString().contains('"' + referralCode + '"')) {
                return "Unknown referral code";
            }
            put(data(), "usedReferralCode", referralCode);
        }
        put(data(), "name", name);
        return null;
    }

    public List<JSONObject> getOrders(int page) {
        List<JSONObject> orders = objects("orders");
        return orders.subList(Math.min(orders.size(), page * PAGE_SIZE), Math.min(orders.size(), (page + 1) * PAGE_SIZE));
    }

}
