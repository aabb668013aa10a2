package cz.quatano.autofill;

public final class R {
    public static final class dimen {
        public static final int autofill_header_elevation = 0x7f07004e;
    }

    public static final class layout {
        public static final int activity_autofill = 0x7f0d00b2;
        public static final int holder_autofill = 0x7f0d014a;
    }

    public static final class id {
        public static final int bottom_sheet = 0x7f0a0086;
        public static final int data = 0x7f0a019a;
        public static final int data_header = 0x7f0a01a1;
        public static final int error = 0x7f0a0203;
        public static final int layout = 0x7f0a031b;
        public static final int loading = 0x7f0a0362;
        public static final int primaryLine = 0x7f0a0422;
        public static final int recyclerView = 0x7f0a044c;
        public static final int secondaryLine = 0x7f0a04a1;
    }
}
