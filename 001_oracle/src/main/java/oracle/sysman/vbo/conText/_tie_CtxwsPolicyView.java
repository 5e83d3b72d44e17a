/*
 * Acts as a CORBA tie for the policy view: it extends _CtxwsPolicyViewImplBase and hands every
 * request to a CtxwsPolicyViewOperations object supplied at construction. Each method is one call
 * to the delegate method of the same name, with the same arguments in the same order. It returns
 * the delegate's result unchanged and lets the delegate's exceptions propagate. All policy state,
 * session handling and validation therefore live in the delegate. The only state kept here is the
 * delegate reference, set by a constructor before any request can be forwarded.
 */
package oracle.sysman.vbo.conText;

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

/**
 * The tie pattern lets the delegate class implement the operations without inheriting the skeleton
 * superclass; this class supplies the inheritance and forwards the work.
 */
public class _tie_CtxwsPolicyView extends _CtxwsPolicyViewImplBase
{

  /**
   * Implicitly runs the superclass no-argument constructor, then stores the delegate with no null
   * check; a null delegate makes every later forwarded call throw NullPointerException.
   */
  public _tie_CtxwsPolicyView(CtxwsPolicyViewOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * The string is handed to the superclass constructor, which Java requires to run before the
   * field is assigned; this class keeps no copy of it.
   */
  public _tie_CtxwsPolicyView(CtxwsPolicyViewOperations delegate, String s)
  {
    super(s);
    this._delegate = delegate;
  }

  /**
   * Returns the very reference the constructor stored, so work done through it and through the tie
   * reaches one shared object.
   */
  public CtxwsPolicyViewOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * The array the delegate returns is passed back as the same object; this method makes no copy,
   * so the caller and the delegate share it.
   */
  public byte[] applyDiffs(byte diffs[])
    throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(diffs);
  }

  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  public void clearMode(int i)
    throws VboInsufficientInitException
  {
    this._delegate.clearMode(i);
  }

