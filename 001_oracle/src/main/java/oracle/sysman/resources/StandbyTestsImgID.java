package oracle.sysman.resources;

/**
 * ID constants of the image bundles StandbyTestsImg.
 */
public interface StandbyTestsImgID
{
}
