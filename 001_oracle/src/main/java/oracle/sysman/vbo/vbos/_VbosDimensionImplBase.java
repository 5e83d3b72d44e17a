/*
 * Server-side CORBA skeleton for the VbosDimension interface: an incoming request arrives as a
 * MethodPointer, and the instance _execute uses its interface id to pick one of five static
 * dispatchers, this class's own or those of its base skeletons, always passing the servant
 * returned by _this(). This class's static _execute then uses the method id to read the arguments
 * from the input stream in wire order, call the matching abstract operation, and write any result
 * to the output stream. The name table in _methods, the switch cases and the repository ids in
 * __ids share one numbering, so changing an entry in one of them means changing the others to
 * match. An interface id above 4, or a method id above 62 for interface 0, ends in a MARSHAL
 * exception. Concrete subclasses supply the behavior by implementing the abstract methods declared
 * at the end.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevelHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.dimDimAttributeSeqHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.dimHierarchySeqHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.dimLevelSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract servant base that gets request plumbing from Skeleton and satisfies VbosDimension only
 * by declaring each operation abstract, so every concrete dimension servant must implement the
 * full set, including the operations inherited from the base interfaces.
 */
public abstract class _VbosDimensionImplBase extends Skeleton implements VbosDimension {
   protected VbosDimension _wrapper = null;

   public _VbosDimensionImplBase() {
   }

   /**
    * Named form hands the name straight to the Skeleton base; the no-argument form leaves naming
    * to Skeleton's default constructor.
    */
   protected _VbosDimensionImplBase(String name) {
      super(name);
   }

