/*
 * Server-side CORBA skeleton for LbacUserObject. _execute routes a request by interface id either
 * to the static dispatcher here, for 40 user operations with method ids 0 to 39, or to
 * _ServerObjectImplBase, for 12 ServerObject operations with ids 0 to 11. Each dispatcher case
 * reads its arguments from the request stream in parameter order, calls the abstract servant
 * method and writes any result to the reply stream. Single strings and booleans use the stream's
 * own calls, and arrays go through StringseqHelper and BooleanseqHelper. Method ids are numbered
 * per class: getPolicyName is id 0 here but id 4 in the table object skeleton.
 */
package oracle.sysman.vd.ac.lb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * The class only marshals requests. A concrete subclass implements both the user operations and
 * the ServerObject operations.
 */
public abstract class _LbacUserObjectImplBase extends Skeleton implements LbacUserObject {
    
    protected LbacUserObject _wrapper = null;
    
    // Constructors
    protected _LbacUserObjectImplBase(String name) {
       	super(name);
    }

    public _LbacUserObjectImplBase() {
       	super();
    }

    /**
     * Returns the object itself, so both dispatch paths call operations on this same servant.
     */
    public LbacUserObject _this() {
        return this;
    }

    /**
     * The own interface comes first and ServerObject second, matching interface ids 0 and 1 in
     * _execute and _methods.
     */
    private static String[] __ids = {
            "IDL:oracle/sysman/vd/ac/lb/LbacUserObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" 
		};

    public String[] _ids() {
        return __ids;
    }

    /**
     * Returns whatever the selected dispatcher returns. Example: the pointer for setName carries
     * interface id 1 and method id 8, so it is handed to _ServerObjectImplBase._execute with
     * method id 8.
     */
    public boolean _execute(
    		org.omg.CORBA.portable.MethodPointer mp,
            org.omg.CORBA.portable.InputStream is,
            org.omg.CORBA.portable.OutputStream os) {

        switch (mp.interface_id) {

            case 0:
                return _execute(this._this(), mp.method_id, is, os);

            case 1:
                return _ServerObjectImplBase._execute(this._this(), mp.method_id, is, os);

            default:

                // Any interface id other than 0 or 1 fails the request with MARSHAL.
                throw new org.omg.CORBA.MARSHAL();

        }

    }


    //
    // Method name, interface id, method id
    //
    public MethodPointer[] _methods() {
        // Each entry's method id must equal a case label in the static _execute. For example,
        // getCompartmentsWrite is 13 both here and in the switch. Method ids restart at 0 for the
        // ServerObject entries, so getPolicyName and initialize share id 0 and differ only by
        // interface id.
        return new MethodPointer[] {

            new MethodPointer("getPolicyName",0 , 0),
            new MethodPointer("setPolicyName", 0, 1),
            new MethodPointer("getUserName", 0, 2),
            new MethodPointer("setUserName", 0, 3),
            new MethodPointer("getLevels", 0, 4),
            new MethodPointer("getAllLevels", 0, 5),
            new MethodPointer("convShortToLongLevel", 0, 6),
            new MethodPointer("getLongLevels", 0, 7),
            new MethodPointer("setLevels", 0, 8),
            new MethodPointer("getCompartments", 0, 9),
            new MethodPointer("getAllCompartments", 0, 10),
            new MethodPointer("convShortToLongComp", 0 ,11),
            new MethodPointer("getLongCompartments", 0, 12),
            new MethodPointer("getCompartmentsWrite", 0, 13),
            new MethodPointer("getCompartmentsDef", 0, 14),
            new MethodPointer("getCompartmentsRow", 0, 15),
            new MethodPointer("setCompartments", 0, 16),
            new MethodPointer("getGroups", 0 ,17),
            new MethodPointer("getAllGroups", 0, 18),
            new MethodPointer("convShortToLongGroup",0 , 19),
            new MethodPointer("getLongGroups", 0, 20),
            new MethodPointer("setGroups", 0, 21),
            new MethodPointer("getGroupsWrite", 0, 22),
            new MethodPointer("getGroupsDef", 0, 23),
            new MethodPointer("getGroupsRow", 0 ,24),
            new MethodPointer("getGroupParents", 0 ,25),
            new MethodPointer("getGroupParent", 0, 26),
            new MethodPointer("getMaxReadLabel", 0, 27),
            new MethodPointer("getMaxWriteLabel", 0, 28),
            new MethodPointer("getMinWriteLabel", 0, 29),
            new MethodPointer("getDefReadLabel", 0, 30),
            new MethodPointer("getDefWriteLabel", 0, 31),
            new MethodPointer("getDefRowLabel", 0 ,32),
            new MethodPointer("getPrivileges", 0, 33),
            new MethodPointer("setPrivileges", 0, 34),
            new MethodPointer("isAuditEnabled", 0, 35),
            new MethodPointer("setAuditStatus", 0, 36),
            new MethodPointer("getAuditOptions", 0, 37),
            new MethodPointer("setAuditOptions", 0, 38),
            new MethodPointer("setConnection", 0, 39),

			// starting ServerObject methods
			new MethodPointer("initialize", 1, 0),
			new MethodPointer("reinitialize", 1, 1),
			new MethodPointer("revert", 1, 2),
			new MethodPointer("commit", 1, 3),
			new MethodPointer("remove", 1, 4),
			new MethodPointer("getRemoveWarning", 1, 5),
			new MethodPointer("isCreating", 1, 6),
			new MethodPointer("isModified", 1, 7),
			new MethodPointer("setName", 1, 8),
			new MethodPointer("getName", 1, 9),
			new MethodPointer("sameDataSourceObject", 1, 10),
			new MethodPointer("cleanUp", 1, 11)

	    };
    }
    
