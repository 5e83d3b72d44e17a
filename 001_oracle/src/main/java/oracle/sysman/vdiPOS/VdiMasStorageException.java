/*
 * A checked exception whose message is also kept in the public reason field.
 */
package oracle.sysman.vdiPOS;

public class VdiMasStorageException extends Exception
{
    public String reason;

    public VdiMasStorageException() {;}

    public VdiMasStorageException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
