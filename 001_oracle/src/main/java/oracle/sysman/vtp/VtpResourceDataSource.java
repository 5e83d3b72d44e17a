/*
 * Supplies the cells of a resource flag table to a two-dimensional table view, with a layout
 * chosen by the owner's analysis mode. In analysis mode column 0 is the resource label and every
 * later column is a flag backed by the row's aggregate function at m_aggidx and that column.
 * Otherwise column 0 is an image or a flag backed by aggregate function (0, 1), chosen by the
 * owner's class SDK version; column 1 is the label and later columns the description. setResources
 * replaces the rows, copying aggregate settings in from a second list by label, and setData,
 * setSelectAll and revert change flags. The private notifiers build TwoDDataSourceEvent objects
 * and pass them to each listener held by the ListenerManager.
 */
package oracle.sysman.vtp;

import java.awt.Toolkit;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

class VtpResourceDataSource implements VtdFlagTableDataInterface
{
	/**
	 * One VtdResource per table row; the whole vector is replaced by setResources.
	 */
	private Vector m_data;

	/**
	 * Starts at 1 so an empty table still shows the placeholder row built in getData; setResources
	 * sets it to the number of resources.
	 */
	private int m_numrows;
	private int m_numcolumns;

	/**
	 * Aggregate index used for the flag columns in analysis mode.
	 */
	private int m_aggidx;

	private VtpClassDetailsPageInterface m_owner;

	/**
	 * Created on the first addDataSourceListener call.
	 */
	private ListenerManager _manager;
	 
public VtpResourceDataSource(int numcolumns, int aggidx, VtpClassDetailsPageInterface owner)
{
	super();
	
	m_data = new Vector();
 
	m_numrows = 1; 
	m_numcolumns = numcolumns;

	m_aggidx = aggidx;

	m_owner = owner;
}

public void addDataSourceListener(TwoDDataSourceListener l) 
{
	if (_manager==null) _manager = new ListenerManager();
	_manager.addListener(l);
}
/**
 * Builds a COLUMNS_ADDED event from column 0 spanning ncol columns and hands it to each listener's
 * rowsAdded method.
 */
private void columnsAdded(int ncol) 
{
	java.util.Enumeration e = _manager.getListeners();
	if (e==null) return;
	TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
		TwoDDataSourceEvent.COLUMNS_ADDED, 0, ncol);
	for (; e.hasMoreElements(); ) {
		TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
		l.rowsAdded(evt);
	}
}
/**
 * Builds a COLUMNS_REMOVED event from column 0 spanning ncol columns and hands it to each
 * listener's rowsRemoved method.
 */
private void columnsRemoved(int ncol) 
{
	java.util.Enumeration e = _manager.getListeners();
	if (e==null) return;
	TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
		TwoDDataSourceEvent.COLUMNS_REMOVED, 0, ncol);
	for (; e.hasMoreElements(); ) {
		TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
		l.rowsRemoved(evt);
	}
}
public int getColumnCount() 
{
	return m_numcolumns; 	
}
public Object getData(int colidx, int rowidx)
{

	// The SDK version is looked up only outside analysis mode, the only layout that uses it; a
	// VtdException shows an error box and the cell reads null.
	int sdkversion = Vtd.VP_UNKNOWN_SDK_VERSION;

	try
	{
		if( m_owner.isAnalysisMode() == false )
		{
			sdkversion = m_owner.getClassV().getSDKVersion();
		}
	}
 	catch( VtdException e )
	{
		VtdUtil.displayErrorBox( e, VtpStr.formatMessage( "0115" ) );
		return( null );
	}

	Object o = null;
	
	// With no resources the single placeholder row shows a set flag in column 0 and a message
	// string in every other column.
	if (m_data.size() == 0) {
		if (colidx == 0) return Boolean.TRUE;
		return new String( VtpStr.getMessage( "6402" ) ); // must have at least 1 row of data to slot into
	}

	VtdResource r = (VtdResource)m_data.elementAt(rowidx);

    if( m_owner.isAnalysisMode() == true )
	{

		if( colidx == 0 )
		{
			o = r.getLabel();
		}
		else
		{
			// For example, column 3 reads the flag of aggregate function (m_aggidx, 3).
			VtdAggFunction f = r.getAggregateFunction(m_aggidx, colidx);	
			if (f==null) {
				if( Vtd.DEBUG )
				{
					Vtd.TRACE( "**ERROR: VtpResourceDataSource.getData: ** FUNC = null for aggidx = " + m_aggidx + 
					           " colidx = " + colidx + " " + r.getLabel() );
				}
				// A missing function beeps and the cell shows an unset flag instead of failing.
				Toolkit t = Toolkit.getDefaultToolkit();
				t.beep();
				o = Boolean.FALSE;
			}
			else
			{
				if (f.isSelected())
					o = Boolean.TRUE;	
				else
					o = Boolean.FALSE;	
			}
		}
	}
	else
	{
		if( colidx == 0 )
		{
			// Versions up to 8041 show a fixed image here, and supportsSelectAll and setData leave
			// this column unchangeable for them.
			if( sdkversion <= 8041 )
			{
				o = VtpImages.getImage( "1034" );
			}
			else
			{
				VtdAggFunction f = r.getAggregateFunction(0, 1);
				if (f==null) {
					if( Vtd.DEBUG )
					{
						Vtd.TRACE( "**ERROR: VtpResourceDataSource.getData(2): ** FUNC = null for aggidx = 0 colidx = 1 " 
								   + r.getLabel() );
					}
					Toolkit t = Toolkit.getDefaultToolkit();
					t.beep();
					o = Boolean.FALSE;
				}
				else
				{
					if (f.isSelected())
						o = Boolean.TRUE;	
					else
						o = Boolean.FALSE;	
				}
			}
		}
		else
		{
			// Column 1 holds the label; column 2 and above hold the description.
			if( colidx == 1 )
			{
				o = r.getLabel();
			}
			else
				o = r.getDesc();
		}
	}
	return o;	
}

