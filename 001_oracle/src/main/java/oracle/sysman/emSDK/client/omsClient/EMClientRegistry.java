/*
 * Answers the console's questions about target types, tests, tasks, report types, report elements,
 * palettes and operating systems from one ObjectRegistry, with every lookup made in the OEM
 * context. Single-object lookups go through object() or registered(), which try the name as given
 * and then lowercased. Type scans go through objects() or registeredObjects(), which differ only
 * in whether an unreadable registry surfaces as RegistryException or as an empty result. Report
 * types and elements merge the registry's own entries with those reported by each
 * ElementsDataSource the registry names. The static OS lists read through the most recently
 * constructed instance, so they stay empty until one exists.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.ElementsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSourceRegistry;
import oracle.sysman.emSDK.common.registry.ClientPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.ReportTypeDefinition;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * What the client's registry says about target types, tests, tasks, report types, palettes and
 * the console's integration components. Its objects are registry objects of the management
 * framework's context (/com/oracle/sysman/em/<type>/<name>/<field>):
 * targettype (displaydriver, service, credentialsclass, credentialsdisplayclass,
 * navigatordatasource, navigatorproxy, consolenetwork, consolenodes), test and task
 * (descriptorclass, taskclass, targettypes, folder, helpid; a test also descriptordata, taskdata,
 * level, internalname, os), folder (displayclass), reporttype (bundle, key, targettypes,
 * showtargets, internalname), element (descriptorclass, reporttypes), os (label),
 * integrationcomponent (class), elementsdatasource (class: a reporting integration's
 * ElementsDataSource, whose report types and elements count as registered), palette and
 * application. Lists are comma separated.
 */
public class EMClientRegistry implements TreeDataSourceRegistry
{
  /**
   * Fixed context for every lookup; the type argument picks the object kind within it.
   */
  private static final ObjectContext CTX = ObjectContext.CONTEXT_OEM;
  /**
   * Set by every constructor call so the static getOSList methods have a registry to read; the
   * latest instance wins and earlier ones are no longer seen by them.
   */
  private static EMClientRegistry s_current;

  private ObjectRegistry m_registry;

  public EMClientRegistry(ObjectRegistry registry)
  {
    m_registry = registry;
    // Because the instance is published here, constructing any instance, even a short-lived one,
    // changes what getOSList() and getOSList_NLS() return.
    s_current = this;
  }

  /** The registry of this Oracle home's client (Client.properties). */
  static EMClientRegistry load() throws RegistryInitException
  {
    try
    {
      // Any failure while opening the client properties, checked or unchecked, reaches callers as
      // RegistryInitException carrying the original exception's text.
      return new EMClientRegistry(new ObjectRegistry(ClientPropertiesRegistry.getInstance()));
    }
    catch (Exception e)
    {
      throw new RegistryInitException(e.toString());
    }
  }

  /**
   * Splits a comma separated field into trimmed items; null gives an empty array. StringTokenizer
   * drops empty items, so "a,,b " gives {"a","b"}, while "a, ,b" keeps an empty middle item after
   * trimming.
   */
  private static String[] list(String value)
  {
    if (value == null)
      return new String[0];
    StringTokenizer st = new StringTokenizer(value, ",");
    String[] items = new String[st.countTokens()];
    for (int i = 0; i < items.length; i++)
      items[i] = st.nextToken().trim();
    return items;
  }

  /**
   * Membership ignores case; a null item never matches, since equalsIgnoreCase(null) is false.
   */
  private static boolean contains(String[] items, String item)
  {
    for (int i = 0; i < items.length; i++)
      if (items[i].equalsIgnoreCase(item))
        return true;
    return false;
  }

  public RegistryObject[] getObjectsOfType(ObjectContext context, String type)
    throws RegistryException, oracle.sysman.emSDK.common.registry.InvalidKeyException
  {
    return m_registry.getObjectsOfType(context, type);
  }

  /** As objects(), a registry that cannot be read failing with its RegistryException. */
  private RegistryObject[] registeredObjects(String type) throws RegistryException
  {
    try
    {
      return getObjectsOfType(CTX, type);
    }
    catch (oracle.sysman.emSDK.common.registry.InvalidKeyException e)
    {
      // A missing key means no objects of that type, not an error; other registry failures still
      // propagate.
      return new RegistryObject[0];
    }
  }

