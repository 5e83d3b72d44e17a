/*
 * Wraps an object that implements VbosXMLSchemaOperations so it can be served through the
 * _VbosXMLSchemaImplBase skeleton. Every operation, including the schema option flags and setters,
 * is forwarded unchanged to that one stored delegate. No state lives in this class, so option
 * values set through setForce, setLocal, setBeans and the others are kept only if the delegate
 * keeps them. Arguments, return values and exceptions cross this layer as the same objects, with
 * no conversion or wrapping.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Class _tie_VbosXMLSchema is used as a TIE for IDL interface VbosXMLSchema
 */
public class _tie_VbosXMLSchema extends _VbosXMLSchemaImplBase {
  /**
   * Returns the reference held in the delegate field as is, so the caller and this wrapper share
   * one implementation object.
   */
  public VbosXMLSchemaOperations _delegate() {
    return this._tie;
  }

  /**
   * Set once by a constructor and read by every forwarding method without a check, so it has to be
   * non-null before the first call.
   */
  private VbosXMLSchemaOperations _tie;

  /**
   * Relies on the superclass no-argument constructor, so the skeleton gets no object name; use the
   * two-argument constructor to supply one.
   */
  public _tie_VbosXMLSchema(VbosXMLSchemaOperations delegate) {
    this._tie = delegate;
  }

  public _tie_VbosXMLSchema(VbosXMLSchemaOperations delegate, String objectName) {
    // The superclass is given the name first, as Java demands, and only then is the delegate
    // stored.
    super(objectName);
    this._tie = delegate;
  }


  public byte[] applyDiffs(byte[] patch) throws VboInsufficientInitException {
    return _tie.applyDiffs(patch);
  }

  public void cleanUp() {
    _tie.cleanUp();
  }

