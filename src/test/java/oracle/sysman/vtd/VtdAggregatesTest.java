/*
 * Checks that a clone keeps the retention of the BASE level, set to three weeks.
 */
package oracle.sysman.vtd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VtdAggregatesTest {
    @Test
    public void cloneKeepsTheRetentionOfEachLevel() {
        VtdAggregates agg = new VtdAggregates();
        agg.setLevHigher(VtdAggregates.BASE, VtdAggregates.WEEK);
        agg.setNumHigher(VtdAggregates.BASE, 3);

        VtdAggregates copy = (VtdAggregates) agg.clone();
        // Trace: 3 weeks × 7 days × 24 hours × 3600 seconds gives 1,814,400 seconds.
        assertEquals(3 * 7 * 24 * 60 * 60, copy.getRetainSeconds(VtdAggregates.BASE));
    }
}
