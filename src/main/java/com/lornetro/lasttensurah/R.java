package com.lornetro.lasttensurah;

public final class R {
    public static final class anim {
        public static final int blink_anim=0x7f040000;
    }
    public static final class attr {
        public static final int background=0x7f01000a;
        public static final int foreground=0x7f010009;
        public static final int innerShadowColor=0x7f010000;
        public static final int innerShadowRadius=0x7f010001;
        public static final int innerShadowDx=0x7f010002;
        public static final int innerShadowDy=0x7f010003;
        public static final int outerShadowColor=0x7f010004;
        public static final int outerShadowRadius=0x7f010005;
        public static final int outerShadowDx=0x7f010006;
        public static final int outerShadowDy=0x7f010007;
        public static final int typeface=0x7f010008;
        public static final int strokeWidth=0x7f01000b;
        public static final int strokeMiter=0x7f01000c;
        public static final int strokeColor=0x7f01000d;
        public static final int strokeJoinStyle=0x7f01000e;
    }
    public static final class color {
        public static final int default_text_color=0x7f080005;
        public static final int pressed_text_color=0x7f080004;
        public static final int progress_primary_color=0x7f080002;
        public static final int progress_secondary_color=0x7f080003;
        public static final int rounded_container_bg=0x7f080000;
        public static final int rounded_container_border=0x7f080001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
        public static final int size_one=0x7f090002;
        public static final int size_ten=0x7f090005;
        public static final int size_three=0x7f090004;
        public static final int size_two=0x7f090003;
    }
    public static final class drawable {
        public static final int adbanner1=0x7f020000;
        public static final int adbanner2=0x7f020001;
        public static final int adbanner3=0x7f020002;
        public static final int adbanner4=0x7f020003;
        public static final int arrow=0x7f020004;
        public static final int aya_no_bg=0x7f020005;
        public static final int background_1=0x7f020006;
        public static final int background_2=0x7f020007;
        public static final int background_3=0x7f020008;
        public static final int bar_btn_green=0x7f020009;
        public static final int bar_btn_orange=0x7f02000a;
        public static final int bar_btn_red=0x7f02000b;
        public static final int bar_btn_yellow=0x7f02000c;
        public static final int btn_background=0x7f02000d;
        public static final int btn_h=0x7f02000e;
        public static final int btn_info_selector=0x7f02000f;
        public static final int btn_nxt_selector=0x7f020010;
        public static final int btn_pause_selector=0x7f020011;
        public static final int btn_play_selector=0x7f020012;
        public static final int btn_prev_selector=0x7f020013;
        public static final int btn_r=0x7f020014;
        public static final int btn_setting_selector=0x7f020015;
        public static final int btn_stop_selector=0x7f020016;
        public static final int check=0x7f020017;
        public static final int font_1_bg=0x7f020018;
        public static final int font_2_bg=0x7f020019;
        public static final int font_3_bg=0x7f02001a;
        public static final int header=0x7f02001b;
        public static final int ic_launcher=0x7f02001c;
        public static final int info=0x7f02001d;
        public static final int info_hover=0x7f02001e;
        public static final int left=0x7f02001f;
        public static final int left_hover=0x7f020020;
        public static final int logo_about_us=0x7f020021;
        public static final int logo_qr=0x7f020022;
        public static final int logo_splash=0x7f020023;
        public static final int more=0x7f020024;
        public static final int more_btn=0x7f020025;
        public static final int more_hover=0x7f020026;
        public static final int pause=0x7f020027;
        public static final int pause_hover=0x7f020028;
        public static final int play=0x7f020029;
        public static final int play_hover=0x7f02002a;
        public static final int progressbar=0x7f02002b;
        public static final int q_banner=0x7f02002c;
        public static final int radio_check=0x7f02002d;
        public static final int radio_uncheck=0x7f02002e;
        public static final int right=0x7f02002f;
        public static final int right_hover=0x7f020030;
        public static final int selection_color=0x7f020031;
        public static final int setting=0x7f020032;
        public static final int setting_hover=0x7f020033;
        public static final int settng_separator=0x7f020034;
        public static final int settngs_btn_bg=0x7f020035;
        public static final int share=0x7f020036;
        public static final int share_btn=0x7f020037;
        public static final int share_hover=0x7f020038;
        public static final int splash=0x7f020039;
        public static final int splash_bg=0x7f02003a;
        public static final int splash_bottom_img=0x7f02003b;
        public static final int splash_bottom_layout=0x7f02003c;
        public static final int stop=0x7f02003d;
        public static final int stop_hover=0x7f02003e;
        public static final int surah_105=0x7f02003f;
        public static final int surah_106=0x7f020040;
        public static final int surah_107=0x7f020041;
        public static final int surah_108=0x7f020042;
        public static final int surah_109=0x7f020043;
        public static final int surah_110=0x7f020044;
        public static final int surah_111=0x7f020045;
        public static final int surah_112=0x7f020046;
        public static final int surah_113=0x7f020047;
        public static final int surah_114=0x7f020048;
        public static final int uncheck=0x7f020049;
    }
    public static final class id {
        public static final int action_settings=0x7f070052;
        public static final int activity_splash=0x7f070040;
        public static final int adView=0x7f07001c;
        public static final int adimg=0x7f07001d;
        public static final int ayah_row=0x7f07004c;
        public static final int back=0x7f070044;
        public static final int bevel=0x7f070001;
        public static final int bottom_layout=0x7f070007;
        public static final int btn_bcolor_1=0x7f07003d;
        public static final int btn_bcolor_2=0x7f07003e;
        public static final int btn_bcolor_3=0x7f07003f;
        public static final int btn_fcolor_1=0x7f070039;
        public static final int btn_fcolor_2=0x7f07003a;
        public static final int btn_fcolor_3=0x7f07003b;
        public static final int btn_play=0x7f070049;
        public static final int btn_reset=0x7f070027;
        public static final int btn_save=0x7f070028;
        public static final int btn_settings=0x7f07004b;
        public static final int btn_stop=0x7f07004a;
        public static final int btn_surah_1=0x7f070008;
        public static final int btn_surah_10=0x7f07001a;
        public static final int btn_surah_2=0x7f07000a;
        public static final int btn_surah_3=0x7f07000c;
        public static final int btn_surah_4=0x7f07000e;
        public static final int btn_surah_5=0x7f070010;
        public static final int btn_surah_6=0x7f070012;
        public static final int btn_surah_7=0x7f070014;
        public static final int btn_surah_8=0x7f070016;
        public static final int btn_surah_9=0x7f070018;
        public static final int buttn_layout=0x7f070048;
        public static final int container=0x7f07001f;
        public static final int copyright=0x7f070023;
        public static final int gold_logo=0x7f070020;
        public static final int header=0x7f070041;
        public static final int imageView1=0x7f070009;
        public static final int imageView10=0x7f07001b;
        public static final int imageView2=0x7f07000b;
        public static final int imageView3=0x7f07000d;
        public static final int imageView4=0x7f07000f;
        public static final int imageView5=0x7f070011;
        public static final int imageView6=0x7f070013;
        public static final int imageView7=0x7f070015;
        public static final int imageView8=0x7f070017;
        public static final int imageView9=0x7f070019;
        public static final int img_reciter_1=0x7f07002b;
        public static final int img_reciter_2=0x7f07002d;
        public static final int img_translation=0x7f07002f;
        public static final int img_transliteration=0x7f070031;
        public static final int info=0x7f070006;
        public static final int layout_ayah_no=0x7f07004d;
        public static final int listView1=0x7f070047;
        public static final int miter=0x7f070000;
        public static final int more=0x7f070004;
        public static final int next=0x7f070046;
        public static final int qr_logo=0x7f070043;
        public static final int reserved=0x7f070024;
        public static final int round=0x7f070002;
        public static final int seek_bar=0x7f070037;
        public static final int share=0x7f07001e;
        public static final int site=0x7f070025;
        public static final int tabbar=0x7f070026;
        public static final int textView1=0x7f070042;
        public static final int text_ayah=0x7f07004e;
        public static final int text_ayah_no=0x7f07004f;
        public static final int text_header=0x7f070045;
        public static final int text_translation=0x7f070051;
        public static final int text_transliteration=0x7f070050;
        public static final int title=0x7f070021;
        public static final int tobbar_layout=0x7f070003;
        public static final int txt_Header=0x7f070005;
        public static final int txt_arabic=0x7f070034;
        public static final int txt_back_color=0x7f07003c;
        public static final int txt_font_color=0x7f070038;
        public static final int txt_font_size=0x7f070036;
        public static final int txt_layout=0x7f070033;
        public static final int txt_reciter=0x7f070029;
        public static final int txt_reciter_1=0x7f07002a;
        public static final int txt_reciter_2=0x7f07002c;
        public static final int txt_theme=0x7f070032;
        public static final int txt_trans=0x7f070035;
        public static final int txt_translation=0x7f07002e;
        public static final int txt_transliteration=0x7f070030;
        public static final int version=0x7f070022;
    }
    public static final class layout {
        public static final int activity_home=0x7f030000;
        public static final int activity_info=0x7f030001;
        public static final int activity_settings=0x7f030002;
        public static final int activity_splash=0x7f030003;
        public static final int activity_splash_s3=0x7f030004;
        public static final int activity_surah=0x7f030005;
        public static final int list_item_ayas=0x7f030006;
    }
    public static final class menu {
        public static final int splash=0x7f0c0000;
    }
    public static final class raw {
        public static final int surah_105=0x7f060000;
        public static final int surah_106=0x7f060001;
        public static final int surah_107=0x7f060002;
        public static final int surah_108=0x7f060003;
        public static final int surah_109=0x7f060004;
        public static final int surah_110=0x7f060005;
        public static final int surah_111=0x7f060006;
        public static final int surah_112=0x7f060007;
        public static final int surah_113=0x7f060008;
        public static final int surah_114=0x7f060009;
        public static final int surahafasy_105=0x7f06000a;
        public static final int surahafasy_106=0x7f06000b;
        public static final int surahafasy_107=0x7f06000c;
        public static final int surahafasy_108=0x7f06000d;
        public static final int surahafasy_109=0x7f06000e;
        public static final int surahafasy_110=0x7f06000f;
        public static final int surahafasy_111=0x7f060010;
        public static final int surahafasy_112=0x7f060011;
        public static final int surahafasy_113=0x7f060012;
        public static final int surahafasy_114=0x7f060013;
    }
    public static final class string {
        public static final int action_settings=0x7f0a0001;
        public static final int app_name=0x7f0a0000;
        public static final int admob_id=0x7f0a0002;
        public static final int txt_splash=0x7f0a0003;
        public static final int txt_play=0x7f0a0004;
        public static final int txt_stop=0x7f0a0005;
        public static final int other_app=0x7f0a0006;
        public static final int txt_about_us=0x7f0a0007;
        public static final int txt_last_ten_surah=0x7f0a0008;
        public static final int txt_surah_1=0x7f0a0009;
        public static final int txt_surah_2=0x7f0a000a;
        public static final int txt_surah_3=0x7f0a000b;
        public static final int txt_surah_4=0x7f0a000c;
        public static final int txt_surah_5=0x7f0a000d;
        public static final int txt_surah_6=0x7f0a000e;
        public static final int txt_surah_7=0x7f0a000f;
        public static final int txt_surah_8=0x7f0a0010;
        public static final int txt_surah_9=0x7f0a0011;
        public static final int txt_surah_10=0x7f0a0012;
        public static final int txt_mean_surah_1=0x7f0a0013;
        public static final int txt_mean_surah_2=0x7f0a0014;
        public static final int txt_mean_surah_3=0x7f0a0015;
        public static final int txt_mean_surah_4=0x7f0a0016;
        public static final int txt_mean_surah_5=0x7f0a0017;
        public static final int txt_mean_surah_6=0x7f0a0018;
        public static final int txt_mean_surah_7=0x7f0a0019;
        public static final int txt_mean_surah_8=0x7f0a001a;
        public static final int txt_mean_surah_9=0x7f0a001b;
        public static final int txt_mean_surah_10=0x7f0a001c;
        public static final int al_sudais=0x7f0a001d;
        public static final int reset=0x7f0a001e;
        public static final int settings=0x7f0a001f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int AppTheme=0x7f0b0001;
        public static final int Theme_Transparent=0x7f0b0002;
        public static final int home_btn_horizontal_line=0x7f0b0005;
        public static final int settings_btn_stroke_line=0x7f0b0004;
        public static final int settings_stroke_line=0x7f0b0003;
        public static final int settng_separator=0x7f0b0006;
    }
    public static final class styleable {
        public static final int[] MagicTextView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e
        };
        public static final int MagicTextView_innerShadowColor = 0;
        public static final int MagicTextView_innerShadowRadius = 1;
        public static final int MagicTextView_innerShadowDx = 2;
        public static final int MagicTextView_innerShadowDy = 3;
        public static final int MagicTextView_outerShadowColor = 4;
        public static final int MagicTextView_outerShadowRadius = 5;
        public static final int MagicTextView_outerShadowDx = 6;
        public static final int MagicTextView_outerShadowDy = 7;
        public static final int MagicTextView_typeface = 8;
        public static final int MagicTextView_foreground = 9;
        public static final int MagicTextView_background = 10;
        public static final int MagicTextView_strokeWidth = 11;
        public static final int MagicTextView_strokeMiter = 12;
        public static final int MagicTextView_strokeColor = 13;
        public static final int MagicTextView_strokeJoinStyle = 14;
    };
    public static final class xml {
        public static final int ensahih=0x7f050000;
        public static final int entransliteration=0x7f050001;
        public static final int quran_simple=0x7f050002;
    }
}
