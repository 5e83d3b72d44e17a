package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vbo.conText.CtxwsThesViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * CtxwThesView represents the root element of a Thesaurus UI quickEdit tree.
 */
public class CtxwThesView extends VtoDBObject {
    private int               m_menuSelection = 0;
    private VdbIDLSession     m_session;
    
    //  Message bundle
    private static MessageBundle msgBundle;

    static {
        // Load the message bundle
        msgBundle = new MessageBundle("Ctxw");
        msgBundle.setPackage("oracle.sysman.resources");
    }

    /**
     * Construct a CtxwThesView using a DB server.
     */
    public CtxwThesView(String objectId, VdbIDLSession session, int mode,  int menuSelection, VboDBServer dbServer) 
           throws VtoCreationFailureException {
        // pass to parent: backend_class_name,  object_name, session, mode, dbServer.
        super("oracle.sysman.vbo.conText.CtxwsThesView", objectId, session, mode, dbServer);
        // The view is read-only when the session may not change this object.
        if (!CtxwSession.canChangeObject(session, objectId))
            setReadOnlyMode(true);
        else
            setReadOnlyMode(false);
        m_session = session;
        m_menuSelection = menuSelection;
    }

    /**
     * This constructor leaves the menu selection at 0.
     */
    public CtxwThesView(String objectId, VdbIDLSession session, int mode, VboDBServer dbServer) 
           throws VtoCreationFailureException {
        super("oracle.sysman.vbo.conText.CtxwsThesView", objectId, session, mode, dbServer);
        if (!CtxwSession.canChangeObject(session, objectId))
            setReadOnlyMode(true);
        else
            setReadOnlyMode(false);
        m_session = session;
    }

    /**
     * This constructor and the others that take credentials or only a server never set m_session,
     * so getSQLEngineSession returns null for objects built by them.
     */
    public CtxwThesView(String target,  VxxTargetCredentials credentials, int mode, VboDBServer dbServer)
           throws VtoCreationFailureException {
        super("oracle.sysman.vbo.conText.CtxwsThesView", target, credentials, mode, dbServer);
        setReadOnlyMode(false);
    }

    public CtxwThesView(VboDBServer dbServer) 
           throws VtoCreationFailureException {
        super(dbServer);
        // Objects built from a server alone are always editable, with no permission check.
        setReadOnlyMode(false);
    }

    public CtxwThesView(VdbIDLSession session, VboDBServer dbServer) 
           throws VtoCreationFailureException {
        // Call parent constructor that has (backendq_qualified CLASS_NAME, SESSION_OBJ, VBODBSERVER)
        super("oracle.sysman.vbo.conText.CtxwsThesView", session, dbServer);
        setReadOnlyMode(false);
        m_session = session;
    }

    public CtxwThesView(VtoObject copy, VdbIDLSession session, VboDBServer dbServer) 
           throws VtoCreationFailureException {
        // pass to parent: CLASS_NAME, COPY_OBJECT, SESSION_OBJ, VBODBSERVER)
        super("oracle.sysman.vbo.conText.CtxwsThesView", copy, session, dbServer);
        setReadOnlyMode(false);
        m_session = session;
    }

    public CtxwThesView(VtoObject copy, VxxTargetCredentials credentials, 
                     VboDBServer dbServer) 
           throws VtoCreationFailureException {
        super("oracle.sysman.vbo.conText.CtxwsThesView", copy, credentials, dbServer);
        setReadOnlyMode(false);
    }

    public CtxwThesView(VxxTargetCredentials credentials, VboDBServer dbServer) 
           throws VtoCreationFailureException {
        super("oracle.sysman.vbo.conText.CtxwsThesView", credentials, dbServer);
        setReadOnlyMode(false);
    }

