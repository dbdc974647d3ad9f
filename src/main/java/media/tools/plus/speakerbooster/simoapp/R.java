package media.tools.plus.speakerbooster.simoapp;

public final class R {
    private R() {
    }

    public final static class anim {
        public static int fab_close = 2130771996;
        public static int fab_open = 2130771997;

        private anim() {
        }
    }

    public final static class array {
        public static int rainbow = 2130903040;

        private array() {
        }
    }

    public final static class attr {
        public static int circle_color = 2130968796;
        public static int circle_fill = 2130968797;
        public static int circle_progress_color = 2130968798;
        public static int circle_stroke_width = 2130968799;
        public static int circle_x_radius = 2130968800;
        public static int circle_y_radius = 2130968801;
        public static int end_angle = 2130969018;
        public static int equalize_animation = 2130969022;
        public static int equalize_animationDurationMillis = 2130969023;
        public static int equalize_barStrokeCap = 2130969024;
        public static int equalize_barWidth = 2130969025;
        public static int equalize_dashGap = 2130969026;
        public static int equalize_dashWidth = 2130969027;
        public static int equalize_innerThumbColor = 2130969028;
        public static int equalize_innerThumbRadius = 2130969029;
        public static int equalize_innerThumbStrokeWidth = 2130969030;
        public static int equalize_innerThumbStyle = 2130969031;
        public static int equalize_interactive = 2130969032;
        public static int equalize_max = 2130969033;
        public static int equalize_min = 2130969034;
        public static int equalize_outerThumbColor = 2130969035;
        public static int equalize_outerThumbRadius = 2130969036;
        public static int equalize_outerThumbStrokeWidth = 2130969037;
        public static int equalize_outerThumbStyle = 2130969038;
        public static int equalize_progress = 2130969039;
        public static int equalize_progressColor = 2130969040;
        public static int equalize_progressGradientColors = 2130969041;
        public static int equalize_showAnimation = 2130969042;
        public static int equalize_startAngle = 2130969043;
        public static int equalize_sweepAngle = 2130969044;
        public static int equalize_trackColor = 2130969045;
        public static int equalize_trackGradientColors = 2130969046;
        public static int lock_enabled = 2130969333;
        public static int maintain_equal_circle = 2130969338;
        public static int max = 2130969390;
        public static int move_outside_circle = 2130969463;
        public static int pointer_alpha_ontouch = 2130969515;
        public static int pointer_color = 2130969516;
        public static int pointer_halo_border_width = 2130969517;
        public static int pointer_halo_color = 2130969518;
        public static int pointer_halo_color_ontouch = 2130969519;
        public static int pointer_halo_width = 2130969520;
        public static int pointer_radius = 2130969521;
        public static int progress = 2130969532;
        public static int start_angle = 2130969634;
        public static int use_custom_radii = 2130969847;

        private attr() {
        }
    }

    public final static class color {

        public static int bg_1 = 2131099681;
        public static int black = 2131099682;
        public static int bnv_tab_item_foreground = 2131099683;
        public static int bottom = 2131099684;
        public static int colorAccent = 2131099703;
        public static int colorCardEnd = 2131099704;
        public static int colorCardStart = 2131099705;
        public static int colorPrimary = 2131099706;
        public static int colorPrimaryDark = 2131099707;
        public static int colorRipple = 2131099708;
        public static int colorText = 2131099709;
        public static int colorTitleCenter = 2131099710;
        public static int colorTitleEnd = 2131099711;
        public static int colorTitleStart = 2131099712;
        public static int color_0E0731 = 2131099713;
        public static int color_100C25 = 2131099714;
        public static int color_1E154C = 2131099715;
        public static int color_231B4E = 2131099716;
        public static int color_2A2150 = 2131099717;
        public static int color_5B1BFF = 2131099718;
        public static int color_5FCFFE = 2131099719;
        public static int color_784884 = 2131099720;
        public static int color_7A32FE = 2131099721;
        public static int color_7E8494 = 2131099722;
        public static int color_958FB1 = 2131099723;
        public static int color_9A1F9C = 2131099724;
        public static int color_F149FF = 2131099725;
        public static int color_F431F7 = 2131099726;
        public static int color_FF75F6 = 2131099727;
        public static int color_tab_select = 2131099728;
        public static int color_text_tab_bottom_off = 2131099729;
        public static int custom_tab_icon = 2131099741;
        public static int  header =2131099788;
        public static int purple_200 = 2131100452;
        public static int purple_500 = 2131100453;
        public static int purple_700 = 2131100454;
        public static int teal_200 = 2131100467;
        public static int teal_700 = 2131100468;
        public static int transparent = 2131100471;
        public static int white = 2131100472;

