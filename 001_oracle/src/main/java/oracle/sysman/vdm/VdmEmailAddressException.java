package oracle.sysman.vdm;

/**
 * The e-mail address of a notification is not usable.
 */
public class VdmEmailAddressException extends Exception
{
    /**
     * Holds the same text as getMessage().
     */
    public String reason;

    public VdmEmailAddressException(String p_sReason)
    {
        super(p_sReason);
        reason = p_sReason;
    }
}
