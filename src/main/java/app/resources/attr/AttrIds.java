/*
 * Holds named int attribute identifiers as public static final fields. Most fields take their
 * value in the declaration. The blank finals get theirs in the static block at the end, so those
 * values exist only once the class is initialized. Java allows exactly one assignment per field,
 * so each value is changed in one place only: the declaration, or the matching line in the static
 * block.
 */
package app.resources.attr;

public final class AttrIds {

  /**
   * A field with a literal initializer is a compile-time constant. Code that reads it gets the
   * value copied in when compiled, so changing it here needs those callers rebuilt, and it can
   * serve as a switch case label.
   */
  public static final int actionBarDivider = 0x7f030000;

  public static final int actionBarItemBackground = 0x7f030001;

  /**
   * This is a blank final, so the static block must assign it exactly once or the class does not
   * compile. Its value is read at run time and cannot be a switch case label.
   */
  public static final int actionBarPopupTheme;

  public static final int actionBarSize;

  /**
   * Example of the interleaving: actionBarItemBackground is 0x7f030001 and actionBarSplitStyle is
   * 0x7f030004. The static block supplies actionBarPopupTheme 0x7f030002 and actionBarSize
   * 0x7f030003 between them.
   */
  public static final int actionBarSplitStyle = 0x7f030004;

  public static final int actionBarStyle;

  public static final int actionBarTabBarStyle = 0x7f030006;

  public static final int actionBarTabStyle;

  public static final int actionBarTabTextStyle;

  public static final int actionBarTheme;

  public static final int actionBarWidgetTheme;

  public static final int actionButtonStyle = 0x7f03000b;

  public static final int actionDropDownStyle;

  public static final int actionLayout = 0x7f03000d;

  public static final int actionMenuTextAppearance = 0x7f03000e;

  public static final int actionMenuTextColor = 0x7f03000f;

  public static final int actionModeBackground = 0x7f030010;

  public static final int actionModeCloseButtonStyle = 0x7f030011;

  public static final int actionModeCloseDrawable = 0x7f030012;

  public static final int actionModeCopyDrawable = 0x7f030013;

  public static final int actionModeCutDrawable = 0x7f030014;

  public static final int actionModeFindDrawable = 0x7f030015;

  public static final int actionModePasteDrawable = 0x7f030016;

  public static final int actionModePopupWindowStyle;

  public static final int actionModeSelectAllDrawable = 0x7f030018;

  public static final int actionModeShareDrawable = 0x7f030019;

  public static final int actionModeSplitBackground = 0x7f03001a;

  public static final int actionModeStyle;

  public static final int actionModeWebSearchDrawable = 0x7f03001c;

  public static final int actionOverflowButtonStyle;

  public static final int actionOverflowMenuStyle;

  public static final int actionProviderClass = 0x7f03001f;

  /**
   * actionProviderClass is 0x7f03001f and this field is 0x7f030022, so 0x7f030020 and 0x7f030021
   * belong to no field here. A value is not implied by its neighbour's.
   */
  public static final int actionViewClass = 0x7f030022;

  public static final int activityChooserViewStyle = 0x7f030023;

  public static final int alertDialogButtonGroupStyle = 0x7f030024;

  public static final int alertDialogCenterButtons;

  public static final int alertDialogStyle;

  public static final int alertDialogTheme;

  public static final int allowStacking = 0x7f030028;

  public static final int alpha = 0x7f030029;

  public static final int alphabeticModifiers = 0x7f03002a;

  /**
   * Another gap: alphabeticModifiers is 0x7f03002a and arrowHeadLength jumps to 0x7f030030.
   */
  public static final int arrowHeadLength = 0x7f030030;

  public static final int arrowShaftLength = 0x7f030031;

  public static final int autoCompleteTextViewStyle;

  public static final int autoSizeMaxTextSize = 0x7f030033;

  public static final int autoSizeMinTextSize = 0x7f030034;

  public static final int autoSizePresetSizes = 0x7f030035;

  public static final int autoSizeStepGranularity = 0x7f030036;

  public static final int autoSizeTextType = 0x7f030037;