        private color() {
        }
    }

    public final static class drawable {
        public static int baseline_circle_24 = 2131230941;
        public static int bg_gradient_24dp = 2131230942;
        public static int bg_play_music = 2131230943;
        public static int bg_press = 2131230944;
        public static int bg_press_border_purple = 2131230945;
        public static int bg_purple_16dp = 2131230946;
        public static int bg_purple_48dp = 2131230947;
        public static int bg_splash = 2131230948;
        public static int bg_un_press = 2131230949;
        public static int border_dialog_24dp = 2131230950;
        public static int border_shadow = 2131230951;
        public static int border_shadow_spectrum = 2131230952;
        public static int btn_checkbox_checked_mtrl = 2131230953;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230954;
        public static int btn_checkbox_unchecked_mtrl = 2131230955;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230956;
        public static int btn_radio_off_mtrl = 2131230957;
        public static int btn_radio_off_to_on_mtrl_animation = 2131230958;
        public static int btn_radio_on_mtrl = 2131230959;
        public static int btn_radio_on_to_off_mtrl_animation = 2131230960;
        public static int custom_seekbar = 2131230981;
        public static int custom_seekbar_spectrum = 2131230982;
        public static int dot_3 = 2131230988;
        public static int equalizer_ic = 2131230989;
        public static int equalizer_main = 2131230990;
        public static int exit_box = 2131230991;
        public static int ic_100 = 2131230994;
        public static int ic_100_press = 2131230995;
        public static int ic_125 = 2131230996;
        public static int ic_125_press = 2131230997;
        public static int ic_150 = 2131230998;
        public static int ic_150_press = 2131230999;
        public static int ic_175 = 2131231000;
        public static int ic_175_press = 2131231001;
        public static int ic_30 = 2131231002;
        public static int ic_30_press = 2131231003;
        public static int ic_60 = 2131231004;
        public static int ic_60_press = 2131231005;
        public static int ic_acoustic = 2131231006;
        public static int ic_ai_voice = 2131231007;
        public static int ic_arraow_back = 2131231008;
        public static int ic_attachment_ring = 2131231010;
        public static int ic_avatar_song_play = 2131231011;
        public static int ic_bass = 2131231012;
        public static int ic_bessel = 2131231013;
        public static int ic_blues = 2131231014;
        public static int ic_booster = 2131231015;
        public static int ic_circle_round = 2131231022;
        public static int ic_classical = 2131231023;
        public static int ic_columnar = 2131231026;
        public static int ic_custom = 2131231027;
        public static int ic_dance = 2131231028;
        public static int ic_deep = 2131231029;
        public static int ic_difusion_ring = 2131231030;
        public static int ic_double_headed = 2131231031;
        public static int ic_down = 2131231032;
        public static int ic_electronic = 2131231033;
        public static int ic_equalizer = 2131231034;
        public static int ic_feedback = 2131231035;
        public static int ic_flat = 2131231036;
        public static int ic_folk = 2131231037;
        public static int ic_grid_point = 2131231038;
        public static int ic_guitar = 2131231039;
        public static int ic_heavy_metal = 2131231040;
        public static int ic_hexagram = 2131231041;
        public static int ic_hiphop = 2131231042;
        public static int ic_horizontal_energy_bar = 2131231043;
        public static int ic_jazz = 2131231044;
        public static int ic_large_hall = 2131231046;
        public static int ic_large_room = 2131231047;
        public static int ic_latin = 2131231048;
        public static int ic_launcher_background = 2131231049;
        public static int ic_launcher_foreground = 2131231050;
        public static int ic_loud = 2131231051;
        public static int ic_lounge = 2131231052;
        public static int ic_max = 2131231056;
        public static int ic_max_press = 2131231057;
        public static int ic_normal = 2131231062;
        public static int ic_pause_black_24dp = 2131231063;
        public static int ic_piano = 2131231064;
        public static int ic_plate = 2131231065;
        public static int ic_play_arrow_black_24dp = 2131231066;
        public static int ic_pop = 2131231067;
        public static int ic_privacy_policy = 2131231068;
        public static int ic_rate = 2131231069;
        public static int ic_rb = 2131231070;
        public static int ic_rock = 2131231071;
        public static int ic_setting = 2131231073;
        public static int ic_shareapp = 2131231074;
        public static int ic_siri = 2131231075;
        public static int ic_small_hall = 2131231076;
        public static int ic_small_room = 2131231077;
        public static int ic_spectrum = 2131231078;
        public static int ic_spectrum_open = 2131231079;
        public static int ic_style_black_24dp = 2131231080;
        public static int ic_telescopic_ball = 2131231081;
        public static int ic_treble_boost = 2131231082;
        public static int ic_vocal_boost = 2131231083;
        public static int ic_wave = 2131231084;
        public static int ic_wave_ring = 2131231085;
        public static int icon_app_splash = 2131231086;
        public static int img_permission = 2131231087;
        public static int left_arrow = 2131231088;
        public static int left_forward = 2131231089;
        public static int main_background = 2131231101;
        public static int mute = 2131231149;
        public static int mute_press = 2131231150;
        public static int pause_1 = 2131231165;
        public static int play = 2131231166;
        public static int popup_bg = 2131231167;
        public static int right_arrow = 2131231168;
        public static int right_forward = 2131231169;
        public static int seek_2 = 2131231170;
        public static int seek_bar = 2131231171;
        public static int seek_main_2 = 2131231172;
        public static int seekbar_d = 2131231173;
        public static int seekbar_progress = 2131231174;
        public static int selector_wave_background = 2131231175;
        public static int test_custom_background = 2131231176;
        public static int text_splash = 2131231178;
        public static int thum_seek = 2131231179;
        public static int title_background = 2131231180;
        public static int toggle_off = 2131231182;
        public static int toggle_on = 2131231183;
        public static int volume = 2131231186;
        public static int wave_background = 2131231187;

