package oracle.sysman.vto.vtol.repmgr;

import java.lang.reflect.Constructor;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Makes the client objects of the replication tool by class name: an existing object from its
 * name, or a new one to be created. A class that cannot be loaded or made gives null.
 */
public class RMUtility
{
  /**
   * The object of the given class named name, made with its (String, VdbIDLSession, int,
   * VboDBServer) constructor.
   */
  public static VtoObject createVtoObject(String name, String className, VdbIDLSession session,
                                          VboDBServer server)
  {
    return _create(className, new Class[] { String.class, VdbIDLSession.class, Integer.TYPE,
                                            VboDBServer.class },
                   new Object[] { name, session, new Integer(0), server });
  }

  /**
   * A new object of the given class, made with its (VdbIDLSession, VboDBServer) constructor.
   */
  public static VtoObject createVtoObject(String className, VdbIDLSession session,
                                          VboDBServer server)
  {
    return _create(className, new Class[] { VdbIDLSession.class, VboDBServer.class },
                   new Object[] { session, server });
  }

  private static VtoObject _create(String className, Class[] types, Object[] args)
  {
    try
    {
      Constructor c = VxxReflect.findConstructor(Class.forName(className).getConstructors(), types);
      if (c == null)
      {
        VxxtTRACE.out("RMUtility.createVtoObject: no such constructor in " + className);
        return null;
      }
      return (VtoObject) c.newInstance(args);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("RMUtility.createVtoObject: " + className + ": " + e);
      return null;
    }
  }
}
