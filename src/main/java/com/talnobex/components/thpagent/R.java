package com.talnobex.components.thpagent;

public final class R {
    private R() {
    }

    public static final class integer {

        public static final int revision;

        static {
            revision = 2131427355;
        }

        private integer() {
        }
    }

    public static final class raw {

        public static final int lta;

        public static final int mwgetat;

        public static final int sdta;

        static {
            lta = 2131821031;
            mwgetat = 2131821034;
            sdta = 2131821036;
        }

        private raw() {
        }
    }

    public static final class string {

        public static final int branch;

        static {
            branch = 2131889889;
        }

        private string() {
        }
    }
}