  public static final int background = 0x7f030038;

  public static final int backgroundSplit = 0x7f03003f;

  public static final int backgroundStacked = 0x7f030040;

  public static final int backgroundTint = 0x7f030041;

  public static final int backgroundTintMode = 0x7f030042;

  public static final int barLength = 0x7f030046;

  public static final int borderlessButtonStyle = 0x7f030054;

  public static final int buttonBarButtonStyle = 0x7f030064;

  public static final int buttonBarNegativeButtonStyle = 0x7f030065;

  public static final int buttonBarNeutralButtonStyle = 0x7f030066;

  public static final int buttonBarPositiveButtonStyle = 0x7f030067;

  public static final int buttonBarStyle = 0x7f030068;

  public static final int buttonCompat = 0x7f030069;

  public static final int buttonGravity = 0x7f03006a;

  public static final int buttonIconDimen = 0x7f03006b;

  public static final int buttonPanelSideLayout = 0x7f03006c;

  public static final int buttonStyle;

  public static final int buttonStyleSmall = 0x7f03006f;

  public static final int buttonTint = 0x7f030070;

  public static final int buttonTintMode = 0x7f030071;

  public static final int checkboxStyle;

  public static final int checkedTextViewStyle = 0x7f030089;

  public static final int closeIcon = 0x7f0300a9;

  public static final int closeItemLayout = 0x7f0300b0;

  public static final int collapseContentDescription = 0x7f0300b1;

  public static final int collapseIcon = 0x7f0300b2;

  public static final int color = 0x7f0300b5;

  /**
   * Assigned 0x7f0300b6 in the static block, which sits between color at 0x7f0300b5 and
   * colorBackgroundFloating at 0x7f0300b7.
   */
  public static final int colorAccent;

  public static final int colorBackgroundFloating = 0x7f0300b7;

  public static final int colorButtonNormal;

  public static final int colorControlActivated;

  public static final int colorControlHighlight;

  public static final int colorControlNormal;

  public static final int colorError = 0x7f0300bc;

  public static final int colorPrimary;

  public static final int colorPrimaryDark = 0x7f0300c4;

  public static final int colorSwitchThumbNormal;

  public static final int commitIcon = 0x7f0300cc;

  public static final int contentDescription = 0x7f0300d0;

  public static final int contentInsetEnd = 0x7f0300d1;

  public static final int contentInsetEndWithActions = 0x7f0300d2;

  public static final int contentInsetLeft = 0x7f0300d3;

  public static final int contentInsetRight = 0x7f0300d4;

  public static final int contentInsetStart = 0x7f0300d5;

  public static final int contentInsetStartWithNavigation = 0x7f0300d6;

  public static final int controlBackground = 0x7f0300dd;

  public static final int customNavigationLayout = 0x7f0300f0;

  public static final int defaultQueryHint = 0x7f0300f5;

  public static final int dialogCornerRadius = 0x7f0300f6;

  public static final int dialogPreferredPadding = 0x7f0300f7;

  public static final int dialogTheme;

  public static final int displayOptions = 0x7f0300f9;

  public static final int divider = 0x7f0300fa;

  public static final int dividerHorizontal = 0x7f0300fb;

  public static final int dividerPadding = 0x7f0300fc;

  public static final int dividerVertical = 0x7f0300fd;

  public static final int drawableBottomCompat = 0x7f0300fe;

  public static final int drawableEndCompat = 0x7f0300ff;

  public static final int drawableLeftCompat = 0x7f030100;

  public static final int drawableRightCompat = 0x7f030101;

  public static final int drawableSize = 0x7f030102;

  public static final int drawableStartCompat = 0x7f030103;

  public static final int drawableTint = 0x7f030104;

  public static final int drawableTintMode = 0x7f030105;

  public static final int drawableTopCompat = 0x7f030106;

  public static final int drawerArrowStyle;

  public static final int dropDownListViewStyle;

  public static final int dropdownListPreferredItemHeight = 0x7f030109;

  public static final int editTextBackground = 0x7f03010c;

  public static final int editTextColor = 0x7f03010d;