public String getHelp(int colidx, int rowidx)
{
	String rc = null;

	try {
		VtdResource r = (VtdResource)m_data.elementAt(rowidx);
		// A VtdException while fetching help falls back to a general message.
		rc = VtdHelpManager.getHelpText(r.getExtendedHelp(), true);
	}
	catch (VtdException ex) {
		rc = VtdMsgStr.getMessage("0054");
	}

	return rc;
}
public int getRowCount() 
{
	return m_numrows; 	
}
/**
 * Collects, in row order, the resources whose aggregate function (0, 1) is selected, the function
 * behind the column 0 flag outside analysis mode.
 */
public Vector getSelectedObjects()
{
	Vector v = new Vector();

	for (int idx=0; idx < m_data.size(); idx++)
	{
		VtdResource r = (VtdResource)m_data.elementAt(idx);

		VtdAggFunction f = r.getAggregateFunction(0, 1);
		if (f.isSelected())
			v.addElement(r);
	}
	return v;
}
public VtdObject getVtdObject( int colidx, int rowidx )
{
	return (VtdObject)m_data.elementAt(rowidx);
}
private void invalidateAllCells()
{
	java.util.Enumeration e = _manager.getListeners();
	if (e==null) return;
	// Marks every cell from column 0 and row 0 across the current column and row counts as
	// invalid.
	TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
		TwoDDataSourceEvent.CELLS_INVALID, 0, m_numcolumns, 0, m_numrows);

	for (; e.hasMoreElements(); ) {
		TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
		l.invalidateCells(evt);
	}
}
private void invalidateCell(int colidx, int rowidx)
{
	java.util.Enumeration e = _manager.getListeners();
	if (e==null) return;
	TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
		TwoDDataSourceEvent.CELLS_INVALID, colidx, 1, rowidx, 1);

	for (; e.hasMoreElements(); ) {
		TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
		l.invalidateCells(evt);
	}
}
private void invalidateColumns(int ncol) 
{
	Vtd.TRACE("VtpResourceDataSource.invalidateColumns");

	java.util.Enumeration e = _manager.getListeners();
	if (e==null) return;
	TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
		TwoDDataSourceEvent.COLUMNS_INVALID, 0, ncol);
	for (; e.hasMoreElements(); ) {
		TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
		Vtd.TRACE("  * listener.invalidateColumns");
		l.invalidateColumns(evt);
	}
}
private void invalidateRows(int nrow) 
{
	Vtd.TRACE("VtpResourceDataSource.invalidateRows");
	java.util.Enumeration e = _manager.getListeners();
	if (e==null) return;
	TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
		TwoDDataSourceEvent.ROWS_INVALID, 0, nrow);
	for (; e.hasMoreElements(); ) {
		TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
		Vtd.TRACE("  * listener.invalidateRows");
		l.invalidateRows(evt);
	}
}
/**
 * A column is a flag column exactly when it supports select all.
 */
