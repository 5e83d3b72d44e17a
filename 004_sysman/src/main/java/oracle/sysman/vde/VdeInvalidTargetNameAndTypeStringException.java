/*
 * Checked exception with no message or cause, which only classes in this package can construct.
 */
package oracle.sysman.vde;

public class VdeInvalidTargetNameAndTypeStringException extends Exception
{   

    VdeInvalidTargetNameAndTypeStringException()
    {
    }
}
