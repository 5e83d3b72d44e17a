package oracle.sysman.vtl;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A master site with its name, its master definition flag and the dblinks attached to it.
 */
public class VtlMasterSite
{
	String		_name;
	boolean		_isMasterDef;
	Vector		_dblinks 	= new Vector();

	/**
	 * Both counts start at -1 until a setter stores a real value, so a caller can tell unset from
	 * zero.
	 */
	int		_numAdminRequests = -1;
	int		_numErrors	  = -1;

	public VtlMasterSite(String	name, boolean isMasterDef)
	{
		_name			= name;
		_isMasterDef		= isMasterDef;
	}

	/*
	 * Add a dblink to the master node
	 */
	public void addDBLink(VtlDBLink dblink)
	{
		_dblinks.addElement(dblink);
	}

	/*
	 * Return the particular dblink specified by 'name'
	 */
	public VtlDBLink getDBLink(String name)
	{
		for(Enumeration	e = _dblinks.elements(); e.hasMoreElements(); )	
		{	
			VtlDBLink	dblink_item = (VtlDBLink) e.nextElement();

			// Returns the first dblink with a matching name; if names repeat, later ones are never
			// found.
			if (dblink_item.getName().equals(name))
			{
				return	dblink_item;
			}
		}

		return	null;
	}

	/*
	 * Return the dblinks of the master node
	 */
	public Vector getDBLinks()
	{
		// The live vector is returned, so changes made by the caller change this site's links.
		return	_dblinks;
	}
		
	public String	getName()
	{
		return	_name;
	}

	/*
	 * Number of Admin Requests
	 */
	public int 	getNumAdminRequests()
	{
		return	_numAdminRequests;
	}

	/*
	 * Local Error Transactions
	 */
	public int 	getNumLocalErrors()
	{
		return	_numErrors;
	}

	public boolean	isMasterDef()
	{
		return	_isMasterDef;
	}

	public void	setMasterDef(boolean	isMasterDef)
	{
		_isMasterDef = isMasterDef;
	}

	/**
	 * Number of administration requests
	 */
	public void     setNumAdminRequests(int numAdminRequests)
	{
		_numAdminRequests = numAdminRequests;
	}

	/**
	 *
	 * Number of Errors at Local Site
	 */
	public void     setNumLocalErrors(int numLocalErrors)
	{
		_numErrors = numLocalErrors;
	}

}