public boolean isFlagColumn(int colidx) 
{
	return supportsSelectAll( colidx );
}
/**
 * For each resource in newV, scans cur for one with the same label and copies newV's aggregate
 * settings onto it. The cur enumeration continues from where the last match stopped, so lists in
 * the same order match in one pass: with cur A, B, C and newV A, C, A matches first and C is found
 * after skipping B. When no match is found a trace is written and the scan of cur starts again
 * from its beginning for the next entry.
 */
private void reconcileAnalysisList(Vector cur, Vector newV)
{
	// A null newV leaves cur unchanged.
	if (newV==null) return;

	java.util.Enumeration e = cur.elements();
	java.util.Enumeration e2 = newV.elements();

	for (; e2.hasMoreElements(); )
	{
		VtdResource r2 = (VtdResource)e2.nextElement();

		boolean findit = false;
		for (; e.hasMoreElements() && !findit; )
		{
			VtdResource r = (VtdResource)e.nextElement();
			if (r.getLabel().compareTo(r2.getLabel()) == 0)
			{
				findit = true;
				r.setAgg(r2.getAgg());
			}
		}
		if (!findit) {
			Vtd.TRACE("VtpResourceDataSource.reconcileAnalysisList : ERROR lists out of synch");
			e = cur.elements();
		}
	}
}
public void removeDataSourceListener(TwoDDataSourceListener l) 
{
	if (_manager!=null) _manager.removeListener(l);
}
/**
 * Sets each row's aggregate function (0, 1) back to its previous selected state, then has
 * listeners redraw the rows.
 */
public void revert()
{
	int sdkversion = Vtd.VP_UNKNOWN_SDK_VERSION;

	try
	{
		sdkversion = m_owner.getClassV().getSDKVersion();
	}
 	catch( VtdException e )
	{
		VtdUtil.displayErrorBox( e, VtpStr.formatMessage( "0115" ) );
		return;
	}

	// For these versions column 0 holds an image rather than a flag, so there is no selection to
	// restore.
	if( sdkversion <= 8041 )
	{
		return; // nothing to do
	}

	for( int idx = 0; idx < m_data.size(); idx++ )
	{
		VtdResource r = (VtdResource)m_data.elementAt(idx);
		VtdAggFunction af = (VtdAggFunction)null;

		af = r.getAggregateFunction(0, 1);
		af.setSelected( af.isPrevSelected() );
	}
	invalidateRows(m_numrows);
}
private void rowsAdded(int nrow) 
{
	java.util.Enumeration e = _manager.getListeners();
	if (e==null) return;
	TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
		TwoDDataSourceEvent.ROWS_ADDED, 0, nrow);
	for (; e.hasMoreElements(); ) {
		TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
		l.rowsAdded(evt);
	}
}
private void rowsRemoved(int nrow) 
{
	java.util.Enumeration e = _manager.getListeners();
	if (e==null) return;
	TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
		TwoDDataSourceEvent.ROWS_REMOVED, 0, nrow);
	for (; e.hasMoreElements(); ) {
		TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
		l.rowsRemoved(evt);
	}	
}
/**
 * The given value is ignored: the flag behind the cell is toggled, and the cell is always
 * invalidated so the view redraws it.
 */
