/*
 * Checked exception that carries only a message string.
 */
package oracle.sysman.vxn;

public class VxnBadHostException extends Exception
{
    public VxnBadHostException(String message)
    {
        super(message);
    }
}
