/*
 * Offers a create-object list limited to users, roles and profiles. getDataSource hands the base
 * dialog a data source whose getObjectsList is overridden to return these three types as type
 * indexes. The constructor only passes its arguments on to the base dialog.
 */
package oracle.sysman.vto.vtoy;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vto.VtoCreateObjListDialog;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Create-object list dialog of the security objects: users, roles and profiles.
 */
public class VtoyCreateObjListDialog extends VtoCreateObjListDialog
{
  public VtoyCreateObjListDialog(BufferedFrame parentFrame, VboDBServer dbServer, VtoApp vtoApp,
                                 ImageLoader imgContainer, VdbIDLSession session, String title)
  {
    super(parentFrame, dbServer, vtoApp, imgContainer, session, title);
  }

  protected VtoCreateObjListDataSource getDataSource(ImageLoader container, VdbIDLSession session)
  {
    return new VtoCreateObjListDataSource(container, session, this)
    {
      protected int[] getObjectsList()
      {
        // The indexes are looked up by type name on every call rather than kept, and the list
        // order is user, role, profile.
        return new int[] {
          VxxTypeConstants.typeNameToIndex("USER"),
          VxxTypeConstants.typeNameToIndex("ROLE"),
          VxxTypeConstants.typeNameToIndex("PROFILE")
        };
      }
    };
  }
}
