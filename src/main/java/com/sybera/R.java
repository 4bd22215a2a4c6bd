package com.sybera;

public final class R {
	public static final class anim {
		public static final int top_in = 0x7f040006;
		public static final int top_out = 0x7f040007;
	}
	public static final class attr {
		public static final int barColor = 0x7f010023;
		public static final int barLength = 0x7f01002b;
		public static final int barWidth = 0x7f01002a;
		public static final int circleColor = 0x7f010028;
		public static final int customTypeface = 0x7f01001d;
		public static final int delayMillis = 0x7f010027;
		public static final int flow_activeColor = 0x7f01000c;
		public static final int flow_activeType = 0x7f010012;
		public static final int flow_centered = 0x7f01000f;
		public static final int flow_clipPadding = 0x7f010014;
		public static final int flow_fadeOut = 0x7f010010;
		public static final int flow_footerColor = 0x7f01001b;
		public static final int flow_footerLineHeight = 0x7f01001a;
		public static final int flow_footerTriangleHeight = 0x7f01001c;
		public static final int flow_inactiveColor = 0x7f01000d;
		public static final int flow_inactiveType = 0x7f010011;
		public static final int flow_radius = 0x7f01000e;
		public static final int flow_selectedBold = 0x7f010016;
		public static final int flow_selectedColor = 0x7f010015;
		public static final int flow_selectedSize = 0x7f010017;
		public static final int flow_textColor = 0x7f010018;
		public static final int flow_textSize = 0x7f010019;
		public static final int flow_titlePadding = 0x7f010013;
		public static final int gifPath = 0x7f01001e;
		public static final int gifResource = 0x7f01001f;
		public static final int rimColor = 0x7f010024;
		public static final int rimWidth = 0x7f010025;
		public static final int rogressradius = 0x7f010029;
		public static final int spinSpeed = 0x7f010026;
		public static final int text = 0x7f010020;
		public static final int textColor = 0x7f010021;
		public static final int textSize = 0x7f010022;
	}
	public static final class color {
		public static final int bg_row_border = 0x7f070031;
		public static final int bg_row_border_night = 0x7f070039;
		public static final int bg_row_normal = 0x7f07002d;
		public static final int bg_row_normal_center = 0x7f07002f;
		public static final int bg_row_normal_center_night = 0x7f070037;
		public static final int bg_row_normal_end = 0x7f070030;
		public static final int bg_row_normal_end_night = 0x7f070038;
		public static final int bg_row_normal_start = 0x7f07002e;
		public static final int bg_row_normal_start_night = 0x7f070036;
		public static final int bg_row_pressed_center = 0x7f07002b;
		public static final int bg_row_pressed_center_night = 0x7f070034;
		public static final int bg_row_pressed_end = 0x7f07002c;
		public static final int bg_row_pressed_end_night = 0x7f070035;
		public static final int bg_row_pressed_start = 0x7f07002a;
		public static final int bg_row_pressed_start_night = 0x7f070033;
		public static final int black = 0x7f070032;
		public static final int blue = 0x7f070020;
		/**
         XList背景色
       */
        public static final int cs_list_background = 0x7f07001b;
		/**
         XListview条目背景
       */
        public static final int cs_listview_item_bg_blue = 0x7f07001a;
		public static final int dimgray = 0x7f07001c;
		public static final int flue = 0x7f07001e;
		public static final int font_style_color = 0x7f07004d;
		public static final int gold = 0x7f070044;
		public static final int graycenter = 0x7f07003f;
		public static final int graydark = 0x7f07003c;
		public static final int graydark_half_transparent = 0x7f07003a;
		public static final int graydark_light_transparent = 0x7f07003b;
		public static final int graylight = 0x7f07003d;
		public static final int graylight_center = 0x7f070041;
		public static final int graylight_front = 0x7f07003e;
		public static final int graylight_light = 0x7f070040;
		public static final int listview_item_bg_blue = 0x7f07001f;
		public static final int oranger = 0x7f07001d;
		public static final int pull_refresh_textview = 0x7f070043;
		public static final int reg_font_color = 0x7f070029;
		public static final int register_clickable = 0x7f070046;
		public static final int register_clickable_tv = 0x7f070047;
		public static final int solid_blue = 0x7f070027;
		public static final int solid_light_blue = 0x7f070028;
		public static final int solid_red = 0x7f070026;
		public static final int tab_selected_color = 0x7f070024;
		public static final int tab_unselect_color = 0x7f070025;
		public static final int text_color_risk = 0x7f070048;
		public static final int transparent = 0x7f070045;
		public static final int transparent_half = 0x7f070022;
		public static final int voice_btn_pressed_color = 0x7f070021;
		public static final int white = 0x7f070042;
		public static final int yellow = 0x7f070023;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f080016;
		public static final int activity_vertical_margin = 0x7f080017;
		public static final int bg_row_border_width = 0x7f08001f;
		public static final int bg_row_corner_radius = 0x7f080019;
		public static final int bg_row_corner_radius_none = 0x7f08001a;
		public static final int bg_row_padding_bottom = 0x7f08001e;
		public static final int bg_row_padding_left = 0x7f08001b;
		public static final int bg_row_padding_right = 0x7f08001c;
		public static final int bg_row_padding_top = 0x7f08001d;
		public static final int shadow_height = 0x7f080018;
	}
	public static final class drawable {
		public static final int add_local_book = 0x7f020000;
		public static final int aipay_bg = 0x7f020001;
		public static final int arrow = 0x7f020002;
		public static final int arrow_down = 0x7f020003;
		public static final int arrow_down_2 = 0x7f020004;
		public static final int arrow_down_4 = 0x7f020005;
		public static final int background = 0x7f020008;
		public static final int bg_brief_cell_middle_s_1 = 0x7f020009;
		public static final int bg_posts_bar_1 = 0x7f02000a;
		public static final int bg_row_center = 0x7f02000b;
		public static final int bg_row_end = 0x7f02000c;
		public static final int bg_row_end_night = 0x7f02000d;
		public static final int bg_row_head = 0x7f02000e;
		public static final int bg_row_head_night = 0x7f02000f;
		public static final int bgd_relatly = 0x7f020011;
		public static final int bgd_relatly1 = 0x7f020012;
		public static final int bgd_relatly_top_gray = 0x7f020013;
		public static final int bgd_relatly_top_leftright_gray = 0x7f020014;
		public static final int black_gray = 0x7f0201c8;
		public static final int blue = 0x7f0201c1;
		public static final int blue_line = 0x7f020015;
		public static final int browser_back = 0x7f020016;
		public static final int browser_back_pressed = 0x7f020017;
		public static final int browser_back_selector = 0x7f020018;
		public static final int browser_home = 0x7f020019;
		public static final int browser_home_pressed = 0x7f02001a;
		public static final int browser_home_selector = 0x7f02001b;
		public static final int browser_refresh = 0x7f02001c;
		public static final int browser_refresh_pressed = 0x7f02001d;
		public static final int browser_refresh_selector = 0x7f02001e;
		public static final int bt_arraw = 0x7f02001f;
		public static final int bt_back_table_focused = 0x7f020020;
		public static final int bt_back_table_unfocused = 0x7f020021;
		public static final int bt_nobgd = 0x7f020022;
		public static final int bt_the_arraw = 0x7f020023;
		public static final int btn_default_focused = 0x7f020024;
		public static final int btn_default_normal = 0x7f020025;
		public static final int btn_default_normal_emui = 0x7f020026;
		public static final int btn_default_pressed = 0x7f020027;
		public static final int btn_default_pressed_emui = 0x7f020028;
		public static final int btn_gray_normal = 0x7f020029;
		public static final int btn_gray_press = 0x7f02002a;
		public static final int btn_puple_normal = 0x7f02002b;
		public static final int btn_puple_normal_press = 0x7f02002c;
		public static final int cell_text_bg = 0x7f02002f;
		public static final int check_box_c_n = 0x7f020030;
		public static final int check_box_c_s = 0x7f020031;
		public static final int check_box_un_n = 0x7f020032;
		public static final int check_box_un_s = 0x7f020033;
		public static final int check_button = 0x7f020034;
		public static final int check_selected = 0x7f020035;
		public static final int check_un = 0x7f020036;
		public static final int comment_cai = 0x7f02004a;
		public static final int comment_cai_pressed = 0x7f02004b;
		public static final int comment_cai_selector = 0x7f02004c;
		public static final int comment_ding = 0x7f02004d;
		public static final int comment_ding_pressed = 0x7f02004e;
		public static final int comment_ding_selector = 0x7f02004f;
		public static final int common_btn_back_d = 0x7f020050;
		public static final int common_btn_back_s = 0x7f020051;
		public static final int common_title_btn_back = 0x7f020052;
		public static final int common_title_btn_bg = 0x7f020053;
		public static final int composer_camera = 0x7f020054;
		public static final int composer_music = 0x7f020055;
		public static final int composer_openmenu = 0x7f020056;
		public static final int composer_place = 0x7f020057;
		public static final int composer_sleep = 0x7f020058;
		public static final int composer_thought = 0x7f020059;
		public static final int composer_with = 0x7f02005a;
		public static final int content_head_selector = 0x7f02005b;
		public static final int cs_bg_titlebar = 0x7f02005c;
		public static final int cs_btn_common = 0x7f02005d;
		public static final int cs_btn_common_normal = 0x7f02005e;
		public static final int cs_btn_common_pressed = 0x7f02005f;
		public static final int cs_ic_launcher = 0x7f020060;
		public static final int cs_ic_pulltorefresh_arrow = 0x7f020061;
		public static final int cs_ic_pulltorefresh_arrow_up = 0x7f020062;
		public static final int cs_icon_default_bg = 0x7f020063;
		public static final int cs_list_icon_down = 0x7f020064;
		public static final int cs_list_selector = 0x7f020065;
		public static final int cs_title_bar_shadow = 0x7f020066;
		public static final int dialog_ask = 0x7f020067;
		public static final int dialog_close = 0x7f020068;
		public static final int dlg_left_btn_selector = 0x7f02006b;
		public static final int dlg_right_btn_selector = 0x7f02006c;
		public static final int dlg_white_bg = 0x7f02006d;
		public static final int exchange = 0x7f02006e;
		public static final int exchange_check = 0x7f02006f;
		public static final int g_round_box_bg = 0x7f020070;
		public static final int gray_blue = 0x7f0201c4;
		public static final int green = 0x7f0201c2;
		public static final int home_search_quit = 0x7f020072;
		public static final int ic_weibo = 0x7f020074;
		public static final int icon_arrow = 0x7f020075;
		public static final int icon_notice = 0x7f020076;
		public static final int icon_search = 0x7f020077;
		public static final int icon_search_delete = 0x7f020078;
		public static final int icon_taobao = 0x7f020079;
		public static final int icon_tieba = 0x7f02007a;
		public static final int img_item_center = 0x7f02007b;
		public static final int light_gray = 0x7f0201c7;
		public static final int line_xu = 0x7f02007c;
		public static final int loading_bg = 0x7f02007d;
		public static final int login_bg = 0x7f02007e;
		public static final int login_btn_disabled = 0x7f02007f;
		public static final int login_btn_normal = 0x7f020080;
		public static final int login_btn_pressed = 0x7f020081;
		public static final int login_error = 0x7f020082;
		public static final int login_input_middle = 0x7f020083;
		public static final int login_input_middle_1 = 0x7f020084;
		public static final int login_input_middlewrong = 0x7f020085;
		public static final int login_input_middlewrong_1 = 0x7f020086;
		public static final int login_input_top = 0x7f020087;
		public static final int login_input_top_1 = 0x7f020088;
		public static final int login_input_topwrong = 0x7f020089;
		public static final int login_input_topwrong_1 = 0x7f02008a;
		public static final int login_input_under = 0x7f02008b;
		public static final int login_input_under_1 = 0x7f02008c;
		public static final int login_input_underwrong = 0x7f02008d;
		public static final int login_input_underwrong_1 = 0x7f02008e;
		public static final int login_loading = 0x7f02008f;
		public static final int login_progressbar = 0x7f020090;
		public static final int login_tab_normal = 0x7f020091;
		public static final int login_tab_normal_1 = 0x7f020092;
		public static final int login_tab_pressed = 0x7f020093;
		public static final int login_tab_pressed_1 = 0x7f020094;
		public static final int menu_about = 0x7f020096;
		public static final int menu_add_fav = 0x7f020097;
		public static final int menu_add_font = 0x7f020098;
		public static final int menu_add_linespace = 0x7f020099;
		public static final int menu_add_to_bookmark = 0x7f02009a;
		public static final int menu_attr = 0x7f02009b;
		public static final int menu_auto_landscape = 0x7f02009c;
		public static final int menu_auto_landscape_closed = 0x7f02009d;
		public static final int menu_bookmark = 0x7f02009e;
		public static final int menu_bookmark_sync_export = 0x7f02009f;
		public static final int menu_bookmark_sync_import = 0x7f0200a0;
		public static final int menu_bookmark_sync_sync = 0x7f0200a1;
		public static final int menu_change_bg = 0x7f0200a2;
		public static final int menu_checknet = 0x7f0200a3;
		public static final int menu_checkupdate = 0x7f0200a4;
		public static final int menu_clearmainpagedata = 0x7f0200a5;
		public static final int menu_close_window = 0x7f0200a6;
		public static final int menu_context = 0x7f0200a7;
		public static final int menu_copy = 0x7f0200a8;
		public static final int menu_cut = 0x7f0200a9;
		public static final int menu_day = 0x7f0200aa;
		public static final int menu_day_night = 0x7f0200ab;
		public static final int menu_debug = 0x7f0200ac;
		public static final int menu_delete = 0x7f0200ad;
		public static final int menu_delete_bookmark = 0x7f0200ae;
		public static final int menu_delete_folder = 0x7f0200af;
		public static final int menu_download = 0x7f0200b0;
		public static final int menu_download_image = 0x7f0200b1;
		public static final int menu_downmanager = 0x7f0200b2;
		public static final int menu_edit = 0x7f0200b3;
		public static final int menu_filemanager = 0x7f0200b4;
		public static final int menu_fullscreen = 0x7f0200b5;
		public static final int menu_help = 0x7f0200b6;
		public static final int menu_input_pick_inputmethod = 0x7f0200b7;
		public static final int menu_input_select_word = 0x7f0200b8;
		public static final int menu_input_stop_select_word = 0x7f0200b9;
		public static final int menu_inputurl = 0x7f0200ba;
		public static final int menu_itembg_focused = 0x7f0200bb;
		public static final int menu_itembg_pressed = 0x7f0200bc;
		public static final int menu_more = 0x7f0200bd;
		public static final int menu_native_font = 0x7f0200be;
		public static final int menu_native_linespace = 0x7f0200bf;
		public static final int menu_new_window = 0x7f0200c0;
		public static final int menu_nightmode = 0x7f0200c1;
		public static final int menu_normalmode = 0x7f0200c2;
		public static final int menu_novel_mode = 0x7f0200c3;
		public static final int menu_novel_mode_closed = 0x7f0200c4;
		public static final int menu_open_in_background = 0x7f0200c5;
		public static final int menu_open_in_newwindow = 0x7f0200c6;
		public static final int menu_outfullscreen = 0x7f0200c7;
		public static final int menu_page_attr = 0x7f0200c8;
		public static final int menu_page_updown = 0x7f0200c9;
		public static final int menu_page_updown_closed = 0x7f0200ca;
		public static final int menu_pagefind = 0x7f0200cb;
		public static final int menu_paste = 0x7f0200cc;
		public static final int menu_penselectmodel = 0x7f0200cd;
		public static final int menu_quit = 0x7f0200ce;
		public static final int menu_redownload = 0x7f0200cf;
		public static final int menu_refresh = 0x7f0200d0;
		public static final int menu_refreshtimer = 0x7f0200d1;
		public static final int menu_rename = 0x7f0200d2;
		public static final int menu_rename_folder = 0x7f0200d3;
		public static final int menu_return = 0x7f0200d4;
		public static final int menu_search = 0x7f0200d5;
		public static final int menu_select_all = 0x7f0200d6;
		public static final int menu_sharepage = 0x7f0200d7;
		public static final int menu_stoprefreshtimer = 0x7f0200d8;
		public static final int menu_syssettings = 0x7f0200d9;
		public static final int menu_test = 0x7f0200da;
		public static final int menu_view_image = 0x7f0200db;
		public static final int menu_zoommode = 0x7f0200dc;
		public static final int navbar_bg = 0x7f0200e6;
		public static final int page_indicator = 0x7f0200e7;
		public static final int page_indicator_focused = 0x7f0200e8;
		public static final int pass_input = 0x7f0200e9;
		public static final int pass_input_wrong = 0x7f0200ea;
		public static final int popup_full_bright_emui = 0x7f0200eb;
		public static final int progressbar = 0x7f0200ec;
		public static final int progressbar_bg = 0x7f0200ed;
		public static final int progressbar_h = 0x7f0200ee;
		public static final int red = 0x7f0201c0;
		public static final int register_bg = 0x7f0200ef;
		public static final int register_btn = 0x7f0200f0;
		public static final int register_btn_f = 0x7f0200f1;
		public static final int rightbtn = 0x7f0200f2;
		public static final int search_autotext_style = 0x7f0200f3;
		public static final int search_button_autocomplete = 0x7f0200f4;
		public static final int search_category_focus = 0x7f0200f5;
		public static final int search_category_normal = 0x7f0200f6;
		public static final int search_delete_icon = 0x7f0200f7;
		public static final int search_icon_mode_delete = 0x7f0200f8;
		public static final int selector_item_center = 0x7f0200f9;
		public static final int show_psw = 0x7f020107;
		public static final int show_pws_normal = 0x7f020108;
		public static final int show_pws_press = 0x7f020109;
		public static final int style_exchange_feed_show = 0x7f02010b;
		public static final int sys_dialog_selector = 0x7f02010c;
		public static final int tab_bg_selector = 0x7f02010d;
		public static final int tab_data_off = 0x7f02010e;
		public static final int tab_data_on = 0x7f02010f;
		public static final int tab_dynamic_off = 0x7f020110;
		public static final int tab_dynamic_on = 0x7f020111;
		public static final int tab_first_selector = 0x7f020112;
		public static final int tab_five_selector = 0x7f020113;
		public static final int tab_four_selector = 0x7f020114;
		public static final int tab_full_screen = 0x7f020115;
		public static final int tab_full_screen_bg = 0x7f020116;
		public static final int tab_icon_pressed = 0x7f020117;
		public static final int tab_me_off = 0x7f020118;
		public static final int tab_me_on = 0x7f020119;
		public static final int tab_second_selector = 0x7f02011a;
		public static final int tab_sport_off = 0x7f02011b;
		public static final int tab_sport_on = 0x7f02011c;
		public static final int tab_three_selector = 0x7f02011d;
		public static final int textfield_activated_emui = 0x7f02011e;
		public static final int textfield_cursor_emui = 0x7f02011f;
		public static final int textfield_default_emui = 0x7f020120;
		public static final int textfield_default_emui_selector = 0x7f020121;
		public static final int title_bar_shadow = 0x7f020122;
		public static final int title_icon_search = 0x7f020123;
		public static final int title_icon_search_high = 0x7f020124;
		public static final int titlebar_big = 0x7f020125;
		public static final int transparent_background = 0x7f0201c5;
		public static final int uisport_text_selector = 0x7f020128;
		public static final int uisport_text_selector_selected = 0x7f020129;
		public static final int uisport_text_transparent_selector = 0x7f02012a;
		public static final int white_gray = 0x7f0201c6;
		public static final int xlistview_arrow = 0x7f0201b8;
		public static final int xlistview_arrow_blue = 0x7f0201b9;
		public static final int xlistview_arrow_blue1 = 0x7f0201ba;
		public static final int xlistview_arrow_blue2 = 0x7f0201bb;
		public static final int yellow = 0x7f0201c3;
	}
	public static final class id {
		public static final int RelativeLayout_Item = 0x7f0b00ea;
		public static final int ScrollView01 = 0x7f0b019c;
		public static final int action_settings = 0x7f0b019f;
		public static final int ad_banner_layout = 0x7f0b0072;
		public static final int ad_desc = 0x7f0b00b0;
		public static final int app_icon = 0x7f0b00c0;
		public static final int app_web_TV = 0x7f0b00a8;
		public static final int artcile_name_TV = 0x7f0b006d;
		public static final int ask_movie_TV = 0x7f0b009b;
		public static final int back = 0x7f0b0085;
		public static final int backLayout = 0x7f0b0090;
		public static final int barcode_img = 0x7f0b00a7;
		public static final int blood_fat_layout = 0x7f0b0103;
		public static final int blood_pressure_layout = 0x7f0b0101;
		public static final int blood_sugar_layout = 0x7f0b0102;
		public static final int book_comment_listview = 0x7f0b0073;
		public static final int book_comment_progressBar = 0x7f0b0071;
		public static final int btn_ad = 0x7f0b00b1;
		public static final int button_account_del = 0x7f0b0018;
		public static final int button_layout = 0x7f0b004c;
		public static final int button_pass_del = 0x7f0b001c;
		public static final int button_vcode_del = 0x7f0b0020;
		public static final int button_vcode_refresh = 0x7f0b0024;
		public static final int cache_size = 0x7f0b00a1;
		public static final int change_vcode = 0x7f0b0039;
		public static final int checkbox_notify = 0x7f0b0098;
		public static final int checkbox_save_flux = 0x7f0b009d;
		public static final int choose_info = 0x7f0b002f;
		public static final int choose_name1 = 0x7f0b0031;
		public static final int choose_name2 = 0x7f0b0032;
		public static final int choose_name3 = 0x7f0b0033;
		public static final int clear_cache_size = 0x7f0b009f;
		public static final int clear_name = 0x7f0b002a;
		public static final int clear_phone = 0x7f0b002d;
		public static final int close_img = 0x7f0b00ad;
		public static final int comefrom_TV = 0x7f0b00e5;
		public static final int comment_author_TV = 0x7f0b00e2;
		public static final int comment_cai_img = 0x7f0b00e8;
		public static final int comment_content_TV = 0x7f0b00e4;
		public static final int comment_ding_TV = 0x7f0b00e6;
		public static final int comment_edit = 0x7f0b006e;
		public static final int comment_edit_layout = 0x7f0b006c;
		public static final int comment_icon = 0x7f0b00e1;
		public static final int comment_promt_TV = 0x7f0b0070;
		public static final int comment_time_TV = 0x7f0b00e3;
		public static final int connectNetBtn = 0x7f0b00be;
		public static final int container = 0x7f0b0084;
		public static final int content_reply_btn = 0x7f0b0104;
		public static final int content_reply_edit = 0x7f0b0105;
		public static final int cursor_img = 0x7f0b0057;
		public static final int del_phone = 0x7f0b0041;
		public static final int del_user_name = 0x7f0b003e;
		public static final int desc_tv = 0x7f0b00c2;
		public static final int dialog_enter_bt1 = 0x7f0b0043;
		public static final int dialog_enter_bt2 = 0x7f0b0044;
		public static final int dialog_enter_text = 0x7f0b0042;
		public static final int dlg_content_tv = 0x7f0b0074;
		public static final int download_progress_bar = 0x7f0b00f2;
		public static final int download_url_tV = 0x7f0b00a6;
		public static final int downlaod_img = 0x7f0b00c3;
		public static final int downlaod_info_tv = 0x7f0b00c4;
		public static final int edit_email = 0x7f0b0040;
		public static final int edit_name = 0x7f0b0029;
		public static final int edit_psw = 0x7f0b0035;
		public static final int edit_user_name = 0x7f0b002c;
		public static final int edit_vcode = 0x7f0b001f;
		public static final int feed_back_et_remain_tv = 0x7f0b0092;
		public static final int fill = 0x7f0b0012;
		public static final int fb_edit = 0x7f0b0093;
		public static final int foot_view = 0x7f0b00ed;
		public static final int found_update = 0x7f0b00a3;
		public static final int gallery_item_img = 0x7f0b00e9;
		public static final int gridview = 0x7f0b00da;
		public static final int head_arrowImageView = 0x7f0b00dc;
		public static final int head_contentLayout = 0x7f0b00db;
		public static final int head_lastUpdatedTextView = 0x7f0b00df;
		public static final int head_progressBar = 0x7f0b00dd;
		public static final int head_tipsTextView = 0x7f0b00de;
		public static final int header_content_tv = 0x7f0b0061;
		public static final int header_layout = 0x7f0b019e;
		public static final int header_time_hint_tv = 0x7f0b0062;
		public static final int header_time_tv = 0x7f0b0063;
		public static final int horizontal_menu_parent_layout = 0x7f0b00e0;
		public static final int id_swipe_ly = 0x7f0b007e;
		public static final int img_ad = 0x7f0b00ac;
		public static final int img_ad_frame = 0x7f0b00af;
		public static final int imageAsk = 0x7f0b0047;
		public static final int image_progress = 0x7f0b0023;
		public static final int image_vcode = 0x7f0b0038;
		public static final int image_vcode1 = 0x7f0b0021;
		public static final int image_vcode2 = 0x7f0b0022;
		public static final int imgView = 0x7f0b019d;
		public static final int input_name = 0x7f0b0028;
		public static final int input_phone_bg = 0x7f0b003f;
		public static final int input_psw_bg = 0x7f0b0034;
		public static final int input_vcode_bg = 0x7f0b0037;
		public static final int item_image = 0x7f0b00eb;
		public static final int item_name_tv = 0x7f0b00d2;
		public static final int item_text = 0x7f0b00ec;
		public static final int item_website_tv = 0x7f0b00d3;
		public static final int iv_photo = 0x7f0b0083;
		public static final int joke_viewpager = 0x7f0b0052;
		public static final int layout_aboutMe = 0x7f0b00a0;
		public static final int layout_account = 0x7f0b0014;
		public static final int layout_app_recommendation = 0x7f0b00a4;
		public static final int layout_clear = 0x7f0b009e;
		public static final int layout_feedback = 0x7f0b0099;
		public static final int layout_login_type = 0x7f0b0088;
		public static final int layout_notify = 0x7f0b009a;
		public static final int layout_password = 0x7f0b0019;
		public static final int layout_save_flux = 0x7f0b009c;
		public static final int layout_share = 0x7f0b00a5;
		public static final int layout_update = 0x7f0b00a2;
		public static final int layout_vcode = 0x7f0b001d;
		public static final int list_item_textview = 0x7f0b0066;
		public static final int load_more = 0x7f0b00ee;
		public static final int login_bt_reg = 0x7f0b0087;
		public static final int login_btn = 0x7f0b0025;
		public static final int login_edit_account = 0x7f0b0017;
		public static final int login_edit_password = 0x7f0b001b;
		public static final int login_layout = 0x7f0b008d;
		public static final int menu_lock = 0x7f0b01a8;
		public static final int menu_scale_fit_center = 0x7f0b01a1;
		public static final int menu_scale_fit_end = 0x7f0b01a3;
		public static final int menu_scale_fit_start = 0x7f0b01a2;
		public static final int menu_scale_fit_xy = 0x7f0b01a4;
		public static final int menu_scale_scale_center = 0x7f0b01a5;
		public static final int menu_scale_scale_center_crop = 0x7f0b01a6;
		public static final int menu_scale_scale_center_inside = 0x7f0b01a7;
		public static final int menu_zoom_toggle = 0x7f0b01a0;
		public static final int mobile_login = 0x7f0b008a;
		public static final int name_group = 0x7f0b0030;
		public static final int name_tv = 0x7f0b00c1;
		public static final int noNetWaring_Tv = 0x7f0b00bd;
		public static final int normal_login = 0x7f0b0089;
		public static final int noti_img = 0x7f0b00f0;
		public static final int noti_name_TV = 0x7f0b00f3;
		public static final int noti_text = 0x7f0b00f1;
		public static final int notify_layout = 0x7f0b0097;
		public static final int one_gallery = 0x7f0b00cf;
		public static final int open_txt = 0x7f0b00fd;
		public static final int person_feedback_detail = 0x7f0b0091;
		public static final int point_tv = 0x7f0b00ab;
		public static final int popup_menu = 0x7f0b00fe;
		public static final int product_by_TV = 0x7f0b00a9;
		public static final int progress_bar = 0x7f0b004f;
		public static final int progress_login = 0x7f0b0026;
		public static final int progress_reg = 0x7f0b003c;
		public static final int pull_to_load_image = 0x7f0b00c7;
		public static final int pull_to_load_progress = 0x7f0b00c6;
		public static final int pull_to_load_text = 0x7f0b00c8;
		public static final int pull_to_refresh_header = 0x7f0b00c5;
		public static final int pull_to_refresh_image = 0x7f0b00ca;
		public static final int pull_to_refresh_progress = 0x7f0b00c9;
		public static final int pull_to_refresh_text = 0x7f0b00cb;
		public static final int pull_to_refresh_updated_at = 0x7f0b00cc;
		public static final int recommendList = 0x7f0b00bc;
		public static final int recommend_backBtn = 0x7f0b00cd;
		public static final int recommend_bg = 0x7f0b002e;
		public static final int recommend_title_TV = 0x7f0b00ce;
		public static final int reg_info = 0x7f0b003d;
		public static final int reg_text = 0x7f0b003b;
		public static final int register_btn = 0x7f0b003a;
		public static final int register_layout = 0x7f0b008e;
		public static final int search_book_name_TV = 0x7f0b0108;
		public static final int search_img = 0x7f0b0109;
		public static final int searchDelete_layout = 0x7f0b0107;
		public static final int searchText = 0x7f0b0106;
		public static final int seperator_line = 0x7f0b00e7;
		public static final int show = 0x7f0b0036;
		public static final int sign_line01 = 0x7f0b008f;
		public static final int sport_feedback_layout = 0x7f0b00ff;
		public static final int stroke = 0x7f0b0013;
		public static final int submitTV = 0x7f0b0094;
		public static final int summit_comment_btn = 0x7f0b006f;
		public static final int tab_title_imgView = 0x7f0b0045;
		public static final int tab_title_tv = 0x7f0b0046;
		public static final int text = 0x7f0b00bf;
		public static final int text_ad = 0x7f0b00ae;
		public static final int text_error = 0x7f0b008b;
		public static final int text_info = 0x7f0b008c;
		public static final int text_login = 0x7f0b0027;
		public static final int text_title_account = 0x7f0b0015;
		public static final int text_title_password = 0x7f0b001a;
		public static final int text_title_vcode = 0x7f0b0016;
		public static final int text_title_vcode1 = 0x7f0b001e;
		public static final int title = 0x7f0b0051;
		public static final int title_bar_layout = 0x7f0b0095;
		public static final int title_bottom_bg = 0x7f0b0056;
		public static final int title_one_tv = 0x7f0b0053;
		public static final int title_text = 0x7f0b0086;
		public static final int title_three_tv = 0x7f0b0055;
		public static final int title_two_tv = 0x7f0b0054;
		public static final int toast_close_img = 0x7f0b011a;
		public static final int toast_tv = 0x7f0b0119;
		public static final int try_agin_btn = 0x7f0b0050;
		public static final int txt_camera = 0x7f0b00fc;
		public static final int txt_music = 0x7f0b00f9;
		public static final int txt_place = 0x7f0b00fa;
		public static final int txt_sleep = 0x7f0b00f7;
		public static final int txt_thought = 0x7f0b00f8;
		public static final int txt_with = 0x7f0b00fb;
		public static final int uniAdLayout = 0x7f0b0096;
		public static final int uniform_checkBox = 0x7f0b004b;
		public static final int uniform_dialog_cancelBtn = 0x7f0b004d;
		public static final int uniform_dialog_content = 0x7f0b0049;
		public static final int uniform_dialog_edittext = 0x7f0b004a;
		public static final int uniform_dialog_okBtn = 0x7f0b004e;
		public static final int uniform_dialog_title = 0x7f0b0048;
		public static final int user_name_bg = 0x7f0b002b;
		public static final int view_pager = 0x7f0b00aa;
		public static final int viewGroup = 0x7f0b00d0;
		public static final int viewflow = 0x7f0b019b;
		public static final int viewflowindic = 0x7f0b019a;
		public static final int webview = 0x7f0b0081;
		public static final int webview_back_btn = 0x7f0b0058;
		public static final int webview_foot = 0x7f0b0080;
		public static final int webview_home_btn = 0x7f0b0059;
		public static final int webview_progress_bar = 0x7f0b0082;
		public static final int webview_refresh_btn = 0x7f0b005a;
		public static final int website_parent_layout = 0x7f0b00d1;
		public static final int xListView = 0x7f0b005b;
		public static final int xlistview_footer_content = 0x7f0b005c;
		public static final int xlistview_footer_hint_textview = 0x7f0b005e;
		public static final int xlistview_footer_progressbar = 0x7f0b005d;
		public static final int xlistview_header_arrow = 0x7f0b0064;
		public static final int xlistview_header_content = 0x7f0b005f;
		public static final int xlistview_header_progressbar = 0x7f0b0065;
		public static final int xlistview_header_text = 0x7f0b0060;
		public static final int zoomView = 0x7f0b00d4;
		public static final int zukang_sport_layout = 0x7f0b0100;
	}
	public static final class layout {
		public static final int _account_login_layout = 0x7f030000;
		public static final int _account_register_bus_layout = 0x7f030001;
		public static final int _account_register_layout = 0x7f030002;
		public static final int _dialog_enter = 0x7f030003;
		public static final int _tab_item = 0x7f030004;
		public static final int _tabhost_main = 0x7f030005;
		public static final int _uniform_dialog = 0x7f030006;
		public static final int _uniform_dialog_notitle = 0x7f030007;
		public static final int _uniform_top_dialog = 0x7f030008;
		public static final int _viewpager_item_view = 0x7f030009;
		public static final int _viewpager_layout = 0x7f03000a;
		public static final int _viewpager_title = 0x7f03000b;
		public static final int _webview_footer = 0x7f03000c;
		public static final int _xlistview_act_main = 0x7f03000d;
		public static final int _xlistview_footer = 0x7f03000e;
		public static final int _xlistview_header = 0x7f03000f;
		public static final int _xlistview_item = 0x7f030010;
		public static final int act_book_comment = 0x7f030012;
		public static final int act_dlg = 0x7f030013;
		public static final int act_swip_refresh = 0x7f030017;
		public static final int act_webview = 0x7f030019;
		public static final int act_zoom_double = 0x7f03001a;
		public static final int activity_account = 0x7f03001b;
		public static final int activity_feed_back = 0x7f03001c;
		public static final int activity_register = 0x7f03001d;
		public static final int activity_register_bus = 0x7f03001e;
		public static final int activity_setting_uisupport = 0x7f03001f;
		public static final int activity_view_pager = 0x7f030020;
		public static final int ad_gallery = 0x7f030021;
		public static final int ad_listitem_xiaoshuo = 0x7f030022;
		public static final int cs_activity_recommend = 0x7f030027;
		public static final int cs_adapter_item_pullrefresh = 0x7f030028;
		public static final int cs_item_recommend_layout = 0x7f030029;
		public static final int cs_refresh_footer = 0x7f03002a;
		public static final int cs_refresh_header = 0x7f03002b;
		/**标题栏 */
		public static final int cs_title_layout = 0x7f03002c;
		public static final int custom_gallery_layout = 0x7f03002d;
		public static final int dialog_pick_data = 0x7f03002e;
		public static final int dialog_pick_data_item = 0x7f03002f;
		public static final int fav_dialog_layout = 0x7f030030;
		public static final int gridview_menu = 0x7f030033;
		public static final int head = 0x7f030034;
		public static final int horizontal_meun = 0x7f030035;
		public static final int horizontal_meun_item = 0x7f030036;
		public static final int item_comment = 0x7f030037;
		public static final int item_comment_jrtt = 0x7f030038;
		public static final int item_gallery_layout = 0x7f030039;
		public static final int item_menu = 0x7f03003a;
		public static final int listfooter_more = 0x7f03003b;
		public static final int notify_layout = 0x7f030042;
		public static final int path_menu_layout = 0x7f030044;
		public static final int popup_menu = 0x7f030045;
		public static final int publish_comment_layout = 0x7f030046;
		public static final int search_atuo_layout = 0x7f030047;
		public static final int search_auto_item = 0x7f030048;
		public static final int ui_foot_view = 0x7f03004c;
		/** 自定义顶部Toast */
		     public static final int ui_toast_layout = 0x7f03004d;
		public static final int uniform_ad_layout = 0x7f030070;
		public static final int viewflow_circle_layout = 0x7f030071;
		public static final int viewflow_image_item = 0x7f030072;
		public static final int viewflow_title_layout = 0x7f030073;
	}
	public static final class menu {
		public static final int main = 0x7f0a0000;
		public static final int main_menu = 0x7f0a0001;
		public static final int viewpager_menu = 0x7f0a0002;
	}
	public static final class string {
		public static final int account_account = 0x7f06008c;
		public static final int account_account_limit = 0x7f060092;
		public static final int account_apassword = 0x7f060099;
		public static final int account_email = 0x7f060091;
		public static final int account_err_account = 0x7f0600a3;
		public static final int account_err_apasswd = 0x7f0600a1;
		public static final int account_err_passwd = 0x7f0600a2;
		public static final int account_err_protocol = 0x7f0600a0;
		public static final int account_female = 0x7f06009b;
		public static final int account_goregedit = 0x7f06009f;
		public static final int account_hint_normal = 0x7f060096;
		public static final int account_login = 0x7f06009d;
		public static final int account_login_loading = 0x7f060097;
		public static final int account_logining = 0x7f0600a4;
		public static final int account_male = 0x7f06009a;
		public static final int account_mobile = 0x7f060090;
		public static final int account_password = 0x7f060093;
		public static final int account_password_limit = 0x7f060098;
		public static final int account_protocol = 0x7f06009c;
		public static final int account_regedit = 0x7f06009e;
		public static final int account_regedit_baidu = 0x7f0600a8;
		public static final int account_suggest = 0x7f0600a5;
		public static final int action_settings = 0x7f060084;
		public static final int activation_code = 0x7f0600af;
		public static final int back = 0x7f06008e;
		public static final int change_vcode = 0x7f0600bd;
		public static final int cs_pull_to_refresh_footer_pull_label = 0x7f06007a;
		public static final int cs_pull_to_refresh_footer_refreshing_label = 0x7f06007b;
		public static final int cs_pull_to_refresh_footer_release_label = 0x7f060079;
		public static final int cs_pull_to_refresh_pull_label = 0x7f060076;
		public static final int cs_pull_to_refresh_refreshing_label = 0x7f060078;
		public static final int cs_pull_to_refresh_release_label = 0x7f060077;
		public static final int discuz_user = 0x7f0600ba;
		public static final int done = 0x7f0600a9;
		public static final int etdw_account = 0x7f06008d;
		public static final int etdw_title_login = 0x7f0600a7;
		public static final int feed_back_et_remain_tv_text = 0x7f0600c8;
		public static final int four_money = 0x7f060082;
		public static final int four_setting = 0x7f060083;
		public static final int get_vertify = 0x7f0600ac;
		public static final int hello_world = 0x7f060085;
		public static final int hide = 0x7f0600aa;
		public static final int input_active_code = 0x7f0600b4;
		public static final int menu_lock = 0x7f060074;
		public static final int menu_scale_center = 0x7f0600c4;
		public static final int menu_scale_center_crop = 0x7f0600c6;
		public static final int menu_scale_center_inside = 0x7f0600c5;
		public static final int menu_scale_fit_center = 0x7f0600c0;
		public static final int menu_scale_fit_end = 0x7f0600c2;
		public static final int menu_scale_fit_start = 0x7f0600c1;
		public static final int menu_scale_fit_xy = 0x7f0600c3;
		public static final int menu_title_closeFriends = 0x7f06007e;
		public static final int menu_title_photo = 0x7f06007c;
		public static final int menu_title_write = 0x7f06007d;
		public static final int menu_unlock = 0x7f060075;
		public static final int menu_zoom_disable = 0x7f0600bf;
		public static final int menu_zoom_enable = 0x7f0600be;
		public static final int mission_head_below_left = 0x7f0600d6;
		public static final int mission_head_below_right = 0x7f0600d8;
		public static final int mission_head_left = 0x7f0600d7;
		public static final int mission_head_right = 0x7f0600d9;
		public static final int my_discuz = 0x7f060081;
		public static final int my_fance = 0x7f060080;
		public static final int my_star = 0x7f06007f;
		public static final int no_receive_code = 0x7f0600b0;
		public static final int p2refresh_doing_end_refresh = 0x7f0600d1;
		public static final int p2refresh_doing_head_refresh = 0x7f0600d0;
		public static final int p2refresh_end_click_load_more = 0x7f0600cd;
		public static final int p2refresh_end_load_more = 0x7f0600cc;
		public static final int p2refresh_head_load_more = 0x7f0600cb;
		public static final int p2refresh_pull_to_refresh = 0x7f0600cf;
		public static final int p2refresh_refresh_lasttime = 0x7f0600d2;
		public static final int p2refresh_release_refresh = 0x7f0600ce;
		public static final int person_feedback_details = 0x7f0600c9;
		public static final int person_feedback_submit = 0x7f0600ca;
		public static final int person_your_feedback = 0x7f0600c7;
		public static final int phone_num = 0x7f0600b6;
		public static final int psw_tip = 0x7f0600bb;
		public static final int refresh = 0x7f06008f;
		public static final int reg_info = 0x7f0600ad;
		public static final int resend_code = 0x7f0600b1;
		public static final int resend_code_second = 0x7f0600b2;
		public static final int search_auto_edit_text = 0x7f0600d3;
		public static final int show = 0x7f0600ab;
		public static final int sms_code_sent_to = 0x7f0600ae;
		public static final int sms_vertify = 0x7f0600b8;
		public static final int sport_first_content = 0x7f0600d5;
		public static final int sport_first_warning = 0x7f0600d4;
		public static final int title_login = 0x7f0600a6;
		public static final int title_vcode = 0x7f060094;
		public static final int user = 0x7f0600b9;
		public static final int user_name_rule = 0x7f0600b5;
		public static final int user_psw_rule = 0x7f0600b7;
		public static final int user_server_agreement = 0x7f0600b3;
		public static final int valite_code = 0x7f0600bc;
		public static final int vcode_refresh = 0x7f060095;
		public static final int xlistview_footer_hint_normal = 0x7f06008a;
		public static final int xlistview_footer_hint_ready = 0x7f06008b;
		public static final int xlistview_header_hint_loading = 0x7f060088;
		public static final int xlistview_header_hint_normal = 0x7f060086;
		public static final int xlistview_header_hint_ready = 0x7f060087;
		public static final int xlistview_header_last_time = 0x7f060089;
	}
	public static final class style {
		public static final int AppTheme = 0x7f090028;
		public static final int BoldTextStyle = 0x7f09002e;
		public static final int TextStyle = 0x7f090030;
        public static final int _camcal_dialog = 0x7f09003d;
		public static final int _hispaceDialog = 0x7f090037;
		public static final int comm_controls = 0x7f09003c;
		public static final int cs_text_on_button = 0x7f09002c;
		public static final int cs_title_bar_button = 0x7f09002d;
        public static final int cs_title_bar_shadow = 0x7f090029;
		public static final int cs_title_bar_style = 0x7f09002a;
		public static final int cs_title_text_style = 0x7f09002b;
		public static final int half_transparent = 0x7f09002f;
		public static final int long_lines_style = 0x7f09003e;
		public static final int setting_item_center = 0x7f090035;
		public static final int setting_item_end = 0x7f090034;
		public static final int setting_item_head = 0x7f090032;
		public static final int setting_item_text = 0x7f090033;
		public static final int setting_no_bg = 0x7f090031;
		public static final int title_bar_shadow = 0x7f090036;
		public static final int title_comm = 0x7f090038;
		public static final int title_info = 0x7f090039;
		public static final int title_info_shadow = 0x7f09003a;
		public static final int title_margin = 0x7f09003b;
	}
	public static final class styleable {
		/** Attributes that can be used with a CircleFlowIndicator.
           @see #CircleFlowIndicator_flow_activeColor
           @see #CircleFlowIndicator_flow_activeType
           @see #CircleFlowIndicator_flow_centered
           @see #CircleFlowIndicator_flow_fadeOut
           @see #CircleFlowIndicator_flow_inactiveColor
           @see #CircleFlowIndicator_flow_inactiveType
           @see #CircleFlowIndicator_flow_radius
         */
        public static final int[] CircleFlowIndicator = {
			0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
			0x7f010010, 0x7f010011, 0x7f010012
		};
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_activeColor}
           attribute's value can be found in the {@link #CircleFlowIndicator} array.
           @attr name com.sybera:flow_activeColor
         */
        public static final int CircleFlowIndicator_flow_activeColor = 0;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_activeType}
           attribute's value can be found in the {@link #CircleFlowIndicator} array.
           @attr name com.sybera:flow_activeType
         */
        public static final int CircleFlowIndicator_flow_activeType = 6;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_centered}
           attribute's value can be found in the {@link #CircleFlowIndicator} array.
           @attr name com.sybera:flow_centered
         */
        public static final int CircleFlowIndicator_flow_centered = 3;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_fadeOut}
           attribute's value can be found in the {@link #CircleFlowIndicator} array.
           @attr name com.sybera:flow_fadeOut
         */
        public static final int CircleFlowIndicator_flow_fadeOut = 4;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_inactiveColor}
           attribute's value can be found in the {@link #CircleFlowIndicator} array.
           @attr name com.sybera:flow_inactiveColor
         */
        public static final int CircleFlowIndicator_flow_inactiveColor = 1;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_inactiveType}
           attribute's value can be found in the {@link #CircleFlowIndicator} array.
           @attr name com.sybera:flow_inactiveType
         */
        public static final int CircleFlowIndicator_flow_inactiveType = 5;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_radius}
           attribute's value can be found in the {@link #CircleFlowIndicator} array.
           @attr name com.sybera:flow_radius
         */
        public static final int CircleFlowIndicator_flow_radius = 2;
		/** Attributes that can be used with a GifView.
           @see #GifView_gifPath
           @see #GifView_gifResource
         */
        public static final int[] GifView = {
			0x7f01001e, 0x7f01001f
		};
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#gifPath}
           attribute's value can be found in the {@link #GifView} array.
           @attr name com.sybera:gifPath
         */
        public static final int GifView_gifPath = 0;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#gifResource}
           attribute's value can be found in the {@link #GifView} array.
           @attr name com.sybera:gifResource
         */
        public static final int GifView_gifResource = 1;
		/** Attributes that can be used with a ProgressWheel.
           @see #ProgressWheel_barColor
           @see #ProgressWheel_barLength
           @see #ProgressWheel_barWidth
           @see #ProgressWheel_circleColor
           @see #ProgressWheel_delayMillis
           @see #ProgressWheel_rimColor
           @see #ProgressWheel_rimWidth
           @see #ProgressWheel_spinSpeed
           @see #ProgressWheel_rogressradius
           @see #ProgressWheel_text
           @see #ProgressWheel_textColor
           @see #ProgressWheel_textSize
         */
        public static final int[] ProgressWheel = {
			0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
			0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
			0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b
		};
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#barColor}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:barColor
         */
        public static final int ProgressWheel_barColor = 3;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#barLength}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:barLength
         */
        public static final int ProgressWheel_barLength = 11;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#barWidth}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:barWidth
         */
        public static final int ProgressWheel_barWidth = 10;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#circleColor}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:circleColor
         */
        public static final int ProgressWheel_circleColor = 8;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#delayMillis}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:delayMillis
         */
        public static final int ProgressWheel_delayMillis = 7;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#rimColor}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:rimColor
         */
        public static final int ProgressWheel_rimColor = 4;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#rimWidth}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:rimWidth
         */
        public static final int ProgressWheel_rimWidth = 5;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#rogressradius}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:rogressradius
         */
        public static final int ProgressWheel_rogressradius = 9;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#spinSpeed}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:spinSpeed
         */
        public static final int ProgressWheel_spinSpeed = 6;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#text}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:text
         */
        public static final int ProgressWheel_text = 0;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#textColor}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:textColor
         */
        public static final int ProgressWheel_textColor = 1;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#textSize}
           attribute's value can be found in the {@link #ProgressWheel} array.
           @attr name com.sybera:textSize
         */
        public static final int ProgressWheel_textSize = 2;
		/** Attributes that can be used with a TitleFlowIndicator.
           @see #TitleFlowIndicator_customTypeface
           @see #TitleFlowIndicator_flow_clipPadding
           @see #TitleFlowIndicator_flow_footerColor
           @see #TitleFlowIndicator_flow_footerLineHeight
           @see #TitleFlowIndicator_flow_footerTriangleHeight
           @see #TitleFlowIndicator_flow_selectedBold
           @see #TitleFlowIndicator_flow_selectedColor
           @see #TitleFlowIndicator_flow_selectedSize
           @see #TitleFlowIndicator_flow_textColor
           @see #TitleFlowIndicator_flow_textSize
           @see #TitleFlowIndicator_flow_titlePadding
         */
        public static final int[] TitleFlowIndicator = {
			0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
			0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
			0x7f01001b, 0x7f01001c, 0x7f01001d
		};
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#customTypeface}
           attribute's value can be found in the {@link #TitleFlowIndicator} array.
           @attr name com.sybera:customTypeface
         */
        public static final int TitleFlowIndicator_customTypeface = 10;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_clipPadding}
           attribute's value can be found in the {@link #TitleFlowIndicator} array.
           @attr name com.sybera:flow_clipPadding
         */
        public static final int TitleFlowIndicator_flow_clipPadding = 1;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_footerColor}
           attribute's value can be found in the {@link #TitleFlowIndicator} array.
           @attr name com.sybera:flow_footerColor
         */
        public static final int TitleFlowIndicator_flow_footerColor = 8;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_footerLineHeight}
           attribute's value can be found in the {@link #TitleFlowIndicator} array.
           @attr name com.sybera:flow_footerLineHeight
         */
        public static final int TitleFlowIndicator_flow_footerLineHeight = 7;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_footerTriangleHeight}
           attribute's value can be found in the {@link #TitleFlowIndicator} array.
           @attr name com.sybera:flow_footerTriangleHeight
         */
        public static final int TitleFlowIndicator_flow_footerTriangleHeight = 9;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_selectedBold}
           attribute's value can be found in the {@link #TitleFlowIndicator} array.
           @attr name com.sybera:flow_selectedBold
         */
        public static final int TitleFlowIndicator_flow_selectedBold = 3;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_selectedColor}
           attribute's value can be found in the {@link #TitleFlowIndicator} array.
           @attr name com.sybera:flow_selectedColor
         */
        public static final int TitleFlowIndicator_flow_selectedColor = 2;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_selectedSize}
           attribute's value can be found in the {@link #TitleFlowIndicator} array.
           @attr name com.sybera:flow_selectedSize
         */
        public static final int TitleFlowIndicator_flow_selectedSize = 4;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_textColor}
           attribute's value can be found in the {@link #TitleFlowIndicator} array.
           @attr name com.sybera:flow_textColor
         */
        public static final int TitleFlowIndicator_flow_textColor = 5;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_textSize}
           attribute's value can be found in the {@link #TitleFlowIndicator} array.
           @attr name com.sybera:flow_textSize
         */
        public static final int TitleFlowIndicator_flow_textSize = 6;
		/** <p>This symbol is the offset where the {@link com.sybera.R.attr#flow_titlePadding}
           attribute's value can be found in the {@link #TitleFlowIndicator} array.
           @attr name com.sybera:flow_titlePadding
         */
        public static final int TitleFlowIndicator_flow_titlePadding = 0;
        public static final int[] ViewFlow = {
		};
	}
}
