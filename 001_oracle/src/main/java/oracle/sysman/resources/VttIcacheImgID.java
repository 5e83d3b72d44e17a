package oracle.sysman.resources;

/**
 * ID constants of the image bundles VttIcacheImg.
 */
public interface VttIcacheImgID
{
}
