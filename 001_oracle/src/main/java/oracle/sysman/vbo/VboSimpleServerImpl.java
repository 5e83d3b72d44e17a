/*
 * Runs a simple VBO object server on top of FactoryImpl. Its three lookups delegate to the
 * FactoryImpl server-object getters, cast the result to VboObject, and rethrow
 * InitFailureException as VboInitFailureException. createIDLObject wraps the implementation in a
 * _tie_VboSimpleServer, and main starts the factory and then blocks until console input arrives.
 * Release requests, whether through release or releaseObject, end in the superclass releaseObject.
 */
package oracle.sysman.vbo;

import java.io.IOException;

import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.FactoryImpl;
import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboSimpleServerImpl extends FactoryImpl implements VboSimpleServerOperations {
    protected Factory createIDLObject(FactoryOperations f) {
        return new _tie_VboSimpleServer((VboSimpleServerOperations) f);
    }

    public VboObject getExistingObject(String objectClass, String objectName, int v)
            throws VxxClassNotFoundException,
              VxxInstantiationException,
              VxxIllegalAccessException, VboInitFailureException {

        VboObject ret = null;

        try {
            ret = (VboObject) super.getExistingServerObject(objectClass,
                    objectName, v);
        }

        catch (InitFailureException e) {
            // Only the reason is carried over: the error code becomes 0 and the data array is
            // empty, so callers never see the original error code here.
            throw new VboInitFailureException(0,
                    e.reason, new String[]{ });
        }

        return ret;
    }

    public VboObject getObjectForCreate(String objectClass)
            throws VxxClassNotFoundException, VxxInstantiationException,
              VxxIllegalAccessException, VboInitFailureException {

        VboObject ret = null;

        try {
            ret = (VboObject) super.getServerObjectForCreate(objectClass);
        }

        catch (InitFailureException e) {
            throw new VboInitFailureException(0,
                    e.reason, new String[]{ });
        }

        return ret;
    }

    public VboObject getObjectForCreateLike(String objectClass, String likeName)
            throws VxxClassNotFoundException, VxxInstantiationException,
              VxxIllegalAccessException, VboInitFailureException {

        VboObject ret = null;

        try {
            ret = (VboObject) super.getServerObjectForCreateLike(objectClass,
                    likeName);
        }

        catch (InitFailureException e) {
            throw new VboInitFailureException(0,
                    e.reason, new String[]{ });
        }

        return ret;
    }

    protected void initServer() throws Exception {
            super.initFactory();
    }

    public static void main(String[] args) {
        VboSimpleServerImpl ti = new VboSimpleServerImpl();

        try {
            ti.initServer();
        } catch (VxxoNameServiceException ne) {
            VxxtTRACE.out("Could not find the COSNaming service.  Aborting.", 16);
            return;
        } catch (Exception e) {
            VxxtTRACE.stackTrace();
        }

        VxxtTRACE.out("" + ti + " is ready.");
        VxxtTRACE.out("Hit ENTER to exit");
        try {
            // Keeps reading standard input until a byte greater than zero arrives, which keeps
            // main running until the user presses ENTER.
            while (true) {
                if (System.in.read() > 0) {
                    break;
                }
            }
        } catch (IOException e) {
            VxxtTRACE.stackTrace();
        }
    }

    public void release(VboObject ref) {
        VxxtTRACE.out("VboSimpleServer.release called");
        // Calls the superclass releaseObject directly, because this class's final releaseObject
        // routes back into release and would loop without end.
        super.releaseObject(ref);
    }

    /**
     * Overrides the FactoryImpl entry point so that releases coming through the generic factory
     * path also pass through release and its trace.
     */
    public final void releaseObject(ServerObject ref) {
        this.release((VboObject)ref);
    }
}
