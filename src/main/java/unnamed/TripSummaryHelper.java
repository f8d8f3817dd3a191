/*
 * Toggles the trip summary between its general and detailed sections. The first tap shows the
 * detailed section and the next one restores the general section.
 */
package unnamed;

public class TripSummaryHelper implements SummaryPresenter {

    private final TripSummaryView view;
    private boolean detailed;

    public TripSummaryHelper(TripSummaryView view) {
        this.view = view;
    }

    @Override
    public void onTotalInfoClick() {
        detailed = !detailed;
        view.getGeneralSummary().setVisible(!detailed);
        view.getDetailedSummary().setVisible(detailed);
    }

}
