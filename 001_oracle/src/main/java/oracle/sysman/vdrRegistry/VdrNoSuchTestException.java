/*
 * CORBA user exception naming, in strTest, the test that could not be found.
 */
package oracle.sysman.vdrRegistry;

public final class VdrNoSuchTestException extends org.omg.CORBA.UserException
    implements java.io.Serializable
{
    public String strTest;

    public VdrNoSuchTestException() {;}

    public VdrNoSuchTestException(String strTest) {
        this.strTest = strTest;
    }

    public String toString() {
        org.omg.CORBA.Any any;

        // Text comes from the helper's Any form; the Throwable message stays unset.
        any = org.omg.CORBA.ORB.init().create_any();
        VdrNoSuchTestExceptionHelper.insert(any, this);
        return any.toString();
    } //-- toString
}