public void setData(int column, int row, Object value )
{
	int sdkversion = Vtd.VP_UNKNOWN_SDK_VERSION;

	try
	{
		if( m_owner.isAnalysisMode() == false )
		{
			sdkversion = m_owner.getClassV().getSDKVersion();
		}
	}
 	catch( VtdException e )
	{
		VtdUtil.displayErrorBox( e, VtpStr.formatMessage( "0115" ) );
		return;
	}

	// In analysis mode only the flag columns change, through aggregate function (m_aggidx,
	// column); these toggles do not mark the owner as changed.
	if( m_owner.isAnalysisMode() == true && column > 0 )
	{
		VtdResource r = (VtdResource)m_data.elementAt( row );
		VtdAggFunction f = r.getAggregateFunction( m_aggidx, column );

		if (f==null) {
			if( Vtd.DEBUG )
			{
				Vtd.TRACE( "**ERROR: VtpResourceDataSource.setData: ** FUNC = null for aggidx = " + m_aggidx + 
				           " colidx = " + column + " " + r.getLabel() );
			}
			Toolkit t = Toolkit.getDefaultToolkit();
			t.beep();
		}
		else
		{
			boolean b = f.isSelected();
			f.setSelected( !b );
		}	
	}
	else
	{
		// Outside analysis mode only column 0 can change, and only for versions above 8041; a
		// toggle there marks the owner as changed.
		if( m_owner.isAnalysisMode() == false && column == 0 && sdkversion > 8041 )
		{
			VtdResource r = (VtdResource)m_data.elementAt( row );
			VtdAggFunction f = r.getAggregateFunction(0, 1);

			if (f==null) {
				if( Vtd.DEBUG )
				{
					Vtd.TRACE( "**ERROR: VtpResourceDataSource.setData(2): ** FUNC = null for aggidx = 0 colidx = 1 " 
						       + r.getLabel() );
				}
				Toolkit t = Toolkit.getDefaultToolkit();
				t.beep();
			}
			else
			{
				boolean b = f.isSelected();
				f.setSelected(!b);
				m_owner.setChanged( true );
			}
		}
	}
// need to do this anyway
	invalidateCell(column, row); 
}
/**
 * Bulk updates from the view are ignored; rows arrive only through setResources.
 */
public void setData(Vector columns, java.util.Vector rows) 
{	
	// no-op
}
/**
 * Keeps a reference to v as the new rows after copying aggregate settings into it from analST.
 */
public void setResources(Vector v, Vector analST)
{
	Vtd.TRACE("VtpResourceDataSource.setResources : " + v.size());

	// Listeners hear about removing the old row count before m_data changes, then about the new
	// rows, then get an invalidate for them.
	rowsRemoved(m_numrows);
	reconcileAnalysisList( v, analST );
	m_data = v;
	m_numrows = v.size();
	rowsAdded(m_numrows);
	invalidateRows(m_numrows);
}
/**
 * Sets every row's flag in one column to b, invalidating each cell, then marks the owner as
 * changed once, even when there are no rows.
 */
public void setSelectAll(int colidx, boolean b) 
{
	int sdkversion = Vtd.VP_UNKNOWN_SDK_VERSION;

	try
	{
		if( m_owner.isAnalysisMode() == false )
		{
			sdkversion = m_owner.getClassV().getSDKVersion();
		}
	}
 	catch( VtdException e )
	{
		VtdUtil.displayErrorBox( e, VtpStr.formatMessage( "0115" ) );
		return;
	}

	// Only flag columns accept select all: analysis columns above 0, or column 0 outside analysis
	// mode for versions above 8041.
	if( m_owner.isAnalysisMode() == true && colidx == 0 )
	{
		return;
	}
	else
	if( m_owner.isAnalysisMode() == false && ( colidx != 0 || sdkversion <= 8041 ) )
	{
		return;
	}

	for( int idx = 0; idx < m_data.size(); idx++ )
	{
		VtdResource r = (VtdResource)m_data.elementAt(idx);
		VtdAggFunction af = (VtdAggFunction)null;

		if( m_owner.isAnalysisMode() == true )
		{
			af = r.getAggregateFunction( m_aggidx, colidx );
		}
		else
		{
			af = r.getAggregateFunction( 0, 1 );
		}

		af.setSelected( b );
		invalidateCell( colidx, idx );
	}
	m_owner.setChanged( true );
}
public boolean supportsHelp()
{
	return true;
}
/**
 * Returns true only for analysis columns above 0 or, outside analysis mode, for column 0 when the
 * version is above 8041; a failed version lookup returns false.
 */
public boolean supportsSelectAll(int colidx) 
{
	int sdkversion = Vtd.VP_UNKNOWN_SDK_VERSION;

	try
	{
		if( m_owner.isAnalysisMode() == false )
		{
			sdkversion = m_owner.getClassV().getSDKVersion();
		}
	}
 	catch( VtdException e )
	{
		VtdUtil.displayErrorBox( e, VtpStr.formatMessage( "0115" ) );
		return( false );
	}

	if( m_owner.isAnalysisMode() == true && colidx > 0 )
	{
		return( true );
	}
	else
	if( m_owner.isAnalysisMode() == false && colidx == 0 )
	{
		if( sdkversion <= 8041 )
		{
			return( false );
		}
		else
		{
			return( true );
		}
	}
	else
	{
		return( false );
	}
}
}
