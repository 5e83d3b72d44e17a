/*
 * Wraps one VbonExportOperations object and forwards every method call to it, so that the object
 * can be used through the _VbonExportImplBase type. Each method passes its arguments through
 * unchanged and returns the delegate's result as it is. Each method also lets the delegate's
 * declared exceptions reach the caller without catching or translating them. The only state is the
 * delegate reference, which is set at construction and read by every call. No method here is
 * synchronized, validates input or enforces an order of calls, so any such rule, and any
 * thread-safety, lives in the delegate.
 */
package oracle.sysman.vbo.vbon;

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
 * Extending _VbonExportImplBase lets an instance stand wherever that base type is expected, while
 * its behaviour comes entirely from the wrapped operations object. Supplying a different
 * VbonExportOperations implementation at construction changes behaviour without touching this
 * class.
 */
public class _tie_VbonExport extends _VbonExportImplBase
{
    /**
     * Assigned only in the two constructors and never reassigned in this class, so every call
     * through one instance reaches the same implementation. No null check is made, so a null
     * delegate surfaces as a NullPointerException on the first forwarded call rather than at
     * construction.
     */
    private VbonExportOperations _delegate;

    /**
     * Java implicitly runs the base class's no-argument constructor before this field assignment,
     * so any naming is left to _VbonExportImplBase.
     */
    public _tie_VbonExport(VbonExportOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * super(name) must come first, as Java requires, so the base class sees the name before the
     * delegate is stored; how the name is used is decided by _VbonExportImplBase.
     */
    public _tie_VbonExport(VbonExportOperations delegate, String name)
    {
        super(name);
        _delegate = delegate;
    }

    /**
     * Returns the very reference given at construction, giving callers direct access to the
     * implementation object without going through this wrapper.
     */
    public VbonExportOperations _delegate()
    {
        return _delegate;
    }

    /**
     * The incoming array is handed over, and the result handed back, with no copy made here, so
     * any in-place change the delegate makes to diffs is visible in the caller's array.
     */
    public byte[] applyDiffs(byte[] diffs)
        throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(diffs);
    }

