package oracle.sysman.resources;

/**
 * Image resource bundle for English language.
 *
 */
public class DbCacheImg_en extends EmptyBundle
{
}
