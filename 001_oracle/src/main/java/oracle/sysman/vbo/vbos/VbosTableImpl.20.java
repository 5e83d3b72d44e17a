package oracle.sysman.vbo.vbos;

import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosTableImpl
    extends VbosPartitionedStorageImpl
    implements VbosTableOperations {

  private VbosTableAttributes current;

  private static int MAX_CHUNK_VALUE = 32768;

  protected void validateChunkValue() throws VboValidateException {
    VbosStorageAttributes curAttr = (VbosStorageAttributes)getCurrent();
    try {
      // A block size of 0 means it is not set yet; an init failure is ignored, so the lower bound
      // below uses whatever size is then set.
      if (curAttr.dbBlockSize == 0) {
        try {
          initDBlockSize();
        }
        catch (VboInitFailureException ifex) {}
      }

      if (isInitialized((short)256) && areLobColumns()) {
        VbosLobAttributes lob, lobSpecified = null;

        for (int i = 0; i < current.m_lobAttributeList.size(); i++) {
          lob = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
          try {
            // An empty chunk is never range-checked.
            if (!lob.m_chunk.equals("")) {
              int chunk = Integer.valueOf(lob.m_chunk).intValue();
              // Check for unit
              int chunkUnit = lob.m_chunkUnit;
              // Unit 2 scales by 1024 and unit 4 by 1048576, so "8" with unit 2 is 8192 bytes. Any
              // other unit leaves the value as bytes.
              if (chunkUnit == 2) {
                chunk *= 1024;
              }
              else if (chunkUnit == 4) {
                chunk *= 1048576;
              }

              if (chunk < curAttr.dbBlockSize) {
                String msg = vboMsgBundle.getMessage("4571", false) + lob.m_name + vboMsgBundle.
                    getMessage("4572", false)
                    + (curAttr.dbBlockSize) + " bytes.";

                throw new VboValidateException(0, msg, new String[] {});
              }

              // With the 32768 limit, "32" with unit 2 passes, but "1" with unit 4 (1048576) is
              // rejected.
              if (chunk > MAX_CHUNK_VALUE) {
                String msg = vboMsgBundle.getMessage("4571", false) + lob.m_name + vboMsgBundle.
                    getMessage("4576", false)
                    + MAX_CHUNK_VALUE + " bytes.";
                throw new VboValidateException(0, msg, new String[] {});
              }
            }
          }
          catch (NumberFormatException numE) {
            String msg = vboMsgBundle.getMessage("4571", false) + lob.m_name + vboMsgBundle.
                getMessage("4572", false)
                + (curAttr.dbBlockSize);

            throw new VboValidateException(0, msg, new String[] {});
          }
        }
      }
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VbosTableImpl.java: validateChunkValue(): VboInsufficientInitException: " +
                    e.necessaryInit);
      VxxtTRACE.stackTrace();
    }

  }

  private class VbosInnerLeafLevelColumnObject {

    String leafLevelColumnName; //column name
    Vector leafLevelAttributeListVector;

    VbosInnerLeafLevelColumnObject() {}


    public Vector getLeafLevelColVector() {
      return leafLevelAttributeListVector;
    }

    public String getLeafLevelColumnName() {
      return leafLevelColumnName;

    }

    /**
     * The first entry whose name matches wins. With no match, a new empty Vector is returned.
     */
    public Vector getLeafLevelColumnVector(VbosTabColumn leafCol, Vector topLevelAttrListVector) {

      for (int i = 0; i < topLevelAttrListVector.size(); i++) {
        VbosInnerLeafLevelColumnObject theLeafColumn =
            (VbosInnerLeafLevelColumnObject)topLevelAttrListVector.elementAt(i);
        if (leafCol.name.equals(theLeafColumn.getLeafLevelColumnName())) {
          return theLeafColumn.getLeafLevelColVector();
        }
      }

      return new Vector();
    }


    public void setLeafLevelAttrListVector(Vector leafAttrList) {
      leafLevelAttributeListVector = leafAttrList;

    }

    public void setLeafLevelColumnName(String colName) {
      leafLevelColumnName = colName;
    }

  }

}
