package unnamed;

import com.lanviren.taxi.android.presentation.AppModel;

public class PassengerAppModel extends AppModel<PassengerAppState> {

    public PassengerAppModel(PassengerAppState state) {
        super(state);
    }

    @Override
    public Presenter createProcessor(Object view) {
        if (view instanceof PassengerNotesView) return new PassengerNotesPresenter(state, (PassengerNotesView) view);
        return null;
    }

}
