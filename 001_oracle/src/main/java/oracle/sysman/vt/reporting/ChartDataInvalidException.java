package oracle.sysman.vt.reporting;

/**
 * Exception thrown by chart creation routines.
 */
public class ChartDataInvalidException extends Exception
{
    
    /**
     * Instantiates a new chart data invalid exception.
     */
    public ChartDataInvalidException()
    {
        // Every message starts with "ChartDataInvalid" so the cause stays recognisable after a
        // detail is appended.
        super("ChartDataInvalid");
    }

    /**
     * Instantiates a new chart data invalid exception.
     * 
     * @param msg
     *            the msg
     */
    public ChartDataInvalidException(String msg)
    {
        super("ChartDataInvalid " + msg);
    }
}
