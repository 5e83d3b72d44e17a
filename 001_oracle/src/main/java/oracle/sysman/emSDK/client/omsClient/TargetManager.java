/*
 * Gives one client session access to the management server's targets, groups, states, blackouts,
 * regions and node permissions. Every public method gets a backend object for the call, passes
 * m_client's session key, converts VdnTarget results to Target through toTargets, and maps
 * failures to this package's exceptions. Security failures become AuthorizationException, listed
 * Vdn errors become their own exception types, and anything else goes through
 * JobAndEventBase.internal. Several methods (getTargetInfoEx, getGroups, targetsAt,
 * getManualTargets) combine two or more remote calls and filter the results on the client side.
 * m_client is the only shared state. A Group from getExistingGroup must be released by whoever
 * obtains it, as deleteGroup does.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnGroupHelper;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTypeException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** The targets the management server knows, through its naming service (Vdn). */
public class TargetManager
{
  /**
   * Supplies the session key sent with every remote call. groupServer also casts it to EMClient,
   * so the group methods need an EMClient.
   */
  private Client m_client;

  /**
   * Package-private, so code outside the package obtains an instance through getInstance rather
   * than constructing one.
   */
  TargetManager(Client client)
  {
    m_client = client;
  }

  /** The target manager of the program (runtime resource EMSDK_TGT_MGR_RSC). */
  public static TargetManager getInstance(oracle.sysman.emSDK.client.integration.ClientRuntime runtime)
  {
    // The cast assumes that the object registered under this key is a TargetManager; any other
    // type fails with ClassCastException here.
    return (TargetManager) runtime.getResource("EMSDK_TGT_MGR_RSC");
  }

