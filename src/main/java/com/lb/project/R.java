package com.lb.project;

public final class R {
  private R() {}

  public static final class attr {
    public static int barStyle = 2130903138;

    public static int bar_leftDrawable = 2130903139;

    public static int bar_leftDrawablePadding = 2130903140;

    public static int bar_leftDrawableSize = 2130903141;

    public static int bar_leftDrawableTint = 2130903142;

    public static int bar_leftText = 2130903143;

    public static int bar_leftTextColor = 2130903144;

    public static int bar_leftTextHint = 2130903145;

    public static int bar_leftTextSize = 2130903146;

    public static int bar_lineDrawable = 2130903147;

    public static int bar_lineMargin = 2130903148;

    public static int bar_lineSize = 2130903149;

    public static int bar_lineVisible = 2130903150;

    public static int bar_rightDrawable = 2130903151;

    public static int bar_rightDrawablePadding = 2130903152;

    public static int bar_rightDrawableSize = 2130903153;

    public static int bar_rightDrawableTint = 2130903154;

    public static int bar_rightText = 2130903155;

    public static int bar_rightTextColor = 2130903156;

    public static int bar_rightTextHint = 2130903157;

    public static int bar_rightTextSize = 2130903158;

    public static int childPaddingHorizontal = 2130903227;

    public static int childPaddingVertical = 2130903228;

    public static int fineness = 2130903451;

    public static int id = 2130903520;

    public static int init_lazy_item_offset = 2130903529;

    public static int inputRegex = 2130903531;

    public static int isIndicator = 2130903533;

    public static int isTextBold = 2130903536;

    public static int labelBackground = 2130903668;

    public static int labelGravity = 2130903670;

    public static int labelTextColor = 2130903672;

    public static int labelTextHeight = 2130903673;

    public static int labelTextPadding = 2130903674;

    public static int labelTextPaddingBottom = 2130903675;

    public static int labelTextPaddingLeft = 2130903676;

    public static int labelTextPaddingRight = 2130903677;

    public static int labelTextPaddingTop = 2130903678;

    public static int labelTextSize = 2130903679;

    public static int labelTextWidth = 2130903680;

    public static int leftBackground = 2130903750;

    public static int leftIcon = 2130903753;

    public static int leftIconGravity = 2130903754;

    public static int leftIconHeight = 2130903755;

    public static int leftIconPadding = 2130903756;

    public static int leftIconTint = 2130903757;

    public static int leftIconWidth = 2130903758;

    public static int leftTitle = 2130903759;

    public static int leftTitleColor = 2130903760;

    public static int leftTitleSize = 2130903762;

    public static int leftTitleStyle = 2130903763;

    public static int lineDrawable = 2130903767;

    public static int lineMargin = 2130903769;

    public static int lineSize = 2130903770;

    public static int lineSpeed = 2130903772;

    public static int lineVisible = 2130903773;

    public static int maxColumns = 2130903825;

    public static int maxLines = 2130903828;

    public static int maxSelect = 2130903829;

    public static int maxVolume = 2130903831;

    public static int minSelect = 2130903838;

    public static int regexType = 2130903950;

    public static int rightBackground = 2130903956;

    public static int rightIcon = 2130903959;

    public static int rightIconGravity = 2130903960;

    public static int rightIconHeight = 2130903961;

    public static int rightIconPadding = 2130903962;

    public static int rightIconTint = 2130903963;

    public static int rightIconWidth = 2130903964;

    public static int rightTitle = 2130903965;

    public static int rightTitleColor = 2130903966;

    public static int rightTitleSize = 2130903968;

    public static int rightTitleStyle = 2130903969;

    public static int selectType = 2130903981;

    public static int sensibility = 2130903987;

    public static int singleLine = 2130904007;

    public static int title = 2130904194;

    public static int titleColor = 2130904197;

    public static int titleGravity = 2130904199;

    public static int titleIcon = 2130904201;

    public static int titleIconGravity = 2130904202;

    public static int titleIconHeight = 2130904203;

    public static int titleIconPadding = 2130904204;

    public static int titleIconTint = 2130904205;

    public static int titleIconWidth = 2130904206;

    public static int titleSize = 2130904214;

    public static int titleStyle = 2130904215;

    public static int voiceLine = 2130904398;

    public static int wordMargin = 2130904415;

    private attr() {}
  }

  public static final class color {
    public static int black = 2131034153;

    public static int c706461 = 2131034163;

    public static int cB5B5B5 = 2131034164;

