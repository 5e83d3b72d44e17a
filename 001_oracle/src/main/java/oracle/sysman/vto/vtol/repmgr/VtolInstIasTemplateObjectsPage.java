/*
 * Property page that lists the objects used by an instantiated template in a table, one row per
 * object showing its type, name and schema. onCreatePage creates the table and places it under a
 * label. initializePage initializes the backend object and then calls populateObjectsTable, which
 * clears the table and refills it with repaints frozen. Initialization and retrieval failures are
 * shown in an error dialog rather than thrown. setObject swaps the backend object that the next
 * fill reads.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplateHelper;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * The Objects page for the ias templates property sheet
 *
 * Display the objects used by an ias template.
 *
 */


public class VtolInstIasTemplateObjectsPage extends VtolRMPropertyPage
{
  /**
   * Pixel padding for the grid insets; it is larger than the General page padding.
   */
  private static final int PAD = 10;

  private static final MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
  private ImageBundle               m_imgBundle;
  private VtolIasTemplateObjectsTable    m_objectsTable;
  /**
   * Backend template read by populateObjectsTable; it is replaced by setObject.
   */
  private VbolInstantiatedIasTemplate    m_obj;


 /**
  * Constructs a VtolInstIasTemplateObjectsPage
  *
  * @param obj a VbolInstantiatedIasTemplate instance
  */
  
  public VtolInstIasTemplateObjectsPage(VbolInstantiatedIasTemplate obj)
  {
    super(s_msgBundle.getMessage("9026"),obj);
    
    m_obj = obj;
    
    m_imgBundle = new ImageBundle( getImageLoader(), "Vtl");
  }


  /**
   * Initialize the contents of the page.
   */
   protected void initializePage()
   {
     try
     {
       // The backend object must be initialized before getObjectList is called; a failure skips
       // the table fill and falls into one of the handlers below.
       m_obj.init(3);

       populateObjectsTable();
     }
     catch(VboInsufficientInitException iie)
     {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(this),s_msgBundle.getMessage("2003",false));
     }
     catch(VbolTemplateMethodFailedException me )
     {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(this),me.reason);
     }
     catch(VboInitFailureException e)
     {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(this),e.reason);
     }
     catch(Throwable t){
       VxxUtil.reportError(t);
     }

   }

    private void layoutComponents() {

      setLayout( new GridBagLayout() );

      String objectLabel = s_msgBundle.getMessage("5640");
      LWLabel objectsLabel = new LWLabel( objectLabel );
      // The label is bound to the table's inner grid, so its mnemonic moves focus into the cells.
      objectsLabel.setLabelFor(((SpreadTable)m_objectsTable).getGrid());
      MnemonicUtils.processMnemonic(objectsLabel);

      _addComponent(this, objectsLabel, GridBagConstraints.WEST, 0, 1, -1, 0, 0,
                  new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);

      // The table is wrapped in a TableScrollBox so that long object lists scroll.
      _addComponent( this, new TableScrollBox( m_objectsTable, 0,0 ),
                   GridBagConstraints.WEST, 1, 1, 0, 0, 1,
                   new Insets(0, PAD, PAD, PAD), 0, 0, 1, 1);

    }

    protected void onCreatePage() {
      m_objectsTable = new VtolIasTemplateObjectsTable(true, getImageLoader());
      layoutComponents();
    }


    protected void onSetActive() {
      super.onSetActive();
      setHelpBook("master");
      setHelpTopic("VtolInstIasTemplateObjectsPage");
    }

    private void populateObjectsTable() throws VbolTemplateMethodFailedException,
                                                VboInsufficientInitException
    {
      try
      {
        // Repaints are frozen while rows are added so the table redraws once; the finally block
        // always unfreezes them.
        freezeRepaints();
        // Clearing first means that running initializePage again replaces the rows instead of
        // appending duplicates.
        m_objectsTable.clear();

        // getObjectList is reached through the generic template type, which the instantiated
        // template object is cast to.
        IasTemplateObjectInfo[] objInfoList = ((VbolGenericIasTemplate)m_obj).getObjectList();

        for ( int i=0; i<objInfoList.length; i++)
        {
          m_objectsTable.addRow( objInfoList[i].objectType,
                               objInfoList[i].name,
                               objInfoList[i].schema );
        }
     }
     finally
     {
        // Runs even when the fetch throws. It scrolls to the first row only when there is one,
        // always returns to the first column, and then restores painting.
        if (m_objectsTable.getRowCount() > 0)
        {
          ((SpreadTable)m_objectsTable).setFirstRowOnScreen(0);
        }
        ((SpreadTable)m_objectsTable).setFirstColumnOnScreen(0);
        unfreezeRepaints();
      }
    }

    /**
     * Sets the object contained in this page
     *
     * @param obj  the object contained in this page
     */
    public void setObject(VboObject obj)
    {
      super.setObject(obj);
      // The generic object is narrowed so that initializePage can initialize it and cast it for
      // getObjectList.
      m_obj = VbolInstantiatedIasTemplateHelper.narrow(obj);
    }

}
