package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtyImg.
 */
public interface VtyImgID
{
}
