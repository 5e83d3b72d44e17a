/*
 * Decides whether a trigger's new base-object type can be used. TABLE always passes. VIEW needs a
 * database version of 8.0 or later, and SCHEMA or DATABASE need 8.1 or later. Any other type, or a
 * missing database object for a non-TABLE type, fails. A failed check logs a severity "0010"
 * impact naming the type and returns false. A database error during the version check logs a
 * "0009" impact and then the "0010" impact as well.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztTriggerObjTypeVC extends VbztDiffRule {

  VbztTriggerObjTypeVC() {
    super();
  }

  public boolean fire(VbzuDiffEntry diff, VbztWorkItem wi) {
    String 	    objType = null;
    VboDBObjectImpl vboImpl = null;
    boolean	    result = false;

    objType = ((VbzuStringDiffValue)diff.getNewValue()).stringValue();
    // TABLE is accepted without a version check and without needing the work item's database
    // object.
    result = objType.equals("TABLE");

    vboImpl = (VbosTriggerImpl)wi.getVboDBObjectImpl();
    // If the work item has no database object, any type other than TABLE is rejected without a
    // version check.
    if (!result && vboImpl != null) {
      try {
        if (objType.equals("VIEW")) {
          /* Triggers on views require database version 8.0 or later;
           * schema and database triggers require 8.1 or later.
           */
          result = (vboImpl.compareDBVersionTo("8.0") >= 0);
        }
        else if (objType.equals("SCHEMA") || objType.equals("DATABASE")) {
          result = (vboImpl.compareDBVersionTo("8.1") >= 0);
        }
      }
      catch (VdbSQLException e) {
        // result stays false after this, so the type-rejection impact below is logged too, giving
        // two impacts for one failure.
        wi.m_wist.logImpact("0009", "0002",
                          new VbztComment("2011", e.reason),
                          new VbztComment("1065"),
                            wi.getVxxObjectType(),
                            wi.getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
      catch (VdbLostConnectionException e) {
        // The same as the SQL case, but no stack trace is written.
        wi.m_wist.logImpact("0009", "0002",
                          new VbztComment("2012", e.reason),
                          new VbztComment("1065"),
                            wi.getVxxObjectType(),
                            wi.getEntryKey());
      }
    }

    if (!result) {
      wi.m_wist.logImpact("0010", "0002",
                         new VbztComment("2208", objType),
                         new VbztComment("1065"),
                          wi.getVxxObjectType(),
                          wi.getEntryKey());
    }
    return result;
  }

} // class VbztTriggerObjTypeVC