  /**
   * Declares the emSDK exception types, whereas updateDataSource declares the Vbo ones; whatever
   * the delegate throws comes out unchanged.
   */
  public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    _tie.commit(validate);
  }

  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
    return _tie.compareDBVersionTo(version);
  }

  /**
   * The DeleteOption value is passed as the same object, so how the schema is deleted depends
   * wholly on how the delegate reads that option.
   */
  public void deleteXMLSchema(DeleteOption deleteOption) throws VboDataSourceUpdateException {
    _tie.deleteXMLSchema(deleteOption);
  }

  public void doValidate() throws VboValidateException {
    _tie.doValidate();
  }

  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
    return _tie.executeQuery(query);
  }

  public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    return _tie.executeQueryWithBinds(query, binds);
  }

  /**
   * The caller's IntHolder is passed through itself, so a code the delegate writes to
   * errorCode.value is seen by the caller once the report String is returned.
   */
  public String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder errorCode) throws VboInitFailureException {
    return _tie.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
  }

  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    return _tie.getCORBASession();
  }

  public String getDBName() {
    return _tie.getDBName();
  }

  public boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException {
    return _tie.getDBProductOption(optionName);
  }

  public String getDBUsername() {
    return _tie.getDBUsername();
  }

  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
    return _tie.getDBVersion();
  }

  public String getDefinitionText() throws VboInsufficientInitException {
    return _tie.getDefinitionText();
  }

  public String getName() {
    return _tie.getName();
  }

  public byte[] getObjectMods() {
    return _tie.getObjectMods();
  }

  public String getObjectName() {
    return _tie.getObjectName();
  }

  public String getRemoveWarning() {
    return _tie.getRemoveWarning();
  }

  public String getSQLText() throws VboInsufficientInitException {
    return _tie.getSQLText();
  }

  public String getSchemaName() {
    return _tie.getSchemaName();
  }

  public String getSchemaText() throws VboInsufficientInitException {
    return _tie.getSchemaText();
  }

  public String getSchemaURL() {
    return _tie.getSchemaURL();
  }

  public boolean hasAdditionalDbappsPrivs() {
    return _tie.hasAdditionalDbappsPrivs();
  }

  /**
   * init and initialize are different operations with different exception types, each forwarded to
   * its own delegate method; reinit and reinitialize follow the same split.
   */
  public void init(int validMask) throws VboInitFailureException {
    _tie.init(validMask);
  }

  public void initialize(int initLevel) throws InitFailureException {
    _tie.initialize(initLevel);
  }

  public boolean isBatchUpdateMode() {
    return _tie.isBatchUpdateMode();
  }

  public boolean isBeans() throws VboInsufficientInitException {
    return _tie.isBeans();
  }

  public boolean isCreating() {
    return _tie.isCreating();
  }

  public boolean isForce() throws VboInsufficientInitException {
    return _tie.isForce();
  }

  public boolean isGenerateObjects() throws VboInsufficientInitException {
    return _tie.isGenerateObjects();
  }

  /**
   * The method name is used as it stands and pairs with setGenrateTables; both go to delegate
   * methods of the same spelling, so renaming either breaks the operations interface.
   */
  public boolean isGenrateTables() throws VboInsufficientInitException {
    return _tie.isGenrateTables();
  }

  public boolean isLocal() throws VboInsufficientInitException {
    return _tie.isLocal();
  }

  public boolean isModified() {
    return _tie.isModified();
  }

  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
    return _tie.isOptionSupported(option);
  }

  public void reinit() throws VboInitFailureException {
    _tie.reinit();
  }

  public void reinitialize() throws InitFailureException {
    _tie.reinitialize();
  }

  public void remove() throws DataSourceUpdateException {
    _tie.remove();
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException {
    _tie.removeFromDataSource();
  }

  public void revert() {
    _tie.revert();
  }

  public boolean sameBaseObject(VboObject other) {
    return _tie.sameBaseObject(other);
  }

  public boolean sameDataSourceObject(ServerObject other) {
    return _tie.sameDataSourceObject(other);
  }

  /**
   * Like setForce, setGenerateObjects, setGenrateTables and setLocal, this setter may throw
   * VboInsufficientInitException. The delegate decides when the flag can be set, for example only
   * after initialisation.
   */
  public void setBeans(boolean generate) throws VboInsufficientInitException {
    _tie.setBeans(generate);
  }

  public void setFileName(String fileName) {
    _tie.setFileName(fileName);
  }

  public void setForce(boolean force) throws VboInsufficientInitException {
    _tie.setForce(force);
  }

  public void setGenerateObjects(boolean generate) throws VboInsufficientInitException {
    _tie.setGenerateObjects(generate);
  }

  public void setGenrateTables(boolean generate) throws VboInsufficientInitException {
    _tie.setGenrateTables(generate);
  }

  public void setLocal(boolean local) throws VboInsufficientInitException {
    _tie.setLocal(local);
  }

  /**
   * The LocationType value reaches the delegate as the same object; nothing here checks it against
   * the resource name or file name set elsewhere.
   */
  public void setLocationType(LocationType loc) {
    _tie.setLocationType(loc);
  }

  public void setName(String name) {
    _tie.setName(name);
  }

  public void setObjectList(String[] objList) {
    _tie.setObjectList(objList);
  }

  public void setObjectName(String objName) {
    _tie.setObjectName(objName);
  }

  public void setResourceName(String resourceName) {
    _tie.setResourceName(resourceName);
  }

  public void setSchemaName(String name) {
    _tie.setSchemaName(name);
  }

  public void setSchemaText(String text) throws VboInsufficientInitException {
    _tie.setSchemaText(text);
  }

  public void setSchemaURL(String schemaURL) {
    _tie.setSchemaURL(schemaURL);
  }

  public void setSession(VboServer vboServer, VdbCORBASession session) {
    _tie.setSession(vboServer, session);
  }

  /**
   * throwException is forwarded untouched, and the three declared exception types are whatever the
   * delegate raises.
   */
  public void updateDataSource(boolean throwException) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    _tie.updateDataSource(throwException);
  }

  public void useSimpleDiff(boolean simple) {
    _tie.useSimpleDiff(simple);
  }

  public int userHasSYSDBAPrivilege() {
    return _tie.userHasSYSDBAPrivilege();
  }

} // class _tie_VbosXMLSchema
