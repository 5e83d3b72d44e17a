/*
 * Creates server objects by reflection from a class name and initializes each one as new, as
 * existing, or as a new copy of an existing template. Every object uses the locale captured when
 * the factory is built. Callers receive the object's IDL view, not the servant itself.
 */
package oracle.sysman.vd.ac.fg;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vd.ac.lb.LbacObjectImpl;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * The FgacObjectFactoryImpl is the FGAC servant interface for Object Factory objects.
 */

public class FgacObjectFactoryImpl implements FgacObjectFactoryOperations
{
  private Locale m_locale = Locale.getDefault();
  
  /**
   * Appends Impl to the given name, so oracle.sysman.vd.ac.fg.FgacAppcontextObject loads
   * FgacAppcontextObjectImpl; the class needs an accessible no-argument constructor and must be an
   * LbacObjectImpl, or a ClassCastException follows.
   */
  protected LbacObjectImpl _instantiateObject(String implClassName)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException
  {
    try
    {
      Class cls = Class.forName(implClassName + "Impl");
      return (LbacObjectImpl) cls.newInstance();
    }
    catch (java.lang.ClassNotFoundException e)
    {
      // Each reflection failure is rethrown as the matching Vxx exception, keeping only the
      // message.
      throw new VxxClassNotFoundException(e.getMessage());
    }
    catch (java.lang.InstantiationException e)
    {
      throw new VxxInstantiationException(e.getMessage());
    }
    catch (java.lang.IllegalAccessException e)
    {
      throw new VxxIllegalAccessException(e.getMessage());
    }    
  }
  
  public ServerObject getExistingServerObject(String servantClassName, String name, int nameInit) 
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
  { 
    LbacObjectImpl servObj = _instantiateObject(servantClassName);
    
    servObj.initExisting(getLocale(), name, nameInit);
    
    return servObj.getIDLObject();
  }
  
  protected Locale getLocale()
  {
    return m_locale;
  }
  
  public ServerObject getServerObjectForCreate(String servantClassName) 
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
  {
    LbacObjectImpl servObj = _instantiateObject(servantClassName);
    
    servObj.initCreating(getLocale());
    
    return servObj.getIDLObject();
  }
  
  /**
   * The template is a second servant of the same class, loaded as existing with name mode 0 and
   * then handed to the new servant's initCreating.
   */
  public ServerObject getServerObjectForCreateLike(String servantClassName, String templateName) 
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
  {
    // create the servant
    LbacObjectImpl servObj = _instantiateObject(servantClassName);

    // create the template servant
    LbacObjectImpl templateServObj = _instantiateObject(servantClassName);

    templateServObj.initExisting(getLocale(), templateName, 0);
    
    servObj.initCreating(getLocale(), templateServObj);
    
    return servObj.getIDLObject();
  }
  
  /**
   * Nothing is released or tracked.
   */
  public void releaseObject(ServerObject servObj)
  {
    return;
  }
  
  
}
