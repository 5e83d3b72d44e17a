/*
 * Dispatch base for the service entry point through which clients register. Each request reaches
 * the instance _execute, is routed by interface id 0 to the static _execute, and there its
 * arguments are unmarshalled and passed to registerClient or deregisterClient, which a subclass
 * implements. registerClient receives the client's callback reference, an OEM key, a preferred
 * target and its credentials, and returns a service handle reference; deregisterClient takes such
 * a handle. Failures go into the reply as SimpleRecoverableException or the sqlPerf
 * SystemException, and the ids in _methods must match the switch cases.
 */
package oracle.sysman.vd.sqlExplain;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.SystemExceptionHelper;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdn.VdnTargetItemHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client-orientated service factory
 */

public abstract class _SqlExplainServerImplBase extends Skeleton implements
		SqlExplainServer {
	// ----------------------------------------------------------
	// (Constructors)
	// ----------------------------------------------------------
	// ::::Public:::::
	public _SqlExplainServerImplBase() {
		super();
	}

	// :::::Protected:::::
	protected _SqlExplainServerImplBase(final String pRepositoryID) {
		super(pRepositoryID);
	}

	// -------------------------------------------------------------------
	// Static Unmarshalling Utility
	// -------------------------------------------------------------------
	public static boolean _execute(SqlExplainServer pTarget, int pMethodID,
			InputStream pInputStream, OutputStream pOutputStream) {
		// Arguments are read in the order Java evaluates them, left to right, so the stream must
		// hold callback, OEM key, target item and credentials in exactly that sequence; true is
		// returned whenever an exception rather than a result was written.
		switch (pMethodID) {
		case 0: /* registerClient */
			try {
				SqlExplainServiceHandle zRet = pTarget.registerClient(
						SqlExplainClientCbHelper.read(pInputStream),
						VxxOEMKeyHelper.read(pInputStream), VdnTargetItemHelper
								.read(pInputStream), VxxTargetCredentialsHelper
								.read(pInputStream));
				SqlExplainServiceHandleHelper.write(pOutputStream, zRet);
				return false;
			} catch (SimpleRecoverableException ex) {
				SimpleRecoverableExceptionHelper.write(pOutputStream, ex);
				return true;
			} catch (oracle.sysman.vc.sqlPerf.SystemException ex) {
				// The sqlPerf SystemException is the one caught here, spelled out in full in the
				// catch, and is distinct from the CORBA SystemException handled in toString.
				SystemExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		case 1: /* deregisterClient */
			try {
				// deregisterClient returns nothing, so a successful call writes no reply data and
				// only a SystemException can produce an exception reply.
				pTarget.deregisterClient(SqlExplainServiceHandleHelper
						.read(pInputStream));
				return false;
			} catch (oracle.sysman.vc.sqlPerf.SystemException ex) {
				SystemExceptionHelper.write(pOutputStream, ex);
				return true;
			}
		}
		// Method ids other than 0 and 1 have no case and are rejected as MARSHAL.
		throw new MARSHAL();
	}

	// -------------------------------------------------------------------
	// Skeleton Interface Methods-Related Implementation
	// -------------------------------------------------------------------
	protected SqlExplainServer _wrapper = null;

	public boolean _execute(MethodPointer pMethodPointer, InputStream pInputStream,
			OutputStream pOutputStream) {
		// The single interface id 0 matches every pointer in _methods; any other interface id is a
		// MARSHAL error.
		switch (pMethodPointer.interface_id) {
		case 0: { /* oracle::sysman::vd::sqlExplain::SqlExplainServer */
			return _execute(_this(), pMethodPointer.method_id, pInputStream, pOutputStream);
		}
		}
		throw new MARSHAL();
	}

	/** "Reserved" method for System Usage */
	public String[] _ids() {
		return __ids;
	}

	private static String[] __ids = {
		"IDL:oracle/sysman/vd/sqlExplain/SqlExplainServer:1.0"
	};

	/** Method References */
	public MethodPointer[] _methods() {
		// Names and ids here must stay in step with the cases of the static _execute:
		// registerClient is 0 and deregisterClient is 1.
		return new MethodPointer[] {
				new MethodPointer("registerClient", 0, 0),
				new MethodPointer("deregisterClient", 0, 1)
		};
	}

	/**
	 * Get a proper narrowed reference to this implementation of the interface.
	 */
	public SqlExplainServer _this() {
		return this;
	}

	/**
	 * Override toString() method, so that if an instance of this servant does not
	 * yet have a reference, Vbroker's ORB will be accessed and the exception
	 * caught
	 */
	public String toString() {
		// Catches the CORBA SystemException by its full name because the short name refers to the
		// sqlPerf exception in this file; an unbound servant yields the fixed text.
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException ex) {
			return "Unbound instance of oracle.sysman.vd.sqlExplain.SqlExplainServer";
		}
	}

	// --------------------------------------------
	// Interface Methods
	// --------------------------------------------
	public abstract SqlExplainServiceHandle registerClient(
			SqlExplainClientCb pClientCallback, VxxOEMKey pOEMKey,
			VdnTargetItem pPreferredTarget, VxxTargetCredentials pPreferredTargetCredentials)
			throws SimpleRecoverableException, SystemException;

	/**
	 * pHandle is unmarshalled with SqlExplainServiceHandleHelper before the call; a
	 * SystemException thrown here becomes the only kind of exception reply for id 1.
	 */
	public abstract void deregisterClient(SqlExplainServiceHandle pHandle)
			throws SystemException;
}
