package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtOlapImg.
 */
public interface VtOlapImgID
{
}
