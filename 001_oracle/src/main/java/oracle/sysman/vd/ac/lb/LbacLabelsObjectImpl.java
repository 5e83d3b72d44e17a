/*
 * Keeps a label policy's levels, compartments, groups and labels as two snapshots: m_original,
 * loaded by SQL queries against the all_sa_* views, and m_current, which the setters edit and the
 * getters read. initializeFromDataSource splits the object name into connection and policy, fills
 * m_original from parallel query results and copies it into m_current. commit diffs the two
 * snapshots by numeric tag and, in the order levels, compartments, groups, labels, issues a
 * create, alter or drop call per changed tag, then copies m_current over m_original. All database
 * work goes through one static DbSessionManager that every instance shares.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class LbacLabelsObjectImpl extends LbacObjectImpl implements LbacLabelsObjectOperations {
	/**
	 * Static, so every instance uses this same session object; a setConnection call from any
	 * instance redirects it for all of them.
	 */
	private static DbSessionManager m_session = DbSessionManager.getInstance();
	/**
	 * The state as last loaded or committed; commit diffs m_current against it, and the loading
	 * queries bind its policy.
	 */
	private LbacLabelListAttributes m_original = new LbacLabelListAttributes();
	/**
	 * The edited state that the public getters and setters work on; commit replaces m_original
	 * with a clone of it on success.
	 */
	private LbacLabelListAttributes m_current = new LbacLabelListAttributes();
	/**
	 * Set only by _getConnection; until then it is null and commit skips re-pointing the session.
	 */
	private String m_connection;
	
	/**
	 * Reads compartment short names for the policy; _getLongCompNames and _getCompTags use the
	 * same filter and ORDER BY short_name, so index j in all three arrays refers to the same
	 * compartment.
	 */
	private String[] _getCompNames() throws LbacException {
		String[] answer = null;
		String query = "SELECT short_name FROM all_sa_compartments WHERE policy_name = ? ORDER BY short_name";
		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}
		return answer;
	}
	
	/**
	 * Returns compartment numbers in the same short_name order as _getCompNames, through the
	 * int-returning query helper.
	 */
	private int[] _getCompTags() throws LbacException {
		int[] answer = null;
		String query = "SELECT comp_num FROM all_sa_compartments WHERE policy_name = ? ORDER BY short_name";
		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds2(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}
		return answer;
	}
	
	/**
	 * Takes the text before the first colon of the object name, e.g. "db1:POL" gives "db1"; with
	 * no colon, indexOf is -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
	 */
	private void _getConnection() {
		m_connection = m_original.name.substring(0, m_original.name.indexOf(":"));
	}
	
	/**
	 * Short group names, aligned by index with _getLongGroupNames, _getGroupTags and
	 * _getGroupParents through the shared ORDER BY short_name.
	 */
	private String[] _getGroupNames() throws LbacException {
		String[] answer = null;
		String query = "SELECT short_name FROM all_sa_groups WHERE policy_name = ? ORDER BY short_name";
		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}
		return answer;
	}
	
	/**
	 * Parent names per group in short_name order; entries may be null, and they are stored as such
	 * in parentName.
	 */
	private String[] _getGroupParents() throws LbacException {
		String[] answer = null;
		String query = "SELECT parent_name FROM all_sa_groups WHERE policy_name = ? ORDER BY short_name";
		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}
		return answer;
	}
	
	/**
	 * Group numbers in the same order as _getGroupNames.
	 */
	private int[] _getGroupTags() throws LbacException {
		int[] answer = null;
		String query = "SELECT group_num FROM all_sa_groups WHERE policy_name = ? ORDER BY short_name";
		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds2(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}
		return answer;
	}
	
	/**
	 * Only rows whose label_type is 'USER/DATA LABEL' are read, ordered by label text rather than
	 * short_name; _getLabelTags repeats the same filter and order so the arrays line up.
	 */
	private String[] _getLabelNames() throws LbacException {
		String[] answer = null;
		String query = "SELECT label FROM all_sa_labels WHERE policy_name = ? AND " +
				"      label_type = 'USER/DATA LABEL' ORDER BY label";

		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}
		return answer;
	}
	
	/**
	 * Label tags aligned by index with _getLabelNames.
	 */
	private int[] _getLabelTags() throws LbacException {
		int[] answer = null;
		String query = "SELECT label_tag FROM all_sa_labels WHERE policy_name = ? AND " +
				"      label_type = 'USER/DATA LABEL' ORDER BY label";

		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds2(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}
		return answer;
	}
	
	/**
	 * Level short names; _getLongLevelNames and _getLevelTags share this ordering so entries line
	 * up by index.
	 */
	private String[] _getLevelNames() throws LbacException {
		String[] answer = null;
		String query = "SELECT short_name FROM all_sa_levels WHERE policy_name = ? ORDER BY short_name";
		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}
		return answer;
	}
	
	/**
	 * Level numbers in the same short_name order as _getLevelNames.
	 */
	private int[] _getLevelTags() throws LbacException {
		int[] answer = null;
		String query = "SELECT level_num FROM all_sa_levels WHERE policy_name = ? ORDER BY short_name";
		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds2(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}
		return answer;
	}
	
	/**
	 * Long compartment names in short_name order, matching _getCompNames index for index.
	 */
	private String[] _getLongCompNames() throws LbacException {
		String[] answer = null;
		String query = "SELECT long_name FROM all_sa_compartments WHERE policy_name = ? ORDER BY short_name";
		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}

		return answer;
	}
	
	/**
	 * Long group names aligned with _getGroupNames.
	 */
	private String[] _getLongGroupNames() throws LbacException {
		String[] answer = null;
		String query = "SELECT long_name FROM all_sa_groups WHERE policy_name = ? ORDER BY short_name";
		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}
		return answer;
	}
	
	/**
	 * Long level names aligned with _getLevelNames.
	 */
	private String[] _getLongLevelNames() throws LbacException {
		String[] answer = null;
		String query = "SELECT long_name FROM all_sa_levels WHERE policy_name = ? ORDER BY short_name";
		String[] binds = {m_original.policy};
		try {
			answer = m_session.executeQueryWithBinds(query, binds);
		} catch (SQLException e) {
			// Wrap the sql exception and throw a Lbac exception
			throw new LbacException(e.getMessage(), e.getErrorCode(), query);
		}
		return answer;
	}
	
	/**
	 * Takes everything after the first colon, e.g. "db1:POL" gives "POL"; with no colon, indexOf +
	 * 1 is 0 and the whole name becomes the policy.
	 */
	private void _getPolicyName() {
		m_original.policy = m_original.name.substring(m_original.name.indexOf(":") + 1);
	}
	
	/**
	 * Applies every difference between m_current and m_original to the database.
	 */
	@Override
	public void commit(boolean commit) throws DataSourceUpdateException, ValidateException {
		// m_session is shared across instances, so it is pointed back at this object's connection
		// before any statement runs.
		if (m_connection != null)
			setConnection(m_connection);
		try {
			// Steps run in this fixed order and each step executes its statements immediately; if
			// a later step throws, changes made by earlier steps stay applied while m_original
			// keeps its old value.
			executeLevelActions();
			executeCompActions();
			executeGroupActions();
			executeLabelActions();	
			// Reached only when all four steps succeed; afterwards the next commit sees no
			// differences until the setters change m_current again.
			m_original = (LbacLabelListAttributes)m_current.clone();			
		} catch (LbacException le) {
			throw new DataSourceUpdateException(le.errorCode, le.reason, new String[0]);
		}
	}
	
	/**
	 * Builds tag-keyed maps of short and long names for both snapshots, tags each tag as
	 * NO_ACTION, ALTER, DROP or CREATE, then runs the matching call. Example: original
	 * {10:"C","Conf"}, current {10:"C","Confidential", 30:"S","Sec"} gives 10 ALTER (long name
	 * differs) and 30 CREATE. Hashtable rejects null values, so a null name or long name throws
	 * NullPointerException while the maps are built, and a repeated tag keeps only the last entry.
	 */
	private void executeCompActions() throws LbacException {
		Hashtable origNames = new Hashtable();
		Hashtable origLongNames = new Hashtable();
		Hashtable curNames = new Hashtable();
		Hashtable curLongNames = new Hashtable();
		Hashtable actions = new Hashtable();
		for(int i = 0; i < m_original.comp.size(); i++) {
			origNames.put(new Integer(((LbacLabelAttributes)m_original.comp.elementAt(i)).tag), 
					((LbacLabelAttributes)m_original.comp.elementAt(i)).name);
			origLongNames.put(new Integer(((LbacLabelAttributes)m_original.comp.elementAt(i)).tag), 
					((LbacLabelAttributes)m_original.comp.elementAt(i)).longName);
		}
		for(int i = 0; i < m_current.comp.size(); i++) {
			curNames.put(new Integer(((LbacLabelAttributes)m_current.comp.elementAt(i)).tag), 
					((LbacLabelAttributes)m_current.comp.elementAt(i)).name);
			curLongNames.put(new Integer(((LbacLabelAttributes)m_current.comp.elementAt(i)).tag), 
					((LbacLabelAttributes)m_current.comp.elementAt(i)).longName);
		}
		// Find out the actions that must be taken
		// For each element of original components, if it's not in current list drop it
		// If it is in the current list and is out of sync, alter it
		// Get all tags from original set that aren't in current set and you need to drop them
		Enumeration origKeys = origNames.keys();
		while(origKeys.hasMoreElements()) {
			Integer tag = (Integer)origKeys.nextElement();
			// Presence is tested with get, which works because Hashtable never holds null values;
			// a tag missing from the current map falls to DROP.
			if(curNames.get(tag) != null) {
				if(origNames.get(tag).equals(curNames.get(tag))) {
					if(origLongNames.get(tag).equals(curLongNames.get(tag))) {
						actions.put(tag, "NO_ACTION");
					} else {
						actions.put(tag, "ALTER");
					}
				} else {
					actions.put(tag, "ALTER");
				}
			} else {
				actions.put(tag, "DROP");
			}
		}
		// Any that are in the current set that aren't in the original need created
		Enumeration curKeys = curNames.keys();
		while(curKeys.hasMoreElements()) {
			Integer tag = (Integer)curKeys.nextElement();
			if(origNames.get(tag) == null) {
				// Tags that exist only in the current snapshot are new; tags present in both were
				// already classified by the first loop.
				actions.put(tag, "CREATE");
			}
		}
		// Go through all the actions and execute them
		Enumeration actionKeys = actions.keys();
		// Hashtable key enumeration has no defined order, so drops, creates and alters within this
		// category run in no fixed sequence; NO_ACTION entries match no branch and are skipped.
		while(actionKeys.hasMoreElements()) {
			Integer tag = (Integer)actionKeys.nextElement();
			if(((String)actions.get(tag)).equals("CREATE")) {
				try {
					m_session.createComp(m_current.policy, tag, (String)curNames.get(tag), (String)curLongNames.get(tag));
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_components.create_compartment(?, ?, ?, ?)}");
				}
			} else if(((String)actions.get(tag)).equals("ALTER")) {
				try {
					m_session.alterComp(m_current.policy, tag, (String)curNames.get(tag), (String)curLongNames.get(tag));
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_components.alter_compartment(?, ?, ?, ?)}");
				}
			} else if(((String)actions.get(tag)).equals("DROP")) {
				// A dropped tag is absent from curNames, so the compartment is identified by its
				// original short name.
				String[] binds = {m_current.policy, (String)origNames.get(tag)}; 
				try {
					m_session.executeStmtWithBinds("{call sa_components.drop_compartment(?, ?)}", binds);
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_components.drop_compartment(?, ?)}");
				}
			}
		}
	}
	
	/**
	 * Same tag-based diff as for compartments, with a fourth action, ALTER_PARENT, for groups
	 * whose parent alone changed.
	 */
	private void executeGroupActions() throws LbacException {
		Hashtable origNames = new Hashtable();
		Hashtable origLongNames = new Hashtable();
		Hashtable origParents = new Hashtable();
		Hashtable curNames = new Hashtable();
		Hashtable curLongNames = new Hashtable();
		Hashtable curParents = new Hashtable();
		Hashtable actions = new Hashtable();
		for(int i = 0; i < m_original.group.size(); i++) {
			origNames.put(new Integer(((LbacLabelAttributes)m_original.group.elementAt(i)).tag), 
					((LbacLabelAttributes)m_original.group.elementAt(i)).name);
			origLongNames.put(new Integer(((LbacLabelAttributes)m_original.group.elementAt(i)).tag), 
					((LbacLabelAttributes)m_original.group.elementAt(i)).longName);
			// Hashtable cannot store null, so a missing parent is recorded as the string "NULL"
			// and turned back into null before the database call.
			String parent = ((LbacLabelAttributes)m_original.group.elementAt(i)).parentName == null ?
					"NULL" : ((LbacLabelAttributes)m_original.group.elementAt(i)).parentName;
			origParents.put(new Integer(((LbacLabelAttributes)m_original.group.elementAt(i)).tag), parent);
		}
		for(int i = 0; i < m_current.group.size(); i++) {
			curNames.put(new Integer(((LbacLabelAttributes)m_current.group.elementAt(i)).tag), 
					((LbacLabelAttributes)m_current.group.elementAt(i)).name);
			curLongNames.put(new Integer(((LbacLabelAttributes)m_current.group.elementAt(i)).tag), 
					((LbacLabelAttributes)m_current.group.elementAt(i)).longName);
			String parent = ((LbacLabelAttributes)m_current.group.elementAt(i)).parentName == null ?
					"NULL" : ((LbacLabelAttributes)m_current.group.elementAt(i)).parentName;
			curParents.put(new Integer(((LbacLabelAttributes)m_current.group.elementAt(i)).tag), parent);
		}
		// Find out the actions that must be taken
		// For each element of original components, if it's not in current list drop it
		// If it is in the current list and is out of sync, alter it
		// Get all tags from original set that aren't in current set and you need to drop them
		Enumeration origKeys = origNames.keys();
		while(origKeys.hasMoreElements()) {
			Integer tag = (Integer)origKeys.nextElement();
			if(curNames.get(tag) != null) {
				if(origNames.get(tag).equals(curNames.get(tag))) {
					if(origLongNames.get(tag).equals(curLongNames.get(tag))) {
						// Parents are compared only after both names match; when a name differs
						// the ALTER branch runs, and it passes names only, not the parent.
						if(origParents.get(tag).equals(curParents.get(tag))) {
							actions.put(tag, "NO_ACTION");
						} else {
							actions.put(tag, "ALTER_PARENT");
						}
					} else {
						actions.put(tag, "ALTER");
					}
				} else {
					actions.put(tag, "ALTER");
				}
			} else {
				actions.put(tag, "DROP");
			}
		}
		// Any that are in the current set that aren't in the original need created
		Enumeration curKeys = curNames.keys();
		while(curKeys.hasMoreElements()) {
			Integer tag = (Integer)curKeys.nextElement();
			if(origNames.get(tag) == null) {
				actions.put(tag, "CREATE");
			}
		}
		// Go through all the actions and execute them
		Enumeration actionKeys = actions.keys();
		while(actionKeys.hasMoreElements()) {
			Integer tag = (Integer)actionKeys.nextElement();
			if(((String)actions.get(tag)).equals("CREATE")) {
				try {
					// Maps the "NULL" placeholder back to null so a group without a parent is
					// created with a null parent argument; a parent name stored as the text "NULL"
					// is passed on as null too.
					String parent = ((String)curParents.get(tag)).equals("NULL") ?
							null : (String)curParents.get(tag);
					m_session.createGroup(m_current.policy, tag, (String)curNames.get(tag), 
							(String)curLongNames.get(tag), parent);
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_components.create_group(?, ?, ?, ?, ?)}");
				}
			} else if(((String)actions.get(tag)).equals("ALTER_PARENT")) {
				try {
					String parent = ((String)curParents.get(tag)).equals("NULL") ?
							null : (String)curParents.get(tag);
					// Group identified by its current short name, with the new parent or null.
					String[] binds = {m_current.policy, (String)curNames.get(tag), parent};
					m_session.executeStmtWithBinds("{call sa_components.alter_group_parent(?, ?, ?)}", binds);
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_components.alter_group_parent(?, ?, ?)}");
				}
			} else if(((String)actions.get(tag)).equals("ALTER")) {
				try {
					m_session.alterGroup(m_current.policy, tag, (String)curNames.get(tag), (String)curLongNames.get(tag));
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_components.alter_group(?, ?, ?, ?)}");
				}
			} else if(((String)actions.get(tag)).equals("DROP")) {
				// Dropped groups are looked up by their original short name since they are absent
				// from the current map.
				String[] binds = {m_current.policy, (String)origNames.get(tag)}; 
				try {
					m_session.executeStmtWithBinds("{call sa_components.drop_group(?, ?)}", binds);
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_components.drop_group(?, ?)}");
				}
			}
		}
	}
	
	/**
	 * Diffs labels by tag on name alone, since labels carry no long name or parent; a changed name
	 * becomes ALTER, a missing tag DROP and a new tag CREATE.
	 */
	private void executeLabelActions() throws LbacException {
		Hashtable origNames = new Hashtable();
		Hashtable curNames = new Hashtable();
		Hashtable actions = new Hashtable();
		for(int i = 0; i < m_original.label.size(); i++) {
			origNames.put(new Integer(((LbacLabelAttributes)m_original.label.elementAt(i)).tag), 
					((LbacLabelAttributes)m_original.label.elementAt(i)).name);
		}
		for(int i = 0; i < m_current.label.size(); i++) {
			curNames.put(new Integer(((LbacLabelAttributes)m_current.label.elementAt(i)).tag), 
					((LbacLabelAttributes)m_current.label.elementAt(i)).name);
		}
		// Find out the actions that must be taken
		// For each element of original components, if it's not in current list drop it
		// If it is in the current list and is out of sync, alter it
		// Get all tags from original set that aren't in current set and you need to drop them
		Enumeration origKeys = origNames.keys();
		while(origKeys.hasMoreElements()) {
			Integer tag = (Integer)origKeys.nextElement();
			if(curNames.get(tag) != null) {
				if(origNames.get(tag).equals(curNames.get(tag))) {
					actions.put(tag, "NO_ACTION");
				} else {
					actions.put(tag, "ALTER");
				}
			} else {
				actions.put(tag, "DROP");
			}
		}
		// Any that are in the current set that aren't in the original need created
		Enumeration curKeys = curNames.keys();
		while(curKeys.hasMoreElements()) {
			Integer tag = (Integer)curKeys.nextElement();
			if(origNames.get(tag) == null) {
				actions.put(tag, "CREATE");
			}
		}
		// Go through all the actions and execute them
		Enumeration actionKeys = actions.keys();
		while(actionKeys.hasMoreElements()) {
			Integer tag = (Integer)actionKeys.nextElement();
			if(((String)actions.get(tag)).equals("CREATE")) {
				try {
					m_session.createLabel(m_current.policy, tag, (String)curNames.get(tag));
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_label_admin.create_label(?, ?, ?)}");
				}
			} else if(((String)actions.get(tag)).equals("ALTER")) {
				try {
					// alter_label is bound with the policy, the label text as loaded and its new
					// text, so a label is located by its old value, not by tag.
					String[] binds = {m_current.policy, (String)origNames.get(tag), (String)curNames.get(tag)}; 
					m_session.executeStmtWithBinds("{call sa_label_admin.alter_label(?, ?, ?)}", binds);
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_label_admin.alter_label(?, ?, ?)}");
				}
			} else if(((String)actions.get(tag)).equals("DROP")) {
				String[] binds = {m_current.policy, (String)origNames.get(tag)}; 
				try {
					m_session.executeStmtWithBinds("{call sa_label_admin.drop_label(?, ?)}", binds);
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_label_admin.drop_label(?, ?)}");
				}
			}
		}
	}
	
	/**
	 * Same tag-based diff as for compartments, applied to levels through the create_level,
	 * alter_level and drop_level calls; a level differing in short name or long name becomes
	 * ALTER.
	 */
	private void executeLevelActions() throws LbacException {
		Hashtable origNames = new Hashtable();
		Hashtable origLongNames = new Hashtable();
		Hashtable curNames = new Hashtable();
		Hashtable curLongNames = new Hashtable();
		Hashtable actions = new Hashtable();
		// Create original tables for tags w/ short names & long names
		for(int i = 0; i < m_original.level.size(); i++) {
			origNames.put(new Integer(((LbacLabelAttributes)m_original.level.elementAt(i)).tag), 
					((LbacLabelAttributes)m_original.level.elementAt(i)).name);
			origLongNames.put(new Integer(((LbacLabelAttributes)m_original.level.elementAt(i)).tag), 
					((LbacLabelAttributes)m_original.level.elementAt(i)).longName);
		}
		for(int i = 0; i < m_current.level.size(); i++) {
			curNames.put(new Integer(((LbacLabelAttributes)m_current.level.elementAt(i)).tag), 
					((LbacLabelAttributes)m_current.level.elementAt(i)).name);
			curLongNames.put(new Integer(((LbacLabelAttributes)m_current.level.elementAt(i)).tag), 
					((LbacLabelAttributes)m_current.level.elementAt(i)).longName);
		}
		// Find out the actions that must be taken
		// For each element of original levels, if it's not in current list drop it
		// If it is in the current list and is out of sync, alter it
		// Get all tags from original set that aren't in current set and you need to drop them
		Enumeration origKeys = origNames.keys();
		// Each original tag ends as NO_ACTION, ALTER or DROP, e.g. original {20:"S","Secret"} with
		// no tag 20 in current becomes DROP.
		while(origKeys.hasMoreElements()) {
			Integer tag = (Integer)origKeys.nextElement();
			if(curNames.get(tag) != null) {
				if(origNames.get(tag).equals(curNames.get(tag))) {
					if(origLongNames.get(tag).equals(curLongNames.get(tag))) {
						actions.put(tag, "NO_ACTION");
					} else {
						actions.put(tag, "ALTER");
					}
				} else {
					actions.put(tag, "ALTER");
				}
			} else {
				actions.put(tag, "DROP");
			}
		}
		// Any that are in the current set that aren't in the original need created
		Enumeration curKeys = curNames.keys();
		while(curKeys.hasMoreElements()) {
			Integer tag = (Integer)curKeys.nextElement();
			if(origNames.get(tag) == null) {
				actions.put(tag, "CREATE");
			}
		}
		// Go through all the actions and execute them
		Enumeration actionKeys = actions.keys();
		// Enumeration order of the Hashtable is unspecified, so the create, alter and drop calls
		// for different levels may run in any order.
		while(actionKeys.hasMoreElements()) {
			Integer tag = (Integer)actionKeys.nextElement();
			if(((String)actions.get(tag)).equals("CREATE")) {
				try {
					m_session.createLevel(m_current.policy, tag, (String)curNames.get(tag), (String)curLongNames.get(tag));
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_components.create_level(?, ?, ?, ?)}");
				}
			} else if(((String)actions.get(tag)).equals("ALTER")) {
				try {
					m_session.alterLevel(m_current.policy, tag, (String)curNames.get(tag), (String)curLongNames.get(tag));
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_components.alter_level(?, ?, ?, ?)}");
				}
			} else if(((String)actions.get(tag)).equals("DROP")) {
				String[] binds = {m_current.policy, (String)origNames.get(tag)}; 
				try {
					m_session.executeStmtWithBinds("{call sa_components.drop_level(?, ?)}", binds);
				} catch (SQLException e) {
					throw new LbacException(e.getMessage(), e.getErrorCode(), "{call sa_components.drop_level(?, ?)}");
				}
			}
		}
	}
	
	/**
	 * Short compartment names of m_current in list order, matching getCompTags and
	 * getLongCompNames by index; an empty list yields an empty array.
	 */
	@Override
	public String[] getCompNames() {
		String[] names = new String[m_current.comp.size()];
		for(int i = 0; i < m_current.comp.size(); i++) {
			names[i] = ((LbacLabelAttributes)m_current.comp.elementAt(i)).name;
		}
		return names;
	}
	
	/**
	 * Compartment tags of m_current in the same order as getCompNames.
	 */
	@Override
	public int[] getCompTags() {
		int[] tags = new int[m_current.comp.size()];
		for(int i = 0; i < m_current.comp.size(); i++) {
			tags[i] = ((LbacLabelAttributes)m_current.comp.elementAt(i)).tag;
		}
		return tags;
	}
	
	/**
	 * Exposes the edited snapshot to the superclass as Attributes.
	 */
	@Override
	protected Attributes getCurrentAttributes() {
		return m_current;
	}
	
	@Override
	public String[] getGroupNames() {
		String[] names = new String[m_current.group.size()];
		for(int i = 0; i < m_current.group.size(); i++) {
			names[i] = ((LbacLabelAttributes)m_current.group.elementAt(i)).name;
		}
		return names;
	}
	
	/**
	 * Parent names per group in m_current order; a group without a parent yields null here, not
	 * the "NULL" placeholder used inside commit.
	 */
	@Override
	public String[] getGroupParents() {
		String[] parents = new String[m_current.group.size()];
		for(int i = 0; i < m_current.group.size(); i++) {
			parents[i] = ((LbacLabelAttributes)m_current.group.elementAt(i)).parentName;
		}
		return parents;
	}
	
	@Override
	public int[] getGroupTags() {
		int[] tags = new int[m_current.group.size()];
		for(int i = 0; i < m_current.group.size(); i++) {
			tags[i] = ((LbacLabelAttributes)m_current.group.elementAt(i)).tag;
		}
		return tags;
	}
	
	/**
	 * Each call builds a new _tie_LbacLabelsObject wrapping this object.
	 */
	@Override
	public ServerObject getIDLObject() {
		return getTieObject();
	}

	@Override
	public String[] getLabelNames() {
		String[] names = new String[m_current.label.size()];
		for(int i = 0; i < m_current.label.size(); i++) {
			names[i] = ((LbacLabelAttributes)m_current.label.elementAt(i)).name;
		}
		return names;
	}

	/**
	 * Label tags of m_current in the same order as getLabelNames.
	 */
	@Override
	public int[] getLabelTags() {
		int[] tags = new int[m_current.label.size()];
		for(int i = 0; i < m_current.label.size(); i++) {
			tags[i] = ((LbacLabelAttributes)m_current.label.elementAt(i)).tag;
		}
		return tags;
	}
	
	@Override
	public String[] getLevelNames() {
		String[] names = new String[m_current.level.size()];
		for(int i = 0; i < m_current.level.size(); i++) {
			names[i] = ((LbacLabelAttributes)m_current.level.elementAt(i)).name;
		}
		return names;
	}
	
	@Override
	public int[] getLevelTags() {
		int[] tags = new int[m_current.level.size()];
		for(int i = 0; i < m_current.level.size(); i++) {
			tags[i] = ((LbacLabelAttributes)m_current.level.elementAt(i)).tag;
		}
		return tags;
	}
	/**
	 * Long compartment names of m_current, aligned by index with getCompNames.
	 */
	@Override
	public String[] getLongCompNames() {
		String[] longNames = new String[m_current.comp.size()];
		for(int i = 0; i < m_current.comp.size(); i++) {
			longNames[i] = ((LbacLabelAttributes)m_current.comp.elementAt(i)).longName;
		}
		return longNames;
	}
	
	@Override
	public String[] getLongGroupNames() {
		String[] longNames = new String[m_current.group.size()];
		for(int i = 0; i < m_current.group.size(); i++) {
			longNames[i] = ((LbacLabelAttributes)m_current.group.elementAt(i)).longName;
		}
		return longNames;
	}
	
	@Override
	public String[] getLongLevelNames() {
		String[] longNames = new String[m_current.level.size()];
		for(int i = 0; i < m_current.level.size(); i++) {
			longNames[i] = ((LbacLabelAttributes)m_current.level.elementAt(i)).longName;
		}
		return longNames;
	}
	
	/**
	 * Exposes the last loaded or committed snapshot to the superclass.
	 */
	@Override
	protected Attributes getOriginalAttributes() {
		return m_original;
	}
	
	/**
	 * Reads the policy from m_current, the value commit passes to its create, alter and drop
	 * calls.
	 */
	@Override
	public String getPolicyName() {
		return m_current.policy;
	}
	
	private LbacLabelsObject getTieObject() {
		return new _tie_LbacLabelsObject(this);
	}
	
	/**
	 * Derives connection and policy from m_original.name, then fills m_original from the queries.
	 * For t == -1 it loads levels, compartments, groups and labels; for t == 1 it loads all but
	 * labels; any other value only sets the connection. Lists are appended to without being
	 * cleared first.
	 */
	@Override
	protected void initializeFromDataSource(int t) throws InitFailureException {
		_getConnection();
		// Routes the shared session to this object's connection before the queries run.
		setConnection(m_connection);
		switch(t) {
		case(-1): {
			try {
				_getPolicyName();
				String[] levelNames = _getLevelNames();
				String[] longLevelNames = _getLongLevelNames();
				int[] levelTags = _getLevelTags();
				// A null name array skips that category; otherwise the long-name and tag arrays
				// are indexed with the same j, so they must hold at least as many rows.
				if(levelNames != null) {
					for(int j = 0; j < levelNames.length; j++) {
						LbacLabelAttributes attributes = new LbacLabelAttributes();
						attributes.name = levelNames[j];
						attributes.longName = longLevelNames[j];
						attributes.tag = levelTags[j];
						m_original.level.addElement(attributes);
					}
				}
				String[] compNames = _getCompNames();
				String[] longCompNames = _getLongCompNames();
				int[] compTags = _getCompTags();
				if(compNames != null) {
					for(int j = 0; j < compNames.length; j++) {
						LbacLabelAttributes attributes = new LbacLabelAttributes();
						attributes.name = compNames[j];
						attributes.longName = longCompNames[j];
						attributes.tag = compTags[j];
						m_original.comp.addElement(attributes);
					}
				}
				String[] groupNames = _getGroupNames();
				String[] longGroupNames = _getLongGroupNames();
				int[] groupTags = _getGroupTags();
				String[] groupParents = _getGroupParents();
				if(groupNames != null) {
					for(int j = 0; j < groupNames.length; j++) {
						LbacLabelAttributes attributes = new LbacLabelAttributes();
						attributes.name = groupNames[j];
						attributes.longName = longGroupNames[j];
						attributes.tag = groupTags[j];
						// parentName may be null here; commit later maps that to the "NULL"
						// placeholder for comparison.
						attributes.parentName = groupParents[j];
						m_original.group.addElement(attributes);
					}
				}
				String[] labelNames = _getLabelNames();
				int[] labelTags = _getLabelTags();
				if(labelNames != null) {
					for(int j = 0; j < labelNames.length; j++) {
						LbacLabelAttributes attributes = new LbacLabelAttributes();
						attributes.name = labelNames[j];
						attributes.tag = labelTags[j];
						m_original.label.addElement(attributes);
					}
				}
				// m_current starts as a clone of m_original, so until a setter changes it commit
				// finds only NO_ACTION entries.
				m_current = (LbacLabelListAttributes)m_original.clone();
				// Records which load variant ran through the superclass.
				setInit(-1);
			} catch (LbacException e) {
				throw new InitFailureException(e.errorCode, e.reason, new String[0]);
			}
			break;
		}
		// Same loading as the -1 case, except labels are not read, so m_original.label stays as it
		// was.
		case(1): {
			try {
				_getPolicyName();
				String[] levelNames = _getLevelNames();
				String[] longLevelNames = _getLongLevelNames();
				int[] levelTags = _getLevelTags();
				if(levelNames != null) {
					for(int j = 0; j < levelNames.length; j++) {
						LbacLabelAttributes attributes = new LbacLabelAttributes();
						attributes.name = levelNames[j];
						attributes.longName = longLevelNames[j];
						attributes.tag = levelTags[j];
						m_original.level.addElement(attributes);
					}
				}
				String[] compNames = _getCompNames();
				String[] longCompNames = _getLongCompNames();
				int[] compTags = _getCompTags();
				if(compNames != null) {
					for(int j = 0; j < compNames.length; j++) {
						LbacLabelAttributes attributes = new LbacLabelAttributes();
						attributes.name = compNames[j];
						attributes.longName = longCompNames[j];
						attributes.tag = compTags[j];
						m_original.comp.addElement(attributes);
					}
				}
				String[] groupNames = _getGroupNames();
				String[] longGroupNames = _getLongGroupNames();
				int[] groupTags = _getGroupTags();
				String[] groupParents = _getGroupParents();
				if(groupNames != null) {
					for(int j = 0; j < groupNames.length; j++) {
						LbacLabelAttributes attributes = new LbacLabelAttributes();
						attributes.name = groupNames[j];
						attributes.longName = longGroupNames[j];
						attributes.tag = groupTags[j];
						attributes.parentName = groupParents[j];
						m_original.group.addElement(attributes);
					}
				}
				m_current = (LbacLabelListAttributes)m_original.clone();
				setInit(1);
			} catch (LbacException e) {
				throw new InitFailureException(e.errorCode, e.reason, new String[0]);
			}
			break;
		}
		// Any other value leaves both snapshots untouched; only the connection has been set.
		default: {
			// Nothing to do in default case
		}
		}
	}

	/**
	 * No action is taken on removal; the database is not touched.
	 */
	@Override
	public void remove() {
	}
	
	/**
	 * Replaces all compartments of m_current; longNames and tags must have at least
	 * shortNames.length entries or ArrayIndexOutOfBoundsException is thrown after the list was
	 * already cleared.
	 */
	@Override
	public void setComps(String[] shortNames, String[] longNames, int[] tags) {
		m_current.comp.removeAllElements();
		for(int i = 0; i < shortNames.length; i++) {
			LbacLabelAttributes attributes = new LbacLabelAttributes();
			attributes.name = shortNames[i];
			attributes.longName = longNames[i];
			attributes.tag = tags[i];
			m_current.comp.addElement(attributes);
		}
	}
	
	/**
	 * Changes the connection of the static session, which every instance of this class uses.
	 */
	@Override
	public void setConnection(String conn) {
		m_session.setConnection(conn);
		
	}
	
	/**
	 * The cast throws ClassCastException for any Attributes other than LbacLabelListAttributes.
	 */
	@Override
	protected void setCurrentAttributes(Attributes attributes) {
		m_current = (LbacLabelListAttributes)attributes;
		
	}
	
	/**
	 * Replaces all groups of m_current; a null parent entry means no parent, and all four arrays
	 * are indexed up to shortNames.length.
	 */
	@Override
	public void setGroups(String[] shortNames, String[] longNames, int[] tags,
			String[] parents) {
		m_current.group.removeAllElements();
		for(int i = 0; i < shortNames.length; i++) {
			LbacLabelAttributes attributes = new LbacLabelAttributes();
			attributes.name = shortNames[i];
			attributes.longName = longNames[i];
			attributes.tag = tags[i];
			attributes.parentName = parents[i];
			m_current.group.addElement(attributes);
		}
	}
	
	/**
	 * Replaces all labels of m_current; labels store only a name and a tag.
	 */
	@Override
	public void setLabels(String[] shortNames, int[] tags) {
		m_current.label.removeAllElements();
		for(int i = 0; i < shortNames.length; i++) {
			LbacLabelAttributes attributes = new LbacLabelAttributes();
			attributes.name = shortNames[i];
			attributes.tag = tags[i];
			m_current.label.addElement(attributes);
		}
	}
	
	/**
	 * Replaces all levels of m_current from three parallel arrays indexed up to shortNames.length.
	 */
	@Override
	public void setLevels(String[] shortNames, String[] longNames, int[] tags) {
		m_current.level.removeAllElements();
		for(int i = 0; i < shortNames.length; i++) {
			LbacLabelAttributes attributes = new LbacLabelAttributes();
			attributes.name = shortNames[i];
			attributes.longName = longNames[i];
			attributes.tag = tags[i];
			m_current.level.addElement(attributes);
		}
	}
	
	/**
	 * Replaces the baseline commit diffs against; the cast requires an LbacLabelListAttributes.
	 */
	@Override
	protected void setOriginalAttributes(Attributes attributes) {
		m_original = (LbacLabelListAttributes)attributes;
		
	}
	
	/**
	 * Changes only m_current.policy, which commit's statements use; the loading queries keep
	 * binding m_original.policy.
	 */
	@Override
	public void setPolicyName(String policyName) {
		m_current.policy = policyName;
	}
}
