package oracle.sysman.vd.euser.esm.Esms.common;

/**
 * EsmsEnterpriseException is thrown whenever an Enterprise Security
 * error is detected.
 *
 * Optional hints may be provided to assist in calling the correct
 * Enterprise Security API. All hints are only suggestions. Developers
 * should also be prepared to check every Enterprise Security return
 * value for errors.
 */
public class EsmsEnterpriseException extends Exception {
    public static int ESMS_UNKNOWN    		= -1;
    public static int ESMS_CONNECT_REQUIRED 	= 0;
    public static int ESMS_NODATA   		= 1;
    public static int ESMS_REFUSED    		= 2;
    public static int ESMS_CONFIG     		= 3;
    public static int ESMS_FATAL     		= 4;
    public static int ESMS_OPEN_WALLET_NEEDED   = 5;
    public static int ESMS_OPEN_WALLET_FAILED   = 6;
    /**
     * Equals the count of hints 0 through 6. Raise it when a hint constant is added, or the
     * constructor stores the new hint as ESMS_UNKNOWN.
     */
    private static int ESMS_NUMHINTS   		= 7;

    public String reason= "";
    public int    hint  = ESMS_UNKNOWN;

    /**
     * Default constructor
     */
    public EsmsEnterpriseException() {
    }

    /**
     * Constructor
     *
     * @param _reason exception description
     */
    public EsmsEnterpriseException(String _reason) {
        super(_reason);
        this.reason = _reason;
        this.hint = ESMS_UNKNOWN;
    }

    /**
     * Constructor
     *
     * @param _reason exception description
     * @param _hint one of the ESMS_ hint values; values out of range
     * are stored as ESMS_UNKNOWN
     */
    public EsmsEnterpriseException(String _reason, int _hint) {
        super(_reason);
        this.reason = _reason;
        // Only the upper bound is checked. 7 or more becomes ESMS_UNKNOWN, while any value below
        // 7, negatives included, is stored as given.
        if (_hint < ESMS_NUMHINTS) {
            this.hint = _hint;
        } else {
            this.hint = ESMS_UNKNOWN;
        }
    }

}
