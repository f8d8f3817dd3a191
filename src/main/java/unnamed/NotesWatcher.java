package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanviren.taxi.android.presentation.ProcessorActivity;

public class NotesWatcher implements TextWatcher {

    private final ProcessorActivity<?, ?, PassengerNotesPresenter> activity;

    public NotesWatcher(ProcessorActivity<?, ?, PassengerNotesPresenter> activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.getPresenter().onNotesChanged(s.toString());
    }

}
