/*
 * Runs the wizard page where the user picks snapshots for a template and marks which of them take
 * part in data subsetting. Selected tree items become snapshot rows whose columns and master
 * groups come from the database. Column 2 of the table is a boolean cell drawn with two images.
 * Its painter reads the row's template object and draws the cell with a changed paint state when
 * that object has no master group. The subsetting add and remove requests are passed on to the
 * wizard. Navigation saves the page history like the other selection pages, but jumps ahead when
 * no snapshot rows exist. Validation copies all rows into the wizard's snapshot list.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;

public class VtolTemplateWizSelSnapshotsPage extends VtolTemplateWizSelObjects
                                           implements TableEditListener
{
    private VtolTemplateWizard m_wizObj;
    private VbolTemplate  m_obj;
    private LWButton m_newBtn = null;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolTemplateWizSelSnapshotsPage(VbolTemplate obj, VdbIDLSession session,
                                         VtolTemplateWizard wizardObj,
                                         String aPageTitle)
    {
        super(obj, session, wizardObj, aPageTitle);
        m_obj = obj;
        m_wizObj = wizardObj;
    }

    /**
     * Passes the owner and name to the wizard, which holds the subsetting state.
     */
    protected void addSnapshotForDataSubsetting(String owner, String name) {
      m_wizObj.addSnapshotForDataSubsetting(owner, name);
    }

    /**
     * Any edit in column 2 clears that row's header selection, so ticking the boolean cell does
     * not leave the row selected.
     */
    public void cellEdited(TableEvent tableevent)
    {
        if (tableevent.getColumn() == 2)
        {
            super._objectMultiRowHeaderSelection.setItemSelected(tableevent.getRow(), false);
        }
    }

    public void cellEditing(TableEvent tableevent)
    {
    }

    protected VtolObjectDataSource createDataSource()
    {
        return new VtolTemplateSnapshotDataSource();
    }

    /**
     * The type is always SNAPSHOT whatever objectType says; objectType only sets old_type. The
     * columns are read from the database at creation time.
     */
    protected VbolTemplateObject createObject(String schemaName, String objectName, String objectType, String aMasterGroup)
    {
        VbolTemplateObject vbolTemplateObject = VxxlTemplateObjectList.createAnObject();
        TemplateObjType objectType2 = VxxlTemplateObjectList.getTemplateObjType(objectType);
        vbolTemplateObject.original_name   = objectName;
        vbolTemplateObject.name = objectName;
        vbolTemplateObject.old_type  = objectType2;
        if (aMasterGroup != null)
        {
          vbolTemplateObject.masterGroup = aMasterGroup;
        }
        vbolTemplateObject.schema = schemaName;
        vbolTemplateObject.type = TemplateObjType.SNAPSHOT;
        vbolTemplateObject.columns = getTheColumns(vbolTemplateObject);
        if(aMasterGroup != null)
          vbolTemplateObject.masterGroup = aMasterGroup;
        return vbolTemplateObject;
    }

    protected String getAvailableObjectsLabel()
    {
        return msgBundle.getMessage("8159",false);
    }

    protected  String[] getMasterGroups(String aSchema[], String aObjects[])
    throws VdbLostConnectionException, VdbSQLException
    {
         return m_obj.getMasterGroups(aSchema, aObjects);
    }

   /**
    * Example: at index 2 the page saves 2 and would return 3; with an empty table it returns 7
    * instead. When getIndex gives -1, the fixed pair 2 and 3 is used before the same skip.
    */
   public int getNextPageIndex()
   {
       int i = VtolTemplateWizSelSnapshotsPage.this.getIndex();
       int nextPage;
       if(i != -1)
       {
           m_wizObj.saveCurrentPageIndex(i);
           nextPage = i + 1;
        }
       else
       {
            m_wizObj.saveCurrentPageIndex(2);
            nextPage = 3;
       }

       VtolObjectDataSource vtolObjectDataSource = getObjectDataSource();
       // if there aren't any snapshots, skip the snapshot-related pages
       if (vtolObjectDataSource.getRowCount() == 0) {
         // With no snapshots selected, the pages that follow are skipped by jumping five pages
         // ahead of this page, which is four past the next one.
         nextPage += 4;
       }

       return nextPage;
    }

    protected String getPageDescription()
    {
         return msgBundle.getMessage("8158",false);
    }

    protected String getSelectedObjectsLabel()
    {
         return msgBundle.getMessage("8160",false);
    }

    /**
     * Looks up the columns by schema and original name. On a SQL or lost-connection error the
     * message is shown and null is returned, and createObject stores that null.
     */
    public String[] getTheColumns(VbolTemplateObject object)
    {
        String[] theColumns = null ;
        try
         {
            theColumns = m_obj.getTableColumns(object.schema, object.original_name);
         }
        catch(VdbSQLException SqlEx)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), SqlEx.reason,SqlEx.sqlStmt );
        }
        catch(VdbLostConnectionException LostEx)
        {
             VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), LostEx.reason);
        }
        return theColumns;
    }

    protected TreeDataSource getTreeDataSource(VtaEmTree vtaemtree, VdbIDLSession vdbidlsession)
    {
        // Unlike the objects page, the tree source here is limited to the type string that
        // getStringType returns for 34.
        return new VtolBySchemaSource(vtaemtree, vdbidlsession,VtolTypeConstants.getStringType(34) );
    }

     protected void removeSnapshotForDataSubsetting(String s, String s1)
    {
        m_wizObj.removeSnapshotForDataSubsetting(s,s1);
    }


    protected void setHelp()
    {
       setHelpBook("master");
       setHelpTopic("VtolTemplateWizSelSnapshotsPage");
    }

    /**
     * Every column first gets the row-select input handler, and column 2 is then overridden with
     * the boolean handler. Reversing these steps would leave column 2 without its boolean input.
     * Registering the edit listener at the end is what delivers events to cellEdited.
     */
    protected void setupTableProperties(SpreadTable spreadtable)
    {
        Grid grid;
        int i;
        grid = spreadtable.getGrid();
        VtxMultipleRowSelection vtxmultiplerowselection = new VtxMultipleRowSelection();
        grid.setGridSelection(vtxmultiplerowselection);
        grid.setPreferredColumnsOnScreen(1);
        grid.setPreferredRowsOnScreen(5);
        // The column count comes from the data source, so a data source with more columns still
        // gets a handler on each of them.
        i = super.getObjectDataSource().getColumnCount();
        for(int j = 0; j < i; j++)
                grid.setColumnCellInputHandler(j, new VtxRowSelectCellInputHandler());

        ImageBundle imagebundle = new ImageBundle(getImageLoader(), "Vtx");
        Image image  = imagebundle.getImage("1000");
        Image image1 = imagebundle.getImage("1001");
        grid.setColumnPainter(2, new FixedAlignmentPainter(new PainterWrapper(this, image, image1)));
        grid.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());
        spreadtable.setColumnWidth(0, 110);
        spreadtable.setColumnWidth(1, 110);
        spreadtable.setColumnWidth(2, 70);
        spreadtable.addEditListener(this);
    }

     /**
      * Same row copy as on the objects page, but stored as the wizard's snapshot list.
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
        vtoltemplatewizard.setTemplateSnapshotsList(vector);
    }

    // Paints the data subset cell as disabled when the snapshot has no master group
    private static class PainterWrapper extends TwoImagePainter
    {
        private final VtolTemplateWizSelSnapshotsPage _page;

        /**
         * For cells outside column 2, or when no Cell is present, the painter draws with the
         * context it was given.
         */
        public void paint(PaintContext paintcontext, Graphics gc, int i, int j, int k, int l)
        {
           Cell cell = (Cell)paintcontext.getPaintData("Cell");
           if(cell != null && cell.column == 2)
           {
             VbolTemplateObject vbolTemplateObject = (VbolTemplateObject)_page.getObjectDataSource().getObjectAtRow(cell.row);
              // A null master group and an empty one are treated the same way.
              if(vbolTemplateObject.masterGroup == null || vbolTemplateObject.masterGroup.equals(""))
                  paintcontext = new ContextWrapper(_page, paintcontext);
           }
           super.paint(paintcontext, gc, i, j, k, l);
        }

        public PainterWrapper(VtolTemplateWizSelSnapshotsPage vtoltemplatewizselsnapshotspage, Image image, Image image1)
        {
            super(image, image1);
            _page = vtoltemplatewizselsnapshotspage;
        }
    }

    /**
     * Forwards every paint call to the wrapped context except getPaintState, which ORs in bit 1
     * and keeps all the other state bits.
     */
    private static class ContextWrapper extends PaintContextProxy
    {
        private PaintContext _context;
        private final VtolTemplateWizSelSnapshotsPage _page;

        /**
         * Hands the wrapped context to the proxy base class.
         */
        protected PaintContext getPaintContext()
        {
            return _context;
        }

        public int getPaintState()
        {
            return super.getPaintState() | 1;
        }

        public ContextWrapper(VtolTemplateWizSelSnapshotsPage vtoltemplatewizselsnapshotspage, PaintContext paintcontext)
        {
        _page = vtoltemplatewizselsnapshotspage;
            _context = paintcontext;
        }
    }

}
