package com.melnoro.skin_shallot;

public final class R {

    private R() {
    }

    public static final class bool {
        private bool() {
        }

        public static final int use_dark_status = 2130771968;
    }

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

        public static final int amber100 = 2130837537;

        public static final int amber200 = 2130837538;

        public static final int amber300 = 2130837539;

        public static final int amber400 = 2130837540;

        public static final int amber50 = 2130837541;

        public static final int amber500 = 2130837542;

        public static final int amber600 = 2130837543;

        public static final int amber700 = 2130837544;

        public static final int amber800 = 2130837545;

        public static final int amber900 = 2130837546;

        public static final int ambera100 = 2130837547;

        public static final int ambera200 = 2130837548;

        public static final int ambera400 = 2130837549;

        public static final int ambera700 = 2130837550;

        public static final int blue100 = 2130837551;

        public static final int blue200 = 2130837552;

        public static final int blue300 = 2130837553;

        public static final int blue400 = 2130837554;

        public static final int blue50 = 2130837555;

        public static final int blue500 = 2130837556;

        public static final int blue600 = 2130837557;

        public static final int blue700 = 2130837558;

        public static final int blue800 = 2130837559;

        public static final int blue900 = 2130837560;

        public static final int bluea100 = 2130837561;

        public static final int bluea200 = 2130837562;

        public static final int bluea400 = 2130837563;

        public static final int bluea700 = 2130837564;

        public static final int bluegrey100 = 2130837565;

        public static final int bluegrey200 = 2130837566;

        public static final int bluegrey300 = 2130837567;

        public static final int bluegrey400 = 2130837568;

        public static final int bluegrey50 = 2130837569;

        public static final int bluegrey500 = 2130837570;

        public static final int bluegrey600 = 2130837571;

        public static final int bluegrey700 = 2130837572;

        public static final int bluegrey800 = 2130837573;

        public static final int bluegrey900 = 2130837574;

        public static final int brown100 = 2130837575;

        public static final int brown200 = 2130837576;

        public static final int brown300 = 2130837577;

        public static final int brown400 = 2130837578;

        public static final int brown50 = 2130837579;

        public static final int brown500 = 2130837580;

        public static final int brown600 = 2130837581;

        public static final int brown700 = 2130837582;

        public static final int brown800 = 2130837583;

        public static final int brown900 = 2130837584;

        public static final int cyan100 = 2130837585;

        public static final int cyan200 = 2130837586;

        public static final int cyan300 = 2130837587;

        public static final int cyan400 = 2130837588;

        public static final int cyan50 = 2130837589;

        public static final int cyan500 = 2130837590;

        public static final int cyan600 = 2130837591;

        public static final int cyan700 = 2130837592;

        public static final int cyan800 = 2130837593;

        public static final int cyan900 = 2130837594;

        public static final int cyana100 = 2130837595;

        public static final int cyana200 = 2130837596;

        public static final int cyana400 = 2130837597;

        public static final int cyana700 = 2130837598;

        public static final int deeporange100 = 2130837599;

        public static final int deeporange200 = 2130837600;

        public static final int deeporange300 = 2130837601;

        public static final int deeporange400 = 2130837602;

        public static final int deeporange50 = 2130837603;

        public static final int deeporange500 = 2130837604;

        public static final int deeporange600 = 2130837605;

        public static final int deeporange700 = 2130837606;

        public static final int deeporange800 = 2130837607;

        public static final int deeporange900 = 2130837608;

        public static final int deeporangea100 = 2130837609;

        public static final int deeporangea200 = 2130837610;

        public static final int deeporangea400 = 2130837611;

        public static final int deeporangea700 = 2130837612;

        public static final int deeppurple100 = 2130837613;

        public static final int deeppurple200 = 2130837614;

        public static final int deeppurple300 = 2130837615;

        public static final int deeppurple400 = 2130837616;

        public static final int deeppurple50 = 2130837617;

        public static final int deeppurple500 = 2130837618;

