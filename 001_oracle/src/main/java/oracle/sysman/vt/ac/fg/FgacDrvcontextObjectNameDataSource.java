/*
 * Supplies the child rows of a data-driven tree node, where each row is one object name that the
 * factory lists for the namespace, attribute and schema given at construction. populateData loads
 * the names through _populate, which selects the connection from the node type, and then adds one
 * TreeItemData per name with its icon. createItem later wraps the name at a given index in an
 * FgacDrvcontextObjectProxy. m_items and m_icons hold the state shared between these steps.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacDrvcontextObjectNameDataSource
      extends TreeDataSource
{
  private String m_namespace;
  private String m_attribute;
  private String m_schema;
  /**
   * Holds the names from the last successful load. It stays null until a load succeeds, and
   * createItem indexes into it.
   */
  private String[] m_items = null;
  /**
   * Runs parallel to m_items, so entry i is the icon for name i.
   */
  private Vector m_icons = new Vector();
  
  private static MessageBundle m_msgBundle =
      MessageBundle.getMessageBundle("Lbac");

  private FgacAppcontextObjectFactory m_factory;

  public FgacDrvcontextObjectNameDataSource(
      DataDrivenTree tree,
      String namespace,
      String attribute,
      String schema)
  {
    super(tree);
    m_namespace = namespace;
    m_attribute = attribute;
    m_schema = schema;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    
    // The factory is set only when the tree belongs to an LbacClientComponent.
    Object appComponent = tree.getAppComponent();
    if (appComponent instanceof LbacClientComponent)
    {
      m_factory = ((LbacClientComponent) appComponent).getFgacAppcontextObjectFactory();
    }
  }

  /**
   * Adds one shared image once per name, so m_icons.size() equals m_items.length; for example,
   * three names give three references to the same icon. When m_items is null, the vector is left
   * empty.
   */
  private void _loadIcons()
  {
    m_icons.removeAllElements();

    if (m_items != null)
    {
      // Create a new image bundle and set the current package.
      ImageBundle bundle =
        new ImageBundle(
          (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC"),
          "Lbac");
      bundle.setPackage("oracle.sysman.vt.ac.resources");
      Image icon = bundle.getImage(
          "1050");

      for(int i = 0; i < m_items.length; i++)
      {
        m_icons.addElement(icon);
      }
    }
  }

  private void _populate()
  {
    // The connection is chosen from the node type before the list query runs.
    m_factory.setConnection(getNode().getType());
    try
    {
      m_items = m_factory.getObjectList(m_namespace, m_attribute, m_schema);
      _loadIcons();
    }
    catch (FgacException fe)
    {
      // On failure an alert shows the exception's reason, and m_items keeps its earlier value,
      // which is null on a first load, so populateData then adds no rows.
      Alert dlg = new Alert(
          new BufferedFrame(),
          fe.reason,
          0,
          1);
      dlg.setTitle(m_msgBundle.getMessage(
          "2050",
          false));
      dlg.setVisible(true);
    }
  }

  public DTreeItem createItem(
      DTreeDeferringParent parent,
      int index)
  {
    // index selects a name from m_items as filled by populateData, and the proxy carries the same
    // namespace, attribute and schema as this source.
    FgacDrvcontextObjectProxy proxy = new FgacDrvcontextObjectProxy(
        getTree(),
        m_namespace,
        m_attribute,
        m_schema,
        m_items[index]);
    return new TreeChildNode(proxy, getNode().getType());
  }

  protected void populateData() 
  { 
    _populate();
    if(m_items != null)
    {
      // copyInto needs an array at least as long as m_icons, and _loadIcons made m_icons exactly
      // m_items.length long.
      Image images[] = new Image[m_items.length];
      m_icons.copyInto(images);
      for(int i = 0; i < m_items.length; i++)
      {
        // The name is passed as both string arguments of TreeItemData.
        addData(new TreeItemData(
            getNode().getType(),
            m_items[i],
            m_items[i],
            images[i]));
      }
    }
  }
}
