package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;

/**
 *  Methods common to all FGAC object factories.
 */

public interface FgacObjectFactoryOperations extends FactoryOperations
{
}
