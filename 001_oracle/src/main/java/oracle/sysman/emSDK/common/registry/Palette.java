package oracle.sysman.emSDK.common.registry;

/**
 * A palette (a pack of applications) installed with the client: a registry object of type
 * "palette" in the client properties of this Oracle home.
 */
public class Palette extends RegistryObject
{
  public static final String TYPE = "palette";

  public Palette(RegistryObject o)
  {
    // Copies a read object under the palette type without checking its fields.
    super(o.getObjectContext(), TYPE, o.getRawName(), o.getObjectFields());
  }

  public Palette(String displayClass, String internalName)
  {
    // A new palette holds only its display class.
    super(ObjectContext.CONTEXT_OEM, TYPE, internalName, new Entry[] { new Entry("displayclass", displayClass) });
  }

  public String getInternalName()
  {
    return getRawName();
  }

  public String getDisplayClass()
  {
    return getField("displayclass");
  }

  /** True when the palette is installed in the given registry. */
  public static boolean isPaletteInstalled(ObjectRegistry registry, String internalName)
  {
    try
    {
      // Both an absent palette and any read error give false.
      return registry.getObject(ObjectContext.CONTEXT_OEM, TYPE, internalName) != null;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /** True when the palette is installed with this client; false when that cannot be read. */
  public static boolean isPaletteInstalled(String internalName)
  {
    try
    {
      // Opens a new ObjectRegistry on the shared client registry on each call.
      return isPaletteInstalled(new ObjectRegistry(ClientPropertiesRegistry.getInstance()), internalName);
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
