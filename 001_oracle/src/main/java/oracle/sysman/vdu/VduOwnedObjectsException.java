/*
 * CORBA user exception carrying one principal, the owned objects grouped by manager, and a reason
 * text.
 */
package oracle.sysman.vdu;

public final class VduOwnedObjectsException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String principal;
    public VduMgrOwnedObject[] objectSeq;
    public String reason;

    public VduOwnedObjectsException() {;}

    public VduOwnedObjectsException(String principal, VduMgrOwnedObject[] objectSeq, String reason) {
        this.principal = principal;
        this.objectSeq = objectSeq;
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        // Printed through the helper's Any form; the Throwable message stays unset.
        any = org.omg.CORBA.ORB.init().create_any();
        VduOwnedObjectsExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
