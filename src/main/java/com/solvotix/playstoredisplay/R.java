package com.solvotix.playstoredisplay;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int DisableApp=0x7f080003;
        public static final int EnableApp=0x7f080000;
        public static final int RebootPromptText=0x7f080001;
        public static final int action_settings=0x7f080002;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int reboot_activity=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int back=0x7f05000b;
        public static final int button_reboot=0x7f05000e;
        public static final int completedDiologMsg=0x7f050010;
        public static final int disable_app=0x7f050004;
        public static final int dialogMsg=0x7f050009;
        public static final int dialogTitle=0x7f050008;
        public static final int dialogWaitMsg=0x7f050011;
        public static final int enable_app=0x7f050003;
        public static final int hello_world=0x7f050002;
        public static final int loseMsg=0x7f05000c;
        public static final int ok=0x7f050007;
        public static final int playStoreIsDisplay=0x7f050005;
        public static final int playStoreIsUnDisplay=0x7f050006;
        public static final int powerDown=0x7f05000a;
        public static final int rebooting=0x7f05000f;
        public static final int waitPlease=0x7f05000d;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
