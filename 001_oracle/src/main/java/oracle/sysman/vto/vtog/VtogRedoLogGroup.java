package oracle.sysman.vto.vtog;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogRedoLogGroup;
import oracle.sysman.vbo.vbog.VbogRedoLogGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 *	Property sheet object for a redo log group. It wraps the backend
 *	VbogRedoLogGroup and supplies its property pages.
 */

public class VtogRedoLogGroup extends VtoDBObject
{
private static MessageBundle m_msgBundle = new MessageBundle("Vtog"); //$NON-NLS-1$
protected static String REDO_LOG_GROUP_CLASS = "oracle.sysman.vbo.vbog.VbogRedoLogGroup"; //$NON-NLS-1$

/**
 *	Constructor
 */

public VtogRedoLogGroup()
{
}

/**
 *	Constructor
 */
public VtogRedoLogGroup(String img, VdbIDLSession session, int version, VboDBServer dbServer)
	throws VtoCreationFailureException
{
	super(REDO_LOG_GROUP_CLASS, img, session, version, dbServer);
}

public VtogRedoLogGroup(String img, VxxTargetCredentials credentials, int version, VboDBServer dbServer)
	throws VtoCreationFailureException
{
	super(REDO_LOG_GROUP_CLASS, img, credentials, version, dbServer);
}

public VtogRedoLogGroup(VboDBServer dbServer)
	throws VtoCreationFailureException
{
	super(dbServer);
}

public VtogRedoLogGroup(VdbIDLSession session, VboDBServer dbServer)
	throws VtoCreationFailureException
{
	super(REDO_LOG_GROUP_CLASS, session, dbServer);
}

/**
 *	Constructor wrapping an existing object
 */
public VtogRedoLogGroup(VtoObject obj, VdbIDLSession session, VboDBServer dbServer)
	 throws VtoCreationFailureException
{
	super(REDO_LOG_GROUP_CLASS, obj, session, dbServer);
}

public VtogRedoLogGroup(VtoObject obj, VxxTargetCredentials credentials, VboDBServer dbServer)
	 throws VtoCreationFailureException
{
	super(REDO_LOG_GROUP_CLASS, obj, credentials, dbServer);
}

public VtogRedoLogGroup(VxxTargetCredentials credentials, VboDBServer dbServer)
	 throws VtoCreationFailureException
{
	super(REDO_LOG_GROUP_CLASS, credentials, dbServer);
}

/**
 *	Returns whether or not the pages may be resized
 */

public boolean arePagesResizable()
{
	return true;
}

/**
 *	Returns the label for the Property Sheet
 */

public String getDisplayName()
{
	return m_msgBundle.getMessage("3061", false);
}

/**
 *	Returns the minimum necessary size of the Property Sheet
 */

public Dimension getMinimumPageSize()
{
	return new Dimension(350, 350);
}

/**
 *	Returns the number of advanced pages
 */

public int getNumAdvancedPages()
{
	return 1;
}

/**
 *	Returns the number of basic pages
 */

public int getNumBasicPages()
{
	return 1;
}

/**
 *	Returns the VtoPropertyPage at the given location
 */

public VtoPropertyPage getPageAt(int pageNum)
{
	// Builds a new page for each call. Only index 0 returns a page, even though one basic and one
	// advanced page are reported.
	VbogRedoLogGroup _obj = VbogRedoLogGroupHelper.narrow(getBackendObj());

	switch (pageNum)
	{
	case 0:
		return new VtogRedoLogGroupGenPage(_obj);

	default:
		return null;
	}
}

/**
 *	Returns the preferred page size
 */

public Dimension getPreferredPageSize()
{
	return new Dimension(380, 450);
}

/**
 *	Returns the object type associated with this object
 */

public String getType()
{
	return "oracle_sysman_redologgroup"; //$NON-NLS-1$

}

/**
 * Updates the backend object. If the update fails with both
 * ORA-00301 and ORA-27038, the user is asked whether to reuse
 * the file, and on yes the update is attempted again.
 */
public void updateDataSource(boolean validateWasDone) throws VboValidateException,	VboInsufficientInitException,	VboDataSourceUpdateException
{
	VbogRedoLogGroup _obj = VbogRedoLogGroupHelper.narrow(getBackendObj());

	// Read before the update, because a successful update may change whether the object is still
	// being created.
	boolean creating = isCreating();

	try
	{
		_obj.updateDataSource(validateWasDone);
		if(creating)
		{
			objectCreated();
		}
		else
		{
			objectModified();
		}
	}

	catch(VboDataSourceUpdateException e)
	{
		// The reuse prompt appears only when both error codes appear in the reason; any other
		// failure is rethrown unchanged.
		if(e.reason != null && !e.reason.equals("") &&		//$NON-NLS-1$
			e.reason.indexOf("ORA-00301") >= 0 &&			//$NON-NLS-1$
			e.reason.indexOf("ORA-27038") >= 0)				//$NON-NLS-1$
		{
			BufferedFrame theFrame = null;

			if(getPS() != null)
			{
				theFrame = VtxWindowsUtil.getFrame(getPS());
			}

			if(theFrame == null)
			{
				// Falls back to a new frame so the alert always has an owner.
				theFrame = new BufferedFrame();
			}

			String message = m_msgBundle.getMessage("2009", false); //$NON-NLS-1$
			AppAlert alert = new AppAlert(theFrame, message, 1, 3);

			int retVal = alert.runAlert();

			// Only reply 1 retries with reuse set. The retry is not guarded, so a second failure
			// propagates to the caller.
			if (retVal == 1)
			{
				_obj.setReuse(true);
				_obj.updateDataSource(validateWasDone);

				if(creating)
				{
					objectCreated();
				}
				else
				{
					objectModified();
				}
			}
			else
			{
				// A count of 0 signals that the user declined reuse.
				throw new VboInsufficientInitException(0);
			}
		}
		else
		{
			throw e;
		}
	}
}
}
