/*
 * Server-side dispatch base for the session factory interface, which returns VdbCORBASession
 * objects for given credentials. The instance _execute forwards the method id and streams to the
 * static _execute. That method reads the OEM key, credentials and flag as each operation needs
 * them, calls the matching abstract factory method and writes the session to the output. Declared
 * Vdb exceptions from an operation are caught and written in place of the session, and the boolean
 * result tells the caller which of the two the reply holds.
 */
package oracle.sysman.vdb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VdbIDLSessionFactoryImplBase
	extends		Skeleton
	implements	VdbIDLSessionFactory
{
	protected VdbIDLSessionFactory	_wrapper = null;

	// Constructor
	public _VdbIDLSessionFactoryImplBase() {
	}

	protected _VdbIDLSessionFactoryImplBase(String regid) {
		super(regid);
	}

	/**
	 * Returns false when the output holds a session and true when it holds a caught exception. An
	 * unknown method id raises MARSHAL before anything is written.
	 */
	public static boolean _execute(
		VdbIDLSessionFactory	__target,
		int						__method,
		InputStream				__input,
		OutputStream			__output
	) {
		switch (__method) {
			case 0: // getValidSession(VxxOEMKey oemKey, VxxTargetCredentials req, boolean test)
				// Arguments are evaluated left to right, so the stream is read as oemKey, then
				// credentials, then the boolean. The request must be written in that same order.
				try {
					VdbCORBASessionHelper.write(
						__output,
						__target.getValidSession(
							VxxOEMKeyHelper.read(__input),
							VxxTargetCredentialsHelper.read(__input),
							__input.read_boolean()
						)
					);
				} catch (VdbSQLException a_VdbSQLException) {
					// The exception replaces the session in the reply, so the caller must check
					// the return value before decoding the output as a result.
					VdbSQLExceptionHelper.write(__output, a_VdbSQLException);
					return true;
				} catch (VdbLostConnectionException a_VdbLostConnectionException) {
					VdbLostConnectionExceptionHelper.write(__output, a_VdbLostConnectionException);
					return true;
				} catch (VdbNotEnoughPrivilegeException a_VdbNotEnoughPrivilegeException) {
					// Only getValidSession declares VdbNotEnoughPrivilegeException, so only this
					// case catches it.
					VdbNotEnoughPrivilegeExceptionHelper.write(__output, a_VdbNotEnoughPrivilegeException);
					return true;
				}
				return false;

			// Cases 1 to 5 follow the pattern of case 0 but catch only VdbSQLException and
			// VdbLostConnectionException. Any other exception from the target leaves _execute
			// without being written to the output.
			case 1: // getSession(VxxTargetCredentials req)
				try {
					VdbCORBASessionHelper.write(
						__output,
						__target.getSession(VxxTargetCredentialsHelper.read(__input))
					);
				} catch (VdbSQLException a_VdbSQLException) {
					VdbSQLExceptionHelper.write(__output, a_VdbSQLException);
					return true;
				} catch (VdbLostConnectionException a_VdbLostConnectionException) {
					VdbLostConnectionExceptionHelper.write(__output, a_VdbLostConnectionException);
					return true;
				}
				return false;

			case 2: // getManagedSession(VxxOEMKey oemKey, VxxTargetCredentials req)
				try {
					VdbCORBASessionHelper.write(
						__output,
						__target.getManagedSession(
							VxxOEMKeyHelper.read(__input),
							VxxTargetCredentialsHelper.read(__input)
						)
					);
				} catch (VdbSQLException a_VdbSQLException) {
					VdbSQLExceptionHelper.write(__output, a_VdbSQLException);
					return true;
				} catch (VdbLostConnectionException a_VdbLostConnectionException) {
					VdbLostConnectionExceptionHelper.write(__output, a_VdbLostConnectionException);
					return true;
				}
				return false;

			case 3: // getSessionDisconnected(VxxOEMKey oemKey, VxxTargetCredentials req)
				try {
					VdbCORBASessionHelper.write(
						__output,
						__target.getSessionDisconnected(
							VxxOEMKeyHelper.read(__input),
							VxxTargetCredentialsHelper.read(__input)
						)
					);
				} catch (VdbSQLException a_VdbSQLException) {
					VdbSQLExceptionHelper.write(__output, a_VdbSQLException);
					return true;
				} catch (VdbLostConnectionException a_VdbLostConnectionException) {
					VdbLostConnectionExceptionHelper.write(__output, a_VdbLostConnectionException);
					return true;
				}
				return false;

			case 4: // getPrivateSession(VxxTargetCredentials req)
				try {
					VdbCORBASessionHelper.write(
						__output,
						__target.getPrivateSession(VxxTargetCredentialsHelper.read(__input))
					);
				} catch (VdbSQLException a_VdbSQLException) {
					VdbSQLExceptionHelper.write(__output, a_VdbSQLException);
					return true;
				} catch (VdbLostConnectionException a_VdbLostConnectionException) {
					VdbLostConnectionExceptionHelper.write(__output, a_VdbLostConnectionException);
					return true;
				}
				return false;

			case 5: // getPrivateSessionDisconnected(VxxTargetCredentials req)
				try {
					VdbCORBASessionHelper.write(
						__output,
						__target.getPrivateSessionDisconnected(VxxTargetCredentialsHelper.read(__input))
					);
				} catch (VdbSQLException a_VdbSQLException) {
					VdbSQLExceptionHelper.write(__output, a_VdbSQLException);
					return true;
				} catch (VdbLostConnectionException a_VdbLostConnectionException) {
					VdbLostConnectionExceptionHelper.write(__output, a_VdbLostConnectionException);
					return true;
				}
				return false;

			default:
				throw new MARSHAL();
		}
	}

	/** Dispatch call on skeleton.
	 */
	public boolean _execute(
		MethodPointer			__mptr,
		InputStream				__input,
		OutputStream			__output
	) {
		// Only interface id 0 is known; any other id is rejected with MARSHAL.
		switch (__mptr.interface_id) {
			case 0: // oracle.sysman.vdb.VdbIDLSessionFactory
				return _execute(
					_this(),
					__mptr.method_id,
					__input,
					__output
				);

			default:
				throw new MARSHAL();
		}
	}

	public String[] _ids() {
		return __ids;
	}

	/**
	 * The only repository id reported by _ids. _ids returns this shared static array itself.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vdb/VdbIDLSessionFactory:1.0"
	};

	/**
	 * Return the methods available in this object
	 */
	public MethodPointer[] _methods() {
		// The third argument of each entry must equal its case label in the static switch. For
		// example, getManagedSession is id 2, whose case reads a key and then credentials;
		// changing one side alone sends calls to the wrong factory method.
		return new MethodPointer[] {
			new MethodPointer("getValidSession", 0, 0),
			new MethodPointer("getSession", 0, 1),
			new MethodPointer("getManagedSession", 0, 2),
			new MethodPointer("getSessionDisconnected", 0, 3),
			new MethodPointer("getPrivateSession", 0, 4),
			new MethodPointer("getPrivateSessionDisconnected", 0, 5)
		};
	}

	// operations of oracle.sysman.vdb.VdbIDLSessionFactory, implemented by subclasses
	public abstract VdbCORBASession getValidSession(VxxOEMKey oemKey, VxxTargetCredentials req, boolean test)
		throws VdbSQLException,
			VdbLostConnectionException,
			VdbNotEnoughPrivilegeException;

	public abstract VdbCORBASession getSession(VxxTargetCredentials req)
		throws VdbSQLException,
			VdbLostConnectionException;

	public abstract VdbCORBASession getManagedSession(VxxOEMKey oemKey, VxxTargetCredentials req)
		throws VdbSQLException,
			VdbLostConnectionException;

	public abstract VdbCORBASession getSessionDisconnected(VxxOEMKey oemKey, VxxTargetCredentials req)
		throws VdbSQLException,
			VdbLostConnectionException;

	public abstract VdbCORBASession getPrivateSession(VxxTargetCredentials req)
		throws VdbSQLException,
			VdbLostConnectionException;

	public abstract VdbCORBASession getPrivateSessionDisconnected(VxxTargetCredentials req)
		throws VdbSQLException,
			VdbLostConnectionException;

	// Type-specific CORBA::Object operations
	public VdbIDLSessionFactory _this() {
		// Returns the skeleton itself, which the instance _execute passes as the dispatch target.
		return this;
	}

	public String toString() {
		try {
			// If the superclass throws a CORBA SystemException, the fixed unbound-instance text is
			// returned instead.
			return super.toString();
		} catch (SystemException e) {
			return "Unbound instance of oracle.sysman.vdb.VdbIDLSessionFactory";
		}
	}
}
