/*
 * Client-side wrapper for a deployment template, where the real work is done by a backend
 * VbolTemplate got through getBackendObj and narrowed with VbolTemplateHelper. It supplies
 * property-sheet metadata and builds one of five property pages per index, handing them the
 * backend object and, for some pages, the stored server, session or this wrapper. The three
 * removal methods follow one pattern: pick a parent frame for errors, show progress text in the
 * status dialog, call the backend, then notify through objectModified or objectRemoved. SQL and
 * connection failures are shown as error dialogs rather than rethrown.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * VTOL wrapper for a deployment template object
 */

public class VtolTemplate extends VtolDBObject
{
    /**
     * Shared by all instances; gives the localized display name and status texts by key.
     */
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
    /**
     * Set by every constructor and passed to the objects and sites pages.
     */
    private VboDBServer _server;
    /**
     * Only the constructors taking a VdbIDLSession set this, so instances built from credentials
     * keep null and hand null to the objects and sites pages.
     */
    private VdbIDLSession _session;

    /**
     * Filled by addNewParameter and returned as the same Vector by getParamList, so callers share
     * and can change it; each instance starts with an empty list that is not loaded from the
     * backend here.
     */
    private Vector             m_allParams  = new Vector();

    // --------------- Constructor Section ------------------

    public VtolTemplate(final String name, final VdbIDLSession sess,
            final int diff, final VboDBServer svr)
            throws VtoCreationFailureException {
        // The first super argument names the backend class the base wrapper binds to; every
        // constructor passes the same name.
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", name, sess, diff, svr);
        _server = svr;
        _session = sess;
    }

