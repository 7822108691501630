package com.renrino.wifiqrcodepasswordscanner;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int blue = 2131034146;
        public static final int colorPrimary = 2131034163;
        public static final int cyan = 2131034175;
        public static final int golden = 2131034222;
        public static final int green = 2131034223;
        public static final int grey = 2131034224;
        public static final int grey_light = 2131034225;
        public static final int grey_shade = 2131034226;
        public static final int ic_launcher_background = 2131034229;
        public static final int light_green = 2131034230;
        public static final int line_color = 2131034231;
        public static final int purple_200 = 2131034729;
        public static final int purple_500 = 2131034730;
        public static final int purple_700 = 2131034731;
        public static final int red = 2131034732;
        public static final int shimmer_bg = 2131034739;
        public static final int teal_200 = 2131034746;
        public static final int teal_700 = 2131034747;
        public static final int transparent = 2131034750;
        public static final int transparent_black = 2131034751;
        public static final int white = 2131034755;
        public static final int yellow = 2131034756;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dialog_corner_radius = 2131100452;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int app_icon_new = 2131165299;
        public static final int arrows_cam = 2131165300;
        public static final int back_arrow = 2131165303;
        public static final int black_barcode = 2131165304;
        public static final int black_cross = 2131165305;
        public static final int black_qr = 2131165306;
        public static final int blue_back_arrow = 2131165307;
        public static final int blue_bg_custom = 2131165308;
        public static final int btn_bg = 2131165309;
        public static final int bullet_icon = 2131165318;
        public static final int check_in_app = 2131165319;
        public static final int contact_us = 2131165339;
        public static final int create_icon = 2131165340;
        public static final int create_wifi_icon = 2131165341;
        public static final int exit = 2131165347;
        public static final int fast_scan_icon = 2131165348;
        public static final int flash_icon_off = 2131165349;
        public static final int flash_icon_on = 2131165350;
        public static final int focus_tint_list = 2131165351;
        public static final int forward_blue = 2131165352;
        public static final int gallery = 2131165353;
        public static final int gradient_background = 2131165356;
        public static final int history = 2131165357;
        public static final int history_btn = 2131165358;
        public static final int ic_launcher_foreground = 2131165361;
        public static final int in_app_cross = 2131165369;
        public static final int in_app_icon = 2131165370;
        public static final int in_app_img = 2131165371;
        public static final int mail_ic = 2131165380;
        public static final int menu_icon = 2131165391;
        public static final int more_apps_icon = 2131165392;
        public static final int privacy_policy = 2131165443;
        public static final int qr_grey = 2131165444;
        public static final int qr_icon = 2131165445;
        public static final int qr_icon_circle = 2131165446;
        public static final int rate_us_img = 2131165447;
        public static final int refresh_btn = 2131165448;
        public static final int remove_ads_icon = 2131165449;
        public static final int round_bg = 2131165450;
        public static final int rounded_ad = 2131165451;
        public static final int settings = 2131165452;
        public static final int share = 2131165453;
        public static final int share_ic = 2131165454;
        public static final int share_img = 2131165455;
        public static final int share_white = 2131165456;
        public static final int skype_ic = 2131165457;
        public static final int splash_background = 2131165458;
        public static final int splash_text = 2131165459;
        public static final int star = 2131165460;
        public static final int tick_icon = 2131165462;
        public static final int top_rounded = 2131165465;
        public static final int unlimited_scan_icon = 2131165466;
        public static final int white_bg = 2131165467;
        public static final int wifi = 2131165468;
        public static final int wifi_blue_excellent = 2131165469;
        public static final int wifi_blue_good = 2131165470;
        public static final int wifi_excellent = 2131165471;
        public static final int wifi_fair = 2131165472;
        public static final int wifi_good = 2131165473;
        public static final int wifi_list_icon = 2131165474;
        public static final int wifi_off_icon = 2131165475;
        public static final int wifi_on_icon = 2131165476;
        public static final int wifi_weak = 2131165477;
        public static final int wifi_white = 2131165478;

        private drawable() {
        }
    }

    public static final class font {
        public static final int proxima_nova = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static final int FbNative = 2131296261;
        public static final int FbNativeLarge = 2131296262;
        public static final int FbNativeLargeRv = 2131296263;
        public static final int accept_check = 2131296274;
        public static final int adContainer = 2131296331;
        public static final int adFrameLayoutGenerateScreen = 2131296332;
        public static final int adFrameLayoutResult = 2131296333;
        public static final int adFrameLayoutRv = 2131296334;
        public static final int adFrameLayoutScannerScreen = 2131296335;
        public static final int adFrameLayoutSettingScannerScreen = 2131296336;
        public static final int adFrameLayoutSplashScreen = 2131296337;
        public static final int adQRGenerateContainer = 2131296338;
        public static final int adQRSplashContainer = 2131296339;
        public static final int adResultContainer = 2131296340;
        public static final int adRvContainer = 2131296341;
        public static final int adSettingContainer = 2131296342;
        public static final int ad_advertiser = 2131296343;
        public static final int ad_app_icon = 2131296344;
        public static final int ad_body = 2131296345;
        public static final int ad_call_to_action = 2131296346;
        public static final int ad_choices_container = 2131296347;
        public static final int ad_headline = 2131296348;
        public static final int ad_media = 2131296349;
        public static final int ad_stars = 2131296350;
        public static final int ad_text = 2131296351;
        public static final int available_text = 2131296372;
        public static final int back_setting = 2131296373;
        public static final int blue_qr_icon = 2131296380;
        public static final int body_layout = 2131296381;
        public static final int body_text_view = 2131296382;
        public static final int bottom_bar = 2131296384;
        public static final int camera_allow = 2131296397;
        public static final int camera_deny = 2131296398;
        public static final int cardLottieAnimationView = 2131296401;
        public static final int cardView = 2131296402;
        public static final int cardView2 = 2131296403;
        public static final int card_permission = 2131296404;
        public static final int card_permission_setting_guide = 2131296405;
        public static final int cardview = 2131296406;
        public static final int cardview_result = 2131296407;
        public static final int checkIconCreate = 2131296417;
        public static final int checkIconFast = 2131296418;
        public static final int checkIconHigh = 2131296419;
        public static final int checkIconRemove = 2131296420;
        public static final int checkIconUnlimitedQr = 2131296421;
        public static final int connect_text = 2131296434;
        public static final int connect_title = 2131296435;
        public static final int connected_wifi = 2131296436;
        public static final int constraintLayout = 2131296438;
        public static final int constraintLayout2 = 2131296439;
        public static final int constraintLayout3 = 2131296440;
        public static final int constraintLayout4 = 2131296441;
        public static final int constraintLayout5 = 2131296442;
        public static final int constraintLayout6 = 2131296443;
        public static final int constraintLayout7 = 2131296444;
        public static final int constraintLayout8 = 2131296445;
        public static final int continue_btn = 2131296450;
        public static final int continue_splash_btn = 2131296451;
        public static final int createButton = 2131296457;
        public static final int createText = 2131296458;
        public static final int create_icon = 2131296459;
        public static final int cross_icon = 2131296460;
        public static final int cta_button = 2131296461;
        public static final int current_text = 2131296463;
        public static final int date_time = 2131296473;
        public static final int delete_text = 2131296478;
        public static final int delete_title = 2131296479;
        public static final int exit_icon = 2131296517;
        public static final int exit_no = 2131296518;
        public static final int exit_text = 2131296519;
        public static final int exit_yes = 2131296520;
        public static final int facebookAdNative = 2131296523;
        public static final int fastText = 2131296525;
        public static final int features_layout = 2131296526;
        public static final int first_no = 2131296531;
        public static final int format_icon = 2131296541;
        public static final int fragmentContainer = 2131296542;
        public static final int go_btn = 2131296552;
        public static final int gps_card_permission = 2131296554;
        public static final int gps_connect = 2131296555;
        public static final int gps_desc = 2131296556;
        public static final int gps_text_connect = 2131296557;
        public static final int headingConstraint = 2131296566;
        public static final int highText = 2131296568;
        public static final int history_icon = 2131296569;
        public static final int icon = 2131296574;
        public static final int icon_image_view = 2131296576;
        public static final int icon_setting = 2131296578;
        public static final int imageView4 = 2131296583;
        public static final int image_others = 2131296584;
        public static final int img2 = 2131296585;
        public static final int img3 = 2131296586;
        public static final int img_splash = 2131296587;
        public static final int inAppIcon = 2131296589;
        public static final int inAppImg = 2131296590;
        public static final int innerLayout = 2131296594;
        public static final int iv_feature = 2131296599;
        public static final int iv_icon = 2131296600;
        public static final int left_icon = 2131296607;
        public static final int lineView = 2131296612;
        public static final int location_desc = 2131296616;
        public static final int lottieAnimationView = 2131296617;
        public static final int lottieAnimationViewGps = 2131296618;
        public static final int media_view_container = 2131296644;
        public static final int menu_delete = 2131296645;
        public static final int menu_icon = 2131296646;
        public static final int menu_icon_img = 2131296647;
        public static final int my_wifi_list = 2131296682;
        public static final int name_setting = 2131296683;
        public static final int name_type = 2131296684;
        public static final int native_ad_body = 2131296685;
        public static final int native_ad_body_constraint = 2131296686;
        public static final int native_ad_call_to_action = 2131296687;
        public static final int native_ad_icon = 2131296688;
        public static final int native_ad_media = 2131296689;
        public static final int native_ad_title = 2131296690;
        public static final int no_history_icon = 2131296703;
        public static final int other_codes = 2131296713;
        public static final int password = 2131296723;
        public static final int password_field = 2131296724;
        public static final int password_generate = 2131296725;
        public static final int privacyBtn = 2131296735;
        public static final int protection = 2131296738;
        public static final int protection_field = 2131296739;
        public static final int purchaseBtn = 2131296740;
        public static final int purchase_btn = 2131296741;
        public static final int qr_icon = 2131296742;
        public static final int qr_img = 2131296743;
        public static final int rate_btn = 2131296746;
        public static final int rate_img = 2131296747;
        public static final int rate_note = 2131296748;
        public static final int rate_text = 2131296749;
        public static final int rating = 2131296750;
        public static final int recycler_constraint_layout = 2131296753;
        public static final int recycler_scan_history = 2131296754;
        public static final int removeText = 2131296755;
        public static final int request_connect = 2131296756;
        public static final int rescan_btn = 2131296757;
        public static final int rescan_img = 2131296758;
        public static final int rescan_link = 2131296759;
        public static final int result_is_connected = 2131296761;
        public static final int result_layout = 2131296762;
        public static final int right_icon = 2131296767;
        public static final int scanButton = 2131296775;
        public static final int scanner_view = 2131296776;
        public static final int scroll = 2131296778;
        public static final int scrollView2 = 2131296782;
        public static final int second_no = 2131296794;
        public static final int setting_lottieAnimationView = 2131296798;
        public static final int setting_recycler = 2131296799;
        public static final int setting_request_connect = 2131296800;
        public static final int setting_text_connect = 2131296801;
        public static final int share_btn_mail = 2131296802;
        public static final int share_btn_share = 2131296803;
        public static final int share_btn_skype = 2131296804;
        public static final int share_note = 2131296805;
        public static final int share_slogan = 2131296806;
        public static final int shimmerLayoutScannerScreen = 2131296809;
        public static final int shimmerLayoutSplashScreen = 2131296810;
        public static final int source_type = 2131296824;
        public static final int splash_btns = 2131296828;
        public static final int ssid = 2131296838;
        public static final int status_empty = 2131296847;
        public static final int termsBtn = 2131296867;
        public static final int text = 2131296868;
        public static final int text1 = 2131296869;
        public static final int text2 = 2131296870;
        public static final int text3 = 2131296871;
        public static final int textView = 2131296877;
        public static final int text_connect = 2131296878;
        public static final int third_no = 2131296888;
        public static final int title_go_premium = 2131296892;
        public static final int title_text_view = 2131296894;
        public static final int title_toolbar = 2131296895;
        public static final int toolbar = 2131296897;
        public static final int toolbarConstraint = 2131296898;
        public static final int toolbarInAppAllFeatures = 2131296899;
        public static final int toolbarInAppGoPremium = 2131296900;
        public static final int toolbar_generate = 2131296901;
        public static final int toolbar_history = 2131296902;
        public static final int toolbar_result = 2131296903;
        public static final int toolbar_share = 2131296904;
        public static final int toolbar_wifi = 2131296905;
        public static final int torch_icon = 2131296908;
        public static final int tv_ad = 2131296918;
        public static final int tv_long_desc = 2131296919;
        public static final int tv_short_desc = 2131296920;
        public static final int tv_title = 2131296921;
        public static final int txtAd = 2131296922;
        public static final int txt_wifi_name = 2131296923;
        public static final int type_spinner = 2131296924;
        public static final int unlimitedQrText = 2131296928;
        public static final int version_qr = 2131296931;
        public static final int view = 2131296933;
        public static final int viewText = 2131296934;
        public static final int views_constraint = 2131296941;
        public static final int wifi = 2131296946;
        public static final int wifi_connected = 2131296947;
        public static final int wifi_icon = 2131296948;
        public static final int wifi_name = 2131296949;
        public static final int wifi_name_field = 2131296950;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_generate_qr = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_scan_history = 2131492894;
        public static final int activity_scan_result = 2131492895;
        public static final int activity_setting = 2131492896;
        public static final int activity_share_app = 2131492897;
        public static final int activity_splash = 2131492898;
        public static final int activity_wifi_list = 2131492899;
        public static final int ad_loading_dialog = 2131492900;
        public static final int admob_large_native_layout = 2131492902;
        public static final int admob_small_native_layout = 2131492903;
        public static final int custom_notification_layout = 2131492907;
        public static final int facebook_large_native_layout = 2131492924;
        public static final int facebook_small_native_banner_layout = 2131492925;
        public static final int fragment_create = 2131492926;
        public static final int fragment_scan = 2131492927;
        public static final int in_app_all_features = 2131492928;
        public static final int in_app_go_premium = 2131492929;
        public static final int items_ad_layout = 2131492930;
        public static final int items_history_layout = 2131492931;
        public static final int items_settings_layout = 2131492932;
        public static final int layout_camera_required = 2131492933;
        public static final int layout_connect = 2131492934;
        public static final int layout_exit = 2131492935;
        public static final int layout_rateus = 2131492936;
        public static final int list_wifi_item = 2131492937;
        public static final int native_shimmer_layout_large = 2131492986;
        public static final int native_shimmer_layout_samll = 2131492987;
        public static final int toolbar_layout = 2131493008;

        private layout() {
        }
    }

    public static final class menu {
        public static final int history_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int arrows_lottie = 2131820544;
        public static final int down_arrows_lottie = 2131820545;
        public static final int loading_lottie = 2131820547;
        public static final int qr_loading = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static final int Scan_text = 2131886080;
        public static final int accept_text = 2131886108;
        public static final int ad = 2131886109;
        public static final int ad_loading = 2131886110;
        public static final int admob_sdk_key = 2131886111;
        public static final int all_feature_title = 2131886112;
        public static final int allow = 2131886113;
        public static final int allow_location = 2131886114;
        public static final int android10 = 2131886115;
        public static final int android10_1 = 2131886116;
        public static final int android10_2 = 2131886117;
        public static final int android10_3 = 2131886118;
        public static final int app = 2131886120;
        public static final int app_id_fb = 2131886121;
        public static final int app_name = 2131886122;
        public static final int available_network = 2131886124;
        public static final int available_ntw = 2131886125;
        public static final int camera_denied = 2131886132;
        public static final int camera_deny = 2131886133;
        public static final int camera_require = 2131886134;
        public static final int camera_required = 2131886135;
        public static final int clear = 2131886139;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886141;
        public static final int connect = 2131886160;
        public static final int connect_wifi = 2131886161;
        public static final int connected = 2131886162;
        public static final int connected_text = 2131886163;
        public static final int contact_us = 2131886164;
        public static final int continue_btn = 2131886165;
        public static final int continue_text = 2131886166;
        public static final int create_history = 2131886168;
        public static final int create_qr = 2131886169;
        public static final int create_wifi_code = 2131886170;
        public static final int current_network = 2131886171;
        public static final int date_time = 2131886172;
        public static final int default_web_client_id = 2131886173;
        public static final int delete_list = 2131886174;
        public static final int deny = 2131886175;
        public static final int empty_field = 2131886176;
        public static final int empty_password_4 = 2131886177;
        public static final int empty_password_40 = 2131886178;
        public static final int enter_passwords = 2131886179;
        public static final int exit = 2131886182;
        public static final int failed = 2131886186;
        public static final int fast_scan = 2131886190;
        public static final int gcm_defaultSenderId = 2131886192;
        public static final int go_premium_title = 2131886193;
        public static final int google_api_key = 2131886194;
        public static final int google_app_id = 2131886195;
        public static final int google_crash_reporting_api_key = 2131886196;
        public static final int google_storage_bucket = 2131886197;
        public static final int gps_desc = 2131886198;
        public static final int gps_on = 2131886199;
        public static final int hello_blank_fragment = 2131886200;
        public static final int hidden = 2131886201;
        public static final int high_quality = 2131886203;
        public static final int history = 2131886204;
        public static final int install = 2131886206;
        public static final int installwh = 2131886207;
        public static final int invalid = 2131886208;
        public static final int is_hidden = 2131886209;
        public static final int is_hidden_field = 2131886210;
        public static final int location_desc = 2131886212;
        public static final int location_required_desc = 2131886213;
        public static final int location_required_title = 2131886214;
        public static final int menu_delete = 2131886246;
        public static final int more_apps = 2131886247;
        public static final int name = 2131886304;
        public static final int names = 2131886305;
        public static final int network_type = 2131886309;
        public static final int no = 2131886310;
        public static final int no_1 = 2131886311;
        public static final int no_2 = 2131886312;
        public static final int no_3 = 2131886313;
        public static final int no_history = 2131886314;
        public static final int off_flash = 2131886315;
        public static final int on_flash = 2131886323;
        public static final int open_ads = 2131886324;
        public static final int password = 2131886325;
        public static final int password_copied = 2131886326;
        public static final int password_field = 2131886327;
        public static final int passwords = 2131886329;
        public static final int permission_deny = 2131886334;
        public static final int permission_deny_desc = 2131886335;
        public static final int privacy_policy = 2131886336;
        public static final int project_id = 2131886337;
        public static final int protection = 2131886338;
        public static final int protection_field = 2131886339;
        public static final int purchase_btn = 2131886340;
        public static final int quit = 2131886341;
        public static final int rate_note = 2131886342;
        public static final int rate_us = 2131886343;
        public static final int remove_ad = 2131886344;
        public static final int rescan = 2131886345;
        public static final int result = 2131886346;
        public static final int scan_history = 2131886354;
        public static final int scan_image = 2131886355;
        public static final int scan_result = 2131886356;
        public static final int share = 2131886358;
        public static final int share_app = 2131886359;
        public static final int share_note = 2131886360;
        public static final int share_slogan = 2131886361;
        public static final int sharecontentapp = 2131886362;
        public static final int ssid = 2131886363;
        public static final int storage_require = 2131886365;
        public static final int storage_required = 2131886366;
        public static final int terms_use = 2131886367;
        public static final int unknown = 2131886368;
        public static final int unlimited_access = 2131886369;
        public static final int unlimited_scan = 2131886370;
        public static final int version = 2131886371;
        public static final int wi_name = 2131886372;
        public static final int wifi_name = 2131886373;
        public static final int yes = 2131886374;

        private string() {
        }
    }

    public static final class style {
        public static final int SplashTheme = 2131951984;
        public static final int Theme_QRScannerAppVersion2 = 2131952207;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int provider_paths = 2132082691;

        private xml() {
        }
    }

    private R() {
    }
}