    public static int cBFB1B1 = 2131034165;

    public static int cC3C3C3 = 2131034166;

    public static int cF0F0F0 = 2131034167;

    public static int cFD4040 = 2131034168;

    public static int common_text_dark = 2131034180;

    public static int common_text_normal = 2131034181;

    public static int dia_bg = 2131034224;

    public static int transparent = 2131034385;

    public static int tt = 2131034386;

    public static int white = 2131034466;

    private color() {}
  }

  public static final class drawable {
    public static int acc = 2131165271;

    public static int app_launcher = 2131165272;

    public static int bg_agree_pay = 2131165284;

    public static int bg_buy_vip_btn_bg = 2131165285;

    public static int bg_buy_vip_djs = 2131165286;

    public static int bg_code = 2131165287;

    public static int bg_detail_gather = 2131165288;

    public static int bg_flash_sale = 2131165289;

    public static int bg_group_picture = 2131165290;

    public static int bg_limited = 2131165291;

    public static int bg_login = 2131165292;

    public static int bg_look_ad_un = 2131165293;

    public static int bg_look_vip_un = 2131165294;

    public static int bg_lose = 2131165295;

    public static int bg_newper = 2131165296;

    public static int bg_next = 2131165297;

    public static int bg_pay_ad_unlock = 2131165298;

    public static int bg_pay_unlock = 2131165299;

    public static int bg_pop_pay_btn_bg = 2131165300;

    public static int bg_privacy_confirm = 2131165301;

    public static int bg_red_unlock = 2131165302;

    public static int bg_red_unlock_n = 2131165303;

    public static int bg_red_unlock_y = 2131165304;

    public static int bg_retention = 2131165305;

    public static int bg_retention_lose_xs = 2131165306;

    public static int bg_search_item = 2131165307;

    public static int bg_seletc_gather = 2131165308;

    public static int bg_shiyong = 2131165309;

    public static int bg_title_search = 2131165310;

    public static int bg_unlock = 2131165311;

    public static int bg_vip_agree = 2131165312;

    public static int bg_vip_djs_time = 2131165313;

    public static int bg_vip_price_sel3 = 2131165314;

    public static int bg_vip_retention_time = 2131165315;

    public static int bg_young_model = 2131165316;

    public static int black_arrow_next_right = 2131165317;

    public static int btn_banner_bg = 2131165318;

    public static int btn_txt = 2131165327;

    public static int dialog_srd_bg = 2131165334;

    public static int dialog_srd_clone = 2131165335;

    public static int dialog_srd_ic1 = 2131165336;

    public static int dialog_srd_ic2 = 2131165337;

    public static int dialog_srd_ic3 = 2131165338;

    public static int dialog_srd_ic4 = 2131165339;

    public static int dialog_srd_next = 2131165340;

    public static int dialog_srd_top_bg = 2131165341;

    public static int fra_home_bg = 2131165343;

    public static int fra_home_rank_bg = 2131165344;

    public static int fra_me_item_layout_bg = 2131165345;

    public static int fra_me_user_bg = 2131165346;

    public static int fra_me_vip_open_bg = 2131165347;

    public static int gif_page2_hongbao = 2131165373;

    public static int home_start_vip = 2131165374;

    public static int ic_add = 2131165375;

    public static int ic_alipay = 2131165376;

    public static int ic_arrow_right = 2131165377;

    public static int ic_back = 2131165378;

    public static int ic_back_arrow_white = 2131165379;

    public static int ic_buy_vip_btn = 2131165380;

    public static int ic_chat_left = 2131165381;

    public static int ic_chat_right = 2131165382;

    public static int ic_close = 2131165384;

    public static int ic_close_agree = 2131165385;

    public static int ic_close_pop_vip_retent = 2131165386;

    public static int ic_close_vip = 2131165387;

    public static int ic_coll_wechat = 2131165388;

    public static int ic_drama_index_bg1 = 2131165389;

    public static int ic_drama_index_bg2 = 2131165390;

    public static int ic_drama_index_bg3 = 2131165391;

    public static int ic_drama_index_bg4 = 2131165392;

    public static int ic_drama_sel = 2131165393;

    public static int ic_drama_ser = 2131165394;

    public static int ic_gold = 2131165395;

    public static int ic_group_play = 2131165396;

    public static int ic_group_unlock = 2131165397;

    public static int ic_home_search = 2131165398;

    public static int ic_home_top_no_vip = 2131165399;

    public static int ic_launcher = 2131165401;

