/*
 * Holds a fixed set of public int constants named after view and layout parts, with no methods.
 * Every field except dataBinding gets its value in its own declaration, so each of those is a
 * compile-time constant that the compiler copies straight into any class that reads it.
 */
package androidx.databinding.o;

public final class a_2 {
    public static final int action_container = 2131296309;
    public static final int action_divider = 2131296311;
    public static final int action_image = 2131296312;
    public static final int action_text = 2131296319;
    public static final int actions = 2131296320;
    public static final int async = 2131296332;
    public static final int blocking = 2131296337;
    public static final int bottom = 2131296338;
    public static final int chronometer = 2131296418;
    /**
     * Declared without an initializer and set only in the static block, so this is not a
     * compile-time constant. Callers read the stored value when the class is initialized instead
     * of having it copied into their own code.
     */
    public static final int dataBinding;
    public static final int end = 2131296510;
    public static final int forever = 2131296543;
    public static final int icon = 2131296574;
    public static final int icon_group = 2131296576;
    public static final int info = 2131296595;
    public static final int italic = 2131296612;
    public static final int left = 2131296657;
    public static final int line1 = 2131296659;
    public static final int line3 = 2131296660;
    public static final int none = 2131296745;
    public static final int normal = 2131296746;
    public static final int notification_background = 2131296747;
    public static final int notification_main_column = 2131296749;
    public static final int notification_main_column_container = 2131296750;
    public static final int right = 2131296799;
    public static final int right_icon = 2131296801;
    public static final int right_side = 2131296802;
    public static final int start = 2131296866;
    public static final int tag_transition_group = 2131296881;
    public static final int tag_unhandled_key_event_manager = 2131296882;
    public static final int tag_unhandled_key_listeners = 2131296883;
    public static final int text = 2131296888;
    public static final int text2 = 2131296889;
    public static final int time = 2131296902;
    public static final int title = 2131296903;
    public static final int top = 2131296907;

    static {
        // A final static field must be assigned exactly once before class initialization ends, so
        // this block is the only place it can be set.
        dataBinding = 2131296449;
    }
}
