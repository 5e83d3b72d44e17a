/*
 * Subclasses the create-object dialog only to supply its own data source, whose list of type
 * indexes comes from scanning the type constants table once per call.
 */
package oracle.sysman.vth;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vto.vtos.VtosCreateObjListDialog;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The DBA manager's Create dialog: the object types of every database tool (instance, schema,
 * security, storage) that can be created; id names the selected schema (or schema.object).
 */
public class VthCreateObjListDialog extends VtosCreateObjListDialog
{
  public VthCreateObjListDialog(BufferedFrame parentFrame, VboDBServer dbServer, VtoApp vtoApp,
                                ImageLoader imgContainer, VdbIDLSession session, String title,
                                String id)
  {
    super(parentFrame, dbServer, vtoApp, imgContainer, session, title, id);
  }

  /**
   * Override that hands the superclass a TypeSource; the dialog passes itself in so the source can
   * refer back to it.
   */
  protected VtoCreateObjListDataSource getDataSource(ImageLoader container, VdbIDLSession session)
  {
    return new TypeSource(container, session, this);
  }

  private static class TypeSource extends VtoCreateObjListDataSource
  {
    /**
     * Type indexes 0 to 199 are scanned, and the scratch array is sized to the same bound.
     */
    private static final int MAX_TYPE_INDEX = 200;

    TypeSource(ImageLoader imgContainer, VdbIDLSession session, BufferedDialog dialog)
    {
      super(imgContainer, session, dialog);
    }

    protected int[] getObjectsList()
    {
      int[] found = new int[MAX_TYPE_INDEX];
      int n = 0;
      for (int i = 0; i < MAX_TYPE_INDEX; i++)
      {
        String cls = VxxTypeConstants.typeIndextoVtoClassName(i);
        String name = VxxTypeConstants.typeIndextoName(i);
        // Instance types with a class name are kept when their name starts with RESOURCE or equals
        // STORED CONFIGURATION; this test comes before the creatable check, so it does not depend
        // on it.
        if (VxxTypeConstants.isInstanceType(i) && cls != null
            && (name.startsWith("RESOURCE") || name.equals("STORED CONFIGURATION")))
          found[n++] = i;
        // Every later test applies only to types that can be created from a property sheet.
        if (!VxxTypeConstants.isPropertySheetCreatable(i))
          continue;
        // A schema type is dropped when it has no class name or its class name contains Partition.
        if (VxxTypeConstants.isSchemaType(i) && (cls == null || cls.indexOf("Partition") >= 0))
          continue;
        if (VxxTypeConstants.isSchemaType(i) || VxxTypeConstants.isSecurityType(i)
            || VxxTypeConstants.isStorageType(i))
          found[n++] = i;
      }
      // Trims the scratch array to the n entries filled, keeping them in the order their indexes
      // were scanned.
      int[] list = new int[n];
      System.arraycopy(found, 0, list, 0, n);
      return list;
    }
  }
}