    /**
     * Return the property page at the given index.
     */
    public VtoPropertyPage getPageAt(int pgNum) {
        VtoPropertyPage       vtoPage  = null;
        // Only index 0 yields a page; every other index returns null.
        CtxwsThesView backObj  = CtxwsThesViewHelper.narrow(getBackendObj());

        switch (pgNum) {
          case 0:
            // The page gets the menu selection passed to the constructor, which is 0 unless set.
            vtoPage = new CtxwThesViewHierPage(backObj, this, m_menuSelection);
            break;
        }

        return vtoPage;
    }

    /**
     * Return the number of Basic pages in this object.
     */
    public int getNumBasicPages() {
        // Both counts are 1, but getPageAt builds a page only for index 0.
        return 1;
    }

    /**
     * Return the number of Advanced pages in this object.
     */
     public int getNumAdvancedPages() {
        return 1;
    }

    /**
     * Return the property sheet associated with this object.
     */
     public VtoPropertySheet getPropertySheet() {
        return(getPS());
    }

    /**
     * Return the Display Name of this object for use in titles.
     */
    public String getDisplayName() {
        return msgBundle.getMessage("4201", false);
    }

    /**
     * Return an array containing the help book and topic for
     * this object. The first element should be the help book
     * and the second element should be the help topic.
     */
    public String [] getHelpBookNTopic() {
        String [] s = new String[2];
        s[0] = "master";
        s[1] = "ctxwsqe";
       
        return(s);
    }

    /**
     * Return the object's fully qualified name.
     */
    public String getQualifiedName() {
        return("qualifiedName");
    }

    /**
     * Return the Object type.
     */
    public String getType() {
        // Index 2 is the thesaurus type index in CtxwTypeConstants.
        return(CtxwTypeConstants.typeIndexToName(2));
    }

    /**
     * Return the VdbIDLSession for this object
     */
    public VdbIDLSession getSQLEngineSession() {
        return(m_session);
    }

    /**
     * Return the Property Sheet class  for this object
     */
    public String getPropertySheetClassName() {
        return(super.getPropertySheetClassName());
    }

    /**
     * Return the Selection Manager for the object.
     */
    public EMSelectionManager getSelectionManager() {
        // Each call returns a new selection manager, so no selection state is shared between
        // calls.
        return(new EMSelectionManager());
    }

    /**
     * Return an appropriate minimum page size for this object.
     */
    public Dimension getMinimumPageSize() {
        // The minimum size is 300 by 300 pixels; the preferred size of 380 by 450 stays above it
        // in both directions.
        return(new Dimension(300, 300));
    }

    /**
     * Return an appropriate preferred page size for this object.
     */
    public Dimension getPreferredPageSize() {
        return(new Dimension(380,450));
    }

    /**
     * Return true if this object's pages are resizable.
     */
     public boolean arePagesResizable() {
        return(true);
    }

    /**
     * Update all changes to the data source associated with this object
     */
    public void updateDataSource(boolean validateWasDone) throws
                 VboValidateException,
                 VboInsufficientInitException,
                 VboDataSourceUpdateException {
        // The wait cursor must be set on a visible component: the enclosing BufferedDialog, else
        // the parent frame, and in dialog mode 2 the content of the selected tab page.
        VtoPropertySheet propSheet = getPS();
        Component        comp;

        // Find a parent component for setting the cursor
        if (propSheet.getDialogMode() != 2) {
            // use first parent that is a BufferedDialog
            comp = propSheet.getDisplay();
            while ((comp != null) && !(comp instanceof BufferedDialog)) {
                comp = comp.getParent();
            }
            // No BufferedDialog ancestor was found, including when the display itself is null.
            if (comp == null)
                // none found, use top-level frame
                comp = propSheet.getParentFrame();
        }
        else
            // find selected page
            comp = ((PropertySheet) propSheet).getTabPanel().getSelectedPage().getContent();

        // dialog - set cursor to wait
        VtxWindowsUtil.setCursor(3, comp);

        // The finally block restores cursor 0 even when the update throws one of the declared
        // exceptions, so a failed apply never leaves the wait cursor set.
        try {
            super.updateDataSource(validateWasDone);
        }
        finally {
            // restore the default cursor
            VtxWindowsUtil.setCursor(0, comp);
        }
    }
}
