/*
 * Message-only subtype, so handlers for VxnBootstrapException also catch it.
 */
package oracle.sysman.vxn;

public class VxnPortBoundException extends VxnBootstrapException
{
    public VxnPortBoundException(String message)
    {
        super(message);
    }
}
