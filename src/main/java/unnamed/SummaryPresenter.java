/*
 * Handler for taps on the trip total, which switch between the summary views.
 */
package unnamed;

public interface SummaryPresenter {

    void onTotalInfoClick();

}
