/*
 * Wraps a backend datafile object and drives the property sheet that shows and edits it. The page
 * count depends on the database version, and each page is built on demand from its index. Once the
 * sheet exists, pages 2 and 3 are shown or hidden according to the session's filemap support.
 * Saving pushes changes to the backend and then reports either a creation or a modification. If a
 * creation fails with one particular pair of error codes, the user is asked whether to reuse the
 * file, and the save is retried in reuse mode.
 */
package oracle.sysman.vto.vtog;

import java.awt.Dimension;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogDatafileHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtogDatafile extends VtoDBObject
{
	/**
	 * Shared by every instance and keyed by message ids; it supplies the display name, the removal
	 * notice and the reuse prompt.
	 */
	private static MessageBundle _m_msgBundle = new MessageBundle("Vtog");

	/**
	 * Backend class name handed to each superclass constructor that creates the backend object
	 * itself.
	 */
	protected static String DATAFILE_CLASS = "oracle.sysman.vbo.vbog.VbogDatafile";

	public VtogDatafile()
	{
	}
    public VtogDatafile(String string,VdbIDLSession vdbIDLSession,int i,VboDBServer vboDBServer) throws VtoCreationFailureException
	{
		super(DATAFILE_CLASS, string, vdbIDLSession, i, vboDBServer);
	}
    public VtogDatafile(String string,VxxTargetCredentials vxxTargetCredentials,int i,VboDBServer vboDBServer) throws VtoCreationFailureException
	{
		super(DATAFILE_CLASS, string, vxxTargetCredentials, i, vboDBServer);
	}
    public VtogDatafile(VboDBServer vboDBServer) throws VtoCreationFailureException
	{
		super(vboDBServer);
	}
	public VtogDatafile(VbogDatafile vbogDatafile)
	{
		setBackendObj(vbogDatafile);
	}
	/**
	 * Sets the backend directly instead of creating it. The ASM flag later makes
	 * getPropertySheetClassName return the default sheet class instead of the inherited one.
	 */
	public VtogDatafile(VbogDatafile vbogDatafile,boolean asmMode)
	{
		setBackendObj(vbogDatafile);
		setASMMode(asmMode);
	}
	public VtogDatafile(VdbIDLSession vdbIDLSession,VboDBServer vboDBServer) throws VtoCreationFailureException
	{
		super(DATAFILE_CLASS, vdbIDLSession, vboDBServer);
	}
	public VtogDatafile(VtoObject vtoObject,VdbIDLSession vdbIDLSession,VboDBServer vboDBServer) throws VtoCreationFailureException
	{
		super(DATAFILE_CLASS, vtoObject, vdbIDLSession, vboDBServer);
	}
	public VtogDatafile(VtoObject vtoObject,VxxTargetCredentials vxxTargetCredentials,VboDBServer vboDBServer) throws VtoCreationFailureException
	{
		super(DATAFILE_CLASS, vtoObject, vxxTargetCredentials, vboDBServer);
	}
	public VtogDatafile(VxxTargetCredentials vxxTargetCredentials,VboDBServer vboDBServer) throws VtoCreationFailureException
	{
		super(DATAFILE_CLASS, vxxTargetCredentials, vboDBServer);
	}

	public boolean arePagesResizable()
	{
		return true;
	}
	public String getDisplayName()
	{
		return _m_msgBundle.getMessage("3006", false);
	}
	public Dimension getMinimumPageSize()
	{
		return new Dimension(350, 350);
	}
	/**
	 * Get number of advanced pages.
	 */
	public int getNumAdvancedPages()
	{
		// The version check needs the backend, so a null backend leaves the flag false.
		VbogDatafile vbog = VbogDatafileHelper.narrow(getBackendObj());
		boolean is9iorlater = false;
		if(vbog != null)
		{
			try
			{
				// Any database version at or above 9.0.2 counts. A lost connection or SQL error is
				// swallowed and the flag stays false, giving the smaller page count.
				is9iorlater = ((VboDBObject)vbog).compareDBVersionTo("9.0.2") >= 0;
			}
			catch(VdbLostConnectionException ex)
			{
			}
			catch(VdbSQLException ex)
			{
			}
		}
		// With the single basic page, 4 advanced pages lets getPageAt cover indices 0 to 3. With
		// 2, only the general and extent pages are requested.
		int numPages = is9iorlater ? 4 : 2;
		return numPages;
	}
	/**
	 * Get number of basic pages.
	 */
	public int getNumBasicPages()
	{
		return 1;
	}
	/**
	 * Builds a fresh page on each call, passing the narrowed backend. Any index outside 0 to 3
	 * returns null.
	 */
	public VtoPropertyPage getPageAt(int propertySheetPageIndex)
	{
		VbogDatafile vbogDatafile = VbogDatafileHelper.narrow(getBackendObj());
		VtoPropertyPage vtopropertypage = null;
		switch(propertySheetPageIndex)
		{
			case 0:
				vtopropertypage = new VtogDatafileGenPage(vbogDatafile);
				break;
			case 1:
				vtopropertypage = new VtogDatafileExtentPage(vbogDatafile);
				break;
			case 2:
				vtopropertypage = new VtogDatafileStorageLayoutPage(vbogDatafile);
				break;
			case 3:
				vtopropertypage = new VtogFileInfoPage(vbogDatafile,this);
				break;
		}
		return vtopropertypage;
	}
	public Dimension getPreferredPageSize()
	{
		return new Dimension(380, 450);
	}
	public String getPropertySheetClassName()
	{
		String propertySheetClassName;
		if(isASMMode())
			propertySheetClassName = "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";

		else
			propertySheetClassName = super.getPropertySheetClassName();
		return propertySheetClassName;
	}
	/**
	 * Shows the removal message for the datafile, if there is one
	 *
	 * @param    parentFrame    The parent frame
	 * @return   always false
	 */
	public boolean getRemoveOptions(BufferedFrame parentFrame)
	{
		// The alert appears only when the bundle yields a non-empty message. A new frame stands in
		// for a null parent so the alert still has an owner.
		String message = _m_msgBundle.getMessage("2002", false);
		if(message != null && !message.equals(""))
		{
			if(parentFrame == null)
			{
				parentFrame = new BufferedFrame();
			}
			AppAlert alert = new AppAlert(parentFrame, 0, 1);
			alert.setMessage(message);
			alert.runAlert();
		}

		// Returns false whether or not an alert was shown.
		return false;
	}
	public String getType()
	{
		return "oracle_sysman_datafile";
	}
	/**
	 * set all visible and invisible pages under the datafile node
	 */
	public void setVisiblePages()
	{
		VboDBObject vbog = (VboDBObject)VbogDatafileHelper.narrow(getBackendObj());
		((ServerObject)vbog).getName();
		try
		{
			PropertySheet ps = (PropertySheet)getPS();
			int numPages = ps.getTabPanel().getPageCount();
			// When the sheet has at most 2 pages (the pre-9.0.2 layout), there are no pages 2 and
			// 3 to toggle, so nothing is changed.
			if(numPages <= 2)
				return;

			VdbCORBASession idlSession = vbog.getCORBASession();
			// Asks the backend's session whether filemap is supported. Pages 2 and 3 are then both
			// shown or both hidden together.
			boolean targetSupportFilemap = idlSession.isFilemapSupported();

			ps.getTabPanel().getPage(2).setVisible(targetSupportFilemap);
			ps.getTabPanel().getPage(3).setVisible(targetSupportFilemap);
		}
		catch(VdbLostConnectionException ex)
		{
			// Connection and SQL failures are only printed. A missing session is silently ignored,
			// and in each case the pages keep their current visibility.
			ex.printStackTrace();
		}
		catch(VdbSQLException ex)
		{
			ex.printStackTrace();
		}
		catch(SessionNotFoundException ex)
		{
		}
	}
	/**
	 * Update datasource
	 */
	public void updateDataSource(boolean force) throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
	{
		VbogDatafile datafile = VbogDatafileHelper.narrow(getBackendObj());
		// Read before the update so the same value picks both the notification and the retry path.
		boolean isCreating = isCreating();
		try
		{
			((VboObject)datafile).updateDataSource(force);
			if(isCreating)
				objectCreated();
			else
				objectModified();
		}
		catch(VboDataSourceUpdateException ex)
		{
			// The reuse path is taken only while creating and only when the reason contains both
			// codes. For example, a reason holding just ORA-01119 is rethrown unchanged.
			if(!isCreating || ex.reason == null || ex.reason.equals("") || ex.reason.indexOf("ORA-01119") < 0 || ex.reason.indexOf("ORA-27038") < 0)
			{
				throw ex;
			}
			else
			{
                                // the file already exists: ask whether to reuse it
                                BufferedFrame frame = null;
                                if (getPS() != null)
                                    frame = VtxWindowsUtil.getFrame(getPS());
                                if (frame == null)
                                    frame = new BufferedFrame();

				String message = _m_msgBundle.getMessage("2007", false);
				AppAlert alert = new AppAlert(frame, message, 1, 3);
				int reply = alert.runAlert();
				// Any reply other than 1 aborts the save with an insufficient-init exception.
				if(reply != 1)
				{
					throw new VboInsufficientInitException(0);
				}
				// The retried update sits outside the try, so a second failure goes straight to
				// the caller. objectCreated is called only after the retry succeeds.
				datafile.setReuse(true);
				((VboObject)datafile).updateDataSource(force);
				objectCreated();
			}
		}
	}
}
