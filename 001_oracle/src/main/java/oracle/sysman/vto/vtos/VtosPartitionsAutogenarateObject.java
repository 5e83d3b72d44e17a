/*
 * A property-sheet object for auto-generating partitions that offers a single page, a
 * VtosPartitionsAutogeneratePage built around the back-end object narrowed to
 * VbosPartitionedStorage. Most constructors pass the back-end class name
 * "oracle.sysman.vbo.vbos.VbosOneTablePartition" to VtoDBObject along with a session or
 * credentials. The constructors that take a back-end object set it directly instead. The remaining
 * methods fix the display name, type string and page sizes, and validate defers entirely to page 0
 * of the property sheet.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageHelper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Object for auto-generating partitions.
 * @see VtosPartitionsAutogeneratePage
 */
public class VtosPartitionsAutogenarateObject extends VtoDBObject {
    /**
     * Supplies the display name "3766".
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * Set only by the (VbosTable, Vector) constructor; null for every other constructor.
     */
    private Vector rangePartitions = null;

    public VtosPartitionsAutogenarateObject() {
        super();
    }

    public VtosPartitionsAutogenarateObject(String qualifiedName, VdbIDLSession session, int mode, VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", qualifiedName, session, mode, server);
    }

    /**
     * @param qualifiedName String
     */
    public VtosPartitionsAutogenarateObject(String qualifiedName, VxxTargetCredentials cred, int mode, VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", qualifiedName, cred, mode, server);
    }

    /**
     * Takes an existing back end instead of a class name and session, so no connection arguments
     * are needed.
     */
    public VtosPartitionsAutogenarateObject(VbosPartitionedStorage backEnd) {
        super();
        setBackendObj(backEnd);
    }

    /**
     * The table must also be a VbosPartitionedStorage, because getPageAt narrows the back end to
     * that type.
     */
    public VtosPartitionsAutogenarateObject(VbosTable backEnd, Vector rangePartitions) {
        super();
        setBackendObj(backEnd);
        this.rangePartitions = rangePartitions;
    }

    public VtosPartitionsAutogenarateObject(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", session, server);
    }

    public VtosPartitionsAutogenarateObject(VtoObject parent, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", parent, session, server);
    }

    public VtosPartitionsAutogenarateObject(VtoObject parent, VxxTargetCredentials cred, VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", parent, cred, server);
    }

    public VtosPartitionsAutogenarateObject(VxxTargetCredentials cred, VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", cred, server);
    }

    /**
     * Pages may be resized between the minimum 300x350 and the preferred 380x450 given below.
     */
    public boolean arePagesResizable() {
        return true;
    }

    /**
   * <b>getDisplayName</b> - display name of this object
   */
    public String getDisplayName() {
        return m_msgBundle.getMessage("3766", false); 
    }

    /**
   * <b>getMinimumPageSize</b> - the minimum size of the pages
   */
    public Dimension getMinimumPageSize() {
       return new Dimension(300,350);
    }

    /**
   * getNumPages - get number of property pages
   */
    public int getNumPages() {
      // Matches getPageAt, which builds a page only for index 0.
      return 1;
    }

   /**
     * Create and return Property page for this object
     *
     * @param      i       page index (0-n)
     */
    public VtoPropertyPage getPageAt(int i) {
        VbosPartitionedStorage vboPartitionedstorage = null;
      try {
          
        // CORBA narrow throws if the back end is not a VbosPartitionedStorage; the catch below
        // turns that into a null page.
        vboPartitionedstorage = VbosPartitionedStorageHelper.narrow(getBackendObj()); 
            // A new page is built on every call for index 0, and any other index returns null.
            switch(i) {
              case 0:
              {
                return new VtosPartitionsAutogeneratePage(vboPartitionedstorage);
              }
              default:
                   return null;
          }
      }
        catch(Exception e) {
            // Any exception is traced and printed, and null is returned, so callers must handle a
            // missing page.
            VxxtTRACE.out("Exception: VtosPartitionsAutogenarateObject.getPageAt: "+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
   * getPreferredPageSize - The preferred size of the pages
   */
    public Dimension getPreferredPageSize() {
       return new Dimension(380,450);
    }

    /**
   * getType- Type of this object
   */
    public String getType() {
      return  "oracle_sysman_partition";
    }

    /**
   * validate - validates the first page
   */
    public boolean validate(boolean display) {

      // The cast requires page 0 of the sheet to be a VtosPartitionsAutogeneratePage. The page is
      // always asked to validate with true, whatever display is.
      if(((VtosPartitionsAutogeneratePage)(getPS().getPageAt(0))).validate(true)) {
        return true;
      } else {
        return false;
      }

    }

}