    /**
     * Every case returns false, because none of these operations declares an exception. Getters
     * write exactly one value to _r, setters write nothing, and the conversion and lookup cases
     * read one string and then write one string.
     */
    public static boolean _execute(LbacUserObject _servant, int _methodid, InputStream _s, OutputStream _r){
    	
        switch (_methodid) {
            case 0: // getPolicyName
        	    String _result0;
        	    _result0 = _servant.getPolicyName();
        	    _r.write_string(_result0);
        	    return false;
        	case 1: // setPolicyName
        	    String _arg1_1;
        	    _arg1_1 = _s.read_string();
        	    _servant.setPolicyName(_arg1_1);
                return false;
        	case 2: // getUserName
        	    String _result2;
        	    _result2 = _servant.getUserName();
        	    _r.write_string(_result2);
        	    return false;
        	case 3: // setUserName
        	    String _arg3_1;
        	    _arg3_1 = _s.read_string();
        	    _servant.setUserName(_arg3_1);
        	    return false;
        	case 4: // getLevels
        	    String[] _result4;
        	    // Example of an array result: getLevels returns String[], which StringseqHelper
        	    // writes as a string sequence. Single-value getters use write_string instead.
        	    _result4 = _servant.getLevels();
        	    StringseqHelper.write(_r, _result4);
        	    return false;
        	case 5: // getAllLevels
        	    String[] _result5;
        	    _result5 = _servant.getAllLevels();
        	    StringseqHelper.write(_r, _result5);
        	    return false;
        	case 6: // convShortToLongLevel
        	    String _result6;
        	    String _arg6_1;
        	    // The argument is read before the call because the servant needs it. The cases
        	    // with ids 11, 19, 26 and 37 follow the same pattern of one string in and one
        	    // string out.
        	    _arg6_1 = _s.read_string();
        	    _result6 = _servant.convShortToLongLevel(_arg6_1);
        	    _r.write_string(_result6);
        	    return false;
        	case 7: // getLongLevels
        	    String[] _result7;
        	    _result7 = _servant.getLongLevels();
        	    StringseqHelper.write(_r, _result7);
        	    return false;
        	case 8: // setLevels
        		String[] _arg8_1;
			    // The incoming level list is read as a string sequence with StringseqHelper.read,
			    // which mirrors the write used by getLevels.
			    _arg8_1 = StringseqHelper.read(_s);
			    _servant.setLevels(_arg8_1);
			    return false;
        	case 9: // getCompartments
        	    String[] _result9;
        	    _result9 = _servant.getCompartments();
        	    StringseqHelper.write(_r, _result9);
        	    return false;
        	case 10: // getAllCompartments
        	    String[] _result10;
        	    _result10 = _servant.getAllCompartments();
        	    StringseqHelper.write(_r, _result10);
        	    return false;
        	case 11: // convShortToLongComp
        	    String _result11;
        	    String _arg11_1;
        	    _arg11_1 = _s.read_string();
        	    _result11 = _servant.convShortToLongComp(_arg11_1);
        	    _r.write_string(_result11);
        	    return false;
        	case 12: // getLongCompartments
        	    String[] _result12;
        	    _result12 = _servant.getLongCompartments();
        	    StringseqHelper.write(_r, _result12);
        	    return false;
        	case 13: // getCompartmentsWrite
        	    boolean[] _result13;
        	    // Ids 13 to 15 return boolean arrays, written as boolean sequences with
        	    // BooleanseqHelper.
        	    _result13 = _servant.getCompartmentsWrite();
        	    BooleanseqHelper.write(_r, _result13);
        	    return false;
        	case 14: // getCompartmentsDef
        	    boolean[] _result14;
        	    _result14 = _servant.getCompartmentsDef();
        	    BooleanseqHelper.write(_r,_result14);
        	    return false;
        	case 15: // getCompartmentsRow
        	    boolean[] _result15;
        	    _result15 = _servant.getCompartmentsRow();
        	    BooleanseqHelper.write(_r,_result15);
        	    return false;
        	case 16: // setCompartments
        	    String[] _arg16_1;
        	    boolean[] _arg16_2;
        	    boolean[] _arg16_3;
        	    boolean[] _arg16_4;
        	    // Four sequences are read in the order the client wrote them: the names, then
        	    // three boolean arrays passed as the write, read and def parameters. The three
        	    // flag arrays share one type, so swapping two reads would compile but hand a flag
        	    // array to the wrong parameter.
        	    _arg16_1 = StringseqHelper.read(_s);
        	    _arg16_2 = BooleanseqHelper.read(_s);
        	    _arg16_3 = BooleanseqHelper.read(_s);
        	    _arg16_4 = BooleanseqHelper.read(_s);
        	    _servant.setCompartments(_arg16_1,_arg16_2,_arg16_3,_arg16_4);
        	    return false;
        	case 17: // getGroups
        	    String[] _result17;
        	    _result17 = _servant.getGroups();
        	    StringseqHelper.write(_r,_result17);
        	    return false;
        	case 18: // getAllGroups
        	    String[] _result18;
        	    _result18 = _servant.getAllGroups();
        	    StringseqHelper.write(_r,_result18);
        	    return false;
        	case 19: // convShortToLongGroup
        	    String _result19;
        	    String _arg19_1;
        	    _arg19_1 = _s.read_string();
        	    _result19 = _servant.convShortToLongGroup(_arg19_1);
        	    _r.write_string(_result19);
        	    return false;
        	case 20: // getLongGroups
        	    String[] _result20;
        	    _result20 = _servant.getLongGroups();
        	    StringseqHelper.write(_r,_result20);
        	    return false;
        	case 21: // setGroups
        	    String[] _arg21_1;
      	        boolean[] _arg21_2;
        	    boolean[] _arg21_3;
        	    boolean[] _arg21_4;
        	    // The same four-sequence layout and read order as setCompartments, with group
        	    // names in place of compartment names.
        	    _arg21_1 = StringseqHelper.read(_s);
        	    _arg21_2 = BooleanseqHelper.read(_s);
        	    _arg21_3 = BooleanseqHelper.read(_s);
        	    _arg21_4 = BooleanseqHelper.read(_s);
        	    _servant.setGroups(_arg21_1,_arg21_2,_arg21_3,_arg21_4);
        	    return false;	
        	case 22: // getGroupsWrite
        	    boolean[] _result22;
        	    _result22 = _servant.getGroupsWrite();
                BooleanseqHelper.write(_r,_result22);
        	    return false;
        	case 23: // getGroupsDef
        	    boolean[] _result23;
        	    _result23 = _servant.getGroupsDef();
                BooleanseqHelper.write(_r,_result23);
        	    return false;
        	case 24: // getGroupsRow
        	    boolean[] _result24;
        	    _result24 = _servant.getGroupsRow();
                BooleanseqHelper.write(_r,_result24);
        	    return false;
        	case 25: // getGroupParents
        	    String[] _result25;
        	    // getGroupParents takes no argument and returns an array. getGroupParent, two
        	    // cases below, reads one label and returns one string.
        	    _result25 = _servant.getGroupParents();
                StringseqHelper.write(_r,_result25);
        	    return false;
        	case 26: // getGroupParent
        	    String _result26;
        	    String _arg26_1;
        	    _arg26_1 = _s.read_string();
        	    _result26 = _servant.getGroupParent(_arg26_1);
                _r.write_string(_result26);
        	    return false;
        	case 27: // getMaxReadLabel
        	    String _result27;
        	    // Ids 27 to 32 each take no argument and write one label string.
        	    _result27 = _servant.getMaxReadLabel();
                _r.write_string(_result27);
        	    return false;
        	case 28: // getMaxWriteLabel
        	    String _result28;
        	    _result28 = _servant.getMaxWriteLabel();
                _r.write_string(_result28);
        	    return false;
        	case 29: // getMinWriteLabel
        	    String _result29;
        	    _result29 = _servant.getMinWriteLabel();
                _r.write_string(_result29);
        	    return false;
        	case 30: // getDefReadLabel
        	    String _result30;
        	    _result30 = _servant.getDefReadLabel();
                _r.write_string(_result30);
        	    return false;
        	case 31: // getDefWriteLabel
        	    String _result31;
        	    _result31 = _servant.getDefWriteLabel();
                _r.write_string(_result31);
        	    return false;
        	case 32: // getDefRowLabel
        	    String _result32;
        	    _result32 = _servant.getDefRowLabel();
                _r.write_string(_result32);
        	    return false;
        	case 33: // getPrivileges
        	    String _result33;
        	    // Privileges travel as one string in both directions, not as a sequence.
        	    _result33 = _servant.getPrivileges();
                _r.write_string(_result33);
        	    return false;
        	case 34: // setPrivileges
        	    String _arg34_1;
        	    _arg34_1 = _s.read_string();
                _servant.setPrivileges(_arg34_1);
        	    return false;
        	case 35: // isAuditEnabled
        	    boolean _result35;
        	    // Ids 35 and 36 are the only boolean operations here and use write_boolean and
        	    // read_boolean.
        	    _result35 = _servant.isAuditEnabled();
        	    _r.write_boolean(_result35);
        	    return false;
        	case 36: // setAuditStatus
        	    boolean _arg36_1;
        	    _arg36_1 = _s.read_boolean();
        	    _servant.setAuditStatus(_arg36_1);
                return false;
        	case 37: // getAuditOptions
        	    String _result37;
        	    String _arg37_1;
        	    // getAuditOptions reads one string argument before it returns its string result.
        	    _arg37_1 = _s.read_string();
        	    _result37 = _servant.getAuditOptions(_arg37_1);
                _r.write_string(_result37);
        	    return false;
        	case 38: // setAuditOptions
        	    String _arg38_1;
        	    String _arg38_2;
        	    // The two strings are read in parameter order, first the library name and then the
        	    // status string. Reordering the reads would swap the values passed to
        	    // setAuditOptions.
        	    _arg38_1 = _s.read_string();
        	    _arg38_2 = _s.read_string();
                _servant.setAuditOptions(_arg38_1,_arg38_2);
        	    return false;
        	case 39: // setConnection
        	    String _arg39_1;
        	    // setConnection has the last id, 39. A new user operation needs the next case
        	    // number here and the same id in _methods.
        	    _arg39_1 = _s.read_string();
        	    _servant.setConnection(_arg39_1);
                return false;
            default:
                // A method id outside 0 to 39 raises MARSHAL.
                throw new MARSHAL();
        }
    }
    
    
    // Type-specific CORBA::Object operations

