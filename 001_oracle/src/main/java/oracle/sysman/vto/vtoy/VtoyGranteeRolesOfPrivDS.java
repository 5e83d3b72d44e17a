/*
 * Data source for the roles a privilege is granted to. Each add, remove or option change goes to
 * the privilege object first and only then updates the local list through the superclass, so a
 * failed grant or revoke leaves the rows as they were. initGranteesList reloads the granted roles
 * and keeps a clone as the starting list.
 */
package oracle.sysman.vto.vtoy;

import java.util.Vector;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGranteeItemList;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoyGranteeRolesOfPrivDS extends VtoyGranteesOfPrivDS
{
	public VtoyGranteeRolesOfPrivDS(VboyPrivilege obj,int numCols)
	{		
		super(obj,numCols);
		// Later methods treat this list as a Vector and cast it.
		granteesList = new VboyGranteeItemList();
	}
	
	public void addGrantee(VboyGranteeItem vgi)
	{
		try
		{
			privilege.grantToRole(vgi);
			// This is reached only when the grant succeeds; exceptions are only traced, so the
			// caller gets no signal.
			super.addGrantee(vgi);
		}catch(VboInsufficientInitException vife)
		{
			VxxtTRACE.out(vife); 
		}catch(VboyUnnecessaryException vue)
		{
			VxxtTRACE.out(vue);
		}
	}

	public String[] getColumnHeaderStrings()
	{
		String[] columns;
		// Headers grow with the column count, and any count other than 1 or 2 gets all three.
		switch (numberOfColumns)
		{
			case 1:
				columns = new String[1];
				columns[0]= vtoy_msgBundle.getMessage("3074", false);
				break;
			case 2:
				columns = new String[2];
				columns[0] = vtoy_msgBundle.getMessage("3074", false);
				columns[1] = vtoy_msgBundle.getMessage("3070", false);
				break;
			default:
				columns = new String[3];
				columns[0] = vtoy_msgBundle.getMessage("3074", false);
				columns[1] = vtoy_msgBundle.getMessage("3070", false);
				columns[2] = vtoy_msgBundle.getMessage("3075", false);
		}
		return columns;
	}

	public void initGranteesList()
	{	
		((Vector)granteesList).removeAllElements();
		VboyGranteeItem[] vgiList;
		try
		{	
			vgiList = privilege.getAllRolesGranted();
			for(int i=0;i<vgiList.length; i++)
				((Vector)granteesList).addElement(vgiList[i]);

			// Vector.clone is shallow, so both lists share the same item objects. On failure the
			// previous originalGranteesList is kept.
			originalGranteesList = (VboyGranteeItemList)((Vector)granteesList).clone();
			
		}catch(VboInsufficientInitException vife)
		{
			VxxtTRACE.out(vife);
		}	
	}

	public void removeGranteeAt(int row) 
	{
		// The item is read before the superclass removes its row, because revokeFromRole needs it.
		VboyGranteeItem vgi = (VboyGranteeItem)((Vector)granteesList).elementAt(row);
		try
		{	
			privilege.revokeFromRole(vgi);
			super.removeGranteeAt(row);
		}catch(VboInsufficientInitException vife)
		{
			VxxtTRACE.out(vife);
		}catch(VboyUnnecessaryException vue)
		{
			VxxtTRACE.out(vue);
		}      
	}

	public void setData(int col,int row,Object aValue,boolean isValue) throws VboyUnnecessaryException
	{
		// The superclass changes the row first, and the privilege is updated only when isValue is
		// set. Either backend exception reaches the caller as VboyUnnecessaryException, with the
		// local row already changed.
		super.setData(col,row,aValue,isValue);
		try{
		if(isValue)
		{
			VboyGranteeItem vgi = (VboyGranteeItem)((Vector)granteesList).elementAt(row);
			privilege.updateOptionsOfRole(vgi);
		}
		}catch(VboInsufficientInitException vife)
		{
			throw new VboyUnnecessaryException(vife.toString());
		}catch(VboyUnnecessaryException vue)
		{
		   	throw new VboyUnnecessaryException(vue.reason);
		}
	}
} // end of class
