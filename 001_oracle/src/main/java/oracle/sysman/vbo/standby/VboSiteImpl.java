/*
 * Models one site of a standby configuration, reading and changing it by building XML requests,
 * sending them through the inherited executeXML or executeSyncXML, and decoding the reply held in
 * the same StandbyXMLReader. initFromDataSource fills the working snapshot `current` according to
 * init-level bits, and saveSelectiveState copies it into `original`; isModified and doModify
 * compare the two to decide whether an edit request is sent. The one-shot operations (addSite,
 * doMove, doNotify, removeFromDataSource) each build a single request and turn VxxStandbyException
 * or any other Throwable into a Vbo exception. Parent configuration data is fetched on first
 * demand and cached.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vt.standby.xml.VboConfigXMLDoc;
import oracle.sysman.vt.standby.xml.VboResourceXMLDoc;
import oracle.sysman.vt.standby.xml.VboSiteXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vt.standby.xml.VboTableXMLDoc;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

public class VboSiteImpl extends VboStandbyImpl
  implements VboSiteOperations
{
  /**
   * Created once in the constructor and handed out unchanged by getSQLList.
   */
  private VboConfigSQLList sqlList;
  /**
   * Baseline snapshot; replaced by a clone of `current` whenever saveSelectiveState runs with bit
   * 1 set, and compared against `current` in isModified and doModify.
   */
  private VboSiteAttributes original;
  /**
   * Working snapshot: initFromDataSource stores freshly read site data here and setObjectName
   * edits it in place.
   */
  private VboSiteAttributes current;
  /**
   * One entry per element of current.site.resources, rebuilt by initResources; stays null until
   * init level 2 has run.
   */
  private VboResourceInfo[] resources;
  /**
   * Both flags are recomputed on every isModified call; doModify reads m_bAttrModified only after
   * that call has refreshed it.
   */
  private boolean m_bStateModified;
  private boolean m_bAttrModified;
  private static boolean demoMode = StandbyUtil.getDemoMode();

  /**
   * Cached parent configuration; null until initParentConfig succeeds, so failed lookups are
   * retried on the next getParentInfo.
   */
  private VboConfigInfo parentInfo;

  public VboSiteImpl()
  {
    sqlList = new VboConfigSQLList();

    original = new VboSiteAttributes();
    current = new VboSiteAttributes();
  }

  /**
   * The third executeXML argument is true here, as in doModify and removeFromDataSource, but false
   * in the read requests. A VboInitFailureException is rethrown untouched so the Throwable handler
   * below does not wrap it a second time; every other failure becomes id 0 with message 0117 plus
   * the exception text, and its stack trace as data.
   */
  public void addSite(VboSiteInfo info)
    throws VboInitFailureException
  {
    try
    {
      StandbyXMLReader xmlDoc = new StandbyXMLReader();
      XMLDocument reqDoc = new XMLDocument();
      VboSiteXMLDoc siteDoc = new VboSiteXMLDoc(info);
      siteDoc.buildAddSiteRequest(reqDoc);

      String statusStr = "";
      try
      {
        statusStr = super.executeXML(xmlDoc, reqDoc, true);
      }
      catch (VxxStandbyException e)
      {
        throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
      }
      VxxtTRACE.out("VboSiteImpl:addSite " + statusStr);
    }
    catch (VboInitFailureException excp)
    {
      throw excp;
    }
    catch (Throwable otherExcp)
    {
      otherExcp.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                        otherExcp.toString(),
                                        new String[] { VxxUtil.getStackTrace(otherExcp) });
    }
  }

  /**
   * Adds nothing to the inherited behaviour; returns exactly what super.applyDiff returns.
   */
  public boolean applyDiff(VbzuDiffEntry diff)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    if (super.applyDiff(diff))
      return true;

    return false;
  }

  /**
   * Requires init level 1. isModified must be called before the flag test because it is what sets
   * m_bAttrModified. Only a name or connect change produces an edit request; a change limited to
   * intended_state returns the empty status string without sending anything.
   */
  protected String doModify()
    throws VxxStandbyException, VdbSQLException, VdbLostConnectionException,
           VboDataSourceUpdateException, VboInsufficientInitException
  {
    checkInit(1);

    String statusStr = "";
    VdbParamList paramList = new VdbParamList();

    if (!isModified())
      return statusStr;

    if (m_bAttrModified)
    {
      StandbyXMLReader xmlDoc = new StandbyXMLReader();
      XMLDocument reqDoc = new XMLDocument();
      VboSiteXMLDoc siteDoc = new VboSiteXMLDoc(current.site);
      // Both snapshots go into the request: current.site built the document and original.site is
      // passed alongside it.
      siteDoc.buildEditSiteRequest(reqDoc, original.site);
      statusStr = super.executeXML(xmlDoc, reqDoc, true);
    }

    return statusStr;
  }

  /**
   * Request labels are chosen from the two flags, e.g. isFailover=false, isGraceful=true gives
   * "Switchover"/"graceful" with override topic "switchover"; isFailover=true, isGraceful=true
   * gives "Failover"/"graceful" with a null topic. Unlike the other requests this one goes through
   * executeSyncXML.
   */
  public void doMove(VboSiteInfo currentPrimary, boolean isFailover, boolean isGraceful)
    throws VboInitFailureException
  {
    try
    {
      StandbyXMLReader xmlDoc = new StandbyXMLReader();
      XMLDocument reqDoc = new XMLDocument();
      VboSiteXMLDoc siteDoc = new VboSiteXMLDoc(currentPrimary);

      siteDoc.buildDoMoveRequest(reqDoc,
                                 (isFailover ? "Failover" : "Switchover"),
                                 (isGraceful ? "graceful" : "forced"));

      String overrideTopic = null;
      try
      {
        if (!isFailover && isGraceful)
          overrideTopic = "switchover";

        super.executeSyncXML(xmlDoc, reqDoc, true, overrideTopic);
      }
      catch (VxxStandbyException e)
      {
        throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
      }

      VxxtTRACE.out("VboSiteImpl:doFailover " + super.dumpXML(reqDoc));
    }
    catch (VboInitFailureException excp)
    {
      throw excp;
    }
    catch (Throwable otherExcp)
    {
      otherExcp.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                        otherExcp.toString(),
                                        new String[] { VxxUtil.getStackTrace(otherExcp) });
    }
  }

  /**
   * Returns null when the reply decodes to anything other than a table document; execution
   * failures become VboInitFailureException after being traced.
   */
  public VboTableInfo doNotify(boolean standbyNeedsUpdate,
                               String alternateTNSName)
    throws VboInitFailureException
  {
    try
    {
      VxxtTRACE.out("VboSiteImpl::doNotify() " + getName());
      VboTableInfo vbo = null;
      StandbyXMLReader xmlDoc = new StandbyXMLReader();
      XMLDocument reqDoc = VboSiteXMLDoc.buildDoNotifyRequest(standbyNeedsUpdate,
                                                              alternateTNSName,
                                                              super.getObjectID());
      try
      {
        super.executeXML(xmlDoc, reqDoc, false);
      }
      catch (VxxStandbyException e)
      {
        VxxtTRACE.out("VboSiteImpl:doNotify(): executeXML failed");
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
      }

      // The reply is read back from the same reader that executeXML filled.
      VboStandbyXMLDoc Doc = super.getXMLDoc(xmlDoc);

      if (Doc != null && Doc instanceof VboTableXMLDoc)
        vbo = ((VboTableXMLDoc)Doc).getVboObject();

      return vbo;
    }
    catch (VboInitFailureException ioe)
    {
      throw ioe;
    }
    catch (Throwable otherExcp)
    {
      otherExcp.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                        otherExcp.toString(),
                                        new String[] { VxxUtil.getStackTrace(otherExcp) });
    }
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  /**
   * Unwraps a tie made by getTieObject; any other VboObject type fails the cast with
   * ClassCastException.
   */
  protected VboObjectImpl getImplObject(VboObject objRef)
  {
    return (VboObjectImpl)((_tie_VboSite)objRef)._delegate();
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  /**
   * Lazily loads the parent configuration. An insufficient-init error from checkInit propagates,
   * but a failure inside initParentConfig is swallowed and reported as a null result, so callers
   * must handle null. Because parentInfo stays null after such a failure, the next call tries the
   * request again.
   */
  public VboConfigInfo getParentInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      checkInit(1);
      try
      {
        if (parentInfo == null)
        {
          VxxtTRACE.out("VboSiteImpl:getParentInfo(): Null Parent Info: retrieving new parentInfo...");
          initParentConfig();
        }
      }
      catch (VboInitFailureException excp)
      {
        VxxtTRACE.out("VboSiteImpl:getParentInfo(): VboInitFailureException: " + excp.getMessage());
        VxxtTRACE.stackTrace();
        // parent configuration unavailable: return null instead of failing
        return null;
      }

      return parentInfo;
    }
    catch (VboInsufficientInitException excp)
    {
      throw excp;
    }
    catch (Throwable otherExcp)
    {
      otherExcp.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                        otherExcp.toString(),
                                        new String[] { VxxUtil.getStackTrace(otherExcp) });
    }
  }

  /**
   * Reads the working snapshot, so it needs level 1 data to be loaded first; otherwise
   * current.site may be null.
   */
  protected String getPrimaryDBName()
  {
    return current.site.dbName;
  }

  protected String getPrimaryDBSid()
  {
    return current.site.sid;
  }

  /**
   * Fills ENABLED and INTENDED_STATE properties into each entry of site.resources in place. Status
   * is set to the "ERROR"/"MUST_BE_UPDATED" placeholder, which getResourceStatus replaces when
   * level 8 is loaded.
   */
  private void getResourceInfo(VboSiteInfo site)
    throws VboInitFailureException
  {
    VxxtTRACE.out("VboSiteImpl::getResourceInfo for site " + getName());

    int size = site.resources.length;
    for(int i=0; i < size; i++)
    {
      VboEnumInfo resource = site.resources[i];
      resource.enabled = super.getProperty("ENABLED", resource.id);
      resource.state = super.getProperty("INTENDED_STATE", resource.id);
      resource.status = "ERROR";
      resource.error_text = "MUST_BE_UPDATED";
    }
  }

  /**
   * getStatus returns a pair: element 0 is copied into status and element 1 into error_text for
   * each resource id.
   */
  private void getResourceStatus(VboSiteInfo site)
    throws VboInitFailureException
  {
    VxxtTRACE.out("VboSiteImpl::getResourceStatus for site " + getName());

    int size = site.resources.length;
    for(int i=0; i < size; i++)
    {
      VboEnumInfo resource = site.resources[i];
      String tmp[] = super.getStatus(resource.id);
      resource.status = tmp[0];
      resource.error_text = tmp[1];
    }
  }

  /**
   * Needs level 2, since resources is only built by initResources.
   */
  public VboResourceInfo[] getResources()
    throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      checkInit(2);
      return resources;
    }
    catch (VboInsufficientInitException excp)
    {
      throw excp;
    }
    catch (Throwable otherExcp)
    {
      otherExcp.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                        otherExcp.toString(),
                                        new String[] { VxxUtil.getStackTrace(otherExcp) });
    }
  }

  protected VdbSQLList getSQLList()
  {
    return sqlList;
  }

  public VboSiteInfo getSiteInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      checkInit(1);
      return current.site;
    }
    catch (VboInsufficientInitException excp)
    {
      throw excp;
    }
    catch (Throwable otherExcp)
    {
      otherExcp.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                        otherExcp.toString(),
                                        new String[] { VxxUtil.getStackTrace(otherExcp) });
    }
  }

  /**
   * Makes a new tie wrapper on every call; getImplObject recovers this instance from it.
   */
  public VboObject getTieObject()
  {
    VboObject vboObj = new _tie_VboSite(this);
    return vboObj;
  }

  /**
   * Bit meanings as coded: 0x10 loads the site without status, 1 loads it with status plus
   * resource properties, 8 refreshes resource statuses, 2 builds the resource objects; needInit
   * forces every block. The order matters because levels 8 and 2 read current.site, which the
   * first two blocks replace. Example: initLevel 0x0A with needInit false skips the site reload,
   * refreshes statuses on the existing current.site, then calls initResources(true). With needInit
   * true and initLevel 0, withStatus is false, so resources keep placeholder status.
   */
  protected void initFromDataSource(int initLevel)
    throws VboInitFailureException
  {
    try
    {
      VboSiteInfo site;

      if (super.needInit || (initLevel & 0x10) > 0)
      {
        site = initSite(false);

        current.site = site;
        setInit(1);
      }

      if (super.needInit || (initLevel & 1) > 0)
      {
        site = initSite(true);
        getResourceInfo(site);

        current.site = site;
        // When both 0x10 and 1 are requested, this second read overwrites the site stored by the
        // first.
        setInit(1);
      }

      if (super.needInit || (initLevel & 8) > 0)
      {
        getResourceStatus(current.site);
        setInit(8);
      }


      if (super.needInit || (initLevel & 2) > 0)
      {
        boolean withStatus = ((initLevel & 8) > 0);
        initResources(withStatus);
        setInit(2);
      }
    }
    catch (VboInitFailureException excp)
    {
      // Only this path clears needInit; failures wrapped by the Throwable handler leave it set.
      super.needInit = false;
      throw excp;
    }
    catch (Throwable otherExcp)
    {
      otherExcp.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                        otherExcp.toString(),
                                        new String[] { VxxUtil.getStackTrace(otherExcp) });
    }
  }

  /**
   * Sends a DRC request for objectContext.parentID and keeps the reply only if it decodes to a
   * configuration document. Both failure paths, a missing context and an unusable reply, call
   * checkValidConfig before throwing message 0117.
   */
  private void initParentConfig()
    throws VboInitFailureException
  {
    VxxtTRACE.out("VboSiteImpl::initParentConfig() " + getName());

    // Cleared first so that a failed attempt never leaves an older value cached.
    parentInfo = null;
    if (super.objectContext == null)
    {
      VxxtTRACE.out("VboSiteImpl::initParentConfig() - no object context ");
      VxxtTRACE.stackTrace();
      super.checkValidConfig();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
                                        new String[] { "No object context" });
    }

    StandbyXMLReader xmlDoc = new StandbyXMLReader();
    XMLDocument reqDoc = RequestXMLDoc.buildDRCRequest(super.objectContext.parentID);

    try
    {
      super.executeXML(xmlDoc, reqDoc, false);
    }
    catch (VxxStandbyException e)
    {
      throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
    }

    VboStandbyXMLDoc Doc = super.getXMLDoc(xmlDoc);

    if (Doc != null && Doc instanceof VboConfigXMLDoc)
      this.parentInfo = ((VboConfigXMLDoc)Doc).getVboObject();

    if (parentInfo == null)
    {
      VxxtTRACE.out("VboSiteImpl:initializeGeneral(): null parentInfo");
      VxxtTRACE.stackTrace();
      super.checkValidConfig();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
                                        new String[] { "null config" });
    }
  }

  /**
   * Issues one get-resource request per entry of current.site.resources, reusing one reader. The
   * array is replaced before the loop, so a null reply on entry i throws and leaves entries i and
   * later null.
   */
  private void initResources(boolean withStatus)
    throws VboInitFailureException
  {
    VxxtTRACE.out("VboSiteImpl::initResources for site " + getName());
    int size = current.site.resources.length;
    resources = new VboResourceInfo[size];

    StandbyXMLReader xmlDoc = new StandbyXMLReader();
    for(int i = 0; i < size; i++)
    {
      VboEnumInfo resource = current.site.resources[i];
      VxxtTRACE.out("VboSiteImpl:initResources: getting " + resource.name );
      XMLDocument reqDoc = RequestXMLDoc.buildGetResourceRequest(resource.id);

      try
      {
        super.executeXML(xmlDoc, reqDoc, false);
      }
      catch (VxxStandbyException e)
      {
        throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
      }

      VboStandbyXMLDoc Doc = super.getXMLDoc(xmlDoc);
      VboResourceInfo vbo = null;

      if (Doc != null && Doc instanceof VboResourceXMLDoc)
        vbo = ((VboResourceXMLDoc)Doc).getVboObject();

      if (vbo == null)
      {
        VxxtTRACE.out("VboSite:initializeResources(): null resource");
        VxxtTRACE.stackTrace();
        super.checkValidConfig();
        throw new VboInitFailureException(0,
                                          VxxUtil.stbyVboMsgBundle.getMessage("0202", true),
                                          new String[] { } );
      }
      resources[i] = vbo;
      // Placeholder status, overwritten below only when withStatus is true.
      resources[i].status = "ERROR";
      resources[i].error_text = "MUST_BE_UPDATED";

      if (withStatus)
      {
        String tmp[] = super.getStatus(resource.id);
        resources[i].status = tmp[0];
        resources[i].error_text = tmp[1];
      }
    }
  }

  /**
   * Fetches this site's attributes by object id. When the reply holds no site, the message depends
   * on the reader: with neither error nor warning flagged it is the generic message 0202,
   * otherwise the reader's own error text. withStatus decides whether the placeholder status is
   * replaced by live status.
   */
  private VboSiteInfo initSite(boolean withStatus)
    throws VboInitFailureException
  {
    VxxtTRACE.out("VboSiteImpl::initSite for " + getName());

    // request the attributes of this site
    StandbyXMLReader xmlDoc = new StandbyXMLReader();
    XMLDocument reqDoc = RequestXMLDoc.buildGetSiteRequest(super.getObjectID());

    try
    {
      super.executeXML(xmlDoc, reqDoc, false);
    }
    catch (VxxStandbyException e)
    {
      throw new VboInitFailureException(e.exceptionId,
                                        e.getMessage(),
                                        e.data);
    }

    VboStandbyXMLDoc Doc = super.getXMLDoc(xmlDoc);
    VboSiteInfo vbo = null;

    if (Doc != null && Doc instanceof VboSiteXMLDoc)
      vbo = ((VboSiteXMLDoc)Doc).getVboObject();

    if (vbo == null)
    {
      if (!xmlDoc.IsError() && !xmlDoc.IsWarning())
      {
        VxxtTRACE.out("VboSiteImpl:initializeSite(): null site");
        VxxtTRACE.stackTrace();
        super.checkValidConfig();
        throw new VboInitFailureException(0,
                                          VxxUtil.stbyVboMsgBundle.getMessage("0202", true),
                                          new String[] { "no Site data available" });
      }
      else
      {
        throw new VboInitFailureException(0, xmlDoc.getValueErrorText(), new String[] { });
      }
    }

    vbo.status = "ERROR";
    vbo.error_text = "MUST_BE_UPDATED";

    if (withStatus)
    {
      String tmp[] = super.getStatus(super.getObjectID());
      vbo.status = tmp[0];
      vbo.error_text = tmp[1];
    }

    return vbo;
  }

  /**
   * Intentionally empty; changes to this object are detected by isModified instead.
   */
  protected void internalCompare(VboAttributesObject orig, VboAttributesObject current, VbzuDiffCollection diffColl)
  {
    // site attributes produce no diff entries
  }

  /**
   * Combines the inherited result with this class's own comparisons, recomputing both flags each
   * time. Example: renaming via setObjectName sets m_bAttrModified; changing only intended_state
   * sets m_bStateModified. Before level 1 data is loaded both flags are false, so only the
   * inherited result counts.
   */
  public boolean isModified()
  {
    boolean result = super.isModified();

    m_bAttrModified = false;
    m_bStateModified = false;
    if (isInitialized(1))
    {
      // Compared with equals on current's fields, so a null name or connect in current would throw
      // NullPointerException.
      m_bAttrModified =
        !current.site.name.equals(original.site.name) ||
        !current.site.connect.equals(original.site.connect);
      m_bStateModified =
        !current.site.intended_state.equals(original.site.intended_state);
    }

    return result || m_bAttrModified || m_bStateModified;
  }

  /**
   * Sends a single DO_CONFIGURE_SITE REMOVE request keyed by this object's id; failures surface as
   * VboDataSourceUpdateException instead of the init exception used elsewhere.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try
    {
      String statusStr = null;

      StandbyXMLReader xmlDoc = new StandbyXMLReader();
      XMLDocument reqDoc = RequestXMLDoc.buildSingleRequest("DO_CONFIGURE_SITE",
                                                            "REMOVE",
                                                            "SITE_ID",
                                                            "site_id",
                                                            super.getObjectID());
      try
      {
        super.executeXML(xmlDoc, reqDoc, true);
      }
      catch (VxxStandbyException e)
      {
        throw new VboDataSourceUpdateException(e.exceptionId, e.getMessage(), e.data);
      }
    }
    catch (VboDataSourceUpdateException excp)
    {
      throw excp;
    }
    catch (Throwable otherExcp)
    {
      otherExcp.printStackTrace();
      throw new VboDataSourceUpdateException(0,
                                             VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                             otherExcp.toString(),
                                             new String[] { VxxUtil.getStackTrace(otherExcp) });
    }
  }

  /**
   * The inherited save runs first; the site baseline is refreshed only when bit 1 is present.
   */
  protected void saveSelectiveState(int initLevel)
  {
    super.saveSelectiveState(initLevel);

    if ((initLevel & 1) > 0)
      original = (VboSiteAttributes)current.clone();
  }

  protected void setCurrent(VboAttributesObject currAttrib)
  {
    current = (VboSiteAttributes)currAttrib;
  }

  /**
   * Changes only the working snapshot; nothing is sent until doModify runs. The return value
   * reports whether anything now differs from the baseline.
   */
  public boolean setObjectName(String objName)
    throws VboInsufficientInitException
  {
    checkInit(1);

    current.site.name = objName;

    return isModified();
  }

  protected void setOriginal(VboAttributesObject origAttrib)
  {
    original = (VboSiteAttributes)origAttrib;
  }

  /**
   * Checks apply only once level 1 is loaded and the object is being created; the name must then
   * pass isValidOracleID, otherwise message 1506 is raised with empty data.
   */
  protected void validate()
    throws VboValidateException
  {
    if(isInitialized(1))
    {
      if(isCreating() && (!VxxnStringUtil.isValidOracleID(getName())))
      {
        String msg = vboMsgBundle.getMessage("1506", true);
        String data[] = new String[0];
        throw new VboValidateException(0, msg, data);
      }
    }
  }
}
