/*
 * Receives a TabPanel's selection events: a cancelable one before the change, one after.
 */
package oracle.ewt.tabPanel;

import java.util.EventListener;

public interface TabPanelListener extends EventListener {
    public void tabPanelSelectionChanged(TabPanelEvent evt);
    
    public void tabPanelSelectionChanging(TabPanelEvent evt);
}
