/*
 * Shows colored badges on menu icons according to the highlights in the cached target message.
 * refreshBadgeViews runs from each constructor and again whenever the caller asks. When the
 * message is active, it rebuilds all seven badges and binds a badge to each icon that a highlight
 * names and that this helper was given. Otherwise it unbinds them all. The two constructors take
 * different icon sets, and icons they leave null never get a badge. Each removeIcon method unbinds
 * one badge and deletes that item's highlight from the cache, so later refreshes stay clear.
 */
package core.sdk.widget.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import core.sdk.dao.TargetMessageDAO;
import core.sdk.network.model.TargetHighlight;
import core.sdk.network.model.TargetMessage;
import core.sdk.widget.badge.BadgeFactory;
import core.sdk.widget.badge.BadgeView;

import java.util.List;

public class BadgetViewHelper {
	private Context context;
	/**
	 * One badge per menu item; each is null until initBadgeViews runs and becomes null again after
	 * unbindBadgeViews.
	 */
	private BadgeView myAirBadge = null;
	private BadgeView mapBadge = null;
	private BadgeView newsBadge = null;
	private BadgeView shopBadge = null;
	private BadgeView cameraBadge = null;
	private BadgeView userProfileBadge = null;
	private BadgeView settingsBadge = null;

	/**
	 * Badge targets; which ones are non-null depends on the constructor used, and
	 * refreshBadgeViews skips any null icon.
	 */
	private ImageView myAirIcon = null;
	private ImageView mapIcon = null;
	private ImageView newsIcon = null;
	private ImageView shopIcon = null;
	private ImageView cameraIcon = null;
	private ImageView userProfileIcon = null;
	private ImageView settingsIcon = null;

	/**
	 * Covers the myair, map, news and shop icons; the camera, profile and settings badges are
	 * still created on refresh but never bound here.
	 */
	public BadgetViewHelper(Context context, ImageView myAirIcon, ImageView mapIcon,
			ImageView newsIcon, ImageView shopIcon) {
		super();
		this.myAirIcon = myAirIcon;
		this.mapIcon = mapIcon;
		this.newsIcon = newsIcon;
		this.shopIcon = shopIcon;
		this.context = context;

		// context has to be assigned before this call, because the refresh reads the cache through
		// it.
		refreshBadgeViews();
	}

	public BadgetViewHelper(Context context, ImageView cameraIcon,
			ImageView userProfileIcon, ImageView settingsIcon) {
		super();
		this.cameraIcon = cameraIcon;
		this.userProfileIcon = userProfileIcon;
		this.settingsIcon = settingsIcon;
		this.context = context;

		refreshBadgeViews();
	}

	private void initBadgeViews()
	{
		// Detaching the previous badges first keeps an icon from holding a stale badge once its
		// highlight is gone from the message.
		unbindBadgeViews();

		myAirBadge = createBadgeView(context);
		mapBadge = createBadgeView(context);
		newsBadge = createBadgeView(context);
		shopBadge = createBadgeView(context);
		cameraBadge = createBadgeView(context);
		userProfileBadge = createBadgeView(context);
		settingsBadge = createBadgeView(context);
	}

	private void unbindBadgeViews()
	{
		if (myAirBadge != null) {
			myAirBadge.unbind();
			myAirBadge = null;
		}
		if (mapBadge != null) {
			mapBadge.unbind();
			mapBadge = null;
		}
		if (newsBadge != null) {
			newsBadge.unbind();
			newsBadge = null;
		}
		if (shopBadge != null) {
			shopBadge.unbind();
			shopBadge = null;
		}
		if (cameraBadge != null) {
			cameraBadge.unbind();
			cameraBadge = null;
		}
		if (userProfileBadge != null) {
			userProfileBadge.unbind();
			userProfileBadge = null;
		}
		if (settingsBadge != null) {
			settingsBadge.unbind();
			settingsBadge = null;
		}
	}

	/**
	 * Every badge starts red, with white size-10 text in a 15-by-15 circle placed at the top right
	 * of its target; refreshBadgeViews then replaces the red with the highlight's color.
	 */
	public static BadgeView createBadgeView(Context context)
	{
		return BadgeFactory.create(context)
				.setPadding(5)
				.setTextColor(Color.WHITE)
				.setWidthAndHeight(15, 15)
				.setBadgeBackground(Color.RED)
				.setTextSize(10)
				.setBadgeGravity(Gravity.TOP | Gravity.RIGHT)
				.setShape(BadgeView.SHAPE_CIRCLE)
				.setSpace(8, 1);
	}

