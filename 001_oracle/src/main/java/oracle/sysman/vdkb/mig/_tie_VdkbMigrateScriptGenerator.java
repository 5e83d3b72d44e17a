/*
 * Serves a migration script generator by joining the skeleton base class to a separate
 * implementation object, in the CORBA tie style. Each operation, from setup through script
 * generation, reporting and cleanup, passes its arguments unchanged to the
 * VdkbMigrateScriptGeneratorOperations delegate. It returns that delegate's result or exception as
 * is. Apart from the delegate reference, the tie holds no state, so script progress, logs and
 * messages exist only in the delegate.
 */
package oracle.sysman.vdkb.mig;

public class _tie_VdkbMigrateScriptGenerator extends _VdkbMigrateScriptGeneratorImplBase
{
  /**
   * Set only by the constructors and never replaced. A null value is accepted here and causes a
   * NullPointerException on the first forwarded call.
   */
  private VdkbMigrateScriptGeneratorOperations _delegate;
  
  public _tie_VdkbMigrateScriptGenerator(VdkbMigrateScriptGeneratorOperations delegate)
  {
    _delegate = delegate;
  }
  /**
   * The name goes to the superclass constructor only. getName is still answered by the delegate.
   */
  public _tie_VdkbMigrateScriptGenerator(VdkbMigrateScriptGeneratorOperations delegate, String name)
  {
    super(name);
    _delegate = delegate;
  }
  /**
   * Gives back exactly the implementation object supplied at construction.
   */
  public VdkbMigrateScriptGeneratorOperations _delegate()
  {
    return _delegate;
  }
  /**
   * All four arguments are forwarded in the same order. The tie does no range checking on the ints
   * or the short, so invalid values are rejected, if at all, by the delegate through one of the
   * four declared exceptions.
   */
  public void addTSToScript(String p0, int p1, int p2, short p3)
       throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException
  {
    _delegate.addTSToScript(p0, p1, p2, p3);
  } // addTSToScript
  public byte[] applyDiffs(byte [] p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.applyDiffs(p0);
  } // applyDiffs
  /**
   * bUsingScratchTS and useScratchTS reach two separate delegate methods. The tie does not connect
   * the flag with the name given to useScratchTS.
   */
  public void bUsingScratchTS(boolean p0)
       throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException
  {
    _delegate.bUsingScratchTS(p0);
  } // bUsingScratchTS
  /**
   * The tie does not track whether generateScript is running. A cancel is always forwarded, and
   * how it behaves with no generation in progress is up to the delegate.
   */
  public void cancelScriptGeneration()
       throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException
  {
    _delegate.cancelScriptGeneration();
  } // cancelScriptGeneration
  public void cleanUp()
  {
    _delegate.cleanUp();
  } // cleanUp
  public void cleanupMigrateScriptGenerator()
  {
    _delegate.cleanupMigrateScriptGenerator();
  } // cleanupMigrateScriptGenerator
  public void commit(boolean p0)
       throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _delegate.commit(p0);
  } // commit
  public int compareDBVersionTo(String p0)
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.compareDBVersionTo(p0);
  } // compareDBVersionTo
  /**
   * Credentials and the string are passed by reference. Failures arrive only as the delegate's
   * VdkbMigrateScriptGeneratorException.
   */
  public void doInit(oracle.sysman.vxx.VxxTargetCredentials p0, String p1)
       throws oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException
  {
    _delegate.doInit(p0, p1);
  } // doInit
  public void doValidate()
       throws oracle.sysman.vbo.VboValidateException
  {
    _delegate.doValidate();
  } // doValidate
  public String[][] executeQuery(String p0)
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQuery(p0);
  } // executeQuery
  public String[][] executeQueryWithBinds(String p0, String [] p1)
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds(p0, p1);
  } // executeQueryWithBinds
  /**
   * The caller's IntHolder is handed to the delegate as the same object, so a value the delegate
   * stores in it comes back to the caller.
   */
  public String generateReport(int p0, int p1, String p2, org.omg.CORBA.IntHolder p3)
       throws oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate.generateReport(p0, p1, p2, p3);
  } // generateReport
  /**
   * Only the flag is forwarded. Generated output is later read through getTclScript, getScriptLog
   * and getImpactReport, which also ask the delegate.
   */
  public void generateScript(boolean p0)
       throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException
  {
    _delegate.generateScript(p0);
  } // generateScript
  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
       throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _delegate.getCORBASession();
  } // getCORBASession
  public String getDBName()
  {
    return _delegate.getDBName();
  } // getDBName
  public boolean getDBProductOption(String p0)
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBProductOption(p0);
  } // getDBProductOption
  public String getDBUsername()
  {
    return _delegate.getDBUsername();
  } // getDBUsername
  public String getDBVersion()
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBVersion();
  } // getDBVersion
  public String getDefinitionText()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDefinitionText();
  } // getDefinitionText
  public String getImpactReport()
  {
    return _delegate.getImpactReport();
  } // getImpactReport
  public String getName()
  {
    return _delegate.getName();
  } // getName
  public byte[] getObjectMods()
  {
    return _delegate.getObjectMods();
  } // getObjectMods
  public String getRemoveWarning()
  {
    return _delegate.getRemoveWarning();
  } // getRemoveWarning
  public String getSQLText()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSQLText();
  } // getSQLText
  public String getScriptLog()
  {
    return _delegate.getScriptLog();
  } // getScriptLog
  public String getTclScript()
  {
    return _delegate.getTclScript();
  } // getTclScript
  /**
   * Returns the delegate's array of messages without copying or filtering it.
   */
  public oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage [] getWIPMessages()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getWIPMessages();
  } // getWIPMessages
  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs();
  } // hasAdditionalDbappsPrivs
  /**
   * init and initialize are separate forwards with different exception types. Neither calls the
   * other here.
   */
  public void init(int p0)
       throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.init(p0);
  } // init
  public void initialize(int p0)
       throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.initialize(p0);
  } // initialize
  public boolean isBatchUpdateMode()
  {
    return _delegate.isBatchUpdateMode();
  } // isBatchUpdateMode
  public boolean isCreating()
  {
    return _delegate.isCreating();
  } // isCreating
  public boolean isModified()
  {
    return _delegate.isModified();
  } // isModified
  public boolean isOptionSupported(short p0)
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.isOptionSupported(p0);
  } // isOptionSupported
  public void reinit()
       throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.reinit();
  } // reinit
  public void reinitialize()
       throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.reinitialize();
  } // reinitialize
  public void remove()
       throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _delegate.remove();
  } // remove
  public void removeFromDataSource()
       throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource();
  } // removeFromDataSource
  public void revert()
  {
    _delegate.revert();
  } // revert
  public boolean sameBaseObject(oracle.sysman.vbo.VboObject p0)
  {
    return _delegate.sameBaseObject(p0);
  } // sameBaseObject
  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0)
  {
    return _delegate.sameDataSourceObject(p0);
  } // sameDataSourceObject
  public void setName(String p0)
  {
    _delegate.setName(p0);
  } // setName
  public void setObjectList(String [] p0)
  {
    _delegate.setObjectList(p0);
  } // setObjectList
  public void setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1)
  {
    _delegate.setSession(p0, p1);
  } // setSession
  public void updateDataSource(boolean p0)
       throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.updateDataSource(p0);
  } // updateDataSource
  /**
   * The short code is passed on uninterpreted, so its valid values are whatever the delegate
   * accepts.
   */
  public void updateScriptReport(short p0)
       throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException
  {
    _delegate.updateScriptReport(p0);
  } // updateScriptReport
  public void useScratchTS(String p0)
       throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException
  {
    _delegate.useScratchTS(p0);
  } // useScratchTS
  public void useSimpleDiff(boolean p0)
  {
    _delegate.useSimpleDiff(p0);
  } // useSimpleDiff
  /**
   * The int result passes through unchanged, and its encoding is defined by the delegate.
   */
  public int userHasSYSDBAPrivilege()
  {
    return _delegate.userHasSYSDBAPrivilege();
  } // userHasSYSDBAPrivilege
  
} // class _tie_VdkbMigrateScriptGenerator
