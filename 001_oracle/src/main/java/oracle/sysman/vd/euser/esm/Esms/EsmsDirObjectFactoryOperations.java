/*
 * Marks the factory's operations and adds nothing to FactoryOperations.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;

public interface EsmsDirObjectFactoryOperations extends FactoryOperations {
}
