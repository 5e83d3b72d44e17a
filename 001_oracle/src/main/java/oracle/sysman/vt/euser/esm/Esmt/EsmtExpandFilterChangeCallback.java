package oracle.sysman.vt.euser.esm.Esmt;

/**
 * Callback for expand filter change callback method.
 */
public interface EsmtExpandFilterChangeCallback {
    /**
     * This is called whenever the expand filter changes.
     */
    public void expandFilterChanged();
}
