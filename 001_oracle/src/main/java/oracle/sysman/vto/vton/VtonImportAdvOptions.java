/*
 * Presents the advanced import options as a multi-page property sheet whose pages all edit one
 * shared VbonImport backend object. The page count depends on the database product version: 5
 * pages when it compares at or above "9.2", otherwise 4. Slot 3 holds either a streams page or the
 * final "other" page to match that count. The backend object is narrowed to VbonImport in the full
 * constructor, or lazily on the first getPageAt call. Every page receives that object, this sheet
 * object and the same editable flag.
 */
package oracle.sysman.vto.vton;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtonImportAdvOptions extends VtoDBObject {
    /**
     * Narrowed view of the backend object; every page built by getPageAt gets this same instance.
     */
    private VbonImport vbonObj = null;
    private ImageBundle m_imgBundle;
    /**
     * Set only by the five-argument constructor; when it stays false, getPreferredPageSize returns
     * the shorter layout.
     */
    private boolean m_bDBVersion813OrHigher = false;
    /**
     * Recomputed from scratch on each getNumPages call, so it tracks the live connection rather
     * than a cached answer.
     */
    private boolean m_bDB92OrHigher = false;
    /**
     * Forwarded unchanged to every page; it defaults to true when a constructor does not set it.
     */
    private boolean m_editable = true;
    private String m_importType = "";

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

    public VtonImportAdvOptions() {
    }

    public VtonImportAdvOptions(String tgtName, VdbIDLSession s, int mode, VboDBServer dbServer)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonImport", tgtName, s, mode, dbServer);
    }

    public VtonImportAdvOptions(String tgtName, VxxTargetCredentials tgtCred, int mode, VboDBServer dbServer)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonImport", tgtName, tgtCred, mode, dbServer);
    }

    public VtonImportAdvOptions(VboDBServer obj) throws VtoCreationFailureException {
        super(obj);
    }

    /**
     * Calls the implicit no-argument super constructor and only stores the backend; vbonObj stays
     * null until getPageAt narrows it.
     */
    public VtonImportAdvOptions(VbonImport imImport)

    {
        setBackendObj(imImport);
    }

    /**
     * Narrowing here means getPageAt can skip its own lazy narrowing step.
     */
    public VtonImportAdvOptions(VdbIDLSession s, VboDBServer p, VbonImport imObj, boolean bDBVersion813OrHigher,
            boolean bEditable) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonImport", s, p);
        setBackendObj(imObj);
        vbonObj = VbonImportHelper.narrow(getBackendObj());
        m_bDBVersion813OrHigher = bDBVersion813OrHigher;
        m_editable = bEditable;
    }

    public VtonImportAdvOptions(VtoObject obj, VdbIDLSession vdbIDLSession, VboDBServer vboDBServer)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonImport", obj, vdbIDLSession, vboDBServer);
    }

    public VtonImportAdvOptions(VtoObject obj, VxxTargetCredentials vxxTargetCredentials, VboDBServer vboDBServer)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonImport", obj, vxxTargetCredentials, vboDBServer);
    }

    public VtonImportAdvOptions(VxxTargetCredentials tgtCred, VboDBServer obj) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbon.VbonImport", tgtCred, obj);
    }

    public boolean arePagesResizable() {
        return true;
    }

    public void doCleanUp() {
    }

    public String getDisplayName() {
        String displayName = m_msgBundle.getMessage("3542", false);

        return displayName;
    }

    private ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getPropSheet().getLoaderForImage(), "Vton");
        }

        return m_imgBundle;
    }

    public Dimension getMinimumPageSize() {
        Dimension dim = new Dimension(380, 380);
        return dim;
    }

    public int getNumPages() {
        // Cleared first so that a failed comparison below leaves the answer at "older", giving 4
        // pages.
        m_bDB92OrHigher = false;
        try {
            // Any exception from the version comparison is swallowed. Example: a "9.2" product
            // compares as 0, giving 5 pages; an older release compares negative, giving 4.
            m_bDB92OrHigher = (compareDatabaseProductVersionTo("9.2") >= 0);
        } catch (Exception e) {
        }
        if (m_bDB92OrHigher)
            return 5;
        else
            return 4;
    }

    /**
     * Builds a new page object on every call rather than caching one. Index 4 only exists when
     * there are 5 pages, and any other index returns null.
     */
    public VtoPropertyPage getPageAt(int index) {

        if (vbonObj == null)
            vbonObj = VbonImportHelper.narrow(getBackendObj());

        switch (index) {
        case 0:
            return new VtonImportAdvOptionsGenPage(vbonObj, this, m_editable);
        case 1:
            return new VtonImportAdvOptionsTuningPage(vbonObj, this, m_editable);
        case 2:
            return new VtonImportAdvOptionsStatisticsPage(vbonObj, this, m_editable);
        case 3:
            // Re-queries the version through getNumPages, so slot 3 stays consistent with the
            // reported page count.
            if (getNumPages() == 5)
                return new VtonImportAdvOptionsStreamsPage(vbonObj, this, m_editable);
            else
                return new VtonWizardAdvOptionsOtherPage(vbonObj, this, m_editable);

        case 4:
            return new VtonWizardAdvOptionsOtherPage(vbonObj, this, m_editable);

        default:
            return null;
        }
    }

    public Dimension getPreferredPageSize() {
        // The width is 455 in both cases; only the height differs, 485 versus 450.
        if (m_bDBVersion813OrHigher) {
            Dimension dim = new Dimension(455, 485);
            return dim;
        } else {
            Dimension dim = new Dimension(455, 450);
            return dim;
        }
    }

    public String getPropertySheetClassName() {
        return "oracle.sysman.vto.vton.VtonAdvOptionsSheet";
    }

    public String getType() {
        return "oracle_sysman_import";
    }

    public boolean isDBVersion813OrHigher() {
        return m_bDBVersion813OrHigher;
    }
}
