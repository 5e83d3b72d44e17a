/*
 * Gives the client access to the server's events. Each call fetches the backend event service from
 * EMClient, sends the client's session key with the request, and wraps the answer in this
 * package's types: Event, ObjectID, the result enumerations and EventOccurrence. A
 * VxxSecurityException from the server becomes an AuthorizationException carrying its reason, and
 * other exceptions caught are turned into an InternalException by JobAndEventBase.internal, which
 * also reports CORBA system exceptions to Client. Event objects come from the service's object
 * server for "EVENT". deleteEvent is built from getExistingEvent, removeLibraryEvents and
 * cancelActiveEvents, and it releases the loaded event before removing anything.
 */
package oracle.sysman.emSDK.client.omsClient;

import org.omg.CORBA.SystemException;

import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vde.VdeEventOccurrenceHelper;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vdiBaseComps.VdiInvalidNameException;
import oracle.sysman.vdiBaseComps.VdiInvalidUserException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vxx.VxxSecurityException;

/** The events of the management server, through its event service (VDE). */
public class EventManager
{
  /**
   * Class name the object server uses both to create event objects and to look them up, so
   * createNewEvent and getExistingEvent must agree on it.
   */
  static final String EVENT_CLASS = "oracle.sysman.vde.VdeEvent";

  /**
   * Supplies the session key sent with every request, and is handed to each Event built here.
   */
  private Client m_client;

  EventManager(Client client)
  {
    m_client = client;
  }

