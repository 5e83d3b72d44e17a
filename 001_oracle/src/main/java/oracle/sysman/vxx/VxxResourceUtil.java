package oracle.sysman.vxx;

import java.net.URL;
import java.util.Locale;

/** Finds the best localized variant of a resource beside a class. */
public final class VxxResourceUtil {
    private VxxResourceUtil() {
    }

    /**
     * For "help/index.html" and the locale de_DE, tries help/index_de_DE.html, help/index_de.html
     * and help/index.html, and gives the first found (or null).
     */
    public static URL getLocalizedResource(Class cls, String name) {
        Locale l = Locale.getDefault();
        int dot = name.lastIndexOf('.');
        int slash = name.lastIndexOf('/');
        // dot > slash keeps a dot in a directory name from counting as an extension: "v1.2/readme"
        // has none.
        String base = dot > slash ? name.substring(0, dot) : name;
        String ext = dot > slash ? name.substring(dot) : "";
        // With no country, the first candidate becomes "help/index_de_.html", which simply misses.
        String[] candidates = { base + "_" + l.getLanguage() + "_" + l.getCountry() + ext,
                base + "_" + l.getLanguage() + ext, name };
        for (int i = 0; i < candidates.length; i++) {
            URL url = cls.getResource(candidates[i]);
            if (url != null)
                return url;
        }
        return null;
    }
}
