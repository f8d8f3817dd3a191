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
 * Stand-in for the taxi company's server, which commands its drivers and can't be had here. It
 * answers the passenger app's calls from the JSON file named by the system property
 * passenger.server.data (stubs/passenger-server.json by default), read on the first call and kept
 * in memory after that.
 */
public class PassengerServer {

    public static final int PAGE_SIZE = 10;

    private JSONObject data;
    // Card payments go to a billing service that is not rebuilt: it answers unpaid unless a test says otherwise.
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

    private List<Fare> fares(String key) {
        JSONArray array = data().optJSONArray(key);
        List<Fare> fares = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject fare = array.optJSONObject(i);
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
        JSONArray drivers = data().optJSONArray("drivers");
        List<MapItem> items = new ArrayList<>();
        for (int i = 0; i < drivers.length(); i++) {
            JSONObject driver = drivers.optJSONObject(i);
            items.add(new MapItem(driver.optString("id"), driver.optString("marker"), location(driver)));
        }
        return items;
    }

    public List<String> findAddresses(String text) {
        JSONArray addresses = data().optJSONArray("addresses");
        List<String> found = new ArrayList<>();
        for (int i = 0; i < addresses.length(); i++) {
            String address = addresses.optJSONObject(i).optString("text");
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
        JSONArray array = data().optJSONArray(list);
        for (int i = 0; i < array.length(); i++) {
            if (array.optJSONObject(i).optString(key).equals(value)) {
                return array.optJSONObject(i);
            }
        }
        return null;
    }

    public String getAddressAt(Location point) {
        JSONArray addresses = data().optJSONArray("addresses");
        JSONObject nearest = null;
        for (int i = 0; i < addresses.length(); i++) {
            JSONObject address = addresses.optJSONObject(i);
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
        JSONArray orders = data().optJSONArray("orders");
        List<JSONObject> result = new ArrayList<>();
        for (int i = page * PAGE_SIZE; i < Math.min(orders.length(), (page + 1) * PAGE_SIZE); i++) {
            result.add(orders.optJSONObject(i));
        }
        return result;
    }

}
