package com.talnobex.components.se;

public final class R {
    private R() {
    }

    public static final class integer {

        public static final int revision = 2131427355;

        private integer() {
        }
    }

    public static final class raw {

        public static final int lta = 2131821031;

        public static final int mwgetat = 2131821034;

        public static final int sdta = 2131821036;

        private raw() {
        }
    }

    public static final class string {

        public static final int branch = 2131889889;

        private string() {
        }
    }
}
