/*
 * Checked exception that carries only a message string, nothing else.
 */
package oracle.sysman.vxn;

public class VxnServiceNotFoundException extends Exception
{
    public VxnServiceNotFoundException(String message)
    {
        super(message);
    }
}
