/*
 * Holds lookup tables for styled views: each int[] lists the attribute identifiers of one group,
 * and each int constant named Group_attr is that attribute's position inside its group's array.
 * With obtainStyledAttributes, the returned TypedArray holds values in the same order as the array
 * passed in, so these positions are what get read from it. An array and its index constants must
 * therefore always change together. The constants are declared alphabetically by name, not by
 * index, so declaration order says nothing about position.
 */
package com.jalmetec.nci;

/**
 * Has no methods or constructor of its own; every member is static final and read directly by
 * name.
 */
public final class R$styleable {
    /**
     * Eleven entries, so the AbsListView_ indices below must stay within 0 to 10;
     * AbsListView_cacheColorHint is 6 and so reads the seventh slot of a TypedArray obtained with
     * this array.
     */
    public static final int[] AbsListView = new int[]{2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079};
    public static final int AbsListView_cacheColorHint = 6;
    public static final int AbsListView_choiceMode = 9;
    public static final int AbsListView_drawSelectorOnTop = 1;
    public static final int AbsListView_fastScrollAlwaysVisible = 10;
    public static final int AbsListView_fastScrollEnabled = 7;
    public static final int AbsListView_listSelector = 0;
    public static final int AbsListView_scrollingCache = 3;
    public static final int AbsListView_smoothScrollbar = 8;
    public static final int AbsListView_stackFromBottom = 2;
    public static final int AbsListView_textFilterEnabled = 4;
    public static final int AbsListView_transcriptMode = 5;
    /**
     * Single-entry group, so its one index, AutoScaleTextView_minTextSize, is 0.
     */
    public static final int[] AutoScaleTextView = new int[]{2130772095};
    public static final int AutoScaleTextView_minTextSize = 0;
    /**
     * Eight entries; the ChartView_ indices cover each of 0 through 7 exactly once, from
     * gridLineColor at 0 to bottomLabelHeight at 7.
     */
    public static final int[] ChartView = new int[]{2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975};
    public static final int ChartView_bottomLabelHeight = 7;
    public static final int ChartView_gridLineColor = 0;
    public static final int ChartView_gridLineWidth = 1;
    public static final int ChartView_gridLinesHorizontal = 2;
    public static final int ChartView_gridLinesVertical = 3;
    public static final int ChartView_leftLabelWidth = 4;
    public static final int ChartView_rightLabelWidth = 6;
    public static final int ChartView_topLabelHeight = 5;
    /**
     * Four entries with indices 0 to 3; Circle_rotateToCenter (2) sits before Circle_isRotating
     * (3) in the array although it is declared after it.
     */
    public static final int[] Circle = new int[]{2130771976, 2130771977, 2130771978, 2130771979};
    public static final int Circle_circleBackground = 0;
    public static final int Circle_firstChildPosition = 1;
    public static final int Circle_isRotating = 3;
    public static final int Circle_rotateToCenter = 2;
    /**
     * One entry, read at CircleImageView_name, index 0.
     */
    public static final int[] CircleImageView = new int[]{2130771980};
    public static final int CircleImageView_name = 0;
    /**
     * Five entries, indices 0 to 4. An index from one group read against another group's
     * TypedArray, such as ListView_dividerHeight used on an AbsListView lookup, picks an unrelated
     * slot.
     */
    public static final int[] ListView = new int[]{2130772080, 2130772081, 2130772082, 2130772083, 2130772084};
    public static final int ListView_dividerHeight = 0;
    public static final int ListView_footerDividersEnabled = 2;
    public static final int ListView_headerDividersEnabled = 1;
    public static final int ListView_overScrollFooter = 4;
    public static final int ListView_overScrollHeader = 3;
    /**
     * Four entries: plaColumnNumber at 0, plaLandscapeColumnNumber at 1, and the two
     * plaColumnPadding indices at 2 and 3.
     */
    public static final int[] MultiColumnListView = new int[]{2130771983, 2130771984, 2130771985, 2130771986};
    public static final int MultiColumnListView_plaColumnNumber = 0;
    public static final int MultiColumnListView_plaColumnPaddingLeft = 2;
    public static final int MultiColumnListView_plaColumnPaddingRight = 3;
    public static final int MultiColumnListView_plaLandscapeColumnNumber = 1;
    /**
     * Two entries: PasswordEditText_input at 0 and PasswordEditText_maxLength at 1.
     */
    public static final int[] PasswordEditText = new int[]{2130772117, 2130772118};
    public static final int PasswordEditText_input = 0;
    public static final int PasswordEditText_maxLength = 1;
    /**
     * Nineteen entries, indices 0 to 18. The full constant name is group, underscore, attribute,
     * so the group PercentLayout_Layout plus the attribute layout_widthPercent gives
     * PercentLayout_Layout_layout_widthPercent for slot 0.
     */
    public static final int[] PercentLayout_Layout = new int[]{2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116};
    /**
     * Each of the nineteen indices appears once. Padding slots run paddingPercent 14, top 15,
     * bottom 16, left 17, right 18, while margin slots run left 3, top 4, right 5, bottom 6.
     * Copying one set's offsets onto the other would read the wrong sides.
     */
    public static final int PercentLayout_Layout_layout_heightPercent = 1;
    public static final int PercentLayout_Layout_layout_marginBottomPercent = 6;
    public static final int PercentLayout_Layout_layout_marginEndPercent = 8;
    public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;
    public static final int PercentLayout_Layout_layout_marginPercent = 2;
    public static final int PercentLayout_Layout_layout_marginRightPercent = 5;
    public static final int PercentLayout_Layout_layout_marginStartPercent = 7;
    public static final int PercentLayout_Layout_layout_marginTopPercent = 4;
    public static final int PercentLayout_Layout_layout_maxHeightPercent = 11;
    public static final int PercentLayout_Layout_layout_maxWidthPercent = 10;
    public static final int PercentLayout_Layout_layout_minHeightPercent = 13;
    public static final int PercentLayout_Layout_layout_minWidthPercent = 12;
    public static final int PercentLayout_Layout_layout_paddingBottomPercent = 16;
    public static final int PercentLayout_Layout_layout_paddingLeftPercent = 17;
    public static final int PercentLayout_Layout_layout_paddingPercent = 14;
    public static final int PercentLayout_Layout_layout_paddingRightPercent = 18;
    public static final int PercentLayout_Layout_layout_paddingTopPercent = 15;
    public static final int PercentLayout_Layout_layout_textSizePercent = 9;
    public static final int PercentLayout_Layout_layout_widthPercent = 0;
    /**
     * Five entries, indices 0 to 4, from PullToRefreshView_ptrHeight at 0 to ptrLastUpdateTextSize
     * at 4.
     */
    public static final int[] PullToRefreshView = new int[]{2130771987, 2130771988, 2130771989, 2130771990, 2130771991};
    public static final int PullToRefreshView_ptrArrowMarginRight = 2;
    public static final int PullToRefreshView_ptrHeight = 0;
    public static final int PullToRefreshView_ptrLastUpdateTextSize = 4;
    public static final int PullToRefreshView_ptrSpinnerMarginRight = 1;
    public static final int PullToRefreshView_ptrTextSize = 3;
    /**
     * Nine entries, indices 0 to 8. Topbar_title is 0, and title size and colour are 1 and 2. The
     * left and right sides each take three consecutive slots, 3 to 5 and 6 to 8, in the order text
     * colour, background, text.
     */
    public static final int[] Topbar = new int[]{2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093};
    public static final int Topbar_leftBackground = 4;
    public static final int Topbar_leftText = 5;
    public static final int Topbar_leftTextColor = 3;
    public static final int Topbar_rightBackground = 7;
    public static final int Topbar_rightText = 8;
    public static final int Topbar_rightTextColor = 6;
    public static final int Topbar_title = 0;
    public static final int Topbar_titleTextColor = 2;
    public static final int Topbar_titleTextSize = 1;
    /**
     * Largest group, sixty-seven entries with indices 0 to 66; View_id is 0 and
     * View_accessibilityFocusable is 66.
     */
    public static final int[] View = new int[]{2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058};
    public static final int View_accessibilityFocusable = 66;
    public static final int View_alpha = 50;
    public static final int View_clickable = 36;
    public static final int View_contentDescription = 47;
    public static final int View_drawingCacheQuality = 40;
    public static final int View_duplicateParentState = 42;
    public static final int View_fadeScrollbars = 18;
    public static final int View_fadingEdge = 28;
    public static final int View_fadingEdgeLength = 30;
    public static final int View_filterTouchesWhenObscured = 39;
    public static final int View_fitsSystemWindows = 14;
    public static final int View_focusable = 11;
    public static final int View_focusableInTouchMode = 12;
    public static final int View_hapticFeedbackEnabled = 46;
    public static final int View_id = 0;
    public static final int View_importantForAccessibility = 65;
    public static final int View_isScrollContainer = 17;
    public static final int View_keepScreenOn = 41;
    public static final int View_layerType = 61;
    public static final int View_layoutDirection = 62;
    public static final int View_longClickable = 37;
    public static final int View_minHeight = 43;
    public static final int View_minWidth = 44;
    public static final int View_nextFocusDown = 34;
    public static final int View_nextFocusForward = 35;
    public static final int View_nextFocusLeft = 31;
    public static final int View_nextFocusRight = 32;
    public static final int View_nextFocusUp = 33;
    public static final int View_onClick = 48;
    public static final int View_overScrollMode = 49;
    /**
     * View_padding at 4 precedes paddingLeft 5, paddingTop 6, paddingRight 7, paddingBottom 8,
     * paddingStart 9 and paddingEnd 10.
     */
    public static final int View_padding = 4;
    public static final int View_paddingBottom = 8;
    public static final int View_paddingEnd = 10;
    public static final int View_paddingLeft = 5;
    public static final int View_paddingRight = 7;
    public static final int View_paddingStart = 9;
    public static final int View_paddingTop = 6;
    public static final int View_requiresFadingEdge = 29;
    public static final int View_rotation = 55;
    public static final int View_rotationX = 56;
    public static final int View_rotationY = 57;
    public static final int View_saveEnabled = 38;
    public static final int View_scaleX = 58;
    public static final int View_scaleY = 59;
    /**
     * View_scrollX and View_scrollY occupy slots 2 and 3, right after View_id at 0 and View_tag at
     * 1.
     */
    public static final int View_scrollX = 2;
    public static final int View_scrollY = 3;
    public static final int View_scrollbarAlwaysDrawHorizontalTrack = 26;
    public static final int View_scrollbarAlwaysDrawVerticalTrack = 27;
    public static final int View_scrollbarDefaultDelayBeforeFade = 20;
    public static final int View_scrollbarFadeDuration = 19;
    public static final int View_scrollbarSize = 21;
    public static final int View_scrollbarStyle = 16;
    public static final int View_scrollbarThumbHorizontal = 22;
    public static final int View_scrollbarThumbVertical = 23;
    public static final int View_scrollbarTrackHorizontal = 24;
    public static final int View_scrollbarTrackVertical = 25;
    public static final int View_scrollbars = 15;
    public static final int View_soundEffectsEnabled = 45;
    public static final int View_tag = 1;
    public static final int View_textAlignment = 64;
    public static final int View_textDirection = 63;
    public static final int View_transformPivotX = 53;
    public static final int View_transformPivotY = 54;
    public static final int View_translationX = 51;
    public static final int View_translationY = 52;
    public static final int View_verticalScrollbarPosition = 60;
    public static final int View_visibility = 13;
    /**
     * Ten entries, indices 0 to 9, from ViewGroup_animateLayoutChanges at 0 to
     * ViewGroup_splitMotionEvents at 9.
     */
    public static final int[] ViewGroup = new int[]{2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068};
    public static final int ViewGroup_addStatesFromChildren = 7;
    public static final int ViewGroup_alwaysDrawnWithCache = 6;
    public static final int ViewGroup_animateLayoutChanges = 0;
    public static final int ViewGroup_animationCache = 4;
    public static final int ViewGroup_clipChildren = 1;
    public static final int ViewGroup_clipToPadding = 2;
    public static final int ViewGroup_descendantFocusability = 8;
    public static final int ViewGroup_layoutAnimation = 3;
    public static final int ViewGroup_persistentDrawingCache = 5;
    public static final int ViewGroup_splitMotionEvents = 9;
    /**
     * Two entries: linewarplayout_magin is 0 and linewarplayout_itemBg is 1. Code refers to them
     * by exactly these spellings.
     */
    public static final int[] linewarplayout = new int[]{2130772096, 2130772097};
    public static final int linewarplayout_itemBg = 1;
    public static final int linewarplayout_magin = 0;
}
