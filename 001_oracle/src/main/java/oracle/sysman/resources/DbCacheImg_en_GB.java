package oracle.sysman.resources;

/**
 * Image resource bundle for English/Great Britain language/country combination.
 *
 */
public class DbCacheImg_en_GB extends EmptyBundle
{
}
