package oracle.sysman.vdm;

/**
 * A page could not be sent.
 */
public class VdmPageSendException extends Exception
{
    /**
     * Holds the same text as getMessage().
     */
    public String reason;

    public VdmPageSendException(String p_sReason)
    {
        super(p_sReason);
        reason = p_sReason;
    }
}
