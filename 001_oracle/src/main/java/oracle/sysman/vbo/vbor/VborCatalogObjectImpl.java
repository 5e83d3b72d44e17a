/*
 * Implements the catalog job object on top of the create-job implementation, keeping the operation
 * type in a current and an original attribute set. initCreating gives a new object a daily
 * schedule, and initFromDataSource only marks general init. getSummary builds the summary text
 * and, depending on the operation type, also renames the job, sets its description and may switch
 * it to an immediate schedule. saveSelectiveState copies the operation type from current to
 * original, and removeFromDataSource always throws.
 */
package oracle.sysman.vbo.vbor;

import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VborCatalogObjectImpl
  extends VborCreateJobObjectImpl
  implements VborCatalogObjectOperations
{
  private MessageBundle m_msgBundle = new MessageBundle("Vbor", getLocale());
  private VborCatalogObjectSQLList sqlList = new VborCatalogObjectSQLList();
  /**
   * original mirrors current as of the last saveSelectiveState with bit 0x1 set, while current
   * receives setCatalogOperationType edits.
   */
  private VborCatalogObjectAttributes original = new VborCatalogObjectAttributes();
  private VborCatalogObjectAttributes current = new VborCatalogObjectAttributes();
  private VdbAutoCommitSession m_session;
  
  public VborCatalogObjectImpl() {}
  
  public VborCatalogObjectImpl(VboDBServerTemp paramVboDBServerTemp)
  {
    super(paramVboDBServerTemp);
  }
  
  public VborCatalogObjectImpl(boolean paramBoolean)
  {
    this();
  }
  
  private void _debug(String paramString) {}
  
  public boolean applyDiff(VbzuDiffEntry paramVbzuDiffEntry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    if (super.applyDiff(paramVbzuDiffEntry)) {
      return true;
    }
    return false;
  }
  
  /**
   * Requires the general init flag 1 and issues no statements of its own.
   */
  protected void doSQL(short paramShort)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    checkInit(1);
  }
  
  /**
   * Guarded by checkInit(1), the same flag that initGeneral sets.
   */
  public String getCatalogOperationType()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().operationType;
  }
  
  protected VboAttributesObject getCurrent()
  {
    return this.current;
  }
  
  private VborCatalogObjectAttributes getCurrentAttr()
  {
    return this.current;
  }
  
  private String getGeneralCatalogInformation()
    throws VboInsufficientInitException
  {
    String str = "";
    
    String s1 = "\n";
    String s2 = "\t";
    String str2 = "      ";
    

    return str;
  }
  
  /**
   * Unwraps the tie built by getTieObject; any other VboObject type throws ClassCastException.
   */
  protected VboObjectImpl getImplObject(VboObject paramVboObject)
  {
    return (VboObjectImpl)((_tie_VborCatalogObject)paramVboObject)._delegate();
  }
  
  protected String getJobType()
  {
    return this.m_msgBundle.getMessage("2072", false);
  }
  
  protected VboAttributesObject getOriginal()
  {
    return this.original;
  }
  
  private VborCatalogObjectAttributes getOriginalAttr()
  {
    return this.original;
  }
  
  /**
   * Each call has side effects: it rewrites the job name and description and may change the
   * schedule. Calling getSummaryText therefore changes the job as well as reading it.
   */
  private String getSummary()
    throws VboInsufficientInitException
  {
    String str1 = "\n";
    String str2 = "\t";
    String str3 = "      ";
    String str4 = "";
    // register, reset and configure switch to an immediate schedule, while resync keeps the
    // current one, such as the daily schedule from initCreating. Any other value leaves the name,
    // description and schedule untouched. A null operation type throws NullPointerException here.
    if (getCurrentAttr().operationType.equals("register"))
    {
      setUniqueJobName(this.m_msgBundle.getMessage("1511", false));
      setJobDescription(this.m_msgBundle.getMessage("2074", false));
      setImmediateSchedule();
    }
    else if (getCurrentAttr().operationType.equals("resync"))
    {
      setUniqueJobName(this.m_msgBundle.getMessage("1512", false));
      setJobDescription(this.m_msgBundle.getMessage("2075", false));
    }
    else if (getCurrentAttr().operationType.equals("reset"))
    {
      setUniqueJobName(this.m_msgBundle.getMessage("1513", false));
      setJobDescription(this.m_msgBundle.getMessage("2076", false));
      setImmediateSchedule();
    }
    else if (getCurrentAttr().operationType.equals("configure"))
    {
      setUniqueJobName(this.m_msgBundle.getMessage("2109", false));
      setJobDescription(this.m_msgBundle.getMessage("2108", false));
      setImmediateSchedule();
    }
    str4 = str4 + this.m_msgBundle.getMessage("2073", false) + str1;
    // This call adds the checkInit(1) guard. register is indented with a tab, resync and reset
    // with six spaces, and configure gets no line.
    if (getCatalogOperationType().equals("register"))
    {
      str4 = str4 + str2 + this.m_msgBundle.getMessage("2074", false) + str1;
    }
    else if (getCatalogOperationType().equals("resync"))
    {
      str4 = str4 + str3 + this.m_msgBundle.getMessage("2075", false) + str1;
    }
    else if (getCatalogOperationType().equals("reset"))
    {
      str4 = str4 + str3 + this.m_msgBundle.getMessage("2076", false) + str1;
    }
    str4 = str4 + str1 + getConfiguratonSummary();
    str4 = str4 + str1 + getJobSummary();
    str4 = str4 + getDestinationSummary();
    // The heading depends on the count: two or more input lines pick message 2047, while one or
    // zero pick 2048. Every line then follows, each ending in a newline.
    String[] arrayOfString = getInputFileData();
    if (arrayOfString.length > 1) {
      str4 = str4 + str1 + this.m_msgBundle.getMessage("2047", false) + str1;
    } else {
      str4 = str4 + str1 + this.m_msgBundle.getMessage("2048", false) + str1;
    }
    int i = 0;
    while (i < arrayOfString.length)
    {
      str4 = str4 + arrayOfString[i] + str1;
      i++;
    }
    return str4;
  }
  
  public String getSummaryText()
    throws VboInsufficientInitException
  {
    return getSummary();
  }
  
  public VboObject getTieObject()
  {
    return new _tie_VborCatalogObject(this);
  }
  
  /**
   * After the superclass setup, the object gets a daily schedule token. Each of the three caught
   * exceptions is only traced, so creation still succeeds and the token stays as it was.
   */
  public void initCreating(Locale paramLocale, VdbAutoCommitSession paramVdbAutoCommitSession)
    throws VboInitFailureException
  {
    super.initCreating(paramLocale, paramVdbAutoCommitSession);
    try
    {
      VtaCalendar localVtaCalendar = new VtaCalendar();
      DailyScheduleDetails localDailyScheduleDetails = new DailyScheduleDetails(localVtaCalendar, ScheduleDetails.INDEFINATE_EXECUTION, 1, 0);
      EMSchedule localEMSchedule = new EMSchedule(localDailyScheduleDetails);
      setScheduleToken(localEMSchedule.getScheduleToken());
    }
    catch (InternalException localInternalException)
    {
      VxxtTRACE.out("InternalException: VborCatalogObjectImpl.initCreating: " + localInternalException.toString());
      VxxtTRACE.stackTrace(localInternalException);
    }
    catch (BadParameterException localBadParameterException)
    {
      VxxtTRACE.out("BadParameterException: VborCatalogObjectImpl.initCreating: " + localBadParameterException.toString());
      VxxtTRACE.stackTrace(localBadParameterException);
    }
    catch (VboInsufficientInitException localVboInsufficientInitException)
    {
      VxxtTRACE.out("VboInsufficientInitException: VborCatalogObjectImpl.initCreating: " + localVboInsufficientInitException.toString());
      VxxtTRACE.stackTrace(localVboInsufficientInitException);
    }
  }
  
  /**
   * Only bit 0x1 is acted on: a mask of 1 or 3 runs initGeneral, while a mask of 2 does nothing.
   */
  protected void initFromDataSource(int paramInt)
    throws VboInitFailureException
  {
    if ((paramInt & 0x1) > 0) {
      initGeneral();
    }
  }
  
  /**
   * Marks general init without reading any stored values, so the operation type keeps its
   * "register" default.
   */
  protected void initGeneral()
  {
    setInit(1);
  }
  
  /**
   * Adds no entries for any pair of arguments, so operation type changes never appear in the diff
   * collection.
   */
  protected void internalCompare(VboAttributesObject paramVboAttributesObject1, VboAttributesObject paramVboAttributesObject2, VbzuDiffCollection paramVbzuDiffCollection)
  {
    if ((paramVboAttributesObject1 != null) && (paramVboAttributesObject2 != null)) {
      return;
    }
  }
  
  /**
   * Reports modified regardless of what has changed.
   */
  public boolean isModified()
  {
    return true;
  }
  
  /**
   * Every call throws VboDataSourceUpdateException, and nothing is removed.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    VboDataSourceUpdateException localVboDataSourceUpdateException = new VboDataSourceUpdateException(0, "test", new String[0]);
    throw localVboDataSourceUpdateException;
  }
  
  /**
   * The superclass saves its own selected state first. With bit 0x1 set, for example mask 1, the
   * current operation type is then copied into original.
   */
  public void saveSelectiveState(int paramInt)
  {
    super.saveSelectiveState(paramInt);
    if ((paramInt & 0x1) > 0) {
      getOriginalAttr().operationType = getCurrentAttr().operationType;
    }
  }
  
  protected void saveState()
  {
    super.saveState();
  }
  
  public void setCatalogOperationType(String paramString)
    throws VboInsufficientInitException
  {
    checkInit(1);
    getCurrentAttr().operationType = paramString;
  }
  
  /**
   * An attributes object that is not a VborCatalogObjectAttributes throws ClassCastException;
   * setOriginal behaves the same way.
   */
  protected void setCurrent(VboAttributesObject paramVboAttributesObject)
  {
    this.current = ((VborCatalogObjectAttributes)paramVboAttributesObject);
  }
  
  /**
   * A caught exception is traced and not rethrown. When EMSchedule construction fails,
   * setScheduleToken is never reached and the previous token stays.
   */
  private void setImmediateSchedule()
  {
    try
    {
      ImmediateScheduleDetails localImmediateScheduleDetails = new ImmediateScheduleDetails();
      EMSchedule localEMSchedule = new EMSchedule(localImmediateScheduleDetails);
      setScheduleToken(localEMSchedule.getScheduleToken());
    }
    catch (InternalException localInternalException)
    {
      VxxtTRACE.out("InternalException: VborCatalogObjectImpl.initCreating: " + localInternalException.toString());
      VxxtTRACE.stackTrace(localInternalException);
    }
    catch (BadParameterException localBadParameterException)
    {
      VxxtTRACE.out("BadParameterException: VborCatalogObjectImpl.initCreating: " + localBadParameterException.toString());
      VxxtTRACE.stackTrace(localBadParameterException);
    }
    catch (VboInsufficientInitException localVboInsufficientInitException)
    {
      VxxtTRACE.out("VboInsufficientInitException: VborCatalogObjectImpl.initCreating: " + localVboInsufficientInitException.toString());
      VxxtTRACE.stackTrace(localVboInsufficientInitException);
    }
  }
  
  /**
   * Passes the flags straight to setInit, the same call initGeneral makes for flag 1.
   */
  protected void setInitFlags(int paramInt)
  {
    super.setInit(paramInt);
  }
  
  protected void setOriginal(VboAttributesObject paramVboAttributesObject)
  {
    this.original = ((VborCatalogObjectAttributes)paramVboAttributesObject);
  }
  
  public void updateDataSource(boolean paramBoolean)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    super.updateDataSource(paramBoolean);
  }
  
  protected void validate()
    throws VboValidateException
  {}
}
