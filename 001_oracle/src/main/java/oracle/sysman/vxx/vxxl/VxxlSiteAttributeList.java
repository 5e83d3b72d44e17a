/*
 * Keeps a growable list of a setup's site records and builds new or copied site, link and schedule
 * records. The no-argument factories fill the object fields with empty values rather than leaving
 * them to the default constructors. The copying factory builds fresh link, schema, credential and
 * schedule objects, so that editing these in the copy leaves the source's unchanged.
 */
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
        // The credentials start as five empty strings, and the arrays start empty, not null.
        s.credentials = new VxxTargetCredentials("", "", "", "", "");
        s.dblinks = new DBLinkAttributes[0];
        s.purgeScheduling = new PurgeSchedDefaults();
        s.schemas = new Schema[0];
        return s;
    }

    /** A copy of a site's attributes (its links, schedule and schemas copied too), for editing. */
    public static SiteAttributes createASiteAttributes(SiteAttributes a) {
        VxxTargetCredentials c = a.credentials;
        // A null links or schemas array in the source becomes an empty array in the copy. For
        // example, a null dblinks gives links of length 0, so the loop does nothing and later code
        // can walk the copy without a null check.
        DBLinkAttributes[] links = new DBLinkAttributes[a.dblinks == null ? 0 : a.dblinks.length];
        for (int i = 0; i < links.length; i++) {
            DBLinkAttributes l = a.dblinks[i];
            // Each link gets its own copy of its schedule; a link with no schedule keeps null
            // rather than getting defaults.
            links[i] = new DBLinkAttributes(l.name, l.usingClause, l.serviceName,
                    l.scheduling == null ? null : createALinkSchedDefaults(l.scheduling), l.bTestValid,
                    l.bPublicLinkGood, l.bPublicLinkExists, l.customizedFlag);
        }
        Schema[] schemas = new Schema[a.schemas == null ? 0 : a.schemas.length];
        for (int i = 0; i < schemas.length; i++)
            schemas[i] = new Schema(a.schemas[i].name, a.schemas[i].password);
        // Null credentials or a null purge schedule stay null in the copy; otherwise each is
        // rebuilt field by field.
        return new SiteAttributes(a.globalName, a.tnsDescriptor,
                c == null ? null : new VxxTargetCredentials(c.username, c.password, c.service, c.role, c.strLocale),
                a.repadmin, a.repadminPassword, a.propagator, a.propagatorPassword, a.receiver,
                a.receiverPassword, a.bRepAdminExists, a.bPropagatorExists, a.customizedFlag, links,
                a.purgeScheduling == null ? null : createAPurgeSchedDefaults(a.purgeScheduling), schemas);
    }

    public static DBLinkAttributes createADBLinkAttributes() {
        DBLinkAttributes l = new DBLinkAttributes();
        // A new link starts with its own schedule object, so its scheduling field is never null.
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

    /**
     * Returns a new array in list order, sized to the current element count; later adds or
     * removals on the list do not change it.
     */
    public SiteAttributes[] copyIntoArray() {
        SiteAttributes[] a = new SiteAttributes[size()];
        copyInto(a);
        return a;
    }
}
