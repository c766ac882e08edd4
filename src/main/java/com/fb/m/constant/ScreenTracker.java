/*
 * Holds the fixed strings used to tag analytics: screen names, event categories, one action and
 * many event labels. Fields declared in an interface are implicitly public static final, so
 * callers read them as constants or inherit them by implementing the interface. Each value is the
 * literal text that gets recorded, so editing a value changes what is reported while the field
 * name stays the same.
 */
package com.fb.m.constant;

/**
 * Implementing this interface brings every constant into scope unqualified; referencing
 * ScreenTracker.X works without implementing it.
 */
public interface ScreenTracker {

    // Screen
    String SCREEN_MAIN                  = "Main Activity";
    /**
     * Screen names mostly end in Screen or Screens; SCREEN_MAIN is Main Activity instead.
     */
    String SCREEN_INTRO                 = "Intro Screen";
    String SCREEN_SPLASH                = "Splash Screen";
    String SCREEN_ON_BOARDING           = "OnBoarding Screens";
    String SCREEN_SIGN_IN               = "Sign In Screen";
    String SCREEN_SIGN_UP               = "Sign Up Screen";
    String SCREEN_FORGOT_PASSWORD       = "Forgot Password Screen";
    String SCREEN_LOCATE_MY_CITY        = "Locate My City Screen";
    String SCREEN_MY_AIR                = "My Air Screen";
    String SCREEN_MANAGE_MY_DEVICES_AND_WIFI = "Manage My Devices & Wi-Fi Screen";
    String SCREEN_DEVICE_DETAIL         = "Device Detail Screen";
    String SCREEN_ADD_OUTDOOR_LOCATION  = "Add Outdoor Location Screen";
    String SCREEN_PREPARE_AIR_VISUAL_PRO_FOR_PAIRING = "Prepare AirVisual Pro For Pairing Screen";
    String SCREEN_CONFIRM_PAIRING_MODE  = "Confirm Pairing Mode Screen";
    String SCREEN_LOCATE_YOUR_AIR_VISUAL_PRO = "Locate Your AirVisual Pro Screen";
    String SCREEN_SELECT_A_WIFI_NETWORK_TO_YOUR_AIR_VISUAL_PRO = "Select A Wi-Fi Network To Your AirVisual Pro Screen";
    String SCREEN_FIND_PRIVATE_WIFI_NETWORK = "Find Private Wi-Fi Network Screen";
    String SCREEN_ENTER_WIFI_PASSWORD   = "Enter Wi-Fi Password Screen";
    String SCREEN_CONNECTING_TO_YOUR_AIR_VISUAL_PRO_WIFI_HOTSPOT = "Connecting To Your AirVisual Pro Wi-Fi Hotspot Screen";
    String SCREEN_WIFI_CONFIGURATION_DONE = "Wi-Fi Configuration Done Screen";
    String SCREEN_NAME_YOUR_AIR_VISUAL_PRO = "Name Your AirVisual Pro Screen";
    String SCREEN_ENTER_SERIAL_NUMBER   = "Enter Serial Number Screen";
    String SCREEN_FOLLOW_A_DEVICE_BY_SHARING_CODE = "Follow A Device By Sharing Code Screen";
    String SCREEN_AIR_VISUAL_PRO_ALREADY_REGISTERED = "AirVisual Pro Already Registered Screen";
    String SCREEN_AIR_VISUAL_PRO_REGISTRATION_SUCCESS = "AirVisual Pro Registration Success Screen";
    String SCREEN_SETTINGS              = "Settings Screen";
    String SCREEN_STATION_OR_CITY_DETAIL = "Station Or City Detail Screen";
    String SCREEN_MAP                   = "Map Screen";
    String SCREEN_PICTURE_SHARING       = "Picture Sharing Screen";
    String SCREEN_RANKING_AND_NEWS      = "Ranking And News Screens";
    /**
     * Rate The App Screen is also the text of CATEGORY_RATING_RATE_THE_APP.
     */
    String SCREEN_RATING_RATE_THE_APP   = "Rate The App Screen";
    String SCREEN_SHOP                  = "Shop Screen";

    // Category
    String CATEGORY_NAVIGATION_BAR      = "NavigationBar";
    /**
     * Several categories carry the exact text of a screen name, e.g. CATEGORY_MAP and SCREEN_MAP
     * are both Map Screen, so string equality cannot tell them apart.
     */
    String CATEGORY_ON_BOARDING         = "OnBoarding";
    String CATEGORY_MY_AIR              = "My Air";
    /**
     * Same text as SCREEN_MANAGE_MY_DEVICES_AND_WIFI.
     */
    String CATEGORY_MANAGE_MY_DEVICES_AND_WIFI = "Manage My Devices & Wi-Fi Screen";
    String CATEGORY_DEVICE_DETAIL       = "Device Detail";
    String CATEGORY_ADD_OUTDOOR_LOCATION = "Add Outdoor Location Screen";
    String CATEGORY_WIFI_CONFIGURATION  = "Wi-Fi Configuration";
    String CATEGORY_FOLLOW_A_DEVICE_BY_SHARING_CODE = "Follow A Device By Sharing Code Screen";
    String CATEGORY_SETTINGS            = "Settings";
    String CATEGORY_STATION_OR_CITY_DETAIL = "Station Or City Detail";
    String CATEGORY_MAP                 = "Map Screen";
    String CATEGORY_RANKING_AND_NEWS    = "Ranking And News Screens";
    String CATEGORY_RATING_RATE_THE_APP = "Rate The App Screen";
    String CATEGORY_ALL                 = "All Screen";

    // Action
    String ACTION_CLICK                 = "Click";