        private drawable() {
        }
    }

    public final static class font {

        public static int arial = 2131296256;
        public static int verdana = 2131296257;

        private font() {
        }
    }

    public final static class id {

        public static int accelerate_decelerate = 2131361807;
        public static int actionBooster = 2131361841;
        public static int actionEqualizer = 2131361844;
        public static int actionSetting = 2131361845;
        public static int adViewContainer = 2131361866;
        public static int bar1 = 2131361886;
        public static int bar2 = 2131361887;
        public static int bar3 = 2131361888;
        public static int bassSeekbar = 2131361891;
        public static int bassSwitch = 2131361892;
        public static int boosterFragment = 2131361897;
        public static int bottomNav = 2131361899;
        public static int bounce = 2131361900;
        public static int btnAllow = 2131361909;
        public static int btnVol01 = 2131361910;
        public static int btnVol2 = 2131361911;
        public static int butt = 2131361912;
        public static int cSBassOutline = 2131361914;
        public static int cSVirtualizeOutline = 2131361915;
        public static int centerFreq0 = 2131361922;
        public static int centerFreq1 = 2131361923;
        public static int centerFreq2 = 2131361924;
        public static int centerFreq3 = 2131361925;
        public static int centerFreq4 = 2131361926;
        public static int checkbox = 2131361933;
        public static int checkbox10 = 2131361934;
        public static int checkbox2 = 2131361935;
        public static int checkbox3 = 2131361936;
        public static int checkbox4 = 2131361937;
        public static int checkbox5 = 2131361938;
        public static int checkbox6 = 2131361939;
        public static int checkbox7 = 2131361940;
        public static int checkbox8 = 2131361941;
        public static int checkbox9 = 2131361942;
        public static int circular = 2131361946;
        public static int circularSeekbar = 2131361947;
        public static int circularSeekbarOutline = 2131361948;
        public static int clContentActivity = 2131361949;
        public static int clCustomWave = 2131361950;
        public static int clFeedback = 2131361951;
        public static int clPreset = 2131361952;
        public static int clPrivacyPolicy = 2131361953;
        public static int clRateApp = 2131361954;
        public static int clShare = 2131361955;
        public static int clSpectrum = 2131361956;
        public static int clSurface = 2131361957;
        public static int clToolsBar = 2131361958;
        public static int currentvol = 2131361978;
        public static int customAiVoice = 2131361980;
        public static int customAttachmentRing = 2131361981;
        public static int customBessel = 2131361982;
        public static int customCircle = 2131361983;
        public static int customColumnar = 2131361984;
        public static int customDiffusionRing = 2131361985;
        public static int customGridPoint = 2131361986;
        public static int customHorizontalEnergy = 2131361987;
        public static int customWave = 2131361989;
        public static int customWaveNormal = 2131361990;
        public static int decelerate = 2131361994;
        public static int equalizerFragment = 2131362035;
        public static int fill = 2131362040;
        public static int fl1 = 2131362050;
        public static int fl2 = 2131362051;
        public static int fl3 = 2131362052;
        public static int fl4 = 2131362053;
        public static int fl5 = 2131362054;
        public static int flSurface = 2131362055;
        public static int guideLine2 = 2131362075;
        public static int guideline7 = 2131362076;
        public static int hundred = 2131362084;
        public static int img_11 = 2131362092;
        public static int ivAvatarSong = 2131362101;
        public static int ivBgSplash = 2131362102;
        public static int ivEqualizer = 2131362103;
        public static int ivFeedback = 2131362104;
        public static int ivPrivacyPolicy = 2131362105;
        public static int ivRateApp = 2131362106;
        public static int ivShare = 2131362107;
        public static int ivSpectrum = 2131362108;
        public static int ivVirtualize = 2131362109;
        public static int linearLayoutEqual = 2131362121;
        public static int llAttachmentRing = 2131362124;
        public static int llBessel = 2131362125;
        public static int llCircle = 2131362126;
        public static int llColumnar = 2131362127;
        public static int llCustomAiVoice = 2131362128;
        public static int llCustomHorizontalEnergy = 2131362129;
        public static int llCustomSpectrum = 2131362130;
        public static int llDiffusion = 2131362131;
        public static int llGridPoint = 2131362132;
        public static int llNavigationBar = 2131362133;
        public static int llWave = 2131362134;
        public static int logo = 2131362135;
        public static int mainnn = 2131362137;
        public static int max = 2131362163;
        public static int mute = 2131362198;
        public static int myScrollView = 2131362199;
        public static int mySeekBar0 = 2131362200;
        public static int mySeekBar1 = 2131362201;
        public static int mySeekBar2 = 2131362202;
        public static int mySeekBar3 = 2131362203;
        public static int mySeekBar4 = 2131362204;
        public static int next = 2131362215;
        public static int normal = 2131362219;
        public static int nvSpectrum = 2131362224;
        public static int oneFifty = 2131362228;
        public static int oneHundredSeventyFive = 2131362229;
        public static int oneHundredTwentyFive = 2131362230;
        public static int play = 2131362260;
        public static int presetView = 2131362263;
        public static int presetrclv = 2131362264;
        public static int previous = 2131362266;
        public static int radiobutton = 2131362270;
        public static int radiobutton2 = 2131362271;
        public static int radiobutton3 = 2131362272;
        public static int rlActionPlay = 2131362281;
        public static int rlInfoMusic = 2131362282;
        public static int rlListStyle = 2131362283;
        public static int rlPlayer = 2131362284;
        public static int rlVirtualize = 2131362285;
        public static int rlVolume = 2131362286;
        public static int round = 2131362287;
        public static int seek_bar = 2131362310;
        public static int seek_bar2 = 2131362311;
        public static int seek_bar3 = 2131362312;
        public static int seek_bar4 = 2131362313;
        public static int settingFragment = 2131362317;
        public static int sixty = 2131362325;
        public static int square = 2131362341;
        public static int stroke = 2131362354;
        public static int stroke_and_fill = 2131362355;
        public static int sv_wave = 2131362359;
        public static int switchEnable = 2131362360;
        public static int textHeader = 2131362378;
        public static int textLogo = 2131362379;
        public static int thirty = 2131362393;
        public static int tvArtistName = 2131362410;
        public static int tvContentPermission = 2131362411;
        public static int tvFeedback = 2131362412;
        public static int tvLabelPermission = 2131362413;
        public static int tvNameWallpaper = 2131362414;
        public static int tvOpenPlayer = 2131362415;
        public static int tvPlayer = 2131362416;
        public static int tvPresetName = 2131362417;
        public static int tvRateApp = 2131362418;
        public static int tvSpectrum = 2131362419;
        public static int tv_audio_record_start_or_stop = 2131362420;
        public static int tv_change_style = 2131362421;
        public static int tv_media_player_pause_or_resume = 2131362422;
        public static int tv_media_player_start_or_stop = 2131362423;
        public static int virtualizeSeekbar = 2131362436;
        public static int virtualizeSwitch = 2131362437;
        public static int volume = 2131362440;
        public static int volume_1 = 2131362441;
        public static int web_view = 2131362442;
        public static int wvPolicy = 2131362451;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int activity_privacy = 2131558429;
        public static int activity_spectrum = 2131558430;
        public static int activity_splash = 2131558431;
        public static int activity_web = 2131558432;
        public static int booster_fragment = 2131558434;
        public static int custom_ai_voice = 2131558437;
        public static int custom_attachment_ring = 2131558438;
        public static int custom_bessel = 2131558439;
        public static int custom_circle = 2131558440;
        public static int custom_columnar = 2131558441;
        public static int custom_diffusion_ring = 2131558443;
        public static int custom_grid_point = 2131558444;
        public static int custom_horizontal_energy = 2131558445;
        public static int custom_wave = 2131558446;
        public static int custom_wave_ring = 2131558447;
        public static int dialog_required_to_play_music = 2131558463;
        public static int equalizer_fragment = 2131558465;
        public static int layout_demo = 2131558468;
        public static int notification_layout = 2131558522;
        public static int preset_row = 2131558527;
        public static int setting_fragment = 2131558532;
        public static int spectrum_row = 2131558534;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;
        public static int michael007js = 2131755012;

