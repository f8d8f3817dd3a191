/*
 * Adapts Android's TextWatcher to a string consumer. It reports the full text after each change
 * and ignores the before and during callbacks.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanviren.taxi.android.presentation.ProcessorActivity;

import java.util.function.Consumer;

public class TextWatcherImpl implements TextWatcher {

    private final Consumer<String> consumer;

    /**
     * Default wiring sends the text to the user-info presenter as the referral code. The presenter
     * is fetched at each change, not when the watcher is built.
     */
    public TextWatcherImpl(ProcessorActivity<?, ?, ? extends UserInfoPresenter> activity) {
        this(text -> activity.getPresenter().onReferralCodeChanged(text));
    }

    public TextWatcherImpl(Consumer<String> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passes the whole field content, not just the changed span.
        consumer.accept(s.toString());
    }

}
