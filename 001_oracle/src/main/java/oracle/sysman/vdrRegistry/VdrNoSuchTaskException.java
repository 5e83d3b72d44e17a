/*
 * CORBA user exception naming, in strTask, the task that could not be found.
 */
package oracle.sysman.vdrRegistry;

public final class VdrNoSuchTaskException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String strTask;

    public VdrNoSuchTaskException() {;}

    public VdrNoSuchTaskException(String strTask) {
        this.strTask = strTask;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        // Text comes from the helper's Any form; the Throwable message stays unset.
        any = org.omg.CORBA.ORB.init().create_any();
        VdrNoSuchTaskExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
