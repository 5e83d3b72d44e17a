package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboDBJobObject;

/**
 * Generated from IDL interface "CacheWizard"
 */
public interface CacheWizard extends VboDBJobObject
{
}
