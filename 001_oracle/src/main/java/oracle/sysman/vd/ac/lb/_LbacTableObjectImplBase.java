/*
 * Server-side CORBA skeleton for the LbacTableObject interface. An incoming request arrives as a
 * MethodPointer, and _execute routes it by interface id: id 0 goes to the static dispatcher in
 * this class for the 17 table operations, and id 1 goes to _ServerObjectImplBase for the 12
 * ServerObject operations. The chosen dispatcher case reads arguments from the request stream,
 * calls the abstract servant method and writes any result to the reply stream. A concrete subclass
 * supplies every abstract operation. Keep the (interface id, method id) pairs in _methods matched
 * to the switch cases, because those pairs are what the switches branch on.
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
 * The class does no table work itself; it only moves arguments and results between the CORBA
 * streams and the abstract methods that a subclass implements.
 */
public abstract class _LbacTableObjectImplBase
	extends Skeleton
	implements LbacTableObject {

	// Constructors
	protected _LbacTableObjectImplBase(String name) {
		super(name);
	}

	public _LbacTableObjectImplBase() {
		super();
	}

	protected LbacTableObject _wrapper = null;

	/**
	 * Returns the object itself, so both dispatch paths in _execute call the operations on this
	 * same servant.
	 */
	public LbacTableObject _this() {
		return this;
	}

	/**
	 * Lists the own interface first and ServerObject second, the same order as interface ids 0 and
	 * 1 in _execute and _methods.
	 */
	private static String[] __ids =
		{
			"IDL:oracle/sysman/vd/ac/lb/LbacTableObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Returns whatever the chosen static dispatcher returns. For example, the pointer for commit
	 * carries interface id 1 and method id 3 in _methods, so it is handed to
	 * _ServerObjectImplBase._execute with method id 3.
	 */
	public boolean _execute(
		MethodPointer mp,
		InputStream is,
		OutputStream os) {

		switch (mp.interface_id) {

			case 0 :
				return _execute(this._this(), mp.method_id, is, os);

			case 1 :
				return _ServerObjectImplBase._execute(
					this._this(),
					mp.method_id,
					is,
					os);

			default :

				// Any interface id other than 0 or 1 fails the request with MARSHAL instead of
				// being ignored.
				throw new MARSHAL();

		}

	}

	//
	// Method name, interface id, method id
	//
	public MethodPointer[] _methods() {
		// Method ids restart at 0 for each interface. getTableName is (0, 0) and initialize is (1,
		// 0), so only the interface id tells them apart.
		return new MethodPointer[] {

			new MethodPointer("getTableName", 0, 0),
			new MethodPointer("setTableName", 0, 1),
			new MethodPointer("getSchemaName", 0, 2),
			new MethodPointer("setSchemaName", 0, 3),
			new MethodPointer("getPolicyName", 0, 4),
			new MethodPointer("setPolicyName", 0, 5),
			new MethodPointer("getLabelFunction", 0, 6),
			new MethodPointer("setLabelFunction", 0, 7),
			new MethodPointer("getPredicate", 0, 8),
			new MethodPointer("setPredicate", 0, 9),
			new MethodPointer("isColumnHidden", 0, 10),
			new MethodPointer("hideColumn", 0, 11),
			new MethodPointer("getOptions", 0, 12),
			new MethodPointer("setOptions", 0, 13),
			new MethodPointer("getPolicyStatus", 0, 14),
			new MethodPointer("setPolicyStatus", 0, 15),
			new MethodPointer("setConnection", 0, 16),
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
			new MethodPointer("cleanUp", 1, 11)};
	}


	/**
	 * Takes the servant as a parameter rather than using this, so _execute can pass _this(). Each
	 * getter case writes its result to _r. Each setter case reads its argument from _s and writes
	 * nothing back. Every case returns false, because none of these operations declares an
	 * exception.
	 */
	public static boolean _execute(
		LbacTableObject _servant,
		int _methodid,
		InputStream _s,
		OutputStream _r) {

		switch (_methodid) {
			// Example: method id 0 writes the table name with write_string, and method id 1 reads
			// one string and passes it to setTableName.
			case 0 : // getTableName
				String _result0;
				_result0 = _servant.getTableName();
				_r.write_string(_result0);
				return false;
			case 1 : // setTableName
				String _arg1_1;
				_arg1_1 = _s.read_string();
				_servant.setTableName(_arg1_1);
				return false;
			case 2 : // getSchemaName
				String _result2;
				_result2 = _servant.getSchemaName();
				_r.write_string(_result2);
				return false;
			case 3 : // setSchemaName
				String _arg3_1;
				_arg3_1 = _s.read_string();
				_servant.setSchemaName(_arg3_1);
				return false;
			case 4 : // getPolicyName
				String _result4;
				_result4 = _servant.getPolicyName();
				_r.write_string(_result4);
				return false;
			case 5 : // setPolicyName
				String _arg5_1;
				_arg5_1 = _s.read_string();
				_servant.setPolicyName(_arg5_1);
				return false;
			case 6 : // getLabelFunction
				String _result6;
				_result6 = _servant.getLabelFunction();
				_r.write_string(_result6);
				return false;
			case 7 : // setLabelFunction
				String _arg7_1;
				_arg7_1 = _s.read_string();
				_servant.setLabelFunction(_arg7_1);
				return false;
			case 8 : // getPredicate
				String _result8;
				_result8 = _servant.getPredicate();
				_r.write_string(_result8);
				return false;
			case 9 : // setPredicate
				String _arg9_1;
				_arg9_1 = _s.read_string();
				_servant.setPredicate(_arg9_1);
				return false;
			// The boolean operations use read_boolean and write_boolean. The stream call must
			// match the declared parameter or result type of each operation.
			case 10 : // isColumnHidden
				boolean _result10;
				_result10 = _servant.isColumnHidden();
				_r.write_boolean(_result10);
				return false;
			case 11 : // hideColumn
				boolean _arg11_1;
				_arg11_1 = _s.read_boolean();
				_servant.hideColumn(_arg11_1);
				return false;
			case 12 : // getOptions
				String _result12;
				_result12 = _servant.getOptions();
				_r.write_string(_result12);
				return false;
			case 13 : // setOptions
				String _arg13_1;
				_arg13_1 = _s.read_string();
				_servant.setOptions(_arg13_1);
				return false;
			case 14 : // getPolicyStatus
				boolean _result14;
				_result14 = _servant.getPolicyStatus();
				_r.write_boolean(_result14);
				return false;
			case 15 : // setPolicyStatus
				boolean _arg15_1;
				_arg15_1 = _s.read_boolean();
				_servant.setPolicyStatus(_arg15_1);
				return false;
			// setConnection has the last id, 16. A new table operation needs the next case number
			// here and the same id in _methods.
			case 16 : // setConnection
				String _arg16_1;
				_arg16_1 = _s.read_string();
				_servant.setConnection(_arg16_1);
				return false;
			default :
				// A method id outside 0 to 16 raises MARSHAL.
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
		}
		catch (SystemException e) {
			_obj_str = "Unbound instance of oracle.sysman.vd.ac.lb.LbacTableObject";
		}

		return _obj_str;
	}

	/**
	 * These are the table operations that the static dispatcher calls by method id.
	 */
	abstract public String getTableName();

	abstract public void setTableName(java.lang.String tableName);

	abstract public java.lang.String getSchemaName();

	abstract public void setSchemaName(java.lang.String schemaName);

	abstract public java.lang.String getPolicyName();

	abstract public void setPolicyName(java.lang.String policyName);

	abstract public java.lang.String getLabelFunction();

	abstract public void setLabelFunction(java.lang.String labelFunction);

	abstract public java.lang.String getPredicate();

	abstract public void setPredicate(java.lang.String predicate);

	abstract public boolean isColumnHidden();

	abstract public void hideColumn(boolean set);

	abstract public java.lang.String getOptions();

	abstract public void setOptions(java.lang.String options);

	abstract public boolean getPolicyStatus();

	abstract public void setPolicyStatus(boolean enable);

	abstract public void setConnection(java.lang.String dummy);

	/**
	 * The ServerObject operations from here on are reached through _ServerObjectImplBase._execute
	 * with interface id 1, not through the switch in this class.
	 */
	abstract public void initialize(int initLevel)
    throws InitFailureException;

	abstract public void reinitialize()
		throws InitFailureException;

	abstract public void revert();

	abstract public void commit(boolean validate)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	abstract public void remove()
		throws DataSourceUpdateException;

	abstract public java.lang.String getRemoveWarning();

	abstract public boolean isCreating();

	abstract public boolean isModified();

	abstract public void setName(java.lang.String arg1);

	abstract public java.lang.String getName();

	abstract public boolean sameDataSourceObject(ServerObject arg1);

	abstract public void cleanUp();
}
