/*
 * Supplies the code editor's XML Schema language as one shared instance whose only keyword set is
 * the schema's element names, shown in the keyword style.
 */
package oracle.sysman.vtx;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Language;

/** The XML Schema language for the code editor: the names of the schema's elements. */
public class VtxXSD extends Language {
    /**
     * Names separated by newlines, handed to parseToArray to build the keyword set; a name added
     * here is highlighted as a keyword.
     */
    private static final String XSD_WORDS =
        "all\nannotation\nany\nanyAttribute\nappinfo\nattribute\nattributeGroup\nchoice\ncomplexContent\n"
        + "complexType\ndocumentation\nelement\nenumeration\nextension\nfield\nfractionDigits\ngroup\nimport\n"
        + "include\nkey\nkeyref\nlength\nlist\nmaxExclusive\nmaxInclusive\nmaxLength\nminExclusive\n"
        + "minInclusive\nminLength\nnotation\npattern\nredefine\nrestriction\nschema\nselector\nsequence\n"
        + "simpleContent\nsimpleType\ntotalDigits\nunion\nunique\nwhiteSpace";

    /**
     * Built once when the class loads; each getKeywordSets call wraps this same set in a new
     * array.
     */
    private static final KeywordSet s_keywords =
        new KeywordSet(parseToArray(XSD_WORDS), TextStyleMap.KEYWORD_STYLEKEY);
    private static final VtxXSD s_instance = new VtxXSD();

    protected VtxXSD() {
    }

    public static Language getLanguage() {
        return s_instance;
    }

    public KeywordSet[] getKeywordSets() {
        return new KeywordSet[] { s_keywords };
    }
}
