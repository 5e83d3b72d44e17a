package oracle.sysman.emSDK.common.registry;

import java.util.StringTokenizer;

/**
 * An application of a palette: a registry object of type "application" in the client
 * properties of this Oracle home. Its executable type is MGMT_APPLICATION, HTML or WIN32.
 */
public class PaletteApplication extends RegistryObject
{
  public static final String TYPE = "application";
  private static final String[] EXE_TYPES = { "MGMT_APPLICATION", "HTML", "WIN32" };

  public PaletteApplication(RegistryObject o)
  {
    super(o.getObjectContext(), TYPE, o.getRawName(), o.getObjectFields());
  }

  private String field(String name)
  {
    // Missing fields read as empty; displayclass alone goes through getField and can be null.
    String v = getField(name);
    return (v == null) ? "" : v;
  }

  public String getInternalName() { return getRawName(); }
  public String getDisplayClass() { return getField("displayclass"); }
  public String getExeType() { return field("exetype"); }
  public String getEntrypoint() { return field("entrypoint"); }
  public String getParams() { return field("params"); }
  public String getPalette() { return field("palette"); }

  /** Whether it can be launched from a console connected to the server (unless connectedlaunch is false). */
  public boolean supportsConnectedLaunch()
  {
    // A missing field or any value other than "false", in any letter case, means supported.
    return !"false".equalsIgnoreCase(getField("connectedlaunch"));
  }

  /** Whether it can be launched without the server (unless standalonelaunch is false). */
  public boolean supportsStandaloneLaunch()
  {
    return !"false".equalsIgnoreCase(getField("standalonelaunch"));
  }

  /** The target types the application works on (the comma-separated targettypes field). */
  public String[] getTargetTypes()
  {
    // Example: "a, b,,c" gives a, b and c; empty items are skipped and spaces trimmed; a missing
    // field gives an empty array.
    StringTokenizer st = new StringTokenizer(field("targettypes"), ",");
    String[] types = new String[st.countTokens()];
    for (int i = 0; i < types.length; i++)
      types[i] = st.nextToken().trim();
    return types;
  }

  /** The index of an executable type in MGMT_APPLICATION, HTML, WIN32; -1 if unknown. */
  public int getVTCType(String exeType)
  {
    // Letter case is ignored, so "html" gives 1; null or an unknown type gives -1.
    for (int i = 0; i < EXE_TYPES.length; i++)
      if (EXE_TYPES[i].equalsIgnoreCase(exeType))
        return i;
    return -1;
  }

  /** Every application of the registry. */
  public static PaletteApplication[] getApplications(ObjectRegistry registry) throws RegistryException
  {
    RegistryObject[] o;
    try
    {
      o = registry.getObjectsOfType(ObjectContext.CONTEXT_OEM, TYPE);
    }
    catch (InvalidKeyException e)
    {
      throw new RegistryException(e.toString());
    }
    PaletteApplication[] apps = new PaletteApplication[o.length];
    // Fields are not checked here; missing ones read later as empty or null.
    for (int i = 0; i < o.length; i++)
      apps[i] = new PaletteApplication(o[i]);
    return apps;
  }

  public static boolean isApplicationInstalled(ObjectRegistry registry, String internalName)
  {
    try
    {
      // Both an absent application and any read error give false.
      return registry.getObject(ObjectContext.CONTEXT_OEM, TYPE, internalName) != null;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /** True when the application is installed with this client; false when that cannot be read. */
  public static boolean isApplicationInstalled(String internalName)
  {
    try
    {
      // Opens a new ObjectRegistry on the shared client registry on each call.
      return isApplicationInstalled(new ObjectRegistry(ClientPropertiesRegistry.getInstance()),
                                    internalName);
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
