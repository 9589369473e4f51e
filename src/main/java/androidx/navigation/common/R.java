package androidx.navigation.common;

public final class R {
    public static final class attr {
    }

    public static final class styleable {
        public static final int[] a = {16842960, 2130969012, 2130969079, 2130969093, 2130969313, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969688};
        public static final int[] b = {16842755, 16843245, 2130968659, 2130969578};
        public static final int[] c = {16844014, 2130968578, 2130969502, 2130970052};
        public static final int[] d = {2130969802};
        public static final int[] e = {16842753, 16842960, 2130969695};
    }
}