        private mipmap() {
        }
    }

    public final static class raw {

        public static int demo_audio = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static int allow = 2131951643;
        public static int app_name = 2131951645;
        public static int balanced_energy_intensity = 2131951647;
        public static int baseline = 2131951648;
        public static int bass = 2131951649;
        public static int bass_boost = 2131951650;
        public static int blue = 2131951651;
        public static int board_size = 2131951652;
        public static int booster = 2131951653;
        public static int change_style = 2131951667;
        public static int choose_effect = 2131951671;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951673;
        public static int content_permission_play_music = 2131951692;
        public static int enable_equalizer = 2131951694;
        public static int energy_point = 2131951695;
        public static int energy_point_diffusion = 2131951696;
        public static int energy_speed = 2131951697;
        public static int energy_threshold = 2131951698;
        public static int energy_value = 2131951699;
        public static int equalizer = 2131951700;
        public static int explosive_particles = 2131951703;
        public static int feedback_us = 2131951710;
        public static int feedback_us_content = 2131951711;
        public static int gcm_defaultSenderId = 2131951712;
        public static int google_api_key = 2131951713;
        public static int google_app_id = 2131951714;
        public static int google_crash_reporting_api_key = 2131951715;
        public static int google_storage_bucket = 2131951716;
        public static int green = 2131951717;
        public static int hz_230 = 2131951719;
        public static int hz_60 = 2131951720;
        public static int hz_910 = 2131951721;
        public static int khz_14 = 2131951724;
        public static int khz_3_6 = 2131951725;
        public static int label_permission_play_music = 2131951726;
        public static int letter = 2131951727;
        public static int main_banner_id = 2131951744;
        public static int main_banner_id_dev = 2131951745;
        public static int open_app_ad_id = 2131951843;
        public static int open_app_ad_id_dev = 2131951844;
        public static int open_favorite_player = 2131951845;
        public static int open_your_favorite_player = 2131951846;
        public static int privacy_policy = 2131951852;
        public static int project_id = 2131951853;
        public static int random_starting_angle = 2131951854;
        public static int rate_app = 2131951855;
        public static int red = 2131951856;
        public static int ripple = 2131951857;
        public static int rotate = 2131951858;
        public static int round = 2131951859;
        public static int scope = 2131951867;
        public static int service_name = 2131951872;
        public static int set_wallpaper_interstitial_id = 2131951873;
        public static int set_wallpaper_interstitial_id_dev = 2131951874;
        public static int setting = 2131951875;
        public static int share_app = 2131951876;
        public static int smooth_settings = 2131951879;
        public static int sound_column = 2131951880;
        public static int sound_wave = 2131951881;
        public static int spectrum = 2131951882;
        public static int speed_energy = 2131951883;
        public static int square = 2131951884;
        public static int starting_point_amplitude = 2131951885;
        public static int starting_point_radius = 2131951886;
        public static int text_displacement = 2131951888;
        public static int text_random = 2131951889;
        public static int text_threshold = 2131951890;
        public static int threshold = 2131951891;
        public static int transparency_fall_off = 2131951892;
        public static int virtualize = 2131951893;
        public static int volume_booster = 2131951894;

