package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo.VboDBJobObject;

/**
 * Remote migration job object.
 */
public interface VdkbMigrateObject extends VboDBJobObject, VdkbMigrateObjectOperations
{
}