    public String toString() {
        String _obj_str;

        // super.toString can throw a CORBA SystemException. When it does, a fixed text naming the
        // interface is returned, so that exception does not leave toString.
        try {
            _obj_str = super.toString();
        } catch (SystemException e) {
            _obj_str = "Unbound instance of oracle.sysman.vd.ac.lb.LbacUserObject";
        }

        return _obj_str;
    }
    
	/**
	 * These are the user operations that the static dispatcher calls by method id 0 to 39.
	 */
	abstract public String getPolicyName();
	
	abstract public void setPolicyName(java.lang.String policyName);
    
	abstract public String getUserName();
	
	abstract public void setUserName(java.lang.String userName);
	
	abstract public String[] getLevels();
	
	abstract public String[] getAllLevels();
	
	abstract public String convShortToLongLevel(java.lang.String label);
	
	abstract public String[] getLongLevels();
	
	abstract public void setLevels(java.lang.String[] levels);
	
	abstract public String[] getCompartments();
	
	abstract public String[] getAllCompartments();
	
	abstract public String convShortToLongComp(java.lang.String label);
	
	abstract public String[] getLongCompartments();
	
	abstract public boolean[] getCompartmentsWrite();
	
	abstract public boolean[] getCompartmentsDef();
	
	abstract public boolean[] getCompartmentsRow();
	
