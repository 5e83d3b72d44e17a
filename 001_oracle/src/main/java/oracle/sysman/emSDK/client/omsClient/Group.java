/*
 * Wraps a server group object so a client can read and change its name, description and member
 * targets, and then store or remove it. Changes are applied to the server object; commit writes
 * them to the data source and remove deletes the group there. release lets the server free the
 * object, after which m_obj is null. Group and validation errors from the server are turned into
 * this package's exceptions.
 */
package oracle.sysman.emSDK.client.omsClient;

import org.omg.CORBA.SystemException;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdn.Coords;
import oracle.sysman.vdn.VdnGroup;
import oracle.sysman.vdn.VdnGroupItem;
import oracle.sysman.vxx.VxxSecurityException;

/** A group of targets as the server's object for it: its name, description and members; commit stores it. */
public class Group
{
  static final String GROUP_CLASS = "oracle.sysman.vdn.VdnGroup";

  private VdiMasServer m_server;
  private VdnGroup m_obj;

  Group(VdiMasServer server, VdnGroup obj)
  {
    m_server = server;
    m_obj = obj;
  }

  public String getName()
  {
    return ((ServerObject) m_obj).getName();
  }

  /**
   * The name can be set only while the object is being created. Renaming a stored group is refused
   * with the attribute named "name".
   */
  public void setName(String name) throws AttrNotModifyableException, AuthorizationException
  {
    if (!((ServerObject) m_obj).isCreating())
      throw new AttrNotModifyableException("name");
    ((ServerObject) m_obj).setName(name);
  }

  public String getDescription()
  {
    return m_obj.getDescription();
  }

  public void setDescription(String description) throws AuthorizationException
  {
    try
    {
      m_obj.setDescription(description);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  public Target[] getTargets()
  {
    VdnGroupItem[] m = m_obj.getMembers();
    // A null member list reads as no targets.
    Target[] r = new Target[m == null ? 0 : m.length];
    for (int i = 0; i < r.length; i++)
      r[i] = new Target(m[i].name, m[i].type);
    return r;
  }

  /**
   * Turns targets into group items in the same order, each placed at coordinates (0, 0). A null
   * array is refused, while an empty one gives an empty item list.
   */
  private static VdnGroupItem[] items(Target[] targets) throws BadParameterException
  {
    if (targets == null)
      throw new BadParameterException("targets");
    VdnGroupItem[] items = new VdnGroupItem[targets.length];
    for (int i = 0; i < items.length; i++)
      items[i] = new VdnGroupItem(targets[i].name, targets[i].type, new Coords(0, 0));
    return items;
  }

  public void addTargets(Target[] targets) throws BadParameterException, AuthorizationException
  {
    try
    {
      // A group exception from the server is reported as a bad parameter carrying its reason.
      m_obj.addMembers(items(targets));
    }
    catch (oracle.sysman.vdn.VdnGroupException e)
    {
      throw new BadParameterException(JobAndEventBase.reason(e));
    }
  }

  public void removeTargets(Target[] targets) throws BadParameterException, AuthorizationException
  {
    try
    {
      m_obj.removeMembers(items(targets));
    }
    catch (oracle.sysman.vdn.VdnGroupException e)
    {
      throw new BadParameterException(JobAndEventBase.reason(e));
    }
  }

  /**
   * A validation failure becomes BadAttributeException with the server's reason; any other
   * exception becomes an InternalException.
   */
  public void commit() throws AuthorizationException, InternalException, BadAttributeException
  {
    try
    {
      ((VboObject) m_obj).updateDataSource(true);
    }
    catch (oracle.sysman.vbo.VboValidateException e)
    {
      throw new BadAttributeException(JobAndEventBase.reason(e));
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** Removes the group from the server. */
  void remove() throws InternalException
  {
    try
    {
      ((VboObject) m_obj).removeFromDataSource();
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public void release()
  {
    // Makes a second release do nothing.
    if (m_obj == null)
      return;
    try
    {
      m_server.release((VboObject) m_obj);
    }
    catch (SystemException e)
    {
      // A CORBA failure is reported to Client but not thrown; the reference is cleared in either
      // case.
      Client.corbaExceptionEncountered(e);
    }
    m_obj = null;
  }
}
