package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtdImg.
 */
public interface VtdImgID
{
}
