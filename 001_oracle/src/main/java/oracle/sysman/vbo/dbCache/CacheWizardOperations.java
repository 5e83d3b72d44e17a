package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboDBJobObjectOperations;

/**
 * Generated from IDL interface "CacheWizard"
 */
public interface CacheWizardOperations extends VboDBJobObjectOperations
{
}
