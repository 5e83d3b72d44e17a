package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes shared by the replication objects: the name of the object.
 */
public abstract class VbolRMObjectAttributes extends VboAttributesObject
{
  /**
   * Defaults to empty rather than null because internalCompare calls equals on it.
   */
  public String objectName = "";
}
