package oracle.sysman.resources;

/**
 * ID constants of the image bundles VthImg.
 */
public interface VthImgID
{
}
