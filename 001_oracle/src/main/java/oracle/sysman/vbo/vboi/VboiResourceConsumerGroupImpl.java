/*
 * Models one resource consumer group using two attribute snapshots: original, which holds the
 * state as last saved, and current, which holds the user's edits. initFromDataSource fills current
 * in two stages selected by bits: 1 loads the general attributes and 2 loads the member list. The
 * getters and setters check the matching stage with checkInit, and the setters flag the object as
 * modified. doSQL compares the two snapshots through getSQL, getMemberListSQL and
 * getInitialGroupSQL to build PL/SQL blocks, then runs them, shows them or stores them as
 * definition text. saveSelectiveState copies current into original, so the next comparison starts
 * from the new baseline.
 */
package oracle.sysman.vbo.vboi;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiResourceConsumerGroupImpl extends VboDBObjectImpl implements VboiResourceConsumerGroupOperations {
  /**
   * Every SQL builder compares these two snapshots, matching members by userId, so original must
   * stay separate from current and must not share member objects with it.
   */
  private VboiResourceConsumerGroupAttributes original, current;

  /**
   * A new group starts with two distinct empty snapshots, so the later comparison treats
   * everything in current as a change.
   */
  public VboiResourceConsumerGroupImpl() {
    original = new VboiResourceConsumerGroupAttributes();
    current = new VboiResourceConsumerGroupAttributes();
  }
  /**
   * Needs the member-list stage (2). Nothing checks for a duplicate userId, so findMember and
   * findUser would only ever see the first entry for that user.
   */
  public void addMember(VboiResourceConsumerGroupMember member) throws VboInsufficientInitException {
    checkInit(2);
    current.groupMembers.addElement(member);
    setModified(true);
  }
  /**
   * Only the superclass can apply an entry here, so the method returns true only when
   * super.applyDiff does.
   */
  public boolean applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException, VboInsufficientInitException {
    if (super.applyDiff(entry)) {
      return true;
    }
    entry.getNewValue();
    return false;
  }
  /**
   * getSQL is told to create when the object is new and also for DEFINITION, so definition text
   * describes the whole group rather than only its changes. EXECUTE runs the main block and the
   * initial-group block as two separate DDL calls and skips any that are empty. SHOW_SQL and
   * DEFINITION join the two into one string. Any other method value builds the strings and uses
   * neither.
   */
  protected void doSQL(short method) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    checkInit(1);
    // Example: for an existing group whose only edit is its description, EXECUTE produces
    // update_consumer_group, while DEFINITION produces create_consumer_group.
    String sql = getSQL(isCreating() || method == DEFINITION);
    String initialGroupSql = getInitialGroupSQL();
    if (method == EXECUTE) {
      if (!sql.equals("")) executeDDL(sql);
      if (!initialGroupSql.equals("")) executeDDL(initialGroupSql);
    } else if (method == SHOW_SQL) {
      if (!initialGroupSql.equals("")) {
        // The newline is added only when both parts are non-empty, so the output never begins with
        // a blank line.
        if (!sql.equals("")) sql += "\n";
        sql += initialGroupSql;
      }
      setSQLText(sql);
    } else if (method == DEFINITION) {
      if (!initialGroupSql.equals("")) {
        if (!sql.equals("")) sql += "\n";
        sql += initialGroupSql;
      }
      setDefinitionText(sql);
    }
  }
  /**
   * Returns the index of the first current member whose userId equals the argument, or -1 when
   * there is none. The member setters and removeMember use this index directly.
   */
  private int findMember(String userId) {
    int size = current.groupMembers.size();
    for (int i=0;i<size;i++) {
      VboiResourceConsumerGroupMember member = (VboiResourceConsumerGroupMember)(current.groupMembers.elementAt(i));
      if (member.userId.equals(userId)) {
        return i;
      }
    }
    return -1;
  }
  /**
   * Works like findMember but searches any vector and returns the member itself, or null. The SQL
   * builders call it to pair each user in one snapshot with the same user in the other.
   */
  protected VboiResourceConsumerGroupMember findUser(Vector members, String userId) {
    int size = members.size();
    for (int i=0;i<size;i++) {
      VboiResourceConsumerGroupMember member = (VboiResourceConsumerGroupMember)(members.elementAt(i));
      if (member.userId.equals(userId)) {
        return member;
      }
    }
    return null;
  }
  public String getCPUMethod() throws VboInsufficientInitException {
    checkInit(1);
    return current.cpuMethod;
  }
  protected VboAttributesObject getCurrent() {
    return current;
  }
  private VboiResourceConsumerGroupAttributes getCurrentAttr() {
    return (VboiResourceConsumerGroupAttributes)getCurrent();
  }
  public String getDescription() throws VboInsufficientInitException {
    checkInit(1);
    return current.description;
  }
  public String getGroupName() throws VboInsufficientInitException {
    checkInit(1);
    return current.groupName;
  }
  /**
   * remoteObject must be the tie wrapper made by getTieObject. Otherwise the cast fails.
   */
  protected VboObjectImpl getImplObject(VboObject remoteObject) {
    return (VboObjectImpl)(((_tie_VboiResourceConsumerGroup)remoteObject)._delegate());
  }
  /**
   * Emits an initial-group change only when a user's initial flag differs between the snapshots. A
   * user who is newly added or newly flagged is set to this group, and a user who was flagged in
   * original but is not now is reset to DEFAULT_CONSUMER_GROUP. Users dropped from current produce
   * nothing here. Example: original {A initial}, current {A not initial, B initial} gives two
   * calls, A to DEFAULT_CONSUMER_GROUP and B to this group.
   */
  protected String getInitialGroupSQL() {
    StringBuffer sql = new StringBuffer();
    int size = current.groupMembers.size();
    for (int i=0;i<size;i++) {
      VboiResourceConsumerGroupMember member = (VboiResourceConsumerGroupMember)(current.groupMembers.elementAt(i));
      VboiResourceConsumerGroupMember member2 = findUser(original.groupMembers, member.userId);
      if (member.isInitialGroupOfUser && (member2 == null || !member2.isInitialGroupOfUser)) {
        sql.append("\tdbms_resource_manager.set_initial_consumer_group('").append(VboDBObjectImpl.escapeQuotes(member.userId)).append("', ").append("'").append(VboDBObjectImpl.escapeQuotes(getName())).append("'").append(");\n");
      } else if (!member.isInitialGroupOfUser && member2 != null && member2.isInitialGroupOfUser) {
        sql.append("\tdbms_resource_manager.set_initial_consumer_group('").append(VboDBObjectImpl.escapeQuotes(member.userId)).append("', ").append("'DEFAULT_CONSUMER_GROUP'").append(");\n");
      }
    }
    // BEGIN/END wrap the text only when there is at least one call, so an unchanged list returns
    // "" and doSQL skips it.
    if (sql.length() > 0) {
      sql.insert(0, "BEGIN\n");
      sql.append("END;");
    }
    return sql.toString();
  }
  public boolean getMandatory() throws VboInsufficientInitException {
    checkInit(1);
    return current.mandatory;
  }
  /**
   * Returns bare statement lines without BEGIN/END, because getSQL wraps them together with the
   * create or update block. Example: original {A}, current {A with a changed admin option, B}
   * gives a revoke and a grant for A and a grant for B.
   */
  protected String getMemberListSQL() {
    StringBuffer sql = new StringBuffer();
    // drop old members, ignoring new options
    int size = original.groupMembers.size();
    for (int i=0;i<size;i++) {
      VboiResourceConsumerGroupMember member = (VboiResourceConsumerGroupMember)(original.groupMembers.elementAt(i));
      // A user present in original but absent from current loses the switch privilege.
      if (findUser(current.groupMembers, member.userId) == null) {
        sql.append("\tdbms_resource_manager_privs.revoke_switch_consumer_group('").append(VboDBObjectImpl.escapeQuotes(member.userId)).append("', ").append("'").append(VboDBObjectImpl.escapeQuotes(getName())).append("'").append(");\n");
      }
    }

    // add new members, with new options and check for changed options
    size = current.groupMembers.size();
    for (int i=0;i<size;i++) {
      VboiResourceConsumerGroupMember member = (VboiResourceConsumerGroupMember)(current.groupMembers.elementAt(i));
      VboiResourceConsumerGroupMember member2 = findUser(original.groupMembers, member.userId);
      if (member2 == null) {
        sql.append("\tdbms_resource_manager_privs.grant_switch_consumer_group('").append(VboDBObjectImpl.escapeQuotes(member.userId)).append("', ").append("'").append(VboDBObjectImpl.escapeQuotes(getName())).append("', ").append(member.adminOption ? "true" : "false").append(");\n");
      }
      // The admin option is changed by revoking the privilege and granting it again with the new
      // value.
      if (member2 != null && member.adminOption != member2.adminOption) {
        sql.append("\tdbms_resource_manager_privs.revoke_switch_consumer_group('").append(VboDBObjectImpl.escapeQuotes(member.userId)).append("', ").append("'").append(VboDBObjectImpl.escapeQuotes(getName())).append("'").append(");\n");
        sql.append("\tdbms_resource_manager_privs.grant_switch_consumer_group('").append(VboDBObjectImpl.escapeQuotes(member.userId)).append("', ").append("'").append(VboDBObjectImpl.escapeQuotes(getName())).append("', ").append(member.adminOption ? "true" : "false").append(");\n");
      }
    }
    return sql.toString();
  }
  /**
   * The array is new and keeps current's order, but it holds the same member objects as current.
   * Changing their fields alters current without calling setModified.
   */
  public VboiResourceConsumerGroupMember[] getMembers() throws VboInsufficientInitException {
    checkInit(2);
    VboiResourceConsumerGroupMember[] result = new VboiResourceConsumerGroupMember[current.groupMembers.size()];
    for (int i=result.length-1;i>=0;i--) {
      result[i] = (VboiResourceConsumerGroupMember)(current.groupMembers.elementAt(i));
    }
    return result;
  }
  protected VboAttributesObject getOriginal() {
    return original;
  }
  private VboiResourceConsumerGroupAttributes getOriginalAttr() {
    return (VboiResourceConsumerGroupAttributes)getOriginal();
  }
  /**
   * Builds the message from entry "3512", with the group name as its only argument.
   */
  public String getRemoveWarning() {
    Object args[] = new Object[1];
    args[0] = getName();
    return vboMsgBundle.getMessage("3512", false, args);
  }
  /**
   * When creating, emits create_consumer_group. Otherwise it emits update_consumer_group only if
   * the description changed. An empty description is sent as a single space. The pending-area
   * calls wrap only this create or update part; the member grants follow after submit, and
   * everything sits in one BEGIN/END. Example: an existing group with an unchanged description and
   * one new member yields a block holding only the grant.
   */
  String getSQL(boolean creating) {
    StringBuffer sql = new StringBuffer();
    String description = current.description;
    if (description.length() == 0) {
      description = " ";
    }
    if (creating) {
      sql.append("\tdbms_resource_manager.create_consumer_group(").append("consumer_group => '").append(getName()).append("', ").append("comment => '").append(VboDBObjectImpl.escapeQuotes(description)).append("'").append(");\n");
    } else if (!current.description.equals(original.description)) {
      sql.append("\tdbms_resource_manager.update_consumer_group(").append("consumer_group => '").append(getName()).append("', ").append("new_comment => '").append(VboDBObjectImpl.escapeQuotes(description)).append("'").append(");\n");
    }
    if (sql.length() > 0) {
      // The pending area is cleared and created before the create or update call and submitted
      // after it.
      sql.insert(0, "\tdbms_resource_manager.clear_pending_area();\n\tdbms_resource_manager.create_pending_area();\n");
      sql.append("\tdbms_resource_manager.submit_pending_area();\n");
    }
    sql.append(getMemberListSQL());
    if (sql.length() > 0) {
      sql.insert(0, "BEGIN\n");
      sql.append("END;");
    }
    return sql.toString();
  }
  public boolean getState() throws VboInsufficientInitException {
    checkInit(1);
    return current.state;
  }
  public boolean getStatus() throws VboInsufficientInitException {
    checkInit(1);
    return current.status;
  }
  public VboObject getTieObject() {
    return new _tie_VboiResourceConsumerGroup(this);
  }
  /**
   * initType is a bit mask, so 3 loads both stages. Each stage marks itself initialised only after
   * its query succeeds.
   */
  protected void initFromDataSource(int initType) throws VboInitFailureException {
    if ((initType & 1) > 0) {
      initializeGeneral();
      setInit(1);
    }
    if ((initType & 2) > 0) {
      initializeGroupMemberList();
      setInit(2);
    }
  }
  /**
   * Runs the details query bound to the current name. Each row copies columns 1, 2, 3 and 5 into
   * current, turns null strings into "", and adopts groupName as the object's name. If the query
   * returns no rows, current keeps its earlier values. Database errors are traced and rethrown as
   * VboInitFailureException with message "1508" plus the reason. The statement is closed in
   * finally, and a failure to close is only traced.
   */
  private void initializeGeneral() throws VboInitFailureException {
    VdbStatement statement = null;
    try {
      statement = createStatement(VboiResourceConsumerGroupSQLList.sqlList.getSQLItem("ResourceConsumerGroupDetails"));
      statement.bindParameter(getName());
      VdbResultSet vdbRS = executeQuery(statement);
      int startParamIndex = 0;
      while (vdbRS.next()) {
        current.groupName = vdbRS.getString(startParamIndex+1);
        current.cpuMethod = vdbRS.getString(startParamIndex+2);
        current.description = vdbRS.getString(startParamIndex+3);
        current.status = false;
        // Column 5 counts as mandatory when it equals "YES", ignoring case.
        current.mandatory = vdbRS.getString(startParamIndex+5).equalsIgnoreCase("YES");
        if (current.groupName == null) current.groupName = "";
        if (current.cpuMethod == null) current.cpuMethod = "";
        if (current.description == null) current.description = "";
        setName(current.groupName);
        setInit(1);
      }
    } catch(VdbLostConnectionException ex) {
      VxxtTRACE.out("VboiResourceConsumerGroupImpl.java: initializeGeneral(): VdbLostConnectionException " + ex.reason);
      throw new VboInitFailureException(ex.oracleError, vboMsgBundle.getMessage("1508", true)+ex.reason, new String[0]);
    } catch (VdbSQLException ex) {
      VxxtTRACE.out("VboiResourceConsumerGroupImpl.java: initializeGeneral(): VdbSQLException " + ex.reason);
      throw new VboInitFailureException(ex.oracleError, vboMsgBundle.getMessage("1508", true)+ex.reason, new String[0]);
    } finally {
      try {
        if (statement != null) statement.close();
      } catch (Exception ignored) {
        VxxtTRACE.stackTrace();
      }
    }
  }
  /**
   * Clearing the list first means a reload replaces the members instead of adding to them. Columns
   * 2 and 3 are compared with "YES" case-sensitively. original is not touched here; it changes
   * only through saveSelectiveState or setOriginal.
   */
  private void initializeGroupMemberList() throws VboInitFailureException {
    VdbStatement statement = null;
    try {
      statement = createStatement(VboiResourceConsumerGroupSQLList.sqlList.getSQLItem("ResourceConsumerGroupMemberList"));
      statement.bindParameter(getName());
      VdbResultSet vdbRS = executeQuery(statement);
      current.groupMembers.removeAllElements();
      while (vdbRS.next()) {
        VboiResourceConsumerGroupMember member = new VboiResourceConsumerGroupMember();
        member.userId = vdbRS.getString(1);
        member.isInitialGroupOfUser = vdbRS.getString(2).equals("YES");
        member.adminOption = vdbRS.getString(3).equals("YES");
        current.groupMembers.addElement(member);
      }
      setInit(2);
    } catch(VdbLostConnectionException ex) {
      VxxtTRACE.out("VboiResourceConsumerGroupImpl.java: initializeGroupMemberList(): VdbLostConnectionException " + ex.reason);
      throw new VboInitFailureException(ex.oracleError, vboMsgBundle.getMessage("1508", true)+ex.reason, new String[0]);
    } catch (VdbSQLException ex) {
      VxxtTRACE.out("VboiResourceConsumerGroupImpl.java: initializeGroupMemberList(): VdbSQLException " + ex.reason);
      throw new VboInitFailureException(ex.oracleError, vboMsgBundle.getMessage("1508", true)+ex.reason, new String[0]);
    } finally {
      try {
        if (statement != null) statement.close();
      } catch (Exception ignored) {
        VxxtTRACE.stackTrace();
      }
    }
  }
  protected void internalCompare(VboAttributesObject origState, VboAttributesObject newState, VbzuDiffCollection diffs) {
    super.internalCompare(origState, newState, diffs);
    VboiResourceConsumerGroupAttributes orig = (VboiResourceConsumerGroupAttributes)origState;
    VboiResourceConsumerGroupAttributes cur = (VboiResourceConsumerGroupAttributes)newState;
    boolean genCompare = (orig == null);
    isInitialized(1);
  }
  /**
   * When modification has been flagged explicitly, the superclass decides. Otherwise the object
   * counts as modified if it is being created or the modification collection is not empty.
   */
  public boolean isModified() {
    if (explicitModified())
      return super.isModified();
    if(isCreating())
      return true;
    if(!(getModifications().isEmpty()))
      return true;
    return false;
  }
  /**
   * Deletes the group with the DeleteResourceConsumerGroup statement, passing the name as its only
   * parameter. Database errors are traced and rethrown as VboDataSourceUpdateException with
   * message "3514" plus the reason.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException{
    try {
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getName());
      executeDDL(VboiResourceConsumerGroupSQLList.sqlList.getSQLItem("DeleteResourceConsumerGroup"), paramList);
    } catch(VdbLostConnectionException vlx) {
      VxxtTRACE.out("VboiResourceConsumerGroupImpl.java: removeFromDataSource(): VdbLostConnectionException " + vlx.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(vlx.oracleError, vboMsgBundle.getMessage("3514", true)+vlx.reason, new String[0]);
    } catch(VdbSQLException vdx) {
      VxxtTRACE.out("VboiResourceConsumerGroupImpl.java: removeFromDataSource(): VdbSQLException " + vdx.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(vdx.oracleError, vboMsgBundle.getMessage("3514", true)+vdx.reason, new String[0]);
    }
  }
  /**
   * userId must already be a member, because an index of -1 makes Vector throw
   * ArrayIndexOutOfBoundsException. Only current changes here; getMemberListSQL emits the revoke
   * later.
   */
  public void removeMember(String userId) throws VboInsufficientInitException {
    checkInit(2);
    int index = findMember(userId);
    current.groupMembers.removeElementAt(index);
    setModified(true);
  }
  /**
   * Uses the same bits as initFromDataSource. Bit 1 copies the scalar attributes listed below, and
   * bit 2 rebuilds the member list.
   */
  protected void saveSelectiveState(int cmpFlags) {
    super.saveSelectiveState(cmpFlags);
    // Save general attributes
    if ((cmpFlags & 1) > 0) {
      original.groupName = current.groupName;
      original.cpuMethod = current.cpuMethod;
      original.description = current.description;
      original.status = current.status;
      original.mandatory = current.mandatory;
    }
    // Save member list
    if ((cmpFlags & 2) > 0) {
      int size = current.groupMembers.size();
      // Members are copied into new objects so that later in-place edits to current, such as
      // setAdminOption, still differ from original. Shared objects would hide those changes from
      // getMemberListSQL and getInitialGroupSQL.
      original.groupMembers = new Vector();
      for (int i=0;i<size;i++) {
        VboiResourceConsumerGroupMember member_old = (VboiResourceConsumerGroupMember)(current.groupMembers.elementAt(i));
        VboiResourceConsumerGroupMember member_new = new VboiResourceConsumerGroupMember();
        member_new.userId = member_old.userId;
        member_new.isInitialGroupOfUser = member_old.isInitialGroupOfUser;
        member_new.adminOption = member_old.adminOption;
        original.groupMembers.addElement(member_new);
      }
    }
  }
  /**
   * Has the same membership precondition as removeMember. getMemberListSQL later turns a changed
   * option into a revoke followed by a grant.
   */
  public void setAdminOption(String userId, boolean adminOption) throws VboInsufficientInitException {
    checkInit(2);
    int index = findMember(userId);
    ((VboiResourceConsumerGroupMember)(current.groupMembers.elementAt(index))).adminOption = adminOption;
    setModified(true);
  }
  public void setCPUMethod(String cpuMethod) throws VboInsufficientInitException {
    // A null or empty value returns before checkInit, so it neither changes anything nor raises an
    // initialisation error.
    if (cpuMethod==null || cpuMethod.equals(""))
      return;
    checkInit(1);
    current.cpuMethod = cpuMethod;
    setModified(true);
  }
  protected void setCurrent(VboAttributesObject newState) {
    current = (VboiResourceConsumerGroupAttributes)newState;
  }
  public void setDescription(String description) throws VboInsufficientInitException {
    checkInit(1);
    current.description = description;
    setModified(true);
  }
  /**
   * Ignores null or empty names. Otherwise it also renames the object, so later SQL and validate
   * use the new name.
   */
  public void setGroupName(String groupName) throws VboInsufficientInitException {
    if (groupName==null || groupName.equals(""))
      return;
    checkInit(1);
    current.groupName = groupName;
    setName(groupName);
    setModified(true);
  }
  /**
   * Only getInitialGroupSQL reads this flag when building SQL.
   */
  public void setIsInitialGroup(String userId, boolean isInitialGroup) throws VboInsufficientInitException {
    checkInit(2);
    int index = findMember(userId);
    ((VboiResourceConsumerGroupMember)(current.groupMembers.elementAt(index))).isInitialGroupOfUser = isInitialGroup;
    setModified(true);
  }
  public void setMandatory(boolean mandatory) throws VboInsufficientInitException {
    checkInit(1);
    current.mandatory = mandatory;
    setModified(true);
  }
  protected void setOriginal(VboAttributesObject newState) {
    original = (VboiResourceConsumerGroupAttributes)newState;
  }
  public void setState(boolean state) throws VboInsufficientInitException {
    checkInit(1);
    current.state = state;
    setModified(true);
  }
  public void setStatus(boolean status) throws VboInsufficientInitException {
    checkInit(1);
    current.status = status;
    setModified(true);
  }
  /**
   * Only the name is checked. A name that VxxnStringUtil rejects as an Oracle identifier raises
   * VboValidateException with code 0 and message "1506".
   */
  protected void validate() throws VboValidateException {
    if (!VxxnStringUtil.isValidOracleID(getName())) {
      String errMsg = vboMsgBundle.getMessage("1506", true);
      throw new VboValidateException(0, errMsg, new String[0]);
    }
  }
}
