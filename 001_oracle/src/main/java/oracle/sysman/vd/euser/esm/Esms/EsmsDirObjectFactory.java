package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.Factory;

/**
 * This interface defines the factory for the server.
 */
public interface EsmsDirObjectFactory extends Factory
{
}
