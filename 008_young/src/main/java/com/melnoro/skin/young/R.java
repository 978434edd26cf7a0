package com.melnoro.skin.young;

public final class R {
    private R() {}

    public static final class bool {
        public static final int use_dark_status_blue = 0x7f010000;

        private bool() {
        }
    }

    public static final class color {
        public static final int add_key_color_consume = 0x7f020000;
        public static final int add_key_color_income  = 0x7f020001;
        public static final int colorAccent           = 0x7f020002;
        public static final int colorAccentDark       = 0x7f020003;
        public static final int colorAccentTransparent = 0x7f020004;
        public static final int colorBackground       = 0x7f020005;
        public static final int colorControlNormal    = 0x7f020006;
        public static final int colorNotData          = 0x7f020007;
        public static final int colorPrimary          = 0x7f020008;
        public static final int colorPrimaryDark      = 0x7f020009;
        public static final int colorPrimaryDarkReverse = 0x7f02000a;
        public static final int colorPrimaryReverse   = 0x7f02000b;
        public static final int colorPrimaryTransparent = 0x7f02000c;
        public static final int colorTabBackgroundSelect = 0x7f02000d;
        public static final int colorTextPrimary      = 0x7f02000e;
        public static final int colorTextSecondary    = 0x7f02000f;
        public static final int colorTextTilePrimary  = 0x7f020010;
        public static final int color_balance         = 0x7f020011;
        public static final int dialogMskBackground   = 0x7f020012;
        public static final int dialogWindowBackground = 0x7f020013;
        public static final int divider               = 0x7f020014;
        public static final int drawWindowBackground  = 0x7f020015;
        public static final int iconBackgroundSelect  = 0x7f020016;
        public static final int itemColorBackground   = 0x7f020017;
        public static final int itemColorBackgroundSelect = 0x7f020018;
        public static final int itemColorBackgroundSelectDark = 0x7f020019;
        public static final int list_divider_color    = 0x7f02001a;
        public static final int maskWindowBackground  = 0x7f02001b;
        public static final int radio_button_selected_color = 0x7f02001c;
        public static final int radio_button_unselected_color = 0x7f02001d;
        public static final int statusBarColor        = 0x7f02001e;
        public static final int transparent_gray      = 0x7f02001f;
        public static final int windowBackground      = 0x7f020020;

        private color() {
        }
    }

    public static final class dimen {
        public static final int db_item_radius        = 0x7f030000;
        public static final int dp_10                 = 0x7f030001;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int windowBackground      = 0x7f040000;

        private drawable() {
        }
    }
}
