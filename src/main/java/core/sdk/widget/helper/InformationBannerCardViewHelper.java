/*
 * A card view that shows the information banner held in the cached target message. Construction
 * inflates the layout and calls refreshUI, which shows the card only when the message is active
 * and its banner has a title. Otherwise it hides the card. The close button clears the banner from
 * the cache and hides the card. A tap on the card or its action text runs the banner's click
 * handling, and when dismissAfterClick is set the banner is cleared in the same way. Both paths
 * log an analytics event.
 */
package core.sdk.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.fabric.legacy.MyCrashlytics;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

import core.logger.Log;
import core.sdk.dao.TargetMessageDAO;
import core.sdk.databinding.LayoutInformationBannerBinding;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.network.model.TargetInformationBanner;
import core.sdk.network.model.TargetMessage;
import core.sdk.utils.ColorUtils;
import core.sdk.utils.FrescoUtil;
import core.sdk.widget.MyCardView;

public class InformationBannerCardViewHelper extends MyCardView {

	/**
	 * Read only when a click happens, so setting it after construction, as the binding adapter
	 * does, still takes effect.
	 */
	private boolean dismissAfterClick = true;

	public InformationBannerCardViewHelper(@NonNull Context context) {
		super(context);
		initUI();
	}

	public InformationBannerCardViewHelper(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initUI();
	}

	public InformationBannerCardViewHelper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initUI();
	}

	private LayoutInformationBannerBinding binding;

	/**
	 * Re-reads the cache at click time instead of using the message from the last refresh, then
	 * stores it with the banner cleared so later refreshes keep the card hidden.
	 */
	private View.OnClickListener onClickListener = view -> {
		TargetMessage targetMessage = TargetMessageDAO.getDataTargetMessageCache(getContext());
		if (targetMessage.getInformationBanner() != null) targetMessage.getInformationBanner().onClickedBanner(getContext());

		if (dismissAfterClick) {
			targetMessage.setInformationBanner(null);
			TargetMessageDAO.saveDataTargetMessageCache(getContext(), targetMessage);
			setVisibility(View.GONE);
		}

		FirebaseAnalyticsUtil.logEvent("Home screen", "Click", "Click On Open Information Banner");
	};

	private void initUI() {
		// Inflated without a parent and then inserted as the card's first child, filling it.
		binding = LayoutInformationBannerBinding.inflate(LayoutInflater.from(getContext()), null, false);
		this.addView(binding.getRoot(), 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		refreshUI();
	}

	public void refreshUI() {
		// In the layout editor no cache is read and the card keeps its default visibility.
		if (!isInEditMode()) {
			TargetMessage targetMessage = TargetMessageDAO.getDataTargetMessageCache(getContext());

			try {
				// All four conditions must hold; an empty title hides the card even if the other
				// banner fields are filled.
				if (targetMessage != null && targetMessage.getInformationBanner() != null && !TextUtils.isEmpty(targetMessage.getInformationBanner().getTitle()) && targetMessage.isActivated()) {

					TargetInformationBanner informationBanner = targetMessage.getInformationBanner();
					// Clears the banner on the message object read during this refresh and saves
					// that object.
					binding.btnClose.setOnClickListener(view -> {
						Log.i("LOG >> btnClose >> ");

						targetMessage.setInformationBanner(null);
						TargetMessageDAO.saveDataTargetMessageCache(getContext(), targetMessage);

						setVisibility(View.GONE);

						FirebaseAnalyticsUtil.logEvent("Home screen", "Click", "Click On Close Information Banner");
					});
					binding.txtLearnMore.setOnClickListener(onClickListener);
					// The whole card and the action text share one listener, so either tap gives
					// the same result.
					setOnClickListener(onClickListener);
					binding.getRoot().setBackgroundColor(Color.parseColor(ColorUtils.getColor(informationBanner.getBackgroundColor(), TargetInformationBanner.DEFAULT_BACKGROUND_COLOR)));
					if (!TextUtils.isEmpty(informationBanner.getPictureUrl())) {
						binding.image.setVisibility(View.VISIBLE);
						// The image view is shown before loading starts and hidden again if the
						// fetch fails; on success the view is given the URL itself.
						FrescoUtil.loadImage(Uri.parse(informationBanner.getPictureUrl()),
							new BaseBitmapDataSubscriber() {
								@Override
								protected void onNewResultImpl(@Nullable Bitmap bitmap) {
									binding.image.setImageURI(informationBanner.getPictureUrl());
								}

								@Override
								protected void onFailureImpl(DataSource dataSource) {
									binding.image.setVisibility(View.GONE);
								}
							});
					}
					else {
						binding.image.setVisibility(View.GONE);
					}

					binding.txtDescription.setText(informationBanner.getMessage());
					// Title and description keep their layout color unless a font color is
					// supplied.
					if (!TextUtils.isEmpty(informationBanner.getFontColor())) {
						int color = Color.parseColor(ColorUtils.getColor(informationBanner.getFontColor(), TargetInformationBanner.DEFAULT_FONT_COLOR));
						binding.txtDescription.setTextColor(color);
						binding.txtTitle.setTextColor(color);
					}
					if (!TextUtils.isEmpty(informationBanner.getTitle())) {
						binding.txtTitle.setText(informationBanner.getTitle());
						binding.txtTitle.setVisibility(View.VISIBLE);
					}
					else {
						binding.txtTitle.setVisibility(View.GONE);
					}

					if (!TextUtils.isEmpty(informationBanner.getActionText())) {
						binding.txtLearnMore.setText(informationBanner.getActionText());
						// The action color applies to both the text and the outline.
						if (!TextUtils.isEmpty(informationBanner.getActionTextColor())) {
							int color = Color.parseColor(ColorUtils.getColor(informationBanner.getActionTextColor(), TargetInformationBanner.DEFAULT_ACTION_FONT_COLOR));
							binding.txtLearnMore.setTextColor(color);
							binding.txtLearnMore.setStrokeColor(ColorStateList.valueOf(color));
						}
						binding.txtLearnMore.setVisibility(View.VISIBLE);
					}
					else {
						binding.txtLearnMore.setVisibility(View.GONE);
					}

					setVisibility(View.VISIBLE);
				}
				else {
					setVisibility(View.GONE);
				}
			}
			catch (Exception ex) {
				// Any exception in the block, such as Color.parseColor rejecting a color string,
				// is reported together with the cached message as pretty JSON, and the card is
				// hidden.
				MyCrashlytics.logException(new Throwable(ex.getMessage() + "\n\n" + (targetMessage != null ? targetMessage.toPrettyJson() : "")));
				setVisibility(View.GONE);
			}
		}
	}

	public void setDismissAfterClick(boolean dismissAfterClick) {
		this.dismissAfterClick = dismissAfterClick;
	}

	/**
	 * Lets a data-binding layout set kmobile_dismissAfterClick on this view.
	 */
	@BindingAdapter("kmobile_dismissAfterClick")
	public static void setDismissAfterClick(InformationBannerCardViewHelper view, boolean dismissAfterClick) {
		view.setDismissAfterClick(dismissAfterClick);
	}
}
