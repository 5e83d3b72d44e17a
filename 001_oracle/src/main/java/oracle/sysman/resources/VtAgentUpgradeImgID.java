package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtAgentUpgradeImg.
 */
public interface VtAgentUpgradeImgID
{
}
