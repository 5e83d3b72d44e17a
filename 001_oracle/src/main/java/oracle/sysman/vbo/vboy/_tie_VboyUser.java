/*
 * Exposes a user object through the _VboyUserImplBase type by passing every operation to a
 * separate VboyUserOperations implementation supplied at construction. The class holds no state
 * besides that delegate. Each public method makes exactly one call to the same-named delegate
 * method, passes its arguments unchanged and returns the delegate's result, and any exception the
 * delegate throws reaches the caller unaltered. Any required order of calls, such as init before
 * the setters or the setters before commit, is whatever the delegate enforces; this layer adds
 * none.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;

/**
 * Extending _VboyUserImplBase lets instances be used wherever that base type is expected, while
 * all behavior lives in the delegate. Changing the delegate implementation changes behavior
 * without touching this class.
 */
public class _tie_VboyUser extends oracle.sysman.vbo.vboy._VboyUserImplBase {
  /**
   * Set once by a constructor and never reassigned here, so every forwarded call on one instance
   * reaches the same implementation. Nothing checks it for null; with a null delegate, each
   * forwarding method would throw NullPointerException on first use.
   */
  private VboyUserOperations _delegate;

  /**
   * Runs the no-argument superclass constructor before storing the delegate. Construction makes no
   * call on the delegate; it is only used by later method calls.
   */
  public _tie_VboyUser (VboyUserOperations delegate) {
    super();
    _delegate = delegate;
  }

  /**
   * Same as the one-argument form, but hands name to the superclass constructor only. The name is
   * not given to the delegate, so getName on this object returns the delegate's answer, not this
   * constructor argument.
   */
  public _tie_VboyUser (VboyUserOperations delegate, String name) {
    super(name);
    _delegate = delegate;
  }

  /**
   * Returns the stored implementation itself. Callers can then call it directly, bypassing this
   * wrapper, which adds no behavior of its own anyway.
   */
  public oracle.sysman.vbo.vboy.VboyUserOperations _delegate() {
    return _delegate;
  }

  public void addProxyUser (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem pxyUser) throws VboInsufficientInitException {
    _delegate.addProxyUser(pxyUser);
  }

  public void addUserProxiedFor (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem pxyUserFor) throws VboInsufficientInitException {
    _delegate.addUserProxiedFor(pxyUserFor);
  }

  /**
   * The byte array goes to the delegate and the delegate's byte array comes back as is. This layer
   * neither copies nor inspects either buffer, so the layout of objectMods is defined entirely by
   * the delegate.
   */
  public byte[] applyDiffs (byte[] objectMods) throws VboInsufficientInitException {
    return _delegate.applyDiffs(objectMods);
  }

  public void changeUserQuota (oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota userQuota) throws VboInsufficientInitException {
    _delegate.changeUserQuota(userQuota);
  }

  public void cleanUp () {
    _delegate.cleanUp();
  }

  /**
   * The validate flag passes through unchanged. The three emSDK server exception types declared
   * here differ from the Vbo exception types declared by updateDataSource, so what a caller must
   * catch depends on which entry point it uses.
   */
  public void commit (boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
    _delegate.commit(validate);
  }

  /**
   * The version string is forwarded, and the delegate's integer is returned without being
   * normalized. VdbSQLException and VdbLostConnectionException from the delegate reach the caller
   * as thrown.
   */
  public int compareDBVersionTo (java.lang.String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    return _delegate.compareDBVersionTo(version);
  }

  public void doValidate () throws VboValidateException {
    _delegate.doValidate();
  }

  /**
   * The SQL string and the delegate's two-dimensional String result pass through unchanged. No
   * caching, copying or rewriting of either happens in this class.
   */
  public java.lang.String[][] executeQuery (java.lang.String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    return _delegate.executeQuery(sql);
  }

