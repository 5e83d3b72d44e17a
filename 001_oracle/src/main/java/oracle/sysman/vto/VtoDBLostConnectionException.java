package oracle.sysman.vto;

/**
 * The connection to the database was lost; the message is the reason, with the Oracle error
 * number.
 */
public final class VtoDBLostConnectionException extends Exception
{
    /**
     * reason becomes the message. The Oracle error number is kept apart so callers can test it
     * without parsing text.
     */
    public VtoDBLostConnectionException(String reason, int oracleError)
    {
        super(reason);
        this.oracleError = oracleError;
    }

    public int getOracleErrorNumber()
    {
        return oracleError;
    }

    private int oracleError;
}
