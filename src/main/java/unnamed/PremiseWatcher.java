package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanviren.taxi.android.presentation.ProcessorActivity;

public class PremiseWatcher implements TextWatcher {

    private final ProcessorActivity<?, ?, PassengerNotesPresenter> activity;

    public PremiseWatcher(ProcessorActivity<?, ?, PassengerNotesPresenter> activity) {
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
        activity.getPresenter().onPremiseChanged(s.toString());
    }

}
