package oracle.mtg.migration;

import java.util.ListResourceBundle;

/**
 * Resource bundle holding the current version and build labels.
 */
public class VersionInfoRes extends ListResourceBundle {
    /**
     * VersionInfo parses CURRENT_VERSION as an int, so that value must stay numeric text.
     */
    static final Object[][] contents = {
        { "CURRENT_VERSION", "92010"},
        { "CURRENT_VERSION_LABEL", "Release 9.2.0.1.0 Production"},
        { "CURRENT_BUILD_NUMBER_LABEL", "( Build 20020308 )"}
    };

    public Object[][] getContents() { return contents; }
}