   // Returns true when a user exception was written to the reply instead of a result.
   public static boolean _execute(VbosDimension dimension, int methodId, InputStream in, OutputStream out) {
      // Only VboInsufficientInitException is caught here; any other exception from a dimension
      // operation, including runtime exceptions from operations that declare none, leaves this
      // method and goes to its caller.
      try {
         // These locals are declared before the switch so several cases can reuse them; cases that
         // read arguments into locals first make the order of reads from the stream explicit.
         String otherName;
         String name;
         VbosDimColumn column;
         VbosLevelAttribute levelAttribute;
         VbosLevelAttributeName attributeName;
         VbosDimHierarchy hierarchy;
         VbosDimJoinKey joinKey;
         // methodId follows the interface-0 numbering in _methods, so case n must call the
         // operation whose MethodPointer carries method id n.
         switch(methodId) {
         case 0:
            // In every case the dimension call finishes before anything is written, because Java
            // evaluates the argument before write_* runs; if the call throws, the reply holds only
            // the exception and never a partial result.
            out.write_boolean(dimension.olapServerInstalled());
            break;
         case 1:
            out.write_wstring(dimension.getPluralName());
            break;
         case 2:
            dimension.setPluralName(in.read_wstring());
            break;
         case 3:
            out.write_wstring(dimension.getDisplayName());
            break;
         case 4:
            dimension.setDisplayName(in.read_wstring());
            break;
         case 5:
            out.write_wstring(dimension.getDescription());
            break;
         case 6:
            dimension.setDescription(in.read_wstring());
            break;
         case 7:
            out.write_wstring(dimension.getDefaultDisplayHierarchy());
            break;
         case 8:
            dimension.setDefaultDisplayHierarchy(in.read_wstring());
            break;
         case 9:
            // The int result goes out as a CORBA long, which is 32 bits wide and so matches a Java
            // int with no loss; the setter in case 10 reads it back the same way.
            out.write_long(dimension.getType());
            break;
         case 10:
            dimension.setType(in.read_long());
            break;
         case 11:
            out.write_long(dimension.getPrimaryDisplaySortOrder());
            break;
         case 12:
            dimension.setPrimaryDisplaySortOrder(in.read_long());
            break;
         case 13:
            out.write_long(dimension.getSecondaryDisplaySortOrder());
            break;
         case 14:
            dimension.setSecondaryDisplaySortOrder(in.read_long());
            break;
         case 15:
            out.write_boolean(dimension.getValid());
            break;
         case 16:
            out.write_boolean(dimension.createMetaDataNeeded());
            break;
         case 17:
            dimension.setCreateMetaDataNeeded(in.read_boolean());
            break;
         case 18:
            out.write_boolean(dimension.getIsLongDescExists());
            break;
         case 19:
            dimension.setIsLongDescExists(in.read_boolean());
            break;
         case 20:
            out.write_boolean(dimension.getIsShortDescExists());
            break;
         case 21:
            dimension.setIsShortDescExists(in.read_boolean());
            break;
         case 22:
            out.write_boolean(dimension.getIsEndDateExists());
            break;
         case 23:
            dimension.setIsEndDateExists(in.read_boolean());
            break;
         case 24:
            out.write_boolean(dimension.getIsTimeSpanExists());
            break;
         case 25:
            dimension.setIsTimeSpanExists(in.read_boolean());
            break;
         case 26:
            // Java evaluates arguments left to right, so the first wstring on the wire becomes
            // oldName and the second newName; a client sending "A" then "B" renames A to B.
            dimension.renameLevels(in.read_wstring(), in.read_wstring());
            break;
         case 27:
            // The helper decodes a whole level structure from the stream; the same helper decodes
            // the argument of isLevelNew in case 31.
            dimension.addLevel(VbosDimLevelHelper.read(in));
            break;
         case 28:
            // getLevels runs first, then the sequence helper writes the returned array to the
            // reply as a CORBA sequence.
            dimLevelSeqHelper.write(out, dimension.getLevels());
            break;
         case 29:
            dimension.removeLevel(in.read_wstring());
            break;
         case 30:
            // Takes no arguments and writes nothing, so the reply body stays empty and the method
            // returns false.
            dimension.removeAllLevels();
            break;
         case 31:
            out.write_boolean(dimension.isLevelNew(VbosDimLevelHelper.read(in)));
            break;
         case 32:
            // Arguments arrive as the new name then the int index; the index is read as a CORBA
            // long.
            dimension.setLevelName(in.read_wstring(), in.read_long());
            break;
         case 33:
            dimension.setLevelDName(in.read_wstring(), in.read_wstring());
            break;
         case 34:
            // The column structure is read before the level name, matching the parameter order of
            // addLevelColumn and removeLevelColumn.
            column = VbosDimColumnHelper.read(in);
            name = in.read_wstring();
            dimension.addLevelColumn(column, name);
            break;
         case 35:
            column = VbosDimColumnHelper.read(in);
            name = in.read_wstring();
            dimension.removeLevelColumn(column, name);
            break;
         case 36:
            levelAttribute = VbosLevelAttributeHelper.read(in);
            name = in.read_wstring();
            dimension.addLevelAttribute(levelAttribute, name);
            break;
         case 37:
            levelAttribute = VbosLevelAttributeHelper.read(in);
            name = in.read_wstring();
            dimension.removeLevelAttribute(levelAttribute, name);
            break;
         case 38:
            dimension.setLevelDesc(in.read_wstring(), in.read_wstring());
            break;
         case 39:
            // Here the int type precedes the level name on the wire, while setLevelDesc in case 38
            // reads two strings, so a client must send the long before the wstring for this call.
            dimension.setLevelType(in.read_long(), in.read_wstring());
            break;
         case 40:
            // Cases 40 to 50 handle dimension attributes and mirror the level cases 27 to 39: add,
            // list, remove by name, remove all, newness test, and per-attribute setters addressed
            // by attribute name.
            dimension.addDimAttribute(VbosDimAttributeHelper.read(in));
            break;
         case 41:
            dimDimAttributeSeqHelper.write(out, dimension.getDimAttributes());
            break;
         case 42:
            dimension.removeDimAttribute(in.read_wstring());
            break;
         case 43:
            dimension.removeAllDimAttributes();
            break;
         case 44:
            out.write_boolean(dimension.isDimAttributeNew(VbosDimAttributeHelper.read(in)));
            break;
         case 45:
            dimension.setAttrName(in.read_wstring(), in.read_long());
            break;
         case 46:
            dimension.setAttrDName(in.read_wstring(), in.read_wstring());
            break;
         case 47:
            // The level attribute name structure comes first and the owning dimension attribute
            // name second.
            attributeName = VbosLevelAttributeNameHelper.read(in);
            name = in.read_wstring();
            dimension.addAttrLevelAttribute(attributeName, name);
            break;
         case 48:
            attributeName = VbosLevelAttributeNameHelper.read(in);
            name = in.read_wstring();
            dimension.removeAttrLevelAttribute(attributeName, name);
            break;
         case 49:
            dimension.setAttrDesc(in.read_wstring(), in.read_wstring());
            break;
         case 50:
            dimension.setAttrType(in.read_long(), in.read_wstring());
            break;
         case 51:
            // Cases 51 to 62 handle hierarchies in the same pattern, plus level rollups and join
            // keys that are addressed by hierarchy name.
            hierarchy = VbosDimHierarchyHelper.read(in);
            dimension.addHierarchy(hierarchy);
            break;
         case 52:
            dimHierarchySeqHelper.write(out, dimension.getHierarchies());
            break;
         case 53:
            dimension.removeHierarchy(in.read_wstring());
            break;
         case 54:
            dimension.removeAllHierarchies();
            break;
         case 55:
            hierarchy = VbosDimHierarchyHelper.read(in);
            out.write_boolean(dimension.isHierarchyNew(hierarchy));
            break;
         case 56:
            dimension.setHierName(in.read_wstring(), in.read_long());
            break;
         case 57:
            dimension.setHierDName(in.read_wstring(), in.read_wstring());
            break;
         case 58:
            // Three arguments are read in wire order: the level name, the hierarchy name, then an
            // int position; a request carrying "L", "H", 2 becomes insertLevelRollup("L", "H", 2).
            name = in.read_wstring();
            otherName = in.read_wstring();
            int position = in.read_long();
            dimension.insertLevelRollup(name, otherName, position);
            break;
         case 59:
            dimension.removeLevelRollup(in.read_wstring(), in.read_wstring());
            break;
         case 60:
            joinKey = VbosDimJoinKeyHelper.read(in);
            // The join key structure is read before the hierarchy name, the same order that case
            // 61 uses for removal.
            String hierarchyName = in.read_wstring();
            dimension.addHierJoinkey(joinKey, hierarchyName);
            break;
         case 61:
            joinKey = VbosDimJoinKeyHelper.read(in);
            name = in.read_wstring();
            dimension.removeHierJoinkey(joinKey, name);
            break;
         case 62:
            dimension.setHierDesc(in.read_wstring(), in.read_wstring());
            break;
         default:
            // Any methodId outside 0 to 62 lands here and throws MARSHAL, a CORBA system
            // exception, instead of returning; this method has not read from or written to either
            // stream at that point.
            throw new MARSHAL();
         }

         // False tells the caller the reply carries a normal result, or no body at all for
         // operations with no result.
         return false;
      } catch (VboInsufficientInitException e) {
         // The exception is written into the same output stream; since no result was written
         // before the throw, the reply contains the exception alone.
         VboInsufficientInitExceptionHelper.write(out, e);
         return true;
      }
   }

