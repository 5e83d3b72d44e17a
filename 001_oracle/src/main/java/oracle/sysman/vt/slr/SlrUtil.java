/*
 * Trace-output debug helpers: a memory snapshot, and an elapsed-time timer whose start time lives
 * in one static field, so each endTimer pairs with the latest startTimer and overlapping timings
 * share it.
 */
package oracle.sysman.vt.slr;

import java.text.NumberFormat;
import java.util.Date;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrUtil {
    //~ Static fields/initializers ---------------------------------------------

    static private Date dateStart = null;

    //~ Methods ----------------------------------------------------------------

    static public void TRACE_MEM() {
        VxxtTRACE.out("   Memory -  free:  " +
            Runtime.getRuntime().freeMemory());
        VxxtTRACE.out("             total: " +
            Runtime.getRuntime().totalMemory());

        // Free memory as a fraction of total, e.g. 25 MB free of 100 MB gives 0.25, printed as
        // 25%.
        double d =
            (double) Runtime.getRuntime().freeMemory() /
            (double) Runtime.getRuntime().totalMemory();
        VxxtTRACE.out("             free: " +
            NumberFormat.getPercentInstance().format(d));
    }

    /*  Simple timer for checking operation expense. */
    static public void endTimer(String szMsg) {
        // Without a pending startTimer nothing is printed; endTimer clears the start, so a second
        // call also prints nothing.
        if (dateStart == null) {
            return;
        }

        float elapsedSecs = 0;
        Date dateFinish;

        double j = System.currentTimeMillis();
        dateFinish = new Date((long) j);
        elapsedSecs = (((dateFinish.getTime() - dateStart.getTime())) /
            1000.0F);

        VxxtTRACE.out("'" + szMsg + "'" + " - Elapsed Time:  " +
            elapsedSecs + " seconds");

        // release date obj
        dateStart = null;
    }

    static public void startTimer() {
        double j = System.currentTimeMillis();
        dateStart = new Date((long) j);
    }
}
