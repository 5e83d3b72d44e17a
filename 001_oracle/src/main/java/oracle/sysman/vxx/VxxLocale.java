package oracle.sysman.vxx;

import java.util.Locale;

/** Turns a locale string such as "en_US" (as Locale.toString gives it) back into a Locale. */
public final class VxxLocale {
    private VxxLocale() {
    }

    public static Locale getLocale(String s) {
        if (s == null || s.length() == 0)
            return Locale.getDefault();
        // Limit 3 keeps underscores in the variant: "ja_JP_JP_x" gives language ja, country JP,
        // variant "JP_x".
        String[] p = s.split("_", 3);
        if (p.length == 1)
            return new Locale(p[0]);
        if (p.length == 2)
            return new Locale(p[0], p[1]);
        return new Locale(p[0], p[1], p[2]);
    }
}