  public static final int editTextStyle;

  public static final int elevation = 0x7f03010f;

  public static final int expandActivityOverflowButtonDrawable = 0x7f030124;

  public static final int firstBaselineToTopHeight = 0x7f03013b;

  public static final int font = 0x7f03013d;

  public static final int fontFamily = 0x7f03013e;

  public static final int fontProviderAuthority = 0x7f03013f;

  public static final int fontProviderCerts = 0x7f030140;

  public static final int fontProviderFetchStrategy = 0x7f030141;

  public static final int fontProviderFetchTimeout = 0x7f030142;

  public static final int fontProviderPackage = 0x7f030143;

  public static final int fontProviderQuery = 0x7f030144;

  public static final int fontStyle = 0x7f030145;

  public static final int fontVariationSettings = 0x7f030146;

  public static final int fontWeight = 0x7f030147;

  public static final int gapBetweenBars = 0x7f030149;

  public static final int goIcon = 0x7f03014a;

  public static final int height = 0x7f03014c;

  public static final int hideOnContentScroll = 0x7f030152;

  public static final int homeAsUpIndicator;

  public static final int homeLayout = 0x7f03015a;

  public static final int icon = 0x7f03015c;

  public static final int iconTint = 0x7f030162;

  public static final int iconTintMode = 0x7f030163;

  public static final int iconifiedByDefault = 0x7f030164;

  public static final int imageButtonStyle;

  public static final int indeterminateProgressStyle = 0x7f030169;

  public static final int initialActivityCount = 0x7f03016a;

  public static final int isLightTheme = 0x7f03016e;

  public static final int itemPadding = 0x7f030179;

  public static final int lastBaselineToBottomHeight = 0x7f03018c;

  public static final int layout = 0x7f030191;

  public static final int lineHeight = 0x7f0301d1;

  public static final int listChoiceBackgroundIndicator = 0x7f0301d3;

  public static final int listChoiceIndicatorMultipleAnimated = 0x7f0301d4;

  public static final int listChoiceIndicatorSingleAnimated = 0x7f0301d5;

  public static final int listDividerAlertDialog = 0x7f0301d6;

  public static final int listItemLayout = 0x7f0301d7;

  public static final int listLayout = 0x7f0301d8;

  public static final int listMenuViewStyle;

  public static final int listPopupWindowStyle = 0x7f0301da;

  public static final int listPreferredItemHeight = 0x7f0301db;

  public static final int listPreferredItemHeightLarge = 0x7f0301dc;

  public static final int listPreferredItemHeightSmall = 0x7f0301dd;

  public static final int listPreferredItemPaddingEnd = 0x7f0301de;

  public static final int listPreferredItemPaddingLeft = 0x7f0301df;

  public static final int listPreferredItemPaddingRight = 0x7f0301e0;

  public static final int listPreferredItemPaddingStart = 0x7f0301e1;

  public static final int logo = 0x7f0301e3;

  public static final int logoDescription = 0x7f0301e4;

  public static final int maxButtonHeight = 0x7f0301fc;

  public static final int measureWithLargestChild = 0x7f0301ff;

  public static final int menu = 0x7f030200;

  public static final int multiChoiceItemLayout = 0x7f030202;

  public static final int navigationContentDescription = 0x7f030203;

  public static final int navigationIcon = 0x7f030204;

  public static final int navigationMode = 0x7f030205;

  public static final int numericModifiers = 0x7f030209;

  public static final int overlapAnchor = 0x7f03020b;

  public static final int paddingBottomNoButtons = 0x7f03020c;

  public static final int paddingEnd = 0x7f03020d;

  public static final int paddingStart = 0x7f03020e;

  public static final int paddingTopNoTitle = 0x7f03020f;

  public static final int panelBackground = 0x7f030210;

  public static final int panelMenuListTheme;

  public static final int panelMenuListWidth = 0x7f030212;

  public static final int popupMenuStyle = 0x7f03021a;

  public static final int popupTheme = 0x7f03021b;

  public static final int popupWindowStyle = 0x7f03021c;