    public static int ic_login_cen = 2131165402;

    public static int ic_login_f = 2131165403;

    public static int ic_login_sel = 2131165404;

    public static int ic_login_t = 2131165405;

    public static int ic_login_top = 2131165406;

    public static int ic_lose = 2131165407;

    public static int ic_me_gywm = 2131165408;

    public static int ic_me_lxkf = 2131165409;

    public static int ic_me_vip_banner_start = 2131165410;

    public static int ic_me_vip_static_is = 2131165411;

    public static int ic_me_yhxy = 2131165412;

    public static int ic_me_ysxy = 2131165413;

    public static int ic_mine_sel = 2131165414;

    public static int ic_mine_ser = 2131165415;

    public static int ic_next = 2131165420;

    public static int ic_recommend_sel = 2131165421;

    public static int ic_recommend_ser = 2131165422;

    public static int ic_red_1 = 2131165423;

    public static int ic_red_2 = 2131165424;

    public static int ic_red_bt = 2131165425;

    public static int ic_red_unlock = 2131165426;

    public static int ic_red_unlock_n = 2131165427;

    public static int ic_red_unlock_y = 2131165428;

    public static int ic_retention_lose = 2131165429;

    public static int ic_sc_act = 2131165430;

    public static int ic_sc_no = 2131165431;

    public static int ic_search = 2131165432;

    public static int ic_svip = 2131165434;

    public static int ic_tag_svip = 2131165435;

    public static int ic_television = 2131165436;

    public static int ic_up = 2131165437;

    public static int ic_vip_agree = 2131165438;

    public static int ic_vip_bt = 2131165439;

    public static int ic_vip_equity = 2131165440;

    public static int ic_vip_img1 = 2131165441;

    public static int ic_vip_img2 = 2131165442;

    public static int ic_vip_img3 = 2131165443;

    public static int ic_vip_privacy_sel = 2131165444;

    public static int ic_vip_privacy_ser = 2131165445;

    public static int ic_vip_sel = 2131165446;

    public static int ic_vip_ser = 2131165447;

    public static int ic_vip_top = 2131165448;

    public static int ic_vip_top_title = 2131165449;

    public static int ic_young_bg = 2131165450;

    public static int ic_young_f = 2131165451;

    public static int ic_young_t = 2131165452;

    public static int ic_young_top = 2131165453;

    public static int img_average_drama = 2131165454;

    public static int img_me_open_vip_bg = 2131165455;

    public static int img_me_user = 2131165456;

    public static int img_yhj_bg = 2131165457;

    public static int img_yhj_btn = 2131165458;

    public static int item_right_top_lock = 2131165459;

    public static int item_sel_drama_type_color = 2131165460;

    public static int itemdrama_sel_num_bg = 2131165461;

    public static int lauch_bg = 2131165666;

    public static int lauch_img_bg = 2131165667;

    public static int launcher_bg = 2131165668;

    public static int left_back = 2131165669;

    public static int mine_selector_check_box = 2131165683;

    public static int pop_clone_bg = 2131165707;

    public static int pop_drama_static_bg = 2131165708;

    public static int pop_layout_bg = 2131165709;

    public static int pop_ok_bg = 2131165710;

    public static int pop_pay_top_clone = 2131165711;

    public static int pop_pay_top_txt = 2131165712;

    public static int pop_sr_dis = 2131165713;

    public static int pop_vop_bottm_bg = 2131165714;

    public static int pop_vop_bottm_gq = 2131165715;

    public static int shape_8ae881_4 = 2131165716;

    public static int shape_fff_10 = 2131165717;

    public static int shape_fff_4 = 2131165718;

    public static int shape_vip = 2131165719;

    public static int shape_vip2 = 2131165720;

    public static int share_25d097_99 = 2131165721;

    public static int share_f2f3f5_99 = 2131165722;

    public static int share_fff_8 = 2131165723;

    public static int share_fff_top_16 = 2131165724;

    public static int sr_btn_btm_bg = 2131165725;

    public static int sr_layout_bg = 2131165726;

    public static int transparent_selector = 2131165731;

    public static int update_app_top_bg = 2131165986;

    private drawable() {}
  }

  public static final class id {
    public static int MULTI = 2131230739;

    public static int NONE = 2131230741;

    public static int SINGLE = 2131230751;

    public static int SINGLE_IRREVOCABLY = 2131230752;

    public static int act_main_tab_home = 2131230795;

    public static int act_main_tab_mine = 2131230796;

