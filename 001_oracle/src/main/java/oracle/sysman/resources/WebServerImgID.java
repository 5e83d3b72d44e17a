package oracle.sysman.resources;

/**
 * ID constants of the image bundles WebServerImg.
 */
public interface WebServerImgID
{
}
