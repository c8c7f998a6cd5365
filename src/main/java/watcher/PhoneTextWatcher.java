package watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the phone field's text to the listener after each change.
 */
public class PhoneTextWatcher implements TextWatcher {

    public interface OnPhoneChanged {
        void onChanged(Editable editable);
    }

    private final OnPhoneChanged listener;

    public PhoneTextWatcher(OnPhoneChanged listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onChanged(s);
    }
}
