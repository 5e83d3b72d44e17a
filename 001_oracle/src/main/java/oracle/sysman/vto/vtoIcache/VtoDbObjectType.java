/*
 * A fixed set of four object kinds, each with a display name, a VxxObjectName type ID and a lazily
 * loaded icon. Each constructor registers its instance in two static tables, so toType can find it
 * by ID or by display name. toType throws IllegalArgumentException for any other ID or name.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Image;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * The kind of a cached object (package, procedure, function, table); its ID is the type of a
 * VxxObjectName.
 */
public class VtoDbObjectType
{
  private static final ImageBundle s_imgBundle = new ImageBundle("Vta");

  /**
   * These tables must be declared before the four constants: static fields initialize in textual
   * order, and the constructors put into them.
   */
  private static final Hashtable s_idMapping = new Hashtable();
  private static final Hashtable s_strMapping = new Hashtable();

  public static final VtoDbObjectType PACKAGE = new VtoDbObjectType(VtoMessage.getMessage("852"), VxxObjectName.PACKAGE, "2109");
  public static final VtoDbObjectType PROCEDURE = new VtoDbObjectType(VtoMessage.getMessage("851"), VxxObjectName.PROCEDURE, "2111");
  public static final VtoDbObjectType FUNCTION = new VtoDbObjectType(VtoMessage.getMessage("850"), VxxObjectName.FUNCTION, "2108");
  public static final VtoDbObjectType TABLE = new VtoDbObjectType(VtoMessage.getMessage("853"), VxxObjectName.TABLE, "2101");

  private final String m_name;
  private final int m_id;
  private final String m_iconName;
  private Image m_icon;

  private VtoDbObjectType(String name, int id, String iconName)
  {
    m_name = name;
    m_id = id;
    m_iconName = iconName;
    s_idMapping.put(new Integer(id), this);
    // Two types with the same display name would share one key, and toType(String) would return
    // the later one.
    s_strMapping.put(name, this);
  }

  public int getID()
  {
    return m_id;
  }

  public Image getIcon()
  {
    // Loaded from the image bundle on first use and kept for later calls.
    if (m_icon == null)
      m_icon = s_imgBundle.getImage(m_iconName);
    return m_icon;
  }

  /** The display name, which is also the label of the type's folder in the trees. */
  public String getName()
  {
    return m_name;
  }

  public static VtoDbObjectType toType(int id)
  {
    VtoDbObjectType type = (VtoDbObjectType) s_idMapping.get(new Integer(id));
    if (type == null)
      throw new IllegalArgumentException("illegal argument: " + id);
    return type;
  }

  public static VtoDbObjectType toType(String name)
  {
    VtoDbObjectType type = (VtoDbObjectType) s_strMapping.get(name);
    if (type == null)
      throw new IllegalArgumentException("illegal argument: " + name);
    return type;
  }
}