    public static int act_main_tab_recommend = 2131230797;

    public static int app_bar = 2131230828;

    public static int back = 2131230844;

    public static int back_tiny = 2131230845;

    public static int banner_container = 2131230846;

    public static int bottom_bar = 2131230857;

    public static int bottom_progressbar = 2131230858;

    public static int chinese = 2131230878;

    public static int cl = 2131230886;

    public static int cl_red = 2131230887;

    public static int content_top = 2131230901;

    public static int count = 2131230905;

    public static int current = 2131230907;

    public static int detail_player = 2131230927;

    public static int english = 2131230954;

    public static int etCode = 2131230957;

    public static int etPhone = 2131230958;

    public static int et_search = 2131230960;

    public static int fill_parent = 2131230967;

    public static int five = 2131230971;

    public static int fl_container = 2131230974;

    public static int fl_content = 2131230975;

    public static int fl_parent = 2131230976;

    public static int four = 2131230981;

    public static int frameLayout = 2131230983;

    public static int fullscreen = 2131230987;

    public static int idAliSel = 2131231006;

    public static int idAliWX = 2131231007;

    public static int idClone = 2131231008;

    public static int idRV = 2131231009;

    public static int idRetentionLosePrice = 2131231010;

    public static int idTitle1 = 2131231011;

    public static int idTvBtn = 2131231012;

    public static int idTvLookAD = 2131231013;

    public static int idTvLookVip = 2131231014;

    public static int idTvPrice = 2131231015;

    public static int idTvPriceSel = 2131231016;

    public static int idTvUnNum = 2131231017;

    public static int id_banner = 2131231018;

    public static int id_fl_only_price = 2131231019;

    public static int id_fl_pay_btn = 2131231020;

    public static int id_iv_alipay = 2131231021;

    public static int id_iv_app_logo = 2131231022;

    public static int id_iv_back = 2131231023;

    public static int id_iv_btn = 2131231024;

    public static int id_iv_clone = 2131231025;

    public static int id_iv_close = 2131231026;

    public static int id_iv_dd = 2131231027;

    public static int id_iv_drama_img = 2131231028;

    public static int id_iv_end_arr1 = 2131231029;

    public static int id_iv_end_arr2 = 2131231030;

    public static int id_iv_end_arr3 = 2131231031;

    public static int id_iv_end_arr4 = 2131231032;

    public static int id_iv_end_arr5 = 2131231033;

    public static int id_iv_end_arr7 = 2131231034;

    public static int id_iv_end_arr8 = 2131231035;

    public static int id_iv_lq = 2131231036;

    public static int id_iv_sc = 2131231037;

    public static int id_iv_sel_txt = 2131231038;

    public static int id_iv_start_ic1 = 2131231039;

    public static int id_iv_start_ic2 = 2131231040;

    public static int id_iv_start_ic3 = 2131231041;

    public static int id_iv_start_ic4 = 2131231042;

    public static int id_iv_start_ic5 = 2131231043;

    public static int id_iv_start_ic7 = 2131231044;

    public static int id_iv_start_ic8 = 2131231045;

    public static int id_iv_to_search = 2131231046;

    public static int id_iv_user_vip = 2131231047;

    public static int id_iv_vip = 2131231048;

    public static int id_iv_wx = 2131231049;

    public static int id_ll_ali = 2131231050;

    public static int id_ll_alipay = 2131231051;

    public static int id_ll_btn_lay = 2131231052;

    public static int id_ll_deal = 2131231053;

    public static int id_ll_edit_dgjl = 2131231054;

    public static int id_ll_edit_js = 2131231055;

    public static int id_ll_edit_name = 2131231056;

    public static int id_ll_gxxy = 2131231057;

    public static int id_ll_login = 2131231058;

    public static int id_ll_open_vip = 2131231059;

    public static int id_ll_open_xy = 2131231060;

    public static int id_ll_time_txt = 2131231061;

    public static int id_ll_user = 2131231062;

    public static int id_ll_wx = 2131231063;

    public static int id_name = 2131231064;

    public static int id_price_des = 2131231065;

    public static int id_rl = 2131231066;

    public static int id_rl_about_us = 2131231067;

    public static int id_rl_gkls = 2131231068;

    public static int id_rl_lxkf = 2131231069;

    public static int id_rl_qsn = 2131231070;

    public static int id_rl_tshjy = 2131231071;

    public static int id_rl_yhzc = 2131231072;

    public static int id_rl_yjjy = 2131231073;

