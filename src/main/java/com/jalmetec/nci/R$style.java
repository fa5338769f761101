/*
 * Maps each style resource name of the app package to an int ID of the form 0x7f0bNNNN, with type
 * byte 0x0b, for use where Android takes a style or theme ID, such as Activity.setTheme(int) or
 * the Dialog(Context, int) constructor.
 */
package com.jalmetec.nci;

public final class R$style {
    public static final int AnimBottom = 0x7f0b0015;
    /**
     * AppBaseTheme and AppTheme hold the two lowest indices, 0x00 and 0x01, while Dialog holds the
     * highest, 0x19; the 26 fields span 0x00 to 0x19.
     */
    public static final int AppBaseTheme = 0x7f0b0000;
    public static final int AppTheme = 0x7f0b0001;
    public static final int Dialog = 0x7f0b0019;
    public static final int MyCustomDialog = 0x7f0b0016;
    public static final int MyDialog = 0x7f0b0013;
    public static final int ReturnTheme = 0x7f0b0006;
    public static final int ShareDialog = 0x7f0b0005;
    public static final int Theme = 0x7f0b000e;
    public static final int ThemeForBottom = 0x7f0b0011;
    public static final int Theme_AudioDialog = 0x7f0b0018;
    public static final int Transparent_AlertDialog = 0x7f0b0017;
    public static final int UndoBar = 0x7f0b0007;
    public static final int UndoBarButton = 0x7f0b0009;
    public static final int UndoBarMessage = 0x7f0b0008;
    public static final int applicant_label_style = 0x7f0b0012;
    public static final int applicant_style = 0x7f0b0014;
    public static final int background_style = 0x7f0b000d;
    public static final int bangclepay_keyboard_dialog = 0x7f0b0004;
    public static final int bangclepay_keyboard_ff = 0x7f0b0003;
    public static final int bklistDialog = 0x7f0b000f;
    public static final int iPone_dialogbg = 0x7f0b000b;
    public static final int noAnimation = 0x7f0b0010;
    public static final int pager_padding = 0x7f0b000a;
    public static final int pay_dialog = 0x7f0b0002;
    public static final int tool_style = 0x7f0b000c;
}
