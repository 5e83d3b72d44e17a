package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtSlrImg.
 */
public interface VtSlrImgID
{
}
