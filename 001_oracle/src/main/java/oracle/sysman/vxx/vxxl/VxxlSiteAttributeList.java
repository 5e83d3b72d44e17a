package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vxx.VxxTargetCredentials;

/** The sites of a replication setup, and new site, link and schedule records with every field set. */
public class VxxlSiteAttributeList extends Vector {
    public static SiteAttributes createASiteAttributes() {
        SiteAttributes s = new SiteAttributes();
        s.credentials = new VxxTargetCredentials("", "", "", "", "");
        s.dblinks = new DBLinkAttributes[0];
        s.purgeScheduling = new PurgeSchedDefaults();
        s.schemas = new Schema[0];
        return s;
    }

    public static DBLinkAttributes createADBLinkAttributes() {
        DBLinkAttributes l = new DBLinkAttributes();
        l.scheduling = new LinkSchedDefaults();
        return l;
    }

    /** A copy of the link schedule defaults, for one link. */
    public static LinkSchedDefaults createALinkSchedDefaults(LinkSchedDefaults d) {
        return new LinkSchedDefaults(d.nextDate, d.interval, d.delaySeconds, d.bStopOnError, d.parallelism,
                d.batchSize, d.bExecuteAsUser);
    }

    /** A copy of the purge schedule defaults, for one site. */
    public static PurgeSchedDefaults createAPurgeSchedDefaults(PurgeSchedDefaults d) {
        return new PurgeSchedDefaults(d.nextDate, d.interval, d.delaySeconds, d.rollbackSegment);
    }

    public void addSiteAttributes(SiteAttributes s) {
        addElement(s);
    }

    public SiteAttributes[] copyIntoArray() {
        SiteAttributes[] a = new SiteAttributes[size()];
        copyInto(a);
        return a;
    }
}