  /**
   * Both the statement and the binds array reach the delegate unchanged. How bind values are
   * matched to the statement, and what happens if their counts disagree, is up to the delegate.
   */
  public java.lang.String[][] executeQueryWithBinds (java.lang.String sql, java.lang.String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    return _delegate.executeQueryWithBinds(sql, binds);
  }

  /**
   * The IntHolder argument is the same object the delegate receives. Any value the delegate stores
   * in it is what the caller reads after the call returns; the returned String is likewise the
   * delegate's.
   */
  public java.lang.String generateReport (int reportID, int reportType, java.lang.String reportName, org.omg.CORBA.IntHolder reportIDGenerated) throws VboInitFailureException {
    return _delegate.generateReport(reportID, reportType, reportName, reportIDGenerated);
  }

  public VboyColumnPriv[] getAllGrantedColumnPrivs () throws VboInsufficientInitException {
    return _delegate.getAllGrantedColumnPrivs();
  }

  public VboyConsumerGroupPriv[] getAllGrantedConsumerGroupPrivs () throws VboInsufficientInitException {
    return _delegate.getAllGrantedConsumerGroupPrivs();
  }

  public VboyObjPriv[] getAllGrantedObjPrivs () throws VboInsufficientInitException {
    return _delegate.getAllGrantedObjPrivs();
  }

  public VboyRoleItem[] getAllGrantedRoles () throws VboInsufficientInitException {
    return _delegate.getAllGrantedRoles();
  }

  public VboySysPriv[] getAllGrantedSysPrivs () throws VboInsufficientInitException {
    return _delegate.getAllGrantedSysPrivs();
  }

  public VboyXDBResPriv[] getAllGrantedXDBResPrivs () throws VboInsufficientInitException {
    return _delegate.getAllGrantedXDBResPrivs();
  }

  public oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota[] getAllUserQuota () throws VboInsufficientInitException {
    return _delegate.getAllUserQuota();
  }

  public int getAuthenticationType () throws VboInsufficientInitException {
    return _delegate.getAuthenticationType();
  }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException {
    return _delegate.getCORBASession();
  }

  public java.lang.String getDBName () {
    return _delegate.getDBName();
  }

  public boolean getDBProductOption (java.lang.String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    return _delegate.getDBProductOption(optionName);
  }

  public java.lang.String getDBUsername () {
    return _delegate.getDBUsername();
  }

