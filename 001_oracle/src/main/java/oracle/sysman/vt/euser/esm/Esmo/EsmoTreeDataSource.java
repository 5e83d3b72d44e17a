/*
 * Tree data source for the enterprise security tree that links a subclass's node data to the
 * application component. Constructing it with a tree registers the instance with that component
 * under the type from getTreeDataSourceType; the no-argument constructor skips this step.
 * Subclasses supply a two-column DataSource, which getDataSource copies into a String array. The
 * base class maps node types to icons and routes client errors to the component's
 * showOperationErrorMessage.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminImageUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmoTreeDataSource extends TreeDataSource {
   AdminImageUtil esm_imgBundle = new AdminImageUtil("Esmt");
   ImageBundle    vta_img       = new ImageBundle("Vta");
   public MessageBundle m_msgBundle   = new MessageBundle("Esmt");
   private String       m_sPackage    = "oracle.sysman.resources";

   public EsmoTreeDataSource() {
   }

   public EsmoTreeDataSource(DataDrivenTree mtree) {
      super(mtree);

      if (mtree == null) {
         debug("EsmoTreeDataSource :: mtree is null");
      }

      m_msgBundle.setPackage(m_sPackage);
      // Runs during construction, so a subclass's getTreeDataSourceType override executes before
      // that subclass's own field initializers, and must not depend on those fields.
      setTreeDataSource();
   }

   public boolean dataSourceOpened() {
      return true;
   }

   private void debug(String msg) {
      AdminTRACE.out("EsmoTreeDataSource: " + msg);
   }

   public EsmoAppComponent getAppComponent() {
      debug("Enter getAppComponent ..");

      EsmoAppComponent rm = null;
      // Returns null if the tree's app component is not an EsmoAppComponent; a null tree throws
      // NullPointerException here.
      Object           root = ((TreeDataSource)this).getTree().getAppComponent();

      if (root instanceof EsmoAppComponent) {
         rm = (EsmoAppComponent) root;
      }
      return rm;
   }

   /**
    * Copies columns 0 and 1 of each row. Returns null when there is no data source and an empty
    * array when it has zero items. Each cell is cast to String, so a non-String value throws
    * ClassCastException.
    */
   public String[][] getDataSource() {
      String[][]     p_eUserDS = null;
      DataSource eUserDS = getMCWDataSource();

      if (eUserDS == null) {
         return p_eUserDS;
      }

      int iSize = eUserDS.getItemCount();
      p_eUserDS = new String[iSize][2];

      for (int i = 0; i < iSize; i++) {
         p_eUserDS[i][0] = (String) eUserDS.getData(i);
         p_eUserDS[i][1] = (String) eUserDS.getData(i, 1);
      }

      return p_eUserDS;
   }

   protected Image getFolderIcon() {
      Image m_folder = null;

      if (vta_img != null) {
         m_folder = vta_img.getImage("2000");
      }
      return m_folder;
   }

   abstract protected DataSource getMCWDataSource();

   abstract protected int getTreeDataSourceType();

   /**
    * Passes the exception's message and additional error code on; nothing is shown when no
    * EsmoAppComponent is available.
    */
   protected void handleDataSourceError(EsmcEdClientException dsException) {

      showOperationErrorMessage(dsException.message,dsException.getAdditionalError());

   }

   /**
    * Always returns a one-element array. Types 0 to 4, 7 and 9 each pick an Esmt image; any other
    * type, such as 5, yields {null} after a trace message.
    */
   public Image[] loadIcons(int type)
   {
      Image[] m_arrIcons = new Image[1];
      Image   m_image = null;

      debug( new StringBuffer("loadIcons enter for [").append( type ).append("]..").toString());
      switch (type)
      {

      case 0:
         m_image = esm_imgBundle.getImage("1001");
         break;

      case 1:
         m_image = esm_imgBundle.getImage("1002");
         break;

      case 2:
         debug( "loadIcons for ESMO_TYPE_EUSER..");
         m_image = esm_imgBundle.getImage("1000");
         break;

      case 3:
         debug( "loadIcons for ESMO_TYPE_DATABASE..");
         m_image = esm_imgBundle.getImage("1014");
         break;

      case 4:
         debug( "loadIcons for ESMO_TYPE_EUSER..");
         m_image = esm_imgBundle.getImage("1013");
         break;

      case 7:
         m_image = esm_imgBundle.getImage( "1015" );
         break;

      case 9:
         m_image = esm_imgBundle.getImage( "1028" );
         break;

      default:
         debug( new StringBuffer ("loadIcons: unrecognized type [")
                .append(type)
                .append("]")
                .toString());
         break;

      }
      m_arrIcons[0] = m_image;
      return m_arrIcons;
   }

   protected void setTreeDataSource() {
      // The cast throws ClassCastException for any other component type. A null component is only
      // traced, and the call below then throws NullPointerException out of the constructor.
      EsmoAppComponent appComponent = (EsmoAppComponent)  ((TreeDataSource)this).getTree().getAppComponent();

      if (appComponent == null) {
         debug("Expect a null pointer exception cause APP is null on line 55");
      }

      appComponent.setTreeDataSource(getTreeDataSourceType(), this);
   }

   public void setUpMCWData() {
      populateData();
   }

   protected void showOperationErrorMessage(String msg, int featureNumber) {
      EsmoAppComponent rm = getAppComponent();

      if (rm != null) {
         rm.showOperationErrorMessage(msg,featureNumber);
      }
   }

   protected boolean standAlone() {
      return true;
   }
}
