/*
 * Dispatch base for the per-client service handle. Requests arrive at the instance _execute, go by
 * interface id 0 to the static _execute, and are decoded there into calls on the abstract
 * operations and attribute accessors that a subclass implements. Ids 0 to 7 are the explain
 * operations and getTooltips, which may fail with SimpleRecoverableException or the sqlPerf
 * SystemException; either one is written into the reply. Ids 8 to 27 are setter and getter pairs
 * for attributes such as sqlText, credentials and planTableValidationPolicy, and id 28 reads
 * explainPlan. The names and ids in _methods must match the switch cases one for one.
 */
package oracle.sysman.vd.sqlExplain;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.SystemExceptionHelper;
import oracle.sysman.vc.sqlPerf.XPlanDetailsHelper;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContentHelper;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.longSeqHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Skeleton for the SqlExplain service handle: unmarshals incoming requests and
 * dispatches them to the implementation.
 */

public abstract class _SqlExplainServiceHandleImplBase extends Skeleton
		implements SqlExplainServiceHandle {
	// ----------------------------------------------------------
	// (Constructors)
	// ----------------------------------------------------------
	// ::::Public:::::
	public _SqlExplainServiceHandleImplBase() {
		super();
	}

	// :::::Protected:::::
	protected _SqlExplainServiceHandleImplBase(final String pRepositoryID) {
		super(pRepositoryID);
	}

	// -------------------------------------------------------------------
	// Static Unmarshalling Utility
	// -------------------------------------------------------------------
	public static boolean _execute(SqlExplainServiceHandle pTarget, int pMethodID,
			InputStream pInputStream, OutputStream pOutputStream) {
		// Every operation case returns false after writing its result and true after writing an
		// exception; attribute cases have no try block because their accessors declare no checked
		// exceptions, so anything they throw propagates out of this method.
		switch (pMethodID) {
		case 0: /* explainSql */
			try {
				// explainSql takes no arguments, so nothing is read from the input stream; the
				// plan content goes back through SqlExplainPlanContentHelper, as in every explain
				// case.
				SqlExplainPlanContent zRet = pTarget.explainSql();
				SqlExplainPlanContentHelper.write(pOutputStream, zRet);
				return false;
			} catch (SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			} catch (oracle.sysman.vc.sqlPerf.SystemException ex) {
				SystemExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		case 1: /* explainGenericSql */
			try {
				// The single wide string read here becomes pSql.
				SqlExplainPlanContent zRet = pTarget.explainGenericSql(pInputStream
						.read_wstring());
				SqlExplainPlanContentHelper.write(pOutputStream, zRet);
				return false;
			} catch (SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			} catch (oracle.sysman.vc.sqlPerf.SystemException ex) {
				SystemExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		case 2: /* explainSharedSql */
			try {
				// Three wide strings are read left to right into pSqlId, pPhv and pFilter; case 3
				// reads the same layout for explainSpecificSql, so the two requests differ only by
				// method id.
				SqlExplainPlanContent zRet = pTarget.explainSharedSql(pInputStream
						.read_wstring(), pInputStream.read_wstring(), pInputStream
						.read_wstring());
				SqlExplainPlanContentHelper.write(pOutputStream, zRet);
				return false;
			} catch (SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			} catch (oracle.sysman.vc.sqlPerf.SystemException ex) {
				SystemExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		case 3: /* explainSpecificSql */
			try {
				SqlExplainPlanContent zRet = pTarget.explainSpecificSql(pInputStream
						.read_wstring(), pInputStream.read_wstring(), pInputStream
						.read_wstring());
				SqlExplainPlanContentHelper.write(pOutputStream, zRet);
				return false;
			} catch (SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			} catch (oracle.sysman.vc.sqlPerf.SystemException ex) {
				SystemExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		case 4: /* explainSessionCursorSql */
			try {
				// Four wide strings are read in order as pSid, pSerial, pSqlId and pPhv; the
				// session id and serial travel as strings, not longs.
				SqlExplainPlanContent zRet = pTarget.explainSessionCursorSql(pInputStream
						.read_wstring(), pInputStream.read_wstring(), pInputStream
						.read_wstring(), pInputStream.read_wstring());
				SqlExplainPlanContentHelper.write(pOutputStream, zRet);
				return false;
			} catch (SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			} catch (oracle.sysman.vc.sqlPerf.SystemException ex) {
				SystemExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		case 5: /* explainSpecificSqlId */
			try {
				// Mixed layout: a wide string, then a 32-bit CORBA long for pPlanHashVal, then
				// another wide string; changing the read order would misread the stream.
				SqlExplainPlanContent zRet = pTarget.explainSpecificSqlId(pInputStream
						.read_wstring(), pInputStream.read_long(),
						pInputStream.read_wstring());
				SqlExplainPlanContentHelper.write(pOutputStream, zRet);
				return false;
			} catch (SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			} catch (oracle.sysman.vc.sqlPerf.SystemException ex) {
				SystemExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		case 6: /* explainCursorSql */
			try {
				// Here the plan hash is a string and the child number is the trailing long, so the
				// layout is three wide strings followed by one long, unlike case 5.
				SqlExplainPlanContent zRet = pTarget.explainCursorSql(pInputStream
						.read_wstring(), pInputStream.read_wstring(), pInputStream
						.read_wstring(), pInputStream.read_long());
				SqlExplainPlanContentHelper.write(pOutputStream, zRet);
				return false;
			} catch (SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			} catch (oracle.sysman.vc.sqlPerf.SystemException ex) {
				SystemExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		case 7: /* getTooltips */
			try {
				// Step ids arrive as a sequence of longs that longSeqHelper decodes into an int
				// array, and the step details go back through XPlanDetailsHelper.
				XPlanStepDetail[] zRet = pTarget.getTooltips(longSeqHelper
						.read(pInputStream));
				XPlanDetailsHelper.write(pOutputStream, zRet);
				return false;
			} catch (SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			} catch (oracle.sysman.vc.sqlPerf.SystemException ex) {
				SystemExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		// Each setter reads one value, calls the accessor and writes nothing; each getter writes
		// one value and reads nothing, so from 8 to 27 even ids set and odd ids get.
		case 8: /* _set_sqlText */
			pTarget.sqlText(pInputStream.read_wstring());
			return false;
		case 9: /* _get_sqlText */
			pOutputStream.write_wstring(pTarget.sqlText());
			return false;
		case 10: /* _set_address */
			pTarget.address(pInputStream.read_wstring());
			return false;
		case 11: /* _get_address */
			pOutputStream.write_wstring(pTarget.address());
			return false;
		case 12: /* _set_hashValue */
			pTarget.hashValue(pInputStream.read_wstring());
			return false;
		case 13: /* _get_hashValue */
			pOutputStream.write_wstring(pTarget.hashValue());
			return false;
		case 14: /* _set_childNumber */
			// childNumber is a CORBA long, read and written as a 32-bit int, unlike the string
			// attributes around it.
			pTarget.childNumber(pInputStream.read_long());
			return false;
		case 15: /* _get_childNumber */
			pOutputStream.write_long(pTarget.childNumber());
			return false;
		case 16: /* _set_outlineCategory */
			pTarget.outlineCategory(pInputStream.read_wstring());
			return false;
		case 17: /* _get_outlineCategory */
			pOutputStream.write_wstring(pTarget.outlineCategory());
			return false;
		case 18: /* _set_credentials */
			// Credentials are decoded whole with VxxTargetCredentialsHelper, the same helper used
			// for credentials in the server and callback skeletons.
			pTarget.credentials(VxxTargetCredentialsHelper.read(pInputStream));
			return false;
		case 19: /* _get_credentials */
			VxxTargetCredentialsHelper.write(pOutputStream, pTarget.credentials());
			return false;
		case 20: /* _set_planTableValidationPolicy */
			// The policy travels as an int and is mapped back with PlanTablePolicy.from_int;
			// getter case 21 sends value(), so both directions rely on the same numbering.
			pTarget.planTableValidationPolicy(PlanTablePolicy.from_int(pInputStream
					.read_long()));
			return false;
		case 21: /* _get_planTableValidationPolicy */
			pOutputStream.write_long(pTarget.planTableValidationPolicy().value());
			return false;
		case 22: /* _set_allowSqlRewrite */
			pTarget.allowSqlRewrite(pInputStream.read_boolean());
			return false;
		case 23: /* _get_allowSqlRewrite */
			pOutputStream.write_boolean(pTarget.allowSqlRewrite());
			return false;
		case 24: /* _set_qualificationUser */
			pTarget.qualificationUser(pInputStream.read_wstring());
			return false;
		case 25: /* _get_qualificationUser */
			pOutputStream.write_wstring(pTarget.qualificationUser());
			return false;
		case 26: /* _set_qualificationUserId */
			pTarget.qualificationUserId(pInputStream.read_long());
			return false;
		case 27: /* _get_qualificationUserId */
			pOutputStream.write_long(pTarget.qualificationUserId());
			return false;
		// explainPlan has only a getter id, so it can be read but not set through this dispatch;
		// it takes the last id, 28, and needs no try block because it declares no checked
		// exceptions.
		case 28: /* _get_explainPlan */
			SqlExplainPlanContentHelper.write(pOutputStream, pTarget.explainPlan());
			return false;
		}
		// Any id outside 0 to 28 reaches this MARSHAL; for example, a request for method id 29.
		throw new MARSHAL();
	}

	// -------------------------------------------------------------------
	// Skeleton Interface Methods-Related Implementation
	// -------------------------------------------------------------------
	protected SqlExplainServiceHandle _wrapper = null;

	public boolean _execute(MethodPointer pMethodPointer, InputStream pInputStream,
			OutputStream pOutputStream) {
		// Only interface id 0 is known; the servant itself, through _this(), receives the decoded
		// call.
		switch (pMethodPointer.interface_id) {
		case 0: { /* oracle::sysman::vd::sqlExplain::SqlExplainServiceHandle */
			return _execute(_this(), pMethodPointer.method_id, pInputStream, pOutputStream);
		}
		}
		throw new MARSHAL();
	}

	/** "Reserved" method for System Usage */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Repository id that _ids returns for this handle type.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vd/sqlExplain/SqlExplainServiceHandle:1.0"
	};

	/** Method References */
	public MethodPointer[] _methods() {
		// Order and ids here mirror the switch: the eight operations take 0 to 7, then each
		// attribute takes a _set_ id followed by its _get_ id, and _get_explainPlan ends the list
		// at 28. Adding an attribute means adding both a pointer here and a case there with the
		// same id.
		return new MethodPointer[] {
				new MethodPointer("explainSql", 0, 0),
				new MethodPointer("explainGenericSql", 0, 1),
				new MethodPointer("explainSharedSql", 0, 2),
				new MethodPointer("explainSpecificSql", 0, 3),
				new MethodPointer("explainSessionCursorSql", 0, 4),
				new MethodPointer("explainSpecificSqlId", 0, 5),
				new MethodPointer("explainCursorSql", 0, 6),
				new MethodPointer("getTooltips", 0, 7),
				new MethodPointer("_set_sqlText", 0, 8),
				new MethodPointer("_get_sqlText", 0, 9),
				new MethodPointer("_set_address", 0, 10),
				new MethodPointer("_get_address", 0, 11),
				new MethodPointer("_set_hashValue", 0, 12),
				new MethodPointer("_get_hashValue", 0, 13),
				new MethodPointer("_set_childNumber", 0, 14),
				new MethodPointer("_get_childNumber", 0, 15),
				new MethodPointer("_set_outlineCategory", 0, 16),
				new MethodPointer("_get_outlineCategory", 0, 17),
				new MethodPointer("_set_credentials", 0, 18),
				new MethodPointer("_get_credentials", 0, 19),
				new MethodPointer("_set_planTableValidationPolicy", 0, 20),
				new MethodPointer("_get_planTableValidationPolicy", 0, 21),
				new MethodPointer("_set_allowSqlRewrite", 0, 22),
				new MethodPointer("_get_allowSqlRewrite", 0, 23),
				new MethodPointer("_set_qualificationUser", 0, 24),
				new MethodPointer("_get_qualificationUser", 0, 25),
				new MethodPointer("_set_qualificationUserId", 0, 26),
				new MethodPointer("_get_qualificationUserId", 0, 27),
				new MethodPointer("_get_explainPlan", 0, 28)
		};
	}

	/**
	 * Get a proper narrowed reference to this implementation of the interface.
	 */
	public SqlExplainServiceHandle _this() {
		return this;
	}

	/**
	 * Override toString() method, so that if an instance of this servant does not
	 * yet have a reference, Vbroker's ORB will be accessed and the exception
	 * caught
	 */
	public String toString() {
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException ex) {
			return "Unbound instance of oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle";
		}
	}

	/**
	 * Returns true; every string this handle exchanges is read or written as a wide string.
	 */
	public boolean _usesWChar() {
		return true;
	} // _usesWChar

	// --------------------------------------------
	// Interface Methods
	// --------------------------------------------
	public abstract SqlExplainPlanContent explainSql()
			throws SimpleRecoverableException, SystemException;

	/**
	 * pSql is the only value decoded for case 1, a single wide string.
	 */
	public abstract SqlExplainPlanContent explainGenericSql(String pSql)
			throws SimpleRecoverableException, SystemException;

	/**
	 * Shares its argument layout with explainSpecificSql: three strings decoded in order by case
	 * 2.
	 */
	public abstract SqlExplainPlanContent explainSharedSql(String pSqlId, String pPhv,
			String pFilter) throws SimpleRecoverableException, SystemException;

	public abstract SqlExplainPlanContent explainSpecificSql(String pSqlId,
			String pPhv, String pFilter) throws SimpleRecoverableException,
			SystemException;

	/**
	 * All four identifying values, including the session id and serial, arrive as strings decoded
	 * by case 4.
	 */
	public abstract SqlExplainPlanContent explainSessionCursorSql(String pSid,
			String pSerial, String pSqlId, String pPhv)
			throws SimpleRecoverableException, SystemException;

	/** Explain a given sql_id / plan_hash value combination */
	public abstract SqlExplainPlanContent explainSpecificSqlId(String pSqlId,
			int pPlanHashVal, String pStaticExplain)
			throws SimpleRecoverableException, SystemException;

	/** Explain a plan for the cursor identified by a source and a child number */
	public abstract SqlExplainPlanContent explainCursorSql(String pSqlId,
			String pSqlAddy, String pPlanHash, int pChildNumber)
			throws SimpleRecoverableException, SystemException;

	/**
	 * Get Tooltip data for the given plan step offsets
	 * 
	 * @param stepIds
	 *          Offsets of the requested tooltip steps
	 */
	public abstract XPlanStepDetail[] getTooltips(int[] stepIds)
			throws SimpleRecoverableException, SystemException;

	// --------------------------------------------
	// SQL to Explain, Access Variables, and Controls
	// --------------------------------------------
	/** Body of SQL to explain */
	public abstract String sqlText();

	/** Body of SQL to explain */
	public abstract void sqlText(String SqlText);

	/**
	 * address is carried as a wide string by set case 10 and get case 11.
	 */
	public abstract String address();

	public abstract void address(String address);

	/**
	 * hashValue is carried as a wide string by set case 12 and get case 13.
	 */
	public abstract String hashValue();

	public abstract void hashValue(String hashValue);

	/** Child number of the cursor to show */
	public abstract int childNumber();

	/** Child number of the cursor to show */
	public abstract void childNumber(int childNumber);

	/** Stored Outline Category */
	public abstract String outlineCategory();

	/** Stored Outline Category */
	public abstract void outlineCategory(String outlineCategory);

	// --------------------------------------------
	// Administrative Controls
	// --------------------------------------------
	/** Credentials for the target for SqlExplain */
	public abstract VxxTargetCredentials credentials();

	/** Credentials for the target for SqlExplain */
	public abstract void credentials(VxxTargetCredentials newVal);

	/** Plan table validation policy */
	public abstract PlanTablePolicy planTableValidationPolicy();

	/** Plan table validation policy */
	public abstract void planTableValidationPolicy(PlanTablePolicy newVal);

	/** Whether the SQL may be rewritten */
	public abstract boolean allowSqlRewrite();

	/** Whether the SQL may be rewritten */
	public abstract void allowSqlRewrite(boolean newVal);

	/**
	 * qualificationUser travels as a wide string in cases 24 and 25, while qualificationUserId
	 * below is a long in cases 26 and 27.
	 */
	public abstract String qualificationUser();

	public abstract void qualificationUser(String newVal);

	public abstract int qualificationUserId();

	public abstract void qualificationUserId(int qualificationUserId);

	// --------------------------------------------
	// Convenience Functions
	// --------------------------------------------
	public abstract SqlExplainPlanContent explainPlan();

}
