package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtoyImg.
 */
public interface VtoyImgID
{
}