  /**
   * Lenient scan: any registry failure reads as none registered, so callers cannot tell an
   * unreadable registry from an empty one.
   */
  private RegistryObject[] objects(String type)
  {
    try
    {
      return getObjectsOfType(CTX, type);
    }
    catch (RegistryException | oracle.sysman.emSDK.common.registry.InvalidKeyException e)
    {
      return new RegistryObject[0];
    }
  }

  /**
   * Returns null for a null name, an unknown name or any lookup failure.
   */
  private RegistryObject object(String type, String name)
  {
    if (name == null)
      return null;
    try
    {
      RegistryObject o = m_registry.getObject(CTX, type, name);
      // The lowercase retry lets "Oracle_DB" find an object stored as "oracle_db", but not the
      // other way round.
      return (o != null) ? o : m_registry.getObject(CTX, type, name.toLowerCase());
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private String typeField(String targetType, String field)
  {
    RegistryObject o = object("targettype", targetType);
    return (o == null) ? null : o.getField(field);
  }

  public String getDisplayDriver(String targetType)
  {
    return typeField(targetType, "displaydriver");
  }

  public boolean isaService(String targetType)
  {
    // Only a service field of "true", in any case, counts; an unknown type or a missing field
    // gives false.
    return "true".equalsIgnoreCase(typeField(targetType, "service"));
  }

  /** The target types that are services. */
  public Vector getServiceTypes()
  {
    Vector v = new Vector();
    RegistryObject[] types = objects("targettype");
    for (int i = 0; i < types.length; i++)
      if ("true".equalsIgnoreCase(types[i].getField("service")))
        v.addElement(types[i].getRawName());
    return v;
  }

  public String getCredentialsClass(String targetType)
  {
    return typeField(targetType, "credentialsclass");
  }

  public String getCredentialsDisplayClass(String targetType)
  {
    return typeField(targetType, "credentialsdisplayclass");
  }

  public String getConsoleNavigatorItemDataSource(String targetType)
  {
    return typeField(targetType, "navigatordatasource");
  }

  public String getConsoleNavigatorItemProxy(String targetType)
  {
    return typeField(targetType, "navigatorproxy");
  }

  /** Shown in the console's network view unless its type says consolenetwork=false. */
  public boolean isVisibleConsoleNetwork(String targetType)
  {
    // Defaults the opposite way from isaService: an unknown type or a missing field leaves the
    // target visible.
    return !"false".equalsIgnoreCase(typeField(targetType, "consolenetwork"));
  }

  public boolean isVisibleConsoleNodes(String targetType)
  {
    return !"false".equalsIgnoreCase(typeField(targetType, "consolenodes"));
  }

  public String getFolderDisplayClass(String folder)
  {
    RegistryObject o = object("folder", folder);
    return (o == null) ? null : o.getField("displayclass");
  }

  private static TestDefinition test(RegistryObject o)
  {
    // Fields are passed in TestDefinition's constructor order; the three list fields go through
    // list(), so a missing one becomes an empty array.
    return new TestDefinition(o.getRawName(), o.getField("descriptorclass"), o.getField("taskclass"),
                              list(o.getField("targettypes")), list(o.getField("descriptordata")),
                              list(o.getField("taskdata")), o.getField("folder"), o.getField("level"),
                              o.getField("helpid"));
  }

  private static TaskDefinition task(RegistryObject o)
  {
    return new TaskDefinition(o.getRawName(), o.getField("descriptorclass"), o.getField("taskclass"),
                              list(o.getField("targettypes")), o.getField("helpid"), o.getField("folder"));
  }

  /** The tests for a target type (tests tied to an operating system excluded). */
  public TestDefinition[] getAvailableTests(String targetType) throws RegistryException
  {
    Vector v = new Vector();
    // Unlike getAvailableTasks, an unreadable registry fails here with RegistryException instead
    // of yielding no tests.
    RegistryObject[] tests = registeredObjects("test");
    // A test with any os field is OS-specific and left to getOSSpecificTests; otherwise the target
    // type must appear in its targettypes list, compared ignoring case.
    for (int i = 0; i < tests.length; i++)
      if (tests[i].getField("os") == null && contains(list(tests[i].getField("targettypes")), targetType))
        v.addElement(test(tests[i]));
    TestDefinition[] result = new TestDefinition[v.size()];
    v.copyInto(result);
    return result;
  }

  /** The node tests of one operating system. */
  public TestDefinition[] getOSSpecificTests(String os) throws RegistryException
  {
    Vector v = new Vector();
    RegistryObject[] tests = registeredObjects("test");
    // A null os matches nothing, and a test without an os field has an empty list, so only tests
    // naming this os are returned.
    for (int i = 0; i < tests.length; i++)
      if (os != null && contains(list(tests[i].getField("os")), os))
        v.addElement(test(tests[i]));
    TestDefinition[] result = new TestDefinition[v.size()];
    v.copyInto(result);
    return result;
  }

  public TaskDefinition[] getAvailableTasks(String targetType)
  {
    Vector v = new Vector();
    RegistryObject[] tasks = objects("task");
    for (int i = 0; i < tasks.length; i++)
      if (contains(list(tasks[i].getField("targettypes")), targetType))
        v.addElement(task(tasks[i]));
    TaskDefinition[] result = new TaskDefinition[v.size()];
    v.copyInto(result);
    return result;
  }

  /** The test an agent knows under this key (its registry name). */
  public TestDefinition getAgentTestDefn(String key)
    throws RegistryException, oracle.sysman.vdrRegistry.VdrNoSuchTestException
  {
    // The lookup uses only the key's last path segment, but the exception below reports the full
    // key as given.
    RegistryObject o = registered("test", key);
    if (o == null)
    {
      oracle.sysman.vdrRegistry.VdrNoSuchTestException e = new oracle.sysman.vdrRegistry.VdrNoSuchTestException();
      e.strTest = key;
      throw e;
    }
    return test(o);
  }

  public TaskDefinition getAgentTaskDefn(String key)
    throws RegistryException, oracle.sysman.vdrRegistry.VdrNoSuchTaskException
  {
    RegistryObject o = registered("task", key);
    if (o == null)
      throw new oracle.sysman.vdrRegistry.VdrNoSuchTaskException(key);
    return task(o);
  }

  /**
   * As object(), a registry that cannot be read failing with its RegistryException. An agent's
   * key company/organization/product/file finds the task or test registered under its file name.
   */
  private RegistryObject registered(String type, String name) throws RegistryException
  {
    if (name == null)
      return null;
    // Keeps the text after the last slash, so "a/b/c/cpuload" becomes "cpuload"; with no slash
    // lastIndexOf gives -1 and the whole name is kept.
    name = name.substring(name.lastIndexOf('/') + 1);
    try
    {
      RegistryObject o = m_registry.getObject(CTX, type, name);
      return (o != null) ? o : m_registry.getObject(CTX, type, name.toLowerCase());
    }
    catch (oracle.sysman.emSDK.common.registry.InvalidKeyException e)
    {
      return null;
    }
  }

  /** The test of a target type whose internal name (metric id) is internalName. */
  public TestDefinition getInternalNameTestDefn(String internalName, String targetType)
    throws RegistryException
  {
    // Scans with objects(), so an unreadable registry ends in the same RegistryException as no
    // match. The first test in registry order matching both the internal name, ignoring case, and
    // the target type wins; a null internalName always fails.
    RegistryObject[] tests = objects("test");
    for (int i = 0; i < tests.length; i++)
      if (internalName != null && internalName.equalsIgnoreCase(tests[i].getField("internalname"))
          && contains(list(tests[i].getField("targettypes")), targetType))
        return test(tests[i]);
    throw new RegistryException(internalName);
  }

  private static ReportTypeDefinition reportType(RegistryObject o)
  {
    // showtargets defaults to true, and only "false", ignoring case, turns it off.
    return new ReportTypeDefinition(o.getRawName(), o.getField("bundle"), o.getField("key"),
                                    list(o.getField("targettypes")),
                                    !"false".equalsIgnoreCase(o.getField("showtargets")));
  }

  /** The names of the registered report types. */
  public String[] getAvailReportTypes() throws RegistryException
  {
    // The result is discarded: this read exists so an unreadable registry throws RegistryException
    // here, because reportTypes() turns that failure into an empty list.
    registeredObjects("reporttype");
    ReportTypeDefinition[] types = reportTypes();
    String[] result = new String[types.length];
    for (int i = 0; i < types.length; i++)
      result[i] = types[i].getName();
    return result;
  }

  /** The reporting integrations that the registry names. */
  private ElementsDataSource[] elementsDataSources()
  {
    RegistryObject[] o = objects("elementsdatasource");
    Vector v = new Vector();
    for (int i = 0; i < o.length; i++)
    {
      try
      {
        // Each call creates fresh instances through the no-arg constructor; a missing class field,
        // an unknown class or a failing constructor just leaves that source out.
        v.addElement(Class.forName(o[i].getField("class")).getDeclaredConstructor().newInstance());
      }
      catch (Exception e)
      {
      }
    }
    ElementsDataSource[] result = new ElementsDataSource[v.size()];
    v.copyInto(result);
    return result;
  }

  private ReportTypeDefinition[] reportTypes()
  {
    Vector v = new Vector();
    // Registry report types come first, then each data source's in source order. Duplicates are
    // kept, so a lookup by name finds the registry's own definition first.
    RegistryObject[] types = objects("reporttype");
    for (int i = 0; i < types.length; i++)
      v.addElement(reportType(types[i]));
    ElementsDataSource[] sources = elementsDataSources();
    for (int i = 0; i < sources.length; i++)
    {
      ReportTypeDefinition[] d = sources[i].getRegisteredReportTypes(this);
      for (int j = 0; j < d.length; j++)
        v.addElement(d[j]);
    }
    ReportTypeDefinition[] result = new ReportTypeDefinition[v.size()];
    v.copyInto(result);
    return result;
  }

  /** The report type registered under that name; RegistryException when there is none. */
  public ReportTypeDefinition getReportTypeDefinition(String reportType) throws RegistryException
  {
    // Covers data-source report types too; the match ignores case and the first hit wins.
    ReportTypeDefinition[] types = reportTypes();
    for (int i = 0; i < types.length; i++)
      if (types[i].getName().equalsIgnoreCase(reportType))
        return types[i];
    throw new RegistryException(reportType);
  }

  /** The registry name of the report type shown as userVisibleName; RegistryException when none is. */
  public String getInternalReportType(String userVisibleName) throws RegistryException
  {
    // Read only so that an unreadable registry surfaces as RegistryException, as in
    // getAvailReportTypes.
    registeredObjects("reporttype");
    ReportTypeDefinition[] types = reportTypes();
    for (int i = 0; i < types.length; i++)
    {
      // The registry name is tried first and compared case-sensitively, so a name that is already
      // internal comes back unchanged.
      if (types[i].getName().equals(userVisibleName))
        return types[i].getName();
      // A definition whose display name throws RuntimeException is skipped and the scan goes on; a
      // null userVisibleName also lands here for every type and so ends in RegistryException.
      try
      {
        if (userVisibleName.equals(types[i].getUserVisibleName()))
          return types[i].getName();
      }
      catch (RuntimeException e)
      {
      }
    }
    throw new RegistryException(userVisibleName);
  }

  public String[] getReportTypesForTarget(String targetType)
  {
    Vector v = new Vector();
    ReportTypeDefinition[] types = reportTypes();
    // The target type is compared, ignoring case, against each definition's targettypes.
    for (int i = 0; i < types.length; i++)
      if (contains(types[i].getTargetTypes(), targetType))
        v.addElement(types[i].getName());
    String[] result = new String[v.size()];
    v.copyInto(result);
    return result;
  }

  /**
   * The report elements usable in reports of that report type (as the report definition sheet
   * asks) or of this target type's report types.
   */
  public ElementDefinition[] getAvailableElements(String targetType)
  {
    // The report types of the argument taken as a target type; an element also matches when one of
    // its own report types equals the argument, which is how passing a report type name works.
    String[] reportTypes = getReportTypesForTarget(targetType);
    Vector all = new Vector();
    // Registry elements come first, then each data source's elements; all are collected before
    // filtering.
    RegistryObject[] elements = objects("element");
    for (int i = 0; i < elements.length; i++)
      all.addElement(new ElementDefinition(elements[i].getField("descriptorclass"),
                                           list(elements[i].getField("reporttypes"))));
    ElementsDataSource[] sources = elementsDataSources();
    for (int i = 0; i < sources.length; i++)
    {
      ElementDefinition[] d = sources[i].getRegisteredElements();
      for (int j = 0; j < d.length; j++)
        all.addElement(d[j]);
    }
    Vector v = new Vector();
    for (int i = 0; i < all.size(); i++)
    {
      String[] rts = ((ElementDefinition) all.elementAt(i)).getReportTypes();
      for (int j = 0; j < rts.length; j++)
        if (contains(reportTypes, rts[j]) || rts[j].equalsIgnoreCase(targetType))
        {
          v.addElement(all.elementAt(i));
          // break adds each element at most once. For example, with report types {"summary"} and
          // an element whose reporttypes field is "summary,detail", the element matches on
          // "summary" and is added once.
          break;
        }
    }
    ElementDefinition[] result = new ElementDefinition[v.size()];
    v.copyInto(result);
    return result;
  }

  public Palette[] getPalettes()
  {
    // One Palette per registry object, in registry order; none registered gives an empty array.
    RegistryObject[] o = objects(Palette.TYPE);
    Palette[] result = new Palette[o.length];
    for (int i = 0; i < o.length; i++)
      result[i] = new Palette(o[i]);
    return result;
  }

  public PaletteApplication[] getApplicationsForPalette(Palette palette)
  {
    Vector v = new Vector();
    RegistryObject[] o = objects(PaletteApplication.TYPE);
    for (int i = 0; i < o.length; i++)
    {
      PaletteApplication app = new PaletteApplication(o[i]);
      // The palette's internal name is compared exactly, case included.
      if (app.getPalette().equals(palette.getInternalName()))
        v.addElement(app);
    }
    PaletteApplication[] result = new PaletteApplication[v.size()];
    v.copyInto(result);
    return result;
  }

  /** The class names of the console's integration components. */
  public String[] getIntegrationComponents() throws RegistryException
  {
    RegistryObject[] o;
    try
    {
      // Unlike the other scans, a missing key is an error here: it is converted to
      // RegistryException carrying the key exception's text.
      o = getObjectsOfType(CTX, "integrationcomponent");
    }
    catch (oracle.sysman.emSDK.common.registry.InvalidKeyException e)
    {
      throw new RegistryException(e.toString());
    }
    String[] result = new String[o.length];
    for (int i = 0; i < o.length; i++)
      result[i] = o[i].getField("class");
    return result;
  }

  /** An application runs here if it names no platform or names this one (os.name). */
  public static boolean isValidPlatformApp(PaletteApplication app)
  {
    String platforms = app.getField("platforms");
    if (platforms == null)
      return true;
    String os = System.getProperty("os.name", "").toLowerCase();
    // Each platform is matched as a prefix: os.name "Windows NT" lowercases to "windows nt", so
    // platforms "Solaris, Win" match on "win". A platforms field that is present but holds no
    // items, such as "", matches nothing and returns false.
    String[] p = list(platforms);
    for (int i = 0; i < p.length; i++)
      if (os.startsWith(p[i].toLowerCase()))
        return true;
    return false;
  }

  private static RegistryObject[] osObjects()
  {
    // Empty until an instance has been constructed.
    return (s_current == null) ? new RegistryObject[0] : s_current.objects("os");
  }

  /** The operating system types agents report, in registry order. */
  public static String[] getOSList()
  {
    RegistryObject[] o = osObjects();
    String[] result = new String[o.length];
    for (int i = 0; i < o.length; i++)
      result[i] = o[i].getRawName();
    return result;
  }

  /** The display names of getOSList(), in the same order. */
  public static String[] getOSList_NLS()
  {
    RegistryObject[] o = osObjects();
    String[] result = new String[o.length];
    // An os without a label falls back to its registry name, so the two lists stay the same
    // length.
    for (int i = 0; i < o.length; i++)
      result[i] = (o[i].getField("label") != null) ? o[i].getField("label") : o[i].getRawName();
    return result;
  }
}
