/*
 * Shuttle panel for choosing database objects. The source side is a tree whose root is a
 * VtolStreamsObjectsSource built from the session, type 13 and the privilege flag; the destination
 * side is a grid picker that sorts its items. Both side labels come from the Vtos message bundle.
 * setFromPicker creates the tree picker that setSourceItemExpanded later uses, and until then
 * setSourceItemExpanded does nothing.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoGridPicker;
import oracle.sysman.vto.vtos.VtosAnalyzeDTreePicker;
import oracle.sysman.vto.vtos.VtosAnalyzeGridPicker;
import oracle.sysman.vto.vtos.VtosAnalyzeObjectsShuttlePanelBase;

public class VtolStreamsObjectsShuttlePanel extends VtosAnalyzeObjectsShuttlePanelBase
{
   static private MessageBundle m_msgBundle=
   MessageBundle.getMessageBundle("Vtos");
   private EMClient m_clientComponent=null;
   /**
    * Session and privilege flag from the constructor; populateTree passes both to the tree's data
    * source.
    */
   private VdbIDLSession m_sess=null;
   private TreeRootNode                      m_rootNodeSchema;
   private boolean m_privUser;
   
   public VtolStreamsObjectsShuttlePanel(
                           Image[]     sourceImages,
                           Image[]     targetImages,
                           VdbIDLSession sess,
                           EMClient clientComponent,
                           boolean privUser
                          )
   {
      super(sourceImages, targetImages);

      m_sess=sess;
      m_clientComponent=clientComponent;
      m_privUser = privUser;
   }
   
   public VtolStreamsObjectsShuttlePanel(
                           Image[]     sourceImages,
                           Image[]     targetImages,
                           VdbIDLSession sess,
                           EMClient clientComponent,
                           boolean privUser,   
                           String[] sourceLabels,
                           String[] targetLabels
                          )
   {
      // This variant also passes side labels to the base class; it stores the same three fields as
      // the other constructor.
      super( sourceImages, targetImages, sourceLabels, targetLabels);
      m_sess=sess;
      m_clientComponent=clientComponent;
      m_privUser = privUser;
   }

   /**
    * Return the target label
    *
    * @return    target label
    */
   public String getDestinationLabel()
   {
      return m_msgBundle.getMessage("5444", false);
   }

   /**
    * Return the source label
    *
    * @return    source label
    */
   public String getSourceLabel()
   {
      return m_msgBundle.getMessage("5443", false);
   }
   
   
   
   /**
    * Populate a tree
    *
    * @param tree Tree
    */
   public void populateTree(VtaEmTree tree)
   {
      
     // set rootnode to be of object type
     VtolStreamsObjectsSource vtosObj = new VtolStreamsObjectsSource(tree, 
                                                             m_sess,
                                                             13,
                                                             m_privUser);

     System.out.println("populateTree -VtosAnalyzeDatabaseSource : getUseDbmsStats is TRUE");

      m_rootNodeSchema =  new TreeRootNode("", null, vtosObj, null, "oracle_sysman_schema_main");

     ((DTree)tree).setRoot(m_rootNodeSchema);
   }

   /** Set the item picker on the "to" grid */
   protected void setDestPicker()
   {
      // The destination grid is wrapped in a scroll box, and the picker is set to sort its items
      // before it is handed to the shuttle.
      ScrollBox scrollBox = new ScrollBox(m_destGrid, 0, 0);
      VtoGridPicker picker = new VtosAnalyzeGridPicker(m_destGrid, scrollBox);

      picker.setSortItems(true);
      m_shuttle.setToPicker(picker);
   }

   /** Set the source picker */
   protected void setFromPicker()
   {
      // The tree picker built here is stored in m_DTreePicker and is of the type that
      // setSourceItemExpanded casts to.
      VtaEmTree gridTree = getTree();

      ScrollBox scrollBox = new ScrollBox(gridTree, 0, 0);

      Image[] imageSource = getImageSource();

      m_DTreePicker = new VtosAnalyzeDTreePicker(gridTree, scrollBox, imageSource, true);
   }

   /**
    * Expands or collapses a source item by name; it does nothing until setFromPicker has created
    * the picker.
    */
   public void setSourceItemExpanded(  String itemName,  boolean  expanded)
   {
      if (m_DTreePicker == null)
         return;
      ((VtosAnalyzeDTreePicker)m_DTreePicker).setItemExpandedForTree(itemName, expanded);
   }
}
