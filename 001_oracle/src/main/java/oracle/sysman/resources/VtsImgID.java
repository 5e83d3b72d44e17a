package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtsImg.
 */
public interface VtsImgID
{
}
