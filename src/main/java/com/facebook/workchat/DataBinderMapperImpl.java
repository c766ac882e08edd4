/*
 * Maps Android layout resource ids and layout root tags to the binding classes that wrap inflated
 * views, for the 81 layouts of this package. A resource id is first turned into a local number
 * from 1 to 81 through a static lookup table. getDataBinder then splits that number into two
 * buckets of up to fifty, checks the root view's tag string and constructs the matching binding.
 * getLayoutId runs the reverse path, from tag string back to resource id, through a second table
 * holding the same 81 tags. convertBrIdToString and collectDependencies expose a one-entry name
 * table and a list of mappers from eight other packages.
 */
package com.facebook.workchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.databinding.ActivityMainAnimeBindingImpl;
import com.facebook.workchat.databinding.ActivityMainBindingImpl;
import com.facebook.workchat.databinding.ActivityPlayerBindingImpl;
import com.facebook.workchat.databinding.ActivityPreviewImagesBindingImpl;
import com.facebook.workchat.databinding.ActivitySingleBindingImpl;
import com.facebook.workchat.databinding.ActivitySingleNoAdBindingImpl;
import com.facebook.workchat.databinding.ActivitySplashscreenBindingImpl;
import com.facebook.workchat.databinding.ChipChoiceFilterNormalBindingImpl;
import com.facebook.workchat.databinding.ChipChoiceFilterSmallBindingImpl;
import com.facebook.workchat.databinding.DialogAboutAppBindingImpl;
import com.facebook.workchat.databinding.DialogBurnUserDataBindingImpl;
import com.facebook.workchat.databinding.DialogMoreActionsBindingImpl;
import com.facebook.workchat.databinding.DialogMovixLongClickBindingImpl;
import com.facebook.workchat.databinding.DialogSelectPlayerBindingImpl;
import com.facebook.workchat.databinding.DialogWebviewSelectPlayerBindingImpl;
import com.facebook.workchat.databinding.FragmentAnimeDetailBindingImpl;
import com.facebook.workchat.databinding.FragmentAnimeFavoriteBindingImpl;
import com.facebook.workchat.databinding.FragmentAnimeFilterBindingImpl;
import com.facebook.workchat.databinding.FragmentAnimeListEpisodeBindingImpl;
import com.facebook.workchat.databinding.FragmentAnimeMainBindingImpl;
import com.facebook.workchat.databinding.FragmentAnimePagerDetailBindingImpl;
import com.facebook.workchat.databinding.FragmentAnimePagerEpisodeBindingImpl;
import com.facebook.workchat.databinding.FragmentAnimePagerListBindingImpl;
import com.facebook.workchat.databinding.FragmentAnimePagerMoreBindingImpl;
import com.facebook.workchat.databinding.FragmentAnimePagerSupportBindingImpl;
import com.facebook.workchat.databinding.FragmentAnimeSearchBindingImpl;
import com.facebook.workchat.databinding.FragmentBackdropBindingImpl;
import com.facebook.workchat.databinding.FragmentDetailBindingImpl;
import com.facebook.workchat.databinding.FragmentDetailReviewBindingImpl;
import com.facebook.workchat.databinding.FragmentDetailV5BindingImpl;
import com.facebook.workchat.databinding.FragmentDetailV9BindingImpl;
import com.facebook.workchat.databinding.FragmentDownloadBindingImpl;
import com.facebook.workchat.databinding.FragmentEpisodePageBindingImpl;
import com.facebook.workchat.databinding.FragmentListMovixBindingImpl;
import com.facebook.workchat.databinding.FragmentListMovixRealmBindingImpl;
import com.facebook.workchat.databinding.FragmentMainBindingImpl;
import com.facebook.workchat.databinding.FragmentMainV5BindingImpl;
import com.facebook.workchat.databinding.FragmentMainV9BindingImpl;
import com.facebook.workchat.databinding.FragmentMovieFilterBindingImpl;
import com.facebook.workchat.databinding.FragmentNewAppBindingImpl;
import com.facebook.workchat.databinding.FragmentNotificationBindingImpl;
import com.facebook.workchat.databinding.FragmentPreviewImageBindingImpl;
import com.facebook.workchat.databinding.FragmentReportBindingImpl;
import com.facebook.workchat.databinding.FragmentReviewHdBindingImpl;
import com.facebook.workchat.databinding.FragmentSearchBindingImpl;
import com.facebook.workchat.databinding.FragmentSettingBindingImpl;
import com.facebook.workchat.databinding.FragmentTrailerBindingImpl;
import com.facebook.workchat.databinding.ItemAnimeGenreViewBindingImpl;
import com.facebook.workchat.databinding.ItemAnimeHorizontalViewBindingImpl;
import com.facebook.workchat.databinding.ItemAnimeSmallBindingImpl;
import com.facebook.workchat.databinding.ItemEpisodeBindingImpl;
import com.facebook.workchat.databinding.ItemMovixBigBindingImpl;
import com.facebook.workchat.databinding.ItemMovixCarouselBindingImpl;
import com.facebook.workchat.databinding.ItemMovixDownloadBindingImpl;
import com.facebook.workchat.databinding.ItemMovixSearchBindingImpl;
import com.facebook.workchat.databinding.ItemMovixSmallBindingImpl;
import com.facebook.workchat.databinding.ItemMovixVerticalBindingImpl;
import com.facebook.workchat.databinding.ItemTrailerBindingImpl;
import com.facebook.workchat.databinding.ItemWebviewPlayerBindingImpl;
import com.facebook.workchat.databinding.LayoutCarouselMoviesBindingImpl;
import com.facebook.workchat.databinding.LayoutDetailActionButtonsBindingImpl;
import com.facebook.workchat.databinding.LayoutDetailActionButtonsV9BindingImpl;
import com.facebook.workchat.databinding.LayoutDetailAnimeActionButtonsBindingImpl;
import com.facebook.workchat.databinding.LayoutDetailAnimeBindingImpl;
import com.facebook.workchat.databinding.LayoutDetailBindingImpl;
import com.facebook.workchat.databinding.LayoutDetailV9BindingImpl;
import com.facebook.workchat.databinding.LayoutDownloadStatusBindingImpl;
import com.facebook.workchat.databinding.LayoutEpisodeListVideoBindingImpl;
import com.facebook.workchat.databinding.LayoutEpisodePagerBackupBindingImpl;
import com.facebook.workchat.databinding.LayoutFilterOptionBindingImpl;
import com.facebook.workchat.databinding.LayoutGenreGroupBindingImpl;
import com.facebook.workchat.databinding.LayoutItemMovixBindingImpl;
import com.facebook.workchat.databinding.LayoutListMoviesWithMoreActionBindingImpl;
import com.facebook.workchat.databinding.LayoutMainBindingImpl;
import com.facebook.workchat.databinding.LayoutMediaPosterBackdropBindingImpl;
import com.facebook.workchat.databinding.LayoutReportGroupBindingImpl;
import com.facebook.workchat.databinding.LayoutTrailerBindingImpl;
import com.facebook.workchat.databinding.NotificationDownloadingBigBindingImpl;
import com.facebook.workchat.databinding.NotificationDownloadingSmallBindingImpl;
import com.facebook.workchat.databinding.NotificationMovixBigBindingImpl;
import com.facebook.workchat.databinding.NotificationMovixSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static final tables filled by static initializers, so instances carry no
 * fields of their own and any two instances give identical answers. The JVM runs each static
 * initializer once under its class initialization lock, so the tables are complete before any
 * method can read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of ours". Each constant must stay unique and within 1 to 81,
   * or the bucket arithmetic, the inner switch cases and the table capacities fall out of step.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMAINANIME = 2;

  private static final int LAYOUT_ACTIVITYPLAYER = 3;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGES = 4;

  /**
   * activity_single gets 5 and activity_single_no_ad gets 6, so the two resource ids lead to
   * different binding classes even though their names share a prefix.
   */
  private static final int LAYOUT_ACTIVITYSINGLE = 5;

  private static final int LAYOUT_ACTIVITYSINGLENOAD = 6;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 7;

  private static final int LAYOUT_CHIPCHOICEFILTERNORMAL = 8;

  private static final int LAYOUT_CHIPCHOICEFILTERSMALL = 9;

  private static final int LAYOUT_DIALOGABOUTAPP = 10;

  private static final int LAYOUT_DIALOGBURNUSERDATA = 11;

  private static final int LAYOUT_DIALOGMOREACTIONS = 12;

  private static final int LAYOUT_DIALOGMOVIXLONGCLICK = 13;

  private static final int LAYOUT_DIALOGSELECTPLAYER = 14;

  /**
   * dialog_select_player is 14 and dialog_webview_select_player is 15; they are separate layouts
   * with separate tags and binding classes.
   */
  private static final int LAYOUT_DIALOGWEBVIEWSELECTPLAYER = 15;

  private static final int LAYOUT_FRAGMENTANIMEDETAIL = 16;

  private static final int LAYOUT_FRAGMENTANIMEFAVORITE = 17;

  private static final int LAYOUT_FRAGMENTANIMEFILTER = 18;

  private static final int LAYOUT_FRAGMENTANIMELISTEPISODE = 19;

  private static final int LAYOUT_FRAGMENTANIMEMAIN = 20;

  private static final int LAYOUT_FRAGMENTANIMEPAGERDETAIL = 21;

  private static final int LAYOUT_FRAGMENTANIMEPAGEREPISODE = 22;

  private static final int LAYOUT_FRAGMENTANIMEPAGERLIST = 23;

  private static final int LAYOUT_FRAGMENTANIMEPAGERMORE = 24;

  private static final int LAYOUT_FRAGMENTANIMEPAGERSUPPORT = 25;

  private static final int LAYOUT_FRAGMENTANIMESEARCH = 26;

  private static final int LAYOUT_FRAGMENTBACKDROP = 27;

  /**
   * fragment_detail (28), fragment_detail_v5 (30) and fragment_detail_v9 (31) are three distinct
   * layouts. The v5 and v9 suffixes are part of both the resource name and the expected tag
   * string.
   */
  private static final int LAYOUT_FRAGMENTDETAIL = 28;

  private static final int LAYOUT_FRAGMENTDETAILREVIEW = 29;

  private static final int LAYOUT_FRAGMENTDETAILV5 = 30;

  private static final int LAYOUT_FRAGMENTDETAILV9 = 31;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 32;

  private static final int LAYOUT_FRAGMENTEPISODEPAGE = 33;

  private static final int LAYOUT_FRAGMENTLISTMOVIX = 34;

  private static final int LAYOUT_FRAGMENTLISTMOVIXREALM = 35;

  /**
   * fragment_main (36), fragment_main_v5 (37) and fragment_main_v9 (38) follow the same pattern as
   * the detail layouts: one number, tag and binding class each.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 36;

  private static final int LAYOUT_FRAGMENTMAINV5 = 37;

  private static final int LAYOUT_FRAGMENTMAINV9 = 38;

  private static final int LAYOUT_FRAGMENTMOVIEFILTER = 39;

  private static final int LAYOUT_FRAGMENTNEWAPP = 40;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 41;

  private static final int LAYOUT_FRAGMENTPREVIEWIMAGE = 42;

  private static final int LAYOUT_FRAGMENTREPORT = 43;

  private static final int LAYOUT_FRAGMENTREVIEWHD = 44;

  private static final int LAYOUT_FRAGMENTSEARCH = 45;

  private static final int LAYOUT_FRAGMENTSETTING = 46;

  private static final int LAYOUT_FRAGMENTTRAILER = 47;

  private static final int LAYOUT_ITEMANIMEGENREVIEW = 48;

  private static final int LAYOUT_ITEMANIMEHORIZONTALVIEW = 49;

  /**
   * Last number of the first bucket: (50 - 1) / 50 = 0, so item_anime_small is matched in the case
   * 0 block of getDataBinder.
   */
  private static final int LAYOUT_ITEMANIMESMALL = 50;

  /**
   * First number of the second bucket: (51 - 1) / 50 = 1, so this and every number up to 81 are
   * handled in the case 1 block. Moving a layout across this boundary also means moving its case
   * to the other inner switch.
   */
  private static final int LAYOUT_ITEMEPISODE = 51;

  private static final int LAYOUT_ITEMMOVIXBIG = 52;

  private static final int LAYOUT_ITEMMOVIXCAROUSEL = 53;

  private static final int LAYOUT_ITEMMOVIXDOWNLOAD = 54;

  private static final int LAYOUT_ITEMMOVIXSEARCH = 55;

  private static final int LAYOUT_ITEMMOVIXSMALL = 56;

  private static final int LAYOUT_ITEMMOVIXVERTICAL = 57;

  private static final int LAYOUT_ITEMTRAILER = 58;

  private static final int LAYOUT_ITEMWEBVIEWPLAYER = 59;

  private static final int LAYOUT_LAYOUTCAROUSELMOVIES = 60;

  private static final int LAYOUT_LAYOUTDETAIL = 61;

  private static final int LAYOUT_LAYOUTDETAILACTIONBUTTONS = 62;

  private static final int LAYOUT_LAYOUTDETAILACTIONBUTTONSV9 = 63;

  private static final int LAYOUT_LAYOUTDETAILANIME = 64;

  private static final int LAYOUT_LAYOUTDETAILANIMEACTIONBUTTONS = 65;

  private static final int LAYOUT_LAYOUTDETAILV9 = 66;

  private static final int LAYOUT_LAYOUTDOWNLOADSTATUS = 67;

  private static final int LAYOUT_LAYOUTEPISODELISTVIDEO = 68;

  private static final int LAYOUT_LAYOUTEPISODEPAGERBACKUP = 69;

  private static final int LAYOUT_LAYOUTFILTEROPTION = 70;

  private static final int LAYOUT_LAYOUTGENREGROUP = 71;

  private static final int LAYOUT_LAYOUTITEMMOVIX = 72;

  private static final int LAYOUT_LAYOUTLISTMOVIESWITHMOREACTION = 73;

  private static final int LAYOUT_LAYOUTMAIN = 74;

  private static final int LAYOUT_LAYOUTMEDIAPOSTERBACKDROP = 75;

  private static final int LAYOUT_LAYOUTREPORTGROUP = 76;

  private static final int LAYOUT_LAYOUTTRAILER = 77;

  private static final int LAYOUT_NOTIFICATIONDOWNLOADINGBIG = 78;

  private static final int LAYOUT_NOTIFICATIONDOWNLOADINGSMALL = 79;

  private static final int LAYOUT_NOTIFICATIONMOVIXBIG = 80;

  /**
   * Highest number, 81. It equals the initial capacity passed to both lookup tables, and (81 - 1)
   * / 50 = 1 keeps it in the second bucket.
   */
  private static final int LAYOUT_NOTIFICATIONMOVIXSMALL = 81;

  /**
   * Keys are layout resource ids from R.layout and values are the local numbers above.
   * SparseIntArray stores plain ints without boxing and answers 0 for any key never put, which is
   * the "unknown layout" signal getDataBinder tests for. Initial capacity 81 matches the 81 puts
   * below, so the backing arrays need not grow while the block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Filled once, when the class initializes and before any getDataBinder call can read the
    // table. Each put pairs one resource id with one local number; putting the same resource id
    // twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_anime, LAYOUT_ACTIVITYMAINANIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_images, LAYOUT_ACTIVITYPREVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single, LAYOUT_ACTIVITYSINGLE);
    // Example of distinct neighbours: R.layout.activity_single_no_ad maps to 6, while the line
    // above maps R.layout.activity_single to 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_no_ad, LAYOUT_ACTIVITYSINGLENOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splashscreen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_choice_filter_normal, LAYOUT_CHIPCHOICEFILTERNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_choice_filter_small, LAYOUT_CHIPCHOICEFILTERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_about_app, LAYOUT_DIALOGABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_burn_user_data, LAYOUT_DIALOGBURNUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_actions, LAYOUT_DIALOGMOREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_movix_long_click, LAYOUT_DIALOGMOVIXLONGCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_player, LAYOUT_DIALOGSELECTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview_select_player, LAYOUT_DIALOGWEBVIEWSELECTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_detail, LAYOUT_FRAGMENTANIMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_favorite, LAYOUT_FRAGMENTANIMEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_filter, LAYOUT_FRAGMENTANIMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_list_episode, LAYOUT_FRAGMENTANIMELISTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_main, LAYOUT_FRAGMENTANIMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_pager_detail, LAYOUT_FRAGMENTANIMEPAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_pager_episode, LAYOUT_FRAGMENTANIMEPAGEREPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_pager_list, LAYOUT_FRAGMENTANIMEPAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_pager_more, LAYOUT_FRAGMENTANIMEPAGERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_pager_support, LAYOUT_FRAGMENTANIMEPAGERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_search, LAYOUT_FRAGMENTANIMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backdrop, LAYOUT_FRAGMENTBACKDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_review, LAYOUT_FRAGMENTDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_v5, LAYOUT_FRAGMENTDETAILV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_v9, LAYOUT_FRAGMENTDETAILV9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episode_page, LAYOUT_FRAGMENTEPISODEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_movix, LAYOUT_FRAGMENTLISTMOVIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_movix_realm, LAYOUT_FRAGMENTLISTMOVIXREALM);
    // Example used elsewhere in these comments: R.layout.fragment_main maps to 36, which lands in
    // bucket (36 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_v5, LAYOUT_FRAGMENTMAINV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_v9, LAYOUT_FRAGMENTMAINV9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_filter, LAYOUT_FRAGMENTMOVIEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_app, LAYOUT_FRAGMENTNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_image, LAYOUT_FRAGMENTPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_hd, LAYOUT_FRAGMENTREVIEWHD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trailer, LAYOUT_FRAGMENTTRAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anime_genre_view, LAYOUT_ITEMANIMEGENREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anime_horizontal_view, LAYOUT_ITEMANIMEHORIZONTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anime_small, LAYOUT_ITEMANIMESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movix_big, LAYOUT_ITEMMOVIXBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movix_carousel, LAYOUT_ITEMMOVIXCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movix_download, LAYOUT_ITEMMOVIXDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movix_search, LAYOUT_ITEMMOVIXSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movix_small, LAYOUT_ITEMMOVIXSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movix_vertical, LAYOUT_ITEMMOVIXVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trailer, LAYOUT_ITEMTRAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_webview_player, LAYOUT_ITEMWEBVIEWPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_movies, LAYOUT_LAYOUTCAROUSELMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail, LAYOUT_LAYOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_action_buttons, LAYOUT_LAYOUTDETAILACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_action_buttons_v9, LAYOUT_LAYOUTDETAILACTIONBUTTONSV9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_anime, LAYOUT_LAYOUTDETAILANIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_anime_action_buttons, LAYOUT_LAYOUTDETAILANIMEACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_v9, LAYOUT_LAYOUTDETAILV9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_download_status, LAYOUT_LAYOUTDOWNLOADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_episode_list_video, LAYOUT_LAYOUTEPISODELISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_episode_pager_backup, LAYOUT_LAYOUTEPISODEPAGERBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_option, LAYOUT_LAYOUTFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_genre_group, LAYOUT_LAYOUTGENREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_movix, LAYOUT_LAYOUTITEMMOVIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_movies_with_more_action, LAYOUT_LAYOUTLISTMOVIESWITHMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main, LAYOUT_LAYOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_poster_backdrop, LAYOUT_LAYOUTMEDIAPOSTERBACKDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_group, LAYOUT_LAYOUTREPORTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trailer, LAYOUT_LAYOUTTRAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_downloading_big, LAYOUT_NOTIFICATIONDOWNLOADINGBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_downloading_small, LAYOUT_NOTIFICATIONDOWNLOADINGSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_movix_big, LAYOUT_NOTIFICATIONMOVIXBIG);
    // Last of 81 entries. The order of the puts does not affect lookups, because SparseIntArray
    // keeps its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_movix_small, LAYOUT_NOTIFICATIONMOVIXSMALL);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It translates layoutId to a
   * local number, requires the root to carry a tag, picks the bucket and then the exact case, and
   * returns a new binding only when the tag equals the expected string. It returns null when
   * layoutId is not one of these 81 layouts. It throws when the layout is one of them but the view
   * is untagged or tagged for something else.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.fragment_main this yields 36. For any resource id not put in the static block,
    // including ids of other packages' layouts, it yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only 1 to 81 pass. A 0 skips every check and falls through to the null return, so a view of
    // an unknown layout never has its tag read.
    if(localizedLayoutId > 0) {
      // Read once and reused by whichever case matches. It must be the exact string that layout's
      // case compares against, such as layout/fragment_main_0.
      final Object tag = view.getTag();
      // Checked before any switch, so an untagged root fails with this generic message for every
      // layout here, never with the per-layout "tag is invalid" message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the 81 numbers into buckets of fifty: (36 - 1) / 50 = 0, (50 - 1)
      // / 50 = 0, (51 - 1) / 50 = 1 and (81 - 1) / 50 = 1. Numbers 1 to 50 go to case 0 and 51 to
      // 81 go to case 1, so no inner switch has more than fifty cases.
      switch((localizedLayoutId-1)/50) {
        // Each number from 1 to 50 has an inner case that either returns or throws, so control
        // never leaves this block and reaches the case 1 block.
        case 0: {
          // Switches on the full local number rather than a remainder, so the case labels are the
          // constants themselves and need no adjustment per bucket.
          switch(localizedLayoutId) {
            // Each case has the same shape. It compares the tag to the layout's expected string
            // and, on a match, constructs the binding from the component and root view. Otherwise
            // it throws, naming the layout and echoing the received tag.
            case  LAYOUT_ACTIVITYMAIN: {
              // equals is called on the string literal, so a tag that is not a String simply fails
              // the match instead of causing a ClassCastException. The trailing _0 is part of the
              // comparison, so a tag such as layout/activity_main_1 is rejected.
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
              }
              // String concatenation calls toString on the tag, so a mismatched tag of any type
              // shows up in the message for diagnosis.
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAINANIME: {
              if ("layout/activity_main_anime_0".equals(tag)) {
                return new ActivityMainAnimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main_anime is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLAYER: {
              if ("layout/activity_player_0".equals(tag)) {
                return new ActivityPlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPREVIEWIMAGES: {
              if ("layout/activity_preview_images_0".equals(tag)) {
                return new ActivityPreviewImagesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_preview_images is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSINGLE: {
              if ("layout/activity_single_0".equals(tag)) {
                return new ActivitySingleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_single is invalid. Received: " + tag);
            }
            // A root tagged layout/activity_single_0 reaching this case, number 6, fails here,
            // even though it would pass case 5 just above.
            case  LAYOUT_ACTIVITYSINGLENOAD: {
              if ("layout/activity_single_no_ad_0".equals(tag)) {
                return new ActivitySingleNoAdBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_single_no_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASHSCREEN: {
              if ("layout/activity_splashscreen_0".equals(tag)) {
                return new ActivitySplashscreenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
            }
            // chip_choice_filter_normal (8) and chip_choice_filter_small (9) differ only in their
            // suffix, and each accepts only its own tag string.
            case  LAYOUT_CHIPCHOICEFILTERNORMAL: {
              if ("layout/chip_choice_filter_normal_0".equals(tag)) {
                return new ChipChoiceFilterNormalBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for chip_choice_filter_normal is invalid. Received: " + tag);
            }
            case  LAYOUT_CHIPCHOICEFILTERSMALL: {
              if ("layout/chip_choice_filter_small_0".equals(tag)) {
                return new ChipChoiceFilterSmallBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for chip_choice_filter_small is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGABOUTAPP: {
              if ("layout/dialog_about_app_0".equals(tag)) {
                return new DialogAboutAppBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_about_app is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBURNUSERDATA: {
              if ("layout/dialog_burn_user_data_0".equals(tag)) {
                return new DialogBurnUserDataBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_burn_user_data is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMOREACTIONS: {
              if ("layout/dialog_more_actions_0".equals(tag)) {
                return new DialogMoreActionsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_more_actions is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMOVIXLONGCLICK: {
              if ("layout/dialog_movix_long_click_0".equals(tag)) {
                return new DialogMovixLongClickBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_movix_long_click is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSELECTPLAYER: {
              if ("layout/dialog_select_player_0".equals(tag)) {
                return new DialogSelectPlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_select_player is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGWEBVIEWSELECTPLAYER: {
              if ("layout/dialog_webview_select_player_0".equals(tag)) {
                return new DialogWebviewSelectPlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_webview_select_player is invalid. Received: " + tag);
            }
            // fragment_anime_detail is 16, and (16 - 1) / 50 = 0 routes it into this first bucket
            // along with the other anime fragment layouts, numbered 16 to 26.
            case  LAYOUT_FRAGMENTANIMEDETAIL: {
              if ("layout/fragment_anime_detail_0".equals(tag)) {
                return new FragmentAnimeDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_anime_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANIMEFAVORITE: {
              if ("layout/fragment_anime_favorite_0".equals(tag)) {
                return new FragmentAnimeFavoriteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_anime_favorite is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANIMEFILTER: {
              if ("layout/fragment_anime_filter_0".equals(tag)) {
                return new FragmentAnimeFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_anime_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANIMELISTEPISODE: {
              if ("layout/fragment_anime_list_episode_0".equals(tag)) {
                return new FragmentAnimeListEpisodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_anime_list_episode is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANIMEMAIN: {
              if ("layout/fragment_anime_main_0".equals(tag)) {
                return new FragmentAnimeMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_anime_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANIMEPAGERDETAIL: {
              if ("layout/fragment_anime_pager_detail_0".equals(tag)) {
                return new FragmentAnimePagerDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_anime_pager_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANIMEPAGEREPISODE: {
              if ("layout/fragment_anime_pager_episode_0".equals(tag)) {
                return new FragmentAnimePagerEpisodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_anime_pager_episode is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANIMEPAGERLIST: {
              if ("layout/fragment_anime_pager_list_0".equals(tag)) {
                return new FragmentAnimePagerListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_anime_pager_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANIMEPAGERMORE: {
              if ("layout/fragment_anime_pager_more_0".equals(tag)) {
                return new FragmentAnimePagerMoreBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_anime_pager_more is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANIMEPAGERSUPPORT: {
              if ("layout/fragment_anime_pager_support_0".equals(tag)) {
                return new FragmentAnimePagerSupportBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_anime_pager_support is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANIMESEARCH: {
              if ("layout/fragment_anime_search_0".equals(tag)) {
                return new FragmentAnimeSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_anime_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBACKDROP: {
              if ("layout/fragment_backdrop_0".equals(tag)) {
                return new FragmentBackdropBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_backdrop is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDETAIL: {
              if ("layout/fragment_detail_0".equals(tag)) {
                return new FragmentDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDETAILREVIEW: {
              if ("layout/fragment_detail_review_0".equals(tag)) {
                return new FragmentDetailReviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_detail_review is invalid. Received: " + tag);
            }
            // The v5 variant, number 30, accepts only layout/fragment_detail_v5_0. A root tagged
            // for fragment_detail or fragment_detail_v9 throws here rather than being bound with
            // this class.
            case  LAYOUT_FRAGMENTDETAILV5: {
              if ("layout/fragment_detail_v5_0".equals(tag)) {
                return new FragmentDetailV5BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_detail_v5 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDETAILV9: {
              if ("layout/fragment_detail_v9_0".equals(tag)) {
                return new FragmentDetailV9BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_detail_v9 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDOWNLOAD: {
              if ("layout/fragment_download_0".equals(tag)) {
                return new FragmentDownloadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEPISODEPAGE: {
              if ("layout/fragment_episode_page_0".equals(tag)) {
                return new FragmentEpisodePageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_episode_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLISTMOVIX: {
              if ("layout/fragment_list_movix_0".equals(tag)) {
                return new FragmentListMovixBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_movix is invalid. Received: " + tag);
            }
            // fragment_list_movix_realm (35) and fragment_list_movix (34) are separate entries, so
            // each resource id returns its own binding class.
            case  LAYOUT_FRAGMENTLISTMOVIXREALM: {
              if ("layout/fragment_list_movix_realm_0".equals(tag)) {
                return new FragmentListMovixRealmBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_movix_realm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAIN: {
              if ("layout/fragment_main_0".equals(tag)) {
                return new FragmentMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            // fragment_main_v5 is 37, and (37 - 1) / 50 = 0 keeps it in this bucket next to
            // fragment_main (36) and fragment_main_v9 (38).
            case  LAYOUT_FRAGMENTMAINV5: {
              if ("layout/fragment_main_v5_0".equals(tag)) {
                return new FragmentMainV5BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_main_v5 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAINV9: {
              if ("layout/fragment_main_v9_0".equals(tag)) {
                return new FragmentMainV9BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_main_v9 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMOVIEFILTER: {
              if ("layout/fragment_movie_filter_0".equals(tag)) {
                return new FragmentMovieFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_movie_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNEWAPP: {
              if ("layout/fragment_new_app_0".equals(tag)) {
                return new FragmentNewAppBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_new_app is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOTIFICATION: {
              if ("layout/fragment_notification_0".equals(tag)) {
                return new FragmentNotificationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPREVIEWIMAGE: {
              if ("layout/fragment_preview_image_0".equals(tag)) {
                return new FragmentPreviewImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_preview_image is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREPORT: {
              if ("layout/fragment_report_0".equals(tag)) {
                return new FragmentReportBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREVIEWHD: {
              if ("layout/fragment_review_hd_0".equals(tag)) {
                return new FragmentReviewHdBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_review_hd is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCH: {
              if ("layout/fragment_search_0".equals(tag)) {
                return new FragmentSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTING: {
              if ("layout/fragment_setting_0".equals(tag)) {
                return new FragmentSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRAILER: {
              if ("layout/fragment_trailer_0".equals(tag)) {
                return new FragmentTrailerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trailer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMANIMEGENREVIEW: {
              if ("layout/item_anime_genre_view_0".equals(tag)) {
                return new ItemAnimeGenreViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_anime_genre_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMANIMEHORIZONTALVIEW: {
              if ("layout/item_anime_horizontal_view_0".equals(tag)) {
                return new ItemAnimeHorizontalViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_anime_horizontal_view is invalid. Received: " + tag);
            }
            // Last case of the first bucket, number 50; any number above it routes to case 1 via
            // the division above.
            case  LAYOUT_ITEMANIMESMALL: {
              if ("layout/item_anime_small_0".equals(tag)) {
                return new ItemAnimeSmallBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_anime_small is invalid. Received: " + tag);
            }
          }
        }
        // Reached for numbers 51 to 81. The 31 inner cases below cover each of those numbers once,
        // and each returns or throws.
        case 1: {
          switch(localizedLayoutId) {
            // item_episode is 51, the first case reached through (51 - 1) / 50 = 1.
            case  LAYOUT_ITEMEPISODE: {
              if ("layout/item_episode_0".equals(tag)) {
                return new ItemEpisodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOVIXBIG: {
              if ("layout/item_movix_big_0".equals(tag)) {
                return new ItemMovixBigBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_movix_big is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOVIXCAROUSEL: {
              if ("layout/item_movix_carousel_0".equals(tag)) {
                return new ItemMovixCarouselBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_movix_carousel is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOVIXDOWNLOAD: {
              if ("layout/item_movix_download_0".equals(tag)) {
                return new ItemMovixDownloadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_movix_download is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOVIXSEARCH: {
              if ("layout/item_movix_search_0".equals(tag)) {
                return new ItemMovixSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_movix_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOVIXSMALL: {
              if ("layout/item_movix_small_0".equals(tag)) {
                return new ItemMovixSmallBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_movix_small is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOVIXVERTICAL: {
              if ("layout/item_movix_vertical_0".equals(tag)) {
                return new ItemMovixVerticalBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_movix_vertical is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTRAILER: {
              if ("layout/item_trailer_0".equals(tag)) {
                return new ItemTrailerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_trailer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWEBVIEWPLAYER: {
              if ("layout/item_webview_player_0".equals(tag)) {
                return new ItemWebviewPlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_webview_player is invalid. Received: " + tag);
            }
            // layout_carousel_movies is 60: (60 - 1) / 50 = 1 puts it here, and the inner switch
            // then picks this case by the full number 60.
            case  LAYOUT_LAYOUTCAROUSELMOVIES: {
              if ("layout/layout_carousel_movies_0".equals(tag)) {
                return new LayoutCarouselMoviesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_carousel_movies is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDETAIL: {
              if ("layout/layout_detail_0".equals(tag)) {
                return new LayoutDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDETAILACTIONBUTTONS: {
              if ("layout/layout_detail_action_buttons_0".equals(tag)) {
                return new LayoutDetailActionButtonsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_detail_action_buttons is invalid. Received: " + tag);
            }
            // The v9 action-button layout, 63, is checked against its own tag with the v9 suffix.
            // It is kept apart from layout_detail_action_buttons at 62.
            case  LAYOUT_LAYOUTDETAILACTIONBUTTONSV9: {
              if ("layout/layout_detail_action_buttons_v9_0".equals(tag)) {
                return new LayoutDetailActionButtonsV9BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_detail_action_buttons_v9 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDETAILANIME: {
              if ("layout/layout_detail_anime_0".equals(tag)) {
                return new LayoutDetailAnimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_detail_anime is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDETAILANIMEACTIONBUTTONS: {
              if ("layout/layout_detail_anime_action_buttons_0".equals(tag)) {
                return new LayoutDetailAnimeActionButtonsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_detail_anime_action_buttons is invalid. Received: " + tag);
            }
            // layout_detail_v9 is 66 and layout_detail is 61. As with the fragments, the v9 suffix
            // marks a separate layout with its own tag.
            case  LAYOUT_LAYOUTDETAILV9: {
              if ("layout/layout_detail_v9_0".equals(tag)) {
                return new LayoutDetailV9BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_detail_v9 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDOWNLOADSTATUS: {
              if ("layout/layout_download_status_0".equals(tag)) {
                return new LayoutDownloadStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_download_status is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTEPISODELISTVIDEO: {
              if ("layout/layout_episode_list_video_0".equals(tag)) {
                return new LayoutEpisodeListVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_episode_list_video is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTEPISODEPAGERBACKUP: {
              if ("layout/layout_episode_pager_backup_0".equals(tag)) {
                return new LayoutEpisodePagerBackupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_episode_pager_backup is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFILTEROPTION: {
              if ("layout/layout_filter_option_0".equals(tag)) {
                return new LayoutFilterOptionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_filter_option is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTGENREGROUP: {
              if ("layout/layout_genre_group_0".equals(tag)) {
                return new LayoutGenreGroupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_genre_group is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMMOVIX: {
              if ("layout/layout_item_movix_0".equals(tag)) {
                return new LayoutItemMovixBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_item_movix is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTLISTMOVIESWITHMOREACTION: {
              if ("layout/layout_list_movies_with_more_action_0".equals(tag)) {
                return new LayoutListMoviesWithMoreActionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_list_movies_with_more_action is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMAIN: {
              if ("layout/layout_main_0".equals(tag)) {
                return new LayoutMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMEDIAPOSTERBACKDROP: {
              if ("layout/layout_media_poster_backdrop_0".equals(tag)) {
                return new LayoutMediaPosterBackdropBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_media_poster_backdrop is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTREPORTGROUP: {
              if ("layout/layout_report_group_0".equals(tag)) {
                return new LayoutReportGroupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_report_group is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRAILER: {
              if ("layout/layout_trailer_0".equals(tag)) {
                return new LayoutTrailerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_trailer is invalid. Received: " + tag);
            }
            // The four notification layouts take the last numbers, 78 to 81, and follow the same
            // tag-then-construct pattern as the rest.
            case  LAYOUT_NOTIFICATIONDOWNLOADINGBIG: {
              if ("layout/notification_downloading_big_0".equals(tag)) {
                return new NotificationDownloadingBigBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for notification_downloading_big is invalid. Received: " + tag);
            }
            case  LAYOUT_NOTIFICATIONDOWNLOADINGSMALL: {
              if ("layout/notification_downloading_small_0".equals(tag)) {
                return new NotificationDownloadingSmallBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for notification_downloading_small is invalid. Received: " + tag);
            }
            case  LAYOUT_NOTIFICATIONMOVIXBIG: {
              if ("layout/notification_movix_big_0".equals(tag)) {
                return new NotificationMovixBigBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for notification_movix_big is invalid. Received: " + tag);
            }
            // Last case, number 81. Each of the 81 constants appears exactly once across the two
            // inner switches.
            case  LAYOUT_NOTIFICATIONMOVIXSMALL: {
              if ("layout/notification_movix_small_0".equals(tag)) {
                return new NotificationMovixSmallBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for notification_movix_small is invalid. Received: " + tag);
            }
          }
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // number from 1 to 81 returns or throws above.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views, passed as an array. Like the
   * single-view method, it converts layoutId through the same table and demands a tag before
   * anything else.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below can only be read
    // when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 for an unknown resource id, 1 to 81 for these
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view supplies the tag; later elements of the array are not inspected.
      final Object tag = views[0].getTag();
      // An untagged first view throws the same generic message as the single-view path, before any
      // per-layout handling.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: it turns a tag string such as
   * layout/fragment_main_0 into R.layout.fragment_main. It returns 0 both for a null tag and for
   * any string that is not one of the 81 keys, so 0 is the "unknown" answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means the lookup class below is not even initialized when only null
    // tags have been asked about.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The 81-entry map
    // is therefore built on the first tag lookup, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss is turned into 0
    // before unboxing. A hit is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a local id. SparseArray.get returns null for keys never put, so id
   * 0 yields _all and every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and its one-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper instance from each of eight other
   * packages. Capacity 8 matches the eight adds, so the list does not grow while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Fully qualified names are needed because every dependency mapper shares the simple name
    // DataBinderMapperImpl with this class, so none of them can be imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.facebook.ads.factory.DataBinderMapperImpl());
    result.add(new com.fb.samples.zoomable.DataBinderMapperImpl());
    result.add(new com.tiles.DataBinderMapperImpl());
    result.add(new com.uwetrottmann.tmdb2.DataBinderMapperImpl());
    result.add(new com.wallpager.DataBinderMapperImpl());
    result.add(new core.sdk.DataBinderMapperImpl());
    result.add(new kmobile.exoplayerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table read by convertBrIdToString. As a nested static class, it is initialized on
   * the first read of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only key put is 0, so the table answers _all for 0 and null for anything else.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Backs getLayoutId. Each key must equal, character for character, the tag string getDataBinder
   * compares for the same layout; otherwise a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Requested capacity 81 makes HashMap size its table to 128 buckets with a resize threshold of
     * 96 at the default load factor 0.75. The 81 puts below therefore complete without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Values are resource ids, the same ones used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so the
      // two tables chain. layout/fragment_main_0 gives R.layout.fragment_main here, and that id
      // gives 36 there.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_anime_0", R.layout.activity_main_anime);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_preview_images_0", R.layout.activity_preview_images);
      sKeys.put("layout/activity_single_0", R.layout.activity_single);
      sKeys.put("layout/activity_single_no_ad_0", R.layout.activity_single_no_ad);
      sKeys.put("layout/activity_splashscreen_0", R.layout.activity_splashscreen);
      sKeys.put("layout/chip_choice_filter_normal_0", R.layout.chip_choice_filter_normal);
      sKeys.put("layout/chip_choice_filter_small_0", R.layout.chip_choice_filter_small);
      sKeys.put("layout/dialog_about_app_0", R.layout.dialog_about_app);
      sKeys.put("layout/dialog_burn_user_data_0", R.layout.dialog_burn_user_data);
      sKeys.put("layout/dialog_more_actions_0", R.layout.dialog_more_actions);
      sKeys.put("layout/dialog_movix_long_click_0", R.layout.dialog_movix_long_click);
      sKeys.put("layout/dialog_select_player_0", R.layout.dialog_select_player);
      sKeys.put("layout/dialog_webview_select_player_0", R.layout.dialog_webview_select_player);
      sKeys.put("layout/fragment_anime_detail_0", R.layout.fragment_anime_detail);
      sKeys.put("layout/fragment_anime_favorite_0", R.layout.fragment_anime_favorite);
      sKeys.put("layout/fragment_anime_filter_0", R.layout.fragment_anime_filter);
      sKeys.put("layout/fragment_anime_list_episode_0", R.layout.fragment_anime_list_episode);
      sKeys.put("layout/fragment_anime_main_0", R.layout.fragment_anime_main);
      sKeys.put("layout/fragment_anime_pager_detail_0", R.layout.fragment_anime_pager_detail);
      sKeys.put("layout/fragment_anime_pager_episode_0", R.layout.fragment_anime_pager_episode);
      sKeys.put("layout/fragment_anime_pager_list_0", R.layout.fragment_anime_pager_list);
      sKeys.put("layout/fragment_anime_pager_more_0", R.layout.fragment_anime_pager_more);
      sKeys.put("layout/fragment_anime_pager_support_0", R.layout.fragment_anime_pager_support);
      sKeys.put("layout/fragment_anime_search_0", R.layout.fragment_anime_search);
      sKeys.put("layout/fragment_backdrop_0", R.layout.fragment_backdrop);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_detail_review_0", R.layout.fragment_detail_review);
      // Tag and resource id keep the v5 suffix in both places, mirroring the fragment_detail_v5
      // case that accepts this exact string.
      sKeys.put("layout/fragment_detail_v5_0", R.layout.fragment_detail_v5);
      sKeys.put("layout/fragment_detail_v9_0", R.layout.fragment_detail_v9);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_episode_page_0", R.layout.fragment_episode_page);
      sKeys.put("layout/fragment_list_movix_0", R.layout.fragment_list_movix);
      sKeys.put("layout/fragment_list_movix_realm_0", R.layout.fragment_list_movix_realm);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_v5_0", R.layout.fragment_main_v5);
      sKeys.put("layout/fragment_main_v9_0", R.layout.fragment_main_v9);
      sKeys.put("layout/fragment_movie_filter_0", R.layout.fragment_movie_filter);
      sKeys.put("layout/fragment_new_app_0", R.layout.fragment_new_app);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_preview_image_0", R.layout.fragment_preview_image);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_review_hd_0", R.layout.fragment_review_hd);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_trailer_0", R.layout.fragment_trailer);
      sKeys.put("layout/item_anime_genre_view_0", R.layout.item_anime_genre_view);
      sKeys.put("layout/item_anime_horizontal_view_0", R.layout.item_anime_horizontal_view);
      sKeys.put("layout/item_anime_small_0", R.layout.item_anime_small);
      sKeys.put("layout/item_episode_0", R.layout.item_episode);
      sKeys.put("layout/item_movix_big_0", R.layout.item_movix_big);
      sKeys.put("layout/item_movix_carousel_0", R.layout.item_movix_carousel);
      sKeys.put("layout/item_movix_download_0", R.layout.item_movix_download);
      sKeys.put("layout/item_movix_search_0", R.layout.item_movix_search);
      sKeys.put("layout/item_movix_small_0", R.layout.item_movix_small);
      sKeys.put("layout/item_movix_vertical_0", R.layout.item_movix_vertical);
      sKeys.put("layout/item_trailer_0", R.layout.item_trailer);
      sKeys.put("layout/item_webview_player_0", R.layout.item_webview_player);
      sKeys.put("layout/layout_carousel_movies_0", R.layout.layout_carousel_movies);
      sKeys.put("layout/layout_detail_0", R.layout.layout_detail);
      sKeys.put("layout/layout_detail_action_buttons_0", R.layout.layout_detail_action_buttons);
      sKeys.put("layout/layout_detail_action_buttons_v9_0", R.layout.layout_detail_action_buttons_v9);
      sKeys.put("layout/layout_detail_anime_0", R.layout.layout_detail_anime);
      sKeys.put("layout/layout_detail_anime_action_buttons_0", R.layout.layout_detail_anime_action_buttons);
      sKeys.put("layout/layout_detail_v9_0", R.layout.layout_detail_v9);
      sKeys.put("layout/layout_download_status_0", R.layout.layout_download_status);
      sKeys.put("layout/layout_episode_list_video_0", R.layout.layout_episode_list_video);
      sKeys.put("layout/layout_episode_pager_backup_0", R.layout.layout_episode_pager_backup);
      sKeys.put("layout/layout_filter_option_0", R.layout.layout_filter_option);
      sKeys.put("layout/layout_genre_group_0", R.layout.layout_genre_group);
      sKeys.put("layout/layout_item_movix_0", R.layout.layout_item_movix);
      sKeys.put("layout/layout_list_movies_with_more_action_0", R.layout.layout_list_movies_with_more_action);
      sKeys.put("layout/layout_main_0", R.layout.layout_main);
      sKeys.put("layout/layout_media_poster_backdrop_0", R.layout.layout_media_poster_backdrop);
      sKeys.put("layout/layout_report_group_0", R.layout.layout_report_group);
      sKeys.put("layout/layout_trailer_0", R.layout.layout_trailer);
      sKeys.put("layout/notification_downloading_big_0", R.layout.notification_downloading_big);
      sKeys.put("layout/notification_downloading_small_0", R.layout.notification_downloading_small);
      sKeys.put("layout/notification_movix_big_0", R.layout.notification_movix_big);
      // Last of 81 keys. A duplicate key would overwrite an earlier value and leave one resource
      // id unreachable by its tag.
      sKeys.put("layout/notification_movix_small_0", R.layout.notification_movix_small);
    }
  }
}
