/*
 * Server-side CORBA skeleton for the Vdu principal-management interface, left abstract so that a
 * subclass supplies the eleven operations declared at its end. A request enters through the
 * instance _execute, which checks the interface id in the MethodPointer. It then passes the method
 * id and both streams to the static _execute. That method unmarshals the arguments in a fixed
 * order, calls the servant obtained from _this, and marshals either the result or one of the
 * declared user exceptions into the reply. The names and numbers listed by _methods and the case
 * labels of the switch form one table, so they must change together.
 */
package oracle.sysman.vdu;

/**
 * The ORB base class supplies binding and the dispatch entry points; the Vdu contract is met by
 * the abstract methods at the end, which a concrete subclass must implement.
 */
public abstract class _VduImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vdu.Vdu {
	/**
	 * Default constructor
	 */
	public _VduImplBase() {
		super();
	}
	/**
	 * Constructor with OID
	 * @param objectId Object id
	 */
	protected _VduImplBase(String objectId) {
		// The object id is handed unchanged to the base class, which uses it as this servant's
		// identity instead of a default one.
		super(objectId);
	}
	/**
	 * This array holds the single repository id that _ids reports; a client must use the same id
	 * for the ORB to match requests to this servant.
	 */
	private static String[] __ids = {"IDL:oracle/sysman/vdu/Vdu:1.0"};
	protected oracle.sysman.vdu.Vdu _wrapper = null;
	/**
	 * Dispatches a call to the servant. Returns true when a user exception was written to the reply.
	 */
	public static boolean _execute(oracle.sysman.vdu.Vdu _sk, int _methodId, org.omg.CORBA.portable.InputStream _in, 
		org.omg.CORBA.portable.OutputStream _out) {
		// Each case ends inside its try or one of its catches with a return, so control never
		// falls into the next case. Unchecked exceptions are not caught here and leave _execute
		// unchanged.
		switch (_methodId) {
		case 0:
			{
				try {
					// The key is read first in every case, so all operations share the same
					// leading argument on the wire.
					oracle.sysman.vxx.VxxOEMKey orm = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
					java.lang.String username = _in.read_wstring();
					byte[] password = oracle.sysman.vxx.VxxByteArrayHelper.read(_in);
					// The three flags are read in the order superUser, jobRights, eventRights.
					// Swapping two reads would silently grant the wrong rights and raise no error.
					boolean superUser = _in.read_boolean();
					boolean jobRights = _in.read_boolean();
					boolean eventRights = _in.read_boolean();
					// The result is written only after the servant returns normally. If it throws,
					// nothing of the result reaches _out, and the matching helper writes the
					// exception instead.
					boolean _res = _sk.createPrincipal(orm, username, password, superUser, jobRights, eventRights);
					_out.write_boolean(_res);
					// False means _out holds an ordinary reply.
					return false;
				} 
				catch (oracle.sysman.vdu.VduDuplicateOIDException e) {
					oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.write(_out, e);
					// True tells the caller that _out now holds a user exception rather than a
					// result.
					return true;
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException e) {
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vxx.VxxCryptoException e) {
					oracle.sysman.vxx.VxxCryptoExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduException e) {
					oracle.sysman.vdu.VduExceptionHelper.write(_out, e);
					return true;
				}
			}
		case 1:
			{
				try {
					oracle.sysman.vxx.VxxOEMKey orm = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
					java.lang.String username = _in.read_wstring();
					// Only the key and the user name travel for removal, and the boolean answer is
					// written back as-is.
					boolean _res = _sk.removePrincipal(orm, username);
					_out.write_boolean(_res);
					return false;
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException e) {
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduActiveSessionException e) {
					oracle.sysman.vdu.VduActiveSessionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduOwnedObjectsException e) {
					oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduException e) {
					oracle.sysman.vdu.VduExceptionHelper.write(_out, e);
					return true;
				}
			}
		case 2:
			{
				try {
					oracle.sysman.vxx.VxxOEMKey orm = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
					// The list is marshalled through its own helper, so its layout on the wire is
					// whatever that helper defines.
					oracle.sysman.vdu.VduPrincipalsList _res = _sk.listPrincipals(orm);
					oracle.sysman.vdu.VduPrincipalsListHelper.write(_out, _res);
					return false;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduException e) {
					oracle.sysman.vdu.VduExceptionHelper.write(_out, e);
					return true;
				}
			}
		case 3:
			{
				try {
					oracle.sysman.vxx.VxxOEMKey orm = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
					// Same request shape as case 2, with a single key argument, but a different
					// servant method; only the method id tells the two apart.
					oracle.sysman.vdu.VduPrincipalsList _res = _sk.listPrincipalsJobEvent(orm);
					oracle.sysman.vdu.VduPrincipalsListHelper.write(_out, _res);
					return false;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduException e) {
					oracle.sysman.vdu.VduExceptionHelper.write(_out, e);
					return true;
				}
			}
		case 4:
			{
				try {
					oracle.sysman.vxx.VxxOEMKey orm = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
					// An array result goes out through the sequence helper, which writes the whole
					// array as one value.
					oracle.sysman.vdu.VduPrincipalDetails[] _res = _sk.listPrincipalsWithDetails(orm);
					oracle.sysman.vdu.PrincipalDetailsSequenceHelper.write(_out, _res);
					return false;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException e) {
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduException e) {
					oracle.sysman.vdu.VduExceptionHelper.write(_out, e);
					return true;
				}
			}
		case 5:
			{
				try {
					oracle.sysman.vxx.VxxOEMKey orm = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
					java.lang.String username = _in.read_wstring();
					// A name the servant does not know can come back as
					// VduNoSuchPrincipalException, which is caught separately below.
					oracle.sysman.vdu.VduPrincipalDetails _res = _sk.getPrincipalDetails(orm, username);
					oracle.sysman.vdu.VduPrincipalDetailsHelper.write(_out, _res);
					return false;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduNoSuchPrincipalException e) {
					oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException e) {
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduException e) {
					oracle.sysman.vdu.VduExceptionHelper.write(_out, e);
					return true;
				}
			}
		case 6:
			{
				try {
					oracle.sysman.vxx.VxxOEMKey orm = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
					// No user name is read here. The principal is whatever the servant derives
					// from the key alone.
					oracle.sysman.vdu.VduPrincipalDetails _res = _sk.getCurrentPrincipalDetails(orm);
					oracle.sysman.vdu.VduPrincipalDetailsHelper.write(_out, _res);
					return false;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduException e) {
					oracle.sysman.vdu.VduExceptionHelper.write(_out, e);
					return true;
				}
			}
		case 7:
			{
				try {
					oracle.sysman.vxx.VxxOEMKey orm = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
					java.lang.String username = _in.read_wstring();
					// The argument layout matches case 0 exactly, so a client can marshal create
					// and update requests the same way. Only the method id and the wider set of
					// exceptions differ.
					byte[] password = oracle.sysman.vxx.VxxByteArrayHelper.read(_in);
					boolean superUser = _in.read_boolean();
					boolean jobRights = _in.read_boolean();
					boolean eventRights = _in.read_boolean();
					boolean _res = _sk.updatePrincipalProperties(orm, username, password, superUser, jobRights, eventRights);
					_out.write_boolean(_res);
					return false;
				}
				catch (oracle.sysman.vdu.VduDuplicateOIDException e) {
					oracle.sysman.vdu.VduDuplicateOIDExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException e) {
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduNoSuchPrincipalException e) {
					oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduOwnedObjectsException e) {
					oracle.sysman.vdu.VduOwnedObjectsExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vxx.VxxCryptoException e) {
					oracle.sysman.vxx.VxxCryptoExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduException e) {
					oracle.sysman.vdu.VduExceptionHelper.write(_out, e);
					return true;
				}
			}
		case 8:
			{
				try {
					oracle.sysman.vxx.VxxOEMKey orm = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
					byte[] encryptedPassword = oracle.sysman.vxx.VxxByteArrayHelper.read(_in);
					// The servant returns a key, and it is sent back with the same helper used to
					// read the incoming one.
					oracle.sysman.vxx.VxxOEMKey _res = _sk.changePassword(orm, encryptedPassword);
					oracle.sysman.vxx.VxxOEMKeyHelper.write(_out, _res);
					return false;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vxx.VxxCryptoException e) {
					oracle.sysman.vxx.VxxCryptoExceptionHelper.write(_out, e);
					return true;
				}
			}
		case 9:
			{
				try {
					oracle.sysman.vxx.VxxOEMKey orm = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
					java.lang.String username = _in.read_wstring();
					oracle.sysman.vdu.VduMgrOwnedObject[] _res = _sk.getOwnedObjects(orm, username);
					oracle.sysman.vdu.VduMgrOwnedObjectSeqHelper.write(_out, _res);
					return false;
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException e) {
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduException e) {
					oracle.sysman.vdu.VduExceptionHelper.write(_out, e);
					return true;
				}
			}
		case 10:
			{
				try {
					oracle.sysman.vxx.VxxOEMKey orm = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
					// The object sequence is read before the name. For a call, the client must
					// therefore marshal key, objects, then name, in that order.
					oracle.sysman.vdu.VduMgrOwnedObject[] objectseq = oracle.sysman.vdu.VduMgrOwnedObjectSeqHelper.read(_in);
					java.lang.String username = _in.read_wstring();
					// The wstring read as username is passed as the servant's target parameter.
					_sk.reassignObjects(orm, objectseq, username);
					// reassignObjects returns nothing, so a normal reply writes nothing to _out
					// before returning false.
					return false;
				}
				catch (oracle.sysman.vdu.VduUnAuthorizedAccessException e) {
					oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduNoSuchPrincipalException e) {
					oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduReassignmentException e) {
					oracle.sysman.vdu.VduReassignmentExceptionHelper.write(_out, e);
					return true;
				}
				catch (oracle.sysman.vdu.VduException e) {
					oracle.sysman.vdu.VduExceptionHelper.write(_out, e);
					return true;
				}
			}
		}
		// Reached only for an unknown method id, for example 11, since every listed case returns
		// from its own block.
		throw new org.omg.CORBA.MARSHAL();
	}
	public boolean _execute(org.omg.CORBA.portable.MethodPointer _p, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out) {
		// Zero matches the interface number given as the second argument of every MethodPointer in
		// _methods. Any other interface id falls through to MARSHAL.
		final int __ifid = 0;
		switch (_p.interface_id) {
		case __ifid:
			{
				// _this returns this instance, so the static dispatcher ends up calling the
				// subclass's implementations of the abstract methods.
				return _execute(_this(), _p.method_id, _in, _out);
			}
		}
		throw new org.omg.CORBA.MARSHAL();
	}
	public String[] _ids() {
		// The shared static array is returned, not a copy.
		return __ids;
	}
	public  org.omg.CORBA.portable.MethodPointer[] _methods() {
		// A new array is built on each call. The third constructor argument of each entry is the
		// case label in the static _execute, and the first entry is id 0, for example, which
		// selects createPrincipal.
		return  new org.omg.CORBA.portable.MethodPointer[] {
			new org.omg.CORBA.portable.MethodPointer("createPrincipal", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("removePrincipal", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("listPrincipals", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("listPrincipalsJobEvent", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("listPrincipalsWithDetails", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("getPrincipalDetails", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("getCurrentPrincipalDetails", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("updatePrincipalProperties", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("changePassword", 0, 8),
			new org.omg.CORBA.portable.MethodPointer("getOwnedObjects", 0, 9),
			new org.omg.CORBA.portable.MethodPointer("reassignObjects", 0, 10)
		};
	}
	public oracle.sysman.vdu.Vdu _this() {
		return this;
	}
	public java.lang.String toString() {
		// The base toString may raise a CORBA SystemException. That is caught so that printing the
		// servant does not fail.
		try {
			return super.toString();
		} 
		catch (org.omg.CORBA.SystemException e) {
			// This fixed text is returned when the base toString raised the exception.
			return "Unbound instance of oracle.sysman.vdu.Vdu";
		}
	}
	/**
	 * This operation is dispatched as id 8 and replies with a new key. It declares no
	 * VduException, which matches the shorter catch list in case 8.
	 */
	public abstract oracle.sysman.vxx.VxxOEMKey changePassword(oracle.sysman.vxx.VxxOEMKey vxxorm, byte[] encryptedPassword)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vxx.VxxCryptoException;
	/**
	 * createPrincipal is dispatched as id 0. Its booleans arrive in the order superUser,
	 * jobRights, eventRights.
	 */
	public abstract boolean createPrincipal(oracle.sysman.vxx.VxxOEMKey vxxorm, java.lang.String username, byte[] password, boolean 
		superUser, boolean jobRights, boolean eventRights)
		throws oracle.sysman.vdu.VduDuplicateOIDException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vxx.VxxCryptoException,
		oracle.sysman.vdu.VduException;
	/**
	 * This operation is dispatched as id 6, and its only argument is the key.
	 */
	public abstract oracle.sysman.vdu.VduPrincipalDetails getCurrentPrincipalDetails(oracle.sysman.vxx.VxxOEMKey vxxorm)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException;
	/**
	 * This operation is dispatched as id 9. The array it returns is written through the
	 * owned-object sequence helper.
	 */
	public abstract oracle.sysman.vdu.VduMgrOwnedObject[] getOwnedObjects(oracle.sysman.vxx.VxxOEMKey vxxorm, java.lang.String username)
		throws oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException;
	public abstract oracle.sysman.vdu.VduPrincipalDetails getPrincipalDetails(oracle.sysman.vxx.VxxOEMKey vxxorm, java.lang.String username)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdu.VduNoSuchPrincipalException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException;
	public abstract oracle.sysman.vdu.VduPrincipalsList listPrincipals(oracle.sysman.vxx.VxxOEMKey vxxorm)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException;
	public abstract oracle.sysman.vdu.VduPrincipalsList listPrincipalsJobEvent(oracle.sysman.vxx.VxxOEMKey vxxorm)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException;
	public abstract oracle.sysman.vdu.VduPrincipalDetails[] listPrincipalsWithDetails(oracle.sysman.vxx.VxxOEMKey vxxorm)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdu.VduException;
	/**
	 * This operation is dispatched as id 10. Its target argument is the third value on the wire,
	 * after the key and the object sequence.
	 */
	public abstract void reassignObjects(oracle.sysman.vxx.VxxOEMKey vxxorm, oracle.sysman.vdu.VduMgrOwnedObject[] objectseq, java.lang.String target)
		throws oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdu.VduNoSuchPrincipalException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduReassignmentException,
		oracle.sysman.vdu.VduException;
	/**
	 * This operation is dispatched as id 1. Its exception list matches the catch clauses in case
	 * 1, so each declared exception reaches the client as its own user exception.
	 */
	public abstract boolean removePrincipal(oracle.sysman.vxx.VxxOEMKey vxxorm, java.lang.String username)
		throws oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdu.VduActiveSessionException,oracle.sysman.vdu.VduOwnedObjectsException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,
		oracle.sysman.vdu.VduException;
	/**
	 * This operation is dispatched as id 7, and its arguments are marshalled exactly as for
	 * createPrincipal. It also declares VduNoSuchPrincipalException and VduOwnedObjectsException,
	 * which case 7 catches.
	 */
	public abstract boolean updatePrincipalProperties(oracle.sysman.vxx.VxxOEMKey vxxorm, java.lang.String username, byte[] password, 
		boolean superUser, boolean jobRights, boolean eventRights)
		throws oracle.sysman.vdu.VduDuplicateOIDException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vxx.VxxInvalidOEMKeyException,
		oracle.sysman.vdu.VduNoSuchPrincipalException,oracle.sysman.vdu.VduOwnedObjectsException,oracle.sysman.vxx.VxxCryptoException,oracle.sysman.vdu.VduException;
}
