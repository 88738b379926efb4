package com.garberia.supernutritionist;

public final class R {

    public static final class anim {
        public static final int push_left_in = 2130968576;
        public static final int push_left_out = 2130968577;
        public static final int push_right_in = 2130968578;
        public static final int push_right_out = 2130968579;
    }

    public static final class attr {
        public static final int backgroundColor = 2130771968;
        public static final int backgroundTransparent = 2130771970;
        public static final int textColor = 2130771969;
    }

    public static final class drawable {
        public static final int about = 2130837504;
        public static final int about_clicked = 2130837505;
        public static final int background = 2130837506;
        public static final int cover = 2130837507;
        public static final int icon = 2130837508;
        public static final int p1 = 2130837509;
        public static final int p2 = 2130837510;
        public static final int p3 = 2130837511;
        public static final int p4 = 2130837512;
        public static final int shape = 2130837513;
        public static final int shape2 = 2130837514;
    }

    public static final class id {
        public static final int IbtnAbout = 2131165265;
        public static final int IbtnEnter = 2131165264;
        public static final int RelativeLayout01 = 2131165231;
        public static final int ScrollView01 = 2131165232;
        public static final int Spinner01 = 2131165187;
        public static final int Text1 = 2131165207;
        public static final int Text2 = 2131165209;
        public static final int Text3 = 2131165221;
        public static final int Text4 = 2131165211;
        public static final int TextView01 = 2131165192;
        public static final int TextView02 = 2131165190;
        public static final int TextView04 = 2131165193;
        public static final int adView = 2131165184;
        public static final int calories = 2131165197;
        public static final int carbohydrate = 2131165199;
        public static final int count1_back = 2131165195;
        public static final int count1_count = 2131165194;
        public static final int count1_search = 2131165189;
        public static final int count1_weight = 2131165191;
        public static final int count2_btn1 = 2131165218;
        public static final int count2_btn2 = 2131165219;
        public static final int count2_heavy = 2131165216;
        public static final int count2_height = 2131165210;
        public static final int count2_level = 2131165212;
        public static final int count2_light = 2131165214;
        public static final int count2_middle = 2131165215;
        public static final int count2_resoult = 2131165217;
        public static final int count2_rest = 2131165213;
        public static final int count2_weight = 2131165208;
        public static final int count3_age = 2131165220;
        public static final int count3_btn1 = 2131165234;
        public static final int count3_btn2 = 2131165235;
        public static final int count3_female = 2131165224;
        public static final int count3_heavy = 2131165229;
        public static final int count3_level = 2131165226;
        public static final int count3_light = 2131165227;
        public static final int count3_male = 2131165223;
        public static final int count3_middle = 2131165228;
        public static final int count3_planlose = 2131165230;
        public static final int count3_resoult = 2131165233;
        public static final int count3_sex = 2131165222;
        public static final int count3_weight = 2131165225;
        public static final int fat = 2131165203;
        public static final int item1_1 = 2131165237;
        public static final int item1_10 = 2131165246;
        public static final int item1_11 = 2131165247;
        public static final int item1_12 = 2131165248;
        public static final int item1_13 = 2131165249;
        public static final int item1_14 = 2131165250;
        public static final int item1_15 = 2131165251;
        public static final int item1_16 = 2131165252;
        public static final int item1_17 = 2131165253;
        public static final int item1_18 = 2131165254;
        public static final int item1_19 = 2131165255;
        public static final int item1_2 = 2131165238;
        public static final int item1_20 = 2131165256;
        public static final int item1_21 = 2131165257;
        public static final int item1_22 = 2131165258;
        public static final int item1_23 = 2131165259;
        public static final int item1_24 = 2131165260;
        public static final int item1_25 = 2131165261;
        public static final int item1_26 = 2131165262;
        public static final int item1_3 = 2131165239;
        public static final int item1_4 = 2131165240;
        public static final int item1_5 = 2131165241;
        public static final int item1_6 = 2131165242;
        public static final int item1_7 = 2131165243;
        public static final int item1_8 = 2131165244;
        public static final int item1_9 = 2131165245;
        public static final int item_code = 2131165236;
        public static final int item_title = 2131165263;
        public static final int llayout = 2131165266;
        public static final int protein = 2131165201;
        public static final int resoult_add = 2131165205;
        public static final int resoult_del = 2131165206;
        public static final int search_type = 2131165185;
        public static final int t1 = 2131165196;
        public static final int t2 = 2131165198;
        public static final int t3 = 2131165200;
        public static final int t4 = 2131165204;
        public static final int t_4 = 2131165202;
        public static final int temp = 2131165186;
        public static final int tempEdit = 2131165188;
        public static final int tv = 2131165268;
        public static final int vFlipper = 2131165267;
        public static final int wbabout = 2131165269;
    }

    public static final class layout {
        public static final int foodcalc_count1 = 2130903040;
        public static final int foodcalc_count1_resoult = 2130903041;
        public static final int foodcalc_count2 = 2130903042;
        public static final int foodcalc_count3 = 2130903043;
        public static final int list_item = 2130903044;
        public static final int list_item1 = 2130903045;
        public static final int list_item2 = 2130903046;
        public static final int list_item3 = 2130903047;
        public static final int main = 2130903048;
        public static final int setbar_bg = 2130903049;
        public static final int showcontent = 2130903050;
        public static final int showlist = 2130903051;
        public static final int showlist1 = 2130903052;
        public static final int showlist2 = 2130903053;
        public static final int webabout = 2130903054;
    }

    public static final class raw {
        public static final int android_foods = 2131034112;
    }

    public static final class string {
        public static final int app_name = 2131099649;
        public static final int hello = 2131099648;
    }

    public static final class styleable {
        public static final int[] net_youmi_android_AdView = {R.attr.backgroundColor, R.attr.textColor, R.attr.backgroundTransparent};
        public static final int net_youmi_android_AdView_backgroundColor = 0;
        public static final int net_youmi_android_AdView_backgroundTransparent = 2;
        public static final int net_youmi_android_AdView_textColor = 1;
    }
}
