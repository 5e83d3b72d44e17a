package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtmImg.
 */
public interface VtmImgID
{
}
