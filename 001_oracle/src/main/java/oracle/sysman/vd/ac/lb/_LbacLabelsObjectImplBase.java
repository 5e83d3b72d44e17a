/*
 * Dispatches incoming CORBA requests for LbacLabelsObject to abstract operations that a subclass
 * implements. The operations read and replace a policy name and the level, compartment, group and
 * label lists. Each request is looked up by name in _methods, which gives an interface index and a
 * method index. The instance _execute sends index 0 to this class's static dispatcher and index 1
 * to the ServerObject dispatcher. The static dispatcher decodes the arguments, calls the operation
 * on this object and encodes any result. Interface indexes follow the order of __ids.
 */
package oracle.sysman.vd.ac.lb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

abstract public class _LbacLabelsObjectImplBase
  extends  Skeleton 
  implements LbacLabelsObject

{

  protected LbacLabelsObject _wrapper = null;


  public _LbacLabelsObjectImplBase()
  {
    super();
  }

  protected _LbacLabelsObjectImplBase (String name)
  {
    super (name);
  }


  /**
   * Decodes one of this interface's 19 operations, numbered 0 to 18. None of them catches a user
   * exception, so every handled case returns false. Any other index throws MARSHAL.
   */
  public static boolean _execute (
      oracle.sysman.vd.ac.lb.LbacLabelsObject obj, 
      int methodIndex,
       org.omg.CORBA.portable.InputStream _in, 
       org.omg.CORBA.portable.OutputStream _out
  )
  {
    switch (methodIndex)
    {
      case 0:
      {
        // Getters take no arguments and write only their result to the reply.
        String _result = obj.getPolicyName();
        _out.write_string(_result);
        return false;
      }
      
      case 1:
      {
          // Setters read their argument and write nothing back.
          String _arg = _in.read_string();
          obj.setPolicyName(_arg);
        return false;
      }
      
      case 2:
      {
        String [] _result = obj.getLevelNames();
        StringseqHelper.write(_out, _result);
        return false;
      }
      
      case 3:
      {
        String [] _result = obj.getLongLevelNames();
        StringseqHelper.write(_out, _result);
        return false;
      }
      
      case 4:
      {
        int [] _result = obj.getLevelTags();
        IntegerseqHelper.write(_out, _result);
        return false;
      }
      
      case 5:
      {
        // The sequences are read as names, then long names, then tags, and passed to setLevels in
        // that order. Reading them in another order would mismatch what the caller wrote.
        String [] _arg0 = StringseqHelper.read (_in);
        String [] _arg1 = StringseqHelper.read (_in);
        int [] _arg2 = IntegerseqHelper.read (_in);
        obj.setLevels(_arg0, _arg1, _arg2);
        return false;
      }
      
      case 6:
      {
        String [] _result = obj.getCompNames();
        StringseqHelper.write(_out, _result);
        return false;
      }
      
      case 7:
      {
        String [] _result = obj.getLongCompNames();
        StringseqHelper.write(_out, _result);
        return false;
      }
      
      case 8:
      {
        int [] _result = obj.getCompTags();
        IntegerseqHelper.write(_out, _result);
        return false;
      }
      
      case 9:
      {
        // Compartments are read in the same names, long names, tags order as levels.
        String [] _arg0 = StringseqHelper.read (_in);
        String [] _arg1 = StringseqHelper.read (_in);
        int [] _arg2 = IntegerseqHelper.read (_in);
        obj.setComps(_arg0, _arg1, _arg2);
        return false;
      }
      
      case 10:
      {
        String [] _result = obj.getGroupNames();
        StringseqHelper.write(_out, _result);
        return false;
      }
      
      case 11:
      {
        String [] _result = obj.getLongGroupNames();
        StringseqHelper.write(_out, _result);
        return false;
      }
      
      case 12:
      {
        int [] _result = obj.getGroupTags();
        IntegerseqHelper.write(_out, _result);
        return false;
      }
      
      case 13:
      {
        String [] _result = obj.getGroupParents();
        StringseqHelper.write(_out, _result);
        return false;
      }
      
      case 14:
      {
        // Groups carry a fourth sequence of parents, which is read after the tags. For example, a
        // setGroups request maps through _methods entry 14 to (0, 14) and arrives here.
        String [] _arg0 = StringseqHelper.read (_in);
        String [] _arg1 = StringseqHelper.read (_in);
        int [] _arg2 = IntegerseqHelper.read (_in);
        String [] _arg3 = StringseqHelper.read (_in);
        obj.setGroups(_arg0, _arg1, _arg2, _arg3);
        return false;
      }
      
      case 15:
      {
        String [] _result = obj.getLabelNames();
        StringseqHelper.write(_out, _result);
        return false;
      }
      
      case 16:
      {
        int [] _result = obj.getLabelTags();
        IntegerseqHelper.write(_out, _result);
        return false;
      }
      
      case 17:
      {
        // Labels take only two sequences: names, then tags.
        String [] _arg0 = StringseqHelper.read (_in);
        int [] _arg1 = IntegerseqHelper.read (_in);
        obj.setLabels(_arg0, _arg1);
        return false;
      }
      
      case 18:
      {
          // Uses the same single-string pattern as setPolicyName.
          String _arg = _in.read_string();
          obj.setConnection(_arg);
        return false;
      }
      
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }


  /**
   * Routes by interface index taken from the _methods table. For example, commit is listed as (1,
   * 3), so it reaches the ServerObject dispatcher with method index 3. An unknown interface index
   * throws MARSHAL.
   */
  public boolean _execute (
      org.omg.CORBA.portable.MethodPointer methodPointer,
       org.omg.CORBA.portable.InputStream _in,
       org.omg.CORBA.portable.OutputStream _out
  )
  {
    switch (methodPointer.interface_id)
    {
      case 0:
        return _execute (_this(), methodPointer.method_id, _in, _out);


      case 1:
        return 
              oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute (
                _this(), methodPointer.method_id, _in, _out);


      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * The order of these ids fixes the interface indexes used in _execute and _methods.
   */
  static private String[] __ids = {


    "IDL:oracle/sysman/vd/ac/lb/LbacLabelsObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"

  };

  /**
   * Returns the shared static array, not a copy.
   */
  public String[] _ids() {
    return __ids;
  }


  /**
   * Builds a new 31-entry table on each call. Entries 0 to 18 are this interface's operations (0,
   * 0..18), and entries 19 to 30 are the ServerObject operations (1, 0..11). Adding an operation
   * requires a matching switch case, a table entry and a larger array size.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    org.omg.CORBA.portable.MethodPointer[] methods = new org.omg.CORBA.portable.MethodPointer[31];
    
    methods[0] = new org.omg.CORBA.portable.MethodPointer("getPolicyName", 0, 0);
    methods[1] = new org.omg.CORBA.portable.MethodPointer("setPolicyName", 0, 1);
    methods[2] = new org.omg.CORBA.portable.MethodPointer("getLevelNames", 0, 2);
    methods[3] = new org.omg.CORBA.portable.MethodPointer("getLongLevelNames", 0, 3);
    methods[4] = new org.omg.CORBA.portable.MethodPointer("getLevelTags", 0, 4);
    methods[5] = new org.omg.CORBA.portable.MethodPointer("setLevels", 0, 5);
    methods[6] = new org.omg.CORBA.portable.MethodPointer("getCompNames", 0, 6);
    methods[7] = new org.omg.CORBA.portable.MethodPointer("getLongCompNames", 0, 7);
    methods[8] = new org.omg.CORBA.portable.MethodPointer("getCompTags", 0, 8);
    methods[9] = new org.omg.CORBA.portable.MethodPointer("setComps", 0, 9);
    methods[10] = new org.omg.CORBA.portable.MethodPointer("getGroupNames", 0, 10);
    methods[11] = new org.omg.CORBA.portable.MethodPointer("getLongGroupNames", 0, 11);
    methods[12] = new org.omg.CORBA.portable.MethodPointer("getGroupTags", 0, 12);
    methods[13] = new org.omg.CORBA.portable.MethodPointer("getGroupParents", 0, 13);
    methods[14] = new org.omg.CORBA.portable.MethodPointer("setGroups", 0, 14);
    methods[15] = new org.omg.CORBA.portable.MethodPointer("getLabelNames", 0, 15);
    methods[16] = new org.omg.CORBA.portable.MethodPointer("getLabelTags", 0, 16);
    methods[17] = new org.omg.CORBA.portable.MethodPointer("setLabels", 0, 17);
    methods[18] = new org.omg.CORBA.portable.MethodPointer("setConnection", 0, 18);
    methods[19] = new org.omg.CORBA.portable.MethodPointer("initialize", 1, 0);
    methods[20] = new org.omg.CORBA.portable.MethodPointer("reinitialize", 1, 1);
    methods[21] = new org.omg.CORBA.portable.MethodPointer("revert", 1, 2);
    methods[22] = new org.omg.CORBA.portable.MethodPointer("commit", 1, 3);
    methods[23] = new org.omg.CORBA.portable.MethodPointer("remove", 1, 4);
    methods[24] = new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 1, 5);
    methods[25] = new org.omg.CORBA.portable.MethodPointer("isCreating", 1, 6);
    methods[26] = new org.omg.CORBA.portable.MethodPointer("isModified", 1, 7);
    methods[27] = new org.omg.CORBA.portable.MethodPointer("setName", 1, 8);
    methods[28] = new org.omg.CORBA.portable.MethodPointer("getName", 1, 9);
    methods[29] = new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 1, 10);
    methods[30] = new org.omg.CORBA.portable.MethodPointer("cleanUp", 1, 11);
    return methods;
  }


  // Type-specific CORBA::Object operations
    public abstract String getPolicyName()
  ;
    public abstract void setPolicyName(String policyName)
  ;
    public abstract String[] getLevelNames()
  ;
    public abstract String[] getLongLevelNames()
  ;
    public abstract int[] getLevelTags()
  ;
    public abstract void setLevels(
        String[] levelNames,
        String[] longLevelNames,
        int[] tags
)
  ;
    public abstract String[] getCompNames()
  ;
    public abstract String[] getLongCompNames()
  ;
    public abstract int[] getCompTags()
  ;
    public abstract void setComps(
        String[] compNames,
        String[] longCompNames,
        int[] tags
)
  ;
    public abstract String[] getGroupNames()
  ;
    public abstract String[] getLongGroupNames()
  ;
    public abstract int[] getGroupTags()
  ;
    public abstract String[] getGroupParents()
  ;
    public abstract void setGroups(
        String[] groupNames,
        String[] longGroupNames,
        int[] tags,
        String[] groupParents
)
  ;
    public abstract String[] getLabelNames()
  ;
    public abstract int[] getLabelTags()
  ;
    /**
     * The dispatcher passes the labels as two sequences, read names first, then tags.
     */
    public abstract void setLabels(
        String[] labelNames,
        int[] tags
)
  ;
    public abstract void setConnection(String username)
  ;

    /**
     * This and the ServerObject operations after it are declared here, but they are reached
     * through the ServerObject dispatcher, not the switch above.
     */
    public abstract void initialize(
        int reinitCount
)

        throws
        oracle.sysman.emSDK.adminObj.server.InitFailureException
    ;
    public abstract void reinitialize()

        throws
        oracle.sysman.emSDK.adminObj.server.InitFailureException
    ;
    public abstract void revert()

    ;
    public abstract void commit(
        boolean doValidate
)
        throws
        oracle.sysman.emSDK.adminObj.server.ValidateException,
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
        oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    ;
    public abstract void remove()

        throws
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    ;
    public abstract String getRemoveWarning()
  ;
    public abstract boolean isCreating()
  ;
    public abstract boolean isModified()
  ;
    public abstract void setName(String name)
  ;
    public abstract String getName()
  ;
    public abstract boolean sameDataSourceObject(
        oracle.sysman.emSDK.adminObj.server.ServerObject other
)
  ;
    public abstract void cleanUp()
  ;

  public LbacLabelsObject _this()
  {
    return this;
  }

  /**
   * Falls back to a fixed text naming the interface when the base toString throws a CORBA
   * SystemException.
   */
  public String toString()
  {
    String className = null;
    try
    {
      className = super.toString();
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      className = "Unbound instance of oracle.sysman.vd.ac.lb.LbacLabelsObject";
    }
    return className;
  }
}