  public static final int preserveIconSpacing = 0x7f03021d;

  public static final int progressBarPadding = 0x7f03021f;

  public static final int progressBarStyle = 0x7f030220;

  public static final int queryBackground = 0x7f030221;

  public static final int queryHint = 0x7f030222;

  public static final int radioButtonStyle;

  public static final int ratingBarStyle;

  public static final int ratingBarStyleIndicator = 0x7f030226;

  public static final int ratingBarStyleSmall = 0x7f030227;

  public static final int searchHintIcon = 0x7f03022f;

  public static final int searchIcon = 0x7f030230;

  public static final int searchViewStyle;

  public static final int seekBarStyle;

  public static final int selectableItemBackground = 0x7f030233;

  public static final int selectableItemBackgroundBorderless = 0x7f030234;

  public static final int showAsAction = 0x7f03023b;

  public static final int showDividers = 0x7f03023c;

  public static final int showText = 0x7f03023e;

  public static final int showTitle = 0x7f03023f;

  public static final int singleChoiceItemLayout = 0x7f030241;

  public static final int spinBars = 0x7f030247;

  public static final int spinnerDropDownItemStyle = 0x7f030248;

  public static final int spinnerStyle;

  public static final int splitTrack = 0x7f03024a;

  public static final int srcCompat = 0x7f03024b;

  public static final int state_above_anchor = 0x7f030253;

  public static final int subMenuArrow = 0x7f03025f;

  public static final int submitBackground = 0x7f030260;

  public static final int subtitle = 0x7f030261;

  public static final int subtitleTextAppearance = 0x7f030262;

  public static final int subtitleTextColor = 0x7f030263;

  public static final int subtitleTextStyle = 0x7f030264;

  public static final int suggestionRowLayout = 0x7f030265;

  public static final int switchMinWidth = 0x7f030266;

  public static final int switchPadding = 0x7f030267;

  public static final int switchStyle = 0x7f030268;

  public static final int switchTextAppearance = 0x7f030269;

  /**
   * switchTextAppearance is 0x7f030269 and textAllCaps is 0x7f030285, so this stretch skips many
   * values.
   */
  public static final int textAllCaps = 0x7f030285;

  public static final int textAppearanceLargePopupMenu = 0x7f030290;

  public static final int textAppearanceListItem = 0x7f030292;

  public static final int textAppearanceListItemSecondary = 0x7f030293;

  public static final int textAppearanceListItemSmall = 0x7f030294;

  public static final int textAppearancePopupMenuHeader = 0x7f030296;

  public static final int textAppearanceSearchResultSubtitle = 0x7f030297;

  public static final int textAppearanceSearchResultTitle = 0x7f030298;

  public static final int textAppearanceSmallPopupMenu = 0x7f030299;

  public static final int textColorAlertDialogListItem = 0x7f03029d;

  public static final int textColorSearchUrl;

  public static final int textLocale = 0x7f0302a1;

  public static final int theme = 0x7f0302a3;

  public static final int thickness = 0x7f0302a5;

  public static final int thumbTextPadding = 0x7f0302a6;

  public static final int thumbTint = 0x7f0302a7;

  public static final int thumbTintMode = 0x7f0302a8;

  public static final int tickMark = 0x7f0302a9;

  public static final int tickMarkTint = 0x7f0302aa;

  public static final int tickMarkTintMode = 0x7f0302ab;

  public static final int tint = 0x7f0302ac;

  public static final int tintMode = 0x7f0302ad;

  public static final int title = 0x7f0302ae;

  public static final int titleMargin = 0x7f0302b0;

  public static final int titleMarginBottom = 0x7f0302b1;

  public static final int titleMarginEnd = 0x7f0302b2;

  public static final int titleMarginStart = 0x7f0302b3;

  public static final int titleMarginTop = 0x7f0302b4;

  public static final int titleMargins = 0x7f0302b5;

  public static final int titleTextAppearance = 0x7f0302b6;

  public static final int titleTextColor = 0x7f0302b7;

  public static final int titleTextStyle = 0x7f0302b8;

