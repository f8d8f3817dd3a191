/*
 * Forwards each edit of the premise field to the notes presenter's onPremiseChanged. The presenter
 * is looked up at each change.
 */
package unnamed;

import com.lanviren.taxi.android.presentation.ProcessorActivity;

public class PremiseWatcher extends TextWatcherImpl {

    public PremiseWatcher(ProcessorActivity<?, ?, PassengerNotesPresenter> activity) {
        super(text -> activity.getPresenter().onPremiseChanged(text));
    }

}
