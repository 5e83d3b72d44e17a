/*
 * Lists the storage object types that can be created from a property sheet, for the create-object
 * dialog.
 */
package oracle.sysman.vto.vtog;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

/** The storage object types that have a property sheet to create one with. */
class VtogCreateObjListDataSource extends VtoCreateObjListDataSource
{
  private static final int MAX_TYPE_INDEX = 200;

  VtogCreateObjListDataSource(ImageLoader imgContainer, VdbIDLSession session, BufferedDialog dialog)
  {
    super(imgContainer, session, dialog);
  }

  protected int[] getObjectsList()
  {
    // Scans type indexes 0 to 199 and keeps those that are storage types and creatable through a
    // property sheet; indexes from 200 up are never looked at.
    int[] found = new int[MAX_TYPE_INDEX];
    int n = 0;
    for (int i = 0; i < MAX_TYPE_INDEX; i++)
      if (VxxTypeConstants.isStorageType(i) && VxxTypeConstants.isPropertySheetCreatable(i))
        found[n++] = i;
    // Trims the hits to an array of exactly their count, in ascending order; if only indexes 5 and
    // 12 qualify, the result is {5, 12}.
    int[] list = new int[n];
    System.arraycopy(found, 0, list, 0, n);
    return list;
  }
}
