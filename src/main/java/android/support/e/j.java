/*
 * Declares a holder of named int identifier constants, grouped in the nested class a, with no
 * methods or instances. Most fields are initialized inline, which makes them compile-time
 * constants that other classes copy into their own code when compiled. Three are assigned in a
 * static initializer instead, so they are not constant variables: readers fetch them from this
 * class at run time, which triggers its class initialization on first use.
 */
package android.support.e;

public final class j {

    /**
     * Every field is public, static and final, so a value can be read but never reassigned once
     * the class is initialized.
     */
    public static final class a {
        public static final int action_container = 2131296271;
        public static final int action_divider = 2131296273;
        public static final int action_image = 2131296274;
        public static final int action_text = 2131296281;
        public static final int actions = 2131296282;
        public static final int async = 2131296291;
        public static final int blocking = 2131296294;
        public static final int chronometer = 2131296303;
        public static final int forever = 2131296335;
        public static final int ghost_view = 2131296336;
        public static final int icon = 2131296342;
        public static final int icon_group = 2131296343;
        public static final int info = 2131296347;
        public static final int italic = 2131296348;
        public static final int line1 = 2131296354;
        public static final int line3 = 2131296355;
        public static final int normal = 2131296377;
        public static final int notification_background = 2131296378;
        public static final int notification_main_column = 2131296379;
        public static final int notification_main_column_container = 2131296380;
        public static final int parent_matrix = 2131296384;
        public static final int right_icon = 2131296391;
        public static final int right_side = 2131296392;
        public static final int save_image_matrix = 2131296393;
        /**
         * Declared without an initializer, so Java requires the static block below to assign it
         * exactly once.
         */
        public static final int save_non_transition_alpha;
        public static final int save_scale_type = 2131296395;
        public static final int tag_transition_group = 2131296434;
        public static final int tag_unhandled_key_event_manager = 2131296435;
        public static final int tag_unhandled_key_listeners = 2131296436;
        public static final int text = 2131296437;
        public static final int text2 = 2131296438;
        public static final int time = 2131296455;
        public static final int title = 2131296456;
        public static final int transition_current_scene;
        public static final int transition_layout_save;
        public static final int transition_position = 2131296465;
        public static final int transition_scene_layoutid_cache = 2131296466;
        public static final int transition_transform = 2131296467;

        static {
            // These are the only assignments in the static block; leaving one out would not
            // compile, because a blank final must be definitely assigned.
            save_non_transition_alpha = 2131296394;
            transition_current_scene = 2131296463;
            transition_layout_save = 2131296464;
        }
    }
}
