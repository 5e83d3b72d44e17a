/*
 * Creates server objects by loading an implementation class reflectively from a class name and
 * initializing it in one of three ways: as an existing named object, as a new blank object, or as
 * a new object modelled on a named template. It then returns the object's IDL-facing form.
 * Reflection failures are rethrown as the matching Vxx exceptions, carrying only the message.
 */
package oracle.sysman.vd.ac.lb;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class LbacObjectFactoryImpl
  implements LbacObjectFactoryOperations
{
  /**
   * Captured from the JVM default when the factory is built and given to every object it
   * initializes.
   */
  private Locale m_locale = Locale.getDefault();
  
  // Loads the implementation class named "<className>Impl" reflectively.
  protected LbacObjectImpl _instantiateObject(String className)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException
  {
    try
    {
      // className must be fully qualified, so "a.b.Foo" loads "a.b.FooImpl". That class needs an
      // accessible no-argument constructor and must extend LbacObjectImpl, or the cast throws
      // ClassCastException.
      return (LbacObjectImpl)Class.forName(className + "Impl").newInstance();
    }
    catch (ClassNotFoundException e)
    {
      throw new VxxClassNotFoundException(e.getMessage());
    }
    catch (InstantiationException e)
    {
      throw new VxxInstantiationException(e.getMessage());
    }
    catch (IllegalAccessException e)
    {
      throw new VxxIllegalAccessException(e.getMessage());
    }
  }
  
  public ServerObject getExistingServerObject(String className, String objectName, int initFlags)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
  {
    LbacObjectImpl object = _instantiateObject(className);
    object.initExisting(getLocale(), objectName, initFlags);
    return object.getIDLObject();
  }
  
  protected Locale getLocale()
  {
    return this.m_locale;
  }
  
  public ServerObject getServerObjectForCreate(String className)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
  {
    LbacObjectImpl object = _instantiateObject(className);
    object.initCreating(getLocale());
    return object.getIDLObject();
  }
  
  public ServerObject getServerObjectForCreateLike(String className, String templateName)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
  {
    LbacObjectImpl object = _instantiateObject(className);
    // The template is a second fresh instance loaded as existing with flags 0, then passed to
    // initCreating so the new object starts from it.
    LbacObjectImpl template = _instantiateObject(className);
    template.initExisting(getLocale(), templateName, 0);
    object.initCreating(getLocale(), template);
    return object.getIDLObject();
  }
  
  public void releaseObject(ServerObject object) {}
}
