/*
 * Event that carries the selected plan step (a RowSourceData) to StepSelectionListener
 * implementations, with flags marking whether it is the first or last step.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventObject;

import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;

public class StepSelectionEvent extends EventObject {
    private boolean m_first = false;
    private boolean m_last = false;
    private RowSourceData m_step = null;

    public StepSelectionEvent(Object source, RowSourceData step) {
        super(source);
        this.m_step = step;
    }

    public RowSourceData getStep() {
        return m_step;
    }

    public boolean isFirst() {
        return m_first;
    }

    public boolean isLast() {
        return m_last;
    }

    /**
     * Package-private, so only classes in this package can set the flags, which start false.
     */
    void setFirst(boolean first) {
        this.m_first = first;
    }

    void setLast(boolean last) {
        this.m_last = last;
    }
}
