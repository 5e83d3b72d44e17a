package oracle.sysman.vto.dbCache;

import java.awt.Image;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Indicates the kind of object (tables, sequences, functions, views, etc.)
 *
 */
public class DBObjectType
{
  /**
   * Images come from this bundle by name and are loaded lazily in getIcon.
   */
  private static final ImageBundle m_imgBundle = new ImageBundle("Vta");

  /**
   * Filled by the constructor, so these must be declared before the type constants below.
   */
  private static final Hashtable s_idMapping = new Hashtable();
  private static final Hashtable s_strMapping = new Hashtable();

  //
  // The display text of each object type, loaded from the message
  // resources.
  //
  public static final String USER_TEXT = DbCacheMisc.getMessage("0045");
  /**
   * Text fields must be set before the type constants below, which pass them in as names.
   */
  public static final String TABLE_TEXT = DbCacheMisc.getMessage("0046");
  public static final String PACKAGE_TEXT = DbCacheMisc.getMessage("0047");
  public static final String PROCEDURE_TEXT = DbCacheMisc.getMessage("0048");
  public static final String FUNCTION_TEXT = DbCacheMisc.getMessage("0049");
  public static final String SEQUENCE_TEXT = DbCacheMisc.getMessage("0050");
  public static final String VIEW_TEXT = DbCacheMisc.getMessage("0051");
  public static final String TABLE_TEMP_TEXT = DbCacheMisc.getMessage("0052");

  private final String m_name;
  private final String m_iconName;
  private final int    m_id;
  private Image    m_iconImage;

  public static final DBObjectType USER = new DBObjectType(USER_TEXT, 0, "2150");
  /**
   * UPDATE_TABLE and RO_TABLE share TABLE_TEXT, so s_strMapping keeps only the later entry and
   * toType(TABLE_TEXT) returns RO_TABLE.
   */
  public static final DBObjectType UPDATE_TABLE = new DBObjectType(TABLE_TEXT, 1, "2101");
  /**
   * Id 2 here must match index 2 in CacheGroupObjectsTable's tooltip and image arrays.
   */
  public static final DBObjectType RO_TABLE = new DBObjectType(TABLE_TEXT, 2, "2101");
  public static final DBObjectType PACKAGE = new DBObjectType(PACKAGE_TEXT, 3, "2109");
  public static final DBObjectType PROCEDURE = new DBObjectType(PROCEDURE_TEXT, 4, "2111");
  public static final DBObjectType FUNCTION = new DBObjectType(FUNCTION_TEXT, 5, "2108");
  public static final DBObjectType SEQUENCE = new DBObjectType(SEQUENCE_TEXT, 6, "2104");
  public static final DBObjectType VIEW = new DBObjectType(VIEW_TEXT, 7, "2102");
  public static final DBObjectType TEMP_TABLE = new DBObjectType(TABLE_TEMP_TEXT, 8, "2101");

  /**
   * Construct a DBObjectType object.
   */
  private
  DBObjectType(String name, int id, String iconName)
  {
    m_name = name;
    m_id = id;
    m_iconName = iconName;
    // Ids must be unique; a duplicate would replace the earlier entry in the map.
    s_idMapping.put(new Integer(id), this);
    s_strMapping.put(name, this);
  }

  /**
   * Get the ID of this object type.
   *
   * @return ID of this object type
   * @see #getName()
   */
  public int
  getID()
  {
    return m_id;
  }

  /**
   * Gets icon image for this object type
   *
   * @return Image
   */
  public Image
  getIcon()
  {
    // Icon is loaded on first use and cached after that; this is not synchronized.
    if (m_iconImage == null)
    {
      m_iconImage = m_imgBundle.getImage(m_iconName);
    }
    return m_iconImage;
  }

  /**
   * Get the display name of this object type.
   *
   * @return display name of this object type
   * @see #getID()
   */
  public String
  getName()
  {
    return m_name;
  }

  /**
   * Convert the object type ID into a DBObjectType class.
   *
   * @param id object type ID (@see #getID())
   * @return DBObjectType corresponding to the ID
   * @throws IllegalArgumentException if the ID is not matched with
   *           any of the pre-defined DBObjectTypes
   */
  public static DBObjectType
  toType(int id)
  {
    // Unknown ids throw rather than return null.
    DBObjectType type = (DBObjectType) s_idMapping.get(new Integer(id));
    if (type == null)
    {
      throw new IllegalArgumentException("illegal argument: " + id);
    }
    return type;
  }

  /**
   * Convert the object type name into a DBObjectType class.
   *
   * @param name object type name (@see #getName())
   * @return DBObjectType corresponding to the name
   * @throws IllegalArgumentException if the name is not matched with
   *           any of the pre-defined DBObjectTypes
   */
  public static DBObjectType
  toType(String name)
  {
    DBObjectType type = (DBObjectType) s_strMapping.get(name);
    if (type == null)
    {
      throw new IllegalArgumentException("illegal argument: " + name);
    }
    return type;
  }
}
