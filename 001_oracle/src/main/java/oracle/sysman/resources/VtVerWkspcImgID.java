package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtVerWkspcImg.
 */
public interface VtVerWkspcImgID
{
}
