package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtkImg.
 */
public interface VtkImgID
{
}
