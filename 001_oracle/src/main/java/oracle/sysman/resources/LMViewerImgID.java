/*
 * Names the keys of the image bundle as string constants, so callers look up icons by name instead
 * of by a raw numeric string.
 */
package oracle.sysman.resources;

public interface LMViewerImgID
{

    /**
     * Same value as LMViewerMsgID.facility. A class implementing both interfaces cannot use
     * facility unqualified, because the reference would be ambiguous.
     */
    public static final String facility = "LMViewer";

    public static final String APPLICATION_ICON = "10";

    public static final String CATEGORY_ICON = "11";

    public static final String ABOUT_DIALOG_IMAGE = "12";

    public static final String SEARCH_OBJECT_CRITERIA_ONLY = "13";

    public static final String SEARCH_OBJECT_RESULTS_ONLY = "14";

    public static final String SEARCH_OBJECT_BOTH = "15";

    public static final String SEARCH_RESULTS_EXPAND = "16";

    public static final String SEARCH_RESULTS_CONTRACT = "17";

    public static final String DICTIONARY_ICON = "18";
}