    public static int id_rl_yjjy_line = 2131231074;

    public static int id_rl_ysxy = 2131231075;

    public static int id_rv = 2131231076;

    public static int id_rv_bg = 2131231077;

    public static int id_rv_drama_list = 2131231078;

    public static int id_rv_drama_rank = 2131231079;

    public static int id_rv_drama_type = 2131231080;

    public static int id_rv_item = 2131231081;

    public static int id_srl_re = 2131231082;

    public static int id_time_sr1 = 2131231083;

    public static int id_time_sr2 = 2131231084;

    public static int id_time_sr3 = 2131231085;

    public static int id_time_sr4 = 2131231086;

    public static int id_tl_episode = 2131231087;

    public static int id_toolbar = 2131231088;

    public static int id_tv_app_name = 2131231089;

    public static int id_tv_btn = 2131231090;

    public static int id_tv_buy = 2131231091;

    public static int id_tv_clone = 2131231092;

    public static int id_tv_dd = 2131231093;

    public static int id_tv_drama_jj = 2131231094;

    public static int id_tv_drama_title = 2131231095;

    public static int id_tv_drama_type = 2131231096;

    public static int id_tv_edit_img = 2131231097;

    public static int id_tv_h = 2131231098;

    public static int id_tv_index = 2131231099;

    public static int id_tv_m = 2131231100;

    public static int id_tv_name = 2131231101;

    public static int id_tv_num = 2131231102;

    public static int id_tv_ok = 2131231103;

    public static int id_tv_order_no = 2131231104;

    public static int id_tv_order_price = 2131231105;

    public static int id_tv_order_state = 2131231106;

    public static int id_tv_order_time = 2131231107;

    public static int id_tv_order_type = 2131231108;

    public static int id_tv_price_txt = 2131231109;

    public static int id_tv_price_vip = 2131231110;

    public static int id_tv_s = 2131231111;

    public static int id_tv_start_vip = 2131231112;

    public static int id_tv_static = 2131231113;

    public static int id_tv_time1 = 2131231114;

    public static int id_tv_time2 = 2131231115;

    public static int id_tv_time_f = 2131231116;

    public static int id_tv_time_h = 2131231117;

    public static int id_tv_time_m = 2131231118;

    public static int id_tv_time_s = 2131231119;

    public static int id_tv_top_vip = 2131231120;

    public static int id_tv_txt = 2131231121;

    public static int id_tv_txt_bottom = 2131231122;

    public static int id_tv_txt_center = 2131231123;

    public static int id_tv_txt_right = 2131231124;

    public static int id_tv_txt_top = 2131231125;

    public static int id_tv_user_vip = 2131231126;

    public static int id_tv_vip_txt = 2131231127;

    public static int id_tv_yyd = 2131231128;

    public static int id_user_img = 2131231129;

    public static int id_vip_check = 2131231130;

    public static int id_vip_checklayout = 2131231131;

    public static int id_vip_list = 2131231132;

    public static int id_vip_tv_txt = 2131231133;

    public static int id_vp_sel_episode = 2131231134;

    public static int im1 = 2131231138;

    public static int inToolbar = 2131231144;

    public static int indicator = 2131231145;

    public static int iv1 = 2131231156;

    public static int iv2 = 2131231157;

    public static int iv3 = 2131231158;

    public static int ivModel = 2131231159;

    public static int ivSel = 2131231160;

    public static int iv_back = 2131231162;

    public static int iv_bg = 2131231163;

    public static int iv_close = 2131231164;

    public static int iv_collect = 2131231165;

    public static int iv_head = 2131231167;

    public static int iv_join_red = 2131231169;

    public static int iv_picture = 2131231170;

    public static int iv_red = 2131231172;

    public static int iv_svip = 2131231174;

    public static int iv_title = 2131231176;

    public static int iv_vip_bg = 2131231177;

    public static int layout_bottom = 2131231764;

    public static int layout_top = 2131231765;

    public static int light = 2131231769;

    public static int ll1 = 2131231779;

    public static int ll_1 = 2131231780;

    public static int ll_chase = 2131231781;

    public static int ll_content = 2131231783;

    public static int ll_ms = 2131231785;

    public static int ll_select_num = 2131231786;

    public static int ll_to_Detail = 2131231788;

    public static int ll_to_detail = 2131231789;

    public static int ll_unlock = 2131231790;

    public static int ll_vip = 2131231791;

    public static int loading = 2131231797;

