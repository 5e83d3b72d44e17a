/*
 * Carries a schema and name pair as a drag-and-drop payload. It offers one data flavor, whose
 * representation class is this class itself, and getTransferData returns the object itself, so a
 * drop target reads getSchema and getName from it.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class TreeNodeTransferable implements Transferable
{

  // Member data
  private String       m_schema;
  private String       m_name;      
  /**
   * Built at class initialization: the class is looked up through classForName and cached in
   * treeNodeClass, which is still null then because its declaration has no initializer.
   */
  public  final static DataFlavor m_treeNodeFlavor 
    = new DataFlavor(
          (TreeNodeTransferable.treeNodeClass != null ? TreeNodeTransferable.treeNodeClass : 
           (TreeNodeTransferable.treeNodeClass = classForName("oracle.sysman.vto.verWkspc.TreeNodeTransferable"))), 
           "Transferable ChildNode");

  private static DataFlavor[] m_supportedFlavors = { m_treeNodeFlavor, };



  // Constructors & overridden methods
  TreeNodeTransferable(String p_schema, String p_name)
  {
    m_schema = p_schema;
    m_name   = p_name;
  }

  public String getName()
    { return (m_name); }

  public String getSchema()
    { return (m_schema); }
  
  public Object getTransferData(DataFlavor flavor) 
                       throws UnsupportedFlavorException, IOException {
    
    if (flavor.equals(m_treeNodeFlavor))
      return this;
    else throw new UnsupportedFlavorException(flavor);
  
  }

  public DataFlavor[] getTransferDataFlavors() 
  {
    return m_supportedFlavors;
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    if (flavor.equals(m_treeNodeFlavor))
      return true;
    else return false;
  }

  /**
   * A lookup failure becomes an error rather than a null, which stops class initialization.
   */
  static Class classForName(String name) {
    try {
      return (Class.forName(name));
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
      
    }
  }

  static Class treeNodeClass;
}
