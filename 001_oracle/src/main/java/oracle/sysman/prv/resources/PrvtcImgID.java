package oracle.sysman.prv.resources;

/**
 * ID constants of the image bundles PrvtcImg.
 */
public interface PrvtcImgID
{
}
