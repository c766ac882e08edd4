/*
 * Fills one inflated native_ad_item layout with a TopOn native ad and collects the views that
 * should react to clicks. createView inflates the layout once, keeps it, and detaches it from any
 * old parent so it can be placed again. renderAdView then resets every field of that reused view
 * and fills it in one of two ways. An express ad goes whole into the media container with text,
 * icon and logo hidden, while a self-rendered ad gets icon, main image, texts and source.
 * getClickView returns the list built by the latest render.
 */
package core.sdk.ad.network.topon;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import core.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 将广告创意资源按照广告创意类型展示到广告容器中
 */
public class TopOnNativeRender implements ATNativeAdRenderer<CustomNativeAd> {
    Context context;
    View view;
    int viewType;
    /**
     * Rebuilt on every renderAdView and returned as the same list object by getClickView, so the
     * caller sees each later render's contents.
     */
    List clickViews = new ArrayList();

    public TopOnNativeRender(Context context) {
        this.context = context;
    }

    /**
     * 加载广告容器视图
     * @param context 上下文
     * @param type    模板类型
     * @return 广告容器视图
     */
    @Override
    public View createView(Context context, int type) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
        }

        viewType = type;

        // Detaching first lets the caller add the cached view to a new parent, since Android
        // refuses to add a child that already has one.
        if (view.getParent() != null) {
            ((ViewGroup) (view.getParent())).removeView(view);
        }

        return view;
    }

    public List<View> getClickView() {
        return clickViews;
    }

    /**
     * 渲染广告布局样式
     * @param view 广告容器视图
     * @param ad   广告创意资源 model
     */
    @Override
    public void renderAdView(View view, CustomNativeAd ad) {

        // Cleared first so that views from an earlier ad are not registered as clickable for this
        // one.
        clickViews.clear();

        TextView titleView = view.findViewById(R.id.native_ad_title); // 广告标题
        TextView descView = view.findViewById(R.id.native_ad_desc); //广告描述
        TextView callToActionView = view.findViewById(R.id.native_ad_install_btn); // 点击下载 view，点击该 view 也会形成跳转或下载
        TextView sourceView = view.findViewById(R.id.native_ad_from); // 广告来源
        FrameLayout video_container = view.findViewById(R.id.native_ad_content_image_area); // 广告主图部分
        FrameLayout icon_container = view.findViewById(R.id.native_ad_image); // 广告 icon 部分
        ATNativeImageView logoImageView = view.findViewById(R.id.native_ad_logo); // AdChoice 的 icon（如果是支持 AdChoice 的广告源，这里就会展示它的图标）

        // 清空上次渲染的内容
        titleView.setText("");
        descView.setText("");
        callToActionView.setText("");
        sourceView.setText("");
        titleView.setText("");
        video_container.removeAllViews();
        icon_container.removeAllViews();
        // The logo drawable is reset too, so any field the new ad lacks stays blank and keeps
        // nothing from the previous ad.
        logoImageView.setImageDrawable(null);

        // 广告主图，模板广告时为整个广告视图
        View adMediaView = ad.getAdMediaView(video_container, video_container.getWidth());
        // 填充数据
        if (ad.isNativeExpress()) { // 判断是否为模板广告
            // 模板广告的渲染，模板广告只需要把创意资源放置到广告容器中即可
            titleView.setVisibility(View.GONE);
            // Express ads register no click views, so the list handed to prepare stays empty for
            // them.
            descView.setVisibility(View.GONE);
            callToActionView.setVisibility(View.GONE);
            logoImageView.setVisibility(View.GONE);
            icon_container.setVisibility(View.GONE);

            if (adMediaView.getParent() != null) {
                ((ViewGroup) adMediaView.getParent()).removeView(adMediaView);
            }
            video_container.addView(adMediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else { // 自渲染广告
            titleView.setVisibility(View.VISIBLE);
            descView.setVisibility(View.VISIBLE);
            callToActionView.setVisibility(View.VISIBLE);
            logoImageView.setVisibility(View.VISIBLE);
            icon_container.setVisibility(View.VISIBLE);

            // 广告 Icon
            View adIconView = ad.getAdIconView();
            // When the ad gives no icon view, an ATNativeImageView is created here and loads
            // getIconImageUrl. Either way the icon becomes clickable.
            if (adIconView == null) {
                ATNativeImageView iconImageView = new ATNativeImageView(context);
                // 广告中获取的 iconUrl
                icon_container.addView(iconImageView);
                iconImageView.setImage(ad.getIconImageUrl());
                clickViews.add(iconImageView);
            } else {
                icon_container.addView(adIconView);
                clickViews.add(adIconView);
            }

            // Without an AdChoice URL the logo stays visible but empty, since it was cleared
            // above.
            if (!TextUtils.isEmpty(ad.getAdChoiceIconUrl())) {
                logoImageView.setImage(ad.getAdChoiceIconUrl());
            }

            // 广告主图
            // 如果没有该 View，可用 getMainImageUrl 获取到主图图片 Url
            if (adMediaView != null) {
                if (adMediaView.getParent() != null) {
                    ((ViewGroup) adMediaView.getParent()).removeView(adMediaView);
                }
                video_container.addView(adMediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // Without a media view the main image URL fills the container and that image is
                // clickable. A supplied media view is not added to the click list.
                ATNativeImageView bigImageView = new ATNativeImageView(context);
                bigImageView.setImage(ad.getMainImageUrl());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                bigImageView.setLayoutParams(layoutParams);
                video_container.addView(bigImageView, layoutParams);
                clickViews.add(bigImageView);
            }

            // 广告描述文字
            titleView.setText(ad.getTitle());
            descView.setText(ad.getDescriptionText());
            callToActionView.setText(ad.getCallToActionText());

            // 广告来源
            String advertiserTxt = ad.getAdFrom();
            // The source line is shown only for a non-empty advertiser name and is hidden
            // otherwise.
            if (!TextUtils.isEmpty(advertiserTxt)) {
                sourceView.setText(ad.getAdFrom() != null ? ad.getAdFrom() : "");
                sourceView.setVisibility(View.VISIBLE);
            } else {
                sourceView.setVisibility(View.GONE);
            }

            // For a self-rendered ad the click list ends up holding the icon, the optional main
            // image, then title, description and button.
            clickViews.add(titleView);
            clickViews.add(descView);
            clickViews.add(callToActionView);
        }
    }
}
