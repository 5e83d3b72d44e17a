package oracle.sysman.vtaGallery.propertySheet;

/**
 * Callback parent of VtaPropertySheet dialog.
 * 
 * @see oracle.sysman.vtaGallery.propertySheet.VtaPropertySheet
 */
public interface VtaPSParent
{
    /**
     * This is called when the dialog is closed
     */
    void dialogCanceled();

    /**
     * This is called when the dialog is closed an OK-ed.
     * 
     * @return true if it is safe for the the dialog to be destroyed, false otherwise
     */
    boolean dialogCommitted();
}
