/*
 * Client-side property object for a single text server, bound to the backend class
 * oracle.sysman.vbo.conText.CtxwsServerView and shown as one general page in resizable property
 * sheets. Only the constructor taking a handle and a session checks whether that session may
 * change the object; every other constructor opens it editable. updateDataSource wraps the base
 * update with a cursor change on whichever window currently shows the sheet.
 */
package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.conText.CtxwsServerView;
import oracle.sysman.vbo.conText.CtxwsServerViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

public class CtxwServerView extends VtoDBObject {
	/**
	 * Supplies the display name; the static block below points it at oracle.sysman.resources
	 * before first use.
	 */
	private static MessageBundle msgBundle = new MessageBundle("Ctxw");	
	
	
	static {
		msgBundle.setPackage("oracle.sysman.resources");
	}
	
	
	
	public CtxwServerView(String handle, VdbIDLSession con, int instanceID, VboDBServer server) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.conText.CtxwsServerView", handle, con, instanceID, server);
	    // The view is read-only when CtxwSession.canChangeObject rejects this handle for the
	    // session.
	    if (!CtxwSession.canChangeObject(con, handle))
	    {
		setReadOnlyMode(true);
	    }
	    else
	    {
		setReadOnlyMode(false);
	    }
	}
	
	
	public CtxwServerView(String handle, VxxTargetCredentials credentials, int instanceID, VboDBServer server) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.conText.CtxwsServerView", handle, credentials, instanceID, server);
		setReadOnlyMode(false);
	}
	
	
	public CtxwServerView (VboDBServer server) throws VtoCreationFailureException {
		super(server);
		setReadOnlyMode(false);
	}
	
	
	public CtxwServerView(VdbIDLSession con, VboDBServer server) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.conText.CtxwsServerView", con, server);
		setReadOnlyMode(false);
	}
	
	
	public CtxwServerView (VtoObject oldObject, VdbIDLSession con, VboDBServer server) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.conText.CtxwsServerView", oldObject, con, server);
		setReadOnlyMode(false);
	}
	
	
	public CtxwServerView (VtoObject oldObject, VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.conText.CtxwsServerView", oldObject, credentials, server);
		setReadOnlyMode(false);
	}
	
	
	public CtxwServerView(VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.conText.CtxwsServerView", credentials, server);
		setReadOnlyMode(false);
	}
	
	
	public boolean arePagesResizable() {
		return true;
	}
	
	
	public String getDisplayName() {
		return msgBundle.getMessage("4300", false);
	}
	
	
	public String[] getHelpBookNTopic() {
		return new String[]	{	"master",
								"ctxwserver"
								};
	}
	
	
	
	/**
	 * Pages may shrink to 300x300, and getPreferredPageSize asks for 380x450.
	 */
	public Dimension getMinimumPageSize() {
		return new Dimension(300,300);
	}
	
	
	/**
	 * One basic and one advanced page are reported, but getPageAt builds a page only for index 0
	 * and returns null for any other index.
	 */
	public int getNumAdvancedPages() {
		return(1);
	}
	
	
	public int getNumBasicPages() {
		return(1);
	}
	
	
	
	
	public VtoPropertyPage getPageAt(int iPage) {
		VtoPropertyPage v_page = null;
		// Narrows the generic backend object to the server interface, so the general page receives
		// the typed server object.
		CtxwsServerView actual_obj = CtxwsServerViewHelper.narrow(getBackendObj());
		switch	(iPage){
			case 0:
				v_page = new CtxwServerViewGenPage(actual_obj);
				break;
		}
		return	v_page;
	}
	
	public Dimension getPreferredPageSize() {
		return(new Dimension(380, 450));
	}
	
	
	public String getPropertySheetClassName() {	
		return super.getPropertySheetClassName();
	}
	
	/**
	 * Type index 3, the same index getSQLforMCW maps to the MCWServers statement.
	 */
	public String getType() {
		return CtxwTypeConstants.typeIndexToName	(3);
	}
	
	
	/**
	 * The cursor is restored in the finally block, so a thrown validation or update exception
	 * still resets it.
	 */
	public void updateDataSource(boolean validateWasDone) throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException{
		VtoPropertySheet ps = this.getPS();
		
		Component currentWindow = null;
		// In mode 2 the cursor goes on the selected tab page's content. Otherwise it goes on the
		// nearest BufferedDialog ancestor of the display, or on the parent frame if none is found.
		if (ps.getDialogMode() != 2) {
			// find the enclosing dialog, falling back to the parent frame
			currentWindow = ps.getDisplay();
			while (currentWindow != null && !(currentWindow instanceof BufferedDialog))
				currentWindow = currentWindow.getParent();
			
			if (currentWindow == null)
				currentWindow = ps.getParentFrame();
		}
		else {
			// In this mode the sheet must be a PropertySheet for the cast to succeed.
			currentWindow = ((PropertySheet) ps).getTabPanel().getSelectedPage().getContent();
		}
		
		// Sets cursor 3 on the chosen window while the update runs; cursor 0 is set afterwards.
		VtxWindowsUtil.setCursor(3, currentWindow);
		try {
			super.updateDataSource(validateWasDone);
		} finally {
			VtxWindowsUtil.setCursor(0, currentWindow);
		}		
	}
}
