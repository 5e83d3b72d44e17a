/*
 * Shows a list of VdnTarget items in a two-column grid, with an icon column beside a name column,
 * and lets the caller add, remove and pick entries. Two stores change together: m_hData holds the
 * target objects and m_tableData holds the displayed rows, with table row n matching vector
 * element n, so each insert and removal touches both at the same index. targetList separately
 * keeps the array last passed to init or dataSelected, later narrowed by dataRemoved. insertData
 * skips targets whose name and type are already shown, getSelectedData pulls the selected rows out
 * of both stores, and a double-click on a cell selects its row and fires each registered
 * ActionListener.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.separator.PlainSeparatorPainter;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.graphics.separator.SeparatorPainter;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ImageCellPainter;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**********************************************************************
*                               Notes
*   This will be subclassed by an object that defines an image to display
*   next to the Text in the list.
**********************************************************************/
public class VtoGeneralPageDestinationList extends EwtContainer implements VtoDataSelectionInterface
{

	/**
	 * Array last given to init or dataSelected, narrowed by dataRemoved; null after removeAll or
	 * once every entry is removed. The displayed list lives in m_hData, not here.
	 */
	private VdnTarget[]	targetList;
    private String m_sNameHdrLabel;
    /**
     * VdnTarget objects in table row order; compare, getAll and getSelectedData index it with the
     * same row numbers as m_tableData.
     */
    private Vector m_hData;
    private EMMultiColumnWidget m_table;
    protected ArrayTwoDDataSource m_tableData;
    private MultipleRowSelection m_Selection;
    private VtxGBPanel m_GridBagPanel;
    private GridBagLayout m_layout;
    private static final short     m_iCols             = 2;
    /**
     * Column drawn by ImageCellPainter, 25 pixels wide.
     */
    protected static final short   m_iIconColIdx       = 0;
    protected static final short   m_iNameColIdx       = 1;   // The one that is draggable
    /**
     * Fired in the order added; addElement does not check for duplicates, so a listener added
     * twice is fired twice.
     */
    private Vector selectComponentListeners  = new Vector();
    /**
     * Field initialisers run before the constructor body, so this handler exists when
     * createControls installs it on the grid.
     */
    private InnerInputHandler doubleClickHandler = new InnerInputHandler(this);
    protected Image m_icon;

/****************************************************************************
*                               Public Methods
****************************************************************************/

    public VtoGeneralPageDestinationList()
    {
	    // m_hData must exist before createControls and any later insert.
	    m_hData = new Vector();
	    MessageBundle mb = new MessageBundle ("Vtc");
	    m_sNameHdrLabel = mb.getMessage("3606", false);
	    createControls();
	    
    }

    // Adds a component using grid bag constraints built from the given values
    public void add(Component comp,int x ,int y, int width, int height,
                    int layoutX, int layoutY, double weightX, double weightY,
                    int padTop, int padLeft, int padBottom, int padRight,
                    int padHoriz,int padVert)
    {
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = x;
      gbc.gridy = y;
      gbc.gridwidth = width;
      gbc.gridheight = height;
      // layoutX is used as the fill value and layoutY as the anchor, so callers pass fill and
      // anchor constants in those slots.
      gbc.fill = layoutX;
      gbc.anchor = layoutY;
      gbc.weightx = weightX;
      gbc.weighty = weightY;
      // Only a positive padding total replaces the default zero insets; e.g. 2,0,2,0 gives 2-pixel
      // top and bottom insets, while all zeros keeps the defaults.
      if ((padTop + padBottom + padLeft + padRight) > 0)
        gbc.insets = new Insets(padTop,padLeft,padBottom,padRight);
      gbc.ipadx = padHoriz;
      gbc.ipady = padVert;
      m_layout.setConstraints(comp,gbc);
      ((Container) this).add(comp);
    }

    public void addDoubleClickListener (ActionListener al)
    {
        // Fired by InnerInputHandler.mouseClicked on a double-click.
        selectComponentListeners.addElement (al);   
    }

    /**
     * Copies up to len elements from moveFrom at fromStart into moveTo at toStart, stopping early
     * at the end of moveTo; e.g. toStart 2 and len 5 into a length-4 array copies only 2 elements.
     */
    private void arraycopy (VdnTarget[] moveTo, int toStart, VdnTarget[] moveFrom, int fromStart, int len)
    {
        int i, j, moved;
        for (i = toStart, moved = 0, j = fromStart  ; i < moveTo.length && moved < len; i++, moved++, j++)
        {
            moveTo[i] = moveFrom[j];
        }        
    }

