package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode;

/** The master sites of a master group, each known by its database link (in any case). */
public class VxxlMasterSiteList extends Vector {
    /** A site reached through dblink; its objects are created and its rows copied, asynchronously. */
    public static VbolMasterSite createMasterSite(String dblink, boolean isMasterDef) {
        return new VbolMasterSite(dblink, isMasterDef, false, true, PropagationMode.ASYNCHRONOUS);
    }

    public void addMasterSite(VbolMasterSite site) {
        // Adds without checking for the same database link; isObjectInList tells first.
        addElement(site);
    }

    /** The index of the site with the same database link, or -1. */
    public int findMasterSite(VbolMasterSite site) {
        for (int i = 0; i < size(); i++)
            if (((VbolMasterSite) elementAt(i)).dblink.equalsIgnoreCase(site.dblink))
                return i;
        return -1;
    }

    public boolean isObjectInList(VbolMasterSite site) {
        return findMasterSite(site) != -1;
    }

    public void removeMasterSite(VbolMasterSite site) {
        int i = findMasterSite(site);
        // Removes only the first match; a site not in the list is ignored.
        if (i != -1)
            removeElementAt(i);
    }

    public VbolMasterSite masterSiteAtIndex(int index) {
        return (VbolMasterSite) elementAt(index);
    }

    /** The database links of the sites, in list order. */
    public String[] getDBLinks() {
        String[] links = new String[size()];
        // Same order as the list, so entry i is the link of masterSiteAtIndex(i).
        for (int i = 0; i < links.length; i++)
            links[i] = ((VbolMasterSite) elementAt(i)).dblink;
        return links;
    }

    public void removeAllMasterSites() {
        removeAllElements();
    }
}