        public static final int deeppurple600 = 2130837619;

        public static final int deeppurple700 = 2130837620;

        public static final int deeppurple800 = 2130837621;

        public static final int deeppurple900 = 2130837622;

        public static final int deeppurplea100 = 2130837623;

        public static final int deeppurplea200 = 2130837624;

        public static final int deeppurplea400 = 2130837625;

        public static final int deeppurplea700 = 2130837626;

        public static final int green100 = 2130837627;

        public static final int green200 = 2130837628;

        public static final int green300 = 2130837629;

        public static final int green400 = 2130837630;

        public static final int green50 = 2130837631;

        public static final int green500 = 2130837632;

        public static final int green600 = 2130837633;

        public static final int green700 = 2130837634;

        public static final int green800 = 2130837635;

        public static final int green900 = 2130837636;

        public static final int greena100 = 2130837637;

        public static final int greena200 = 2130837638;

        public static final int greena400 = 2130837639;

        public static final int greena700 = 2130837640;

        public static final int grey100 = 2130837641;

        public static final int grey1000 = 2130837642;

        public static final int grey200 = 2130837643;

        public static final int grey300 = 2130837644;

        public static final int grey400 = 2130837645;

        public static final int grey50 = 2130837646;

        public static final int grey500 = 2130837647;

        public static final int grey600 = 2130837648;

        public static final int grey700 = 2130837649;

        public static final int grey800 = 2130837650;

        public static final int grey900 = 2130837651;

        public static final int indigo100 = 2130837652;

        public static final int indigo200 = 2130837653;

        public static final int indigo300 = 2130837654;

        public static final int indigo400 = 2130837655;

        public static final int indigo50 = 2130837656;

        public static final int indigo500 = 2130837657;

        public static final int indigo600 = 2130837658;

        public static final int indigo700 = 2130837659;

        public static final int indigo800 = 2130837660;

        public static final int indigo900 = 2130837661;

        public static final int indigoa100 = 2130837662;

        public static final int indigoa200 = 2130837663;

        public static final int indigoa400 = 2130837664;

        public static final int indigoa700 = 2130837665;

        public static final int lightblue100 = 2130837666;

        public static final int lightblue200 = 2130837667;

        public static final int lightblue300 = 2130837668;

        public static final int lightblue400 = 2130837669;

        public static final int lightblue50 = 2130837670;

        public static final int lightblue500 = 2130837671;

        public static final int lightblue600 = 2130837672;

        public static final int lightblue700 = 2130837673;

        public static final int lightblue800 = 2130837674;

        public static final int lightblue900 = 2130837675;

        public static final int lightbluea100 = 2130837676;

        public static final int lightbluea200 = 2130837677;

        public static final int lightbluea400 = 2130837678;

        public static final int lightbluea700 = 2130837679;

        public static final int lightgreen100 = 2130837680;

        public static final int lightgreen200 = 2130837681;

        public static final int lightgreen300 = 2130837682;

        public static final int lightgreen400 = 2130837683;

        public static final int lightgreen50 = 2130837684;

        public static final int lightgreen500 = 2130837685;

        public static final int lightgreen600 = 2130837686;

        public static final int lightgreen700 = 2130837687;

        public static final int lightgreen800 = 2130837688;

        public static final int lightgreen900 = 2130837689;

        public static final int lightgreena100 = 2130837690;

        public static final int lightgreena200 = 2130837691;

        public static final int lightgreena400 = 2130837692;

        public static final int lightgreena700 = 2130837693;

        public static final int lime100 = 2130837694;

        public static final int lime200 = 2130837695;

        public static final int lime300 = 2130837696;

        public static final int lime400 = 2130837697;

        public static final int lime50 = 2130837698;

        public static final int lime500 = 2130837699;

        public static final int lime600 = 2130837700;

        public static final int lime700 = 2130837701;

        public static final int lime800 = 2130837702;

        public static final int lime900 = 2130837703;

