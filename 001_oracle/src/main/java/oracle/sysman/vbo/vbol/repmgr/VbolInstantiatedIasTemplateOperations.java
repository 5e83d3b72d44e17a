/*
 * Operations interface that adds two calls to those of VbolGenericIasTemplateOperations: reading
 * general info as an InstantiatedIasTemplateInfo, and a refresh.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;

public interface VbolInstantiatedIasTemplateOperations extends VbolGenericIasTemplateOperations
{
  InstantiatedIasTemplateInfo getGeneralInfo() throws VboInsufficientInitException, VbolTemplateMethodFailedException;
  /**
   * Unlike getGeneralInfo, this call can also fail with VboInitFailureException.
   */
  void refresh() throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;
}