	/**
	 * The parameter order here must match the order of the four sequence reads in case 16.
	 */
	abstract public void setCompartments(java.lang.String[] listOfCompartments, boolean[] write, boolean[] read, boolean[] def);

	abstract public String[] getGroups();
	
	abstract public String[] getAllGroups();
	
	abstract public String convShortToLongGroup(java.lang.String label);

	abstract public String[] getLongGroups();
	
	/**
	 * The parameter order here must match the order of the four sequence reads in case 21.
	 */
	abstract public void setGroups(java.lang.String[] listOfGroups, boolean[] write, boolean[] read, boolean[] def);
	
	abstract public boolean[] getGroupsWrite();

	abstract public boolean[] getGroupsDef();
	
	abstract public boolean[] getGroupsRow();
	
	abstract public String[] getGroupParents();

	abstract public String getGroupParent(java.lang.String label);
	
	abstract public String getMaxReadLabel();

	abstract public String getMaxWriteLabel();
	
	abstract public String getMinWriteLabel();
	
	abstract public String getDefReadLabel();
	
	abstract public String getDefWriteLabel();
	
	abstract public String getDefRowLabel();

	abstract public String getPrivileges();
	
	abstract public void setPrivileges(java.lang.String privilegeString);
	
	abstract public boolean isAuditEnabled();
	
	abstract public void setAuditStatus(boolean enable);
	
	abstract public String getAuditOptions(java.lang.String libName);
	
	abstract public void setAuditOptions(java.lang.String libName, java.lang.String statusString);
	
	abstract public void setConnection(java.lang.String dummy);
	
    /* 
     * ServerObject methods
     */
    
	abstract public void initialize(int initLevel)
		throws InitFailureException;
	
	/**
	 * These ServerObject operations, including initialize above, are reached through
	 * _ServerObjectImplBase._execute with interface id 1, not through this class's switch.
	 */
	abstract public void reinitialize()
		throws InitFailureException;
	
	abstract public void revert();
	
	abstract public void commit(boolean validate)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	abstract public void remove()
		throws DataSourceUpdateException;

	abstract public String getRemoveWarning();
	
	abstract public boolean isCreating();
	
	abstract public boolean isModified();
	
	abstract public void setName(java.lang.String arg1);
	
	abstract public String getName();
	
	abstract public boolean sameDataSourceObject(ServerObject arg1);
	
	abstract public void cleanUp();
}
