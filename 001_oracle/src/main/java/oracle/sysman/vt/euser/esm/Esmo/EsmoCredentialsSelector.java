/*
 * Callback contract for the credentials dialog. The dialog takes a client and an image loader from
 * it when built, then returns the credential and whether it was accepted.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;

public abstract interface EsmoCredentialsSelector
{
    public abstract void setSelection(EsmoCredential sel);
    public abstract void setSelectionAccepted(boolean accepted); 
    public abstract EsmcEdClient getClientObjectForDialog();
    public abstract ImageLoader getImageLoaderForDialog();
}