    // Label
    String LABEL_MY_AIR                 = "Click On My Air";
    /**
     * Labels are free text: most start with Click On, but casing and wording vary, so matching
     * must use the exact constant.
     */
    String LABEL_RANKING                = "Click On Ranking";
    String LABEL_MAP                    = "Click On Map";
    String LABEL_PICTURE_SHARING        = "Click On Picture Sharing";
    String LABEL_NEWS                   = "Click On News";
    String LABEL_SETTING_MY_AIR_ICON    = "Click On Setting";
    String LABEL_RATE_THE_APP           = "Click On Rate The App";
    String LABEL_SHOP                   = "Click On Shop";
    String LABEL_DATA_SOURCE            = "Click On Data Source";
    String LABEL_GET_HELP               = "Click On Get Help";
    String LABEL_RESOURCE               = "Click On Resources";
    String LABEL_RECOMMENDATION_ICON    = "Click On Recommendation Icon";
    String LABEL_APP_ICON               = "Click On App Icon";
    String LABEL_OPEN_INFORMATION_BANNER = "Click On Open Information Banner";
    String LABEL_CLOSE_INFORMATION_BANNER = "Click On Close Information Banner";
    /**
     * This value and LABEL_SHARE begin with Click, before Click On, so a prefix check for Click On
     * will not match them.
     */
    String LABEL_ADD                    = "Click, Click On Add";
    String LABEL_SHARE                  = "Click, Click On Share";

    /**
     * Distinct from LABEL_SETTING_MY_AIR_ICON, whose text is Click On Setting.
     */
    String LABEL_SETTING_DEVICE_ICON    = "Click On Setting Icon";

    String LABEL_REGISTER_MY_NEW_AIR_VISUAL_PRO  = "Click On Register My New AirVisual Pro";

    String LABEL_GET_STARTED = "Click On Get Started";

    String LABEL_TRY_AGAIN = "Click On Try Again";

    String LABEL_USER_PROFILE = "Click on user profile";

    String LABEL_LOCATE_MY_CITY = "Click On Locate My City";
    String LABEL_SKIP_LOCATE_MY_CITY = "Click On Skip Locate My City";

    String LABEL_CHART_METRIC = "Click On Chart's Metric";
    String LABEL_CONFIGURE_MY_AIR_VISUAL_PRO_WIFI = "Click On Configure My AirVisual Pro's Wi-Fi";
    String LABEL_THRESHOLD_NOTIFICATION = "Click On Threshold Notification";
    String LABEL_DAILY_NOTIFICATIONS = "Click On Daily Notifications";
    String LABEL_PERSISTENT_NOTIFICATIONS = "Click on Persistent notifications";
    String LABEL_UNIT_SYSTEM = "Click On Unit System";

    String LABEL_SKIP_ON_BOARDING           = "Click On Skip On Boarding Screens";

    String LABEL_SIGN_IN = "Click On Sign In";

    /**
     * Neither the expand nor the collapse value starts with Click.
     */
    String LABEL_EXPAND_TOP_LOCATION = "Expand Top Location";
    /**
     * Pairs with LABEL_EXPAND_TOP_LOCATION; code must reference this field by its exact name.
     */
    String lABEL_COLLAPSE_TOP_LOCATION = "Collapse Top Location";

    String LABEL_ADD_TO_FAVORITE      = "Click On Add To Favorite";
    String LABEL_REMOVE_FROM_FAVORITE = "Click On Remove From Favorite";
    String LABEL_7_DAYS_FORECAST      = "Click On 7 Days Forecast";
    String LABEL_EARTH                = "Click On Earth";
    String LABEL_A_CONTINENT          = "Click On A Continent";
    String LABEL_AQI_FACE             = "Click On AQI Face";
    String LABEL_AQI_INDEX            = "Click On AQI Index";
    String LABEL_PM25_CONCENTRATION   = "Click On PM2.5 Concentration";
    String LABEL_A_POLLUTANT          = "Click On A Pollutant";

    String LABEL_RE_ORDER_LOCATION    = "Click On Reorder Location";
    String LABEL_ADD_NEAREST_LOCATION =  "Click On Add Nearest Location";
    String LABEL_DELETE_LOCATION      = "Click On Delete Location";
    String LABEL_SEARCH               = "Click On Search";
    String LABEL_CARD_TO_OPEN_DETAILS_SCREEN = "Click On Card To Open Details Screen";

    /**
     * This block spells the text Click on with a lowercase on, except the last three time-range
     * labels, which use Click On.
     */
    String LABEL_SHARE_PICTURE                              = "Click on Share Picture";
    String LABEL_ON_PIN_TO_OPEN_DETAIL_CARD                 = "Click on pin to open detail card";
    String LABEL_ON_DETAIL_CARD_TO_OPEN_DETAIL_SCREEN       = "Click on detail card to open detail screen";
    String LABEL_ESTIMATION_LINK                            = "Click on estimation link";
    String LABEL_PROVIDERS_LINK                             = "Click on providers link";
    String LABEL_HOURLY                                     = "Click On Hourly";
    String LABEL_DAILY                                      = "Click On Daily";
    String LABEL_MONTHLY                                    = "Click On Monthly";

    /**
     * The rating prompt labels include an exclamation mark in their text.
     */
    String LABEL_RATING_ALREADY_DONE                        = "Click On Already Done!";
    String LABEL_RATING_RATE_THE_APP                        = "Click On Rate the App!";

    //  Widget Event
    String LABEL_DEVICE_WIDGET = "Click On Device Widget";
    /**
     * Labels for the device and location widget clicks.
     */
    String LABEL_LOCATION_WIDGET = "Click On Location Widget";

    String LABEL_OPEN_PLUS_MENU = "Click On Open Plus Menu";

    String LABEL_WIDGET_OPACITY = "Click On Widget Opacity";

}
