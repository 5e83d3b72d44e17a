package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTypeException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** The targets the management server knows, through its naming service (Vdn). */
public class TargetManager
{
  private Client m_client;

  TargetManager(Client client)
  {
    m_client = client;
  }

  /** The target manager of the program (runtime resource EMSDK_TGT_MGR_RSC). */
  public static TargetManager getInstance(oracle.sysman.emSDK.client.integration.ClientRuntime runtime)
  {
    return (TargetManager) runtime.getResource("EMSDK_TGT_MGR_RSC");
  }

  private Vdn service() throws InternalException
  {
    try
    {
      return EMClient.getBackendTargetService();
    }
    catch (RuntimeException e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  static Target[] toTargets(VdnTarget[] t)
  {
    Target[] r = new Target[t == null ? 0 : t.length];
    for (int i = 0; i < r.length; i++)
      r[i] = new Target(t[i]);
    return r;
  }

  public Target[] getTargets(String type) throws InternalException
  {
    try
    {
      return toTargets(service().getTargets(m_client.getSessionKey(), type));
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public Target[] getTargets(String[] types) throws InternalException
  {
    try
    {
      return toTargets(service().getTargetsForMultipleTypes(m_client.getSessionKey(), types));
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The target's details; null when the target is not there or cannot be read (traced). */
  public TargetInfo getTargetInfo(Target target)
  {
    try
    {
      return new TargetInfo(service().getTargetInfo(m_client.getSessionKey(), target.toVdn()));
    }
    catch (Exception e)
    {
      VxxtTRACE.out(JobAndEventBase.internal(e));
      return null;
    }
  }

  /** As getTargetInfo, the target's name matched regardless of case. */
  public TargetInfo getTargetInfoEx(Target target) throws InternalException
  {
    TargetInfo info = getTargetInfo(target);
    if (info != null)
      return info;
    Target[] all = getTargets(target.type);
    for (int i = 0; i < all.length; i++)
      if (all[i].name.equalsIgnoreCase(target.name) && (info = getTargetInfo(all[i])) != null)
        return info;
    throw new InternalException(target.name);
  }

  /** The node the target runs on. */
  public Target getNode(Target target) throws InternalException
  {
    try
    {
      return new Target(service().getNode(m_client.getSessionKey(), target.toVdn()));
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public String getTNSAddress(Target target) throws InternalException
  {
    try
    {
      return service().getTNSAddress(target.toVdn());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public String getUserData(Target target) throws InternalException
  {
    try
    {
      return service().getUserData(m_client.getSessionKey(), target.toVdn());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** Removes the targets from the management server (with their jobs and events). */
  public void removeTargets(Target[] targets)
    throws AuthorizationException, TargetNotExistException, InternalException, TargetRemovalException
  {
    VdnTarget[] t = new VdnTarget[targets.length];
    for (int i = 0; i < t.length; i++)
      t[i] = targets[i].toVdn();
    try
    {
      EMClient.getBackendTargetDiscovery().removeTargetList(m_client.getSessionKey(), t);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.toString());
    }
    catch (VdnTypeException e)
    {
      throw new TargetNotExistException(e.toString());
    }
    catch (VdnTargetRemovalException e)
    {
      throw new TargetRemovalException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The targets and groups directly in the group. */
  public Target[] getGroupContents(Target group) throws InternalException
  {
    try
    {
      return toTargets(service().getGroupContents(m_client.getSessionKey(), group.toVdn()));
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The targets of the group and of the groups in it. */
  public Target[] getGroupTargets(Target group) throws InternalException
  {
    try
    {
      return toTargets(service().getGroupFlattenTargets(m_client.getSessionKey(), group.toVdn()));
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The targets of the type and the groups that hold targets of it. */
  public Target[] getTargetsAndGroups(String type) throws InternalException
  {
    try
    {
      return toTargets(service().getTargetsAndGroups(m_client.getSessionKey(), type));
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The targets' event states, from the event service. */
  private TargetState[] eventStates(Target[] targets) throws NotFoundException
  {
    VdnTarget[] t = new VdnTarget[targets.length];
    for (int i = 0; i < t.length; i++)
      t[i] = targets[i].toVdn();
    try
    {
      oracle.sysman.vdn.VdnTargetState[] s =
        EMClient.getBackendEventManager().getTargetEventStates(m_client.getSessionKey(), t);
      TargetState[] r = new TargetState[s.length];
      for (int i = 0; i < r.length; i++)
        r[i] = new TargetState(s[i].target.name, s[i].target.type, s[i].state);
      return r;
    }
    catch (Exception e)
    {
      throw new NotFoundException(e.toString());
    }
  }

  /** The event states of all targets of the type. */
  public TargetState[] getTargetEventStates(String type) throws NotFoundException
  {
    try
    {
      return eventStates(getTargets(type));
    }
    catch (InternalException e)
    {
      throw new NotFoundException(e.getMessage());
    }
  }

  /**
   * The event states of the targets of the type at location: in it when it is a group, on it
   * when it is a node; with withAgent, the location's own state too.
   */
  public TargetState[] getTargetEventStates(String type, Target location, boolean withAgent)
    throws NotFoundException
  {
    try
    {
      java.util.Vector v = new java.util.Vector();
      Target[] candidates = "oracle_sysman_group".equals(location.type)
        ? getGroupContents(location) : getTargets(type);
      for (int i = 0; i < candidates.length; i++)
      {
        if (!type.equals(candidates[i].type))
          continue;
        if ("oracle_sysman_group".equals(location.type)
            || location.name.equalsIgnoreCase(getNode(candidates[i]).name))
          v.addElement(candidates[i]);
      }
      if (withAgent)
        v.addElement(location);
      Target[] t = new Target[v.size()];
      v.copyInto(t);
      return eventStates(t);
    }
    catch (InternalException e)
    {
      throw new NotFoundException(e.getMessage());
    }
  }

  /** Those of the types that have at least one target. */
  public String[] getTargetTypesWithTarget(String[] types) throws InternalException
  {
    java.util.Vector v = new java.util.Vector();
    for (int i = 0; i < types.length; i++)
      if (getTargets(types[i]).length > 0)
        v.addElement(types[i]);
    String[] r = new String[v.size()];
    v.copyInto(r);
    return r;
  }

  /** Those of the types that have at least one target at location (on a node, in a group). */
  public String[] getTargetTypesWithTargetAtLocation(String[] types, Target location)
    throws InternalException
  {
    java.util.Vector v = new java.util.Vector();
    try
    {
      for (int i = 0; i < types.length; i++)
        if (getTargetEventStates(types[i], location, false).length > 0)
          v.addElement(types[i]);
    }
    catch (NotFoundException e)
    {
      throw new InternalException(e.getMessage());
    }
    String[] r = new String[v.size()];
    v.copyInto(r);
    return r;
  }

  public String[] getTargetTypes() throws InternalException
  {
    try
    {
      return service().getTargetTypes(m_client.getSessionKey());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** True while the target is blacked out (none of its events or jobs run). */
  public boolean isTotalBlackout(Target target) throws InternalException
  {
    try
    {
      return service().underTotalBlackout(m_client.getSessionKey(), target.toVdn());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public void setTotalBlackout(Target target, boolean blackout) throws InternalException
  {
    try
    {
      service().setTotalBlackout(m_client.getSessionKey(), target.toVdn(), blackout);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

}
