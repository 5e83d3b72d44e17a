/*
 * Wraps a VxxObjectName together with its VtoDbObjectType, looked up once, and a mutable selected
 * flag; equality and hash depend on the name alone, so the flag never affects lookups.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * An object shown in the shuttle trees; it is its own Transferable under FLAVOR. Selected means
 * it stands on the right side of the shuttle.
 */
class VtoTreeObject implements Transferable
{
  static final DataFlavor FLAVOR = new DataFlavor(VtoTreeObject.class, "VtoTreeObject");

  private VxxObjectName m_objectName;
  private VtoDbObjectType m_type;
  private boolean m_selected;

  VtoTreeObject(VxxObjectName objectName)
  {
    m_objectName = objectName;
    // objectName must not be null; its type code is converted once here, so getIcon and getType
    // just return the stored type.
    m_type = VtoDbObjectType.toType(objectName.getType());
  }

  public boolean equals(Object obj)
  {
    // Compares only the names, consistent with hashCode: two objects with the same name but
    // different selected flags are equal.
    return obj instanceof VtoTreeObject && m_objectName.equals(((VtoTreeObject) obj).m_objectName);
  }

  public int hashCode()
  {
    return m_objectName.hashCode();
  }

  Image getIcon()
  {
    return m_type.getIcon();
  }

  String getName()
  {
    return m_objectName.getName();
  }

  VxxObjectName getObjectName()
  {
    return m_objectName;
  }

  String getSchema()
  {
    return m_objectName.getSchema();
  }

  VtoDbObjectType getType()
  {
    return m_type;
  }

  public Object getTransferData(DataFlavor flavor)
  {
    // Compares by identity with FLAVOR: an equal but distinct DataFlavor instance gets null here
    // and false from isDataFlavorSupported.
    return flavor == FLAVOR ? this : null;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return flavor == FLAVOR;
  }

  boolean isSelected()
  {
    return m_selected;
  }

  void setSelected(boolean selected)
  {
    m_selected = selected;
  }
}
