package oracle.sysman.prv.resources;

/**
 * ID constants of the image bundles PrvtaImg.
 */
public interface PrvtaImgID
{
}
