/*
 * Lets a distinguished-name selection dialog work with its host page: the dialog gets the app
 * component, client, data source and image loader from the page, and returns its result through
 * setSelection and setSelectionAccepted.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;

public
interface EsmoDistinguishedNameSelector {

    static final int USER_SEARCH_BASE_SELECTOR = 1;
    static final int ADMIN_CONTEXT_SELECTOR    = 0;

    public EsmoAppComponent getAppComponentForDialog();

    public EsmcEdClient getClientObjectForDialog();

    public DataSource getDataSource();

    public ImageLoader getImageLoaderForDialog();

    public int getSelectorType();

    public void setSelection(String[] selection);

    public void setSelectionAccepted(boolean selAccepted);

};