    public static int lock_screen = 2131231801;

    public static int mTitleBar = 2131231802;

    public static int mTitleView = 2131231803;

    public static int mViewPager = 2131231804;

    public static int mWebView = 2131231805;

    public static int match_parent = 2131231808;

    public static int mobile = 2131231833;

    public static int name = 2131231866;

    public static int nativeDrawAdView = 2131231867;

    public static int night = 2131231874;

    public static int nonnull = 2131231877;

    public static int number = 2131231884;

    public static int ok = 2131231886;

    public static int one = 2131231890;

    public static int pb_update_progress = 2131231903;

    public static int progress = 2131231916;

    public static int ripple = 2131231929;

    public static int rv_chat = 2131231934;

    public static int rv_search = 2131231935;

    public static int scroll = 2131231942;

    public static int small_close = 2131231968;

    public static int smartRefreshLayout = 2131231970;

    public static int splash_container = 2131231977;

    public static int start = 2131231997;

    public static int surface_container = 2131232008;

    public static int svip = 2131232009;

    public static int tag_key_data = 2131232015;

    public static int tag_key_position = 2131232016;

    public static int three = 2131232051;

    public static int thumb = 2131232052;

    public static int title = 2131232054;

    public static int title_bar = 2131232056;

    public static int toolbar_layout = 2131232059;

    public static int total = 2131232062;

    public static int transparent = 2131232071;

    public static int tv1 = 2131232635;

    public static int tvCode = 2131232636;

    public static int tvLogin = 2131232637;

    public static int tvPrivacy = 2131232638;

    public static int tvProtocol = 2131232639;

    public static int tvShow = 2131232640;

    public static int tvTest = 2131232641;

    public static int tv_agree = 2131232642;

    public static int tv_all = 2131232643;

    public static int tv_cancel = 2131232649;

    public static int tv_collect = 2131232650;

    public static int tv_confirm = 2131232651;

    public static int tv_content = 2131232652;

    public static int tv_desc = 2131232655;

    public static int tv_drama_mes = 2131232656;

    public static int tv_index = 2131232660;

    public static int tv_look = 2131232661;

    public static int tv_look_history = 2131232662;

    public static int tv_millisecond = 2131232663;

    public static int tv_minutes = 2131232664;

    public static int tv_money = 2131232665;

    public static int tv_name = 2131232666;

    public static int tv_privacy = 2131232670;

    public static int tv_second = 2131232672;

    public static int tv_state = 2131232673;

    public static int tv_tag = 2131232675;

    public static int tv_title = 2131232677;

    public static int tv_unlock_type = 2131232678;

    public static int tv_update_close = 2131232679;

    public static int tv_update_content = 2131232680;

    public static int tv_update_update = 2131232681;

    public static int two = 2131232682;

    public static int view = 2131232695;

    public static int vp2 = 2131232706;

    public static int vp_trial = 2131232707;

    public static int wrap_content = 2131232713;

    private id() {}
  }

  public static final class layout {
    public static int act_device = 2131427373;

    public static int act_launcher = 2131427374;

    public static int activirt_buy_his = 2131427375;

    public static int activity_drama_detail = 2131427376;

    public static int activity_login = 2131427377;

    public static int activity_look_history = 2131427378;

    public static int activity_main = 2131427379;

    public static int activity_my_info = 2131427380;

    public static int activity_novel = 2131427381;

    public static int activity_red_group = 2131427382;

    public static int activity_search_drama = 2131427383;

    public static int activity_topon_splash_ad = 2131427385;

    public static int activity_video_play = 2131427386;

    public static int activity_vip_open = 2131427387;

    public static int activity_webview = 2131427388;

    public static int dialog_open_group_red = 2131427409;

    public static int dialog_privac = 2131427410;

    public static int dialog_updata = 2131427411;

    public static int fragment_drama_detail = 2131427412;

    public static int fragment_drama_list = 2131427413;

    public static int fragment_drama_sel = 2131427414;

    public static int fragment_home = 2131427415;

    public static int fragment_mine = 2131427416;

    public static int fragment_recommend = 2131427417;

    public static int fragment_recommend_paly = 2131427418;

    public static int fragment_redpack_group = 2131427419;

    public static int fragment_species = 2131427420;

    public static int group_novel = 2131427421;

    public static int group_picture = 2131427422;

    public static int group_redpack = 2131427423;

    public static int group_text = 2131427424;

    public static int group_user_text = 2131427425;

    public static int group_video = 2131427426;

