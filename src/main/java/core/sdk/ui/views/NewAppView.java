package core.sdk.ui.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.sdk.eventbus.BaseEventBus;
import core.sdk.eventbus.EnumEventBus;
import core.sdk.network.model.NewApp;
import core.sdk.utils.ApplicationUtil;
import core.sdk.widget.MyTextView;

import java.util.List;

/**
 * List of the maker's other apps. A row opens the app's store page, or its url when it has no
 * package name. The view is hidden while the list is empty.
 */
public class NewAppView extends LinearLayout {

    private Activity activity;

    public NewAppView(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public NewAppView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void setupUI(Activity activity, List<NewApp> newApps) {
        this.activity = activity;
        removeAllViews();
        if (newApps != null) {
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            for (NewApp app : newApps) {
                MyTextView row = new MyTextView(getContext());
                row.setPadding(padding, padding, padding, padding);
                row.setText(TextUtils.isEmpty(app.getDescription()) ? app.getTitle() : app.getTitle() + "\n" + app.getDescription());
                row.setOnClickListener(v -> open(app));
                addView(row);
            }
        }
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * Refreshes the list once the config has been fetched again.
     */
    public void onHomeDataEventBus(BaseEventBus event, List<NewApp> newApps) {
        if (event.getStatus() == EnumEventBus.SUCCESS && activity != null) {
            setupUI(activity, newApps);
        }
    }

    private void open(NewApp app) {
        if (!TextUtils.isEmpty(app.getPackageName())) {
            ApplicationUtil.openPlaystore(activity, app.getPackageName());
        } else if (!TextUtils.isEmpty(app.getUrl())) {
            ApplicationUtil.openWebBrowser(activity, app.getUrl());
        }
    }
}
