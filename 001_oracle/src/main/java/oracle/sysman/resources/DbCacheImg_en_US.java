package oracle.sysman.resources;

/**
 * Image resource bundle for English/United States language/country combination.
 *
 */
public class DbCacheImg_en_US extends EmptyBundle
{
}
