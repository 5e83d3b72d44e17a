package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/**
 * Transferable wrapper for one database object (schema, type, name) moved between tree pickers;
 * the selected flag does not take part in equality.
 */
class VtolIasTreeDBObject implements Transferable
{
  /**
   * Flavors are compared by reference, not with DataFlavor.equals, so only this exact instance is
   * accepted.
   */
  static final DataFlavor FLAVOR =
    new DataFlavor(VtolIasTreeDBObject.class, "VtolIasTreeDBObject");

  private String m_schema;
  private VtolIasDBObjectType m_type;
  private String m_name;
  private boolean m_selected;


  VtolIasTreeDBObject(String schema, int objectType, String objectName)
  {
    this(schema, VtolIasDBObjectType.toType(objectType), objectName);
  }

  VtolIasTreeDBObject(String schema, VtolIasDBObjectType objectType, String objectName)
  {
    m_schema = schema;
    m_type = objectType;
    m_name = objectName;
  }

  public boolean equals(Object obj)
  {
    if(this == obj) return true;
    if(obj == null || getClass() != obj.getClass()) return false;

    VtolIasTreeDBObject dbObj = (VtolIasTreeDBObject)obj;

    // Types are compared by identity, so equality assumes VtolIasDBObjectType values are shared
    // instances; schema and name must be non-null.
    return m_schema.equals(dbObj.m_schema) && m_type == dbObj.m_type && m_name.equals(dbObj.m_name);
  }

  public java.awt.Image getIcon()
  {
    return m_type.getIcon();
  }

  public java.lang.String getLabel()
  {
    return m_name;
  }

  /**
   * Returns the name of the database object.
   */
  public String getName()
  {
    return m_name;
  }

  /**
   * Returns the schema name of the database object.
   */
  public String getSchema()
  {
    return m_schema;
  }

  /**
   * Returns this object for FLAVOR, otherwise null.
   */
  public Object getTransferData(DataFlavor flavor)
  {
    if(flavor != FLAVOR)
    {
      return null;
    }

    return this;
  }

  /**
   * Returns the flavors the data can be provided in; only FLAVOR.
   */
  public DataFlavor[] getTransferDataFlavors()
  {
    DataFlavor[] flavors = new DataFlavor[1];
    flavors[0] = FLAVOR;

    return flavors;
  }

  /**
   * Return the type of the database object.
   */
  public VtolIasDBObjectType getType()
  {
    return m_type;
  }

  /**
   * Return the type of the database object as an integer.
   */
  public int getTypeAsInt()
  {
    return m_type.getID();
  }

  public int hashCode()
  {
    // Consistent with equals because it uses the same three fields.
    return m_schema.hashCode() + m_type.hashCode() + m_name.hashCode();
  }

  /**
   * Returns true if the given flavor is the flavor of this transferable data.
   */
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    if(flavor == FLAVOR) return true;
    else return false;
  }

  public boolean isSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }
}
