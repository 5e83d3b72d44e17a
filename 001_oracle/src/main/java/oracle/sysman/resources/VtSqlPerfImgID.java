package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtSqlPerfImg.
 */
public interface VtSqlPerfImgID
{
}