    public VtolTemplate(final String url, final VxxTargetCredentials trgtCreds,
            final int diff, final VboDBServer svr)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", url, trgtCreds, diff, svr);
        _server = svr;
    }

    public VtolTemplate(final VdbIDLSession sess, final VboDBServer svr)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", sess, svr);
        _server = svr;
        _session = sess;
    }

    public VtolTemplate(final VtoObject parent, final VdbIDLSession sess,
            final VboDBServer svr) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", parent, sess, svr);
        _server = svr;
        _session = sess;
    }

    public VtolTemplate(final VtoObject parent, final VxxTargetCredentials trgtcred,
            final VboDBServer svr) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", parent, trgtcred, svr);
        _server = svr;
    }

    public VtolTemplate(final VxxTargetCredentials trgtCreds, final VboDBServer svr)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", trgtCreds, svr);
        _server = svr;
    }

    /**
     * Add a parameter to the list of parameters of this deployment template
     */

    protected void addNewParameter(final VbolTemplateParam p) {
        // Vector.addElement keeps duplicates and null entries, and no check is made here.
        this.m_allParams.addElement(p);
    }

    // ---------------------------------- Advanced Method Section
    // ---------------------------------------

    /*
     * Function: getDisplayName () return the display name of template object
     */

    public String getDisplayName() {
        return msgBundle.getMessage("8016", false);
    }

    /*
     * Function: getNumAdvancedPages () Return the number of advanced pages
     * associated with this object
     */

    public int getNumAdvancedPages() {
        // Matches the five indices 0 to 4 that getPageAt handles.
        return 5;
    }

    /*
     * Function: getNumBasicPages () Return the number of basic pages associated
     * with this object
     */

    public int getNumBasicPages() {
        return 5;
    }

    /*
     * Function: getPageAt () Return the property page at particular
     * index, or null for an unknown index.
     */

    public VtoPropertyPage getPageAt(final int i) {
        // Each call narrows the backend object again and builds a new page, so pages are not
        // cached between calls.
        final VbolTemplate backendObj = VbolTemplateHelper
                .narrow(getBackendObj());

        switch (i) {
        case 0:
            return new VtolTemplateGenPage(backendObj);
        case 1:
            return new VtolTemplateSecurityPage(backendObj);
        case 2:
            return new VtolTemplateObjectsPage(backendObj, _server, _session,
                    this);
        case 3:
            return new VtolTemplateParametersPage(backendObj, this);
        case 4:
            return new VtolTemplateSitesPage(backendObj, _server, _session);
        // Any index outside 0 to 4, negatives included, gives null, so callers must check the
        // result.
        default:
            return null;

        }// switch
    }

    /*
     * Function: getParamList () - return the list of parameters for the deployment
     * template
     */

    protected Vector getParamList() {
        return m_allParams;
    }

    /*
     * Function: getPreferredPageSize () return the size of the property page for
     * template object
     */

    public Dimension getPreferredPageSize() {
        return new java.awt.Dimension(450, 450);
    }

    /*
     * Function: getPropertySheetClassName () return the property sheet class name
     */

    public String getPropertySheetClassName() {

        return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
    }

    /*
     * Function: getType () return the type of this object
     */

    public String getType() {
        return "oracle_sysman_template";
    }

    /*
     * Function: removeAllObjects ( buffer, statusDialog ) - remove all objects
     */

    public void removeAllObjects(final BufferedFrame buffer,
            final StatusDialog statusDialog) {
        BufferedFrame tFrame;
        // Without a given frame a new BufferedFrame is made, so the error dialogs below always
        // have a parent.
        if (buffer == null) {
            tFrame = new BufferedFrame();
        } else {
            tFrame = buffer;
        }
        final VbolTemplate temp = VbolTemplateHelper.narrow(getBackendObj());
        try {
            // statusDialog is used inside the try without a null check, and only the two backend
            // exceptions are caught.
            statusDialog.setText(msgBundle.getMessage("8148", false));
            temp.removeAllObjects();
            // Reached only when the backend call returns without throwing, so no change is
            // reported for a failed removal.
            this.objectModified();

        } catch (final VdbSQLException excep) {
            // SQL failures show the reason and the failing statement; a lost connection shows only
            // the reason.
            VtolUtility.displayError(tFrame, excep.reason, excep.sqlStmt);
        } catch (final VdbLostConnectionException excep) {
            VtolUtility.displayError(tFrame, excep.reason);
        }// try-catch
    }

    /*
     * Function: removeAllParameters ()
     */

    public void removeAllParameters(final BufferedFrame frame, final StatusDialog dlg) {
        BufferedFrame tFrame;
        if (frame == null) {
            tFrame = new BufferedFrame();
        } else {
            tFrame = frame;
        }
        final VbolTemplate backendObj = VbolTemplateHelper
                .narrow(getBackendObj());
        try {
            // This progress text is a literal string, whereas the other removal methods take
            // theirs from the message bundle.
            dlg.setText("Removing All Deployment Template Parameters...");
            backendObj.removeAllparameters();
            this.objectModified();

        } catch (final VdbSQLException e) {
            VtolUtility.displayError(tFrame, e.reason, e.sqlStmt);
        } catch (final VdbLostConnectionException e) {
            VtolUtility.displayError(tFrame, e.reason);
        }// catch
    }

    /*
     * Function: removeTemplate( BufferedFrame, StatusDialog, boolean ) Remove the
     * template
     */
    public void removeTemplate(final BufferedFrame frame, final StatusDialog dlg,
            final boolean isRemAllObj) {
        BufferedFrame tFrame;
        if (frame == null) {
            tFrame = new BufferedFrame();
        } else {
            tFrame = frame;
        }
        final VbolTemplate temp = VbolTemplateHelper.narrow(getBackendObj());
        try {
            // false removes only this template through the VboObject interface; true calls
            // removeAllTemplates on the backend.
            if (!isRemAllObj) {
                dlg.setText(msgBundle.getMessage("8075", false));
                ((VboObject) temp).removeFromDataSource();
            } else {
                dlg.setText(msgBundle.getMessage("8076", false));
                temp.removeAllTemplates();
            }
            // Both branches remove this template, so objectRemoved is sent rather than
            // objectModified.
            this.objectRemoved();

        } catch (final VboDataSourceUpdateException excep) {
            // Update failures pass their data field as the detail text; init failures, like lost
            // connections, show only the reason.
            VtolUtility.displayError(tFrame, excep.reason, excep.data);
        } catch (final VdbSQLException excep) {
            VtolUtility.displayError(tFrame, excep.reason, excep.sqlStmt);
        } catch (final VdbLostConnectionException excep) {
            VtolUtility.displayError(tFrame, excep.reason);
        } catch (final VboInitFailureException excep) {
            VtolUtility.displayError(tFrame, excep.reason);
        }

    }
}
