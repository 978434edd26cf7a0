package com.melnoro.skin.black;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int windowBackground = 0x7f030000;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int db_item_radius = 0x7f020000;

        private dimen() {
        }
    }

    public static final class color {
        public static final int add_key_color_consume = 0x7f010000;
        public static final int add_key_color_income = 0x7f010001;
        public static final int colorAccent = 0x7f010002;
        public static final int colorAccentDark = 0x7f010003;
        public static final int colorAccentTransparent = 0x7f010004;
        public static final int colorBackground = 0x7f010005;
        public static final int colorControlNormal = 0x7f010006;
        public static final int colorNotData = 0x7f010007;
        public static final int colorPrimary = 0x7f010008;
        public static final int colorPrimaryDark = 0x7f010009;
        public static final int colorPrimaryDarkReverse = 0x7f01000a;
        public static final int colorPrimaryReverse = 0x7f01000b;
        public static final int colorPrimaryTransparent = 0x7f01000c;
        public static final int colorTabBackgroundSelect = 0x7f01000d;
        public static final int colorTextPrimary = 0x7f01000e;
        public static final int colorTextSecondary = 0x7f01000f;
        public static final int colorTextTilePrimary = 0x7f010010;
        public static final int color_balance = 0x7f010011;
        public static final int dialogMskBackground = 0x7f010012;
        public static final int dialogWindowBackground = 0x7f010013;
        public static final int divider = 0x7f010014;
        public static final int drawWindowBackground = 0x7f010015;
        public static final int iconBackgroundSelect = 0x7f010016;
        public static final int itemColorBackground = 0x7f010017;
        public static final int itemColorBackgroundSelect = 0x7f010018;
        public static final int itemColorBackgroundSelectDark = 0x7f010019;
        public static final int list_divider_color = 0x7f01001a;
        public static final int maskWindowBackground = 0x7f01001b;
        public static final int navigation_item_tint = 0x7f01001c;
        public static final int radio_button_selected_color = 0x7f01001d;
        public static final int radio_button_unselected_color = 0x7f01001e;
        public static final int statusBarColor = 0x7f01001f;
        public static final int transparent_gray = 0x7f010020;
        public static final int windowBackground = 0x7f010021;

        private color() {
        }
    }
}
