/*
 * Builds a shuttle panel for choosing objects to analyze, with a tree of database objects as the
 * source and a sorted grid as the destination. The useDbmsStats flag, fixed at construction,
 * decides three things: which data source populateTree gives the tree, which flag the tree picker
 * receives, and how setSourceItemExpanded expands items. The destination grid is controlled by
 * VtosAnalyzeGridPicker, which keeps tables and their partitions from both appearing in the list.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoGridPicker;

public class VtosAnalyzeObjectsShuttlePanel extends VtosAnalyzeObjectsShuttlePanelBase
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
  private EMClient m_clientComponent = null;
  private VdbIDLSession m_sess = null;
  private TreeRootNode m_rootNodeSchema;
  private boolean m_privUser;
  /**
   * Only the first constructor sets this flag. Panels built with the label-list constructor keep
   * it false, so they always use the schema-by-object source and plain item expansion.
   */
  private boolean m_buseDbmsStats;

  /**
     * Creates the panel with the images for the shuttle buttons.
     * @param IPaths images passed to the superclass
     * @param IOPaths images passed to the superclass
     */
   public VtosAnalyzeObjectsShuttlePanel(Image[] IPaths, Image[] IOPaths, VdbIDLSession session, EMClient emClient, boolean privUser,
                                        boolean useDbmsStats) {
     super(IPaths, IOPaths);
     m_sess = session;
     m_clientComponent = emClient;
     m_privUser = privUser;
     m_buseDbmsStats = useDbmsStats;
   }


  /**
   * Passes caller-supplied label lists to the base class and leaves the DBMS stats flag at false.
   */
  public VtosAnalyzeObjectsShuttlePanel(Image[] asst, Image[] asdst,
                                         VdbIDLSession sess,
                                         EMClient emClient,
                                         boolean privUser,
                                        String[] sourceLabelList,
                                        String[] destLabelList) {
  super(asst, asdst, sourceLabelList, destLabelList);

    m_sess = sess;
    m_clientComponent = emClient;
    m_privUser = privUser;
  }

   public String getDestinationLabel() {
     return m_msgBundle.getMessage("5444", false);
   }

   public String getSourceLabel() {
     return m_msgBundle.getMessage("5443", false);
   }

  boolean getUseDbmsStats() {
    return m_buseDbmsStats;
  }

    public void populateTree(VtaEmTree tree) {
      // Create the root node of the source tree; the data source depends on the DBMS stats mode.
      TreeDataSource tds = null;
      // With DBMS stats on, the tree is fed by a database source. Otherwise it is fed by a schema
      // view by object, which is also given the flag and so receives false on this path.
      if (getUseDbmsStats())
        tds = new VtosAnalyzeDatabaseSource(tree,m_sess,13, m_privUser);
      else
        tds = new VtosSchemasSourceViewByObject(tree,m_sess, 13, m_privUser, getUseDbmsStats());
      // The root has an empty name and the fixed type "oracle_sysman_schema_main". Setting it
      // replaces any earlier root of the tree, and the field keeps a reference to it.
      m_rootNodeSchema = new TreeRootNode("", null, tds, null, "oracle_sysman_schema_main");
      tree.setRoot(m_rootNodeSchema);
    }

  protected void setDestPicker() {
    // The grid is wrapped in a scroll box. Sorting is turned on before the picker is handed to the
    // shuttle, so added items are kept in order.
    ScrollBox sbdst = new ScrollBox(super.m_destGrid, 0, 0);
    VtoGridPicker gp = new VtosAnalyzeGridPicker(super.m_destGrid, sbdst);
    gp.setSortItems(true);
    super.m_shuttle.setToPicker(gp);
  }

  protected void setFromPicker()
  {
    VtaEmTree tree =  super.getTree();
    ScrollBox sb = new ScrollBox(tree, 0, 0);
    Image[] imgsrc = super.getImageSource();
    // The picker receives the same flag as populateTree, so that its handling of items matches the
    // tree source chosen there.
    super.m_DTreePicker = new VtosAnalyzeDTreePicker(tree, sb, imgsrc,getUseDbmsStats());
  }

  public void setSourceItemExpanded(String name, boolean expand)
  {
    // Does nothing until setFromPicker has created the picker.
    if(super.m_DTreePicker == null) return;
    // In DBMS stats mode, the cast below relies on setFromPicker having stored a
    // VtosAnalyzeDTreePicker in m_DTreePicker.
    if (!getUseDbmsStats())
      super.m_DTreePicker.setItemExpanded(name,expand);
    else
      ((VtosAnalyzeDTreePicker)super.m_DTreePicker).setItemExpandedForTree(name,expand);
  }
}
