/*
 * An app bar that inflates its single-toolbar layout into itself when constructed and exposes the
 * resulting binding. Two data-binding adapters let layouts set the title text and color through
 * the kmobile_appBarTitle and kmobile_appBarTitleColor attributes.
 */
package core.sdk.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import core.sdk.databinding.ToolbarSingleBinding;

public class ToolbarSingleHelper extends AppBarLayout {

	public ToolbarSingleHelper(@NonNull Context context) {
		super(context);
		initUI();
	}

	public ToolbarSingleHelper(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initUI();
	}

	public ToolbarSingleHelper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initUI();
	}

	private ToolbarSingleBinding binding;

	private void initUI() {
		// Attaching to this view adds the layout as its child; every constructor runs this, so
		// getBinding is non-null afterwards.
		binding = ToolbarSingleBinding.inflate(LayoutInflater.from(getContext()), this, true);
	}

	@BindingAdapter("kmobile_appBarTitle")
	public static void setTitle(ToolbarSingleHelper view, String title) {
		view.getBinding().title.setText(title);
	}

	@BindingAdapter("kmobile_appBarTitleColor")
	public static void setTitleColor(ToolbarSingleHelper view, @ColorInt int color) {
		view.getBinding().title.setTextColor(color);
	}

	public ToolbarSingleBinding getBinding() {
		return binding;
	}
}