    /**
     * Linear, case-sensitive search of m_hData for a target with equal name and type, returning
     * its row index or -1. E.g. with rows [A/host, B/db], a B/db probe returns 1 and a B/host
     * probe returns -1; insertData treats -1 as "not yet shown".
     */
    public int compare(VdnTarget dti)
    {
        int i = 0;
        boolean hasFound = false;
        Enumeration hEnum = m_hData.elements();
        while (hEnum.hasMoreElements())
        {
           VdnTarget node = (VdnTarget) hEnum.nextElement();
           if (node.name.equals(dti.name) && node.type.equals (dti.type)) {
              hasFound = true;
              break;
           }
           i++;
        }
        if (!hasFound)
            i = -1;
        return i;
    }
    
    private void createControls()
    {
        ((Container) this).setLayout (new BorderLayout());
		// Two columns and zero rows; insertData adds rows one at a time.
		m_tableData = new ArrayTwoDDataSource(2, 0);
        m_table = new EMMultiColumnWidget(m_tableData, null, null, this);
		((MultiColumnWidget)m_table).enableSorting(true);
		((ScrollBox)m_table).setHDisplayPolicy(0);
		((ScrollBox)m_table).setVDisplayPolicy(0);
		
		    // Set the name column width to be 200
	    ((SpreadTable)((MultiColumnWidget)m_table).getTable()).setColumnWidth (m_iIconColIdx, 25);
		((SpreadTable)((MultiColumnWidget)m_table).getTable()).setColumnWidth (m_iNameColIdx, 200);
		
		// The same selection object is read by getSelectedData and changed by InnerInputHandler
		// and selectAt, so it must be the one installed on the grid below.
		m_Selection = new MultipleRowSelection();
		
		setSeparators(((MultiColumnWidget)m_table).getTable(), 1, Color.black, PlainSeparatorPainter.getSeparatorPainter());
	    Grid grid = ((SpreadTable)((MultiColumnWidget)m_table).getTable()).getGrid();
	    grid.setGridSelection(m_Selection);
		grid.setDrawFocusCellHighlite(true);
		grid.setColumnCellPainter(m_iIconColIdx, ImageCellPainter.getCellPainter());
		((MultiColumnWidget)m_table).setGridDefaultInputHandler (doubleClickHandler);
		
		((Container) this).add (this.m_table, "Center");

    }
    
    /**
     * Drops from targetList every target whose name matches the name of any target in ds, ignoring
     * case; type is not compared, unlike compare. The table and m_hData are left untouched. E.g.
     * targetList [a, B, c] with ds holding b leaves [a, c].
     */
    public void dataRemoved(EMSelection[] ds)
    {
        if (targetList == null)
           return;
        // Sizes the array to targetList.length, since ds.length is added then subtracted. If some
        // targets match ds, the array is then trimmed to the j targets kept.
        VdnTarget[] removed = new VdnTarget[(targetList.length + ds.length) - ds.length];
        // Compare the updated list with what we currently have
        if (removed.length > 0)
        {
            int j = 0;
            boolean bFound;
            for (int i = 0; i < targetList.length; i++)
            {
                bFound = false;
                for (int k = 0; k < ds.length; k++)
                {
                    VdnTarget em = (VdnTarget) ds[k].getData();
                    if (targetList[i].name.equalsIgnoreCase (em.name))
                    {
                        bFound = true;
                        // Pushing k to the end stops the inner loop after the first match.
                        k = ds.length;
                    }
                }
                if (bFound == false)
                {
                    removed[j] = targetList[i];
                    j++;
                }
            }
            // Trims to the j surviving targets, dropping the unused trailing slots.
            VdnTarget[] kept = new VdnTarget[j];
            arraycopy(kept, 0, removed, 0, j);
            removed = kept;
        }
        // Covers both an empty targetList and the case where every target matched.
        if (removed.length <= 0)
            targetList = null;
        else
        {
            targetList = removed;
        }
    }
    
    /**
     * Replaces targetList with the targets carried by the selections, then appends only those not
     * already shown, so rows from earlier calls stay and the table can hold more than targetList.
     */
    public void dataSelected (EMSelection[] selection)
    {
        if (selection == null)
            return;
        VdnTarget[] targets = new VdnTarget[selection.length];
        for (int i = 0; i < selection.length; i++)
        {
            targets[i] = (VdnTarget) selection[i].getData();
        }
        targetList = targets; 
        reinit (targetList);
    }   
    
    /**
     * Same as the selection form but takes the targets directly; a null array leaves everything
     * unchanged.
     */
    public void dataSelected(VdnTarget[] targets)
    {
        if (targets == null)
            return;
        targetList = targets; 
        reinit (targetList);
    }
    
