package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cdvpoqd = 2144927842;
        public static final int cdvpoqe = 2144927843;
        public static final int cdvpoqg = 2144927845;
        public static final int cdvpoqh = 2144927846;
        public static final int cdvpoqj = 2144927848;
        public static final int cdvpoqf = 2144927844;
        public static final int cdvpost = 2144927910;
        public static final int cdvposu = 2144927911;
        public static final int cdvposv = 2144927912;
        public static final int cdvposw = 2144927913;
        public static final int cdvposs = 2144927909;
        public static final int cdvpoqi = 2144927847;

        private attr() {
        }
    }

    public static final class color {
        public static final int cdvppkw = 2145058858;
        public static final int cdvppkx = 2145058859;
        public static final int cdvppkz = 2145058861;
        public static final int cdvppky = 2145058860;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cdvpprx = 2145124429;
        public static final int cdvppry = 2145124430;
        public static final int cdvpprz = 2145124431;

        private dimen() {
        }
    }

    public static final class style {
        public static final int cdvprhv_cdvprie = 2145714188;
        public static final int cdvprqd = 2145714357;
        public static final int cdvprqe_cdvprqg = 2145714359;
        public static final int cdvprqe_cdvprqf = 2145714358;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2144927842, 2144927843, 2144927844, 2144927845, 2144927846, 2144927847, 2144927909, 2144927910, 2144927911, 2144927912, 2144927913};

        private styleable() {
        }
    }
}
