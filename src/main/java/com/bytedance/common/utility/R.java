package com.bytedance.common.utility;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int mohist_utility_large_pad_min_height = 2131166183;

        public static final int mohist_utility_large_pad_min_width = 2131166184;
        private dimen() {
        }
    }

    public static final class string {
        public static final int hours_ago = 2131820730;

        public static final int just_now = 2131820774;

        public static final int minutes_ago = 2131820943;
        private string() {
        }
    }
}
