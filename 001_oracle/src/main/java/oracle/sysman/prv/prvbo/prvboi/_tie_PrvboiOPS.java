/*
 * Tie-style server object for PrvboiOPS. It inherits the request decoding of _PrvboiOPSImplBase
 * and implements every abstract operation by calling the same operation on a PrvboiOPSOperations
 * delegate. The delegate is fixed at construction, and no method replaces it. Each method passes
 * its arguments through unchanged and returns the delegate's result. Any exception the delegate
 * throws propagates to the skeleton's _execute, which writes the declared ones into the reply.
 */
package oracle.sysman.prv.prvbo.prvboi;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_PrvboiOPS
   extends _PrvboiOPSImplBase
{
   /**
    * This is the target of every forwarded call, and it is assigned only in the two constructors.
    */
   private PrvboiOPSOperations _delegate;

   /**
    * The delegate is stored without a null check, so a null delegate fails with
    * NullPointerException only when the first operation is called.
    */
   public _tie_PrvboiOPS (PrvboiOPSOperations delegate)
   {
      super();

      this._delegate = delegate;
   }

   /**
    * Same as the one-argument form, except that intfId is passed on to the skeleton's constructor.
    */
   public _tie_PrvboiOPS (PrvboiOPSOperations delegate, String intfId)
   {
      super(intfId);

      this._delegate = delegate;
   }

   /**
    * Exposes the delegate, so code holding the tie can reach the implementation directly instead
    * of going through the forwarding methods.
    */
   public PrvboiOPSOperations _delegate()
   {
      return _delegate;
   }

   // public methods from PrvboiOPS
   public int getDatabaseState()
      throws VboInitFailureException
   {
      // The order of these forwarding methods does not matter: the skeleton's switch calls them by
      // name, for example case 0 calls getDatabaseState and case 2 calls getActiveInstances.
      return _delegate.getDatabaseState();
   }

   public String[] getActiveInstances()
      throws VboInitFailureException
   {
      return _delegate.getActiveInstances();
   }

   public String getBanner()
      throws VboInitFailureException
   {
      return _delegate.getBanner();
   }

   /**
    * The parameter is named instances here and shutdownInstances in the base class. Only position
    * matters for overriding, so the wire order, int then wstring, is unaffected.
    */
   public void shutdown(int shutdownMode, String instances)
      throws VboDataSourceUpdateException
   {
      _delegate.shutdown(shutdownMode, instances);
   }

   public void startup(String pfileName, boolean nomount,
                       boolean openResetlogs, int force_after_startup_sec)
      throws VboDataSourceUpdateException
   {
      _delegate.startup(pfileName, nomount, openResetlogs, force_after_startup_sec);
   }

   // public methods from VboDBObject
   public String getSQLText()
   throws VboInsufficientInitException
   {
      return _delegate.getSQLText();
   }

   public String getDefinitionText()
   throws VboInsufficientInitException
   {
      return _delegate.getDefinitionText();
   }

   public String getDBName()
   {
      return _delegate.getDBName();
   }

   public String getDBUsername()
   {
      return _delegate.getDBUsername();
   }

   public String getDBVersion()
   throws VdbSQLException, VdbLostConnectionException
   {
      return _delegate.getDBVersion();
   }

   public int compareDBVersionTo(String dbVersion)
   throws VdbSQLException, VdbLostConnectionException
   {
      return _delegate.compareDBVersionTo(dbVersion);
   }

   public boolean getDBProductOption(String productOption)
   throws VdbSQLException, VdbLostConnectionException
   {
      return _delegate.getDBProductOption(productOption);
   }

   public void setObjectList(String[] obj_list)
   {
      _delegate.setObjectList(obj_list);
   }

   public boolean isBatchUpdateMode()
   {
      return _delegate.isBatchUpdateMode();
   }

   public String[][] executeQuery(String sqlstmt)
   throws VdbSQLException, VdbLostConnectionException
   {
      return _delegate.executeQuery(sqlstmt);
   }

   public String[][] executeQueryWithBinds(String sqlstmt, String[] binds)
   throws VdbSQLException, VdbLostConnectionException
   {
      return _delegate.executeQueryWithBinds(sqlstmt, binds);
   }

   public void doValidate()
   throws VboValidateException
   {
      _delegate.doValidate();
   }

   public boolean isOptionSupported(short option)
   throws VdbSQLException, VdbLostConnectionException
   {
      return _delegate.isOptionSupported(option);
   }

   public int userHasSYSDBAPrivilege()
   {
      return _delegate.userHasSYSDBAPrivilege();
   }

   public boolean hasAdditionalDbappsPrivs()
   {
      return _delegate.hasAdditionalDbappsPrivs();
   }

   public String generateReport(int reportLevel, int productType,
                                String specificProduct, IntHolder reportErrors)
   throws VboInitFailureException
   {
      // reportErrors is passed on as the same holder object. A status the delegate stores in its
      // value field is therefore what the caller reads after the call returns.
      return _delegate.generateReport(reportLevel, productType,
                                      specificProduct, reportErrors);
   }

   public void setSession(VboServer dbServer, VdbCORBASession session)
   {
      // The caller's server and session objects are handed to the delegate as they are, and the
      // tie keeps no reference to them.
      _delegate.setSession(dbServer, session);
   }

   public VdbCORBASession getCORBASession()
   throws SessionNotFoundException
   {
      return _delegate.getCORBASession();
   }

   // public methods from VboObject
   public void init(int refreshPeriod)
   throws VboInitFailureException
   {
      _delegate.init(refreshPeriod);
   }

   public void reinit()
   throws VboInitFailureException
   {
      _delegate.reinit();
   }

   public void updateDataSource(boolean doAwt)
   throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
   {
      // doAwt is passed through untouched, and any of the three declared exceptions reaches the
      // caller unchanged.
      _delegate.updateDataSource(doAwt);
   }

   public void removeFromDataSource()
   throws VboDataSourceUpdateException
   {
      _delegate.removeFromDataSource();
   }

   public boolean sameBaseObject(VboObject object)
   {
      return _delegate.sameBaseObject(object);
   }

   public void useSimpleDiff(boolean val)
   {
      _delegate.useSimpleDiff(val);
   }

   public byte[] getObjectMods()
   {
      return _delegate.getObjectMods();
   }

   public byte[] applyDiffs(byte[] mods)
   throws VboInsufficientInitException
   {
      // The mods array is handed over as it is, and the returned array is exactly what the
      // delegate returns.
      return _delegate.applyDiffs(mods);
   }

   // public methods from ServerObject
   public void initialize(int initLevel)
   throws InitFailureException
   {
      _delegate.initialize(initLevel);
   }

   public void reinitialize()
   throws InitFailureException
   {
      _delegate.reinitialize();
   }

   public void revert()
   {
      _delegate.revert();
   }

   public void commit(boolean doValidation)
   throws ValidateException, DataSourceUpdateException, InsufficientInitException
   {
      // commit may throw any of its three emSDK exceptions from the delegate; none is caught or
      // translated here.
      _delegate.commit(doValidation);
   }

   public void remove()
   throws DataSourceUpdateException
   {
      _delegate.remove();
   }

   public String getRemoveWarning()
   {
      return _delegate.getRemoveWarning();
   }

   public boolean isCreating()
   {
      return _delegate.isCreating();
   }

   public boolean isModified()
   {
      return _delegate.isModified();
   }

   public void setName(String name)
   {
      _delegate.setName(name);
   }

   public String getName()
   {
      return _delegate.getName();
   }

   public boolean sameDataSourceObject(ServerObject object)
   {
      return _delegate.sameDataSourceObject(object);
   }

   public void cleanUp()
   {
      // The tie holds no state besides the delegate, so cleanup consists only of this forwarded
      // call.
      _delegate.cleanUp();
   }
} // end class