  /**
   * Fetched again on every call and never cached. A runtime failure while obtaining it is turned
   * into the checked InternalException that callers already declare.
   */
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
    // A null array from the service gives an empty result rather than null, so callers can loop
    // over it without a null check.
    Target[] r = new Target[t == null ? 0 : t.length];
    for (int i = 0; i < r.length; i++)
      r[i] = new Target(t[i]);
    return r;
  }

  /** The targets of the type the user may see; of the group type, the groups ("owner:name"). */
  public Target[] getTargets(String type) throws InternalException
  {
    try
    {
      // The group type is answered by getGroups instead of getTargets; the second argument is the
      // string "null", not a null reference.
      if ("oracle_sysman_group".equals(type))
        return toTargets(service().getGroups(m_client.getSessionKey(), "null"));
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
      // One remote call covers all the types, instead of one getTargets call per type.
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
      // Conversion goes both ways: target.toVdn() for the request, and a TargetInfo wrapped around
      // the service's reply.
      return new TargetInfo(service().getTargetInfo(m_client.getSessionKey(), target.toVdn()));
    }
    catch (Exception e)
    {
      // The failure is traced and swallowed. null is the only signal, and getTargetInfoEx relies
      // on it to decide whether to search further.
      VxxtTRACE.out(JobAndEventBase.internal(e));
      return null;
    }
  }

  /** As getTargetInfo, the target's name matched regardless of case. */
  public TargetInfo getTargetInfoEx(Target target) throws InternalException
  {
    // An exact lookup comes first, so the listing below is fetched only when the name as given is
    // not found.
    TargetInfo info = getTargetInfo(target);
    if (info != null)
      return info;
    // Example: a lookup of "DB1" returns null; the list of the type holds "db1", which
    // equalsIgnoreCase matches, and its info is returned. A match whose own lookup also returns
    // null is skipped and the search goes on.
    Target[] all = getTargets(target.type);
    for (int i = 0; i < all.length; i++)
      if (all[i].name.equalsIgnoreCase(target.name) && (info = getTargetInfo(all[i])) != null)
        return info;
    // Reached when no name matches or every match failed to load; the message is the requested
    // name only.
    throw new InternalException(target.name);
  }

  /** The node the target runs on. */
  public Target getNode(Target target) throws InternalException
  {
    try
    {
      // targetsAt calls this once for each candidate when the location is not a group.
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
      // Unlike the other lookups, no session key is passed to this call.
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
    // The conversion runs before the try, so anything thrown by toVdn leaves the method
    // untranslated.
    VdnTarget[] t = new VdnTarget[targets.length];
    for (int i = 0; i < t.length; i++)
      t[i] = targets[i].toVdn();
    try
    {
      // Removal goes through the target discovery backend, not through service().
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
      // A null reasons array gives an empty list; otherwise each entry's reason text is copied in
      // the same order.
      String[] errors = new String[e.reasons == null ? 0 : e.reasons.length];
      for (int i = 0; i < errors.length; i++)
        errors[i] = e.reasons[i].reason;
      throw new TargetRemovalException(errors);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The groups that hold targets of the type. */
  public Target[] getGroups(String type) throws InternalException
  {
    // One remote call; the group entries are then kept on the client side, in the order the server
    // returned them.
    Target[] all = getTargetsAndGroups(type);
    java.util.Vector v = new java.util.Vector();
    for (int i = 0; i < all.length; i++)
      if ("oracle_sysman_group".equals(all[i].type))
        v.addElement(all[i]);
    Target[] r = new Target[v.size()];
    // The array is sized to exactly v.size(), which copyInto needs to hold every element.
    v.copyInto(r);
    return r;
  }

  /** The targets and groups directly in the group. */
  public Target[] getGroupContents(Target group) throws InternalException
  {
    try
    {
      // Direct members only: a nested group appears as an entry of group type, and its own members
      // are not included.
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
      // Unlike getGroupContents, nested groups are expanded so that the targets inside them appear
      // as well.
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

  /**
   * Bound by name on each call. A ServiceInitException is rethrown unchecked with its message, and
   * the callers below catch it and report it as NotFoundException.
   */
  private static oracle.sysman.vdn.VdnStateManager stateManager()
  {
    try
    {
      return oracle.sysman.vdn.VdnStateManagerHelper.narrow(Client.bindService("VdnStateManager"));
    }
    catch (ServiceInitException e)
    {
      throw new RuntimeException(e.getMessage());
    }
  }

  /** The target's up/down state, from the state manager. */
  public int getTargetState(Target target) throws NotFoundException
  {
    try
    {
      // Every failure is reported as NotFoundException, whether it comes from binding, a missing
      // target or the remote call, with e.toString() as its text.
      return stateManager().getTargetState(m_client.getSessionKey(), target.toVdn());
    }
    catch (Exception e)
    {
      throw new NotFoundException(e.toString());
    }
  }

  /** The state of the events registered on the target. */
  public int getTargetEventState(Target target) throws NotFoundException
  {
    try
    {
      return stateManager().getTargetEventState(m_client.getSessionKey(), target.toVdn());
    }
    catch (Exception e)
    {
      throw new NotFoundException(e.toString());
    }
  }

  /** The up/down states of the targets of the type. */
  public TargetState[] getTargetStates(String type) throws NotFoundException
  {
    try
    {
      // A single call for the whole type; each VdnTargetState is copied into a TargetState as
      // name, type and state.
      oracle.sysman.vdn.VdnTargetState[] s = stateManager().getTargetStatesByType(m_client.getSessionKey(), type);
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

  /**
   * A client that is not an EMClient fails the cast with ClassCastException, which is turned into
   * InternalException here.
   */
  private VdiMasServer groupServer() throws InternalException
  {
    try
    {
      return ((EMClient) m_client).getMasServer();
    }
    catch (RuntimeException e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public Group createNewGroup() throws AuthorizationException, InternalException
  {
    // Obtained outside the try, so its InternalException reaches the caller as it is, without a
    // second wrap.
    VdiMasServer server = groupServer();
    try
    {
      // The object handed out for creation is narrowed to a group and wrapped together with the
      // server it came from.
      return new Group(server, VdnGroupHelper.narrow(server.getObjectForCreate(Group.GROUP_CLASS, m_client.getSessionKey())));
    }
    catch (VxxSecurityException e)
    {
      // Uses e.reason rather than e.toString(), unlike the authorization mappings in the non-group
      // methods.
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public Group getExistingGroup(NameID name) throws AuthorizationException, InternalException
  {
    VdiMasServer server = groupServer();
    try
    {
      // The name and the owner of the NameID are passed as separate arguments.
      return new Group(server, VdnGroupHelper.narrow(server.getExistingObject(
        Group.GROUP_CLASS, m_client.getSessionKey(), name.getName(), 2, name.getOwner())));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public void deleteGroup(NameID name) throws AuthorizationException, InternalException
  {
    // The lookup is outside the try: if it fails there is no group to release.
    Group group = getExistingGroup(name);
    try
    {
      // finally makes release run even when remove throws, so the group is let go on both paths.
      group.remove();
    }
    finally
    {
      group.release();
    }
  }

  /** The targets' event states, from the event service. */
  private TargetState[] eventStates(Target[] targets) throws NotFoundException
  {
    // Event states come from the event manager backend; up/down states come from the state
    // manager.
    VdnTarget[] t = new VdnTarget[targets.length];
    for (int i = 0; i < t.length; i++)
      t[i] = targets[i].toVdn();
    try
    {
      // One call for all the targets; an empty input array gives whatever the event manager
      // returns for it.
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
      // getTargets can fail with InternalException, which is rethrown with its message as
      // NotFoundException; a NotFoundException from eventStates passes through unchanged.
      return eventStates(getTargets(type));
    }
    catch (InternalException e)
    {
      throw new NotFoundException(e.getMessage());
    }
  }

  /**
   * The targets of the type at location: in it when it is a group, on it when it is a node; with
   * withAgent, the location itself too.
   */
  private Target[] targetsAt(String type, Target location, boolean withAgent) throws InternalException
  {
    java.util.Vector v = new java.util.Vector();
    // For a group, the candidates are its direct contents; for any other location, all targets of
    // the type, which are then checked by node.
    Target[] candidates = "oracle_sysman_group".equals(location.type)
      ? getGroupContents(location) : getTargets(type);
    for (int i = 0; i < candidates.length; i++)
    {
      // Needed because a group's contents can mix types and can include nested groups.
      if (!type.equals(candidates[i].type))
        continue;
      // A group keeps every candidate of the type. Otherwise there is one getNode remote call per
      // candidate, and names are compared ignoring case: a location "HOST1" keeps a candidate
      // whose node is "host1".
      if ("oracle_sysman_group".equals(location.type)
          || location.name.equalsIgnoreCase(getNode(candidates[i]).name))
        v.addElement(candidates[i]);
    }
    // The location is added last, whatever its type and whether or not it matched the filter.
    if (withAgent)
      v.addElement(location);
    Target[] t = new Target[v.size()];
    v.copyInto(t);
    return t;
  }

  /** The event states of the targets of the type at location (see targetsAt). */
  public TargetState[] getTargetEventStates(String type, Target location, boolean withAgent)
    throws NotFoundException
  {
    try
    {
      return eventStates(targetsAt(type, location, withAgent));
    }
    catch (InternalException e)
    {
      throw new NotFoundException(e.getMessage());
    }
  }

  /** The up/down states of the targets of the type at location (see targetsAt). */
  public TargetState[] getTargetStates(String type, Target location, boolean withAgent)
    throws NotFoundException
  {
    try
    {
      // Each target's state is fetched by its own getTargetState call; a failure there is already
      // a NotFoundException and escapes the catch below.
      Target[] t = targetsAt(type, location, withAgent);
      TargetState[] r = new TargetState[t.length];
      for (int i = 0; i < r.length; i++)
        r[i] = new TargetState(t[i].name, t[i].type, getTargetState(t[i]));
      return r;
    }
    catch (InternalException e)
    {
      throw new NotFoundException(e.getMessage());
    }
  }

  /** Those of the types that have at least one target (the naming service's answer for the user). */
  public String[] getTargetTypesWithTarget(String[] types) throws InternalException
  {
    // A null location selects the query that is not tied to a location.
    return getTargetTypesWithTargetAtLocation(types, null);
  }

  /** Those of the types that have at least one target at location (on a node, in a group). */
  public String[] getTargetTypesWithTargetAtLocation(String[] types, Target location)
    throws InternalException
  {
    // An empty request returns the same array instance without any remote call.
    if (types.length == 0)
      return types;
    try
    {
      // The location decides which of the two service methods is called; location.toVdn() is used
      // only when a location is given.
      return (location == null)
        ? service().getTargetTypesWithTarget(m_client.getSessionKey(), types)
        : service().getTargetTypesWithTargetAtLocation(m_client.getSessionKey(), types, location.toVdn());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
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
      // Asks the service whether the target is under a total blackout, using the caller's session
      // key.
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
      // The same call both sets and clears the blackout, depending on the flag.
      service().setTotalBlackout(m_client.getSessionKey(), target.toVdn(), blackout);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The manually configured targets of the type (for nodes: the nodes without an agent). */
  public Target[] getManualTargets(String type) throws InternalException
  {
    try
    {
      // Nodes take a separate service call with the flag false, instead of the per-target check
      // below.
      if ("oracle_sysman_node".equals(type))
        return toTargets(service().getNodes(m_client.getSessionKey(), false));
      java.util.Vector v = new java.util.Vector();
      VdnTarget[] all = service().getTargets(m_client.getSessionKey(), type);
      // One isTargetManuallyConfigured call per target, plus a fresh service() each time: ten
      // targets cost eleven remote calls.
      for (int i = 0; i < all.length; i++)
        if (service().isTargetManuallyConfigured(m_client.getSessionKey(), all[i]))
          v.addElement(all[i]);
      VdnTarget[] t = new VdnTarget[v.size()];
      v.copyInto(t);
      return toTargets(t);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /**
   * The targets of the type at location (on a node, under a listener); with no location, all
   * of the type. findUnregistered also finds those the node lists but the server has not registered.
   */
  public Target[] getTargets(String type, Target location, boolean findUnregistered) throws InternalException
  {
    // With no location, findUnregistered is not used, and the single-argument getTargets also
    // applies its group-type handling.
    if (location == null)
      return getTargets(type);
    try
    {
      return toTargets(service().getTargetsAtLocation(m_client.getSessionKey(), type, location.toVdn(), findUnregistered));
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The listener's status as its control utility reports it. */
  public String listenerStatus(Target listener) throws InternalException, OperationFailedException
  {
    try
    {
      // VdnException becomes OperationFailedException. It must be caught before the general catch,
      // which would otherwise wrap it as an internal error.
      return service().checkListenerStatus(m_client.getSessionKey(), listener.toVdn());
    }
    catch (oracle.sysman.vdn.VdnException e)
    {
      throw new OperationFailedException(e.getMessage());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** Asks the node's agent to answer now. */
  public NodeStatusDetails pingAgent(Target node)
    throws TargetHasNoAgentException, InternalException, AuthorizationException
  {
    try
    {
      // Goes through the discovery backend so the agent answers now, while getNodeState reads the
      // state the server last recorded.
      return new NodeStatusDetails(EMClient.getBackendTargetDiscovery().pingAgent(m_client.getSessionKey(), node.toVdn()));
    }
    catch (oracle.sysman.vdn.VdnTargetHasNoAgentException e)
    {
      // The message is the node's name; the server's text in the exception is not kept.
      throw new TargetHasNoAgentException(node.name);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The node's agent state as the server last saw it. */
  public NodeStatusDetails getNodeState(Target node) throws InternalException, AuthorizationException
  {
    try
    {
      // The reply is wrapped in NodeStatusDetails, the same type that pingAgent returns.
      return new NodeStatusDetails(service().getNodeState(m_client.getSessionKey(), node.toVdn()));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The management regions (super users only). */
  public ManagementRegions getRegionList() throws AuthorizationException, InternalException
  {
    try
    {
      // A VxxSecurityException here is what a caller who is not a super user receives, mapped to
      // AuthorizationException.
      return new ManagementRegions(service().getRegionList(m_client.getSessionKey()));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** Saves the regions added and deleted and the nodes and servers moved (super users only). */
  public void updateRegionList(ManagementRegions regions) throws AuthorizationException, InternalException
  {
    try
    {
      // regions.toVdn() is sent as a whole in one call, not as one call per change.
      service().updateRegionList(m_client.getSessionKey(), regions.toVdn());
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The administrators' permissions on every node. */
  public oracle.sysman.vdn.VdnTargetInfoWithACL getAllTargetPermissions()
    throws AuthorizationException, UserIsSuperUserException, NodeNotExistException, InternalException
  {
    // The same call as getTargetPermissionsForUsers, with no users named.
    return getTargetPermissionsForUsers(new String[0]);
  }

  /** The users' permissions on every node. */
  public oracle.sysman.vdn.VdnTargetInfoWithACL getTargetPermissionsForUsers(String[] users)
    throws AuthorizationException, UserIsSuperUserException, NodeNotExistException, InternalException
  {
    try
    {
      // An empty node array is paired with the user list; getTargetPermissionsOnNodes passes the
      // same call with the roles of the arrays swapped.
      return service().getTargetPermissionsOnNodes(m_client.getSessionKey(), new String[0], users);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.toString());
    }
    catch (oracle.sysman.vdu.VduIsSuperUserException e)
    {
      throw new UserIsSuperUserException(e.toString());
    }
    catch (oracle.sysman.vdn.VdnNodeNotExistException e)
    {
      throw new NodeNotExistException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public void setTargetPermissions(VdnTarget[] nodes, oracle.sysman.vdn.VdnAdminACL[] acls)
    throws NodeNotExistException, AuthorizationException, UserIsSuperUserException, InternalException,
           BadParameterException
  {
    try
    {
      // Besides the mappings shared with the permission lookups, an unknown principal is reported
      // as BadParameterException.
      service().setTargetPermissions(m_client.getSessionKey(), nodes, acls);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.toString());
    }
    catch (oracle.sysman.vdu.VduIsSuperUserException e)
    {
      throw new UserIsSuperUserException(e.toString());
    }
    catch (oracle.sysman.vdn.VdnNodeNotExistException e)
    {
      throw new NodeNotExistException(e.toString());
    }
    catch (oracle.sysman.vdu.VduNoSuchPrincipalException e)
    {
      throw new BadParameterException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The blackout periods of the target; of every target for the target ("null", "null"). */
  public BlackoutPeriod[] getBlackoutPeriod(Target target) throws InternalException
  {
    try
    {
      // A null array from the service gives an empty result.
      oracle.sysman.vdn.BlackoutPeriodStruct[] s =
        service().getBlackoutPeriod(m_client.getSessionKey(), target.toVdn());
      BlackoutPeriod[] r = new BlackoutPeriod[s == null ? 0 : s.length];
      for (int i = 0; i < r.length; i++)
        r[i] = new BlackoutPeriod(s[i], this);
      return r;
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The blackout period of the target, to read and change. */
  public BlackoutPeriod createBlackoutPeriod(Target target) throws InternalException
  {
    // Only the first period is returned; with none at all the call fails with the target's name as
    // the message.
    BlackoutPeriod[] p = getBlackoutPeriod(target);
    if (p.length == 0)
      throw new InternalException(target.name);
    return p[0];
  }

  /**
   * Package-private; each Vdn error is mapped by exceptionId, and any id not listed below becomes
   * InternalException.
   */
  void setBlackoutPeriod(Target target, oracle.sysman.vdn.BlackoutPeriodStruct period)
    throws NotFoundException, AuthorizationException, UpdateFailException, InternalException
  {
    try
    {
      service().setBlackoutPeriod(m_client.getSessionKey(), target.toVdn(), period);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdn.VdnException e)
    {
      // A lost update is reported apart from a missing target, so that callers can tell the two
      // failures apart.
      if (e.exceptionId == oracle.sysman.vdn.TargetManagerErr._LostUpdateErr)
        throw new UpdateFailException(e.reason);
      if (e.exceptionId == oracle.sysman.vdn.TargetManagerErr._TargetNotExistsErr)
        throw new NotFoundException(e.reason);
      throw new InternalException(e.reason);
    }
    catch (RuntimeException e)
    {
      // Only runtime failures reach JobAndEventBase.internal here; the checked Vdn errors are all
      // mapped above.
      throw JobAndEventBase.internal(e);
    }
  }

  /** Those of the nodes that hold a target of the type. */
  public Target[] getNodesWithTargetType(Target[] nodes, String type) throws InternalException
  {
    // The conversion is done outside the try, as in removeTargets; the filtering itself is done by
    // the server in one call.
    VdnTarget[] t = new VdnTarget[nodes.length];
    for (int i = 0; i < t.length; i++)
      t[i] = nodes[i].toVdn();
    try
    {
      return toTargets(service().getNodesWithTargetType(m_client.getSessionKey(), t, type));
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /**
   * Discovers the node through its agent (refresh: also a node without an agent); the server
   * adds the targets the agent reports.
   */
  public DiscoveryResult discoverNode(Target node, boolean refresh)
    throws AuthorizationException, InternalException, NodeNotResolvedException, DiscoveryException
  {
    // Holders carry values in both directions: host starts as the node's name and the service may
    // replace it, and existed starts false.
    org.omg.CORBA.StringHolder host = new org.omg.CORBA.StringHolder(node.name);
    org.omg.CORBA.BooleanHolder existed = new org.omg.CORBA.BooleanHolder(false);
    try
    {
      // The holders are read after the call returns, and also on the error paths below, to report
      // the host.
      EMClient.getBackendTargetDiscovery().discover(m_client.getSessionKey(), node.toVdn(), refresh, host, existed);
      return new DiscoveryResult(host.value, existed.value);
    }
    catch (oracle.sysman.vdn.VdnTargetHasNoAgentException e)
    {
      // A node without an agent is reported as ManuallyConfiguredException, with the host value
      // the holder held at the time of the failure.
      throw new ManuallyConfiguredException(e.reason, host.value);
    }
    catch (oracle.sysman.vdn.VdnException e)
    {
      // NodeNotResolvedException carries only the reason, while the refresh and general discovery
      // failures also carry the host value.
      if (e.exceptionId == oracle.sysman.vdn.TargetManagerErr._NodeNotResolvedErr)
        throw new NodeNotResolvedException(e.reason);
      if (e.exceptionId == oracle.sysman.vdn.TargetManagerErr._NodeNotRefreshedErr)
        throw new DiscoveryRefreshException(e.reason, host.value);
      throw new DiscoveryException(e.reason, host.value);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  private static oracle.sysman.vdn.VdnTargetItem[] toItems(TargetInfo[] infos)
  {
    // Each item takes the type, name, node name, TNS address and user data from a TargetInfo, plus
    // two empty name-value arrays.
    oracle.sysman.vdn.VdnTargetItem[] items = new oracle.sysman.vdn.VdnTargetItem[infos.length];
    for (int i = 0; i < items.length; i++)
      items[i] = new oracle.sysman.vdn.VdnTargetItem(infos[i].getType(), infos[i].getName(), infos[i].getNodeName(),
        infos[i].getTNSAddress(), infos[i].getUserData(),
        new oracle.sysman.vxx.VxxNameValuePair[0], new oracle.sysman.vxx.VxxNameValuePair[0]);
    return items;
  }

  /** Adds targets configured by hand on nodes without an agent. */
  public void addManualTargets(TargetInfo[] targets)
    throws AuthorizationException, InternalException, TargetAlreadyExistException, NodeNotExistException,
           NotManuallyConfiguredException
  {
    try
    {
      // Adding goes through the discovery backend; duplicates, unknown nodes and targets that are
      // not manually configured each get their own exception.
      EMClient.getBackendTargetDiscovery().addTargetList(m_client.getSessionKey(), toItems(targets));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.toString());
    }
    catch (oracle.sysman.vdn.VdnDuplicateTargetsException e)
    {
      throw new TargetAlreadyExistException(e.toString());
    }
    catch (oracle.sysman.vdn.VdnNodeNotExistException e)
    {
      throw new NodeNotExistException(e.toString());
    }
    catch (oracle.sysman.vdn.VdnNotManuallyConfiguredException e)
    {
      throw new NotManuallyConfiguredException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** Changes targets configured by hand. */
  public void updateManualTargets(TargetInfo[] targets)
    throws AuthorizationException, InternalException, TargetNotExistException, NodeNotExistException,
           NotManuallyConfiguredException
  {
    try
    {
      // Mirrors addManualTargets, except that a missing target, rather than a duplicate, becomes
      // TargetNotExistException.
      EMClient.getBackendTargetDiscovery().updateManualTargetList(m_client.getSessionKey(), toItems(targets));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.toString());
    }
    catch (oracle.sysman.vdn.VdnTargetNotExistException e)
    {
      throw new TargetNotExistException(e.toString());
    }
    catch (oracle.sysman.vdn.VdnNodeNotExistException e)
    {
      throw new NodeNotExistException(e.toString());
    }
    catch (oracle.sysman.vdn.VdnNotManuallyConfiguredException e)
    {
      throw new NotManuallyConfiguredException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The users' permissions on the nodes. */
  public oracle.sysman.vdn.VdnTargetInfoWithACL getTargetPermissionsOnNodes(String[] nodes)
    throws AuthorizationException, UserIsSuperUserException, NodeNotExistException, InternalException
  {
    try
    {
      // Nodes are named and the user array is empty, the opposite of getTargetPermissionsForUsers.
      return service().getTargetPermissionsOnNodes(m_client.getSessionKey(), nodes, new String[0]);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.toString());
    }
    catch (oracle.sysman.vdu.VduIsSuperUserException e)
    {
      throw new UserIsSuperUserException(e.toString());
    }
    catch (oracle.sysman.vdn.VdnNodeNotExistException e)
    {
      throw new NodeNotExistException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

}