   /**
    * Entry point for a decoded request: the pointer's interface_id picks the dispatcher and its
    * method_id is passed through unchanged, so method ids are numbered separately for each
    * interface.
    */
   public boolean _execute(MethodPointer pointer, InputStream in, OutputStream out) {
      // Interface ids 0 to 4 run in the same order as the repository ids in __ids. For example,
      // getSchemaName is (1, 0) in _methods, so it goes to the schema-object dispatcher with
      // method id 0.
      switch(pointer.interface_id) {
      case 0:
         // _this() returns this object, so the operation runs on the concrete subclass's
         // implementation.
         return _execute(this._this(), pointer.method_id, in, out);
      case 1:
         // The same servant is handed to each base interface's dispatcher, which reads method ids
         // in that interface's own numbering.
         return _VbosSchemaObjectImplBase._execute(this._this(), pointer.method_id, in, out);
      case 2:
         return _VboDBObjectImplBase._execute(this._this(), pointer.method_id, in, out);
      case 3:
         return _VboObjectImplBase._execute(this._this(), pointer.method_id, in, out);
      case 4:
         return _ServerObjectImplBase._execute(this._this(), pointer.method_id, in, out);
      default:
         // An interface id outside 0 to 4 has no dispatcher and fails with MARSHAL.
         throw new MARSHAL();
      }
   }

