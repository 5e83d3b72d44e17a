/*
 * Checked exception that keeps its reason text both as the message and in the reason field.
 */
package oracle.sysman.vdm;

public class VdmServiceConnectException extends Exception
{
    protected String reason;
    
    public VdmServiceConnectException( String p_sReason )
    {
        super(p_sReason);
        reason = p_sReason;
    }
}
