/*
 * Extends the recover object with two updates for restoring archived logs: configuration, which
 * can signal insufficient initialization, and job name.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborRecoverObject;

/**
 * oracle/sysman/vbo/lmviewer/ArchivedLogsRestoreBackend.java
 */

public interface ArchivedLogsRestoreBackend extends VborRecoverObject {

    void updateConfiguration() throws VboInsufficientInitException;


    void updateJobName();
}
