package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtoxImg.
 */
public interface VtoxImgID
{
}
