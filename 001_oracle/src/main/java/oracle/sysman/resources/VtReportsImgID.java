package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtReportsImg.
 */
public interface VtReportsImgID
{
}
