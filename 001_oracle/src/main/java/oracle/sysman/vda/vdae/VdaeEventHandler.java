/*
 * Dispatches event notifications to configured event adapters through one shared handler instance.
 * init builds the handler on first use: it loads configuration from the registry service, then
 * starts each adapter, disabling any that fail. handleNotification passes each event through
 * global and per-adapter filters, calls every enabled adapter that matches, and reports false if
 * any of them failed.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdaeEventHandler
{
  VdaeEventHandlerParams      m_curConfig    = null;
  private static VdaeEventHandler theEventHandler;
  private VdrRegistryImpl         m_registry     = null;
  private VxaAppServer            m_appServer     = null;
  /**
   * Set only after a complete startup, so init keeps constructing handlers until one succeeds.
   */
  private static boolean m_inited = false;
  public final static String globalAdapterName = "_global_adapter_";

  private final static String ASSIGNEE_NONE = "<none>";

  private VdaeEventHandler (VxaAppServer appServer) throws CantStartException
  {
    //Here is what this object needs to do in the constructor:
    //  - load the configuration of the event adapters into the right data structures
    //  - start up all the event adapters that are listed in the configuration
    
    m_appServer     = appServer;
    m_registry = (VdrRegistryImpl)m_appServer.getReference("vdr");
    m_curConfig    = new VdaeEventHandlerParams();
    // Published before loading, so instance() returns this object even if loading throws.
    theEventHandler = this;
    
    try{
      m_curConfig.loadAll(m_registry);
    }catch(CantStartException cse){
      // A load failure leaves the configuration disabled before the exception propagates.
      m_curConfig.enabled = false;
      throw cse;
    }

    // Returns before any adapter starts and before m_inited is set.
    if (!m_curConfig.enabled)
      return;

    for (int i = 0; i < m_curConfig.adapters.length; i++) {
      try {
        m_curConfig.adapters[i].adapter.start();
      } catch (CantStartException e) {
        VxxtTRACE.out("Event handler: error starting adapter " + m_curConfig.adapters[i].adapterName + ", disabling");
        VxxtTRACE.out(e);
        // Only the failing adapter is disabled; the rest still start.
        m_curConfig.adapters[i].enabled = false;
      }
    }
    m_inited = true;
    VxxtTRACE.out("Event handler initialized and ready");

  }

  private boolean filterEvent(VdaeEventFilter[] filters, EventNotification event)
  {
    // No filters means no match; otherwise one matching filter is enough.
    if (filters == null)
      return false;
    for (int i = 0; i < filters.length; i++) {
      if (filters[i].apply(event)) {
        return true;
      }
    }
    return false;
  }
  // Forwarding method
  private boolean forwardEvent(EventNotification event)
  {
    boolean ret = true;
    
    boolean overallRetval = true;
    VxxtTRACE.out("Event handler: forwardEvent(): subtype "+event.getSubtype()+
        " severity "+event.getSeverity() + " target "+event.getTarget().name);
    // Status notifications are acknowledged with true and never reach adapters.
    if (event.isStatusNotification())
    {
      VxxtTRACE.out("Event handler: notification is status notification");
      return true;
    }
    // A global match sends the event to every enabled adapter without checking their own filters.
    boolean f = filterEvent(m_curConfig.globalFilters, event);
    long startTime = System.currentTimeMillis();

    for (int i = 0; i < m_curConfig.adapters.length; i++) {
      if (m_curConfig.adapters[i].enabled) {
        if (f ||
            filterEvent(m_curConfig.adapters[i].filters, event)) {
          VxxtTRACE.out("Event handler: Forwarding event to adapter "+ m_curConfig.adapters[i].adapterName);
          long adetime = System.currentTimeMillis();
          try {
            // Every matching adapter is called even after one fails; a false result or exception
            // clears overallRetval for good, so results true, false, true give false.
            ret = m_curConfig.adapters[i].adapter.handleEvent(event);
          } 
          catch (Exception e) { 
            e.printStackTrace();
            ret = false;
          }
          finally {
            if(ret == false && overallRetval)
              overallRetval = false;
            VxxtTRACE.out("Event handler : ["+ m_curConfig.adapters[i].adapterName+"] rtn="+ret + " ovrlRtn=" + overallRetval + " time taken = " + (System.currentTimeMillis() - adetime));
          }
        }
      }
    }
    VxxtTRACE.out("Event handler: For all adapters "+ " ovrlrtn = " + overallRetval + " time taken = " + (System.currentTimeMillis() -startTime));
    
    return overallRetval;
  }

  // A function which can be used to get the prefix of this object
  static String getRegistryPrefix() { return "/com/oracle/sysman/em/eventHandler/"; }

  /**
   * Dispatches the specified event notification throughout the event handler.
   *
   * @param event The event notification.
   */
  public boolean handleNotification(EventNotification event)
  {
    boolean retval = true;

    // With the handler disabled, notifications are reported as handled.
    if (!m_curConfig.enabled) {
      return true;
    }

    VxxtTRACE.out("Event handler: Got Event Notification ");
    try{
      // Forward the event to any/all adapters
      retval = forwardEvent(event);
    }catch(Exception e){
      // retval keeps its initial true when forwarding throws.
      VxxtTRACE.out("Event handler: could not forward notification");
      e.printStackTrace();
    }
    return retval;
  }


  public static  VdaeEventHandler init(VxaAppServer appServer) throws CantStartException{
    if(m_inited)
      return theEventHandler;
    else
      return new VdaeEventHandler(appServer);
  }

  //Return an instance
  public static VdaeEventHandler instance(){
    return theEventHandler;
  }

  public boolean isEnabled() { return m_curConfig.enabled; }

  public boolean isEnabledGlobal(){
    return m_curConfig.enabledGlobal;
  }

  public boolean respectBlackouts(){
    return m_curConfig.respectBlackouts;
  }

  public static String substString(String source, String match, String replacement) {
      int stloc;
      int from = 0;

      // An empty match would be found at every position without end, so the source is returned
      // unchanged.
      if (match.length() == 0)
        return source;
      while ( (stloc = source.indexOf(match, from)) >= 0) {
        String begin = (stloc == 0)? "" : source.substring(0, stloc);
        String end   = source.substring(stloc + match.length(), source.length());
        source = begin + replacement + end;
        // Searching resumes after the inserted text, so a replacement containing the match is not
        // replaced again: substString("aa", "a", "aa") gives "aaaa".
        from = stloc + replacement.length();
      }
      return source;
  }
}