  public java.lang.String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    return _delegate.getDBVersion();
  }

  public java.lang.String getDefaultTS () throws VboInsufficientInitException {
    return _delegate.getDefaultTS();
  }

  public java.lang.String getDefinitionText () throws VboInsufficientInitException {
    return _delegate.getDefinitionText();
  }

  public java.lang.String getGlobalIdentifier () throws VboInsufficientInitException {
    return _delegate.getGlobalIdentifier();
  }

  public java.lang.String getName () {
    return _delegate.getName();
  }

  /**
   * Returns the delegate's array reference as received; this method makes no copy of it.
   */
  public byte[] getObjectMods () {
    return _delegate.getObjectMods();
  }

  public java.lang.String getPassword () throws VboInsufficientInitException {
    return _delegate.getPassword();
  }

  public java.lang.String getProfile () throws VboInsufficientInitException {
    return _delegate.getProfile();
  }

  public oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[] getProxyUsers () throws VboInsufficientInitException {
    return _delegate.getProxyUsers();
  }

  public java.lang.String getRemoveWarning () {
    return _delegate.getRemoveWarning();
  }

  public java.lang.String getSQLText () throws VboInsufficientInitException {
    return _delegate.getSQLText();
  }

  public java.lang.String getTempTS () throws VboInsufficientInitException {
    return _delegate.getTempTS();
  }

  public oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[] getUsersProxiedFor () throws VboInsufficientInitException {
    return _delegate.getUsersProxiedFor();
  }

  public void grantColumnPriv (VboyColumnPriv granteeColumnPriv) throws VboInsufficientInitException {
    _delegate.grantColumnPriv(granteeColumnPriv);
  }

  public void grantConsumerGroupPriv (VboyConsumerGroupPriv granteeConsGrpPriv) throws VboInsufficientInitException {
    _delegate.grantConsumerGroupPriv(granteeConsGrpPriv);
  }

  public void grantObjPriv (VboyObjPriv granteeObjPriv) throws VboInsufficientInitException {
    _delegate.grantObjPriv(granteeObjPriv);
  }

  public void grantRoleItem (VboyRoleItem granteeRole) throws VboInsufficientInitException {
    _delegate.grantRoleItem(granteeRole);
  }

  public void grantSysPriv (VboySysPriv granteeSysPriv) throws VboInsufficientInitException {
    _delegate.grantSysPriv(granteeSysPriv);
  }

  public void grantXDBResPriv (VboyXDBResPriv granteeResPriv) throws VboInsufficientInitException {
    _delegate.grantXDBResPriv(granteeResPriv);
  }

  public boolean hasAdditionalDbappsPrivs () {
    return _delegate.hasAdditionalDbappsPrivs();
  }

  public boolean hasXDBWriteAclPriv (java.lang.String path) {
    return _delegate.hasXDBWriteAclPriv(path);
  }

  /**
   * init and initialize forward to two distinct delegate methods with the same int argument. Here
   * they differ only in the exception type each declares, VboInitFailureException versus the emSDK
   * InitFailureException, and this wrapper creates no link between them.
   */
  public void init (int initType) throws VboInitFailureException {
    _delegate.init(initType);
  }

  /**
   * Forwards initType unchanged; counterpart of init above, declaring the emSDK exception type
   * instead.
   */
  public void initialize (int initType) throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
    _delegate.initialize(initType);
  }

  public boolean isBatchUpdateMode () {
    return _delegate.isBatchUpdateMode();
  }

  public boolean isCreating () {
    return _delegate.isCreating();
  }

  public boolean isLocked () throws VboInsufficientInitException {
    return _delegate.isLocked();
  }

  public boolean isModified () {
    return _delegate.isModified();
  }

  public boolean isOptionSupported (short optionId) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    return _delegate.isOptionSupported(optionId);
  }

  public boolean isPasswordConfirmed () throws VboInsufficientInitException {
    return _delegate.isPasswordConfirmed();
  }

  public boolean isPasswordExpired () throws VboInsufficientInitException {
    return _delegate.isPasswordExpired();
  }

  public boolean isUnlimitedTablespace () throws VboInsufficientInitException {
    return _delegate.isUnlimitedTablespace();
  }

  public boolean isVerWkspcInstalled () {
    return _delegate.isVerWkspcInstalled();
  }

  public void objGranteePrivEnabled (VboyObjPriv granteePriv) throws VboInsufficientInitException {
    _delegate.objGranteePrivEnabled(granteePriv);
  }

  /**
   * reinit and reinitialize, like init and initialize, reach separate delegate methods. The
   * wrapper forwards each independently, and the declared exception family differs.
   */
  public void reinit () throws VboInitFailureException {
    _delegate.reinit();
  }

  public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
    _delegate.reinitialize();
  }

  /**
   * remove and removeFromDataSource also reach separate delegate methods, declaring
   * DataSourceUpdateException from emSDK and from Vbo respectively. Neither calls the other in
   * this class.
   */
  public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
    _delegate.remove();
  }

  public void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException {
    _delegate.removeFromDataSource();
  }

  public void revert () {
    _delegate.revert();
  }

  public void revokeColumnPriv (VboyColumnPriv granteeColumnPriv) throws VboInsufficientInitException {
    _delegate.revokeColumnPriv(granteeColumnPriv);
  }

  public void revokeConsumerGroupPriv (VboyConsumerGroupPriv granteeConsGrpPriv) throws VboInsufficientInitException {
    _delegate.revokeConsumerGroupPriv(granteeConsGrpPriv);
  }

  public void revokeObjPriv (VboyObjPriv granteeObjPriv) throws VboInsufficientInitException {
    _delegate.revokeObjPriv(granteeObjPriv);
  }

  public void revokeProxyUser (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem pxyUser) throws VboInsufficientInitException {
    _delegate.revokeProxyUser(pxyUser);
  }

  public void revokeRoleItem (VboyRoleItem granteeRole) throws VboInsufficientInitException {
    _delegate.revokeRoleItem(granteeRole);
  }

  public void revokeSysPriv (VboySysPriv granteeSysPriv) throws VboInsufficientInitException {
    _delegate.revokeSysPriv(granteeSysPriv);
  }

  public void revokeUserProxiedFor (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem pxyUserFor) throws VboInsufficientInitException {
    _delegate.revokeUserProxiedFor(pxyUserFor);
  }

  public void revokeXDBResPriv (VboyXDBResPriv granteeResPriv) throws VboInsufficientInitException {
    _delegate.revokeXDBResPriv(granteeResPriv);
  }

  /**
   * The argument is passed on as given. When it is another wrapper of this class, the delegate
   * receives that wrapper, not its inner implementation; the comparison itself happens entirely in
   * the delegate.
   */
  public boolean sameBaseObject (oracle.sysman.vbo.VboObject object) {
    return _delegate.sameBaseObject(object);
  }

  /**
   * Same pass-through as sameBaseObject, but typed to the emSDK ServerObject. A wrapper argument
   * again reaches the delegate as the wrapper itself.
   */
  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject object) {
    return _delegate.sameDataSourceObject(object);
  }

  public void setAuthenticationType (int authType) throws VboInsufficientInitException {
    _delegate.setAuthenticationType(authType);
  }

  public void setDefaultTS (java.lang.String defaultTS) throws VboInsufficientInitException {
    _delegate.setDefaultTS(defaultTS);
  }

  public void setExpirePassword (boolean expirePassword) throws VboInsufficientInitException {
    _delegate.setExpirePassword(expirePassword);
  }

  public void setGlobalIdentifier (java.lang.String identifier) throws VboInsufficientInitException {
    _delegate.setGlobalIdentifier(identifier);
  }

  public void setLocked (boolean lock) throws VboInsufficientInitException {
    _delegate.setLocked(lock);
  }

  public void setName (java.lang.String name) {
    _delegate.setName(name);
  }

  public void setObjectList (java.lang.String[] objectList) {
    _delegate.setObjectList(objectList);
  }

  /**
   * The confirmFlag travels with the password unchanged; this layer does not check the
   * value.
   */
  public void setPassword (java.lang.String password, boolean confirmFlag) throws VboInsufficientInitException {
    _delegate.setPassword(password, confirmFlag);
  }

  public void setProfile (java.lang.String profile) throws VboInsufficientInitException {
    _delegate.setProfile(profile);
  }

  /**
   * The server handle and the session are handed to the delegate together in one call. This class
   * keeps no reference to either.
   */
  public void setSession (oracle.sysman.vbo.VboServer connectHandle, oracle.sysman.vdb.VdbCORBASession vdbSession) {
    _delegate.setSession(connectHandle, vdbSession);
  }

  public void setTempTS (java.lang.String tempTS) throws VboInsufficientInitException {
    _delegate.setTempTS(tempTS);
  }

  /**
   * registerInCache is forwarded unchanged. Unlike commit, this entry point declares the Vbo
   * validate, data-source-update and insufficient-init exceptions.
   */
  public void updateDataSource (boolean registerInCache) throws VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, VboInsufficientInitException {
    _delegate.updateDataSource(registerInCache);
  }

  /**
   * The flag is held or used only by the delegate; this wrapper keeps no copy of it.
   */
  public void useSimpleDiff (boolean simplediff) {
    _delegate.useSimpleDiff(simplediff);
  }

  /**
   * The delegate's int is returned unmodified; this layer gives no meaning to any particular
   * value.
   */
  public int userHasSYSDBAPrivilege () {
    return _delegate.userHasSYSDBAPrivilege();
  }

}
