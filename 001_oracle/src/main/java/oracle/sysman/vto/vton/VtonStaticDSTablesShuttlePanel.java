package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxTypes;

/**
 *  Shuttle panel whose source tree shows the schemas, tables and partitions
 *  held by the import wizard object.
 */

public class VtonStaticDSTablesShuttlePanel extends  VtonDTreeImgGridShuttlePanel  {
  /**
   * Shared by all instances; message keys below are looked up in this bundle.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
  private VdbIDLSession  m_sess= null;
  private EMClient m_clientComponent = null;
  private VtonImportWizardObject m_wizObj=null;
  private TreeRootNode  m_rootNodeSchema;
  private boolean m_privUser = false;


  /**
   *  Creates a new VtonStaticDSTablesShuttlePanel instance.
   */
  public VtonStaticDSTablesShuttlePanel(Image[] rightImages, Image[] leftImages, VdbIDLSession sess ,EMClient clientComponent, VtonImportWizardObject wizObj, boolean privUser) {
    // Both constructors store the same four fields; keep them in step when adding one.
    super(rightImages, leftImages);
    m_sess = sess ;
    m_clientComponent = clientComponent;
    m_wizObj = wizObj;
    m_privUser = privUser;
  }

  /**
   *  Creates a new VtonStaticDSTablesShuttlePanel instance.
   */
  public VtonStaticDSTablesShuttlePanel(Image[] rightImages, Image[] leftImages, VdbIDLSession sess ,EMClient clientComponent, VtonImportWizardObject wizObj, boolean privUser, String[] rightTips, String[] leftTips){
     super(rightImages, leftImages, rightTips, leftTips);

     m_sess = sess ;
     m_clientComponent = clientComponent;
     m_wizObj = wizObj;
     m_privUser = privUser;
    }


  /**
   *  Gets the Destination List Label of the panel.  
   *
   *  @return  The destination label.
   */
  public String getDestinationLabel() {
    return m_msgBundle.getMessage("3278", false);
  }

  /**
   *  Gets the Source List Label of the panel.  
   *
   *  @return  The source label.
   */
  public String getSourceLabel() {
    return m_msgBundle.getMessage("3277", false);
  }

  /**
   *  Populates the source tree.
   *
   *  @param  tree  The source tree.
   *
   */
  public void populateTree( VtaEmTree tree ) {
    VtonStaticSchemaObjectsSource schemasSource = new VtonStaticSchemaObjectsSource(tree,
                                               m_sess, m_wizObj, m_privUser);
    // The root has an empty label; the schema source supplies the visible children.
    m_rootNodeSchema = new TreeRootNode("",
                                   null,
                                   schemasSource,
                                   null,
                                   VxxTypes.getContainerType("oracle_sysman_schema"));

    ((DTree)(LWComponent) tree).setRoot(m_rootNodeSchema);
    ((LWComponent)(DTree)tree).doLayout();
    ((DataDrivenTree)tree).refreshTree(m_rootNodeSchema);
  }


}
