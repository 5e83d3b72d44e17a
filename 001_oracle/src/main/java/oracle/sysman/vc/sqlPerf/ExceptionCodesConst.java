package oracle.sysman.vc.sqlPerf;

/**
 * Holds constants only. Any implementer must also be a VisiBroker CORBA object.
 */
public interface ExceptionCodesConst extends com.inprise.vbroker.CORBA.Object{
    /**
     * Values fall in two ranges, 1000 to 1004 and 1500 to 1511. A new code should not reuse an
     * existing number.
     */
    public static final int SQLSYNTAX = (int)1000;
    public static final int PLANTABLEACCESS = (int)1001;
    public static final int UNDERLYINGOBJECT = (int)1002;
    public static final int CALLBACK_CANCELED = (int)1003;
    public static final int REPORT_GENERATION_FAILED = (int)1004;
    public static final int UNEXPLAINEDSQL = (int)1500;
    public static final int NETWORKERROR = (int)1501;
    public static final int SQLERROR = (int)1502;
    public static final int TRANSACTIONERROR = (int)1503;
    public static final int CLIENTNOTREGISTERED = (int)1504;
    public static final int INVALIDINPUT = (int)1505;
    public static final int EMPTY_LAUNCH_CONTEXT = (int)1506;
    public static final int MALFORMED_CREDENTIALS = (int)1507;
    public static final int INEXPLICABLE_COMMAND = (int)1508;
    public static final int NO_SQL_TEXT = (int)1509;
    public static final int MALFORMED_PLAN = (int)1510;
/**
<BR>         for exceptions that result from unplanned or unacceptable
<BR>         situations
 @constant UNEXPECTED_ERROR
 */
    public static final int UNEXPECTED_ERROR = (int)1511;
}
