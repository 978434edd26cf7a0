package com.melnoro.skin.red;

public final class R {
    private R() {}

    /**
     * Bool resources.
     */
    public static final class bool {
        public static final int use_dark_status_blue = 2130771968;

        private bool() {}
    }

    /**
     * Color resources.
     */
    public static final class color {

        private color() {
        }

        public static final int add_key_color_consume = 2130837504;
        public static final int add_key_color_income = 2130837505;
        public static final int colorAccent = 2130837506;
        public static final int colorAccentDark = 2130837507;
        public static final int colorAccentTransparent = 2130837508;
        public static final int colorBackground = 2130837509;
        public static final int colorControlNormal = 2130837510;
        public static final int colorNotData = 2130837511;
        public static final int colorPrimary = 2130837512;
        public static final int colorPrimaryDark = 2130837513;
        public static final int colorPrimaryDarkReverse = 2130837514;
        public static final int colorPrimaryReverse = 2130837515;
        public static final int colorPrimaryTransparent = 2130837516;
        public static final int colorTabBackgroundSelect = 2130837517;
        public static final int colorTextPrimary = 2130837518;
        public static final int colorTextSecondary = 2130837519;
        public static final int colorTextTilePrimary = 2130837520;
        public static final int color_balance = 2130837521;
        public static final int dialogMskBackground = 2130837522;
        public static final int dialogWindowBackground = 2130837523;
        public static final int divider = 2130837524;
        public static final int drawWindowBackground = 2130837525;
        public static final int iconBackgroundSelect = 2130837526;
        public static final int itemColorBackground = 2130837527;
        public static final int itemColorBackgroundSelect = 2130837528;
        public static final int itemColorBackgroundSelectDark = 2130837529;
        public static final int list_divider_color = 2130837530;
        public static final int maskWindowBackground = 2130837531;
        public static final int radio_button_selected_color = 2130837532;
        public static final int radio_button_unselected_color = 2130837533;
        public static final int statusBarColor = 2130837534;
        public static final int transparent_gray = 2130837535;
        public static final int windowBackground = 2130837536;
    }

    /**
     * Dimen resources.
     */
    public static final class dimen {
        public static final int db_item_radius = 2130903040;
        public static final int dp_10 = 2130903041;

        private dimen() {}
    }

    /**
     * Drawable resources.
     */
    public static final class drawable {
        public static final int windowBackground = 2130968576;

        private drawable() {}
    }
}
