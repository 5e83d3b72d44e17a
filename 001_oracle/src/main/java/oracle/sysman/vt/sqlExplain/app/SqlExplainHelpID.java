package oracle.sysman.vt.sqlExplain.app;

/**
 * The help IDs for this application.
 */
public class SqlExplainHelpID
{
    /*
     * Help IDs for the main window and its views.
     */
    public static final String HELPBOOK_NAME             = "vmq_grex";
    /**
     * These topic IDs belong to the help book named above; each names one window or view.
     */
    public static final String HELPBOOK_TOPICMAIN        = "vmq_grexmain_window";
    public static final String HELPBOOK_TOPICGRAPHICAL   = "vmq_grexgraphical_view";
    public static final String HELPBOOK_TOPICTABULAR     = "vmq_grextabular_view";

    /*
     * Help ID for selecting the issuer.
     */
    public static final String HELPBOOK_TOPICSELECTISSUER = "vmq_grexselect_issuer";
}
