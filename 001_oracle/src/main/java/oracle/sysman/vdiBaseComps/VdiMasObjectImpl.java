/*
 * Base server-side object that holds, for one managed object, the repository sessions, the
 * optional read-write transaction, the caller's key, the message bundle and the owner and type
 * strings. Each session is fetched lazily from the manager's session service on first request,
 * under its own lock. releaseSessions hands the sessions back, and cleanUp runs it before the
 * superclass cleanup. A read-write transaction is opened on the transaction session by
 * startReadWriteTransaction and ended by commit, rollback or forced rollback, each of which clears
 * the field so a new one can start. setManager and setEMKey must run first, because session
 * creation reads myManager and error paths read myMsgBundle.
 */
package oracle.sysman.vdiBaseComps;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VdiMasObjectImpl extends VboObjectImpl
                                       implements VdiMasObjectOperations
{

  /**
   * Auto-commit session, created on the first call to getRepAutoCommitSession and cleared on
   * release; _ACsessionLock guards both of those paths.
   */
  private VdbAutoCommitSession _repSess 
    = null;

  /**
   * Transaction session, created lazily by getRepTransactionSession and cleared by releaseSession;
   * _TXsessionLock guards both of those paths.
   */
  private VdbTransactionSession _repTransactionSess 
    = null;

  /**
   * Current read-write transaction; it is non-null exactly while one is open, which is what
   * isInTransaction reports and what start, commit and rollback check.
   */
  private VdbReadWriteTransaction _repReadWriteTrans 
    = null;
  
  /**
   * The two sessions have separate locks, so creating or releasing one does not block the other.
   */
  protected Object _ACsessionLock = new Object();

  protected Object _TXsessionLock = new Object();
  
  /**
   * Caller key set by setEMKey; it also picks the message bundle locale and is the key that
   * getUserName resolves to a principal.
   */
  private VxxOEMKey _emKey
    = null;

  protected VdiManagerImpl myManager;

  protected MessageBundle myMsgBundle;

  private String _objOwner 
    = null;
    
  private String _objType 
    = null;

  /**
   * First owner ever given to setObjOwner; later owner changes leave it untouched.
   */
  private String _originalObjOwner
    = null;

  
  public VdiMasObjectImpl()
  {
    VxxtTRACE.out(getClass().getName() +
                  "::VdiMasObjectImpl default constructor called");
  }

  public void cleanUp()
  {
    VxxtTRACE.out("ENTERING VdiMasObjectImpl::cleanUp().");

    releaseSessions();

    super.cleanUp();
    
    VxxtTRACE.out("LEAVING VdiMasObjectImpl::cleanUp().");
  }

  /**
   * Commits the open transaction; with none open it throws VdbTransactionException carrying
   * message 252.
   */
  public void commitReadWriteTransaction() throws VdbSQLException,
                                                  VdbTransactionException,
                                                  VdbLostConnectionException
  {
    if (_repReadWriteTrans == null)
      throw new VdbTransactionException(myMsgBundle.getMessage("252",true));
    
    _repReadWriteTrans.executeCommit();
    // The field is cleared only after executeCommit returns, so if the commit throws, the
    // transaction stays recorded and forceRollbackReadWriteTransaction can still roll it back.
    _repReadWriteTrans = null;
  }

  /**
   * Rolls back through Vdb without declaring any exceptions, and does nothing when no transaction
   * is open.
   */
  public void forceRollbackReadWriteTransaction() 
  {
    if (_repReadWriteTrans != null)
    {
      Vdb.forceTransactionRollback(_repReadWriteTrans);
      _repReadWriteTrans = null;
    }
  }

  public VxxOEMKey getEMKey()
  {
    return _emKey;
  }

  public VdiManagerImpl getManager()
  {
    return myManager;
  }

  public MessageBundle getMsgBundle()
  {
    return myMsgBundle;
  }

  public String getObjOwner()
  {
    return _objOwner;
  }

  public String getObjType()
  {
    return _objType;
  }

  protected String getOriginalOwner()
  {
      return _originalObjOwner;
  }

  public String getOwner()
  {
    return getObjOwner();
  }

  /**
   * Creates the auto-commit session lazily under _ACsessionLock, so concurrent first callers share
   * one session; later calls return the cached one until it is released.
   */
  public VdbAutoCommitSession getRepAutoCommitSession()
  {
      VdbAutoCommitSession ret = null;

      synchronized (_ACsessionLock) {
          if ( _repSess == null) {
              try {
                  _repSess = myManager.getSessionService().getAutoCommitSession();
              }
              catch (VdbLostConnectionException e) {
                  // A lost connection becomes an unchecked RuntimeException with message 280, so
                  // callers of this accessor need not declare VdbLostConnectionException.
                  throw new RuntimeException(myMsgBundle.getMessage("280",true));
              }
          }
          ret = _repSess;
      }
      return ret;
  }

  public final VdbReadWriteTransaction getRepReadWriteTransaction()
  {
    return _repReadWriteTrans;
  }

  /**
   * Creates the transaction session lazily under _TXsessionLock and caches it;
   * startReadWriteTransaction opens its transactions on this session.
   */
  public final VdbTransactionSession getRepTransactionSession()
  {
    VdbTransactionSession ret = null;

    synchronized (_TXsessionLock) {
        if (_repTransactionSess == null) {
            _repTransactionSess = myManager.getSessionService().getSystemTransactionSession(true);
        }
        ret = _repTransactionSess;
    }
    return ret;
  }

  /**
   * Looks up the principal for the current key through the session service on every call; nothing
   * is cached.
   */
  public String getUserName() throws VxxInvalidOEMKeyException,
                                     VdbLostConnectionException
  {
      return myManager.getSessionService().getPrincipalForOEMKey(_emKey).getName();
  }

  /**
   * Stores a caller-supplied auto-commit session before the superclass init, so
   * getRepAutoCommitSession returns it instead of creating one.
   */
  public void initCreating(Locale locale, VboObject tos, VdbAutoCommitSession session)
         throws VboInitFailureException
  {
      _repSess = session;
      super.initCreating(locale, tos);
  }

  /**
   * Same as the overload above, but for a transaction session, which getRepTransactionSession will
   * then return.
   */
  public void initCreating(Locale locale, VboObject tos, VdbTransactionSession session) 
          throws VboInitFailureException
  {
      _repTransactionSess = session;
      super.initCreating(locale, tos);
  }

  /**
   * Accepts only a null session and throws VxxtRuntimeException for any other, so after this
   * overload the session field is null and the session is created on first use.
   */
  public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException
  {
                        

    if (session != null)
      throw new VxxtRuntimeException("VdiMasObjectImpl: session passed in is not null!");

    _repSess = session;
    super.initCreating(locale);

  }

  /**
   * Same null-only rule as the auto-commit overload, applied to the transaction session.
   */
  public void initCreating(Locale locale, VdbTransactionSession session) throws VboInitFailureException
  {
                        

    if (session != null)
      throw new VxxtRuntimeException("VdiMasObjectImpl: session passed in is not null!");

    _repTransactionSess = session;
    super.initCreating(locale);
  }

  /**
   * Both session and transaction must be null, or VxxtRuntimeException is thrown; the object then
   * starts with no open transaction.
   */
  public void initCreating(Locale locale, VdbTransactionSession session, VdbReadWriteTransaction transaction) 
         throws VboInitFailureException
  {
            

    if (!(session == null && transaction == null))
      throw new VxxtRuntimeException("VdiMasObjectImpl: session/transaction passed in is not null!");

    _repTransactionSess = session;
    _repReadWriteTrans = transaction;
    super.initCreating(locale);
  }
    
  /**
   * Loads an existing object by name and id; as with initCreating, only a null session is accepted
   * and any other throws VxxtRuntimeException.
   */
  public void initExisting(Locale locale,  VdbAutoCommitSession session, String objName,
                                    int objId) throws VboInitFailureException
  {      

   if (session != null) {
     throw new VxxtRuntimeException("VdiMasObjectImpl: session passed in is not null!");
   }

   this._repSess = session;
   
   super.initExisting(locale, objName, objId);
    
  }

  public void initExisting(Locale locale, VdbTransactionSession session, String objName, int objId)
        throws VboInitFailureException
  {

   if (session != null) 
     throw new VxxtRuntimeException("VdiMasObjectImpl: session passed in is not null!");

   _repTransactionSess = session;
   super.initExisting(locale, objName, objId);
    
  }

  /**
   * Both arguments must be null; otherwise VxxtRuntimeException is thrown before the superclass
   * init runs.
   */
  public void initExisting(Locale locale, VdbTransactionSession session, VdbReadWriteTransaction transaction, 
                           String objName, int objId) throws VboInitFailureException
  {

   if (!(session == null && transaction == null)) 
     throw new VxxtRuntimeException("VdiMasObjectImpl: session/transaction passed in is not null!");

   _repTransactionSess = session;
   _repReadWriteTrans = transaction;
   super.initExisting(locale, objName, objId);
    
  }

  public boolean isInTransaction()
  {
    return (_repReadWriteTrans != null);
  }

  /**
   * Compares the given session by reference with the transaction session; any other session is
   * treated as the auto-commit one, so that field is cleared. In each branch the field is nulled
   * and the session returned to the service inside the matching lock.
   */
  protected final void releaseSession(final VdbSession session)
  {
      if ( _repTransactionSess == session) {
          synchronized (_TXsessionLock) {
              _repTransactionSess = null;
              myManager.getSessionService().releaseSession(session);
          }
      } else {
          synchronized (_ACsessionLock) {
              _repSess = null;
              myManager.getSessionService().releaseSession(session);
          }

      }
  }

  /**
   * Releases the transaction session first and then the auto-commit one, skipping each whose field
   * is already null.
   */
  protected final void releaseSessions()
  {
    if (_repTransactionSess != null)
      releaseSession(_repTransactionSess);

    if (_repSess != null) 
      releaseSession(_repSess);
    
  }

  /**
   * Mirrors commit: message 252 when no transaction is open, and the field stays set if
   * executeRollback throws.
   */
  public void rollbackReadWriteTransaction() throws VdbSQLException,
                                                    VdbTransactionException,
                                                    VdbLostConnectionException
  {
    if (_repReadWriteTrans == null)
      throw new VdbTransactionException(myMsgBundle.getMessage("252",true));
    
    _repReadWriteTrans.executeRollback();
    _repReadWriteTrans = null;
  }

  /**
   * Stores the key and replaces the message bundle with the "Vd" bundle for the key's locale, so
   * later error messages follow the caller's locale; a null key throws NullPointerException at
   * emKey.locale.
   */
  public void setEMKey(final VxxOEMKey emKey)
  {
    _emKey = emKey;
    final Locale locale = VxxLocale.getLocale(emKey.locale);
    final MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", locale);
    setMsgBundle(msgBundle);
  }

  public void setManager(VdiManagerImpl manager)
  {
    this.myManager = manager;
  }

  public void setMsgBundle(final MessageBundle msgBundle)
  {
    this.myMsgBundle = msgBundle;
  }

  /**
   * Records the current owner and, on the first call only, a copy as the original owner:
   * setObjOwner("A") then setObjOwner("B") leaves owner B and original A.
   */
  public void setObjOwner(String owner)
  {
    _objOwner = owner;

    if (_originalObjOwner == null)
    {
        _originalObjOwner = new String(owner);
    }

  }

  public void setObjType(String type)
  {
    _objType = type;
  }

  /**
   * Only one transaction may be open at a time, so a second start throws VdbTransactionException
   * with message 251. Otherwise the transaction session is created if needed, and the new
   * transaction is recorded and returned.
   */
  public VdbReadWriteTransaction startReadWriteTransaction() throws
                                                                    VdbSQLException,
                                                                    VdbTransactionException,
                                                                    VdbLostConnectionException
  {    
    if (_repReadWriteTrans != null)
      throw new VdbTransactionException(myMsgBundle.getMessage("251",true));

    _repReadWriteTrans = getRepTransactionSession().startReadWriteTransaction();
    return _repReadWriteTrans;
  }
  
  
}
