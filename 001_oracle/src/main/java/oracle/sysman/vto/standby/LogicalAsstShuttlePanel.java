package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vton.VtonDTreeImgGridShuttlePanel;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * Panel Class implementing Shuttle Picker on one side and a Sourcelist
 * on another.
 */

public class LogicalAsstShuttlePanel extends VtonDTreeImgGridShuttlePanel
{
 private TreeRootNode m_rootNodeSchema;
 private VdbIDLSession m_sess=null;
 private int m_type;
 private boolean initializing = false;
 private boolean creating = false;

  public LogicalAsstShuttlePanel( Image[] a_sourceImg,
                         Image[] a_destImg,
                         VdbIDLSession a_sess, int type )
  {
    super( a_sourceImg, a_destImg );
    m_sess = a_sess;
    m_type = type;
  } // Constructor


  /**
   * This constructor leaves m_type at 0, which is the BAD type.
   */
  public LogicalAsstShuttlePanel( Image[] a_sourceImg,
                         Image[] a_destImg,
                         String[] a_srcTxt,
                         String[] a_dstTxt,
 			 VdbIDLSession a_sess )
  {
    super( a_sourceImg, a_destImg, a_srcTxt, a_dstTxt );
    m_sess = a_sess;
  } // constructor


  /**
   * Returns the Destination Label String. Overrides the base method.
   * @return <code>String</code> The label text for the right tree.
   */
  public String         getDestinationLabel()
  {
    return VxxUtil.stbyVtoMsgBundle.getMessage( "3901", false );
  } // getDestinationLabel


  /**
   * Returns the Source Label String. Overrides the base method.
   * @return <code>String</code> The label text for the left tree.
   */
  public String         getSourceLabel()
  {
    return VxxUtil.stbyVtoMsgBundle.getMessage( "3900", false );
  } // getSourceLabel


  /**
   * Control passed back from wizard to panel.
   */
  public void initializePanel()
  {
    // initializing is set before the base initialisation so any populateTree call made during it
    // is suppressed. onCreatePanel leaves creating set, so the explicit call below then builds the
    // tree once.
    initializing = true;
    // Clears the previous selection before the tree is rebuilt.
    setDestinationItems(new String[0] );
 
    super.initializePanel();
    populateTree( getTree() );

    initializing = false;
    // Both flags are cleared, so later populateTree calls return without rebuilding the tree.
    creating = false;
  } // initializePanel


  /**
   * Control passed from wizard to panel.
   */
  public void onCreatePanel()
  {
    creating = true;

    super.onCreatePanel();
  
    ((DTree) getTree()).setSelection(new DTreeMultipleSelection());
  } // onCreatePanel


  /**
   * Sets up the tree's data source when exactly one of the creating and
   * initializing phases is active.
   *
   * @param a_tree The tree.
   */
  public void populateTree( VtaEmTree a_tree )
  {
    // The tree is built only when exactly one of creating and initializing is true; both set or
    // both clear returns early.
    if ( !creating || initializing )
      if ( !initializing || creating )
        return;

    LogicalAsstSchemaSource dssLoc = new LogicalAsstSchemaSource( a_tree, m_sess, m_type ); 
    m_rootNodeSchema = new TreeRootNode( "", null, dssLoc, null, "oracle_sysman_schema_container" );
    ((DTree)a_tree).setRoot( m_rootNodeSchema );
  } // populateTree


  protected void         setFromPicker()
  {
      VtaEmTree tree = getTree();

      ScrollBox box = new ScrollBox( tree, 0, 0 );
      Image[] sourceImg = getImageSource();

      // The picker reuses the panel's own tree, wrapped in a fresh scroll box.
      m_DTreePicker = new LogicalAsstDTreePicker( tree, box, sourceImg );
  } // setFromPicker
} // class LogicalAsstShuttlePanel