  /**
   * Assigned 0x7f0302ba in the static block. titleTextStyle 0x7f0302b8 comes before it and
   * toolbarStyle 0x7f0302bb after it.
   */
  public static final int toolbarNavigationButtonStyle;

  public static final int toolbarStyle;

  public static final int tooltipForegroundColor = 0x7f0302bd;

  public static final int tooltipFrameBackground = 0x7f0302be;

  public static final int tooltipText = 0x7f0302bf;

  public static final int track = 0x7f0302c0;

  public static final int trackTint = 0x7f0302c1;

  public static final int trackTintMode = 0x7f0302c2;

  public static final int ttcIndex = 0x7f0302c3;

  /**
   * Follows ttcIndex at 0x7f0302c3 with a gap up to 0x7f0302cf.
   */
  public static final int viewInflaterClass = 0x7f0302cf;

  public static final int voiceIcon = 0x7f0302d0;

  public static final int windowActionBar = 0x7f0302d1;

  public static final int windowActionBarOverlay = 0x7f0302d2;

  public static final int windowActionModeOverlay = 0x7f0302d3;

  public static final int windowFixedHeightMajor = 0x7f0302d4;

  public static final int windowFixedHeightMinor = 0x7f0302d5;

  public static final int windowFixedWidthMajor = 0x7f0302d6;

  public static final int windowFixedWidthMinor = 0x7f0302d7;

  public static final int windowMinWidthMajor = 0x7f0302d8;

  public static final int windowMinWidthMinor = 0x7f0302d9;

  /**
   * windowNoTitle, at 0x7f0302da, is the largest literal in this file.
   */
  public static final int windowNoTitle = 0x7f0302da;

  static {
    // The static block runs once, on the first active use of AttrIds. Until then nothing else in
    // the class assigns these fields. It lists its assignments in the same order as the
    // declarations above, so each one can be found next to its neighbours' values.
    actionBarPopupTheme = 0x7f030002;
    actionBarSize = 0x7f030003;
    actionBarStyle = 0x7f030005;
    actionBarTabStyle = 0x7f030007;
    actionBarTabTextStyle = 0x7f030008;
    actionBarTheme = 0x7f030009;
    actionBarWidgetTheme = 0x7f03000a;
    actionDropDownStyle = 0x7f03000c;
    actionModePopupWindowStyle = 0x7f030017;
    actionModeStyle = 0x7f03001b;
    actionOverflowButtonStyle = 0x7f03001d;
    actionOverflowMenuStyle = 0x7f03001e;
    alertDialogCenterButtons = 0x7f030025;
    alertDialogStyle = 0x7f030026;
    alertDialogTheme = 0x7f030027;
    autoCompleteTextViewStyle = 0x7f030032;
    buttonStyle = 0x7f03006e;
    checkboxStyle = 0x7f030082;
    colorAccent = 0x7f0300b6;
    colorButtonNormal = 0x7f0300b8;
    colorControlActivated = 0x7f0300b9;
    colorControlHighlight = 0x7f0300ba;
    colorControlNormal = 0x7f0300bb;
    colorPrimary = 0x7f0300c3;
    colorSwitchThumbNormal = 0x7f0300cb;
    dialogTheme = 0x7f0300f8;
    drawerArrowStyle = 0x7f030107;
    dropDownListViewStyle = 0x7f030108;
    editTextStyle = 0x7f03010e;
    homeAsUpIndicator = 0x7f030159;
    imageButtonStyle = 0x7f030168;
    listMenuViewStyle = 0x7f0301d9;
    panelMenuListTheme = 0x7f030211;
    radioButtonStyle = 0x7f030223;
    ratingBarStyle = 0x7f030225;
    searchViewStyle = 0x7f030231;
    seekBarStyle = 0x7f030232;
    spinnerStyle = 0x7f030249;
    textColorSearchUrl = 0x7f03029e;
    toolbarNavigationButtonStyle = 0x7f0302ba;
    // This is the last blank final to be assigned. A new blank-final field needs its own line in
    // this block.
    toolbarStyle = 0x7f0302bb;
  }
}
