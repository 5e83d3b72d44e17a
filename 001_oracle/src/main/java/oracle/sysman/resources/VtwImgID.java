package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtwImg.
 */
public interface VtwImgID
{
}
