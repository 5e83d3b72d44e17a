package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtpImg.
 */
public interface VtpImgID
{
}
