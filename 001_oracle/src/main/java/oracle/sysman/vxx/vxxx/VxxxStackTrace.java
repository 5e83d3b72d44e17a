/*
 * Builds one text block from Thread.getAllStackTraces, listing each thread's name, state and
 * frames, and emits it as a single message.
 */
package oracle.sysman.vxx.vxxx;

import java.util.Map;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Writes the stack of every live thread to the trace (or stderr when tracing is off). */
public final class VxxxStackTrace {
    private VxxxStackTrace() {
    }

    public static void force() {
        StringBuffer sb = new StringBuffer("Stack trace of all threads:\n");
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            sb.append('"').append(e.getKey().getName()).append("\" ").append(e.getKey().getState()).append('\n');
            StackTraceElement[] st = e.getValue();
            for (int i = 0; i < st.length; i++)
                sb.append("\tat ").append(st[i]).append('\n');
        }
        // Level 1 is tested first, so the dump goes to stderr whenever the trace would drop it;
        // level 1 passes at any trace level of 1 or more.
        if (VxxtTRACE.isLevelEnabled(1))
            VxxtTRACE.out(sb.toString(), 1);
        else
            System.err.print(sb);
    }
}