    public static int home_toolbar = 2131427427;

    public static int item_buy_his = 2131427428;

    public static int item_drama_sel = 2131427429;

    public static int item_home_drama_list = 2131427430;

    public static int item_home_drama_rank = 2131427431;

    public static int item_home_drama_type = 2131427432;

    public static int item_lauch = 2131427433;

    public static int item_look_history = 2131427434;

    public static int item_search_drama = 2131427435;

    public static int item_vip_list = 2131427436;

    public static int item_vip_trial_main = 2131427437;

    public static int pop_detail_gather = 2131427653;

    public static int pop_pay_ad_unlock = 2131427654;

    public static int pop_pay_unlock = 2131427655;

    public static int pop_vip_agreement = 2131427656;

    public static int pop_vip_jy = 2131427657;

    public static int pop_vip_lose_efficacy = 2131427658;

    public static int pop_vip_retention = 2131427659;

    public static int pop_vip_sr = 2131427660;

    public static int pop_vip_srd = 2131427661;

    public static int pop_vip_trial_main = 2131427662;

    public static int pop_youngsters = 2131427663;

    public static int retention_lose_pop = 2131427664;

    public static int tilte_edview = 2131427686;

    public static int video_layout_standard_my = 2131427869;

    public static int video_layout_standard_red = 2131427870;

    public static int view_launch = 2131427873;

    public static int view_red = 2131427874;

    public static int vip_trial_loop_main = 2131427875;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_vip_txt_act = 2131558400;

    public static int ic_vip_txt_no = 2131558401;

    public static int launcher_img2 = 2131558402;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131755036;

    public static int bar_string_placeholder = 2131755039;

    public static int pay_cancel = 2131755162;

    public static int pay_fail = 2131755163;

    public static int pay_success = 2131755164;

    public static int update_content = 2131755408;

    public static int update_no = 2131755409;

    public static int update_yes = 2131755410;

    private string() {}
  }

  public static final class style {
    public static int MyAppTheme = 2131820802;

    public static int SplashStyle = 2131820859;

    public static int Theme_MyApplication = 2131821038;

    public static int trade_dialog = 2131821309;

    private style() {}
  }

  public static final class styleable {
    public static int[] LabelsView = new int[] {
        2130903533, 2130903536, 2130903668, 2130903670, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903769, 2130903825, 2130903828, 2130903829, 2130903838, 2130903981, 2130904007, 2130904415
    };

    public static int LabelsView_isIndicator = 0;

    public static int LabelsView_isTextBold = 1;

    public static int LabelsView_labelBackground = 2;

    public static int LabelsView_labelGravity = 3;

    public static int LabelsView_labelTextColor = 4;

    public static int LabelsView_labelTextHeight = 5;

    public static int LabelsView_labelTextPadding = 6;

    public static int LabelsView_labelTextPaddingBottom = 7;

    public static int LabelsView_labelTextPaddingLeft = 8;

    public static int LabelsView_labelTextPaddingRight = 9;

    public static int LabelsView_labelTextPaddingTop = 10;

    public static int LabelsView_labelTextSize = 11;

    public static int LabelsView_labelTextWidth = 12;

    public static int LabelsView_lineMargin = 13;

    public static int LabelsView_maxColumns = 14;

    public static int LabelsView_maxLines = 15;

    public static int LabelsView_maxSelect = 16;

    public static int LabelsView_minSelect = 17;

    public static int LabelsView_selectType = 18;

    public static int LabelsView_singleLine = 19;

    public static int LabelsView_wordMargin = 20;

    public static int[] LazyViewPager = new int[] {
        2130903529
    };

    public static int LazyViewPager_init_lazy_item_offset = 0;

    public static int[] RegexEditText = new int[] {
        2130903531, 2130903950
    };

    public static int RegexEditText_inputRegex = 0;

    public static int RegexEditText_regexType = 1;

    public static int[] SettingBar = new int[] {
        2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158
    };

    public static int SettingBar_bar_leftDrawable = 0;

    public static int SettingBar_bar_leftDrawablePadding = 1;

    public static int SettingBar_bar_leftDrawableSize = 2;

    public static int SettingBar_bar_leftDrawableTint = 3;

    public static int SettingBar_bar_leftText = 4;

    public static int SettingBar_bar_leftTextColor = 5;

    public static int SettingBar_bar_leftTextHint = 6;

    public static int SettingBar_bar_leftTextSize = 7;

    public static int SettingBar_bar_lineDrawable = 8;