   /**
    * Relies on Skeleton for the normal text and uses a fixed description when that fails.
    */
   public String toString() {
      String unbound = "Unbound instance of oracle.sysman.vbo.vbos.VbosDimension";

      try {
         // If the Skeleton's toString throws a CORBA SystemException, the catch returns the fixed
         // text instead of letting the exception reach the caller.
         return super.toString();
      } catch (SystemException e) {
         return unbound;
      }
   }

   /**
    * Returns the shared static array itself, so every caller sees the same five repository ids in
    * dispatch order.
    */
   public String[] _ids() {
      return __ids;
   }

   public MethodPointer[] _methods() {
      // Builds a new table on each call. Each MethodPointer pairs an operation name with an
      // interface id and a method id, the two numbers that the instance _execute and the switch
      // decode. For example, "setLevelType" is (0, 39) and reaches case 39, which reads a long and
      // then a wstring. Entries with interface ids 1 to 4 are routed to the base dispatchers, so
      // renumbering any entry means changing the matching dispatcher.
      return new MethodPointer[]{new MethodPointer("olapServerInstalled", 0, 0), new MethodPointer("getPluralName", 0, 1), new MethodPointer("setPluralName", 0, 2), new MethodPointer("getDisplayName", 0, 3), new MethodPointer("setDisplayName", 0, 4), new MethodPointer("getDescription", 0, 5), new MethodPointer("setDescription", 0, 6), new MethodPointer("getDefaultDisplayHierarchy", 0, 7), new MethodPointer("setDefaultDisplayHierarchy", 0, 8), new MethodPointer("getType", 0, 9), new MethodPointer("setType", 0, 10), new MethodPointer("getPrimaryDisplaySortOrder", 0, 11), new MethodPointer("setPrimaryDisplaySortOrder", 0, 12), new MethodPointer("getSecondaryDisplaySortOrder", 0, 13), new MethodPointer("setSecondaryDisplaySortOrder", 0, 14), new MethodPointer("getValid", 0, 15), new MethodPointer("createMetaDataNeeded", 0, 16), new MethodPointer("setCreateMetaDataNeeded", 0, 17), new MethodPointer("getIsLongDescExists", 0, 18), new MethodPointer("setIsLongDescExists", 0, 19), new MethodPointer("getIsShortDescExists", 0, 20), new MethodPointer("setIsShortDescExists", 0, 21), new MethodPointer("getIsEndDateExists", 0, 22), new MethodPointer("setIsEndDateExists", 0, 23), new MethodPointer("getIsTimeSpanExists", 0, 24), new MethodPointer("setIsTimeSpanExists", 0, 25), new MethodPointer("renameLevels", 0, 26), new MethodPointer("addLevel", 0, 27), new MethodPointer("getLevels", 0, 28), new MethodPointer("removeLevel", 0, 29), new MethodPointer("removeAllLevels", 0, 30), new MethodPointer("isLevelNew", 0, 31), new MethodPointer("setLevelName", 0, 32), new MethodPointer("setLevelDName", 0, 33), new MethodPointer("addLevelColumn", 0, 34), new MethodPointer("removeLevelColumn", 0, 35), new MethodPointer("addLevelAttribute", 0, 36), new MethodPointer("removeLevelAttribute", 0, 37), new MethodPointer("setLevelDesc", 0, 38), new MethodPointer("setLevelType", 0, 39), new MethodPointer("addDimAttribute", 0, 40), new MethodPointer("getDimAttributes", 0, 41), new MethodPointer("removeDimAttribute", 0, 42), new MethodPointer("removeAllDimAttributes", 0, 43), new MethodPointer("isDimAttributeNew", 0, 44), new MethodPointer("setAttrName", 0, 45), new MethodPointer("setAttrDName", 0, 46), new MethodPointer("addAttrLevelAttribute", 0, 47), new MethodPointer("removeAttrLevelAttribute", 0, 48), new MethodPointer("setAttrDesc", 0, 49), new MethodPointer("setAttrType", 0, 50), new MethodPointer("addHierarchy", 0, 51), new MethodPointer("getHierarchies", 0, 52), new MethodPointer("removeHierarchy", 0, 53), new MethodPointer("removeAllHierarchies", 0, 54), new MethodPointer("isHierarchyNew", 0, 55), new MethodPointer("setHierName", 0, 56), new MethodPointer("setHierDName", 0, 57), new MethodPointer("insertLevelRollup", 0, 58), new MethodPointer("removeLevelRollup", 0, 59), new MethodPointer("addHierJoinkey", 0, 60), new MethodPointer("removeHierJoinkey", 0, 61), new MethodPointer("setHierDesc", 0, 62), new MethodPointer("getSchemaName", 1, 0), new MethodPointer("setSchemaName", 1, 1), new MethodPointer("getObjectName", 1, 2), new MethodPointer("setObjectName", 1, 3), new MethodPointer("getSQLText", 2, 0), new MethodPointer("getDefinitionText", 2, 1), new MethodPointer("getDBName", 2, 2), new MethodPointer("getDBUsername", 2, 3), new MethodPointer("getDBVersion", 2, 4), new MethodPointer("compareDBVersionTo", 2, 5), new MethodPointer("getDBProductOption", 2, 6), new MethodPointer("setObjectList", 2, 7), new MethodPointer("isBatchUpdateMode", 2, 8), new MethodPointer("executeQuery", 2, 9), new MethodPointer("executeQueryWithBinds", 2, 10), new MethodPointer("doValidate", 2, 11), new MethodPointer("isOptionSupported", 2, 12), new MethodPointer("userHasSYSDBAPrivilege", 2, 13), new MethodPointer("hasAdditionalDbappsPrivs", 2, 14), new MethodPointer("generateReport", 2, 15), new MethodPointer("setSession", 2, 16), new MethodPointer("getCORBASession", 2, 17), new MethodPointer("init", 3, 0), new MethodPointer("reinit", 3, 1), new MethodPointer("updateDataSource", 3, 2), new MethodPointer("removeFromDataSource", 3, 3), new MethodPointer("sameBaseObject", 3, 4), new MethodPointer("useSimpleDiff", 3, 5), new MethodPointer("getObjectMods", 3, 6), new MethodPointer("applyDiffs", 3, 7), new MethodPointer("initialize", 4, 0), new MethodPointer("reinitialize", 4, 1), new MethodPointer("revert", 4, 2), new MethodPointer("commit", 4, 3), new MethodPointer("remove", 4, 4), new MethodPointer("getRemoveWarning", 4, 5), new MethodPointer("isCreating", 4, 6), new MethodPointer("isModified", 4, 7), new MethodPointer("setName", 4, 8), new MethodPointer("getName", 4, 9), new MethodPointer("sameDataSourceObject", 4, 10), new MethodPointer("cleanUp", 4, 11)};
   }