  /**
   * Looks up the backend event manager on every call instead of caching it. A RuntimeException
   * from the lookup becomes an InternalException.
   */
  private VdeEventManager service() throws InternalException
  {
    try
    {
      return EMClient.getBackendEventManager();
    }
    catch (RuntimeException e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /**
   * Object server for the "EVENT" kind. A CORBA SystemException from it becomes an
   * InternalException, while an InternalException thrown by service() passes through unchanged.
   */
  private VdiMasServer masServer() throws InternalException
  {
    try
    {
      return service().getMasObjectServer("EVENT");
    }
    catch (SystemException e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /**
   * masServer() is called outside the try, so its InternalException is not wrapped a second time.
   * The new object is created in the caller's session and narrowed to the event interface before
   * it is wrapped.
   */
  public Event createNewEvent() throws AuthorizationException, InternalException
  {
    VdiMasServer server = masServer();
    try
    {
      return new Event(m_client, server,
                       VdeEventHelper.narrow(server.getObjectForCreate(EVENT_CLASS, m_client.getSessionKey())));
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

  /** The ids of the events of this name and owner that the user may see. */
  public ObjectID[] getIDs(NameID name) throws InternalException, BadParameterException
  {
    try
    {
      // The service answers in its own id type, and each id is wrapped one for one, so an empty
      // answer gives an empty array.
      VdiObjectID[] ids = service().getIDs(m_client.getSessionKey(), name.getName(), name.getOwner());
      ObjectID[] r = new ObjectID[ids.length];
      for (int i = 0; i < r.length; i++)
        r[i] = new ObjectID(ids[i]);
      return r;
    }
    catch (VdiInvalidNameException e)
    {
      // An unknown event name is not treated as an error: the caller simply gets no ids.
      return new ObjectID[0];
    }
    catch (VdiInvalidUserException e)
    {
      // An unknown owner is reported as a bad parameter that names that owner.
      throw new BadParameterException(name.getOwner());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public Event getExistingEvent(ObjectID id) throws AuthorizationException, InternalException
  {
    VdiMasServer server = masServer();
    try
    {
      // Loads the event by its id and owner, in edit state.
      return new Event(m_client, server, VdeEventHelper.narrow(
        server.getExistingObject(EVENT_CLASS, m_client.getSessionKey(), id.getID(), VdiMasAgentObjectState._EDIT, id.getOwner())));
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

  /** The events registered on targets (not those of the library). */
  public RegisteredEventResultEnumeration getRegisteredEvents() throws AuthorizationException, InternalException
  {
    // The service is fetched before the try because the enumeration also receives it, together
    // with the session key and the summary.
    VdeEventManager service = service();
    try
    {
      return new RegisteredEventResultEnumeration(service, m_client.getSessionKey(),
                                                  service.getRegisteredEventSummary(m_client.getSessionKey()));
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

  /** The outstanding event occurrences. */
  public EventOccurrenceResultEnumeration getEventOccurrances() throws AuthorizationException, InternalException
  {
    VdeEventManager service = service();
    try
    {
      // The enumeration copies every row at construction, and on release it hands the result set
      // back to this same service under this session key.
      return new EventOccurrenceResultEnumeration(service, m_client.getSessionKey(),
                                                  service.getEventOccurrenceSummary(m_client.getSessionKey()));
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

  /** The occurrences moved to the history, newest first. */
  public EventHistoryResultEnumeration getEventHistory() throws AuthorizationException, InternalException
  {
    VdeEventManager service = service();
    try
    {
      return new EventHistoryResultEnumeration(service, m_client.getSessionKey(),
                                               service.getEventHistorySummary(m_client.getSessionKey()));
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

  public LibraryResultEnumeration getEventLibrary() throws AuthorizationException, InternalException
  {
    VdeEventManager service = service();
    try
    {
      return new LibraryResultEnumeration(service, m_client.getSessionKey(),
                                          service.getEventLibraries(m_client.getSessionKey()));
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

  /** The occurrence whose id is the execution number. */
  public EventOccurrence getEventOccurrence(ExecutionID id) throws AuthorizationException, InternalException
  {
    try
    {
      // Occurrences are kept on a separate object server. The occurrence is looked up by its
      // execution number written as a decimal string (execution number 57 is requested as "57"),
      // together with the state value 2 and the owner of the event's id.
      VdiMasServer server = service().getEventOccurrenceServer();
      return new EventOccurrence(VdeEventOccurrenceHelper.narrow(server.getExistingObject(
        VdeEventOccurrence.class.getName(), m_client.getSessionKey(), String.valueOf(id.getExecutionNumber()), 2,
        id.getID().getOwner())));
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

  /** Moves the occurrences (execution number = occurrence id) to the history. */
  public void moveOccurrencesToHistory(ExecutionID[] ids) throws AuthorizationException, InternalException
  {
    // The service needs only the execution numbers, so the event ids and targets are dropped. For
    // example, ids with execution numbers 12 and 15 send {12, 15}.
    int[] occurrences = new int[ids.length];
    for (int i = 0; i < ids.length; i++)
      occurrences[i] = ids[i].getExecutionNumber();
    try
    {
      service().moveEventOccurrencesToHistory(m_client.getSessionKey(), occurrences);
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

  /** Empties the event history. */
  public void clearHistory() throws AuthorizationException, InternalException
  {
    try
    {
      service().clearAllHistory(m_client.getSessionKey());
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

  public void removeLibraryEvents(ObjectID[] ids) throws AuthorizationException, InternalException
  {
    // Each ObjectID is converted to the service's id type, keeping the same order.
    VdiObjectID[] refs = new VdiObjectID[ids.length];
    for (int i = 0; i < ids.length; i++)
      refs[i] = ids[i].toVdi();
    try
    {
      service().removeEventLibraries(m_client.getSessionKey(), refs);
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

  /** Removes the event: a library event from the library, a registered one from its targets. */
  public void deleteEvent(ObjectID id) throws AuthorizationException, InternalException
  {
    // The event is loaded first to learn whether it is a library event and which targets it is
    // registered on. It is released before any removal, so the server object is not held while the
    // removal runs.
    Event event = getExistingEvent(id);
    boolean lib = event.isFromLibrary();
    oracle.sysman.emSDK.common.target.Target[] targets = event.getTargets();
    event.release();
    if (lib)
    {
      removeLibraryEvents(new ObjectID[] { id });
      return;
    }
    // A registered event is cancelled on each of its targets: an event on targets A and B gives
    // the two instance ids (id, A) and (id, B). With no targets the array is empty, and the
    // service is still called.
    InstanceID[] ids = new InstanceID[targets.length];
    for (int i = 0; i < ids.length; i++)
      ids[i] = new InstanceID(id, targets[i]);
    cancelActiveEvents(ids);
  }

  /** Deregisters the events from their targets. */
  public void cancelActiveEvents(InstanceID[] ids) throws AuthorizationException, InternalException
  {
    // Each (event id, target) pair is converted to the service's instance id, keeping the same
    // order, before the single call.
    VdiObjectInstID[] refs = new VdiObjectInstID[ids.length];
    for (int i = 0; i < ids.length; i++)
      refs[i] = ids[i].toVdi();
    try
    {
      service().removeActiveEvents(m_client.getSessionKey(), refs);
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
}
