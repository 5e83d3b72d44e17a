/*
 * A plain holder of public fields with no behaviour: a caller fills in the frame, image loader,
 * selection and session managers, application objects, command adapter and web application, and
 * the receiver reads them.
 */
package oracle.sysman.vth;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;

/**
 * What the DBA Manager hands each category to build its command handler.
 */
public class VthCmdHandlerParam
{
    /**
     * Each field starts null, and nothing here checks that any has been set, so every reader must
     * cope with a field left unset.
     */
    public BufferedFrame frame;
    public ImageLoader imgContainer;
    public EMSelectionManager selManager;
    public VtaDbSessionManager sessionManager;
    public VtoApp vtoApp;
    public VboDBServer vboDbServer;
    public SystemCommandAdapter commandAdapter;
    public WebApplication webApplication;
}
