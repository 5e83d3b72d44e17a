package oracle.sysman.resources;

/**
 * ID constants of the image bundles VtReportingImg.
 */
public interface VtReportingImgID
{
}
