/*
 * Grid data source for the consumer group privileges granted to a grantee, with one row per
 * privilege showing the group name, admin option and default flag. populate replaces the rows with
 * copies of the grantee's privileges. addRow and removeRow change the vector and the grid's row
 * notifications together. setData edits the copies in place and keeps at most one row marked as
 * default. For a role, only the group-name column is shown.
 */
package oracle.sysman.vto.vtoy;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoyGrantedGroupsDataSource extends VtxGridAndColHeadDataSource
{	
	private static MessageBundle msgBundle = new MessageBundle("Vtoy");
	public static final int GROUP_NAME = 0;
	public static final int ADMIN_OPTION = 1;
	public static final int DEFAULT = 2;
	
	/**
	 * Stays null until populate runs. getRowCount treats null as zero rows, but addRow, removeRow
	 * and both row-level getData/setData need populate to have run first.
	 */
	private Vector 	grantedGroups = null;
	private String[] columnNames;
	/**
	 * When true, getColumnCount hides the admin and default columns, so a role sees only group
	 * names.
	 */
	private boolean  isRoleObject;
	
	VtoyGrantedGroupsDataSource (NullOneDDataSource gridDS, boolean isRole) {
		super (gridDS);
		isRoleObject = isRole;
	}
	
	void addRow (VboyConsumerGroupPriv priv) {
		// The size before appending is the new row's index. With 2 rows, the new one lands at 2
		// and addRows(2, 1) tells the grid.
		int loc = grantedGroups.size ();
		grantedGroups.addElement (priv);
		addRows (loc, 1);
	}


	protected void createHeaderArray () {
		columnNames = new String [3];
		columnNames[GROUP_NAME] = 
			msgBundle.getMessage("4503", false);
		
		columnNames[ADMIN_OPTION]= 
			msgBundle.getMessage("4504", false);
		
		columnNames[DEFAULT] = 
			msgBundle.getMessage("4505", false);
	}
	
	public int getColumnCount () 
	{
		// columnNames still holds all three headers; only the visible count shrinks for roles.
		return (isRoleObject ? 1 : 3);
	}
	
	public VboyConsumerGroupPriv getConsumerGroupPrivAt (final int row) 
	{
		return (VboyConsumerGroupPriv) grantedGroups.elementAt (row);
	}
	
	public Object getData (final int col) 
	{
		return columnNames [col];
	}
	
	public Object getData (final int col,final  int row)
	{
		VboyConsumerGroupPriv priv =
			(VboyConsumerGroupPriv) grantedGroups.elementAt (row);
		switch (col) {
			case GROUP_NAME:
				return priv.groupName;
			
			case ADMIN_OPTION:
				return new Boolean (priv.isGrantable);
			
			case DEFAULT:
				return new Boolean (priv.isInitialGroup);
			
			default:
				return null;
		}
	}
	
	public int getItemCount() {
		// The header source reports one item per visible column.
		return getColumnCount ();
	}
	
	public int getRowCount(){
		return (grantedGroups == null) ? 0 : grantedGroups.size (); 
	}
	
	void populate (VboyGrantee mBO) {
		// Rows are removed using the old count before the vector is replaced, so the grid drops
		// exactly what it showed.
		removeRows (0, getRowCount());
		grantedGroups = new Vector ();
		try {
			VboyConsumerGroupPriv [] privs = mBO.getAllGrantedConsumerGroupPrivs ();
			// make a copy of the list to maintain a list of granted privileges
			for (int i = 0; i < privs.length; i++) {
				// setData changes fields on these new objects, so the grantee's own array entries
				// keep their fetched values.
				grantedGroups.addElement (
					new VboyConsumerGroupPriv (
						privs[i].groupName, 
						privs[i].isGrantable,
						privs[i].isInitialGroup));
			}
		} catch (VboInsufficientInitException e) {
			// After a failure the vector keeps whatever was copied so far, and addRows below
			// announces only those rows.
			VxxtTRACE.out ("Exception: VtoiGrantedGroupsDataSource.populate: " + e);
			e.printStackTrace ();
		}
		addRows (0, grantedGroups.size ());
	}
	
	void removeRow (int row) 
	{
		// The vector shrinks before the grid is notified, so the grid sees the new row count.
		grantedGroups.removeElementAt (row);
		removeRows (row, 1);
	}
	
	public void setData (int col, int row, Object aValue) 
	{
		// The cast runs before the switch, so every column, the name column included, needs a
		// Boolean value.
		boolean val = ((Boolean) aValue).booleanValue ();
		VboyConsumerGroupPriv priv=
			(VboyConsumerGroupPriv) grantedGroups.elementAt(row);

		switch (col)
		{
			case GROUP_NAME:
				return;
			case ADMIN_OPTION:
				priv.isGrantable = val;
				return;
			case DEFAULT:
				// A false value returns at once, so a row marked as default stays marked.
				if (!val)
					return;
				// only one group can be the default: clear every other one
				int maxRow = grantedGroups.size ();
				for (int i=0; i<maxRow; i++) 
				{
					VboyConsumerGroupPriv priv1 = (VboyConsumerGroupPriv) 
												  grantedGroups.elementAt(i);
					if (priv1.isInitialGroup) 
					{
						priv1.isInitialGroup = false;
						// Each cleared cell is repainted. For example, with row 0 as default and
						// row 2 being set, row 0 is cleared and invalidated, then row 2 is set
						// below.
						invalidateCell (col, i);
					}
				}
				priv.isInitialGroup = val;
				break; 
		}	
	}
	
	/**
	 * Header cells are fixed, so edits to them are ignored.
	 */
	public void setData (int col, Object aValue) {
	}
	
}
