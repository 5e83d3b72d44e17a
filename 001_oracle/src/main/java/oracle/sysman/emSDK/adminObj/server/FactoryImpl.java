package oracle.sysman.emSDK.adminObj.server;

import java.util.Locale;

import oracle.sysman.emSDK.common.corba.Name;
import oracle.sysman.emSDK.common.corba.ORB;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxo.VxxoName;

/**
 * Base of the servers that make ServerObjects. initFactory serves the factory's CORBA object
 * (made by createIDLObject) and registers it under its name in the naming service of the domain;
 * the objects it makes are served by the same ORB. The implementation class of an object class
 * name is that name followed by "Impl".
 */
public abstract class FactoryImpl implements FactoryOperations
{
  private ORB     m_orb = null;
  private Factory m_idlObject = null;
  private Name    m_name = null;
  /**
   * The locale every object made by this factory is initialized with.
   */
  private Locale  m_locale = Locale.getDefault();

  protected abstract Factory createIDLObject(FactoryOperations ops);

  /** Registers the factory in the SYSMAN domain under its class name without "Impl". */
  public void initFactory() throws Exception
  {
    String name = getClass().getName();
    // Worked example: x.y.UserFactoryImpl registers as UserFactory; a name without the suffix is
    // kept whole.
    name = name.substring(name.lastIndexOf('.') + 1);
    if (name.endsWith("Impl"))
      name = name.substring(0, name.length() - 4);
    initFactory("SYSMAN", name);
  }

  public void initFactory(String domain, String factoryName) throws Exception
  {
    // register needs both the ORB and the IDL object, so both are made first.
    m_orb = new ORB(false, domain);
    m_idlObject = createIDLObject(this);
    VxxoName registered = m_orb.register(factoryName, m_idlObject);
    // Keeps the name and host the naming service recorded; releaseFactory needs exactly these to
    // deregister.
    m_name = new Name(registered.getName(), registered.getHost());
  }

  /** Takes the factory out of the naming service and stops serving it. */
  public void releaseFactory()
  {
    // Does nothing before initFactory; a second call deregisters nothing more because the name is
    // cleared.
    if (m_orb != null && m_name != null)
      m_orb.deregister(m_name, m_idlObject);
    m_name = null;
  }

  public ORB getOrb()
  {
    return m_orb;
  }

  public Factory getIDLObject()
  {
    return m_idlObject;
  }

  public Name getRegisteredName()
  {
    return m_name;
  }

  protected Locale getLocale()
  {
    return m_locale;
  }

  protected void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  protected ServerObjectImpl _instantiateObject(String className)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException
  {
    try
    {
      // Worked example: a.Disk loads a.DiskImpl, which needs a public no-argument constructor; a
      // class that is not a ServerObjectImpl fails with ClassCastException.
      return (ServerObjectImpl) Class.forName(className + "Impl").newInstance();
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

  private ServerObject serve(ServerObjectImpl object)
  {
    ServerObject idl = object.getIDLObject();
    // Before initFactory there is no ORB, and the object is returned unregistered.
    if (m_orb != null)
      m_orb.register(idl);
    return idl;
  }

  public ServerObject getServerObjectForCreate(String className)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
           InitFailureException
  {
    ServerObjectImpl object = _instantiateObject(className);
    object.initializeCreating(getLocale());
    return serve(object);
  }

  public ServerObject getServerObjectForCreateLike(String className, String templateName)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
           InitFailureException
  {
    ServerObjectImpl template = _instantiateObject(className);
    // The template is read with level -1 only to seed the new object, then cleaned up; it is never
    // served to the client.
    template.initializeExisting(getLocale(), templateName, -1);
    ServerObjectImpl object = _instantiateObject(className);
    object.initializeCreating(getLocale(), template);
    template.cleanUp();
    return serve(object);
  }

  public ServerObject getExistingServerObject(String className, String name, int initLevel)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
           InitFailureException
  {
    ServerObjectImpl object = _instantiateObject(className);
    object.initializeExisting(getLocale(), name, initLevel);
    return serve(object);
  }

  /** Stops serving an object made by this factory and lets it clean up. */
  public void releaseObject(ServerObject object)
  {
    if (object == null)
      return;
    // Cleans up first, while the object is still served.
    object.cleanUp();
    if (m_orb != null)
      m_orb.deregister(object);
  }
}
