/*
 * Sends this package's log messages and exception stack traces to VxxtTRACE tracing output.
 */
package oracle.sysman.vtd;

import java.io.FileOutputStream;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtdLog {
    static FileOutputStream    m_vtdHtmlLog = null;

protected static void log(String msg) {

    VxxtTRACE.out(msg);
}

protected static void logException(Throwable ex) {

    // The stack trace goes to the trace output, not to the caller.
    VxxtTRACE.stackTrace(ex);
    
}
}