   /**
    * Returns this servant, which is the object that both dispatchers call.
    */
   public VbosDimension _this() {
      return this;
   }

   /**
    * Operations on interface 0 start here. Most declare VboInsufficientInitException, which the
    * static _execute turns into an exception reply; this one, createMetaDataNeeded and
    * setCreateMetaDataNeeded declare no checked exception.
    */
   public abstract boolean olapServerInstalled();

   public abstract String getPluralName() throws VboInsufficientInitException;

   public abstract void setPluralName(String pluralName) throws VboInsufficientInitException;

   public abstract String getDisplayName() throws VboInsufficientInitException;

   public abstract void setDisplayName(String displayName) throws VboInsufficientInitException;

   public abstract String getDescription() throws VboInsufficientInitException;

   public abstract void setDescription(String description) throws VboInsufficientInitException;

   public abstract String getDefaultDisplayHierarchy() throws VboInsufficientInitException;

   public abstract void setDefaultDisplayHierarchy(String hierarchy) throws VboInsufficientInitException;

   public abstract int getType() throws VboInsufficientInitException;

   public abstract void setType(int type) throws VboInsufficientInitException;

   public abstract int getPrimaryDisplaySortOrder() throws VboInsufficientInitException;

   public abstract void setPrimaryDisplaySortOrder(int sortOrder) throws VboInsufficientInitException;

