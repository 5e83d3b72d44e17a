package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.Factory;

/**
 *  Methods common to all FGAC object factories.
 */

public interface FgacObjectFactory extends Factory
{

}
