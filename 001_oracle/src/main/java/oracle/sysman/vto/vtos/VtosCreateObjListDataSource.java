package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The schema object types the schema manager creates: the schema types with an object class of
 * this package or of the snapshot package (its Snapshots, Snapshot Logs and Refresh Groups folders;
 * partitions are created with their table or index).
 */
class VtosCreateObjListDataSource extends VtoCreateObjListDataSource
{
  /**
   * Type indexes 0 to 199 are scanned; a type with a higher index is never offered.
   */
  private static final int MAX_TYPE_INDEX = 200;

  public VtosCreateObjListDataSource(ImageLoader imgContainer, VdbIDLSession session, BufferedDialog dialog)
  {
    super(imgContainer, session, dialog);
  }

  protected int[] getObjectsList()
  {
    // Sized to the scan range so n cannot pass its end; the result is trimmed to n entries, a
    // zero-length array when no type matches.
    int[] found = new int[MAX_TYPE_INDEX];
    int n = 0;
    for (int i = 0; i < MAX_TYPE_INDEX; i++)
    {
      String cls = VxxTypeConstants.typeIndextoVtoClassName(i);
      // The package prefixes keep the types of this package and the snapshot package; a class name
      // containing "Partition" is left out.
      if (VxxTypeConstants.isSchemaType(i) && VxxTypeConstants.isPropertySheetCreatable(i)
          && cls != null && (cls.startsWith("oracle.sysman.vto.vtos.") || cls.startsWith("oracle.sysman.vto.vtol."))
          && cls.indexOf("Partition") < 0)
        found[n++] = i;
    }
    int[] list = new int[n];
    System.arraycopy(found, 0, list, 0, n);
    return list;
  }
}
