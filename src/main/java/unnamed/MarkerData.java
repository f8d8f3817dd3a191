/*
 * Names the drawable resource a marker icon is drawn from.
 */
package unnamed;

public class MarkerData {

    public final int drawableRes;

    public MarkerData(int drawableRes) {
        this.drawableRes = drawableRes;
    }

}