  /**
   * The throws clause must cover every checked exception the delegate's commit declares, otherwise
   * this call will not compile; if the operations interface changes its exceptions, this list must
   * follow.
   */
  public void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(flag);
  }

  public int compareDBProductVersionTo(String s)
  {
    return this._delegate.compareDBProductVersionTo(s);
  }

  public int compareDBVersionTo(String s)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(s);
  }

  public void doValidate()
    throws VboValidateException
  {
    this._delegate.doValidate();
  }

  /**
   * The query text reaches the delegate exactly as given; the String[][] result is returned as the
   * same object the delegate built.
   */
  public String[][] executeQuery(String s)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQuery(s);
  }

  /**
   * The binds array is passed through as the same object, not copied here, and its order is kept
   * as given.
   */
  public String[][] executeQueryWithBinds(String s, String binds[])
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(s, binds);
  }

  /**
   * The IntHolder is the CORBA out-parameter holder, and the same holder object goes to the
   * delegate. Whatever the delegate stores in errorCode.value is what the caller reads after
   * return, alongside the returned string.
   */
  public String generateReport(int i, int j, String s, IntHolder errorCode)
    throws VboInitFailureException
  {
    return this._delegate.generateReport(i, j, s, errorCode);
  }

  /**
   * No session is cached in the tie, so the result depends only on what the delegate holds,
   * typically what setSession gave it; a SessionNotFoundException from the delegate passes
   * straight to the caller.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._delegate.getCORBASession();
  }

  public String getCharsetColumn()
    throws VboInsufficientInitException
  {
    return this._delegate.getCharsetColumn();
  }

  public String getDBName()
  {
    return this._delegate.getDBName();
  }

  public boolean getDBProductOption(String s)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(s);
  }

  public String getDBUsername()
  {
    return this._delegate.getDBUsername();
  }

  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBVersion();
  }

  public String getDefIndexMemory()
    throws VboInsufficientInitException
  {
    return this._delegate.getDefIndexMemory();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return this._delegate.getDefinitionText();
  }

  public String getDescription()
    throws VboInsufficientInitException
  {
    return this._delegate.getDescription();
  }

  public String getFormatColumn()
    throws VboInsufficientInitException
  {
    return this._delegate.getFormatColumn();
  }

  public String getIndexType()
  {
    return this._delegate.getIndexType();
  }

  public String getLanguageColumn()
    throws VboInsufficientInitException
  {
    return this._delegate.getLanguageColumn();
  }

  public String getMaxIndexMemory()
    throws VboInsufficientInitException
  {
    return this._delegate.getMaxIndexMemory();
  }

  public int getMaxTime()
    throws VboInsufficientInitException
  {
    return this._delegate.getMaxTime();
  }

  public String getMemSize()
    throws VboInsufficientInitException
  {
    return this._delegate.getMemSize();
  }

  public int getMode()
    throws VboInsufficientInitException
  {
    return this._delegate.getMode();
  }

  public boolean getModeBitSet()
    throws VboInsufficientInitException
  {
    return this._delegate.getModeBitSet();
  }

  public String getName()
  {
    return this._delegate.getName();
  }

  public byte[] getObjectMods()
  {
    return this._delegate.getObjectMods();
  }

  public String getObjectName()
  {
    return this._delegate.getObjectName();
  }

  public String getPolicyName()
    throws VboInsufficientInitException
  {
    return this._delegate.getPolicyName();
  }

  public String getPrefEngine()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefEngine();
  }

  public String getPrefFilter()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefFilter();
  }

  public String getPrefIndexSet()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefIndexSet();
  }

  public String getPrefLexer()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefLexer();
  }

  public String getPrefSectionGroup()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefSectionGroup();
  }

  public boolean getPrefSectionState()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefSectionState();
  }

  public String getPrefStopList()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefStopList();
  }

  public boolean getPrefStopListState()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefStopListState();
  }

  public String getPrefStore()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefStore();
  }

  public String getPrefWordList()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefWordList();
  }

  public String getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
  }

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return this._delegate.getSQLText();
  }

  public String getSchemaName()
  {
    return this._delegate.getSchemaName();
  }

  public String getSection()
    throws VboInsufficientInitException
  {
    return this._delegate.getSection();
  }

  public int getSectionCount()
    throws VboInsufficientInitException
  {
    return this._delegate.getSectionCount();
  }

  public String[] getSectionList()
    throws VboInsufficientInitException
  {
    return this._delegate.getSectionList();
  }

  public String getSectionObject()
  {
    return this._delegate.getSectionObject();
  }

  public String getStatus()
    throws VboInsufficientInitException
  {
    return this._delegate.getStatus();
  }

  public String getStopListObject()
  {
    return this._delegate.getStopListObject();
  }

  public String getStopWord()
    throws VboInsufficientInitException
  {
    return this._delegate.getStopWord();
  }

  public int getStopwordCount()
    throws VboInsufficientInitException
  {
    return this._delegate.getStopwordCount();
  }

  public String[] getStopwordList()
    throws VboInsufficientInitException
  {
    return this._delegate.getStopwordList();
  }

  public String getStringBitSet()
    throws VboInsufficientInitException
  {
    return this._delegate.getStringBitSet();
  }

  public String getTableName()
    throws VboInsufficientInitException
  {
    return this._delegate.getTableName();
  }

  public String getTableOwner()
    throws VboInsufficientInitException
  {
    return this._delegate.getTableOwner();
  }

  public String getTextExpr()
    throws VboInsufficientInitException
  {
    return this._delegate.getTextExpr();
  }

  public String getTextKey()
    throws VboInsufficientInitException
  {
    return this._delegate.getTextKey();
  }

  public String getTokenName()
    throws VboInsufficientInitException
  {
    return this._delegate.getTokenName();
  }

  public int getUserType()
  {
    return this._delegate.getUserType();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * init and initialize are separate delegate methods with different failure types
   * (VboInitFailureException versus InitFailureException); the tie never routes one to the other.
   */
  public void init(int i)
    throws VboInitFailureException
  {
    this._delegate.init(i);
  }

  public void initSectionAndStopListObject()
    throws VboInsufficientInitException
  {
    this._delegate.initSectionAndStopListObject();
  }

  public void initialize(int i)
    throws InitFailureException
  {
    this._delegate.initialize(i);
  }

  public boolean isBatchUpdateMode()
  {
    return this._delegate.isBatchUpdateMode();
  }

  public boolean isCreating()
  {
    return this._delegate.isCreating();
  }

  public boolean isModified()
  {
    return this._delegate.isModified();
  }

  public boolean isOnline()
    throws VboInsufficientInitException
  {
    return this._delegate.isOnline();
  }

  /**
   * The parameter is a short, so a caller holding an int must narrow it before calling; the value
   * reaches the delegate unchanged.
   */
  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isOptionSupported(option);
  }

  public boolean isPopulate()
    throws VboInsufficientInitException
  {
    return this._delegate.isPopulate();
  }

  /**
   * Like init and initialize, reinit and reinitialize reach distinct delegate methods and declare
   * different exception types.
   */
  public void reinit()
    throws VboInitFailureException
  {
    this._delegate.reinit();
  }

  public void reinitialize()
    throws InitFailureException
  {
    this._delegate.reinitialize();
  }

  /**
   * remove declares DataSourceUpdateException while removeFromDataSource declares
   * VboDataSourceUpdateException; each maps to its own delegate call.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    this._delegate.remove();
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._delegate.removeFromDataSource();
  }

  /**
   * No range check is made here; any bounds handling and the exception raised for a bad index come
   * from the delegate.
   */
  public void removeSection(int i)
    throws VboInsufficientInitException
  {
    this._delegate.removeSection(i);
  }

  public void removeStopword(int i)
    throws VboInsufficientInitException
  {
    this._delegate.removeStopword(i);
  }

  public void revert()
  {
    this._delegate.revert();
  }

  public boolean sameBaseObject(VboObject object)
  {
    return this._delegate.sameBaseObject(object);
  }

  public boolean sameDataSourceObject(ServerObject object)
  {
    return this._delegate.sameDataSourceObject(object);
  }

  public void setCharsetColumn(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setCharsetColumn(s);
  }

  public void setDescription(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setDescription(s);
  }

  public void setFormatColumn(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setFormatColumn(s);
  }

  public void setIndexMemory()
    throws VboInsufficientInitException
  {
    this._delegate.setIndexMemory();
  }

  public void setIndexType(String s)
  {
    this._delegate.setIndexType(s);
  }

  public void setLanguageColumn(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setLanguageColumn(s);
  }

  public void setMaxTime(int i)
    throws VboInsufficientInitException
  {
    this._delegate.setMaxTime(i);
  }

  public void setMemSize(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setMemSize(s);
  }

  public void setMode(int i)
    throws VboInsufficientInitException
  {
    this._delegate.setMode(i);
  }

  public void setName(String s)
  {
    this._delegate.setName(s);
  }

  /**
   * The caller's array is handed over as the same object, with no copy taken at this layer.
   */
  public void setObjectList(String objects[])
  {
    this._delegate.setObjectList(objects);
  }

  public void setObjectName(String s)
  {
    this._delegate.setObjectName(s);
  }

  public void setOnline(boolean flag)
    throws VboInsufficientInitException
  {
    this._delegate.setOnline(flag);
  }

  public void setPolicyName(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setPolicyName(s);
  }

  public void setPopulate(boolean flag)
    throws VboInsufficientInitException
  {
    this._delegate.setPopulate(flag);
  }

  public void setPrefDefaults()
    throws VboInsufficientInitException
  {
    this._delegate.setPrefDefaults();
  }

  public void setPrefEngine(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefEngine(s);
  }

  public void setPrefFilter(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefFilter(s);
  }

  public void setPrefIndexSet(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefIndexSet(s);
  }

  public void setPrefLexer(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefLexer(s);
  }

  public void setPrefSectionGroup(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefSectionGroup(s);
  }

  public void setPrefSectionState(boolean flag)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefSectionState(flag);
  }

  public void setPrefStopList(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefStopList(s);
  }

  public void setPrefStopListState(boolean flag)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefStopListState(flag);
  }

  public void setPrefStore(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefStore(s);
  }

  public void setPrefWordList(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefWordList(s);
  }

  public void setSchemaName(String s)
  {
    this._delegate.setSchemaName(s);
  }

  /**
   * Both int arguments go to the delegate in the order received; since they share a type, swapping
   * them here would compile and silently change their meaning.
   */
  public void setSection(String s, int i, int j)
    throws VboInsufficientInitException
  {
    this._delegate.setSection(s, i, j);
  }

  public void setSectionCount(int i)
    throws VboInsufficientInitException
  {
    this._delegate.setSectionCount(i);
  }

  public void setSectionObject(String s)
  {
    this._delegate.setSectionObject(s);
  }

  /**
   * The server and session are forwarded without being stored in the tie, so later session lookups
   * see only what the delegate keeps.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._delegate.setSession(server, session);
  }

  public void setStatus(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setStatus(s);
  }

  public void setStopListObject(String s)
  {
    this._delegate.setStopListObject(s);
  }

  /**
   * The word and its int index pass through in the same order, and any index checking is left to
   * the delegate.
   */
  public void setStopWord(String s, int i)
    throws VboInsufficientInitException
  {
    this._delegate.setStopWord(s, i);
  }

  public void setStopwordCount(int i)
    throws VboInsufficientInitException
  {
    this._delegate.setStopwordCount(i);
  }

  public void setTableName(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setTableName(s);
  }

  public void setTableOwner(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setTableOwner(s);
  }

  public void setTextExpr(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setTextExpr(s);
  }

  public void setTextKey(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setTextKey(s);
  }

  public void setTokenName(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setTokenName(s);
  }

  /**
   * The flag reaches the delegate unchanged; the throws clause uses the Vbo exception types,
   * unlike commit's emSDK types.
   */
  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(flag);
  }

  public void useSimpleDiff(boolean flag)
  {
    this._delegate.useSimpleDiff(flag);
  }

  /**
   * The result is an int, not a boolean, and is passed back without any mapping, so its encoding
   * is set by the delegate.
   */
  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }

  /**
   * Not declared final but assigned only in the two constructors, so it stays the same for the
   * life of the tie.
   */
  private CtxwsPolicyViewOperations _delegate;
}
