/*
 * Starts a component by class name through AReflect. It constructs that class with the session,
 * then calls the class's public no-argument void launch method.
 */
package oracle.sysman.vt.olap;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OlapIntegrator
{

    public OlapIntegrator()
    {
    }

    public static void launch(VdbIDLSession session, String className)
    {
        AReflect reflect = null;
        Object obj = null;
        try
        {
            reflect = new AReflect(className);
            // The constructor's parameter type must be exactly the session's runtime class. Any
            // failure, including a null session, is only traced.
            obj = reflect.createObject(session, session.getClass().getName());
            reflect = new AReflect(obj);
            reflect.invokeMethod("launch");
        }
        catch(Exception exception)
        {
            VxxtTRACE.out(exception);
        }
    }
}
