/*
 * Page for managing which roles a privilege is granted to. It supplies the role-specific parts
 * that the superclass asks for: a role data source, labels, a duplicate warning, and the list of
 * every role in the database to choose from. m_vxxTypeId picks which message is used as the
 * granted label.
 */
package oracle.sysman.vto.vtoy;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VtoyGranteeRolesOfPrivPage implements a page to manage 
 * the list of roles a privilege is granted to
 */

public class VtoyGranteeRolesOfPrivPage extends VtoyGranteesOfPrivPage
{
	private String rolesGrantedLabel 	= null;
	/**
	 * Static, so it is fetched once and shared by every page.
	 */
	private static String allRolesLabel = null;
	private int m_vxxTypeId;
	
	/*
	 * The VtoyGranteeRolesOfPrivPage constructor.
	 * @param obj the VboyPrivilege object
	 */
	VtoyGranteeRolesOfPrivPage(VboyPrivilege obj) 
	{
		// Defaults to 3 columns and a type id of -1, which matches no case in getGrantedLabel.
		this(obj,3,-1);
	}
    
	VtoyGranteeRolesOfPrivPage(VboyPrivilege obj,int numCols,int scls) 
	{
		super (vtoy_msgBundle.getMessage("3098", false), obj, numCols);
		m_vxxTypeId = scls;
	}
	
	protected VtoyGranteesOfPrivDS createDataSource(VboyPrivilege privilege){
		// Passes on the column count the superclass stored from the constructor.
		return new VtoyGranteeRolesOfPrivDS(privilege,super.numOfColumns);
	}

	protected String getAllGranteeLabel() 
	{ 
		if (allRolesLabel == null)
			allRolesLabel = vtoy_msgBundle.getMessage("3093", false);

		return allRolesLabel; 
  }

	protected String getDuplicateWarning(String gname) 
	{
		Object args[] = new Object[1];
		args[0] = gname;
		// The role name is filled into the message as its single argument.
		return vtoy_msgBundle.getMessage("2003", false,args);
	}

	protected String getGrantedLabel() 
	{
		if (rolesGrantedLabel == null) 
		{
			String[] args = new String[1];
			// The privilege's own name is the message argument.
			args[0] = ((ServerObject)privilege).getName();
			// Any other id leaves the label null, so null is returned and the lookup runs again on
			// the next call.
			switch( m_vxxTypeId ) 
			{
				case 9:
					rolesGrantedLabel = vtoy_msgBundle.getMessage("3101",false,args);
					break;
				case 38:
					rolesGrantedLabel = vtoy_msgBundle.getMessage("3091",false,args);
					break;
				case 39:
					rolesGrantedLabel = vtoy_msgBundle.getMessage("3099",false,args);
					break;	
			default:
		}
		}
		return rolesGrantedLabel;
	}

	public void initBackenObject()
	{
		try
		{
			((VboObject)privilege).init(2);
		}catch(VboInitFailureException vfe)
		{ 
			// Init failures are only traced, and the page carries on.
			VxxtTRACE.out(vfe);
		}
	}
	protected void oneTimeInitialization()
	{
		try
		{
			// Every role in the database is loaded as the choices in allGranteeList. On failure,
			// the list keeps its previous data source.
			String[] roles = privilege.getAllRolesInDB();
			ArrayOneDDataSource dataSource = new ArrayOneDDataSource (roles.length);
			for (int i = 0; i < roles.length; i++)
				dataSource.setData(i,(Object)roles[i]);
			allGranteeList.setDataSource(dataSource);
    }catch (VboInitFailureException vife )
		{
			VxxtTRACE.out(vife);
		}
	}
} // end of class
