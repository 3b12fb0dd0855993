package com.quavozo.holihdwallpaper;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int ambamaa_maa=0x7f020000;
        public static final int ambemaa=0x7f020001;
        public static final int brahminimaa=0x7f020002;
        public static final int brahminimataji_maa=0x7f020003;
        public static final int chamundama_maa=0x7f020004;
        public static final int chamundamaa=0x7f020005;
        public static final int durgaa_maa=0x7f020006;
        public static final int durgamaa=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int jmd=0x7f020009;
        public static final int kali_maa=0x7f02000a;
        public static final int kalimaa=0x7f02000b;
        public static final int laxmimaa=0x7f02000c;
        public static final int laxmimaa_maa=0x7f02000d;
        public static final int logo=0x7f02000e;
        public static final int logo1=0x7f02000f;
        public static final int logo2=0x7f020010;
        public static final int mariamman_maa=0x7f020011;
        public static final int mariammanmaa=0x7f020012;
        public static final int padmavati_maa=0x7f020013;
        public static final int padmavatimaa=0x7f020014;
        public static final int sarashwati_maa=0x7f020015;
        public static final int sarashwatimaa=0x7f020016;
        public static final int shaktimaa=0x7f020017;
        public static final int shaktimaa_maa=0x7f020018;
        public static final int ss=0x7f020019;
        public static final int vaishnodevi_maa=0x7f02001a;
        public static final int vaishnodevimaa=0x7f02001b;
    }
    public static final class id {
        public static final int action_settings=0x7f09000d;
        public static final int adView=0x7f09000c;
        public static final int button1=0x7f090000;
        public static final int button10=0x7f090009;
        public static final int button11=0x7f09000a;
        public static final int button2=0x7f090001;
        public static final int button3=0x7f090002;
        public static final int button4=0x7f090003;
        public static final int button5=0x7f090004;
        public static final int button6=0x7f090005;
        public static final int button7=0x7f090006;
        public static final int button8=0x7f090007;
        public static final int button9=0x7f090008;
        public static final int imageView1=0x7f09000b;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_mainone=0x7f030001;
        public static final int activity_setw=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int aartifor=0x7f040000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070003;
        public static final int CustomTitleBarTheme=0x7f070001;
        public static final int titleBarBackgroundStyle=0x7f070002;
    }
}