	public void refreshBadgeViews() {
		TargetMessage targetMessage = TargetMessageDAO.getDataTargetMessageCache(context);
		// A missing or inactive message clears every badge.
		if (targetMessage != null && targetMessage.isActivated()) {

			// The badges are rebuilt on each active refresh; with an empty highlight list none of
			// them is bound.
			initBadgeViews();

			if (targetMessage.getHighlights() != null && targetMessage.getHighlights().size() > 0) {
				for (TargetHighlight targetHighlight : targetMessage.getHighlights()) {

					// Item names match case-sensitively, so a highlight with item "map" and color
					// "#00FF00" gives mapIcon a green badge, while "Map" matches nothing here; a
					// later highlight with the same item sets the color again on the same badge.
					if (!TextUtils.isEmpty(targetHighlight.getItem())) {
						if (targetHighlight.getItem().equals("myair") && myAirIcon!=null) {
							myAirBadge.setBadgeBackground(Color.parseColor(targetHighlight.getColor()))
									.bind(myAirIcon);
						}
						if (targetHighlight.getItem().equals("map") && mapIcon!=null) {
							mapBadge.setBadgeBackground(Color.parseColor(targetHighlight.getColor()))
									.bind(mapIcon);
						}
						if (targetHighlight.getItem().equals("news") && newsIcon!=null) {
							newsBadge.setBadgeBackground(Color.parseColor(targetHighlight.getColor()))
									.bind(newsIcon);
						}
						if (targetHighlight.getItem().equals("shop") && shopIcon!=null) {
							shopBadge.setBadgeBackground(Color.parseColor(targetHighlight.getColor()))
									.bind(shopIcon);
						}
						if (targetHighlight.getItem().equals("camera") && cameraIcon!=null) {
							cameraBadge.setBadgeBackground(Color.parseColor(targetHighlight.getColor()))
									.bind(cameraIcon);
						}
						if (targetHighlight.getItem().equals("userProfile") && userProfileIcon!=null) {
							userProfileBadge.setBadgeBackground(Color.parseColor(targetHighlight.getColor()))
									.bind(userProfileIcon);
						}
						if (targetHighlight.getItem().equals("settings") && settingsIcon!=null) {
							settingsBadge.setBadgeBackground(Color.parseColor(targetHighlight.getColor()))
									.bind(settingsIcon);
						}
					}
				}
			}
		}
		else {
			unbindBadgeViews();
		}
	}

	/**
	 * The badge field is left set after unbinding; removing the cached highlight is what keeps the
	 * next refresh from showing it again.
	 */
	public void removeIconCamera() {
		if (cameraBadge != null) {
			cameraBadge.unbind();
		}
		removePinDataFromCache("camera");
	}

	public void removeIconMap() {
		if (mapBadge != null) {
			mapBadge.unbind();
		}
		removePinDataFromCache("map");
	}
	public void removeIconMyAir() {
		if (myAirBadge != null) {
			myAirBadge.unbind();
		}
		removePinDataFromCache("myair");
	}
	public void removeIconNews() {
		if (newsBadge != null) {
			newsBadge.unbind();
		}
		removePinDataFromCache("news");
	}

	public void removeIconSetting() {
		if (settingsBadge != null) {
			settingsBadge.unbind();
		}
		removePinDataFromCache("settings");
	}
	public void removeIconShop() {
		if (shopBadge != null) {
			shopBadge.unbind();
		}
		removePinDataFromCache("shop");
	}

	public void removeIconUserProfile() {
		if (userProfileBadge != null) {
			userProfileBadge.unbind();
		}
		removePinDataFromCache("userProfile");
	}
	/**
	 * Matching is case-insensitive. Only the first matching highlight is removed and the message
	 * saved; the break also avoids walking a list whose indices just shifted. When nothing
	 * matches, nothing is saved.
	 */
	public void removePinDataFromCache(String itemName){
		TargetMessage targetMessage = TargetMessageDAO.getDataTargetMessageCache(context);
		if (targetMessage != null && targetMessage.getHighlights() != null && targetMessage.getHighlights().size() > 0) {
			List<TargetHighlight> dataPin = targetMessage.getHighlights();
			for (int i = 0; i < dataPin.size(); i++) {
				if (!TextUtils.isEmpty(dataPin.get(i).getItem())) {
					if (dataPin.get(i).getItem().equalsIgnoreCase(itemName)) {
						dataPin.remove(i);
						TargetMessageDAO.saveDataTargetMessageCache(context, targetMessage);
						break;
					}
				}
			}
		}
	}
}
