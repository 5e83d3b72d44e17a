package oracle.sysman.resources;

/**
 * ID constants of the image bundles SdoaImg.
 */
public interface SdoaImgID
{
}
