package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Korean bundle for VtXDBMsgID, holding the same four keys as the other locales.
 */
public class VtXDBMsg_ko extends ListResourceBundle
    implements VtXDBMsgID
{
    /**
     * Spaces inside the escaped strings are literal and appear in the displayed text.
     */
    static final Object[][] contents =
    {
        {"3000", "XML \uB370\uC774\uD130\uBCA0\uC774\uC2A4"},
        {"3001", "\uAD6C\uC131"},
        {"3002", "\uB9AC\uC18C\uC2A4"},
        {"3003", "XML \uC2A4\uD0A4\uB9C8"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
