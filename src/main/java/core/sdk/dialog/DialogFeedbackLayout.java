package core.sdk.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.FrameLayout;

import core.sdk.R;

/**
 * Text field of the feedback dialog. next() hands the text to the user's mail or messaging app.
 */
public class DialogFeedbackLayout extends FrameLayout {

    private final EditText editText;

    public DialogFeedbackLayout(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        editText = new EditText(context);
        editText.setHint(R.string.feedback_hint);
        editText.setMinLines(3);
        addView(editText);
    }

    /**
     * Sends the typed text followed by content (what the feedback is about). Nothing is sent when
     * the field is empty.
     */
    public void next(String content) {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        if (!TextUtils.isEmpty(content)) text = text + "\n\n" + content;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getContext().getString(R.string.feedback));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, getContext().getString(R.string.feedback));
        if (!(getContext() instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(chooser);
    }
}
