/*
 * Package-visible counters for a snapshot site, each starting at zero.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboAttributesObject;

public class VbolSnapshotSiteAttributes extends VboAttributesObject
{
  int snapshotGroupNum = 0;
  int snapshotNum = 0;
  int refreshGroupNum = 0;
}