    /**
     * Copies m_hData into an array sized by the table's row count, or returns null when the table
     * is empty; the copy depends on both stores having the same length.
     */
    public VdnTarget[] getAll()
    {
        // Get the selected rows
		int[]    arrRows = m_Selection.getSelectedRows();

        Enumeration hEnum = m_hData.elements();
        VdnTarget[] retval = null;
        retval = new VdnTarget[m_tableData.getRowCount()];
        if (retval.length == 0)
        {
            return null;
        }
        VxxtTRACE.out (retval.length + " rows are in the table");
        int i = 0;
        while (hEnum.hasMoreElements())
        {
           retval[i++] = (VdnTarget) hEnum.nextElement();
        }
        return retval;   
    }
    
    public VdnTarget[] getData()
    {
        return this.targetList;
    }
    
    /**
     * Returns the handler, which is also the source of the ActionEvents it fires, so listeners can
     * match events against it.
     */
    public Object getDoubleClickedComponent()
    {
        return doubleClickHandler;
    }
    
    /**
     * Returns m_icon whatever target is passed.
     */
    public Image getImage(VdnTarget di)
    {
        return m_icon;
    }
    
    /**
     * Reads the display driver class registered for the type through the EMSDK_CLIENT_RSC client
     * resource, creates it by reflection and asks it for the icon. Returns null when no driver is
     * registered or when loading or creating it fails; class-loading failures are silent, other
     * exceptions are traced.
     */
    private Image getImageByType (String targetType) {
        String displayTargetType = targetType;
        Image retval = null;
        try {
            ClientRuntime cr = ClientRuntime.getDefault();
            EMClient omsClient = 
                (EMClient)cr.getResource("EMSDK_CLIENT_RSC");

            String targetDriver = omsClient.getEMClientRegistry().getDisplayDriver(targetType);
            DisplayDriver dd = null;
            if (targetDriver != null) {
                // A new driver instance is created on every call, so once per target passed to
                // insertData.
                dd = (DisplayDriver) Class.forName(targetDriver).newInstance();
                dd.setClientRuntime(cr);
                displayTargetType = 
                        dd.getLabel(targetType, null);
            }
            if (displayTargetType == null || displayTargetType.equals(""))
                displayTargetType = targetType; 
            if (dd != null) {
                retval = dd.getIcon(targetType, null, 0);
            }
        } catch (ClassNotFoundException _ex) {
        } catch (IllegalAccessException _ex) {
        } catch (InstantiationException _ex) {    
        } 
        catch (Exception ex)
        {
            VxxtTRACE.out(ex);
        }
        return retval;
    }

    MultipleRowSelection getMultipleRowSelection()
    {
        return this.m_Selection;
    }