    /**
     * Declares no checked exceptions, so any failure in the delegate's cleanup must be handled
     * there or escape as an unchecked exception.
     */
    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    /**
     * Declares ValidateException, DataSourceUpdateException and InsufficientInitException from the
     * emSDK server package, not their Vbo counterparts. The tie passes on whichever the delegate
     * throws and does no mapping between the two families.
     */
    public void commit(boolean validate)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(validate);
    }

    /**
     * The int result and the way version is read are both defined by the delegate. VdbSQLException
     * and VdbLostConnectionException pass straight through, as they do in the other methods that
     * declare them.
     */
    public int compareDBVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo(version);
    }

    /**
     * This method adds no check before or after the call, so VboValidateException can only come
     * from the delegate.
     */
    public void doValidate()
        throws VboValidateException
    {
        _delegate.doValidate();
    }

    /**
     * Returns the delegate's two-dimensional String array as it is; the tie neither inspects the
     * query text nor limits the size of the result.
     */
    public String[][] executeQuery(String query)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQuery(query);
    }

    /**
     * binds is forwarded as the same array reference. Matching its entries to the query's
     * placeholders, and handling a null or short array, is left to the delegate.
     */
    public String[][] executeQueryWithBinds(String query, String binds[])
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds(query, binds);
    }

    public void generateParameterCmdFile()
        throws VboInsufficientInitException, VboValidateException
    {
        _delegate.generateParameterCmdFile();
    }

    /**
     * resultHolder is a CORBA IntHolder passed on as the same object, so any value the delegate
     * stores in its value field is visible to the caller after return. The caller thus gets two
     * results: the returned String and the holder's int.
     */
    public String generateReport(int reportId, int option, String argument, IntHolder resultHolder)
        throws VboInitFailureException
    {
        return _delegate.generateReport(reportId, option, argument, resultHolder);
    }

    public void generateSummary()
        throws VboInsufficientInitException
    {
        _delegate.generateSummary();
    }

    public void generateTCLScript()
        throws VboInsufficientInitException
    {
        _delegate.generateTCLScript();
    }

    /**
     * Array-returning methods such as this one hand back the delegate's array reference, and the
     * tie makes no copy.
     */
    public String[] getAllTargetsOfTypeDatabase()
        throws VboInsufficientInitException
    {
        return _delegate.getAllTargetsOfTypeDatabase();
    }

    /**
     * Like most accessors in this class, this method declares VboInsufficientInitException, but
     * the tie checks no initialisation state itself, so the exception can only originate in the
     * delegate.
     */
    public long getBufferSize()
        throws VboInsufficientInitException
    {
        return _delegate.getBufferSize();
    }

    /**
     * SessionNotFoundException is the only exception declared here, and it propagates from the
     * delegate unchanged.
     */
    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        return _delegate.getCORBASession();
    }

    public int getCommitMode()
        throws VboInsufficientInitException
    {
        return _delegate.getCommitMode();
    }

    /**
     * Unlike most of its neighbours, this getter declares no checked exception, so callers need no
     * try block, and any failure inside the delegate must be unchecked.
     */
    public String getCurrentScn()
    {
        return _delegate.getCurrentScn();
    }

    public String getDBName()
    {
        return _delegate.getDBName();
    }

    /**
     * The option string is forwarded as given. This getter declares the Vdb exceptions rather than
     * VboInsufficientInitException.
     */
    public boolean getDBProductOption(String option)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBProductOption(option);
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

    public String getDefinitionText()
        throws VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    }

    public boolean getDirectExecuteMode()
        throws VboInsufficientInitException
    {
        return _delegate.getDirectExecuteMode();
    }

    public String getExportFile()
        throws VboInsufficientInitException
    {
        return _delegate.getExportFile();
    }

    public String getExportFileSize()
        throws VboInsufficientInitException
    {
        return _delegate.getExportFileSize();
    }

    public String getExportType()
        throws VboInsufficientInitException
    {
        return _delegate.getExportType();
    }

    public String getFlashbackScn()
        throws VboInsufficientInitException
    {
        return _delegate.getFlashbackScn();
    }

    public String getFlashbackTime()
        throws VboInsufficientInitException
    {
        return _delegate.getFlashbackTime();
    }

    public String getIncrementalType()
        throws VboInsufficientInitException
    {
        return _delegate.getIncrementalType();
    }

    /**
     * Returns the delegate's array reference; a caller changing its elements may change the
     * delegate's data, depending on what the delegate returns.
     */
    public String[] getInputFileData()
        throws VboInsufficientInitException
    {
        return _delegate.getInputFileData();
    }

    public boolean getIs813orHigher()
        throws VboInsufficientInitException
    {
        return _delegate.getIs813orHigher();
    }

    public boolean getIsAdvancedMode()
        throws VboInsufficientInitException
    {
        return _delegate.getIsAdvancedMode();
    }

    public boolean getIsCompress()
        throws VboInsufficientInitException
    {
        return _delegate.getIsCompress();
    }

    public boolean getIsConsistent()
        throws VboInsufficientInitException
    {
        return _delegate.getIsConsistent();
    }

    public boolean getIsConstraints()
        throws VboInsufficientInitException
    {
        return _delegate.getIsConstraints();
    }

    public boolean getIsDirect()
        throws VboInsufficientInitException
    {
        return _delegate.getIsDirect();
    }

    public boolean getIsFullDatabaseExport()
        throws VboInsufficientInitException
    {
        return _delegate.getIsFullDatabaseExport();
    }

    public boolean getIsGrants()
        throws VboInsufficientInitException
    {
        return _delegate.getIsGrants();
    }

    public boolean getIsIndexes()
        throws VboInsufficientInitException
    {
        return _delegate.getIsIndexes();
    }

    public boolean getIsObjectConsistent()
        throws VboInsufficientInitException
    {
        return _delegate.getIsObjectConsistent();
    }

    public boolean getIsRecord()
        throws VboInsufficientInitException
    {
        return _delegate.getIsRecord();
    }

    public boolean getIsRows()
        throws VboInsufficientInitException
    {
        return _delegate.getIsRows();
    }

    public String getJobDescription()
        throws VboInsufficientInitException
    {
        return _delegate.getJobDescription();
    }

    public String getJobName()
        throws VboInsufficientInitException
    {
        return _delegate.getJobName();
    }

    public String getLogFile()
        throws VboInsufficientInitException
    {
        return _delegate.getLogFile();
    }

    /**
     * Declares no checked exception, unlike getJobName and getUserName, so it can be called
     * whatever state the delegate is in, as far as this class is concerned.
     */
    public String getName()
    {
        return _delegate.getName();
    }

    /**
     * The byte array comes straight from the delegate, with no copy made here.
     */
    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public String getOther()
        throws VboInsufficientInitException
    {
        return _delegate.getOther();
    }

    public String getOwner()
        throws VboInsufficientInitException
    {
        return _delegate.getOwner();
    }

    public String getParameterCmdFile()
        throws VboInsufficientInitException
    {
        return _delegate.getParameterCmdFile();
    }

    public String getParameterFile()
        throws VboInsufficientInitException
    {
        return _delegate.getParameterFile();
    }

    public String getParameters()
        throws VboInsufficientInitException
    {
        return _delegate.getParameters();
    }

    public String getQuery()
        throws VboInsufficientInitException
    {
        return _delegate.getQuery();
    }

    public long getRecordLength()
        throws VboInsufficientInitException
    {
        return _delegate.getRecordLength();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public boolean getSMPIgnore()
        throws VboInsufficientInitException
    {
        return _delegate.getSMPIgnore();
    }

    public String getSQLText()
        throws VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }

    public String getScheduleToken()
        throws VboInsufficientInitException
    {
        return _delegate.getScheduleToken();
    }

    public String getScript()
        throws VboInsufficientInitException
    {
        return _delegate.getScript();
    }

    public String getStatisticsType()
        throws VboInsufficientInitException
    {
        return _delegate.getStatisticsType();
    }

    public String getSummary()
        throws VboInsufficientInitException
    {
        return _delegate.getSummary();
    }

    public String getTCLScript()
        throws VboInsufficientInitException
    {
        return _delegate.getTCLScript();
    }

    public String getTables()
        throws VboInsufficientInitException
    {
        return _delegate.getTables();
    }

    public String[] getTargetTypes()
        throws VboInsufficientInitException
    {
        return _delegate.getTargetTypes();
    }

    public String[] getTargets()
        throws VboInsufficientInitException
    {
        return _delegate.getTargets();
    }

    public String getTclForDebugPuts()
    {
        return _delegate.getTclForDebugPuts();
    }

    public String getTemplate()
        throws VboInsufficientInitException
    {
        return _delegate.getTemplate();
    }

    public String[] getTemplateList()
    {
        return _delegate.getTemplateList();
    }

    public String getUserID()
        throws VboInsufficientInitException
    {
        return _delegate.getUserID();
    }

    public String getUserName()
        throws VboInsufficientInitException
    {
        return _delegate.getUserName();
    }

    public String getVersion()
        throws VboInsufficientInitException
    {
        return _delegate.getVersion();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    public boolean hasiASTemplates()
    {
        return _delegate.hasiASTemplates();
    }

    /**
     * init and initialize take the same int mode but declare different exceptions:
     * VboInitFailureException here, InitFailureException there. The tie forwards each to the
     * delegate method of the same name and never calls one from the other.
     */
    public void init(int mode)
        throws VboInitFailureException
    {
        _delegate.init(mode);
    }

    /**
     * The byte array is forwarded unchanged, and no checked exception is declared. Whether it must
     * come from serializeObjectForJob is decided by the delegate.
     */
    public void initObjectForJob(byte[] data)
    {
        _delegate.initObjectForJob(data);
    }

    public void initialize(int mode)
        throws InitFailureException
    {
        _delegate.initialize(mode);
    }

    public boolean isBatchUpdateMode()
    {
        return _delegate.isBatchUpdateMode();
    }

    public boolean isCreating()
    {
        return _delegate.isCreating();
    }

    public boolean isDescriptionFieldChanged()
    {
        return _delegate.isDescriptionFieldChanged();
    }

    public boolean isModified()
    {
        return _delegate.isModified();
    }

    /**
     * The short option reaches the delegate unchanged, with no widening or range check here.
     */
    public boolean isOptionSupported(short option)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.isOptionSupported(option);
    }

    public boolean isPrivilegedUser()
        throws VboInsufficientInitException
    {
        return _delegate.isPrivilegedUser();
    }

    public boolean isShowIntroPage(String key, String subKey)
        throws VboInsufficientInitException
    {
        return _delegate.isShowIntroPage(key, subKey);
    }

    public boolean isTclModeDebug()
    {
        return _delegate.isTclModeDebug();
    }

    /**
     * Like init and initialize, reinit and reinitialize are separate delegate calls that differ in
     * their declared exception, VboInitFailureException versus InitFailureException.
     */
    public void reinit()
        throws VboInitFailureException
    {
        _delegate.reinit();
    }

    public void reinitialize()
        throws InitFailureException
    {
        _delegate.reinitialize();
    }

    /**
     * remove declares DataSourceUpdateException, while removeFromDataSource declares
     * VboDataSourceUpdateException. Each maps to its own delegate method.
     */
    public void remove()
        throws DataSourceUpdateException
    {
        _delegate.remove();
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    public void revert()
    {
        _delegate.revert();
    }

    /**
     * other is passed as received, and how it is compared is up to the delegate; the tie adds no
     * identity or null check.
     */
    public boolean sameBaseObject(VboObject other)
    {
        return _delegate.sameBaseObject(other);
    }

    public boolean sameDataSourceObject(ServerObject other)
    {
        return _delegate.sameDataSourceObject(other);
    }

    /**
     * The int state is forwarded without interpretation, and nothing is returned or stored in the
     * tie.
     */
    public void saveSelectiveState(int state)
    {
        _delegate.saveSelectiveState(state);
    }

    /**
     * Returns the delegate's byte array without copying. Any agreement between this format and
     * initObjectForJob lies in the delegate.
     */
    public byte[] serializeObjectForJob()
    {
        return _delegate.serializeObjectForJob();
    }

    /**
     * Setters such as this one store nothing in the tie. The value lives wherever the delegate
     * keeps it, so a later getter returns whatever the delegate reports.
     */
    public void setAdvancedMode(boolean advancedMode)
        throws VboInsufficientInitException
    {
        _delegate.setAdvancedMode(advancedMode);
    }

    public void setAllTargetsOfTypeDatabase(String targets[])
        throws VboInsufficientInitException
    {
        _delegate.setAllTargetsOfTypeDatabase(targets);
    }

    /**
     * The full long range is forwarded; the tie rejects no value, including zero or a negative
     * number.
     */
    public void setBufferSize(long bufferSize)
        throws VboInsufficientInitException
    {
        _delegate.setBufferSize(bufferSize);
    }

    public void setCommitMode(int commitMode)
        throws VboInsufficientInitException
    {
        _delegate.setCommitMode(commitMode);
    }

    public void setCompress(boolean compress)
        throws VboInsufficientInitException
    {
        _delegate.setCompress(compress);
    }

    public void setConsistent(boolean consistent)
        throws VboInsufficientInitException
    {
        _delegate.setConsistent(consistent);
    }

    public void setConstraints(boolean constraints)
        throws VboInsufficientInitException
    {
        _delegate.setConstraints(constraints);
    }

    public void setDescriptionFieldChanged(boolean changed)
    {
        _delegate.setDescriptionFieldChanged(changed);
    }

    public void setDirect(boolean direct)
        throws VboInsufficientInitException
    {
        _delegate.setDirect(direct);
    }

    public void setDirectExecuteMode(boolean directExecuteMode)
    {
        _delegate.setDirectExecuteMode(directExecuteMode);
    }

    public void setExportFile(String exportFile)
        throws VboInsufficientInitException
    {
        _delegate.setExportFile(exportFile);
    }

    public void setExportFileSize(String exportFileSize)
        throws VboInsufficientInitException
    {
        _delegate.setExportFileSize(exportFileSize);
    }

    /**
     * Declares VboValidateException as well as VboInsufficientInitException, as do
     * setIncrementalType, setOwner and setStatisticsType. Any rejection of exportType comes from
     * the delegate.
     */
    public void setExportType(String exportType)
        throws VboInsufficientInitException, VboValidateException
    {
        _delegate.setExportType(exportType);
    }

    public void setFlashbackScn(String flashbackScn)
        throws VboInsufficientInitException
    {
        _delegate.setFlashbackScn(flashbackScn);
    }

    public void setFlashbackTime(String flashbackTime)
        throws VboInsufficientInitException
    {
        _delegate.setFlashbackTime(flashbackTime);
    }

    public void setFullDatabaseExport(boolean fullDatabaseExport)
        throws VboInsufficientInitException
    {
        _delegate.setFullDatabaseExport(fullDatabaseExport);
    }

    public void setGrants(boolean grants)
        throws VboInsufficientInitException
    {
        _delegate.setGrants(grants);
    }

    public void setIncrementalType(String incrementalType)
        throws VboInsufficientInitException, VboValidateException
    {
        _delegate.setIncrementalType(incrementalType);
    }

    public void setIndexes(boolean indexes)
        throws VboInsufficientInitException
    {
        _delegate.setIndexes(indexes);
    }

    public void setInputFileData(String inputFileData[])
        throws VboInsufficientInitException
    {
        _delegate.setInputFileData(inputFileData);
    }

    public void setJobDescription(String jobDescription)
        throws VboInsufficientInitException
    {
        _delegate.setJobDescription(jobDescription);
    }

    public void setJobName(String jobName)
        throws VboInsufficientInitException
    {
        _delegate.setJobName(jobName);
    }

    public void setLogFile(String logFile)
        throws VboInsufficientInitException
    {
        _delegate.setLogFile(logFile);
    }

    public void setName(String name)
    {
        _delegate.setName(name);
    }

    public void setObjectConsistent(boolean objectConsistent)
        throws VboInsufficientInitException
    {
        _delegate.setObjectConsistent(objectConsistent);
    }

    /**
     * Unlike the neighbouring setters, this method declares no checked exception, and the objects
     * array is passed on as the same reference.
     */
    public void setObjectList(String objects[])
    {
        _delegate.setObjectList(objects);
    }

    public void setOther(String other)
        throws VboInsufficientInitException
    {
        _delegate.setOther(other);
    }

    public void setOwner(String owner)
        throws VboInsufficientInitException, VboValidateException
    {
        _delegate.setOwner(owner);
    }

    public void setParameterFile(String parameterFile)
        throws VboInsufficientInitException
    {
        _delegate.setParameterFile(parameterFile);
    }

    public void setParameters(String parameters)
        throws VboInsufficientInitException
    {
        _delegate.setParameters(parameters);
    }

    public void setQuery(String query)
        throws VboInsufficientInitException
    {
        _delegate.setQuery(query);
    }

    public void setRecord(boolean record)
        throws VboInsufficientInitException
    {
        _delegate.setRecord(record);
    }

    public void setRecordLength(long recordLength)
        throws VboInsufficientInitException
    {
        _delegate.setRecordLength(recordLength);
    }

    public void setRows(boolean rows)
        throws VboInsufficientInitException
    {
        _delegate.setRows(rows);
    }

    public void setSMPIgnore(boolean smpIgnore)
        throws VboInsufficientInitException
    {
        _delegate.setSMPIgnore(smpIgnore);
    }

    public void setScheduleToken(String scheduleToken)
        throws VboInsufficientInitException
    {
        _delegate.setScheduleToken(scheduleToken);
    }

    public void setScript(String script)
        throws VboInsufficientInitException
    {
        _delegate.setScript(script);
    }

    /**
     * Both the server and the session are forwarded to the delegate, and the tie keeps no
     * reference to either, so getCORBASession answers only from the delegate.
     */
    public void setSession(VboServer server, VdbCORBASession session)
    {
        _delegate.setSession(server, session);
    }

    /**
     * The key and subKey pair is forwarded as given; a later isShowIntroPage(key, subKey) returns
     * whatever the delegate reports for the same pair.
     */
    public void setShowIntroPage(String key, String subKey, boolean show)
        throws VboInsufficientInitException
    {
        _delegate.setShowIntroPage(key, subKey, show);
    }

    public void setStatisticsType(String statisticsType)
        throws VboInsufficientInitException, VboValidateException
    {
        _delegate.setStatisticsType(statisticsType);
    }

    public void setTables(String tables)
        throws VboInsufficientInitException
    {
        _delegate.setTables(tables);
    }

    public void setTargetTypes(String targetTypes[])
        throws VboInsufficientInitException
    {
        _delegate.setTargetTypes(targetTypes);
    }

    public void setTargets(String targets[])
        throws VboInsufficientInitException
    {
        _delegate.setTargets(targets);
    }

    public void setTclModeDebug(boolean debug)
    {
        _delegate.setTclModeDebug(debug);
    }

    public void setTemplate(String template)
        throws VboInsufficientInitException
    {
        _delegate.setTemplate(template);
    }

    public void setUserID(String userId)
        throws VboInsufficientInitException
    {
        _delegate.setUserID(userId);
    }

    public void setUserName(String userName)
        throws VboInsufficientInitException
    {
        _delegate.setUserName(userName);
    }

    public void setVersion(String version)
        throws VboInsufficientInitException
    {
        _delegate.setVersion(version);
    }

    /**
     * Declares the Vbo forms of the validate, data-source-update and insufficient-init exceptions,
     * whereas commit declares the emSDK forms. Both methods forward to the delegate unchanged.
     */
    public void updateDataSource(boolean updateFlag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _delegate.updateDataSource(updateFlag);
    }

    /**
     * The flag goes straight to the delegate, and no checked exception is declared.
     */
    public void useSimpleDiff(boolean simpleDiff)
    {
        _delegate.useSimpleDiff(simpleDiff);
    }

    /**
     * Returns an int rather than a boolean. The tie does not interpret or narrow it, so callers
     * must follow the delegate's own meaning for each value.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }
}
