/*
 * Lists the instance object types that can be offered for creation.
 */
package oracle.sysman.vto.vtoi;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

/** The instance objects that can be created: resource consumer groups, plans and schedules, stored configurations. */
class VtoiCreateObjListDataSource extends VtoCreateObjListDataSource
{
  private static final int MAX_TYPE_INDEX = 200;

  VtoiCreateObjListDataSource(ImageLoader imgContainer, VdbIDLSession session, BufferedDialog dialog)
  {
    super(imgContainer, session, dialog);
  }

  protected int[] getObjectsList()
  {
    int[] found = new int[MAX_TYPE_INDEX];
    int n = 0;
    // Scans type indexes 0 to 199 and keeps a type when it is an instance type, has a tool class
    // name, and its name starts with "RESOURCE" or is exactly "STORED CONFIGURATION".
    for (int i = 0; i < MAX_TYPE_INDEX; i++)
    {
      String name = VxxTypeConstants.typeIndextoName(i);
      if (VxxTypeConstants.isInstanceType(i) && VxxTypeConstants.typeIndextoVtoClassName(i) != null
          && (name.startsWith("RESOURCE") || name.equals("STORED CONFIGURATION")))
        found[n++] = i;
    }
    // Copies the hits to an array of exactly their count, in ascending index order.
    int[] list = new int[n];
    System.arraycopy(found, 0, list, 0, n);
    return list;
  }
}
