/*
 * Sets up the create-object dialog for instance types: it passes its construction arguments
 * unchanged to the shared dialog and supplies the instance-type data source.
 */
package oracle.sysman.vto.vtoi;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vto.VtoCreateObjListDialog;

/** The list of instance object types to create an object of. */
public class VtoiCreateObjListDialog extends VtoCreateObjListDialog
{
  public VtoiCreateObjListDialog(BufferedFrame parentFrame, VboDBServer dbServer, VtoApp vtoApp,
                      ImageLoader imgContainer, VdbIDLSession session, String title)
  {
    super(parentFrame, dbServer, vtoApp, imgContainer, session, title);
  }

  protected VtoCreateObjListDataSource getDataSource(ImageLoader container, VdbIDLSession session)
  {
    // Builds a new data source on each call and names this dialog as the dialog that owns it.
    return new VtoiCreateObjListDataSource(container, session, this);
  }
}
