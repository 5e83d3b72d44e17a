/*
 * Declares the three count getters that VbolSnapshotSiteImpl implements, each of which can throw
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations;

/**
 * Operations of VbolSnapshotSite
 */

public interface VbolSnapshotSiteOperations extends VbolRMBaseObjectOperations {
  int getRefreshGroupNum()
          throws VboInsufficientInitException ;
  int getSnapshotGroupNum()
          throws VboInsufficientInitException ;
  int getSnapshotNum()
          throws VboInsufficientInitException ;
}