    public static int SettingBar_bar_lineMargin = 9;

    public static int SettingBar_bar_lineSize = 10;

    public static int SettingBar_bar_lineVisible = 11;

    public static int SettingBar_bar_rightDrawable = 12;

    public static int SettingBar_bar_rightDrawablePadding = 13;

    public static int SettingBar_bar_rightDrawableSize = 14;

    public static int SettingBar_bar_rightDrawableTint = 15;

    public static int SettingBar_bar_rightText = 16;

    public static int SettingBar_bar_rightTextColor = 17;

    public static int SettingBar_bar_rightTextHint = 18;

    public static int SettingBar_bar_rightTextSize = 19;

    public static int[] TitleBar = new int[] {
        16842964, 2130903138, 2130903227, 2130903228, 2130903229, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903767, 2130903770, 2130903773, 2130903956, 2130903957, 2130903958, 2130903959, 2130903960, 2130903961, 2130903962, 2130903963, 2130903964, 2130903965, 2130903966, 2130903967, 2130903968, 2130903969, 2130904194, 2130904197, 2130904199, 2130904200, 2130904201, 2130904202, 2130904203, 2130904204, 2130904205, 2130904206, 2130904213, 2130904214, 2130904215
    };

    public static int TitleBar_android_background = 0;

    public static int TitleBar_barStyle = 1;

    public static int TitleBar_childPaddingHorizontal = 2;

    public static int TitleBar_childPaddingVertical = 3;

    public static int TitleBar_childVerticalPadding = 4;

    public static int TitleBar_leftBackground = 5;

    public static int TitleBar_leftForeground = 6;

    public static int TitleBar_leftHorizontalPadding = 7;

    public static int TitleBar_leftIcon = 8;

    public static int TitleBar_leftIconGravity = 9;

    public static int TitleBar_leftIconHeight = 10;

    public static int TitleBar_leftIconPadding = 11;

    public static int TitleBar_leftIconTint = 12;

    public static int TitleBar_leftIconWidth = 13;

    public static int TitleBar_leftTitle = 14;

    public static int TitleBar_leftTitleColor = 15;

    public static int TitleBar_leftTitleOverflowMode = 16;

    public static int TitleBar_leftTitleSize = 17;

    public static int TitleBar_leftTitleStyle = 18;

    public static int TitleBar_lineDrawable = 19;

    public static int TitleBar_lineSize = 20;

    public static int TitleBar_lineVisible = 21;

    public static int TitleBar_rightBackground = 22;

    public static int TitleBar_rightForeground = 23;

    public static int TitleBar_rightHorizontalPadding = 24;

    public static int TitleBar_rightIcon = 25;

    public static int TitleBar_rightIconGravity = 26;

    public static int TitleBar_rightIconHeight = 27;

    public static int TitleBar_rightIconPadding = 28;

    public static int TitleBar_rightIconTint = 29;

    public static int TitleBar_rightIconWidth = 30;

    public static int TitleBar_rightTitle = 31;

    public static int TitleBar_rightTitleColor = 32;

    public static int TitleBar_rightTitleOverflowMode = 33;

    public static int TitleBar_rightTitleSize = 34;

    public static int TitleBar_rightTitleStyle = 35;

    public static int TitleBar_title = 36;

    public static int TitleBar_titleColor = 37;

    public static int TitleBar_titleGravity = 38;

    public static int TitleBar_titleHorizontalPadding = 39;

    public static int TitleBar_titleIcon = 40;

    public static int TitleBar_titleIconGravity = 41;

    public static int TitleBar_titleIconHeight = 42;

    public static int TitleBar_titleIconPadding = 43;

    public static int TitleBar_titleIconTint = 44;

    public static int TitleBar_titleIconWidth = 45;

    public static int TitleBar_titleOverflowMode = 46;

    public static int TitleBar_titleSize = 47;

    public static int TitleBar_titleStyle = 48;

    public static int[] voiceView = new int[] {
        2130903451, 2130903772, 2130903831, 2130903987, 2130904398
    };

    public static int voiceView_fineness = 0;

    public static int voiceView_lineSpeed = 1;

    public static int voiceView_maxVolume = 2;

    public static int voiceView_sensibility = 3;

    public static int voiceView_voiceLine = 4;

    private styleable() {}
  }

  public static final class xml {
    public static int file_paths = 2131951617;

    public static int network_security_config = 2131951620;

    public static int pangle_file_paths = 2131951621;

    private xml() {}
  }
}
