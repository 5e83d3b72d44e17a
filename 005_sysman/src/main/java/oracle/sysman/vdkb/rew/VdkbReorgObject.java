package oracle.sysman.vdkb.rew;

import oracle.sysman.vbo.VboDBJobObject;

/**
 * Remote reorganization job object.
 */
public interface VdkbReorgObject extends VboDBJobObject, VdkbReorgObjectOperations
{
}
