/*
 * Manages one standby configuration as an editable object. It loads the configuration, its sites
 * and its health-check settings through XML requests run by executeXML, keeps an original and a
 * current copy of the attributes, and writes back only what differs. initFromDataSource picks what
 * to load from a bit mask: 1 for the general config, 8 for site status, 2 for site details and 4
 * for the interval. Bits 8 and 2 read the site list that bit 1 stored in current.config. Setters
 * change current and call isModified, which compares the two copies and sets the change flags that
 * doModify turns into separate requests.
 */
package oracle.sysman.vbo.standby;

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
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

public class VboConfigImpl extends VboStandbyImpl
        implements VboConfigOperations {
    /**
     * Named SQL blocks returned by getSQLList; each instance builds its own list rather than
     * sharing the static one.
     */
    private VboConfigSQLList sqlList;
    /**
     * Snapshot of the attributes as last loaded or saved; isModified compares current against it.
     */
    private VboConfigAttributes original;
    /**
     * Working copy edited by the setters; its config is replaced wholesale whenever
     * initFromDataSource loads bit 1.
     */
    private VboConfigAttributes current;
    /**
     * Site details filled by initSites in the same order as current.config.sites; null until
     * initSites has run.
     */
    private VboSiteInfo sites[];
    /**
     * Last site whose default_state equals PRIMARY, ignoring case; set as a side effect of
     * initSites and loaded lazily by the primary DB getters.
     */
    private VboSiteInfo primarySite = null;
    /**
     * Change flags recomputed on every isModified call and read by doModify, so they are only
     * meaningful right after isModified runs.
     */
    private boolean m_bStateModified;
    private boolean m_bAttrModified;
    private boolean m_bHealthCheckEnabledModified;
    private boolean m_bIntervalModified;
    private boolean m_bProtectionModeModified;

    private static boolean demoMode = StandbyUtil.getDemoMode();
    /**
     * Static bounds shared by all instances; 0 means not yet read, so initInterval reads each
     * property again only while its value is still 0.
     */
    private static int m_minHealthCheckInterval = 0;
    private static int m_maxHealthCheckInterval = 0;

    public VboConfigImpl() {
        sqlList = new VboConfigSQLList();
        original = new VboConfigAttributes();
        current = new VboConfigAttributes();
    }

    /**
     * Builds an add request from p_config and runs it, and marks the object as no longer being
     * created only after that succeeds. A VxxStandbyException becomes a VboInitFailureException
     * with the same id and data. Any other Throwable is wrapped with the message keyed 0117 plus
     * its text and carries the stack trace as data.
     */
    public void addConfig(VboConfigInfo p_config)
            throws VboInitFailureException {
        String resp = "";
        try {
            StandbyXMLReader xmlReader = new StandbyXMLReader();
            XMLDocument rootDoc = new XMLDocument();
            VboConfigXMLDoc configDoc = new VboConfigXMLDoc(p_config);
            configDoc.buildAddDRCRequest(rootDoc);
            try {
                resp = executeXML(xmlReader, rootDoc, true);
            } catch (VxxStandbyException ex) {
                throw new VboInitFailureException(ex.exceptionId, ex.getMessage(),
                                                  ex.data);
            }
            VxxtTRACE.out("VboConfigImpl:createConfig " + resp);
            setCreating(false);
        } catch (VboInitFailureException ex) {
            throw ex;
        } catch (Throwable ex) {
            ex.printStackTrace();
            throw new VboInitFailureException(0,
                                              VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                              ex.toString(), new String[] {
                                              VxxUtil.getStackTrace(ex)
            });
        }

    }

    /**
     * Adds nothing to the superclass logic; returns its result unchanged.
     */
    public boolean applyDiff(VbzuDiffEntry diffentry) throws
            VboDiffNotAppliedException, VboInsufficientInitException {
        VxxtTRACE.out("VboConfigImpl::applyDiff ");
        boolean retVal = false;

        retVal = super.applyDiff(diffentry);
        if (retVal)
            return true;

        return false;
    }

    /**
     * Sends one request per changed group, in this order: name edit, health-check enable,
     * interval, protection mode. isModified runs first so the flags reflect the current copy, and
     * nothing is sent when nothing differs. Responses are appended to resp. original is not
     * updated here.
     */
    protected String doModify() throws VxxStandbyException, VdbSQLException,
            VdbLostConnectionException, VboDataSourceUpdateException,
            VboInsufficientInitException {
        checkInit(1);
        String resp = "";
        if (isModified()) {
            StandbyXMLReader xmlReader = new StandbyXMLReader();
            XMLDocument rootDoc;
            if (m_bAttrModified) {
                rootDoc = new XMLDocument();
                VboConfigXMLDoc configDoc = new VboConfigXMLDoc(current.config);
                configDoc.buildEditDRCRequest(rootDoc, original.config);
                resp = executeXML(xmlReader, rootDoc, true);
            }

            if (m_bHealthCheckEnabledModified) {
                // The enabled flag travels as a set-interval request in seconds, with value 1 when
                // enabled and 0 when disabled.
                rootDoc = RequestXMLDoc.buildSetIntervalRequest(getObjectID(),
                        "seconds", (current.config.timeout_enabled ? String.valueOf(1) : String.valueOf(
                        0)));
                resp = resp + executeXML(xmlReader, rootDoc, true);
            }

            if (m_bIntervalModified) {
                // Sends the interval and its units as they stand in current, for example "2" and
                // "hours" after initInterval has parsed 720000.
                rootDoc = RequestXMLDoc.buildSetIntervalRequest(getObjectID(),
                        current.config.timeout_units, current.config.timeout_interval);
                resp = resp + executeXML(xmlReader, rootDoc, true);
            }

            if (m_bIntervalModified) {
                rootDoc = RequestXMLDoc.buildSetIntervalRequest(getObjectID(),
                        current.config.timeout_units, current.config.timeout_interval);
                resp = resp + executeXML(xmlReader, rootDoc, true);
            }

            if (m_bProtectionModeModified) {
                rootDoc = new XMLDocument();
                VboConfigXMLDoc configDoc = new VboConfigXMLDoc(current.config);
                configDoc.buildEditDRCProtModeRequest(rootDoc, current.config);
                resp = executeXML(xmlReader, rootDoc, true);
                // The reply is parsed. Only a table document triggers the site bounce, which is
                // built from the current config plus every loaded site.
                VboStandbyXMLDoc stbyDoc = getXMLDoc(xmlReader);
                VboTableInfo tableInfo = new VboTableInfo();
                if ((stbyDoc != null) && (stbyDoc instanceof VboTableXMLDoc)) {
                    tableInfo = ((VboTableXMLDoc) stbyDoc).getVboObject();

                    ConfigInfo configInfo = new ConfigInfo(current.config);
                    // sites is null when initSites never ran, and then the ConfigInfo carries no
                    // sites.
                    if (sites != null)
                        for (int i = 0; i < sites.length; i++) {
                            configInfo.addSite(sites[i]);
                        }

                    bounceSites(tableInfo, configInfo);

                }
            }
        }
        return resp;
    }

    /**
     * Returns the live current.config object, not a copy, so changes a caller makes to it bypass
     * the setters.
     */
    public VboConfigInfo getConfigInfo() throws VboInsufficientInitException,
            VboInitFailureException {
        try {
            checkInit(1);
            return current.config;
        } catch (VboInsufficientInitException ex) {
            throw ex;
        } catch (Throwable ex) {
            ex.printStackTrace();
            throw new VboInitFailureException(0,
                                              VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                              ex.toString(), new String[] {
                                              VxxUtil.getStackTrace(ex)
            });
        }
    }

    protected VboAttributesObject getCurrent() {
        return current;
    }

    /**
     * Expects a _tie_VboConfig wrapper and returns the object it delegates to; any other VboObject
     * fails the cast with ClassCastException.
     */
    protected VboObjectImpl getImplObject(VboObject vboobject) {
        return (VboObjectImpl) ((_tie_VboConfig) vboobject)._delegate();
    }

    /**
     * Returns the shared static bound, which stays 0 until some instance has run initInterval with
     * a nonzero property; checkInit(1) does not read it.
     */
    public int getMaxInterval() throws VboInsufficientInitException {
        checkInit(1);
        return m_maxHealthCheckInterval;
    }

    public int getMinInterval() throws VboInsufficientInitException {
        checkInit(1);
        return m_minHealthCheckInterval;
    }

    protected VboAttributesObject getOriginal() {
        return original;
    }

    /**
     * Loads the sites on first use without fetching their status, and returns null if that load
     * fails.
     */
    protected String getPrimaryDBName() {
        if (primarySite == null) {
            try {
                initSites(false);
            } catch (VboInitFailureException initfailureexception) {
                VxxtTRACE.out("VboConfigImpl:getPrimaryDBSid: VboInitFailureException");
                VxxtTRACE.stackTrace();
                return null;
            }
        }

        return primarySite.dbName;
    }

    /**
     * Same lazy site load as getPrimaryDBName, but returns the primary site's sid.
     */
    protected String getPrimaryDBSid() {
        if (primarySite == null) {
            try {
                initSites(false);
            } catch (VboInitFailureException initfailureexception) {
                VxxtTRACE.out("VboConfigImpl:getPrimaryDBSid: VboInitFailureException");
                VxxtTRACE.stackTrace();
                return null;
            }
        }

        return primarySite.sid;
    }

    protected VdbSQLList getSQLList() {
        return sqlList;
    }

    /**
     * Overwrites the status and error text of each site entry in place, using the two values
     * getStatus returns for its id; an empty site list changes nothing.
     */
    private void getSiteStatus(VboConfigInfo p_config) throws
            VboInitFailureException {
        VxxtTRACE.out("VboConfigImpl::getSiteStatus for config " + getName());
        int i = p_config.sites.length;
        for (int j = 0; j < i; j++) {
            VboEnumInfo p_siteEnum = p_config.sites[j];
            VxxtTRACE.out("VboConfigImpl:getSiteStatus: getting status for " +
                              p_siteEnum.name);
            String resp[] = new String[2];
            resp = getStatus(p_siteEnum.id);
            p_siteEnum.status = resp[0];
            p_siteEnum.error_text = resp[1];
        }
    }

    /**
     * Uses init bit 2, which fills sites through initSites; the array itself is returned, not a
     * copy.
     */
    public VboSiteInfo[] getSites() throws VboInsufficientInitException,
            VboInitFailureException {
        try {
            checkInit(2);
            return sites;
        } catch (VboInsufficientInitException ex) {
            throw ex;
        } catch (Throwable ex) {
            ex.printStackTrace();
            throw new VboInitFailureException(0,
                                              VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                              ex.toString(), new String[] {
                                              VxxUtil.getStackTrace(ex)
            });
        }
    }

    /**
     * Creates a new tie wrapper on each call; getImplObject unwraps it again.
     */
    public VboObject getTieObject() {
        return new _tie_VboConfig(this);
    }

    /**
     * Fetches the configuration by name, then its own status, then the resource record of each
     * site entry, copying in the enabled, intended and default states. If the config or a resource
     * document is missing, a VboInitFailureException is thrown. The reader's error text is used
     * when it reported an error or warning; otherwise checkValidConfig runs first and the message
     * keyed 0202 is thrown.
     */
    private VboConfigInfo initDRC() throws VboInitFailureException {
        VxxtTRACE.out("VboConfigImpl::initDRC() " + getName());
        StandbyXMLReader xmlReader = new StandbyXMLReader();
        VboStandbyXMLDoc stbyDoc;
        VboConfigInfo vboObject = null;
        XMLDocument root = RequestXMLDoc.buildDRCRequest(getName());

        try {
            executeXML(xmlReader, root, false);
        } catch (VxxStandbyException ex) {
            throw new VboInitFailureException(ex.exceptionId, ex.getMessage(),
                                              ex.data);
        }
        stbyDoc = getXMLDoc(xmlReader);
        if ((stbyDoc != null) && (stbyDoc instanceof VboConfigXMLDoc))
            vboObject = ((VboConfigXMLDoc) stbyDoc).getVboObject();

        if (vboObject == null) {
            if (!xmlReader.IsError() && !xmlReader.IsWarning()) {
                VxxtTRACE.out("VboConfigImpl:initializeGeneral(): null config");
                VxxtTRACE.stackTrace();
                checkValidConfig();
                throw new VboInitFailureException(0,
                                                  VxxUtil.stbyVboMsgBundle.getMessage(
                        "0202", true), new String[] {});
            } else
                throw new VboInitFailureException(0,
                                                  xmlReader.getValueErrorText(),
                                                  new String[] {});
        }

        // get resource status
        String resp[] = new String[2];
        // The configuration's own status comes back as a pair: status text first, error text
        // second.
        resp = getStatus(getObjectID());
        vboObject.status = resp[0];
        vboObject.error_text = resp[1];

        int i = vboObject.sites.length;
        for (int j = 0; j < i; j++) {
            VboEnumInfo p_siteEnum = vboObject.sites[j];
            VxxtTRACE.out(
                    "VboConfigImpl:getSiteInfo: getting info for " +
                    p_siteEnum.name);
            VboResourceInfo resRef;
            XMLDocument i_root = RequestXMLDoc.buildGetResourceRequest(
                    p_siteEnum.id);
            String s = "";
            try {
                executeXML(xmlReader, i_root, false);
            } catch (VxxStandbyException ex) {
                throw new VboInitFailureException(ex.exceptionId,
                                                  ex.getMessage(), ex.data);
            }
            stbyDoc = getXMLDoc(xmlReader);
            resRef = null;
            if ((stbyDoc != null) && (stbyDoc instanceof VboResourceXMLDoc))
                resRef = ((VboResourceXMLDoc) stbyDoc).getVboObject();

            if (resRef == null) {
                VxxtTRACE.out("VboSite:initializeResources(): null resource");
                VxxtTRACE.stackTrace();
                checkValidConfig();
                throw new VboInitFailureException(0,
                                                  VxxUtil.stbyVboMsgBundle.getMessage(
                        "0202", true), new String[] {});
            }
            p_siteEnum.enabled = resRef.enabled;
            p_siteEnum.state = resRef.intended_state;
            // type takes the resource's default_state, the same field initSites checks for
            // PRIMARY.
            p_siteEnum.type = resRef.default_state;

            // Placeholder status that stays until getSiteStatus overwrites it when bit 8 is
            // loaded.
            p_siteEnum.status = "ERROR";
            p_siteEnum.error_text = "MUST BE UPDATED";
        }

        return vboObject;
    }

    /**
     * Bit 1 must come first because bits 8 and 2 read current.config.sites from the config it
     * loads. While needInit is set, bits 1, 8 and 2 all run whatever the mask, but bit 4 runs only
     * when requested. Example: i = 6 with needInit false loads the sites without status, because
     * bit 8 is absent, and then loads the interval.
     */
    protected void initFromDataSource(int i) throws VboInitFailureException {
        VboConfigInfo vboConfigInfo;
        try {
            if ((needInit) || ((i & 1) > 0)) {
                vboConfigInfo = initDRC();
                current.config = vboConfigInfo;
                setInit(1);
            }

            if ((needInit) || ((i & 8) > 0)) {
                getSiteStatus(current.config);
                setInit(8);
            }
            if ((needInit) || ((i & 2) > 0)) {
                // Passing whether bit 8 was requested makes initSites fetch each site's status
                // too, so the detailed site records get real status instead of the placeholder.
                initSites((i & 8) > 0);
                setInit(2);
            }
            if ((i & 4) > 0) {
                initInterval();
                setInit(4);
            }

        } catch (VboInitFailureException ex) {
            // Clears needInit on failure, so a later call loads only the bits it names.
            needInit = false;
            throw ex;
        } catch (Throwable ex) {
            ex.printStackTrace();
            throw new VboInitFailureException(0,
                                              VxxUtil.stbyVboMsgBundle.getMessage("0117") +
                                              ex.toString(), new String[] {
                                              VxxUtil.getStackTrace(ex)
            });
        }
    }

    /**
     * Reads the health-check properties into current.config and copies them to original.config, so
     * loading the interval never shows up as a change. The interval is parsed as a float,
     * truncated, divided by 100 when positive, then expressed in the largest unit that divides it
     * evenly. For example, 720000 gives 7200, which is 2 hours; 5400 gives 54 seconds; 0 gives 0
     * hours.
     */
    private void initInterval() throws VboInitFailureException {
        VxxtTRACE.out("VboConfigImpl::initInterval for config " + getName());
        // Any value other than exactly "1" disables the check.
        if (getProperty("HEALTH_CHECK_ENABLED").equals("1"))
            current.config.timeout_enabled = true;
        else
            current.config.timeout_enabled = false;

        long i = (new Float(getProperty("HEALTH_CHECK_INTERVAL").toLowerCase())).
                longValue();
        if (i > 0)
            i /= 100;
        if (i % 3600 == 0) {
            current.config.timeout_interval = String.valueOf(i / 3600);
            current.config.timeout_units = "hours";
        } else if (i % 60 == 0) {
            current.config.timeout_interval = String.valueOf(i / 60);
            current.config.timeout_units = "minutes";
        } else {
            current.config.timeout_interval = String.valueOf(i);
            current.config.timeout_units = "seconds";
        }
        original.config.timeout_enabled = current.config.timeout_enabled;
        original.config.timeout_interval = current.config.timeout_interval;
        original.config.timeout_units = current.config.timeout_units;

        // Uses Integer.parseInt, unlike the float parse above, so a fractional value throws
        // NumberFormatException, which initFromDataSource wraps as an init failure.
        if (m_minHealthCheckInterval == 0) {
            int j = Integer.parseInt(getProperty("HEALTH_CHECK_INTERVAL_MIN"));
            if (j > 0)
                j /= 100;
            m_minHealthCheckInterval = j;
        }

        if (m_maxHealthCheckInterval == 0) {
            int k = Integer.parseInt(getProperty("HEALTH_CHECK_INTERVAL_MAX"));
            if (k > 0)
                k /= 100;
            m_maxHealthCheckInterval = k;
        }
    }

    /**
     * Builds sites afresh, one VboSiteInfo per entry of current.config.sites in the same order,
     * fetching each with its own reader. A missing site document aborts the load with
     * VboInitFailureException and leaves the remaining entries null. When flag is true each site's
     * status pair is fetched; otherwise the placeholder stays.
     */
    private void initSites(boolean flag) throws VboInitFailureException {

        int i = current.config.sites.length;
        sites = new VboSiteInfo[i];

        for (int j = 0; j < i; j++) {
            VboEnumInfo p_siteEnum = current.config.sites[j];
            VxxtTRACE.out("VboConfigImp:initSites: getting " + p_siteEnum.name);

            StandbyXMLReader xmlReader = new StandbyXMLReader();
            XMLDocument root = RequestXMLDoc.buildGetSiteRequest(current.config.
                    sites[j].id);
            try {
                executeXML(xmlReader, root, false);
            } catch (VxxStandbyException ex) {
                throw new VboInitFailureException(ex.exceptionId,
                                                  ex.getMessage(), ex.data);
            }
            VboStandbyXMLDoc stbyDoc;
            VboSiteInfo vboObject = null;

            stbyDoc = getXMLDoc(xmlReader);
            if ((stbyDoc != null) && (stbyDoc instanceof VboSiteXMLDoc))
                vboObject = ((VboSiteXMLDoc) stbyDoc).getVboObject();

            if (vboObject == null) {
                VxxtTRACE.out(
                        "VboConfigImpl:initializeGeneral(): null site");
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0,
                                                  VxxUtil.stbyVboMsgBundle.getMessage(
                        "0117", true), new String[] {});
            }
            // A later PRIMARY entry replaces an earlier one, and primarySite is not cleared here,
            // so it keeps its previous value if no site is primary.
            if (vboObject.default_state.equalsIgnoreCase("PRIMARY"))
                primarySite = vboObject;

            vboObject.status = "ERROR";
            vboObject.error_text = "MUST_BE_UPDATED";

            if (flag) {
                String strResult[] = new String[2];
                strResult = getStatus(vboObject.id);
                vboObject.status = strResult[0];
                vboObject.error_text = strResult[1];
            }
            sites[j] = vboObject;
        }
    }

    protected void internalCompare(VboAttributesObject vboattributesobject,
                                   VboAttributesObject vboattributesobject1,
                                   VbzuDiffCollection vbzudiffcollection) {
        if ((vboattributesobject != null) && (vboattributesobject1 != null)) {
            return;
        }
    }

    /**
     * Resets all five flags, then sets them by comparing current against original field by field,
     * but only once init bit 1 is loaded; before that only the superclass result counts. Names,
     * intended states and protection mode must match exactly, the interval value too, but units
     * ignore case, so "Hours" versus "hours" alone is no change.
     */
    public boolean isModified() {
        boolean flag = super.isModified();
        m_bAttrModified = false;
        m_bStateModified = false;
        m_bHealthCheckEnabledModified = false;
        m_bIntervalModified = false;
        m_bProtectionModeModified = false;
        if (isInitialized(1)) {
            m_bAttrModified = !current.config.name.equals(original.config.name);
            m_bStateModified = !current.config.intended_state.equals(original.
                    config.intended_state);
            m_bProtectionModeModified = !current.config.protection_mode.equals(
                    original.config.protection_mode);
            m_bHealthCheckEnabledModified = (current.config.timeout_enabled !=
                    original.config.timeout_enabled);
            m_bIntervalModified = (!current.config.timeout_interval.equals(
                    original.config.timeout_interval)) || (!
                    current.config.timeout_units.equalsIgnoreCase(original.config.
                    timeout_units));
        }
        return flag || m_bStateModified || m_bAttrModified ||
                m_bHealthCheckEnabledModified || m_bIntervalModified ||
                m_bProtectionModeModified;
    }

    /**
     * Asks for the configuration to be removed by name, wrapping errors as
     * VboDataSourceUpdateException the same way addConfig wraps init failures.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {
        try {
            StandbyXMLReader xmlReader = new StandbyXMLReader();
            XMLDocument rootDoc = RequestXMLDoc.buildDRCRemoveRequest(getName());
            try {
                executeXML(xmlReader, rootDoc, true);
            } catch (VxxStandbyException ex) {
                throw new VboDataSourceUpdateException(ex.exceptionId,
                        ex.getMessage(),
                        ex.data);
            }
        } catch (VboDataSourceUpdateException ex) {
            throw ex;
        } catch (Throwable ex) {
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(0,
                                                   VxxUtil.stbyVboMsgBundle.
                                                   getMessage("0117") +
                                                   ex.toString(), new String[] {
                                                   VxxUtil.getStackTrace(ex)});
        }
    }

    /**
     * After the superclass saves, bit 1 makes original a clone of current, so isModified stops
     * reporting the saved edits.
     */
    protected void saveSelectiveState(int i) {
        super.saveSelectiveState(i);
        if ((i & 1) > 0)
            original = (VboConfigAttributes) current.clone();
    }

    /**
     * Changes only the working copy and returns whether anything now differs; nothing is sent
     * until doModify runs.
     */
    public boolean setConfigName(String p_configName) throws
            VboInsufficientInitException {
        checkInit(1);
        current.config.name = p_configName;
        return isModified();
    }

    protected void setCurrent(VboAttributesObject vboattributesobject) {
        current = (VboConfigAttributes) vboattributesobject;
    }

    /**
     * Same effect as setConfigName.
     */
    public boolean setObjectName(String p_configName) throws
            VboInsufficientInitException {
        checkInit(1);
        current.config.name = p_configName;
        return isModified();
    }

    protected void setOriginal(VboAttributesObject vboattributesobject) {
        original = (VboConfigAttributes) vboattributesobject;
    }


    /**
     * A differing value makes doModify send a protection mode request and, on a table reply,
     * bounce the sites.
     */
    public boolean setProtectionMode(String p_protectionMode)
            throws VboInsufficientInitException {
        checkInit(1);
        current.config.protection_mode = p_protectionMode;
        return isModified();
    }

    public boolean setTimeoutEnabled(boolean p_timeoutEnabled)
            throws VboInsufficientInitException {
        checkInit(1);
        current.config.timeout_enabled = p_timeoutEnabled;
        return isModified();
    }

    /**
     * The value is stored as a string, with no check against getMinInterval or getMaxInterval
     * here.
     */
    public boolean setTimeoutInterval(String p_timeoutInterval)
            throws VboInsufficientInitException {
        checkInit(1);
        current.config.timeout_interval = p_timeoutInterval;
        return isModified();
    }

    public boolean setTimeoutUnits(String p_timeoutUnits) throws
            VboInsufficientInitException {
        checkInit(1);
        current.config.timeout_units = p_timeoutUnits;
        return isModified();
    }

    /**
     * Checks the name only while the object is being created and its general attributes are
     * loaded; a name that fails isValidOracleID raises VboValidateException with the message keyed
     * 1506.
     */
    protected void validate() throws VboValidateException {
        java.lang.String s = null;
        if (isInitialized(1) && isCreating()) {
            if (!VxxnStringUtil.isValidOracleID(getName())) {
                s = vboMsgBundle.getMessage("1506", true);
                throw new VboValidateException(0, s, new String[] {});
            }
        }
    }
}
