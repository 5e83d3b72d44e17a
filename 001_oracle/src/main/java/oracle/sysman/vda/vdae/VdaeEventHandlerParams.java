/*
 * Holds the event handler configuration kept in a registry: the global and per-OMS enable flags,
 * the blackout flag, the global filters, and the adapters with their own filters. loadAll reads
 * the enable property, the list of enabled OMS hosts and the blackout property, and loads global
 * filters and adapters only when the handler is enabled globally. reload then refreshes filters,
 * enabled flags and adapter properties for the adapters loadAll already built, so it needs loadAll
 * to have run first. addLocalOms and removeLocalOms change the host list in memory and
 * saveOmsEntries stores it, while write stores the blackout flag, global filters and per-adapter
 * data.
 */
package oracle.sysman.vda.vdae;

import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdaeEventHandlerParams
{
  /**
   * Effective flag for this OMS: it is false when the global flag is off, when this host is not in
   * enabledOms, or when loading adapters fails.
   */
  boolean                        enabled   = false;
  /**
   * Mirrors the eventhandler.enabled registry property, and is false when that property is missing
   * or cannot be read.
   */
  boolean                 enabledGlobal    = false;
  boolean                 respectBlackouts = false;
  /**
   * Stays null until loadAll runs with the handler enabled globally; reload and write iterate over
   * it, so they need it loaded.
   */
  VdaeEventAdapterInfo[]  adapters         = null;
  VdaeEventFilter[]       globalFilters    = null;
  /**
   * Canonical host names of the OMS machines the handler is enabled on, compared without regard to
   * case.
   */
  String[]                enabledOms       = null;

  /**
   * Maps an adapter name to its VdaeEventAdapterInfo; loadAll replaces the table before loading
   * adapters again, so names that were removed drop out.
   */
  Hashtable adapterTable = new Hashtable();

  private static final String eventHandlerKey = "handlers";

  static final String registryPrefix = "/com/oracle/sysman/em/eventHandler/";
  /**
   * Resolves to "/com/oracle/sysman/em/eventHandler/handlers/", so for adapter "mail" loadAdapter
   * reads its class name from ".../handlers/mail/entrypoint".
   */
  static final String registryKey    = registryPrefix + eventHandlerKey + '/';
  static final String omsKey         = "oms";
  static final String adapterClassnameKey = "/entrypoint";
  static final String globalFilterKey = "global_filters";
  static final String enabledKey      = "enabled";

  static final String EVENT_HANDLER_ENABLED_PROP        = "eventhandler.enabled";
  static final String EVENT_HANDLER_NUM_OMS_PROP        = "eventhandler.numenabledoms";
  static final String EVENT_HANDLER_BLACKOUTS_PROP      = "eventhandler.respect_blackouts";

  /**
   * Shared context for every getObjectsOfType lookup here: adapters, filters and OMS entries.
   */
  private static ObjectContext objectContext;
  private static final String[] product = new String[2];

  static {
    product[0] = "em";
    product[1] = "eventHandler";
    objectContext = new ObjectContext(ObjectContext.COMPANY_ORACLE, ObjectContext.ORG_SMP,
                                      product);
  }

  /**
   * Appends this host's canonical name unless a case-insensitive match is already listed, in which
   * case the early return leaves the array as it was; for example {"a","b"} on host "c" becomes
   * {"a","b","c"}.
   */
  void addLocalOms()
  {
    int i;
    Vector newArray = new Vector();
    String host = VxxHost.GetCanonicalHostName();

    for (i = 0; i < enabledOms.length; i++)
    {
      if (enabledOms[i].equalsIgnoreCase(host)) return;
      newArray.addElement(enabledOms[i]);
    }
    // if we're here, the host was not found
    newArray.addElement(host);
    enabledOms = new String[newArray.size()];
    newArray.copyInto(enabledOms);  
  }

  /**
   * Clears a registry branch before it is written again, treating a missing or invalid key as
   * nothing to remove, while any other RegistryException still propagates.
   */
  static void forceRemoveSubTree(RegistryOperations registry, String key)
    throws RegistryException
  {
    try { registry.removeSubtree(key); }
    catch (NotFoundException nfe) { }
    catch (InvalidKeyException ike) { }
  }

  /**
   * Reads the adapter's class name, builds it through its no-argument constructor, has it load its
   * own properties, then loads its filters from "<name>_filters"; the info is added to
   * adapterArray and adapterTable only at the end, so a failure at any step adds nothing.
   */
  private void loadAdapter (RegistryOperations registry, String adapterName,
                            Vector adapterArray)
    throws InvalidKeyException, RegistryException, ClassNotFoundException,
           NoSuchMethodException, InvocationTargetException,
           InstantiationException, IllegalAccessException, 
           NotFoundException, CantStartException
  
  {
    VxxtTRACE.out("Event handler: Loading adapter  " + adapterName);
    String key = registryKey + adapterName + adapterClassnameKey;
    String classname = registry.get(key);
    String enabledKey = registryKey + adapterName + '/';
    // Defaults to true when the adapter has no enabled key or reading it fails; Boolean parsing
    // gives true only for "true" in any case.
    boolean enabled = true;
    try { 
      enabled = (new Boolean(registry.get(enabledKey + VdaeEventHandlerParams.enabledKey))).booleanValue(); 
      VxxtTRACE.out("Event handler: adapter is " + (enabled?"enabled":"disabled"));
    }
    // ignore if not found.
    catch (Exception e)
    {
    }

    VxxtTRACE.out("Event handler Loading adapter: classname is " + classname);
    Class classR;
    Class ctorArgs[] = new Class[1];
    EventAdapter adapter;
    String filtersKey;
    VdaeEventFilter filters[] = null;
    VdaeEventAdapterInfo adapterInfo;
    // The class must be on the classpath, must be an EventAdapter, and must have an accessible
    // no-argument constructor, or the exception goes to loadAdapters.
    classR = Class.forName(classname);
    adapter = (EventAdapter) classR.newInstance();
    adapter.loadProperties(registry);
    filtersKey = new StringBuffer().append(adapterName)
                     .append("_filters").toString();
    Object params[] = null;

    filters = loadFilters(filtersKey, registry);
    adapterInfo =  new VdaeEventAdapterInfo(adapter, filters, enabled, adapterName);
    adapterArray.addElement(adapterInfo);
    adapterTable.put(adapterName, adapterInfo);
    VxxtTRACE.out("Event handler: Loaded adapter: " + adapterName);
        
  }

  /**
   * Refreshes each loaded adapter's enabled flag from "<registryKey><name>/enabled"; a missing key
   * keeps the flag it already had.
   */
  private void loadAdapterEnabledProperties(RegistryOperations registry)
    throws RegistryException, InvalidKeyException
  {
    for (int i = 0; i < adapters.length; i++) 
    {
      String filtersKey = registryKey + adapters[i].adapterName + '/' + enabledKey;
      try
      { adapters[i].enabled = new Boolean(registry.get(filtersKey)).booleanValue(); }
      catch (NotFoundException e)
      {
        // if property is not found, we keep the current value
      }
    }
  }

  /**
   * Replaces each adapter's filters; a CantStartException from one adapter stops the loop, leaving
   * the adapters before it already updated.
   */
  private void loadAdapterFilters(RegistryOperations registry)
    throws CantStartException
  {
    VdaeEventFilter filters[];

    for (int i = 0; i < adapters.length; i++) 
    {
      filters = loadFilters(new StringBuffer().append(adapters[i].adapterName)
                                              .append("_filters").toString(), registry);
      adapters[i].filters = filters;
    }
  }

  /**
   * Lists the adapter names registered under the "handlers" type and loads each one; an adapter
   * that fails is logged and skipped, so the result holds only those that loaded, while a failure
   * of the lookup itself becomes a CantStartException.
   */
  private VdaeEventAdapterInfo[] loadAdapters (RegistryOperations registry)
    throws CantStartException
  {
    RegistryObject[] registryObjects = null;
    Vector adapterArray = new Vector();

    try 
    {

      /* Get the adapter names */
      ObjectRegistry oreg = new ObjectRegistry(registry);
      registryObjects = oreg.getObjectsOfType(objectContext, eventHandlerKey);
      
      VxxtTRACE.out("Event handler: " 
          + registryObjects.length + " adapters found");
 
      for (int i = 0; i < registryObjects.length; i++)
      {
        String adapterName = registryObjects[i].getRawName();
        try { 
          loadAdapter(registry, adapterName, adapterArray); 
        } 
        catch (Exception e)
        { 
          VxxtTRACE.out("Event handler Warning: Could not load adapter " + adapterName);
          e.printStackTrace();
        }
      }
      // return the adapters as an array
      VdaeEventAdapterInfo adapters[] = new VdaeEventAdapterInfo[adapterArray.size()];
      adapterArray.copyInto(adapters);
      return adapters;
    }
    catch (Exception e) 
    { 
      throw new CantStartException("Event handler: could not load adapters: " + e);
    }
  }

  void loadAll (RegistryOperations registry)
    throws CantStartException
  {
    // If the boolean is set, the adapters and filters are loaded. 

    try {

      // A missing property raises NotFoundException and disables the handler; any value other than
      // "true" (in any case) gives false.
      String enabledProp = registry.get(EVENT_HANDLER_ENABLED_PROP);
      enabled = Boolean.valueOf(enabledProp).booleanValue();
      enabledGlobal = enabled;
      VxxtTRACE.out("Event handler: enabled: " + enabled);

    } catch (NotFoundException nfe) {
       VxxtTRACE.out("Event handler enabled property not found: disabling");
       enabled = enabledGlobal = false;
    } catch (Exception e) {
       VxxtTRACE.out("Event handler exception at startup: disabling");
       enabled = enabledGlobal = false;
    }

      // OMS entries and the blackout flag are loaded even when the handler is disabled, so
      // toString and saveOmsEntries still see them.
      loadOmsEntries(registry);
      boolean enabledLocal = localOmsEnabled();
      // Only the local flag is cleared, so adapters still load; for example, global true with this
      // host missing from the list gives enabled false but adapters loaded.
      if (enabledGlobal && ! enabledLocal)
      {
        VxxtTRACE.out("Event handler is enabled globally, but disabled for this oms");
        enabled = false;
      }

      loadBlackoutProp(registry);

      if (enabledGlobal)
      {
        adapterTable = new Hashtable();

        // A CantStartException from the global filters leaves loadAll directly, outside the try
        // below.
        this.globalFilters = loadFilters(globalFilterKey, registry);
        try {
          adapters = loadAdapters(registry);
        } catch (CantStartException cse)
        {
          // Clears the local flag before rethrowing, so a failed load leaves the handler disabled
          // for this OMS.
          enabled = false;
          throw cse;
        }
      }
      else
      {
        VxxtTRACE.out("Event handler disabled, adapters and filters not loaded");
      }


    return;
    
  }

  /**
   * Sets respectBlackouts only when the property reads "true" in any case; a missing property or a
   * read error gives false.
   */
  private void loadBlackoutProp (RegistryOperations registry)
  {
    try {
      String blackoutProp = registry.get(EVENT_HANDLER_BLACKOUTS_PROP);
      respectBlackouts = Boolean.valueOf(blackoutProp).booleanValue();
      VxxtTRACE.out("Event handler: Supports blackouts: " + respectBlackouts);
    } catch (NotFoundException nfe) {
       VxxtTRACE.out("Event handler blackout property not found: setting to false");
       respectBlackouts = false;
    } catch (Exception e) {
       VxxtTRACE.out("Event handler exception at startup: respectBlackouts set to false");
       respectBlackouts = false;
    }
  }

  /* get all the filter configuration data from the registry */
  VdaeEventFilter[] loadFilters(String objectType, RegistryOperations registry) 
    throws CantStartException
  {
    RegistryObject[] registryObjects;
    int i;
    VdaeEventFilter filter;
    VdaeEventFilter filterArray[];
    // Builds one VdaeEventFilter for each registry object of the given type; a CantStartException
    // from a filter aborts the whole load, any other per-filter error is logged and that filter is
    // skipped, and a registry or invalid-key error yields an empty array, so callers get an array
    // on every return.
    Vector filters = new Vector();

    VxxtTRACE.out("Event handler: loading " + objectType);

    try
    {
      ObjectRegistry oreg = new ObjectRegistry(registry);
      registryObjects = oreg.getObjectsOfType(objectContext, objectType);
      for (i = 0; i < registryObjects.length; i++)
      {
        try
        {
          filter = new VdaeEventFilter(registryObjects[i]);
          filters.addElement(filter);
        }
        catch (CantStartException cse)
        {
          VxxtTRACE.out("Event handler: Cannot load filter " + registryObjects[i].getRawName());
          throw cse;
        }
        catch (Exception e)
        {
          VxxtTRACE.out("Event handler: Cannot load filter " + registryObjects[i].getRawName());
          e.printStackTrace();
        }
      }
      filterArray = new VdaeEventFilter[filters.size()];
      filters.copyInto(filterArray);
      return filterArray;
    }
    catch (RegistryException re)
    {
        VxxtTRACE.out("Event handler: error loading filters found for " + objectType);
        filterArray = new VdaeEventFilter[0];
        return filterArray;
    }
    catch (InvalidKeyException ike)
    {
        VxxtTRACE.out("Event handler: no filters found for " + objectType);
        filterArray = new VdaeEventFilter[0]; 
        return filterArray;
    }

  }

  private void loadGlobalFilters(RegistryOperations registry)
    throws CantStartException
  {
    globalFilters = loadFilters(globalFilterKey, registry);
  }

  /**
   * Uses the names of the "oms" objects as the host list; an invalid key gives an empty list,
   * while other errors are logged and leave enabledOms as it was.
   */
  void loadOmsEntries (RegistryOperations registry)
  {
    VxxtTRACE.out("Event handler: loading OMS entries");
    RegistryObject[] registryObjects;

    try
    {
      try
      {
        ObjectRegistry oreg = new ObjectRegistry(registry);
        registryObjects = oreg.getObjectsOfType(objectContext, omsKey);
      }
      catch (InvalidKeyException ike)
      {
        enabledOms = new String[0];
        return;
      }
      enabledOms = new String[registryObjects.length];
      for (int i = 0; i < registryObjects.length; i++)
      {
        enabledOms[i] = registryObjects[i].getRawName();
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out("Event handler: error loading oms entries", 16);
      VxxtTRACE.out(e);
    }
  }

  /**
   * Needs enabledOms to be set, as loadOmsEntries sets it; a match ignores case.
   */
  boolean localOmsEnabled()
  {
    int i;
    String host = VxxHost.GetCanonicalHostName();
    for (i = 0; i < enabledOms.length; i++)
    {
      if (enabledOms[i].equalsIgnoreCase(host)) return true;
    }
    return false;
  } 

  /**
   * Rereads settings only for adapters already loaded, without looking for new ones, so adding or
   * removing an adapter needs loadAll; the enabled flags are read after the filters, and each
   * adapter's properties come last.
   */
  void reload(RegistryOperations registry) 
    throws CantStartException, NotFoundException, RegistryException,
           InvalidKeyException
  {
    loadBlackoutProp(registry);
    loadGlobalFilters(registry);
    loadAdapterFilters(registry);
    loadAdapterEnabledProperties(registry);
    for (int i = 0; i < adapters.length; i++) 
    {
      adapters[i].adapter.loadProperties(registry);
    }
  }

  /**
   * Drops every case-insensitive match of this host; for example {"A","b","a"} on host "a" becomes
   * {"b"}.
   */
  void removeLocalOms()
  {
    int i;
    Vector newArray = new Vector();
    String host = VxxHost.GetCanonicalHostName();

    for (i = 0; i < enabledOms.length; i++)
    {
      if (! enabledOms[i].equalsIgnoreCase(host)) newArray.addElement(enabledOms[i]);
    }
    enabledOms = new String[newArray.size()];
    newArray.copyInto(enabledOms);
  }

  /**
   * Clears the oms branch and then writes one "<prefix>oms/<host>/enabled=true" key per host; host
   * "h1" gives "/com/oracle/sysman/em/eventHandler/oms/h1/enabled". An empty list sets the global
   * property to "false" instead.
   */
  void saveOmsEntries(RegistryOperations registry)
    throws InvalidKeyException, RegistryException
  {
    forceRemoveSubTree(registry, registryPrefix+omsKey);
    if (enabledOms.length > 0)
    {
      registry.put(EVENT_HANDLER_ENABLED_PROP, "true");
      for (int i = 0; i < enabledOms.length; i++)
      {
        registry.put(registryPrefix+omsKey+'/'+enabledOms[i]+"/enabled", "true");
      }
    }
    else
    {
      VxxtTRACE.out("No OMS' configured, disabling globally...");
      registry.put(EVENT_HANDLER_ENABLED_PROP, "false");
    }
    
  }

  /**
   * When the local flag is off, returns after the enable lines and leaves out blackouts, filters
   * and adapters.
   */
  public String toString()
  {
    StringBuffer rStrBuffer = new StringBuffer();
    if (enabledGlobal)
    {
      rStrBuffer.append("\nThe event handler is enabled for the OMS repository.");
      rStrBuffer.append("\nThe event handler is enabled for the following OMS':\n");

      for (int i = 0; i < enabledOms.length; i++)
      {
        if (i == 0) rStrBuffer.append(enabledOms[i]);
        else rStrBuffer.append(new StringBuffer().append(", ").append(enabledOms[i]));
      }
    }
    else
    {
      rStrBuffer.append("\nThe event handler is disabled for the OMS repository");
    }
    if (! enabled)
    {
      rStrBuffer.append("\nThe event handler is disabled for this OMS.");
      return rStrBuffer.toString();
    }

    rStrBuffer.append(new StringBuffer().append("\n\nThe event handler ")
                      .append(respectBlackouts?"will ":"will not ")
                      .append(" respect blackouts ").toString());

    if (globalFilters != null)
    {
      rStrBuffer.append (new StringBuffer().append("\n\nThere are ")
         .append(globalFilters.length).append(" global filter(s):").toString());
  
      for (int i = 0; i < globalFilters.length; i++)
      {
       rStrBuffer.append(globalFilters[i].toString());
      }
    }
    else
      rStrBuffer.append("\n\nThere are no global filters");

    if (adapters != null)
    {
      rStrBuffer.append (new StringBuffer().append("\n\nThere are ").append(adapters.length).append(" adapter(s) ").toString());

      for (int i = 0; i < adapters.length; i++)
      {
        rStrBuffer.append(adapters[i].toString());
      }
    }
    else
    {
      rStrBuffer.append("\n\nThere are no adapters");
    }

    return rStrBuffer.toString();
  }

  void write(RegistryOperations registry)
    throws RegistryException, InvalidKeyException
  {

    // Write out the blackout property
    writeComment(registry, "Set to true if the event handler respects email and paging blackouts");
    // Removing the key first makes put treat it as new, so the properties-file registry records it
    // right after the comment written above.
    try { registry.removeKey(EVENT_HANDLER_BLACKOUTS_PROP); }
    catch (NotFoundException e) { }
    registry.put(EVENT_HANDLER_BLACKOUTS_PROP, String.valueOf(respectBlackouts));
    writeComment(registry, "");

    writeGlobalFilters(registry);

    // write out each adapter
    for (int i = 0; i < adapters.length; i++)
    {
      writeAdapter(adapters[i], registry);
    }

  }

  /**
   * Filters go under registryPrefix plus "<name>_filters", for example
   * "/com/oracle/sysman/em/eventHandler/mail_filters", while the enabled flag goes under the
   * handlers path that loadAdapterEnabledProperties reads.
   */
  private void writeAdapter(VdaeEventAdapterInfo adapter, RegistryOperations registry)
    throws RegistryException, InvalidKeyException
  {
    String filtersKey = registryPrefix + adapter.adapterName + 
                                           '_' + "filters";
    forceRemoveSubTree(registry, filtersKey);
    if (adapter.filters.length > 0)
    {
      writeComment(registry, "Filters for adapter " + adapter.adapterName);
      for (int i = 0; i < adapter.filters.length; i++)
      {
        adapter.filters[i].write(registry, filtersKey);
        writeComment(registry, "");
      }
    }
    String enabledProp = registryKey + adapter.adapterName + '/' +
                         enabledKey;
    registry.put(enabledProp, String.valueOf(adapter.enabled));
 
    writeComment(registry, "Properties for adapter " + adapter.adapterName);
    adapter.adapter.write(registry);
    writeComment(registry, "");
  }

  /**
   * Adds a comment only when writing through the properties-file registry and does nothing for any
   * other registry; an empty comment is saved as a blank line.
   */
  static void writeComment(RegistryOperations registry, String comment)
  {
    // if we are using the persistence registry, we add comments.
    if (registry instanceof VdaeEventHandlerPropsRegistry)
    {
      ((VdaeEventHandlerPropsRegistry)registry).putComment(comment);
    }
  }

  /**
   * Clears the global_filters branch first, so filters dropped from globalFilters do not stay in
   * the registry.
   */
  private void writeGlobalFilters(RegistryOperations registry)
    throws RegistryException, InvalidKeyException
  {
    forceRemoveSubTree(registry, registryPrefix + globalFilterKey);
    if (globalFilters.length > 0)
    {
      writeComment(registry, "Global Filters");
      for (int i = 0; i < globalFilters.length; i++)
      {
        globalFilters[i].write(registry, registryPrefix + globalFilterKey);
        writeComment(registry, "");
      }
    }
  }

}
