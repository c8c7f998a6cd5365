/*
 * A Dialog whose view is built in code: a vertical, centred layout holding a ProgressBar and a
 * message TextView. setMessage works before or after show, because the text view exists from
 * construction.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal "working" dialog: a spinner and a message.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.DKGRAY);
        layout.addView(messageView);
        setContentView(layout);
        // Back presses and outside taps do not close the dialog, so it must be dismissed in code.
        setCancelable(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
