/*
 * Reacts to property changes from the data table by keeping the browser's SQL, windows and tool
 * bar in step with it. A constraint change and a column visual-order change take the same path:
 * the pane is marked edited, data-only display is turned off, then the SQL, window states and tool
 * bar are refreshed in that order.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

    // updates the SQL and the tool bar when the data table's constraint,
    // selection or column order changes
    class DataBrowserPropertyChangeListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent evt) {
            String propName = evt.getPropertyName();
            // The literal is compared first, so an event with a null property name matches no
            // branch and is ignored.
            if ("dataConstraint".equals(propName)) {
                taipanPaneEdited = true;
                m_bDisplayDataOnly = false;
                updateSQL();
                enableWindows();
                updateToolBar();
            }
            else if ("selectionCount".equals(propName)) {
                // Selection changes touch neither the SQL nor the edited flag.
                updateToolBar();
            }
            else if ("_VISUAL_ORDER_CHANGED".equals(propName)) {
                taipanPaneEdited = true;
                m_bDisplayDataOnly = false;
                updateSQL();
                enableWindows();
                updateToolBar();
            }
        }
    }
