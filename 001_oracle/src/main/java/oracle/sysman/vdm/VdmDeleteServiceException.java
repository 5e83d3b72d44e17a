package oracle.sysman.vdm;

/**
 * A notification service could not be deleted.
 */
public class VdmDeleteServiceException extends Exception
{
    /**
     * Holds the same text as getMessage().
     */
    public String reason;

    public VdmDeleteServiceException(String p_sReason)
    {
        super(p_sReason);
        reason = p_sReason;
    }
}
