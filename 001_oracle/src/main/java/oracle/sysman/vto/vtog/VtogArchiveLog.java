/*
 * Presents a backend archive log object in a property sheet, passing the backend class name with a
 * name, session or credentials to the VtoDBObject superclass. The sheet reads the page size
 * settings and page counts from this class and then requests each page by index through getPageAt,
 * which narrows the backend object and wraps it in a general page.
 */
package oracle.sysman.vto.vtog;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbog.VbogArchiveLog;
import oracle.sysman.vbo.vbog.VbogArchiveLogHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtogArchiveLog extends VtoDBObject
{
	private static MessageBundle msgBundle = new MessageBundle("Vtog");
	/**
	 * The constructors differ only in their inputs (name and guid, an existing VtoObject, a
	 * session or credentials), and each forwards them unchanged with the fixed backend class name.
	 */
	public VtogArchiveLog(String name, VdbIDLSession session, int guid, VboDBServer parent) 
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbog.VbogArchiveLog", name, session, guid, parent);
	}

	public VtogArchiveLog(String name, VxxTargetCredentials cred, int guid, VboDBServer parent)
	throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbog.VbogArchiveLog", name, cred, guid, parent);
	}

	public VtogArchiveLog(VdbIDLSession session, VboDBServer parent) 
		throws VtoCreationFailureException 
	{
			super("oracle.sysman.vbo.vbog.VbogArchiveLog", session, parent);
    }

	public VtogArchiveLog(VtoObject obj, VdbIDLSession session, VboDBServer parent) 
		throws VtoCreationFailureException 
	{
			super("oracle.sysman.vbo.vbog.VbogArchiveLog", obj, session, parent);
    }

	public VtogArchiveLog(VtoObject obj, VxxTargetCredentials cred, VboDBServer parent)
  	throws VtoCreationFailureException
  	{
    		super("oracle.sysman.vbo.vbog.VbogArchiveLog", obj, cred, parent);
  	}


	public VtogArchiveLog(VxxTargetCredentials cred, VboDBServer parent)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbog.VbogArchiveLog", cred, parent);
    }

	public boolean arePagesResizable()
	{
			return true;
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3102", false);
	}

	/**
	 * The sheet's pages keep at least 350 by 350, while getPreferredPageSize asks for 380 by 450.
	 */
	public Dimension    getMinimumPageSize()
    {
        return new Dimension(350,350);
    }

	/**
	 * One advanced and one basic page are reported, and both match the single index 0 that
	 * getPageAt handles.
	 */
	public int getNumAdvancedPages()
	{
			return 1;
	}

	public int getNumBasicPages()
  	{
    		return 1;
  	}

	/**
	 * The cast holds only while getPropertySheetClassName names VtogArchiveLogPropertySheet.
	 */
	protected VtogArchiveLogPropertySheet getPSDerived()
    {
        return (VtogArchiveLogPropertySheet)getPropSheet();
    }

	/**
	 * The backend object is narrowed again on every call and a new page is built each time; any
	 * index other than 0 yields null.
	 */
	public VtoPropertyPage getPageAt(int index)
	{
			VbogArchiveLog ob=VbogArchiveLogHelper.narrow(getBackendObj());
			switch(index)
			{
					case    0:
    					return new VtogArchiveLogGenPage(ob);
					default:
							return null;
			}
	}

	public Dimension getPreferredPageSize()
    {
        return new Dimension(380, 450);
    }

	public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtog.VtogArchiveLogPropertySheet";
    }

	public String getType()
	{
			return "oracle_sysman_archivelog";
	}
}