    /**
     * Fixed 250 by 100 pixels, whatever the row count.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension (250, 100);
    }
    
    Vector getSelectComponentListeners ()
    {
        return selectComponentListeners;
    }
    

    /********************************************************************************
	*			Definition of getSelectedData()
	*  ---------------------------------------------------------------------------
	*		Scans through the m_tableData object and removes any rows that
	* are selected, returning their targets as selection objects.
	********************************************************************************/
	public EMSelection[] getSelectedData()
	{
		// Get the selected rows
		int[]    arrRows = m_Selection.getSelectedRows();
		String     elementSource;
		VdnTarget em = null;
		EMSelection sm;

		// No rows reported means nothing to remove or return.
		if( arrRows == null)
            return null;
        
        sm = null;
        Vector selected = new Vector();
		VxxtTRACE.out (arrRows.length + " rows have been selected in the table");
		// Walks the row array from its end so that, when rows are listed ascending such as [1, 3],
		// row 3 goes before row 1 and index 1 still names the right row.
		for( int idx = arrRows.length - 1 ; idx >= 0 ; idx--)
		{
			// The name is read only for the trace output.
			elementSource = (String)m_tableData.getData( m_iNameColIdx, arrRows[idx]);
			VxxtTRACE.out( "Task/Test on row# " + arrRows[idx] + ": \n"
						   +"Name = " + elementSource + "\n");

			// Is the current node a valid node ?
			em = (VdnTarget) m_hData.elementAt(arrRows[idx]);
			VtxAssert.notNull(em);
			
			// Add it to the selected Vector
			VxxtTRACE.out ("ElementSource : target.name : " + em.name);
			selected.addElement (em);

            // An item has been removed, remove it from our data structure
            m_tableData.removeRows (arrRows[idx], 1);
            // Removing at the same index keeps m_hData aligned with the table.
            m_hData.removeElementAt (arrRows[idx]);
		}
        // For each element in the selected vector, creat a selection object.
        // and add it to our return array.
        sm = null;
        // Results come in reverse row order, because selected was filled from the last row down.
        EMSelection[] retval = new EMSelection[selected.size()];
        for (int i = 0; i < selected.size(); i++)
        {
            sm = new EMSelection("oracle_sysman_event", "selected targets");
            em = (VdnTarget) selected.elementAt(i);
            VxxtTRACE.out ("ElementSource : target.getNlsName : " + em.name);
            sm.setData (selected.elementAt(i));
            retval[i] = sm;
        }
        VxxtTRACE.out ("getSelectedData: Returning " + retval.length + " selection items");
        // Also narrows targetList by name so it no longer holds the removed targets.
        this.dataRemoved(retval);
        // Select the first row, just for a default
        if (m_tableData.getRowCount() > 0)
           m_Selection.setRowSelected(0, true);
        return retval;
	}
    

public void init( Object[] arg)
{
    // arg must really be a VdnTarget[] array or the cast throws ClassCastException; a null arg
    // leaves the table empty and targetList null.
    targetList = (VdnTarget[]) arg;
    m_hData.removeAllElements();
    m_tableData.removeRows(0, m_tableData.getRowCount());
    insertData((VdnTarget[]) arg);
}

/**
 * Appends each target not yet shown to the end of both stores and fills its icon and name; repeats
 * inside targets are skipped too, since compare sees rows added earlier in the loop.
 */
private void insertData (VdnTarget[] targets)
{
    if (targets == null)
        return;
    int ipos = 0;
    int result;
    for (int i = 0; i < targets.length; i++)
    {
       VdnTarget dti = targets[i];
       result = this.compare (dti);
       Image img = getImageByType(dti.type);
       if (result == -1) {
          // ipos is the current row count, so rows are appended in input order.
          ipos = m_tableData.getRowCount();
          m_hData.insertElementAt(dti, ipos);
          m_tableData.addRows (ipos, 1);
          setTaskData (ipos, img, dti.name);
       }
    }
}

/**
 * Adds without clearing, unlike init, and leaves targetList as it is.
 */
public void reinit( VdnTarget[] arg) {
    insertData(arg); 
} 

public void removeAll()
{
    m_hData.removeAllElements();
    m_tableData.removeRows(0, m_tableData.getRowCount());
    // Clears both stores and targetList, giving the same state as init(null).
    targetList = null;
}

public boolean removeDoubleClickListener(ActionListener al)
{
    // Removes the first matching registration and returns true, or false if the listener was never
    // added.
    return selectComponentListeners.removeElement (al);
}

public void selectAll()
{
    m_Selection.selectAll();
}

public void selectAt(int i)
{
    m_Selection.setRowSelected(i, true);
}

public void setEnabled(boolean enabled)
{
    super.setEnabled (enabled);
    ((MultiColumnWidget)m_table).setEnabled (enabled);
    ((MultiColumnWidget)m_table).getGrid().setEnabled (enabled);
}

public void setGroupImage(Image newIcon)
{
}

public void setImage(Image newIcon)
{
}
    
private void setSeparators (SpreadTable table, int thickness, Color color, SeparatorPainter separatorPainter)
{                                          
	    // One Separator instance is shared by both directions.
	    Separator separator = new Separator (separatorPainter, color, thickness);
	    table.setVerticalSeparator(separator);
	    table.setHorizontalSeparator(separator);
}

/********************************************************************************
	 *			Definition of setTaskData()
	 *  ---------------------------------------------------------------------------
	 *		icon - The icon to be displayed next to the task name
	 *		name - The task name
	 ********************************************************************************/
public void setTaskData ( int row, Image icon, String name )
{
    // Writes icon into column 0 and name into column 1 of an existing row; the row must already
    // exist, as insertData ensures by calling addRows first.
    Grid grid = ((SpreadTable)((MultiColumnWidget)m_table).getTable()).getGrid();
	Appearance appearance = new Appearance();
	appearance.setHorizontalJustify(3);
	appearance.setVerticalJustify(1);
	grid.getDataSource().setData(m_iIconColIdx, row, icon);
	grid.getDataSource().setData(m_iNameColIdx, row, name);
}

/**
 * Grid default input handler that reaches the list's selection and listeners through its
 * package-level getters.
 */
static class InnerInputHandler extends CellInputHandler
{
	VtoGeneralPageDestinationList m_page = null;
	
public InnerInputHandler (VtoGeneralPageDestinationList page)
{
    m_page = page;
}

/**
 * Single clicks are ignored; on a double-click the clicked row is marked selected and each
 * listener gets an ActionEvent with this handler as source, id 0 and a null command.
 */
public synchronized void mouseClicked(MouseEvent me, Grid gd, int col, int row)
{
    if (me.getClickCount() != 2)
        return;
   
    MultipleRowSelection m_Selection = m_page.getMultipleRowSelection();
    m_Selection.setRowSelected (row, true);
    // Fire off all action listeners that are registered to us
    Vector v = m_page.getSelectComponentListeners();
    for (int i = 0; i < v.size(); i++)
    {
        ActionListener al = (ActionListener) v.elementAt(i);
        al.actionPerformed(new ActionEvent(this, 0, null));
    }
}

}
}
