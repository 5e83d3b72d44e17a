package oracle.sysman.vdm;

/**
 * The mail server could not take a notification.
 */
public class VdmEmailServerException extends Exception
{
    /**
     * Holds the same text as getMessage().
     */
    public String reason;

    public VdmEmailServerException(String p_sReason)
    {
        super(p_sReason);
        reason = p_sReason;
    }
}
