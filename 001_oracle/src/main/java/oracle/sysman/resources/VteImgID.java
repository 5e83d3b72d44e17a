package oracle.sysman.resources;

/**
 * ID constants of the image bundles VteImg.
 */
public interface VteImgID
{
}
