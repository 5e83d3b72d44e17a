/*
 * Builds the log files monitoring tab for a database resource, whose contents differ between a
 * primary and a standby site. The constructor reads the parent site info once to set m_isPrimary,
 * then picks the description messages from that flag. getTable later uses the same flag to choose
 * DBResourceLogTablePrimary or DBResourceLogTableStandby, both created with parentEditable true.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DBResourceMonPage extends ResourceMonPage {
    /**
     * Stays false when reading the site info throws, so the page then uses the standby description
     * and the standby table.
     */
    boolean   m_isPrimary;
    
    public DBResourceMonPage(VboResource obj, String id, StandbyContext parentContext) {
        super(obj, id, parentContext, StandbyParamPage.msgBundle.getMessage("3405", false), 2);

    // Depending on whether the DbResource is primary or standby,
    // the log information differs, so a flag is saved.
        try {
            VboSiteInfo info = obj.getParentInfo();
            SiteInfo siteInfo = new SiteInfo(info);

            m_isPrimary = siteInfo.isPrimary();
        }
        catch (VboInitFailureException ex) {
            VxxtTRACE.out("VboInitFailureException from DBResourceMonPage::getTable" + ex.reason);
            VxxUtil.displayExceptionBox(ex);
        }
        catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VboInsufficientInitException from DBResourceMonPage::getTable");
            VxxUtil.displayExceptionBox(ex);
        }


        if (m_isPrimary) {
            setStaticDescription(msgBundle.getMessage("3435", false),
                                     msgBundle.getMessage("3433", false),
				     msgBundle.getMessage("3431", false));
        } else {
            setStaticDescription(msgBundle.getMessage("3436", false),
                                     msgBundle.getMessage("3434", false),
				     msgBundle.getMessage("3432", false));
        }

        setHelpBook("master");
        setHelpTopic("standby_DBResource_log_files_tab");
    }

    /**
     * Relies on m_isPrimary having already been set by the constructor; each call creates a new
     * table instance.
     */
    public StandbyParamTable getTable(VboResource obj, StandbyContext context) {
        if (m_isPrimary)
            return new DBResourceLogTablePrimary(this, true, obj, context);
        else
            return new DBResourceLogTableStandby(this, true, obj, context);
    }

}
