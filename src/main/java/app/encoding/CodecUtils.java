/*
 * Turns bytes into lowercase hex text and back, escapes a byte sequence as C-style text, reduces a
 * number to five zero-padded digits and maps indexes 0 to 6 onto 1 to 7, all as static methods
 * that share no state. Beside them sit constant char tables and many int arrays of Android
 * attribute resource ids grouped per widget, each in a fixed order. toHexString and hexToBytes are
 * inverses, so hexToBytes(toHexString(b)) gives back the same bytes. Two instances are created
 * when the class initializes. Their interface methods build a fresh LinkedHashMap, scale and round
 * a value from k_2.d, or fetch a value through ConfigManager.v.
 */
package app.encoding;

import java.util.LinkedHashMap;
import java.util.Locale;
import j9.Releaser;
import k2.k_2;
import k2.z_2;
import l2.b_2;
import l2.c_2;
import dc.NameMapper;
import o2.v_2;
import s6.ListFactory;
import s6.Session;
import s6.SessionRegistry;

/**
 * Has no instance fields, so the interface methods below depend only on their arguments and on the
 * static state they read.
 */
public final class CodecUtils
        implements Releaser, z_2, ListFactory {

    public static final char[] UNAMBIGUOUS_LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',  'J', 'K', 'L', 'M',
            'N',      'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    /**
     * When an array like this is passed to Android's obtainStyledAttributes, each returned value
     * is indexed by the position of its id in the array, so reordering or inserting entries shifts
     * every later position. The same holds for every int array below.
     */
    public static final int[] SCROLL_VIEW_ATTRS = {
            com.tools.town.video.map.camera.gps.R.attr.layout_scrollEffect,
            com.karumi.dexter.R.attr.layout_scrollFlags,
            com.karumi.dexter.R.attr.layout_scrollInterpolator
    };

    /**
     * Platform ids fill positions 0 to 2 and app-level ids fill the rest, with shapeAppearance and
     * shapeAppearanceOverlay closing the array at positions 20 and 21.
     */
    public static final int[] BOTTOM_SHEET_ATTRS = {
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
            com.airbnb.lottie.R.attr.backgroundTint,
            com.tools.town.video.map.camera.gps.R.attr.behavior_draggable,
            com.tools.town.video.map.camera.gps.R.attr.behavior_expandedOffset,
            com.tools.town.video.map.camera.gps.R.attr.behavior_fitToContents,
            com.tools.town.video.map.camera.gps.R.attr.behavior_halfExpandedRatio,
            com.karumi.dexter.R.attr.behavior_hideable,
            com.karumi.dexter.R.attr.behavior_peekHeight,
            com.tools.town.video.map.camera.gps.R.attr.behavior_saveFlags,
            com.karumi.dexter.R.attr.behavior_skipCollapsed,
            com.tools.town.video.map.camera.gps.R.attr.gestureInsetBottomIgnored,
            com.tools.town.video.map.camera.gps.R.attr.marginLeftSystemWindowInsets,
            com.tools.town.video.map.camera.gps.R.attr.marginRightSystemWindowInsets,
            com.tools.town.video.map.camera.gps.R.attr.marginTopSystemWindowInsets,
            com.tools.town.video.map.camera.gps.R.attr.paddingBottomSystemWindowInsets,
            com.tools.town.video.map.camera.gps.R.attr.paddingLeftSystemWindowInsets,
            com.tools.town.video.map.camera.gps.R.attr.paddingRightSystemWindowInsets,
            com.tools.town.video.map.camera.gps.R.attr.paddingTopSystemWindowInsets,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearance,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearanceOverlay
    };

    /**
     * Starts with seven platform text and state ids at positions 0 to 6, ahead of the app-level
     * checked-icon, chip, close-icon and padding ids.
     */
    public static final int[] CHIP_ATTRS = {
            android.R.attr.textAppearance, android.R.attr.textSize,
            android.R.attr.textColor,      android.R.attr.ellipsize,
            android.R.attr.maxWidth,       android.R.attr.text,
            android.R.attr.checkable,
            com.tools.town.video.map.camera.gps.R.attr.checkedIcon,
            com.tools.town.video.map.camera.gps.R.attr.checkedIconEnabled,
            com.tools.town.video.map.camera.gps.R.attr.checkedIconTint,
            com.tools.town.video.map.camera.gps.R.attr.checkedIconVisible,
            com.tools.town.video.map.camera.gps.R.attr.chipBackgroundColor,
            com.tools.town.video.map.camera.gps.R.attr.chipCornerRadius,
            com.tools.town.video.map.camera.gps.R.attr.chipEndPadding,
            com.tools.town.video.map.camera.gps.R.attr.chipIcon,
            com.tools.town.video.map.camera.gps.R.attr.chipIconEnabled,
            com.tools.town.video.map.camera.gps.R.attr.chipIconSize,
            com.tools.town.video.map.camera.gps.R.attr.chipIconTint,
            com.tools.town.video.map.camera.gps.R.attr.chipIconVisible,
            com.tools.town.video.map.camera.gps.R.attr.chipMinHeight,
            com.tools.town.video.map.camera.gps.R.attr.chipMinTouchTargetSize,
            com.tools.town.video.map.camera.gps.R.attr.chipStartPadding,
            com.tools.town.video.map.camera.gps.R.attr.chipStrokeColor,
            com.tools.town.video.map.camera.gps.R.attr.chipStrokeWidth,
            com.tools.town.video.map.camera.gps.R.attr.chipSurfaceColor,
            com.airbnb.lottie.R.attr.closeIcon,
            com.tools.town.video.map.camera.gps.R.attr.closeIconEnabled,
            com.tools.town.video.map.camera.gps.R.attr.closeIconEndPadding,
            com.tools.town.video.map.camera.gps.R.attr.closeIconSize,
            com.tools.town.video.map.camera.gps.R.attr.closeIconStartPadding,
            com.tools.town.video.map.camera.gps.R.attr.closeIconTint,
            com.tools.town.video.map.camera.gps.R.attr.closeIconVisible,
            com.tools.town.video.map.camera.gps.R.attr.ensureMinTouchTargetSize,
            com.tools.town.video.map.camera.gps.R.attr.hideMotionSpec,
            com.tools.town.video.map.camera.gps.R.attr.iconEndPadding,
            com.tools.town.video.map.camera.gps.R.attr.iconStartPadding,
            com.karumi.dexter.R.attr.rippleColor,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearance,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearanceOverlay,
            com.tools.town.video.map.camera.gps.R.attr.showMotionSpec,
            com.tools.town.video.map.camera.gps.R.attr.textEndPadding,
            com.tools.town.video.map.camera.gps.R.attr.textStartPadding
    };

    /**
     * Both ids are app-level, at positions 0 and 1.
     */
    public static final int[] CLOCK_FACE_ATTRS = {
            com.tools.town.video.map.camera.gps.R.attr.clockFaceBackgroundColor,
            com.tools.town.video.map.camera.gps.R.attr.clockNumberTextColor
    };

    /**
     * materialCircleRadius sits at position 1 here but at position 0 in CIRCLE_RADIUS_ATTRS, so
     * the same attribute is read at a different index depending on the array used.
     */
    public static final int[] CLOCK_HAND_ATTRS = {
            com.tools.town.video.map.camera.gps.R.attr.clockHandColor,
            com.tools.town.video.map.camera.gps.R.attr.materialCircleRadius,
            com.tools.town.video.map.camera.gps.R.attr.selectorSize
    };

    /**
     * behavior_autoHide is at position 0 and behavior_autoShrink is at position 1.
     */
    public static final int[] FLOATING_BUTTON_ATTRS = {
            com.karumi.dexter.R.attr.behavior_autoHide,
            com.tools.town.video.map.camera.gps.R.attr.behavior_autoShrink
    };

    /**
     * Repeats only the first entry of FLOATING_BUTTON_ATTRS, so behavior_autoHide is at position 0
     * in both arrays.
     */
    public static final int[] AUTO_HIDE_ATTRS = {
            com.karumi.dexter.R.attr.behavior_autoHide
    };

    /**
     * Two platform foreground ids come first, and the single app-level id is at position 2.
     */
    public static final int[] FOREGROUND_ATTRS = {
            android.R.attr.foreground, android.R.attr.foregroundGravity,
            com.karumi.dexter.R.attr.foregroundInsidePadding
    };

    /**
     * inputType and popupElevation come from the platform, and the four simpleItem ids follow at
     * positions 2 to 5.
     */
    public static final int[] SIMPLE_DROPDOWN_ATTRS = {
            android.R.attr.inputType, android.R.attr.popupElevation,
            com.tools.town.video.map.camera.gps.R.attr.simpleItemLayout,
            com.tools.town.video.map.camera.gps.R.attr.simpleItemSelectedColor,
            com.tools.town.video.map.camera.gps.R.attr.simpleItemSelectedRippleColor,
            com.tools.town.video.map.camera.gps.R.attr.simpleItems
    };

    /**
     * The platform background and the four inset ids occupy positions 0 to 4, ahead of checkable
     * at 5. The same inset ids appear in MENU_ITEM_ATTRS at positions 0 to 3, one place earlier.
     */
    public static final int[] MATERIAL_BUTTON_ATTRS = {
            android.R.attr.background, android.R.attr.insetLeft,
            android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom,
            android.R.attr.checkable, com.airbnb.lottie.R.attr.backgroundTint,
            com.airbnb.lottie.R.attr.backgroundTintMode,
            com.tools.town.video.map.camera.gps.R.attr.cornerRadius,
            com.airbnb.lottie.R.attr.elevation, com.airbnb.lottie.R.attr.icon,
            com.tools.town.video.map.camera.gps.R.attr.iconGravity,
            com.tools.town.video.map.camera.gps.R.attr.iconPadding,
            com.tools.town.video.map.camera.gps.R.attr.iconSize,
            com.airbnb.lottie.R.attr.iconTint,
            com.airbnb.lottie.R.attr.iconTintMode, com.karumi.dexter.R.attr.rippleColor,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearance,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearanceOverlay,
            com.tools.town.video.map.camera.gps.R.attr.strokeColor,
            com.tools.town.video.map.camera.gps.R.attr.strokeWidth,
            com.tools.town.video.map.camera.gps.R.attr.toggleCheckedStateOnClick
    };

    /**
     * Holds three app-level ids and no platform attributes.
     */
    public static final int[] BUTTON_GROUP_ATTRS = {
            com.tools.town.video.map.camera.gps.R.attr.checkedButton,
            com.tools.town.video.map.camera.gps.R.attr.selectionRequired,
            com.tools.town.video.map.camera.gps.R.attr.singleSelection
    };

    /**
     * windowFullscreen is the only platform id and sits at position 0, ahead of the day, range and
     * year ids.
     */
    public static final int[] CALENDAR_ATTRS = {
            android.R.attr.windowFullscreen,
            com.tools.town.video.map.camera.gps.R.attr.dayInvalidStyle,
            com.tools.town.video.map.camera.gps.R.attr.daySelectedStyle,
            com.tools.town.video.map.camera.gps.R.attr.dayStyle,
            com.tools.town.video.map.camera.gps.R.attr.dayTodayStyle,
            com.tools.town.video.map.camera.gps.R.attr.nestedScrollable,
            com.tools.town.video.map.camera.gps.R.attr.rangeFillColor,
            com.tools.town.video.map.camera.gps.R.attr.yearSelectedStyle,
            com.tools.town.video.map.camera.gps.R.attr.yearStyle,
            com.tools.town.video.map.camera.gps.R.attr.yearTodayStyle
    };

    /**
     * The four platform inset ids come first, and itemTextColor, from a different R class, is last
     * at position 9.
     */
    public static final int[] MENU_ITEM_ATTRS = {
            android.R.attr.insetLeft,   android.R.attr.insetRight,
            android.R.attr.insetTop,    android.R.attr.insetBottom,
            com.tools.town.video.map.camera.gps.R.attr.itemFillColor,
            com.tools.town.video.map.camera.gps.R.attr.itemShapeAppearance,
            com.tools.town.video.map.camera.gps.R.attr.itemShapeAppearanceOverlay,
            com.tools.town.video.map.camera.gps.R.attr.itemStrokeColor,
            com.tools.town.video.map.camera.gps.R.attr.itemStrokeWidth,
            com.karumi.dexter.R.attr.itemTextColor
    };

    /**
     * buttonTint is at position 5 and useMaterialThemeColors is at position 10, between the
     * platform button id at 0 and the app-level error ids.
     */
    public static final int[] COMPOUND_BUTTON_ATTRS = {
            android.R.attr.button, com.tools.town.video.map.camera.gps.R.attr.buttonCompat,
            com.tools.town.video.map.camera.gps.R.attr.buttonIcon,
            com.tools.town.video.map.camera.gps.R.attr.buttonIconTint,
            com.tools.town.video.map.camera.gps.R.attr.buttonIconTintMode,
            com.airbnb.lottie.R.attr.buttonTint,
            com.tools.town.video.map.camera.gps.R.attr.centerIfNoTextEnabled,
            com.tools.town.video.map.camera.gps.R.attr.checkedState,
            com.tools.town.video.map.camera.gps.R.attr.errorAccessibilityLabel,
            com.tools.town.video.map.camera.gps.R.attr.errorShown,
            com.tools.town.video.map.camera.gps.R.attr.useMaterialThemeColors
    };

    /**
     * Holds the same two ids that sit at positions 5 and 10 in COMPOUND_BUTTON_ATTRS, but here
     * they are at 0 and 1.
     */
    public static final int[] CHECKBOX_TINT_ATTRS = {
            com.airbnb.lottie.R.attr.buttonTint,
            com.tools.town.video.map.camera.gps.R.attr.useMaterialThemeColors
    };

    /**
     * The shape pair that also appears inside BOTTOM_SHEET_ATTRS, CHIP_ATTRS,
     * MATERIAL_BUTTON_ATTRS and others, on its own at positions 0 and 1.
     */
    public static final int[] SHAPE_ATTRS = {
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearance,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearanceOverlay
    };

    /**
     * Carries two lineHeight ids from different R classes: the platform one at position 1 and an
     * app-level one at position 2. They are separate attributes with separate ids.
     */
    public static final int[] LINE_HEIGHT_ATTRS = {
            android.R.attr.letterSpacing, android.R.attr.lineHeight,
            com.airbnb.lottie.R.attr.lineHeight
    };

    /**
     * Differs from LINE_HEIGHT_ATTRS only at position 0, which holds textAppearance instead of
     * letterSpacing.
     */
    public static final int[] TEXT_LINE_HEIGHT_ATTRS = {
            android.R.attr.textAppearance, android.R.attr.lineHeight,
            com.airbnb.lottie.R.attr.lineHeight
    };

    public static final int[] CIRCLE_RADIUS_ATTRS = {
            com.tools.town.video.map.camera.gps.R.attr.materialCircleRadius
    };

    public static final int[] OVERLAP_TOP_ATTRS = {
            com.karumi.dexter.R.attr.behavior_overlapTop
    };

    /**
     * Each of the two groups gives an all-corners value first, then bottom-left, bottom-right,
     * top-left and top-right, at positions 0 to 4 and 5 to 9.
     */
    public static final int[] CARD_ATTRS = {
            com.tools.town.video.map.camera.gps.R.attr.cornerFamily,
            com.tools.town.video.map.camera.gps.R.attr.cornerFamilyBottomLeft,
            com.tools.town.video.map.camera.gps.R.attr.cornerFamilyBottomRight,
            com.tools.town.video.map.camera.gps.R.attr.cornerFamilyTopLeft,
            com.tools.town.video.map.camera.gps.R.attr.cornerFamilyTopRight,
            com.tools.town.video.map.camera.gps.R.attr.cornerSize,
            com.tools.town.video.map.camera.gps.R.attr.cornerSizeBottomLeft,
            com.tools.town.video.map.camera.gps.R.attr.cornerSizeBottomRight,
            com.tools.town.video.map.camera.gps.R.attr.cornerSizeTopLeft,
            com.tools.town.video.map.camera.gps.R.attr.cornerSizeTopRight
    };

    /**
     * Seven contentPadding ids fill positions 0 to 6, and the shape and stroke ids follow at 7 to
     * 10.
     */
    public static final int[] CONTENT_PADDING_ATTRS = {
            com.tools.town.video.map.camera.gps.R.attr.contentPadding,
            com.tools.town.video.map.camera.gps.R.attr.contentPaddingBottom,
            com.tools.town.video.map.camera.gps.R.attr.contentPaddingEnd,
            com.tools.town.video.map.camera.gps.R.attr.contentPaddingLeft,
            com.tools.town.video.map.camera.gps.R.attr.contentPaddingRight,
            com.tools.town.video.map.camera.gps.R.attr.contentPaddingStart,
            com.tools.town.video.map.camera.gps.R.attr.contentPaddingTop,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearance,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearanceOverlay,
            com.tools.town.video.map.camera.gps.R.attr.strokeColor,
            com.tools.town.video.map.camera.gps.R.attr.strokeWidth
    };

    /**
     * maxWidth is the only platform id, at position 0, and the shape pair ends the array at
     * positions 8 and 9.
     */
    public static final int[] SNACKBAR_ATTRS = {
            android.R.attr.maxWidth,
            com.tools.town.video.map.camera.gps.R.attr.actionTextColorAlpha,
            com.tools.town.video.map.camera.gps.R.attr.animationMode,
            com.tools.town.video.map.camera.gps.R.attr.backgroundOverlayColorAlpha,
            com.airbnb.lottie.R.attr.backgroundTint, com.airbnb.lottie.R.attr.backgroundTintMode,
            com.airbnb.lottie.R.attr.elevation, com.karumi.dexter.R.attr.maxActionInlineWidth,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearance,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearanceOverlay
    };

    /**
     * Twelve platform text ids fill positions 0 to 11 ahead of the app-level fontFamily at 12, so
     * the platform fontFamily at 10 and the app-level one at 12 are read as separate entries.
     */
    public static final int[] FONT_ATTRS = {
            android.R.attr.textSize, android.R.attr.typeface,
            android.R.attr.textStyle,       android.R.attr.textColor,
            android.R.attr.textColorHint,   android.R.attr.textColorLink,
            android.R.attr.shadowColor,     android.R.attr.shadowDx,
            android.R.attr.shadowDy,        android.R.attr.shadowRadius,
            android.R.attr.fontFamily,      android.R.attr.textFontWeight,
            com.airbnb.lottie.R.attr.fontFamily, com.airbnb.lottie.R.attr.fontVariationSettings,
            com.airbnb.lottie.R.attr.textAllCaps,
            com.tools.town.video.map.camera.gps.R.attr.textLocale
    };

    /**
     * Holds a single app-level id at position 0.
     */
    public static final int[] TEXT_INPUT_FOCUS_ATTRS = {
            com.tools.town.video.map.camera.gps.R.attr.textInputLayoutFocusedRectEnabled
    };

    /**
     * Seven platform ids, enabled through minEms, fill positions 0 to 6, and every entry after
     * them is app-level, ending with the three suffixText ids.
     */
    public static final int[] TEXT_INPUT_LAYOUT_ATTRS = {
            android.R.attr.enabled, android.R.attr.textColorHint,
            android.R.attr.maxWidth, android.R.attr.minWidth,
            android.R.attr.hint,     android.R.attr.maxEms,
            android.R.attr.minEms,
            com.tools.town.video.map.camera.gps.R.attr.boxBackgroundColor,
            com.tools.town.video.map.camera.gps.R.attr.boxBackgroundMode,
            com.tools.town.video.map.camera.gps.R.attr.boxCollapsedPaddingTop,
            com.tools.town.video.map.camera.gps.R.attr.boxCornerRadiusBottomEnd,
            com.tools.town.video.map.camera.gps.R.attr.boxCornerRadiusBottomStart,
            com.tools.town.video.map.camera.gps.R.attr.boxCornerRadiusTopEnd,
            com.tools.town.video.map.camera.gps.R.attr.boxCornerRadiusTopStart,
            com.tools.town.video.map.camera.gps.R.attr.boxStrokeColor,
            com.tools.town.video.map.camera.gps.R.attr.boxStrokeErrorColor,
            com.tools.town.video.map.camera.gps.R.attr.boxStrokeWidth,
            com.tools.town.video.map.camera.gps.R.attr.boxStrokeWidthFocused,
            com.karumi.dexter.R.attr.counterEnabled, com.karumi.dexter.R.attr.counterMaxLength,
            com.karumi.dexter.R.attr.counterOverflowTextAppearance,
            com.tools.town.video.map.camera.gps.R.attr.counterOverflowTextColor,
            com.karumi.dexter.R.attr.counterTextAppearance,
            com.tools.town.video.map.camera.gps.R.attr.counterTextColor,
            com.tools.town.video.map.camera.gps.R.attr.endIconCheckable,
            com.tools.town.video.map.camera.gps.R.attr.endIconContentDescription,
            com.tools.town.video.map.camera.gps.R.attr.endIconDrawable,
            com.tools.town.video.map.camera.gps.R.attr.endIconMode,
            com.tools.town.video.map.camera.gps.R.attr.endIconTint,
            com.tools.town.video.map.camera.gps.R.attr.endIconTintMode,
            com.tools.town.video.map.camera.gps.R.attr.errorContentDescription,
            com.karumi.dexter.R.attr.errorEnabled,
            com.tools.town.video.map.camera.gps.R.attr.errorIconDrawable,
            com.tools.town.video.map.camera.gps.R.attr.errorIconTint,
            com.tools.town.video.map.camera.gps.R.attr.errorIconTintMode,
            com.karumi.dexter.R.attr.errorTextAppearance,
            com.tools.town.video.map.camera.gps.R.attr.errorTextColor,
            com.tools.town.video.map.camera.gps.R.attr.expandedHintEnabled,
            com.tools.town.video.map.camera.gps.R.attr.helperText,
            com.tools.town.video.map.camera.gps.R.attr.helperTextEnabled,
            com.tools.town.video.map.camera.gps.R.attr.helperTextTextAppearance,
            com.tools.town.video.map.camera.gps.R.attr.helperTextTextColor,
            com.karumi.dexter.R.attr.hintAnimationEnabled, com.karumi.dexter.R.attr.hintEnabled,
            com.karumi.dexter.R.attr.hintTextAppearance,
            com.tools.town.video.map.camera.gps.R.attr.hintTextColor,
            com.karumi.dexter.R.attr.passwordToggleContentDescription,
            com.karumi.dexter.R.attr.passwordToggleDrawable,
            com.karumi.dexter.R.attr.passwordToggleEnabled, com.karumi.dexter.R.attr.passwordToggleTint,
            com.karumi.dexter.R.attr.passwordToggleTintMode,
            com.tools.town.video.map.camera.gps.R.attr.placeholderText,
            com.tools.town.video.map.camera.gps.R.attr.placeholderTextAppearance,
            com.tools.town.video.map.camera.gps.R.attr.placeholderTextColor,
            com.tools.town.video.map.camera.gps.R.attr.prefixText,
            com.tools.town.video.map.camera.gps.R.attr.prefixTextAppearance,
            com.tools.town.video.map.camera.gps.R.attr.prefixTextColor,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearance,
            com.tools.town.video.map.camera.gps.R.attr.shapeAppearanceOverlay,
            com.tools.town.video.map.camera.gps.R.attr.startIconCheckable,
            com.tools.town.video.map.camera.gps.R.attr.startIconContentDescription,
            com.tools.town.video.map.camera.gps.R.attr.startIconDrawable,
            com.tools.town.video.map.camera.gps.R.attr.startIconTint,
            com.tools.town.video.map.camera.gps.R.attr.startIconTintMode,
            com.tools.town.video.map.camera.gps.R.attr.suffixText,
            com.tools.town.video.map.camera.gps.R.attr.suffixTextAppearance,
            com.tools.town.video.map.camera.gps.R.attr.suffixTextColor
    };

    /**
     * textAppearance is read at position 0, ahead of the two enforce flags.
     */
    public static final int[] MATERIAL_THEME_ATTRS = {
            android.R.attr.textAppearance,
            com.tools.town.video.map.camera.gps.R.attr.enforceMaterialTheme,
            com.tools.town.video.map.camera.gps.R.attr.enforceTextAppearance
    };
    /**
     * Uppercase digit table indexed by a nibble value from 0 to 15, so index 10 gives 'A' and
     * index 15 gives 'F'.
     */
    public static final char[] HEX_DIGITS_UPPER =
            new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Lowercase digit table read by toHexString, where index 10 gives 'a' and index 15 gives 'f'.
     */
    public static final char[] HEX_DIGITS_LOWER =
            new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * A second instance distinct from INSTANCE; with no instance fields, the two behave the same.
     */
    public static final CodecUtils altInstance = new CodecUtils();
    /**
     * Created once when the class initializes, then shared by every caller that reads it.
     */
    public static final CodecUtils INSTANCE = new CodecUtils();

    /**
     * Writes two lowercase hex characters per byte, high nibble first, so the result is twice the
     * input length. For example, the bytes 0x0A and 0xFF give "0aff", and an empty array gives an
     * empty string. A null array throws NullPointerException at bytes.length.
     */
    public static String toHexString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        int pos = 0;
        for (byte b : bytes) {
            // Masking with 255 turns the signed byte into 0 to 255, so -1 becomes 255 and both
            // lookups below see only eight bits.
            int value = b & 255;
            // pos moves two output slots per byte: next is the low-nibble slot, and pos then jumps
            // past it.
            int next = pos + 1;
            char[] digits = HEX_DIGITS_LOWER;
            // value >>> 4 picks the high nibble, so 255 gives 15 ('f') and 10 gives 0 ('0').
            chars[pos] = digits[value >>> 4];
            pos = next + 1;
            chars[next] = digits[value & 15];
        }
        return new String(chars);
    }

    // Last five digits of the rounded value modulo 100000, left-padded with zeros.
    public static final String toFiveDigits(double d) {
        // d - floor(d / 100000) * 100000 is a floored remainder that stays non-negative even for
        // negative d. For example, 1234567 gives 34567 and -1 gives 99999. The result passes
        // through NameMapper.i before %d formats it with the default locale's digit characters.
        String string = String.format(Locale.getDefault(), "%d", NameMapper.i(d - (Math.floor(d / ((double) 100000)) * ((double) 100000)))
        );
        // v_2.k receives the formatted string together with text naming the call that produced it;
        // the same pattern follows the second format and the substring below.
        v_2.k(string, "format(locale, format, *args)");
        // Only strings shorter than five characters get the "00000" prefix, so "42" becomes
        // "0000042". Longer strings go unchanged to the cut below.
        if (string.length() < 5) {
            string = String.format("00000%s", string);
            v_2.k(string, "format(format, *args)");
        }
        // Keeping the last five characters completes the padding, so "0000042" yields "00042" and
        // "34567" stays "34567".
        String substring = string.substring(string.length() - 5);
        v_2.k(substring, "this as java.lang.String).substring(startIndex)");
        return substring;
    }

    /**
     * Reverses toHexString by reading two hex characters, in either case, per byte, so "0aFF"
     * gives {10, -1}. An empty string gives an empty array. An odd length throws
     * IllegalArgumentException before anything is parsed, and a pair that is not hex throws
     * NumberFormatException from Integer.parseInt.
     */
    public static byte[] hexToBytes(String hex) {
        int index = 0;
        int length = hex.length();
        if (length % 2 == 0) {
            byte[] bytes = new byte[(length / 2)];
            while (index < length) {
                int next = index + 2;
                // Each pair parses to 0 to 255, and the cast keeps the low eight bits, so "ff"
                // becomes 255 and then the byte -1. Slot index / 2 maps characters 0-1 to slot 0
                // and characters 2-3 to slot 1.
                bytes[index / 2] = (byte) Integer.parseInt(hex.substring(index, next), 16);
                index = next;
            }
            return bytes;
        }
        throw new IllegalArgumentException("Hex string has odd number of characters");
    }

    // C-style escaping; non-printable bytes become three-digit octal escapes.
    public static String escapeBytes(o6_2 bytes) {
        // Sized to bytes.h(), the same bound the loop runs to; octal and two-character escapes
        // grow the builder beyond that as needed.
        StringBuilder sb = new StringBuilder(bytes.h());
        for (int index = 0; index < bytes.h(); index++) {
            // value is a signed byte, so inputs 128 to 255 arrive as -128 to -1 and fail the value
            // > 126 test but pass value < 32.
            byte value = bytes.e(index);
            // The quote, apostrophe and backslash checks (34, 39, 92) come before the printable
            // branch, so these characters get a backslash instead of passing through as plain
            // text.
            if (value == 34) {
                sb.append("\\\"");
            } else if (value == 39) {
                sb.append("\\'");
            } else if (value == 92) {
                sb.append("\\\\");
            } else if (value == 7) {
                // Bytes 7 to 13 get named escapes. They are tested before the range check below,
                // which would otherwise render them in octal, e.g. 10 as \012 rather than \n.
                sb.append("\\a");
            } else if (value == 8) {
                sb.append("\\b");
            } else if (value == 12) {
                sb.append("\\f");
            } else if (value == 10) {
                sb.append("\\n");
            } else if (value == 13) {
                sb.append("\\r");
            } else if (value == 9) {
                sb.append("\\t");
            } else if (value == 11) {
                sb.append("\\v");
            } else if (value < 32 || value > 126) {
                // Byte 127 and all negative values land here along with the remaining control
                // bytes. Three octal digits taken from bits 6-7, 3-5 and 0-2 follow the backslash,
                // so 0 gives \000, 127 gives \177, -1 (0xFF) gives \377 and -128 (0x80) gives
                // \200.
                sb.append('\\');
                // The & 3 keeps only bits 6 and 7 of the byte, discarding the sign-extended high
                // bits that >>> shifts down from a negative int.
                sb.append((char) (((value >>> 6) & 3) + 48));
                sb.append((char) (((value >>> 3) & 7) + 48));
                sb.append((char) ((value & 7) + 48));
            } else {
                // Only 32 to 126 reach this branch, so the cast to char yields the matching ASCII
                // character.
                sb.append((char) value);
            }
        }
        return sb.toString();
    }

    /**
     * Maps 0 through 6 to 1 through 7, so 3 gives 4. Any other input, negative or 7 and above,
     * gives 0, so a 0 result comes back only for out-of-range input.
     */
    public static int toOneBased(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Goes through the call chain again on every call and returns whatever k() yields on the
     * object from ConfigManager.v.a_6(); nothing is cached here.
     */
    @Override
    public Object defaultValue() {
        // Reading SessionRegistry.b, a static field of a non-constant type, initializes
        // SessionRegistry if that has not happened yet, and this happens before ConfigManager.v is
        // read.
        Session session = SessionRegistry.b;
        ConfigManager instance = ConfigManager.v;
        return instance.a_6().k();
    }

    /**
     * Multiplies k_2.d(descriptor) by the float argument, which acts as a scale factor, and rounds
     * with Math.round, which rounds halves upward: 3 times 1.5 = 4.5 gives 5, while -2.5 gives -2.
     * The rounded number is boxed into the returned Object.
     */
    @Override
    public Object c(c_2 descriptor, float defaultValue) throws b_2 {
        return Math.round(k_2.d(descriptor) * defaultValue);
    }

    /**
     * Each call returns a new, empty LinkedHashMap, so callers never share one, and its keys
     * iterate in the order they were first inserted.
     */
    @Override
    public Object newMap() {
        return new LinkedHashMap<>();
    }
}
