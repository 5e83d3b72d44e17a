/*
 * Callback interface through which a StepSelectionEvent is delivered to a listener.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventListener;

public interface StepSelectionListener extends EventListener {
    public void stepSelected(StepSelectionEvent sse);
}
