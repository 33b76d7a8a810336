package com.galverix.diary;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int arrow_paymentIn = 0x7f05001e;

    public static final int arrow_paymentOut = 0x7f05001f;

    public static final int background_color = 0x7f050020;

    public static final int bg = 0x7f050025;

    public static final int bg_paymentIn = 0x7f050026;

    public static final int bg_paymentOut = 0x7f050027;

    public static final int black = 0x7f050028;

    public static final int colorDivider = 0x7f05003a;

    public static final int currency_line = 0x7f050048;

    public static final int currency_text_color = 0x7f050049;

    public static final int date_selector = 0x7f05004a;

    public static final int delete = 0x7f05004b;

    public static final int divider = 0x7f050076;

    public static final int hint_color = 0x7f050080;

    public static final int line = 0x7f050082;

    public static final int native_ad_text_bg = 0x7f0502f3;

    public static final int native_install_btn_color = 0x7f0502f4;

    public static final int native_install_btn_press_color = 0x7f0502f5;

    public static final int native_large_bg = 0x7f0502f6;

    public static final int native_large_bg_stoke_color = 0x7f0502f7;

    public static final int native_large_button_bg = 0x7f0502f8;

    public static final int native_large_button_text_color = 0x7f0502f9;

    public static final int native_large_sub_text_color = 0x7f0502fa;

    public static final int native_large_text_color = 0x7f0502fb;

    public static final int native_med_bg = 0x7f0502fc;

    public static final int native_med_bg_grid = 0x7f0502fd;

    public static final int native_med_bg_stoke_color = 0x7f0502fe;

    public static final int native_med_button_bg = 0x7f0502ff;

    public static final int native_med_button_bg_grid = 0x7f050300;

    public static final int native_med_button_text_color = 0x7f050301;

    public static final int native_med_button_text_color_grid = 0x7f050302;

    public static final int native_med_sub_text_color = 0x7f050303;

    public static final int native_med_sub_text_color_grid = 0x7f050304;

    public static final int native_med_text_color = 0x7f050305;

    public static final int native_med_text_color_grid = 0x7f050306;

    public static final int native_rect_bg = 0x7f050307;

    public static final int native_rect_button_bg = 0x7f050308;

    public static final int native_rect_button_text_color = 0x7f050309;

    public static final int native_rect_sub_text_color = 0x7f05030a;

    public static final int native_rect_text_color = 0x7f05030b;

    public static final int no_subscription = 0x7f05030c;

    public static final int paymentIn = 0x7f05030f;

    public static final int paymentOut = 0x7f050310;

    public static final int pro_line = 0x7f050319;

    public static final int purple_200 = 0x7f05031a;

    public static final int purple_500 = 0x7f05031b;

    public static final int purple_700 = 0x7f05031c;

    public static final int rate_active_color = 0x7f05031d;

    public static final int rate_normal_color = 0x7f05031f;

    public static final int select = 0x7f050327;

    public static final int selector = 0x7f050328;

    public static final int sub_text_color = 0x7f050329;

    public static final int subscription = 0x7f05032a;

    public static final int task_line = 0x7f050331;

    public static final int teal_200 = 0x7f050332;

    public static final int teal_700 = 0x7f050333;

    public static final int text_color = 0x7f050334;

    public static final int tool_bar_color = 0x7f050335;

    public static final int white = 0x7f050351;

    private color() {
    }
  }

  public static final class drawable {
    public static final int add = 0x7f070078;

    public static final int add_payment_in = 0x7f070079;

    public static final int add_payment_out = 0x7f07007a;

    public static final int back = 0x7f070080;

    public static final int bg_bottomsheet = 0x7f070081;

    public static final int bg_line = 0x7f070082;

    public static final int bg_shape = 0x7f070083;

    public static final int calendar = 0x7f07008c;

    public static final int camera = 0x7f07008d;

    public static final int check_box_selector = 0x7f07008e;

    public static final int checkd = 0x7f07008f;

    public static final int close = 0x7f070090;

    public static final int crown = 0x7f0700a4;

    public static final int delete = 0x7f0700a5;

    public static final int diaclosure = 0x7f0700ab;

    public static final int drawer_cancel = 0x7f0700ad;

    public static final int drawer_database = 0x7f0700ae;

    public static final int drawer_machine = 0x7f0700af;

    public static final int drawer_material = 0x7f0700b0;

    public static final int drawer_policy = 0x7f0700b1;

    public static final int drawer_rate = 0x7f0700b2;

    public static final int drawer_security = 0x7f0700b3;

    public static final int drawer_share = 0x7f0700b4;

    public static final int drawer_terms = 0x7f0700b5;

    public static final int drawer_transaction = 0x7f0700b6;

    public static final int drawer_worker = 0x7f0700b7;

    public static final int driver_backup = 0x7f0700b8;

    public static final int gallery = 0x7f0700ba;

    public static final int ic_add = 0x7f0700bd;

    public static final int ic_attechment = 0x7f0700bf;

    public static final int ic_baseline_close_24 = 0x7f0700c0;

    public static final int ic_bucket = 0x7f0700c1;

    public static final int ic_checked = 0x7f0700c2;

    public static final int ic_construction = 0x7f0700c5;

    public static final int ic_crane = 0x7f0700c6;

    public static final int ic_currency = 0x7f0700c7;

    public static final int ic_decimal = 0x7f0700c8;

    public static final int ic_delete = 0x7f0700c9;

    public static final int ic_filter = 0x7f0700ca;

    public static final int ic_image = 0x7f0700cb;

    public static final int ic_infinity = 0x7f0700cc;

    public static final int ic_launcher_background = 0x7f0700ce;

    public static final int ic_launcher_foreground = 0x7f0700cf;

    public static final int ic_lock = 0x7f0700d0;

    public static final int ic_no_filter = 0x7f0700d8;

    public static final int ic_notification = 0x7f0700d9;

    public static final int ic_pdf = 0x7f0700da;

    public static final int ic_plus = 0x7f0700db;

    public static final int ic_search = 0x7f0700dd;

    public static final int ic_share = 0x7f0700df;

    public static final int intro_four = 0x7f0700e0;

    public static final int intro_next = 0x7f0700e1;

    public static final int intro_one = 0x7f0700e2;

    public static final int intro_three = 0x7f0700e3;

    public static final int intro_two = 0x7f0700e4;

    public static final int machine_nodata = 0x7f0700f2;

    public static final int main_list = 0x7f0700f3;

    public static final int man_user = 0x7f0700f4;

    public static final int menu = 0x7f0700ff;

    public static final int menu_down = 0x7f070100;

    public static final int menu_up = 0x7f070101;

    public static final int minus = 0x7f070102;

    public static final int next = 0x7f070129;

    public static final int nodata = 0x7f07012a;

    public static final int nodata_payment = 0x7f07012b;

    public static final int nodata_worker = 0x7f07012c;

    public static final int notification = 0x7f07012d;

    public static final int payment_in = 0x7f07013c;

    public static final int payment_out = 0x7f07013d;

    public static final int pdf = 0x7f07013e;

    public static final int pencil = 0x7f07013f;

    public static final int pic_remove = 0x7f070140;

    public static final int plus = 0x7f070141;

    public static final int premium_yes = 0x7f070142;

    public static final int preview_download = 0x7f070143;

    public static final int preview_printing = 0x7f070144;

    public static final int preview_share = 0x7f070145;

    public static final int pro_cancle = 0x7f070146;

    public static final int pro_close = 0x7f070147;

    public static final int pro_done = 0x7f070148;

    public static final int pro_next = 0x7f070149;

    public static final int pro_round = 0x7f07014a;

    public static final int restore_delete = 0x7f07014d;

    public static final int right = 0x7f07014e;

    public static final int scroll = 0x7f070150;

    public static final int setting_currency = 0x7f070151;

    public static final int setting_date = 0x7f070152;

    public static final int spiner_arrow = 0x7f070153;

    public static final int splash = 0x7f070154;

    public static final int task_edit = 0x7f070157;

    public static final int task_image = 0x7f070158;

    public static final int three_dots_menu = 0x7f07015a;

    public static final int tick1 = 0x7f07015b;

    public static final int transaction_date = 0x7f07015e;

    public static final int transaction_time = 0x7f07015f;

    public static final int un_check = 0x7f070173;

    public static final int user = 0x7f070174;

    public static final int view_delete = 0x7f070175;

    private drawable() {
    }
  }

  public static final class font {
    public static final int bold = 0x7f080000;

    public static final int regular = 0x7f080001;

    public static final int semibold = 0x7f080002;

    private font() {
    }
  }

  public static final class id {
    public static final int PersonProfile = 0x7f090007;

    public static final int add = 0x7f090047;

    public static final int addMachine = 0x7f090048;

    public static final int addProject = 0x7f090049;

    public static final int addTask = 0x7f09004a;

    public static final int addWorker = 0x7f09004b;

    public static final int add_fab = 0x7f09004c;

    public static final int addressLayout = 0x7f09004d;

    public static final int addressLayout2 = 0x7f09004e;

    public static final int address_1 = 0x7f09004f;

    public static final int address_2 = 0x7f090050;

    public static final int agreeAndContinue = 0x7f090053;

    public static final int amount = 0x7f090059;

    public static final int app_img = 0x7f09005e;

    public static final int attechLayOut = 0x7f090062;

    public static final int back = 0x7f090068;

    public static final int backup = 0x7f090069;

    public static final int backup_img = 0x7f09006a;

    public static final int backup_next = 0x7f09006b;

    public static final int bankTransfer = 0x7f09006c;

    public static final int bannerView = 0x7f09006d;

    public static final int bottom = 0x7f090074;

    public static final int btnCancel = 0x7f090080;

    public static final int btnOk = 0x7f090081;

    public static final int btnPdf = 0x7f090082;

    public static final int cancle = 0x7f090087;

    public static final int card = 0x7f090088;

    public static final int cardApplock = 0x7f090089;

    public static final int cardBack = 0x7f09008a;

    public static final int cardCancel = 0x7f09008b;

    public static final int cardClose = 0x7f09008c;

    public static final int cardColor = 0x7f09008d;

    public static final int cardDelete = 0x7f09008e;

    public static final int cardDiscount = 0x7f09008f;

    public static final int cardSubscription = 0x7f090090;

    public static final int cardView = 0x7f090091;

    public static final int cash = 0x7f090093;

    public static final int checkbox = 0x7f09009c;

    public static final int cheque = 0x7f09009e;

    public static final int chkSignature = 0x7f09009f;

    public static final int city = 0x7f0900a2;

    public static final int cityLayout = 0x7f0900a3;

    public static final int close = 0x7f0900a8;

    public static final int cloud = 0x7f0900aa;

    public static final int cloudy = 0x7f0900ab;

    public static final int complete = 0x7f0900ad;

    public static final int count = 0x7f0900ba;

    public static final int countLayout = 0x7f0900bb;

    public static final int create = 0x7f0900be;

    public static final int currency = 0x7f0900bf;

    public static final int currencyLayout = 0x7f0900c0;

    public static final int currencyRecyclerview = 0x7f0900c1;

    public static final int currencySymbol = 0x7f0900c2;

    public static final int currency_img = 0x7f0900c3;

    public static final int currency_next = 0x7f0900c4;

    public static final int date = 0x7f0900cb;

    public static final int dateFormat = 0x7f0900cc;

    public static final int date_img = 0x7f0900cd;

    public static final int date_next = 0x7f0900ce;

    public static final int decimalFormatLayout = 0x7f0900d2;

    public static final int decimal_img = 0x7f0900d3;

    public static final int decimal_next = 0x7f0900d4;

    public static final int delete = 0x7f0900d7;

    public static final int dialogDesc = 0x7f0900df;

    public static final int dialogTitle = 0x7f0900e0;

    public static final int dialog_msg = 0x7f0900e2;

    public static final int dialog_title = 0x7f0900ee;

    public static final int divider = 0x7f0900f6;

    public static final int download = 0x7f0900f8;

    public static final int drawer_layout = 0x7f090101;

    public static final int edit = 0x7f090108;

    public static final int editsearch = 0x7f09010a;

    public static final int email = 0x7f09010c;

    public static final int emailLayout = 0x7f09010d;

    public static final int end = 0x7f09010f;

    public static final int endDate = 0x7f090110;

    public static final int endDateLayout = 0x7f090111;

    public static final int enddate = 0x7f090113;

    public static final int endtime = 0x7f090114;

    public static final int filter = 0x7f09011f;

    public static final int format = 0x7f090129;

    public static final int frameLayout = 0x7f09012b;

    public static final int free_machine = 0x7f09012c;

    public static final int free_project = 0x7f09012d;

    public static final int free_worker = 0x7f09012e;

    public static final int frmMainBannerView = 0x7f09012f;

    public static final int frmShimmer = 0x7f090130;

    public static final int group = 0x7f09013d;

    public static final int image = 0x7f09014e;

    public static final int imageCard = 0x7f09014f;

    public static final int imagepicker = 0x7f090155;

    public static final int imgCal = 0x7f090156;

    public static final int imgDelete = 0x7f090157;

    public static final int imgIcon = 0x7f090158;

    public static final int imgNext = 0x7f090159;

    public static final int imgNext1 = 0x7f09015a;

    public static final int imgNodata = 0x7f09015b;

    public static final int imgNoti = 0x7f09015c;

    public static final int imgPro = 0x7f09015d;

    public static final int imgRestore = 0x7f09015e;

    public static final int imgSelect = 0x7f09015f;

    public static final int investerLayout = 0x7f090164;

    public static final int investerName = 0x7f090165;

    public static final int ivtickYes = 0x7f09016a;

    public static final int layout = 0x7f09016e;

    public static final int linData = 0x7f090176;

    public static final int linMain = 0x7f090177;

    public static final int linNoData = 0x7f090178;

    public static final int line = 0x7f090179;

    public static final int listLayout = 0x7f09017d;

    public static final int listMachineLayout = 0x7f09017e;

    public static final int listMaterialLayout = 0x7f09017f;

    public static final int listWorkerLayout = 0x7f090181;

    public static final int listofMachine = 0x7f090183;

    public static final int listofMaterial = 0x7f090184;

    public static final int listofTask = 0x7f090185;

    public static final int listofWorker = 0x7f090186;

    public static final int llBottom = 0x7f090187;

    public static final int llEditDelete = 0x7f090188;

    public static final int llEnd = 0x7f090189;

    public static final int llGoPremiumBg = 0x7f09018a;

    public static final int llMain = 0x7f09018b;

    public static final int llPlaneType = 0x7f09018c;

    public static final int llPrice = 0x7f09018d;

    public static final int llPrint = 0x7f09018e;

    public static final int llProItem = 0x7f09018f;

    public static final int llSelectDays = 0x7f090190;

    public static final int llSelectTime = 0x7f090191;

    public static final int llSignature = 0x7f090192;

    public static final int llToolbar = 0x7f090193;

    public static final int llincluded = 0x7f090194;

    public static final int lltop = 0x7f090195;

    public static final int lock = 0x7f090196;

    public static final int machine = 0x7f090199;

    public static final int machineName = 0x7f09019a;

    public static final int machine_img = 0x7f09019b;

    public static final int machine_next = 0x7f09019c;

    public static final int materialAmount = 0x7f0901a1;

    public static final int materialName = 0x7f0901a2;

    public static final int materialPrice = 0x7f0901a3;

    public static final int materialUnitOfMeasurement = 0x7f0901a4;

    public static final int material_img = 0x7f0901af;

    public static final int material_next = 0x7f0901b3;

    public static final int menu = 0x7f0901bd;

    public static final int menu_delete = 0x7f0901bf;

    public static final int menu_edit = 0x7f0901c0;

    public static final int message = 0x7f0901c2;

    public static final int nav_drawer = 0x7f0901e4;

    public static final int next = 0x7f0901ef;

    public static final int nextTask = 0x7f0901f0;

    public static final int nodata = 0x7f0901f3;

    public static final int none = 0x7f0901f4;

    public static final int note = 0x7f0901f7;

    public static final int on_going = 0x7f090203;

    public static final int one = 0x7f090204;

    public static final int ongoing = 0x7f090205;

    public static final int openCamera = 0x7f090206;

    public static final int openGallery = 0x7f090207;

    public static final int pageIndicatorView = 0x7f09021a;

    public static final int partially = 0x7f090220;

    public static final int payment = 0x7f090224;

    public static final int paymentInLayout = 0x7f090225;

    public static final int paymentOutLayout = 0x7f090226;

    public static final int paymentin = 0x7f090227;

    public static final int paymentout = 0x7f090228;

    public static final int pdf = 0x7f090229;

    public static final int percent = 0x7f09022b;

    public static final int phone = 0x7f09022c;

    public static final int phoneLayout = 0x7f09022d;

    public static final int planDesc = 0x7f09022f;

    public static final int policy = 0x7f090230;

    public static final int policy_img = 0x7f090231;

    public static final int policy_next = 0x7f090232;

    public static final int price = 0x7f090236;

    public static final int print = 0x7f090237;

    public static final int privacyPolicy = 0x7f090238;

    public static final int pro = 0x7f090239;

    public static final int profileLayout = 0x7f09023a;

    public static final int progressBar = 0x7f09023b;

    public static final int progressLayout = 0x7f09023c;

    public static final int progressbar = 0x7f09023f;

    public static final int projectName = 0x7f090240;

    public static final int projectvalue = 0x7f090241;

    public static final int pronext = 0x7f090242;

    public static final int qty = 0x7f090243;

    public static final int rate = 0x7f090245;

    public static final int rate_img = 0x7f090246;

    public static final int rate_next = 0x7f090247;

    public static final int rbdd1 = 0x7f090249;

    public static final int rbdd2 = 0x7f09024a;

    public static final int rbdd3 = 0x7f09024b;

    public static final int rbdd4 = 0x7f09024c;

    public static final int rbdd5 = 0x7f09024d;

    public static final int rbdd6 = 0x7f09024e;

    public static final int rbgroup = 0x7f09024f;

    public static final int recycler = 0x7f090251;

    public static final int recyclerView = 0x7f090252;

    public static final int recyclerview = 0x7f090253;

    public static final int remove = 0x7f090254;

    public static final int removeProfile = 0x7f090255;

    public static final int restore = 0x7f090258;

    public static final int rvColor = 0x7f090262;

    public static final int rvDays = 0x7f090263;

    public static final int rvMachine = 0x7f090264;

    public static final int rvTransaction = 0x7f090265;

    public static final int rvWorker = 0x7f090266;

    public static final int rvWorkerList = 0x7f090267;

    public static final int save = 0x7f090268;

    public static final int saveMachine = 0x7f090269;

    public static final int saveProject = 0x7f09026a;

    public static final int saveTransaction = 0x7f09026b;

    public static final int saveWorker = 0x7f09026c;

    public static final int search = 0x7f090278;

    public static final int searchbar = 0x7f090283;

    public static final int share = 0x7f090287;

    public static final int share_img = 0x7f090288;

    public static final int share_next = 0x7f090289;

    public static final int skip = 0x7f090291;

    public static final int sort = 0x7f09029a;

    public static final int spinner = 0x7f09029e;

    public static final int spinnerLayout = 0x7f09029f;

    public static final int startDate = 0x7f0902ac;

    public static final int startDateLayout = 0x7f0902ad;

    public static final int startdate = 0x7f0902b1;

    public static final int starttime = 0x7f0902b2;

    public static final int sunny = 0x7f0902bc;

    public static final int switchappLocak = 0x7f0902be;

    public static final int tabBar = 0x7f0902bf;

    public static final int takebackup = 0x7f0902ce;

    public static final int task = 0x7f0902cf;

    public static final int taskDetail = 0x7f0902d0;

    public static final int taskDetailRecyclerview = 0x7f0902d1;

    public static final int taskMachine = 0x7f0902d2;

    public static final int taskMachineRecyclerview = 0x7f0902d3;

    public static final int taskMaterial = 0x7f0902d4;

    public static final int taskMaterialRecyclerview = 0x7f0902d5;

    public static final int taskRecyclerview = 0x7f0902d6;

    public static final int taskWorker = 0x7f0902d7;

    public static final int taskWorkerRecyclerview = 0x7f0902d8;

    public static final int tbRowHeader = 0x7f0902d9;

    public static final int temperature = 0x7f0902da;

    public static final int temperatureLayout = 0x7f0902db;

    public static final int term_img = 0x7f0902dc;

    public static final int term_next = 0x7f0902dd;

    public static final int terms = 0x7f0902de;

    public static final int termsOfService = 0x7f0902df;

    public static final int text = 0x7f0902e0;

    public static final int text1 = 0x7f0902e1;

    public static final int textComplete = 0x7f0902e3;

    public static final int textGravity = 0x7f0902e5;

    public static final int textOngoing = 0x7f0902e6;

    public static final int three = 0x7f0902f8;

    public static final int time = 0x7f0902f9;

    public static final int timeLayout = 0x7f0902fa;

    public static final int title = 0x7f0902fb;

    public static final int toolbar = 0x7f0902ff;

    public static final int transaction = 0x7f090304;

    public static final int tvPremium1 = 0x7f09030d;

    public static final int tvsnack = 0x7f09030e;

    public static final int two = 0x7f09030f;

    public static final int txtAdd_1 = 0x7f090311;

    public static final int txtAdd_2 = 0x7f090312;

    public static final int txtAttachment = 0x7f090313;

    public static final int txtCity = 0x7f090314;

    public static final int txtCloud = 0x7f090315;

    public static final int txtConstruction = 0x7f090316;

    public static final int txtDate = 0x7f090317;

    public static final int txtDays = 0x7f090318;

    public static final int txtDiscount = 0x7f090319;

    public static final int txtEmail = 0x7f09031a;

    public static final int txtEndDate = 0x7f09031b;

    public static final int txtInvester = 0x7f09031c;

    public static final int txtMachineName = 0x7f09031d;

    public static final int txtName = 0x7f09031e;

    public static final int txtNote = 0x7f09031f;

    public static final int txtPath = 0x7f090320;

    public static final int txtPhone = 0x7f090321;

    public static final int txtPlaneType = 0x7f090322;

    public static final int txtProject = 0x7f090323;

    public static final int txtProjectName = 0x7f090324;

    public static final int txtProjectValue = 0x7f090325;

    public static final int txtSize = 0x7f090326;

    public static final int txtStartDate = 0x7f090327;

    public static final int txtTemperature = 0x7f090328;

    public static final int txtTime = 0x7f090329;

    public static final int txtTotalWorkingHrs = 0x7f09032a;

    public static final int txtUnitOfMeasurement = 0x7f09032b;

    public static final int txtWeather = 0x7f09032c;

    public static final int txtWorkerName = 0x7f09032d;

    public static final int txt_backup_restore = 0x7f09032e;

    public static final int txt_color_lock = 0x7f09032f;

    public static final int txt_create_project = 0x7f090330;

    public static final int txt_machine = 0x7f090331;

    public static final int txt_pro_mood = 0x7f090332;

    public static final int txt_worker = 0x7f090333;

    public static final int txtdate = 0x7f090334;

    public static final int txtnext = 0x7f090335;

    public static final int txtnote = 0x7f090336;

    public static final int txtpaymenttype = 0x7f090337;

    public static final int txttime = 0x7f090338;

    public static final int txtxDescription = 0x7f090339;

    public static final int unit = 0x7f09033f;

    public static final int userAgreement = 0x7f090343;

    public static final int version = 0x7f090344;

    public static final int viewPager = 0x7f090346;

    public static final int weatherLayout = 0x7f090350;

    public static final int webView = 0x7f090351;

    public static final int webview = 0x7f090352;

    public static final int work = 0x7f090358;

    public static final int worker = 0x7f090359;

    public static final int workerEmail = 0x7f09035a;

    public static final int workerHours = 0x7f09035b;

    public static final int workerName = 0x7f09035c;

    public static final int workerPhone = 0x7f09035d;

    public static final int workerSelect = 0x7f09035e;

    public static final int workerUnitof = 0x7f09035f;

    public static final int worker_img = 0x7f090360;

    public static final int worker_next = 0x7f090361;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_add_edit_machine = 0x7f0c001c;

    public static final int activity_add_edit_project = 0x7f0c001d;

    public static final int activity_add_edit_task = 0x7f0c001e;

    public static final int activity_add_edit_task_detail = 0x7f0c001f;

    public static final int activity_add_edit_task_machine = 0x7f0c0020;

    public static final int activity_add_edit_task_material = 0x7f0c0021;

    public static final int activity_add_edit_task_worker = 0x7f0c0022;

    public static final int activity_add_edit_transaction = 0x7f0c0023;

    public static final int activity_add_edit_worker = 0x7f0c0024;

    public static final int activity_currency = 0x7f0c0025;

    public static final int activity_diaclosure = 0x7f0c0026;

    public static final int activity_intro = 0x7f0c0027;

    public static final int activity_machine = 0x7f0c0028;

    public static final int activity_main = 0x7f0c0029;

    public static final int activity_premium = 0x7f0c002a;

    public static final int activity_preview = 0x7f0c002b;

    public static final int activity_project_detail = 0x7f0c002c;

    public static final int activity_restore_list = 0x7f0c002d;

    public static final int activity_setting = 0x7f0c002e;

    public static final int activity_splash = 0x7f0c002f;

    public static final int activity_task = 0x7f0c0030;

    public static final int activity_task_preview = 0x7f0c0031;

    public static final int activity_transaction = 0x7f0c0032;

    public static final int activity_transaction_preview = 0x7f0c0033;

    public static final int activity_view_image = 0x7f0c0034;

    public static final int activity_view_task = 0x7f0c0035;

    public static final int activity_worker = 0x7f0c0036;

    public static final int activity_worker_detail = 0x7f0c0037;

    public static final int activity_worker_preview = 0x7f0c0038;

    public static final int bacup_restore_progress_dialog = 0x7f0c003a;

    public static final int bottomsheet_personimage = 0x7f0c003b;

    public static final int dailog_save = 0x7f0c003f;

    public static final int dialog_backup_restore = 0x7f0c004f;

    public static final int dialog_cloudiness = 0x7f0c0050;

    public static final int dialog_confirmation_item = 0x7f0c0051;

    public static final int dialog_date_format = 0x7f0c0052;

    public static final int dialog_decimal_format = 0x7f0c0053;

    public static final int dialog_delete = 0x7f0c0054;

    public static final int dialog_filter = 0x7f0c0055;

    public static final int dialog_permission = 0x7f0c0056;

    public static final int dialog_project = 0x7f0c0057;

    public static final int dialog_select_day = 0x7f0c0059;

    public static final int dialog_taskmachine_work = 0x7f0c005a;

    public static final int dialog_taskworker_work = 0x7f0c005b;

    public static final int fragment_complete = 0x7f0c005e;

    public static final int fragment_ongoing = 0x7f0c005f;

    public static final int image_pager = 0x7f0c0060;

    public static final int item_color = 0x7f0c0061;

    public static final int item_currency = 0x7f0c0062;

    public static final int item_project_detail = 0x7f0c0063;

    public static final int item_row = 0x7f0c0064;

    public static final int item_spiner = 0x7f0c0065;

    public static final int item_task = 0x7f0c0066;

    public static final int item_task_detail = 0x7f0c0067;

    public static final int item_task_detail_image = 0x7f0c0068;

    public static final int item_task_machine = 0x7f0c0069;

    public static final int item_task_material = 0x7f0c006a;

    public static final int item_task_worker = 0x7f0c006b;

    public static final int item_transaction_image = 0x7f0c006c;

    public static final int item_viewpager = 0x7f0c006d;

    public static final int item_worker_detail = 0x7f0c006e;

    public static final int layout_adapter_pro = 0x7f0c006f;

    public static final int layout_snackbar = 0x7f0c0070;

    public static final int machine_item = 0x7f0c0076;

    public static final int nav_drawer = 0x7f0c00a5;

    public static final int project_item = 0x7f0c00ad;

    public static final int restore_item = 0x7f0c00ae;

    public static final int select_project_item = 0x7f0c00b3;

    public static final int task_machine_item = 0x7f0c00b6;

    public static final int task_worker_item = 0x7f0c00b7;

    public static final int transaction_item = 0x7f0c00b8;

    public static final int worker_item = 0x7f0c00c0;

    private layout() {
    }
  }

  public static final class menu {
    public static final int sort = 0x7f0e0000;

    public static final int title_popup_menu = 0x7f0e0001;

    private menu() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_round = 0x7f0f0001;

    private mipmap() {
    }
  }

  public static final class raw {
    public static final int crown = 0x7f110002;

    private raw() {
    }
  }

  public static final class string {
    public static final int DEFAULT_NOTIFICATION_DETAIL_TITLE = 0x7f120000;

    public static final int accept_and_countinue = 0x7f12001c;

    public static final int app_name = 0x7f12001e;

    public static final int close = 0x7f12002a;

    public static final int conficrm_pattern = 0x7f12003d;

    public static final int delete = 0x7f12003f;

    public static final int delete_msg = 0x7f120040;

    public static final int desc_pro = 0x7f120041;

    public static final int export_successfully = 0x7f120044;

    public static final int failed_to_export = 0x7f120048;

    public static final int failed_to_import = 0x7f120049;

    public static final int goverment = 0x7f12004d;

    public static final int hello_blank_fragment = 0x7f12004e;

    public static final int import_successfully = 0x7f120051;

    public static final int importing_data = 0x7f120052;

    public static final int lock = 0x7f120054;

    public static final int no_data = 0x7f1200bc;

    public static final int no_data_detail = 0x7f1200bd;

    public static final int notification_permission = 0x7f1200be;

    public static final int open = 0x7f1200ca;

    public static final int pleaseWait = 0x7f1200d0;

    public static final int premium_unblock = 0x7f1200d1;

    public static final int privacy_policy = 0x7f1200d2;

    public static final int rationale_camera = 0x7f1200dc;

    public static final int restore = 0x7f1200dd;

    public static final int restore_msg = 0x7f1200de;

    public static final int strAdsAppId = 0x7f1200ed;

    public static final int take_Backup = 0x7f1200ee;

    public static final int terms_of_service = 0x7f1200ef;

    public static final int unlock = 0x7f1200f9;

    public static final int user_agreement = 0x7f1200fa;

    public static final int write = 0x7f1200fc;

    private string() {
    }
  }

  public static final class style {
    public static final int Color1SwitchStyle = 0x7f130122;

    public static final int DialogButtonStyled = 0x7f130123;

    public static final int DialogTheme = 0x7f130124;

    public static final int MYBottomSheetStyle = 0x7f130127;

    public static final int MaterialCalendarTheme = 0x7f13013d;

    public static final int MaterialCalendar_HeaderLayout1 = 0x7f13013c;

    public static final int MyBottomSheetDialogTheme = 0x7f13013e;

    public static final int MyMaterialCalendarWidgetStyle = 0x7f13013f;

    public static final int Regular = 0x7f13014e;

    public static final int TextButton_Dialog1 = 0x7f130216;

    public static final int Theme_ContrationDiary = 0x7f13022d;

    public static final int dialogTheme = 0x7f130469;

    public static final int noActionBar = 0x7f13046a;

    public static final int semiBold = 0x7f13046b;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150002;

    public static final int provider_paths = 0x7f150005;

    private xml() {
    }
  }
}
