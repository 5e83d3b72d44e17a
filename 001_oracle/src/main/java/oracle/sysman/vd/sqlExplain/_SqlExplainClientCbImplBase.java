/*
 * Server-side dispatch base for the SqlExplain client callback object. Incoming requests arrive at
 * the instance _execute with a MethodPointer, which picks the interface by id and forwards to the
 * static _execute. That method unmarshals the arguments, calls one of the three abstract callbacks
 * a subclass implements, and marshals the reply. The numbering in _methods and the case labels in
 * the static switch must agree, since the method id taken from a pointer is the only link between
 * an operation name and its code. A callback that fails with SimpleRecoverableException has that
 * exception written into the reply instead of a result.
 */
package oracle.sysman.vd.sqlExplain;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper;
import oracle.sysman.vxx.VxxStringSeqHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Interface callbacks, specific for the SqlExplain VD service.
 */

public abstract class _SqlExplainClientCbImplBase extends Skeleton implements
		SqlExplainClientCb {
	// ----------------------------------------------------------
	// (Constructors)
	// ----------------------------------------------------------
	// :::Public:::
	public _SqlExplainClientCbImplBase() {
		super();
	}

	// ::::Protected:::::
	protected _SqlExplainClientCbImplBase(final String pRepositoryID) {
		super(pRepositoryID);
	}

	// ----------------------------------------------------------
	// Static Unmarshalling Utility
	// ----------------------------------------------------------
	public static boolean _execute(final SqlExplainClientCb pTarget, int pMethodID,
			final InputStream pInputStream, final OutputStream pOutputStream) {
		// Each case returns false after writing a normal result and true after writing a
		// SimpleRecoverableException in its place, so the caller can tell a user-exception reply
		// from a normal one.
		switch (pMethodID) {
		case 0: /* planTableCallback */
			try {
				// The policy enum travels as its integer value(); the stub turns it back with
				// PlanTablePolicy.from_int, so both ends must keep the same numbering.
				pOutputStream.write_long(pTarget.planTableCallback().value());
				return false;
			} catch (final SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		case 1: /* userQualifCallback */
			try {
				// The offered user names are read as a string sequence before the callback runs,
				// and the chosen name goes back as a wide string.
				final String zRet = pTarget.userQualifCallback(VxxStringSeqHelper
						.read(pInputStream));
				pOutputStream.write_wstring(zRet);
				return false;
			} catch (final SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		case 2: /* altLoginCallback */
			try {
				// The returned credentials are marshalled whole by VxxTargetCredentialsHelper,
				// matching how the stub reads them with the same helper.
				final VxxTargetCredentials zRet = pTarget.altLoginCallback();
				VxxTargetCredentialsHelper.write(pOutputStream, zRet);
				return false;
			} catch (final SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		}
		// Reached only for a method id outside 0 to 2, one with no entry in _methods; for example,
		// method id 3 falls through the switch and is rejected as a MARSHAL error.
		throw new MARSHAL();
	}

	// ----------------------------------------------------------
	// Skeleton Interface Methods-Related Implementation
	// ----------------------------------------------------------
	protected SqlExplainClientCb _wrapper = null;

	public boolean _execute(final MethodPointer pMethodPointer, final InputStream pInputStream,
			final OutputStream pOutputStream) {
		// Only interface id 0 exists, since every MethodPointer in _methods uses 0; the call goes
		// through _this(), which is this servant itself.
		switch (pMethodPointer.interface_id) {
		case 0: /* oracle::sysman::vd::sqlExplain::SqlExplainClientCb */
			return _execute(_this(), pMethodPointer.method_id, pInputStream,
					pOutputStream);
		}
		throw new MARSHAL();
	}

	/** "Reserved" method for System Usage */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Repository id returned by _ids; it must match the id the stub reports for the same
	 * interface.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vd/sqlExplain/SqlExplainClientCb:1.0"
	};

	/** Method References */
	public MethodPointer[] _methods() {
		// Each pointer pairs an operation name with interface id 0 and the method id that the
		// static _execute switches on; a new array is built on every call.
		return new MethodPointer[] {
			new MethodPointer("planTableCallback", 0, 0),
			new MethodPointer("userQualifCallback", 0, 1),
			new MethodPointer("altLoginCallback", 0, 2)
		};
	}

	/**
	 * Get a proper narrowed reference to this implementation of the interface.
	 */
	public SqlExplainClientCb _this() {
		return this;
	}

	/**
	 * Override toString() method, so that if an instance of this servant does not
	 * yet have a reference, Vbroker's ORB will be accessed and the exception
	 * caught
	 */
	public String toString() {
		// The catch names org.omg.CORBA.SystemException, the type imported in this file, not the
		// sqlPerf SystemException used by the other skeletons in this package.
		try {
			return super.toString();
		} catch (final SystemException ex) {
			return "Unbound instance of oracle.sysman.vd.sqlExplain.SqlExplainClientCb";
		}
	}

	// --------------------------------------------
	// Interface Methods
	// --------------------------------------------
	public abstract PlanTablePolicy planTableCallback() throws SimpleRecoverableException;

	/**
	 * An implementation that cannot pick a user throws SimpleRecoverableException, which the
	 * static _execute writes into the reply.
	 */
	public abstract String userQualifCallback(final String[] pAvailableUsers)
			throws SimpleRecoverableException;

	public abstract VxxTargetCredentials altLoginCallback()
			throws SimpleRecoverableException;
}
