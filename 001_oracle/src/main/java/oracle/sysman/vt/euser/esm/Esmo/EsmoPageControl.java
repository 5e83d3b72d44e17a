/*
 * Declares what a property page needs from its host: client and GUI objects, message bundle, tree
 * proxy, page size, apply checks and alerts. EsmoListPage keeps the instance given to its
 * constructor and calls getAppComponent() to get the frame that owns the Add and Report extract
 * dialogs.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public interface EsmoPageControl
{

    public ClientObject 
        getClientObject();

    /**
     * EsmoListPage calls getFrame() on the result with no null check.
     */
    public EsmoAppComponent
        getAppComponent();

    public boolean
        getRemoveOptions(BufferedFrame parent);

    public GuiObject
        getGuiObject();

    public MessageBundle 
        getMessageBundle();

    public Dimension
        getPreferredPageSize();

    public TreeProxy
        getTreeProxy();

    public void
        handleApplyException(Exception e);

    public void
        handleUnknownException(Exception e);

    /**
     * <p>
     * This function removes the specified object from the 
     * Data Source.
     * </p>
     */
    void 
        removeFromDataSource(Object obj);

    /**
     * <p>
     * Set text for the apply warning.
     * </p>
     */
    public void
        setApplyWarningText(String text);

    public void
        setSelectedPropertyPage(PropertyPage page);

    public boolean
        showAlert(String str);

    public void 
        showApplyWarningAlert();

    public boolean
        testApply();

    /**
     * Interface members are implicitly public, so implementers must declare this public.
     */
    boolean
        verifyApplyData();

}
