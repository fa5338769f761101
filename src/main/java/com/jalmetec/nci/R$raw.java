/*
 * Maps each raw resource name of the app package to the int ID that Android resource calls such as
 * Resources.openRawResource(int) take; that call returns the file's bytes as an InputStream. Every
 * value has the form 0x7f05NNNN: the top byte 0x7f marks the app's own package, 0x05 is the
 * resource type shared by every field here, and the low 16 bits are the entry index. Callers read
 * a field and pass it on, and nothing here holds state or runs code.
 */
package com.jalmetec.nci;

/**
 * Holds only static final int constants, so each is a compile-time constant that Java copies into
 * every class that reads it; a changed value reaches only callers that are compiled again.
 */
public final class R$raw {
    /**
     * Indices climb by one from 0x0000 here to 0x0053 on the last field, 84 entries with no gap,
     * and follow the names sorted character by character; for example alread_three_hours (0x05)
     * follows alarm5 (0x04) because 'a' sorts before 'r'.
     */
    public static final int alarm1 = 0x7f050000;
    public static final int alarm2 = 0x7f050001;
    public static final int alarm3 = 0x7f050002;
    public static final int alarm4 = 0x7f050003;
    public static final int alarm5 = 0x7f050004;
    public static final int alread_three_hours = 0x7f050005;
    public static final int battery = 0x7f050006;
    public static final int chime = 0x7f050007;
    public static final int eight = 0x7f050008;
    public static final int five = 0x7f050009;
    public static final int four = 0x7f05000a;
    public static final int hundred = 0x7f05000b;
    public static final int ing100 = 0x7f05000c;
    public static final int ing1600 = 0x7f05000d;
    public static final int ing200 = 0x7f05000e;
    public static final int ing400 = 0x7f05000f;
    public static final int ing50 = 0x7f050010;
    public static final int ing800 = 0x7f050011;
    public static final int ingmiddle = 0x7f050012;
    public static final int ingminute = 0x7f050013;
    public static final int ingprefix = 0x7f050014;
    public static final int ingprefix1 = 0x7f050015;
    /**
     * Because digits compare one character at a time, ingprefix10 (0x16) up to ingprefix16 (0x1c)
     * sit between ingprefix1 (0x15) and ingprefix2 (0x1d), so adding 1 to ingprefix1 yields
     * ingprefix10, not ingprefix2; select these entries by name rather than by arithmetic on IDs.
     */
    public static final int ingprefix10 = 0x7f050016;
    public static final int ingprefix11 = 0x7f050017;
    public static final int ingprefix12 = 0x7f050018;
    public static final int ingprefix13 = 0x7f050019;
    public static final int ingprefix14 = 0x7f05001a;
    public static final int ingprefix15 = 0x7f05001b;
    public static final int ingprefix16 = 0x7f05001c;
    public static final int ingprefix2 = 0x7f05001d;
    public static final int ingprefix3 = 0x7f05001e;
    public static final int ingprefix4 = 0x7f05001f;
    public static final int ingprefix5 = 0x7f050020;
    public static final int ingprefix6 = 0x7f050021;
    public static final int ingprefix7 = 0x7f050022;
    public static final int ingprefix8 = 0x7f050023;
    public static final int ingprefix9 = 0x7f050024;
    public static final int ingprefixrecent = 0x7f050025;
    public static final int ingsecond = 0x7f050026;
    public static final int ingsuffix = 0x7f050027;
    /**
     * The suffix series repeats that layout: ingsuffix1 is 0x28, ingsuffix10 to ingsuffix16 take
     * 0x29 to 0x2f, and ingsuffix2 comes only at 0x30.
     */
    public static final int ingsuffix1 = 0x7f050028;
    public static final int ingsuffix10 = 0x7f050029;
    public static final int ingsuffix11 = 0x7f05002a;
    public static final int ingsuffix12 = 0x7f05002b;
    public static final int ingsuffix13 = 0x7f05002c;
    public static final int ingsuffix14 = 0x7f05002d;
    public static final int ingsuffix15 = 0x7f05002e;
    public static final int ingsuffix16 = 0x7f05002f;
    public static final int ingsuffix2 = 0x7f050030;
    public static final int ingsuffix3 = 0x7f050031;
    public static final int ingsuffix4 = 0x7f050032;
    public static final int ingsuffix5 = 0x7f050033;
    public static final int ingsuffix6 = 0x7f050034;
    public static final int ingsuffix7 = 0x7f050035;
    public static final int ingsuffix8 = 0x7f050036;
    public static final int ingsuffix9 = 0x7f050037;
    public static final int location_doing = 0x7f050038;
    public static final int location_sucussf = 0x7f050039;
    public static final int loginagain = 0x7f05003a;
    public static final int lost_gprs_resume_location = 0x7f05003b;
    public static final int low_power_and_closed = 0x7f05003c;
    public static final int million = 0x7f05003d;
    public static final int nine = 0x7f05003e;
    public static final int not_open_in_car = 0x7f05003f;
    public static final int one = 0x7f050040;
    public static final int rule1_prefix = 0x7f050041;
    public static final int rule1_suffix = 0x7f050042;
    public static final int rule2_middle = 0x7f050043;
    public static final int rule2_prefix = 0x7f050044;
    public static final int rule2_suffix = 0x7f050045;
    public static final int rule3no_prefix = 0x7f050046;
    public static final int rule3no_suffix = 0x7f050047;
    public static final int rule3yes_middle = 0x7f050048;
    public static final int rule3yes_prefix = 0x7f050049;
    public static final int rule3yes_suffix = 0x7f05004a;
    public static final int seven = 0x7f05004b;
    public static final int six = 0x7f05004c;
    public static final int ten = 0x7f05004d;
    public static final int thousand = 0x7f05004e;
    public static final int three = 0x7f05004f;
    public static final int two = 0x7f050050;
    public static final int welcome = 0x7f050051;
    public static final int xinhua_phone = 0x7f050052;
    public static final int zero = 0x7f050053;
}
