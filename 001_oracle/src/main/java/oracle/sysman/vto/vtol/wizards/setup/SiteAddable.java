/*
 * Listener that is handed a Vector of sites to add.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.util.EventListener;
import java.util.Vector;

public interface SiteAddable extends EventListener {
    public void addSites(Vector siteList);
}