        public static final int limea100 = 2130837704;

        public static final int limea200 = 2130837705;

        public static final int limea400 = 2130837706;

        public static final int limea700 = 2130837707;

        public static final int orange100 = 2130837708;

        public static final int orange200 = 2130837709;

        public static final int orange300 = 2130837710;

        public static final int orange400 = 2130837711;

        public static final int orange50 = 2130837712;

        public static final int orange500 = 2130837713;

        public static final int orange600 = 2130837714;

        public static final int orange700 = 2130837715;

        public static final int orange800 = 2130837716;

        public static final int orange900 = 2130837717;

        public static final int orangea100 = 2130837718;

        public static final int orangea200 = 2130837719;

        public static final int orangea400 = 2130837720;

        public static final int orangea700 = 2130837721;

        public static final int pink100 = 2130837722;

        public static final int pink200 = 2130837723;

        public static final int pink300 = 2130837724;

        public static final int pink400 = 2130837725;

        public static final int pink50 = 2130837726;

        public static final int pink500 = 2130837727;

        public static final int pink600 = 2130837728;

        public static final int pink700 = 2130837729;

        public static final int pink800 = 2130837730;

        public static final int pink900 = 2130837731;

        public static final int pinka100 = 2130837732;

        public static final int pinka200 = 2130837733;

        public static final int pinka400 = 2130837734;

        public static final int pinka700 = 2130837735;

        public static final int purple100 = 2130837736;

        public static final int purple200 = 2130837737;

        public static final int purple300 = 2130837738;

        public static final int purple400 = 2130837739;

        public static final int purple50 = 2130837740;

        public static final int purple500 = 2130837741;

        public static final int purple600 = 2130837742;

        public static final int purple700 = 2130837743;

        public static final int purple800 = 2130837744;

        public static final int purple900 = 2130837745;

        public static final int purplea100 = 2130837746;

        public static final int purplea200 = 2130837747;

        public static final int purplea400 = 2130837748;

        public static final int purplea700 = 2130837749;

        public static final int red100 = 2130837750;

        public static final int red200 = 2130837751;

        public static final int red300 = 2130837752;

        public static final int red400 = 2130837753;

        public static final int red50 = 2130837754;

        public static final int red500 = 2130837755;

        public static final int red600 = 2130837756;

        public static final int red700 = 2130837757;

        public static final int red800 = 2130837758;

        public static final int red900 = 2130837759;

        public static final int reda100 = 2130837760;

        public static final int reda200 = 2130837761;

        public static final int reda400 = 2130837762;

        public static final int reda700 = 2130837763;

        public static final int teal100 = 2130837764;

        public static final int teal200 = 2130837765;

        public static final int teal300 = 2130837766;

        public static final int teal400 = 2130837767;

        public static final int teal50 = 2130837768;

        public static final int teal500 = 2130837769;

        public static final int teal600 = 2130837770;

        public static final int teal700 = 2130837771;

        public static final int teal800 = 2130837772;

        public static final int teal900 = 2130837773;

        public static final int teala100 = 2130837774;

        public static final int teala200 = 2130837775;

        public static final int teala400 = 2130837776;

        public static final int teala700 = 2130837777;

        public static final int yellow100 = 2130837778;

        public static final int yellow200 = 2130837779;

        public static final int yellow300 = 2130837780;

        public static final int yellow400 = 2130837781;

        public static final int yellow50 = 2130837782;

        public static final int yellow500 = 2130837783;

        public static final int yellow600 = 2130837784;

        public static final int yellow700 = 2130837785;

        public static final int yellow800 = 2130837786;

        public static final int yellow900 = 2130837787;

        public static final int yellowa100 = 2130837788;

        public static final int yellowa200 = 2130837789;

        public static final int yellowa400 = 2130837790;

        public static final int yellowa700 = 2130837791;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int db_item_radius = 2130903040;

        public static final int dp_10 = 2130903041;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int windowBackground = 2130968576;
    }
}