        private string() {
        }
    }

    public final static class style {
        public static int Animation_WindowSlideUpDown = 2132017163;
        public static int AppTheme = 2132017164;
        public static int AppTheme_Text = 2132017165;
        public static int AppTheme_Text_Center = 2132017166;
        public static int AppTheme_Text_Right = 2132017167;
        public static int Base_Theme_EqualizerSound = 2132017246;
        public static int NoActionBarNoFull = 2132017468;
        public static int Theme_AppCompat_NoActionBar = 2132017703;
        public static int Theme_BassVolBoost = 2132017902;
        public static int Theme_EqualizerSound = 2132017710;
        public static int Theme_SplashEqualizerSound = 2132017787;

        private style() {
        }
    }

    public final static class styleable {
        public static int CircularSeekBar_circle_color = 0;
        public static int CircularSeekBar_circle_fill = 1;
        public static int CircularSeekBar_circle_progress_color = 2;
        public static int CircularSeekBar_circle_stroke_width = 3;
        public static int CircularSeekBar_circle_x_radius = 4;
        public static int CircularSeekBar_circle_y_radius = 5;
        public static int CircularSeekBar_end_angle = 6;
        public static int CircularSeekBar_lock_enabled = 7;
        public static int CircularSeekBar_maintain_equal_circle = 8;
        public static int CircularSeekBar_max = 9;
        public static int CircularSeekBar_move_outside_circle = 10;
        public static int CircularSeekBar_pointer_alpha_ontouch = 11;
        public static int CircularSeekBar_pointer_color = 12;
        public static int CircularSeekBar_pointer_halo_border_width = 13;
        public static int CircularSeekBar_pointer_halo_color = 14;
        public static int CircularSeekBar_pointer_halo_color_ontouch = 15;
        public static int CircularSeekBar_pointer_halo_width = 16;
        public static int CircularSeekBar_pointer_radius = 17;
        public static int CircularSeekBar_progress = 18;
        public static int CircularSeekBar_start_angle = 19;
        public static int CircularSeekBar_use_custom_radii = 20;
        public static int Equalize_CircularSeekBar_equalize_animation = 0;
        public static int Equalize_CircularSeekBar_equalize_animationDurationMillis = 1;
        public static int Equalize_CircularSeekBar_equalize_barStrokeCap = 2;
        public static int Equalize_CircularSeekBar_equalize_barWidth = 3;
        public static int Equalize_CircularSeekBar_equalize_dashGap = 4;
        public static int Equalize_CircularSeekBar_equalize_dashWidth = 5;
        public static int Equalize_CircularSeekBar_equalize_innerThumbColor = 6;
        public static int Equalize_CircularSeekBar_equalize_innerThumbRadius = 7;
        public static int Equalize_CircularSeekBar_equalize_innerThumbStrokeWidth = 8;
        public static int Equalize_CircularSeekBar_equalize_innerThumbStyle = 9;
        public static int Equalize_CircularSeekBar_equalize_interactive = 10;
        public static int Equalize_CircularSeekBar_equalize_max = 11;
        public static int Equalize_CircularSeekBar_equalize_min = 12;
        public static int Equalize_CircularSeekBar_equalize_outerThumbColor = 13;
        public static int Equalize_CircularSeekBar_equalize_outerThumbRadius = 14;
        public static int Equalize_CircularSeekBar_equalize_outerThumbStrokeWidth = 15;
        public static int Equalize_CircularSeekBar_equalize_outerThumbStyle = 16;
        public static int Equalize_CircularSeekBar_equalize_progress = 17;
        public static int Equalize_CircularSeekBar_equalize_progressColor = 18;
        public static int Equalize_CircularSeekBar_equalize_progressGradientColors = 19;
        public static int Equalize_CircularSeekBar_equalize_showAnimation = 20;
        public static int Equalize_CircularSeekBar_equalize_startAngle = 21;
        public static int Equalize_CircularSeekBar_equalize_sweepAngle = 22;
        public static int Equalize_CircularSeekBar_equalize_trackColor = 23;
        public static int Equalize_CircularSeekBar_equalize_trackGradientColors = 24;
        public static int[] CircularSeekBar = {
                2130968796, 2130968797, 2130968798, 2130968799,
                2130968800, 2130968801, 2130969018, 2130969333,
                2130969338, 2130969390, 2130969463, 2130969515,
                2130969516, 2130969517, 2130969518, 2130969519,
                2130969520, 2130969521, 2130969532, 2130969634,
                2130969847
        };
        public static int[] Equalize_CircularSeekBar = {
                2130969022, 2130969023, 2130969024, 2130969025,
                2130969026, 2130969027, 2130969028, 2130969029,
                2130969030, 2130969031, 2130969032, 2130969033,
                2130969034, 2130969035, 2130969036, 2130969037,
                2130969038, 2130969039, 2130969040, 2130969041,
                2130969042, 2130969043, 2130969044, 2130969045,
                2130969046
        };

        private styleable() {
        }
    }

    public static final class xml {

        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
