/*
 * Edits the premise and notes for the current booking. start shows the stored values and the
 * change callbacks keep the latest edits. OK copies those edits into the shared state and closes;
 * back closes without copying.
 */
package unnamed;

public class PassengerNotesPresenter implements Presenter {

    private final PassengerAppState state;
    private final PassengerNotesView view;
    private String premise;
    private String notes;

    public PassengerNotesPresenter(PassengerAppState state, PassengerNotesView view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public void start() {
        // The premise field is shown only when a pickup address is already set.
        view.setPremiseVisible(state.pickup != null);
        view.setPremise(state.premise);
        view.setNotes(state.notes);
    }

    public void onPremiseChanged(String premise) {
        this.premise = premise;
    }

    public void onNotesChanged(String notes) {
        this.notes = notes;
    }

    public void onOkClicked() {
        state.premise = premise;
        state.notes = notes;
        view.finish();
    }

    public void onBackClicked() {
        view.finish();
    }

}
