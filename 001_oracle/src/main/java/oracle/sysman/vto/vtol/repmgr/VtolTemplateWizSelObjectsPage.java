/*
 * Runs the wizard page where the user picks the objects that go into a template. A schema tree
 * offers candidates, and each chosen one becomes a row in an object table, built as a template
 * object with DDL generated for it. Button clicks go through actionPerformed to the add, remove or
 * create-new handlers; create-new opens a modal dialog for a new object in the login user's
 * schema. For navigation the wizard keeps a history of pages: going forward saves the current
 * index, and going back reads the last saved index and then removes it. When the page is
 * validated, every table row is copied in row order into the wizard's list of template objects.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;

public class VtolTemplateWizSelObjectsPage extends VtolTemplateWizSelObjects implements ActionListener
{
    /**
     * Same wizard passed to the base constructor; kept here for the page-history calls.
     */
    private VtolTemplateWizard m_wizObj;
    /**
     * Template used to generate DDL and to read the login user for new objects.
     */
    private VbolTemplate  m_obj;
    /**
     * Stays null until createButtonPanel runs, so the first comparison in actionPerformed can only
     * match after the panel exists.
     */
    private LWButton    m_newBtn = null;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolTemplateWizSelObjectsPage(VbolTemplate obj, VdbIDLSession session,
                                        VtolTemplateWizard wizardObj, String aPageTitle)
    {
        super(obj, session, wizardObj, aPageTitle);
        m_obj = obj;
        m_wizObj = wizardObj;
    }

    /**
     * Dispatches on the event source; onRemove and onAdd are inherited, and any other source is
     * ignored.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        if (actionevent.getSource() == m_newBtn)
        onCreateNew();
        else
        if (actionevent.getSource() == super.m_removeObjBtn)
        {
            onRemove();
            //disable the Delete Button
            ((LWComponent)super.m_removeObjBtn).setEnabled(false);
        }
        else if(actionevent.getSource() == super._addObjBtn)
        {
            System.out.println("To add new obj");
            onAdd();
        }
    }

    /**
     * Vetoes resizing of column 0 of the object list only, and only when the event can be
     * cancelled; other columns and tables resize freely.
     */
    public void columnResizing(TableEvent tableevent)
    {
        if (tableevent.getSource() == super._objectList && tableevent.getColumn() == 0 && (tableevent instanceof Cancelable))
        {
            ((Cancelable)tableevent).cancel();
        }
    }

    /**
     * Builds a panel with only the create-new button and registers this page as its listener,
     * which is how clicks reach actionPerformed.
     */
    protected VtxButtonPanel createButtonPanel()
    {
        VtxButtonPanel vtxbuttonpanel = new VtxButtonPanel();
        vtxbuttonpanel.setShowSeparator(false);
        m_newBtn = new LWButton(msgBundle.getMessage("8660",false));
        m_newBtn.addActionListener(this);
        m_newBtn.setEnabled(true);
        vtxbuttonpanel.add(m_newBtn);
        return vtxbuttonpanel;
    }

    protected VtolObjectDataSource createDataSource()
    {
        return new VtolTemplateObjectDataSource(getImageLoader(),false);
    }

    /**
     * Both names start as the given object name, and both types start from the type string. DDL is
     * then fetched from the database for the schema, name and type. On a SQL or lost-connection
     * error the message is shown and the object is still returned, with ddlText never assigned.
     */
    protected VbolTemplateObject createObject(String schemaName, String objectName, String objectType, String aMasterGroup)
    {
      VbolTemplateObject vbolTemplateObject = VxxlTemplateObjectList.createAnObject();
      TemplateObjType objectType2 = VxxlTemplateObjectList.getTemplateObjType(objectType);
      vbolTemplateObject.original_name   = objectName;
      vbolTemplateObject.name = objectName;
      vbolTemplateObject.old_type  = objectType2;
      // A null master group leaves the field at whatever createAnObject set.
      if (aMasterGroup != null)
      {
         vbolTemplateObject.masterGroup = aMasterGroup;
      }
      vbolTemplateObject.schema  = schemaName;
      vbolTemplateObject.type    = objectType2;
      try
      {
         vbolTemplateObject.ddlText = m_obj.generateDDL(vbolTemplateObject.schema, vbolTemplateObject.original_name,
                    VxxlTemplateObjectList.getDBStringType(vbolTemplateObject.type));
      }
      catch(VdbSQLException SqlEx)
      {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), SqlEx.reason,SqlEx.sqlStmt );
      }
      catch(VdbLostConnectionException LostEx)
      {
           VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), LostEx.reason );
      }
      return vbolTemplateObject;
    }

    protected String getAvailableObjectsLabel()
    {
        return msgBundle.getMessage("8203",false);
    }

    /**
     * Always returns null here, without querying anything.
     */
    protected  String[] getMasterGroups(String aSchema[], String aObjects[])
    throws VdbLostConnectionException, VdbSQLException
    {
        return null;
    }

   /**
    * Saves the current index in the wizard history so that getPreviousPageIndex can return to it.
    * For example, index 3 saves 3 and returns 4; if getIndex gives -1, the fixed values 7 and 8
    * are used instead.
    */
   public int getNextPageIndex()
   {
       int i = VtolTemplateWizSelObjectsPage.this.getIndex();
       if(i != -1)
       {
           m_wizObj.saveCurrentPageIndex(i);
           return i+1;
       }
       else
       {
            m_wizObj.saveCurrentPageIndex(7);
            return 8;
       }
    }

    protected String getPageDescription()
    {
        return msgBundle.getMessage("8201",false);
    }

     /**
      * Reading and removing must happen in this order; each call pops one history entry, so two
      * back steps return two earlier pages.
      */
     public int getPreviousPageIndex()
    {
        int prev = m_wizObj.getPreviousPageIndex();
        m_wizObj.removePreviousPageIndex();
        return prev;

     }

    protected String getSelectedObjectsLabel()
    {
         return msgBundle.getMessage("8204",false);
    }

    protected TreeDataSource getTreeDataSource(VtaEmTree vtaemtree, VdbIDLSession vdbidlsession)
    {
          return new VtolBySchemaSource(vtaemtree, vdbidlsession);
    }

    /**
     * The new object starts in the login user's schema. It is added to the table only when doModal
     * returns 0 and the name is not blank after trimming, so an all-space name is dropped. A
     * database error while doing this is shown and nothing is added.
     */
    private void onCreateNew()
    {
        try
        {
            VbolTemplateObject vbolTemplateObject = VxxlTemplateObjectList.createAnObject();
            vbolTemplateObject.schema  = m_obj.getLoginUser();
            BufferedFrame bufferedframe = VtxWindowsUtil.getFrame(getContent());
            VtolTemplateObjectDialog vtolTemplateObjectDialog = new VtolTemplateObjectDialog(bufferedframe, m_obj,vbolTemplateObject,true);
            if (vtolTemplateObjectDialog.doModal() == 0 && vbolTemplateObject.name.trim().length() > 0)
                super.getObjectDataSource().addObject(vbolTemplateObject);
        }
        catch(VdbSQLException SqlEx)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), SqlEx.reason,SqlEx.sqlStmt );
        }
        catch(VdbLostConnectionException LostEx)
        {
             VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), LostEx.reason );
        }
    }

    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtolTemplateWizSelObjectsPage");
    }

    /**
     * Allows several rows to be selected. Column 0 holds an image painter with a null image and
     * its own appearance, set through a new appearance manager; the three column widths are 25,
     * 100 and 100.
     */
    protected void setupTableProperties(SpreadTable spreadtable)
    {
        Grid grid = spreadtable.getGrid();
        grid.setGridSelection(new MultipleRowSelection());
        grid.setPreferredColumnsOnScreen(1);
        grid.setPreferredRowsOnScreen(5);
        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
        ComplexAppearanceManager complexappearancemanager = new ComplexAppearanceManager();
        grid.setAppearanceManager(complexappearancemanager);
        Appearance appearance = complexappearancemanager.getColumnAppearance(0);
        appearance.setHorizontalJustify(3);
        complexappearancemanager.setColumnAppearance(0, appearance);
        spreadtable.setColumnWidth(0, 25);
        spreadtable.setColumnWidth(1, 100);
        spreadtable.setColumnWidth(2, 100);
    }

    /**
     * Rebuilds the list from scratch each time, so rows removed earlier do not survive; an empty
     * table gives an empty vector.
     */
    public void wizardValidatePage(WizardEvent wizardevent)
    {
        Vector vector = new Vector();
        VtolObjectDataSource vtolObjectDataSource = getObjectDataSource();
        for(int j = 0; j < vtolObjectDataSource.getRowCount(); j++)
        {
            vector.addElement((VbolTemplateObject)vtolObjectDataSource.getObjectAtRow(j));
        }
        VtolTemplateWizard vtoltemplatewizard = (VtolTemplateWizard)getWizard().getWizObject();
        vtoltemplatewizard.setTemplateObjectsList(vector);
    }
}
