package oracle.sysman.vt.slr;

/**
 * Constants only: report type names and status values kept as strings in report properties.
 */
public class SlrReport {
    //~ Static fields/initializers ---------------------------------------------

  //availability report type
  public static final String SLR_AVAIL_REPORT_TYPE = "oracle_sysman_report_slr_avail";
  
    // The report types associated with SLR
    public static final String SLR_REPORT_TYPE = "oracle_sysman_report_slr";
    public static final String SLR_RT_REPORT_TYPE =
        "oracle_sysman_report_slr_rt";

    // Some report status value definitions in the props
    public static final String SLR_RT_THRESHOLD_VIOLATION_NONE_SPECIFIED = "0";
    /**
     * Threshold values run 0 to 3 and match the ordinals of ThresholdStatus, from UNSPECIFIED to
     * ALERT.
     */
    public static final String SLR_RT_THRESHOLD_VIOLATION_NONE = "1";
    public static final String SLR_RT_THRESHOLD_VIOLATION_WARNING = "2";
    public static final String SLR_RT_THRESHOLD_VIOLATION_ALERT = "3";
    /**
     * Status values are inverted compared with a plain zero-success code: "1" means success and
     * "0" means failure.
     */
    public static final String SLR_RT_STATUS_SUCCESS = "1";
    public static final String SLR_RT_STATUS_FAILURE = "0";
}
