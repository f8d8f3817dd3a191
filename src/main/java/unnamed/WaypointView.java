package unnamed;

public interface WaypointView {

    void setAddress(String address);

}
