package com.oblevan.android.app.a20110712163;

public final class R {
    public static final class array {
        public static final int question=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int about_background=0x7f020000;
        public static final int about_hover=0x7f020001;
        public static final int about_hover_button=0x7f020002;
        public static final int about_link=0x7f020003;
        public static final int about_link_button=0x7f020004;
        public static final int area_kong=0x7f020005;
        public static final int back_hover=0x7f020006;
        public static final int back_link=0x7f020007;
        public static final int background=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int leku_background=0x7f02000a;
        public static final int main_background=0x7f02000b;
        public static final int more_hover=0x7f02000c;
        public static final int more_link=0x7f02000d;
        public static final int query_hover=0x7f02000e;
        public static final int query_link=0x7f02000f;
        public static final int question_bottom_background=0x7f020010;
        public static final int result_background=0x7f020011;
        public static final int result_bottom_background=0x7f020012;
        public static final int start_hover=0x7f020013;
        public static final int start_link=0x7f020014;
        public static final int touming=0x7f020015;
    }
    public static final class id {
        public static final int abount_return_btn=0x7f060000;
        public static final int about_test_btn=0x7f060009;
        public static final int choose_question_content=0x7f060010;
        public static final int inner_question_line_layout=0x7f06000d;
        public static final int loading_main_layout=0x7f060002;
        public static final int loading_sub_layout=0x7f060003;
        public static final int more_layout=0x7f060007;
        public static final int more_test_btn=0x7f060008;
        public static final int quelinear=0x7f06000b;
        public static final int question_abandon_btn=0x7f060012;
        public static final int question_next_btn=0x7f060013;
        public static final int question_radiogroup=0x7f06000f;
        public static final int result_question_content=0x7f060017;
        public static final int result_return_btn=0x7f060018;
        public static final int scroll_question_tv=0x7f06000c;
        public static final int scroll_result_question=0x7f060016;
        public static final int start_calculate_btn=0x7f060001;
        public static final int start_layout=0x7f060005;
        public static final int start_test_btn=0x7f060006;
        public static final int test_menu_layout=0x7f060004;
        public static final int test_question_layout=0x7f06000a;
        public static final int test_result_layout=0x7f060014;
        public static final int test_result_ll=0x7f060015;
        public static final int tv_bottom_content=0x7f060011;
        public static final int tv_question_title=0x7f06000e;
    }
    public static final class layout {
        public static final int leku_about_layout=0x7f030000;
        public static final int loading_test_layout=0x7f030001;
        public static final int test_menu_layout=0x7f030002;
        public static final int test_question_layout=0x7f030003;
        public static final int test_result_layout=0x7f030004;
    }
    public static final class string {
        public static final int ad_id=0x7f040004;
        public static final int answers=0x7f040003;
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int title=0x7f040002;
    }
}
