/*
 * Creates server objects by reflection and hands back their tie wrappers: each entry point builds
 * an instance of "<className>Impl", initializes it either from an existing object name or as a new
 * object, and returns getIDLObject(). All instances receive the locale captured when the factory
 * was constructed.
 */
package oracle.sysman.vd.ac.fg;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vd.ac.lb.LbacObjectImpl;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class FgacObjectFactoryImpl
  implements FgacObjectFactoryOperations
{
  /**
   * Taken from the JVM default when the factory is built; later changes to the default do not
   * reach it.
   */
  private Locale m_locale;

  public FgacObjectFactoryImpl()
  {
    this.m_locale = Locale.getDefault();
  }

  // Loads and instantiates the implementation class "<className>Impl".
  protected LbacObjectImpl _instantiateObject(String className)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException
  {
    try
    {
      // A null className becomes "nullImpl" through String.valueOf; the three checked reflection
      // errors are rethrown as their Vxx counterparts with the same message.
      return (LbacObjectImpl)Class.forName(new StringBuffer(String.valueOf(className)).append("Impl").toString()).newInstance();
    }
    catch (ClassNotFoundException l_e1)
    {
      throw new VxxClassNotFoundException(l_e1.getMessage());
    }
    catch (InstantiationException l_e2)
    {
      throw new VxxInstantiationException(l_e2.getMessage());
    }
    catch (IllegalAccessException l_e3)
    {
      throw new VxxIllegalAccessException(l_e3.getMessage());
    }
  }

  public ServerObject getExistingServerObject(String className, String objectName, int mode)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
  {
    LbacObjectImpl l_o = _instantiateObject(className);
    l_o.initExisting(getLocale(), objectName, mode);
    return l_o.getIDLObject();
  }

  protected Locale getLocale()
  {
    return this.m_locale;
  }

  public ServerObject getServerObjectForCreate(String className)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
  {
    LbacObjectImpl l_o = _instantiateObject(className);
    l_o.initCreating(getLocale());
    return l_o.getIDLObject();
  }

  public ServerObject getServerObjectForCreateLike(String className, String likeObjectName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
  {
    // The template object is loaded as existing in mode 0 and then handed to initCreating for the
    // new object, so each call creates two instances.
    LbacObjectImpl l_likeObject = _instantiateObject(className);
    LbacObjectImpl l_o = _instantiateObject(className);
    l_likeObject.initExisting(getLocale(), likeObjectName, 0);
    l_o.initCreating(getLocale(), l_likeObject);
    return l_o.getIDLObject();
  }

  /**
   * Does nothing; the factory keeps no record of the objects it hands out.
   */
  public void releaseObject(ServerObject serverObject)
  {
  }
}
