/*
 * ViewHolder whose row is built in code. create() lays out a padded vertical LinearLayout with an
 * optional fixed-height SimpleDraweeView, a 16sp title and a dimmed 14sp description, and bind()
 * fills it for each item. image stays null when create() got no picture height, and bind() checks
 * for that.
 */
package core.sdk.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * List row of the core adapters: an optional picture above a title and a description.
 */
class RowHolder extends RecyclerView.ViewHolder {

    final SimpleDraweeView image;
    final TextView title;
    final TextView description;

    private RowHolder(View itemView, SimpleDraweeView image, TextView title, TextView description) {
        super(itemView);
        this.image = image;
        this.title = title;
        this.description = description;
    }

    /**
     * widthDp 0 fills the parent's width; imageHeightDp 0 leaves the picture out.
     */
    static RowHolder create(Context context, int widthDp, int imageHeightDp) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 12);
        row.setPadding(padding, padding, padding, padding);
        TypedValue background = new TypedValue();
        // Gives the row the theme's touch feedback when the theme defines
        // selectableItemBackground; otherwise the row keeps no background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            row.setBackgroundResource(background.resourceId);
        }
        // RecyclerView.LayoutParams is used because the row is a direct child of the RecyclerView.
        // A width of 280 gives a fixed 280dp card, and 0 gives MATCH_PARENT.
        row.setLayoutParams(new RecyclerView.LayoutParams(widthDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : dp(context, widthDp), ViewGroup.LayoutParams.WRAP_CONTENT));

        SimpleDraweeView image = null;
        // A height of zero or less leaves the picture out, and image stays null.
        if (imageHeightDp > 0) {
            image = new SimpleDraweeView(context);
            row.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, imageHeightDp)));
        }
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.addView(title);
        TextView description = new TextView(context);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        description.setAlpha(0.7f);
        row.addView(description);
        return new RowHolder(row, image, title, description);
    }

    /**
     * Converts dp to pixels for this screen and truncates the result: 12dp at density 2.0 gives 24
     * pixels, and at 1.5 gives 18.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Empty texts are hidden; a picture URL is shown when the row has a picture.
     */
    void bind(String imageUrl, String titleText, String descriptionText) {
        if (image != null) {
            image.setImageURI(imageUrl);
            // Visibility is set on every bind, so a recycled row shows or hides its picture for
            // the current item rather than the previous one.
            image.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
        }
        title.setText(titleText);
        // The same reset applies to both texts, because an earlier item may have hidden either
        // view of a recycled row.
        title.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        description.setText(descriptionText);
        description.setVisibility(TextUtils.isEmpty(descriptionText) ? View.GONE : View.VISIBLE);
    }
}
