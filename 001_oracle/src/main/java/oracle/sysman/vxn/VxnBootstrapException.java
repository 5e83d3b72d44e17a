/*
 * Checked exception with a message; VxnPortBoundException extends it.
 */
package oracle.sysman.vxn;

public class VxnBootstrapException extends Exception
{
    public VxnBootstrapException(String message)
    {
        super(message);
    }
}