   public abstract int getSecondaryDisplaySortOrder() throws VboInsufficientInitException;

   public abstract void setSecondaryDisplaySortOrder(int sortOrder) throws VboInsufficientInitException;

   public abstract boolean getValid() throws VboInsufficientInitException;

   public abstract boolean createMetaDataNeeded();

   public abstract void setCreateMetaDataNeeded(boolean needed);

   public abstract boolean getIsLongDescExists() throws VboInsufficientInitException;

   public abstract void setIsLongDescExists(boolean exists) throws VboInsufficientInitException;

   public abstract boolean getIsShortDescExists() throws VboInsufficientInitException;

   public abstract void setIsShortDescExists(boolean exists) throws VboInsufficientInitException;

   public abstract boolean getIsEndDateExists() throws VboInsufficientInitException;

   public abstract void setIsEndDateExists(boolean exists) throws VboInsufficientInitException;

   public abstract boolean getIsTimeSpanExists() throws VboInsufficientInitException;

   public abstract void setIsTimeSpanExists(boolean exists) throws VboInsufficientInitException;

   /**
    * This and the other operations that address a level, attribute or hierarchy by name declare no
    * checked exception, so only runtime exceptions can escape them during dispatch.
    */
   public abstract void renameLevels(String oldName, String newName);

   public abstract void addLevel(VbosDimLevel level) throws VboInsufficientInitException;

   public abstract VbosDimLevel[] getLevels() throws VboInsufficientInitException;

   public abstract void removeLevel(String levelName) throws VboInsufficientInitException;

   public abstract void removeAllLevels() throws VboInsufficientInitException;

   public abstract boolean isLevelNew(VbosDimLevel level) throws VboInsufficientInitException;

   /**
    * Takes the new name and an int index; the dispatcher reads them in that order from the wire.
    */
   public abstract void setLevelName(String name, int index);

   public abstract void setLevelDName(String displayName, String levelName);

   public abstract void addLevelColumn(VbosDimColumn column, String levelName);

   public abstract void removeLevelColumn(VbosDimColumn column, String levelName);

   public abstract void addLevelAttribute(VbosLevelAttribute attribute, String levelName);

   public abstract void removeLevelAttribute(VbosLevelAttribute attribute, String levelName);

   public abstract void setLevelDesc(String description, String levelName);

   public abstract void setLevelType(int type, String levelName);

   public abstract void addDimAttribute(VbosDimAttribute attribute) throws VboInsufficientInitException;

   public abstract VbosDimAttribute[] getDimAttributes() throws VboInsufficientInitException;

   public abstract void removeDimAttribute(String attributeName) throws VboInsufficientInitException;

   public abstract void removeAllDimAttributes() throws VboInsufficientInitException;

   public abstract boolean isDimAttributeNew(VbosDimAttribute attribute) throws VboInsufficientInitException;

   public abstract void setAttrName(String name, int index);

   public abstract void setAttrDName(String displayName, String attributeName);

   public abstract void addAttrLevelAttribute(VbosLevelAttributeName levelAttribute, String attributeName);

