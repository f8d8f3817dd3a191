/*
 * Sends each text change to the activity's notes presenter, fetched at callback time.
 */
package unnamed;

import com.lanviren.taxi.android.presentation.ProcessorActivity;

public class NotesWatcher extends TextWatcherImpl {

    public NotesWatcher(ProcessorActivity<?, ?, PassengerNotesPresenter> activity) {
        super(text -> activity.getPresenter().onNotesChanged(text));
    }

}
