/*
 * Supplies a credential, a frame and an adapter; the adapter copies the frame and credential into
 * each drop context.
 */
package oracle.sysman.vtaGallery.dragDrop;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Credential;

public interface VtaEMDnDResourceProvider
{

   Credential getCredential();

   BufferedFrame getFrame();

   VtaEMDropTargetAdapter getEMDropTargetAdapter();

}