   public abstract void removeAttrLevelAttribute(VbosLevelAttributeName levelAttribute, String attributeName);

   public abstract void setAttrDesc(String description, String attributeName);

   public abstract void setAttrType(int type, String attributeName);

   public abstract void addHierarchy(VbosDimHierarchy hierarchy) throws VboInsufficientInitException;

   public abstract VbosDimHierarchy[] getHierarchies() throws VboInsufficientInitException;

   public abstract void removeHierarchy(String hierarchyName) throws VboInsufficientInitException;

   public abstract void removeAllHierarchies() throws VboInsufficientInitException;

   public abstract boolean isHierarchyNew(VbosDimHierarchy hierarchy) throws VboInsufficientInitException;

   public abstract void setHierName(String name, int index);

   public abstract void setHierDName(String displayName, String hierarchyName);

   public abstract void insertLevelRollup(String levelName, String hierarchyName, int position);

   public abstract void removeLevelRollup(String levelName, String hierarchyName);

   public abstract void addHierJoinkey(VbosDimJoinKey joinKey, String hierarchyName);

   public abstract void removeHierJoinkey(VbosDimJoinKey joinKey, String hierarchyName);

   public abstract void setHierDesc(String description, String hierarchyName);

   /**
    * From here on the operations belong to the base interfaces and are reached through the
    * dispatchers for interface ids 1 to 4, not through this class's switch; the static _execute
    * here never calls them, so it never catches their declared exceptions.
    */
   public abstract String getSQLText() throws VboInsufficientInitException;

   public abstract String getDefinitionText() throws VboInsufficientInitException;

   public abstract String getDBName();

   public abstract String getDBUsername();

   public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

   public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

   public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

   public abstract void setObjectList(String[] objectList);

   public abstract boolean isBatchUpdateMode();

   public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

   public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException;

   public abstract void doValidate() throws VboValidateException;

   public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

   public abstract int userHasSYSDBAPrivilege();

   public abstract boolean hasAdditionalDbappsPrivs();

   /**
    * errorCode is an IntHolder, the CORBA holder type used to hand an int back to the caller
    * through a parameter in addition to the String result.
    */
   public abstract String generateReport(int isColumnsPresent, int flags, String parameter, IntHolder errorCode) throws VboInitFailureException;

   /**
    * Takes both the server and the CORBA session together; getCORBASession declares
    * SessionNotFoundException for the case where no session is available.
    */
   public abstract void setSession(VboServer server, VdbCORBASession session);

   public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

   public abstract void init(int mode) throws VboInitFailureException;

   public abstract void reinit() throws VboInitFailureException;

   public abstract void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

   public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

   public abstract boolean sameBaseObject(VboObject other);

   public abstract void useSimpleDiff(boolean simpleDiff);

   public abstract byte[] getObjectMods();

   public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

   /**
    * Operations of the ServerObject interface, which is interface id 4 and the last entry in
    * __ids.
    */
   public abstract void initialize(int mode) throws InitFailureException;

   public abstract void reinitialize() throws InitFailureException;

   public abstract void revert();

   public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

   public abstract void remove() throws DataSourceUpdateException;

   public abstract String getRemoveWarning();

   public abstract boolean isCreating();

   public abstract boolean isModified();

   public abstract void setName(String name);

   public abstract String getName();

   public abstract boolean sameDataSourceObject(ServerObject other);

   public abstract void cleanUp();

   /**
    * Operations of the schema-object interface, which is interface id 1 even though it is declared
    * last here.
    */
   public abstract String getSchemaName();

   public abstract void setSchemaName(String schemaName);

   public abstract String getObjectName();

   public abstract void setObjectName(String objectName);

   /**
    * Repository ids, most derived first; their order matches interface ids 0 to 4 in the instance
    * _execute and the interface numbers used in _methods.
    */
   private static String[] __ids = new String[]{"IDL:oracle/sysman/vbo/vbos/VbosDimension:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
}
