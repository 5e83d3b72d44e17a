/*
 * Models a redo log group as an editable object that keeps two attribute snapshots: _original, the
 * saved baseline, and _current, which the setters edit. initGeneral loads thread number, members
 * and file size from the data source into _current, and saveSelectiveState copies _current back
 * into _original. doSQLTextArray turns the state into DDL, either executing it or returning its
 * text. When creating, or for DEFINITION, it builds one add-group statement; otherwise it emits
 * per-member add, drop and rename statements from the gap between the two snapshots. Most
 * accessors call checkInit(1) first, so attribute group 1 must be loaded before use.
 */
package oracle.sysman.vbo.vbog;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbogRedoLogGroupImpl extends VboDBObjectImpl implements VbogRedoLogGroupOperations
{

	/**
	 * Baseline snapshot that _isMembersListChanged and doSQLTextArray compare _current against. It
	 * is replaced through setOriginal and refreshed by saveSelectiveState.
	 */
	private VbogRedoLogGroupAttributes _original = new VbogRedoLogGroupAttributes();
	private VbogRedoLogGroupAttributes _current = new VbogRedoLogGroupAttributes();

	/**
	 * Bit flags for the flags argument of doSQLTextArray, one per kind of member statement.
	 * ALLFLAGS is 1|2|4 = 7, which enables all three and is what doSQL passes.
	 */
	public static short ADDMEMBER = (short) (1 << 0);
	public static short REMOVEMEMBER = (short) (1 << 1);
	public static short RENAMEMEMBER = (short) (1 << 2);
	public static short ALLFLAGS = (short) (ADDMEMBER | REMOVEMEMBER | RENAMEMEMBER);

	private void _debug(String message)
	{
		VxxtTRACE.out(message);
	}

	// double embedded single quotes for use inside a quoted SQL literal
	private static String _quoteLiteralText(String text)
	{
		// Every character is copied once, with an extra quote written before each single quote, so
		// "it's" becomes "it''s". A null argument fails at text.length() with a
		// NullPointerException.
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '\'')
				out.append('\'');
			out.append(c);
		}
		return out.toString();
	}

	/**
	 * Compares the two member lists by position, not by matching. It reports a change when the
	 * sizes differ, or when any index holds a different ordinal or a different path-plus-name
	 * string. Members that are only reordered therefore count as a change.
	 */
	private boolean _isMembersListChanged()
	{
		int _OriginalMemSize = _original.members.size();
		int _CurrentMemSize = _current.members.size();

		if (_OriginalMemSize != _CurrentMemSize)
		{
			return true;
		} else
		{
			for (int index = 0; index < _OriginalMemSize; index++)
			{
				VbogRedoLogMember _OriginalMem = (VbogRedoLogMember) _original.members.elementAt(index);
				VbogRedoLogMember _CurrentMem = (VbogRedoLogMember) _current.members.elementAt(index);
				if (_OriginalMem.ordinal != _CurrentMem.ordinal)
				{
					return true;
				}
				// Path and name are compared joined, so moving text between them is not a change.
				// For example, "/a/" + "b.log" and "/a/b" + ".log" both give "/a/b.log".
				String org_mem_fullname = new StringBuffer().append(_OriginalMem.filepath)
						.append(_OriginalMem.memberName).toString();
				String cur_mem_fullname = new StringBuffer().append(_CurrentMem.filepath)
						.append(_CurrentMem.memberName).toString();
				if (!org_mem_fullname.equals(cur_mem_fullname))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Changes only _current. Nothing reaches the data source until doSQL or doSQLTextArray runs,
	 * where a member whose ordinal is absent from _original becomes an add statement.
	 */
	public void addMember(VbogRedoLogMember newmember) throws VboInsufficientInitException
	{
		checkInit(1);
		_current.members.addMember(newmember);
	}

	/**
	 * The superclass gets the first chance at the entry. REUSE and SIZE are handled here, and any
	 * other attribute returns false so the caller can treat it as not handled. An entry whose
	 * value already matches the current state throws VboDiffNotAppliedException instead of
	 * returning.
	 */
	public boolean applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		if (super.applyDiff(entry))
			return true;
		else
		{
			boolean applied = true;
			VbzuDiffValue v = entry.getNewValue();

			if (entry.getAttributeType().equals(VbzuDiffAttribute.REUSE))
			{
				boolean B = ((VbzuBoolDiffValue) v).booleanValue();
				if (B != isReuse())
					setReuse(B);
				else
					applied = false;
			} else if (entry.getAttributeType().equals(VbzuDiffAttribute.SIZE))
			{
				// Size and scale are compared and set as a pair. With current 512 and unit 2, a
				// diff of 512 at scale 4 differs only in unit, yet both setters still run.
				int int_val = ((VbzuIntKOrMDiffValue) v).intValue();
				short unit = (short) ((VbzuIntKOrMDiffValue) v).getScale();
				if (int_val != getFileSize() || unit != getFileSizeUnit())
				{
					setFileSize(int_val);
					setFileSizeUnit(unit);
				} else
					applied = false;
			} else
				return false;

			if (applied)
				return true;
			else
				throw new VboDiffNotAppliedException(0);
		}
	}

	protected void doSQL(short what) throws VdbSQLException, VdbLostConnectionException,
			VboInsufficientInitException
	{
		// Passing ALLFLAGS means a save applies every kind of member change: add, drop and rename.
		doSQLText(what, ALLFLAGS);
	}

	public String doSQLText(short what, short flags) throws VdbSQLException, VdbLostConnectionException,
			VboInsufficientInitException
	{
		// Joins the statements with ";\n" between them and none after the last, so ["A", "B"]
		// gives "A;\nB". For EXECUTE the statements already ran inside doSQLTextArray and the
		// array stays empty, so the result is "".
		StringBuffer buffer = new StringBuffer();
		Vector sql_array = doSQLTextArray(what, flags);

		for (int i = 0; i < sql_array.size(); i++)
		{
			if (i != 0)
				buffer.append(";\n");
			buffer.append((String) sql_array.elementAt(i));
		}

		String sql_string = new String(buffer);
		// The joined text is stored as SQL text for SHOW_SQL and as definition text for
		// DEFINITION. Other modes only return it.
		if (what == VboDBObjectImpl.SHOW_SQL)
		{
			setSQLText(sql_string);
		} else if (what == VboDBObjectImpl.DEFINITION)
		{
			setDefinitionText(sql_string);
		}

		return sql_string;
	}

	/*
	 * This method returns Vector object this vector contains list of sql
	 * statements for each case.
	 */

	public Vector doSQLTextArray(short what, short flags) throws VdbSQLException, VdbLostConnectionException,
			VboInsufficientInitException
	{
		String sql_text;
		boolean need_to_recreate;

		if (!isInitialized(1)) { throw new VboInsufficientInitException(1); }
		// DEFINITION always takes the create path, even for an existing group. The definition text
		// is therefore one complete add-group statement rather than a list of member changes.
		if (isCreating() || (what == VboDBObjectImpl.DEFINITION))
			need_to_recreate = true;
		else
			need_to_recreate = false;
		VdbParamList bindList = new VdbParamList();
		Vector sql_array = new Vector();

		if (need_to_recreate) // creating only or DEFINITION case
		{
			// When parallel server is supported and a thread is set, the thread number is bound
			// first, ahead of the group name and the file spec clause. The same condition picks
			// the WithThread statement in both branches below, so bind order and statement choice
			// stay in step.
			boolean p_server = isParallelSvrSupported();
			if ((p_server) && (_current.threadNum > 0))
				bindList.addItem(String.valueOf(_current.threadNum));
			bindList.addItem(getName());
			bindList.addItem(filespecsClause());

			// EXECUTE runs the DDL and returns an empty vector. SHOW_SQL and DEFINITION each add
			// exactly one rendered statement.
			if (what == VboDBObjectImpl.EXECUTE)
			{
				if ((p_server) && (_current.threadNum > 0))
					executeDDL(VbogRedoLogGroupSQLList.sqlList.getSQLItem("AddRedoLogGroupWithThread"), bindList);
				else
					executeDDL(VbogRedoLogGroupSQLList.sqlList.getSQLItem("AddRedoLogGroup"), bindList);
			} else if ((what == VboDBObjectImpl.SHOW_SQL) || (what == VboDBObjectImpl.DEFINITION))
			{
				// Build sqlText for this group
				if ((p_server) && (_current.threadNum > 0))
					sql_array.addElement(doShowSQLText(VbogRedoLogGroupSQLList.sqlList
							.getSQLItem("AddRedoLogGroupWithThread"), bindList));
				else
					sql_array.addElement(doShowSQLText(VbogRedoLogGroupSQLList.sqlList.getSQLItem("AddRedoLogGroup"),
							bindList));
			}

			// done for creating, return sql_array.
			return sql_array;
		} else
		// the modification case
		{
			// When the lists match position by position, no statements are produced and the flags
			// are never checked.
			if (!_isMembersListChanged())
				return sql_array;
			else
			{
				// Each flag is a positive power of two, so masking and testing > 0 detects its
				// bit. With flags = ADDMEMBER only, drops and renames are skipped entirely.
				boolean do_add_logfile = (flags & ADDMEMBER) > 0;
				boolean do_drop_logfile = (flags & REMOVEMEMBER) > 0;
				boolean do_rename_logfile = (flags & RENAMEMEMBER) > 0;
				VbogRedoLogMember added_member = null;
				VbogRedoLogMember deleted_member = null;
				VbogRedoLogMember renamed_member = null;

				if (do_add_logfile) // check added members
				{
					// A current member counts as added only when its ordinal appears nowhere in
					// _original. Matching is by ordinal alone, so an edited name with a kept
					// ordinal is handled later as a rename, not as an add.
					for (int index = 0; index < _current.members.size(); index++)
					{
						VbogRedoLogMember member = (VbogRedoLogMember) _current.members.elementAt(index);
						boolean find_it = false;
						// Search the members matched in original members list
						for (int index1 = 0; index1 < _original.members.size(); index1++)
						{
							VbogRedoLogMember org_member = (VbogRedoLogMember) _original.members.elementAt(index1);
							// find it in original list
							if (member.ordinal == org_member.ordinal)
							{
								find_it = true;
								break;
							}
						}

						if (!find_it) // found a new member
						{
							added_member = member;
							// bindList is reused across members and was filled by earlier
							// statements, so it must be cleared before binding the next
							// statement's parameters.
							bindList.clearParameters();
							// Build the member string for sqlText
							String ADD_STRING = new StringBuffer().append("'").append(
									_quoteLiteralText(new StringBuffer().append(added_member.filepath).append(
											added_member.memberName).toString())).append("'").toString();
							if (_current.bReuse)
								ADD_STRING = new StringBuffer().append(ADD_STRING).append(" REUSE").toString();

							bindList.addItem(ADD_STRING);
							bindList.addItem(getName());

							if (what == VboDBObjectImpl.EXECUTE)
							{
								executeDDL(VbogRedoLogGroupSQLList.sqlList.getSQLItem("AddRedoLogMember"), bindList);
								// isNew is cleared only after the DDL ran, so if executeDDL
								// throws, the member keeps its new mark.
								added_member.isNew = false;
							} else
							// Generate SQL for this group
							if ((what == VboDBObjectImpl.SHOW_SQL) || (what == VboDBObjectImpl.DEFINITION))
							{
								sql_array.addElement(doShowSQLText(VbogRedoLogGroupSQLList.sqlList
										.getSQLItem("AddRedoLogMember"), bindList));
							}
						} // new member found

					} // loop through current for added

				} // do_add_logfile

				if (do_drop_logfile) // check dropped members
				{
					// An original member whose ordinal is missing from _current is dropped. Only
					// its escaped full name is bound, without the surrounding quotes that the add
					// path writes itself.
					for (int index = 0; index < _original.members.size(); index++)
					{
						VbogRedoLogMember org_member = (VbogRedoLogMember) _original.members.elementAt(index);
						boolean find_it = false;
						// Search the original members matching current members
						// list
						for (int index1 = 0; index1 < _current.members.size(); index1++)
						{
							VbogRedoLogMember member = (VbogRedoLogMember) _current.members.elementAt(index1);
							// find a match
							if (org_member.ordinal == member.ordinal)
							{
								find_it = true;
								break;
							}
						}

						if (!find_it) // no match found in current list
						{
							deleted_member = org_member;
							bindList.clearParameters();
							bindList.addItem(_quoteLiteralText(new StringBuffer().append(deleted_member.filepath).append(
									deleted_member.memberName).toString()));

							// Drop statements run for EXECUTE, and their text is collected only
							// for SHOW_SQL.
							if (what == VboDBObjectImpl.EXECUTE)
								executeDDL(VbogRedoLogGroupSQLList.sqlList.getSQLItem("DropRedoLogMember"), bindList);
							else
							// Generate SQL for this group
							if (what == VboDBObjectImpl.SHOW_SQL)
							{
								sql_array.addElement(doShowSQLText(VbogRedoLogGroupSQLList.sqlList
										.getSQLItem("DropRedoLogMember"), bindList));
							}
						} // org_member not found
					}// outter loop
				} // do_drop_logfile

				if (do_rename_logfile) // check renamed members
				{
					// A rename needs the ordinal in both lists with a different joined
					// path-plus-name. The old full name is bound first and the new one second.
					for (int index = 0; index < _original.members.size(); index++)
					{
						VbogRedoLogMember org_member = (VbogRedoLogMember) _original.members.elementAt(index);
						boolean find_it = false;
						VbogRedoLogMember member = null;
						// Search the original members matching current members
						// list
						for (int index1 = 0; index1 < _current.members.size(); index1++)
						{
							member = (VbogRedoLogMember) _current.members.elementAt(index1);
							// find a match
							if (org_member.ordinal == member.ordinal)
							{
								find_it = true;
								break;
							}
						}

						if (find_it) // find the corresponding renamed member
						{
							if (member != null)
							{
								String org_mem_fullname = new StringBuffer().append(org_member.filepath).append(
										org_member.memberName).toString();
								String cur_mem_fullname = new StringBuffer().append(member.filepath).append(
										member.memberName).toString();

								if (!org_mem_fullname.equals(cur_mem_fullname))
								{
									bindList.clearParameters();
									renamed_member = member;
									bindList.addItem(_quoteLiteralText(new StringBuffer().append(org_member.filepath).append(
											org_member.memberName).toString()));
									bindList.addItem(_quoteLiteralText(new StringBuffer().append(renamed_member.filepath).append(
											renamed_member.memberName).toString()));

									if (what == VboDBObjectImpl.EXECUTE)
										executeDDL(VbogRedoLogGroupSQLList.sqlList
												.getSQLItem("RenameRedoLogMember"), bindList);
									else if ((what == VboDBObjectImpl.SHOW_SQL) || (what == VboDBObjectImpl.DEFINITION))
									{
										sql_text = doShowSQLText(VbogRedoLogGroupSQLList.sqlList
												.getSQLItem("RenameRedoLogMember"), bindList);
										// Empty rendered text is not added, so doSQLText never
										// joins an empty statement.
										if (!sql_text.equals(""))
										{
											sql_array.addElement(sql_text);
										}
									}

								}
							}
						} // find a rename member

					}// outter loop
				} // do_rename_logfile

				// Statements come out in a fixed order: all adds, then drops, then renames.
				// EXECUTE runs them against the data source in that same order.
				return sql_array;
			}

		} // Modification
	}

	// generate file specification XXX( files )
	public String filespecsClause()
	{
		String fileSpecs = "";
		// firstMember becomes true once a member has been written, so it tells later members to
		// write a ", " separator first. Members whose joined path and name are empty are skipped.
		// Two members "/d/r1.log" and "/d/r2.log", size 100, unit 2 and no reuse give
		// "('/d/r1.log', '/d/r2.log') SIZE 100K".
		boolean firstMember = false;

		for (int index = 0; index < _current.members.size(); index++)
		{
			StringBuffer filespec = new StringBuffer();
			String member = filespec.append(((VbogRedoLogMember) _current.members.elementAt(index)).filepath).append(
					((VbogRedoLogMember) _current.members.elementAt(index)).memberName).toString();
			if (!member.equals(""))
			{
				if (firstMember)
					fileSpecs = new StringBuffer().append(fileSpecs).append(", ").toString();
				fileSpecs = new StringBuffer().append(fileSpecs).append("'").append(_quoteLiteralText(member)).append("'").toString();
				firstMember = true;
			}
		}

		// Append the file size and unit
		String specsClause = new StringBuffer().append("(").append(fileSpecs).append(")").toString();
		specsClause = new StringBuffer().append(specsClause).append(sizeClause(_current.fileSize, _current.fileSizeUnit))
				.toString();

		// Append "REUSE" at the end of logfile string
		if (_current.bReuse)
			specsClause = new StringBuffer().append(specsClause).append(" REUSE").toString();

		return specsClause;
	}

	public VboAttributesObject getCurrent()
	{
		return _current;
	}

	public String getDefaultLogfileName() throws VboInitFailureException
	{
		// The name is "log" + SID + group name + ".ora". SID "DB1" and group name "4" give
		// "logDB14.ora". The SID comes back uppercased from parseSID.
		String database_dir = "";
		String sid = "";

		// get the database SID name from the session's connect descriptor
		sid = parseSID(getSession().getConnectDescriptor());

		StringBuffer mem_name = new StringBuffer();
		mem_name = mem_name.append("log").append(sid).append(getName()).append(".ora");
		return mem_name.toString();
	}

	public String getDefaultLogfilePath() throws VboInitFailureException
	{
		// Looks up the first group number, then that group's members, and keeps only the directory
		// part of the first member's file name. Either lookup finding nothing yields "". Query
		// failures are traced and rethrown as VboInitFailureException.
		String group_num = "";
		String mem_path = "";
		VdbParamList params;
		VdbResultSet result = null;
		VdbStatement stmt;

		try
		{
			// get the first group number on this db from datasource server
			params = new VdbParamList();

			stmt = createStatement(VbogRedoLogGroupSQLList.sqlList.getSQLItem("FirstLogGroupNumber"));
			result = executeQuery(stmt);
			if ((result != null) && (result.next()))
				group_num = result.getString(1);
			stmt.close();

			if (!group_num.equals(""))
			{
				// Get members list on group "group_num" from the data source
				// server
				params.addItem(group_num);
				stmt = createStatement(VbogRedoLogGroupSQLList.sqlList.getSQLItem("RedoLogMembersInfo"), params);
				result = executeQuery(stmt);
				if ((result != null) && (result.next()))
					mem_path = result.getString(1);
				stmt.close();
			}

			if (!mem_path.equals(""))
				mem_path = parseDefaultPath(mem_path);
		} catch (VdbLostConnectionException connex)
		{
			VxxtTRACE.out(new StringBuffer().append("Failed to initialize general information. Caught VdbLostConnectionException. ").append(connex.reason).toString());
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(connex.oracleError, new StringBuffer().append(
					vboMsgBundle.getMessage("1508", true)).append(connex.reason).toString(), new String[0]);
		} catch (VdbSQLException sqlex)
		{
			VxxtTRACE.out(new StringBuffer().append("Failed to initialize general information. Caught VdbSQLException. ").append(sqlex.reason).toString());
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(sqlex.oracleError, new StringBuffer().append(
					vboMsgBundle.getMessage("1508", true)).append(sqlex.reason).toString(), new String[0]);
		}

		return mem_path;
	}

	public int getFileSize() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.fileSize;
	}

	public short getFileSizeUnit() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.fileSizeUnit;
	}

	public VbogRedoLogMember[] getMembers() throws VboInsufficientInitException
	{
		checkInit(1);

		int count = _current.members.size();

		// The array is new, but its elements are the same objects held in _current. Changing a
		// returned member's fields therefore edits _current directly.
		VbogRedoLogMember[] MEMBERS = new VbogRedoLogMember[count];
		for (int i = 0; i < MEMBERS.length; i++)
		{
			MEMBERS[i] = (VbogRedoLogMember) _current.members.elementAt(i);
		}

		return MEMBERS;
	}

	// Get next redolog file ordinal and increase the value
	public short getNextMemberOrdinal() throws VboInsufficientInitException
	{
		checkInit(1);
		// Hands out the counter before incrementing it. After loading three members the counter is
		// 3, so the call returns 3 and leaves 4. Being a short, it wraps to a negative value after
		// 32767.
		short next = _current.members.memberOrdinal;
		_current.members.memberOrdinal++;
		return next;
	}

	protected VboAttributesObject getOriginal()
	{
		return _original;
	}

	public String getRemoveWarning()
	{
		Object[] args = new Object[1];
		args[0] = getName();
		return vboMsgBundle.getMessage("2507", false, args);
	}

	public int getThreadNum() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.threadNum;
	}

	public VboObject getTieObject()
	{
		return new _tie_VbogRedoLogGroup(this);
	}

	protected void initFromDataSource(int what) throws VboInitFailureException
	{
		// Only bit 1 of what triggers loading. Any other bits are ignored here.
		if ((what & 1) > 0)
		{
			initGeneral();

		}
	}

	/**
	 * Runs three queries bound to the group name: thread, members and size. The results fill only
	 * _current; _original is untouched by this method.
	 */
	protected final void initGeneral() throws VboInitFailureException
	{
		try
		{
			// Instantiate a VdbParamList object for binding parameter
			VdbParamList params = new VdbParamList();
			VdbStatement stmt;
			VdbResultSet result = null;

			// Appending parameter
			params.addItem(getName());

			stmt = createStatement(VbogRedoLogGroupSQLList.sqlList.getSQLItem("RedoLogThreadInfo"), params);
			result = executeQuery(stmt);
			// Initialize the attributes
			if ((result != null) && (result.next()))
				_current.threadNum = result.getInt(1);
			// close the statement
			stmt.close();

			stmt = createStatement(VbogRedoLogGroupSQLList.sqlList.getSQLItem("RedoLogMembersInfo"), params);
			result = executeQuery(stmt);

			// Initialize the attributes
			if (result != null)
			{
				// The member list is cleared only when the query returned a result set. Ordinals
				// are then reassigned from 0 in row order.
				_current.members.removeAllMembers();
				short ordinal = 0;
				String filename = "";
				String dir_name = "";
				while (result.next())
				{
					VbogRedoLogMember member = VbogRedoLogMemberList.createAMember(ordinal);
					member.memberName = result.getString(1);
					member.filepath = "";

					// Uses "/" as the separator when the name contains one, otherwise a backslash,
					// and splits after the last separator. "/u01/log/r1.log" becomes path
					// "/u01/log/" and name "r1.log". A name with no separator keeps the whole
					// string and an empty path.
					String path_delim = "\\";
					if ((member.memberName.length() > 0) && (member.memberName.indexOf("/") != -1))
						path_delim = "/";

					int lastslash_pos = member.memberName.lastIndexOf(path_delim);

					if (lastslash_pos >= 0)
					{
						filename = member.memberName.substring(lastslash_pos + 1);
						dir_name = member.memberName.substring(0, lastslash_pos + 1);
						member.filepath = dir_name;
						member.memberName = filename;
					}
					member.isNew = false;
					_current.members.addMember(member);
					ordinal++;
				}
				// Setting the counter to the row count makes getNextMemberOrdinal continue after
				// the loaded members, so new ordinals do not collide with them.
				_current.members.memberOrdinal = ordinal;
			}

			// close the statement and get the group size
			stmt.close();

			stmt = createStatement(VbogRedoLogGroupSQLList.sqlList.getSQLItem("RedoLogMemberSize"), params);
			result = executeQuery(stmt);

			// Initialize the attributes
			if ((result != null) && (result.next()))
			{
				// get the logfile size
				_current.fileSize = result.getInt(1);
				// The loaded size is always tagged as unit 2, which sizeClause renders with a "K"
				// suffix.
				_current.fileSizeUnit = 2;
			}

			// close the statement
			stmt.close();
			// mark the object as initialized.
			setInit(1);
			return;
		} catch (VdbLostConnectionException connex)
		{
			VxxtTRACE.out(new StringBuffer().append("Failed to initialize general information. Caught VdbLostConnectionException. ").append(connex.reason).toString());
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(connex.oracleError, new StringBuffer().append(
					vboMsgBundle.getMessage("1508", true)).append(connex.reason).toString(), new String[0]);
		} catch (VdbSQLException sqlex)
		{
			VxxtTRACE.out(new StringBuffer().append("Failed to initialize general information. Caught VdbSQLException. ").append(sqlex.reason).toString());
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(sqlex.oracleError, new StringBuffer().append(
					vboMsgBundle.getMessage("1508", true)).append(sqlex.reason).toString(), new String[0]);
		}
	}

	// get the next log group number and create default name
	public void initNameFromDB() throws VboInitFailureException
	{
		try
		{
			VdbStatement stmt;
			VdbResultSet result = null;

			// The name is set only when a row comes back, so with no row the group keeps its
			// previous name.
			stmt = createStatement(VbogRedoLogGroupSQLList.sqlList.getSQLItem("NextLogGroupNumber"));
			result = executeQuery(stmt);
			if ((result != null) && (result.next()))
			{
				_debug(result.getString(1));
				setName(result.getString(1)); // set name to next group number
			}
			stmt.close();
			return;
		} catch (VdbLostConnectionException connex)
		{
			VxxtTRACE.out(new StringBuffer().append("Failed to initialize general information. Caught VdbLostConnectionException. ").append(connex.reason).toString());
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(connex.oracleError, new StringBuffer().append(
					vboMsgBundle.getMessage("1508", true)).append(connex.reason).toString(), new String[0]);
		} catch (VdbSQLException sqlex)
		{
			VxxtTRACE.out(new StringBuffer().append("Failed to initialize general information. Caught VdbSQLException. ").append(sqlex.reason).toString());
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(sqlex.oracleError, new StringBuffer().append(
					vboMsgBundle.getMessage("1508", true)).append(sqlex.reason).toString(), new String[0]);
		}
	}

	/**
	 * Inserts three entries for a new member, each keyed by its joined path-plus-name and the
	 * given ordinal: existence from false to true, name from null, and path from null. A
	 * uniqueness clash is traced, and the remaining inserts still run.
	 */
	private void insertANewMemberInDiffColl(VbogRedoLogMember new_member, VbzuDiffCollection diffColl, int ordinal)
			throws VbzuAssertionException
	{
		// An existence entry for new member
		VbzuDiffEntry diff = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.REDOLOGMEMBER,
				new VbzuDiffSubobjectId(new StringBuffer().append(new_member.filepath).append(new_member.memberName)
						.toString(), ordinal), VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
		try
		{
			diffColl.insert(diff);
		} catch (VbzuUniquenessException ex)
		{
			VxxtTRACE.out(ex.getMessage());
		}

		// a new member name
		diff = new VbzuDiffEntry(VbzuDiffAttribute.REDOLOGMEMBERNAME, VbzuDiffSubobject.REDOLOGMEMBER,
				new VbzuDiffSubobjectId(new StringBuffer().append(new_member.filepath).append(new_member.memberName)
						.toString(), ordinal), null, new VbzuStringDiffValue(new_member.memberName));

		try
		{
			diffColl.insert(diff);
		} catch (VbzuUniquenessException ex)
		{
			VxxtTRACE.out(ex.getMessage());
		}

		// a member path
		diff = new VbzuDiffEntry(VbzuDiffAttribute.REDOLOGMEMBERPATH, VbzuDiffSubobject.REDOLOGMEMBER,
				new VbzuDiffSubobjectId(new StringBuffer().append(new_member.filepath).append(new_member.memberName)
						.toString(), ordinal), null, new VbzuStringDiffValue(new_member.filepath));

		try
		{
			diffColl.insert(diff);
		} catch (VbzuUniquenessException ex)
		{
			VxxtTRACE.out(ex.getMessage());
		}

	}

	protected void internalCompare(VboAttributesObject old, VboAttributesObject _new, VbzuDiffCollection diffColl)
	{
		// Either snapshot being null yields no entries at all, not even the superclass's entries.
		if ((old == null) || (_new == null)) { return; }

		short ordinal;

		VbogRedoLogGroupAttributes oldObj = (VbogRedoLogGroupAttributes) old;
		VbogRedoLogGroupAttributes newObj = (VbogRedoLogGroupAttributes) _new;

		super.internalCompare(old, _new, diffColl);

		// Reuse, size and member entries are produced only when attribute group 1 is loaded.
		if (isInitialized(1))
		{
			// compare reuse mode
			if (newObj.bReuse != oldObj.bReuse)
				diffColl.insertScalarEntry(VbzuDiffAttribute.REUSE, new VbzuBoolDiffValue(oldObj.bReuse),
						new VbzuBoolDiffValue(newObj.bReuse));
			// compare size
			if ((newObj.fileSize != oldObj.fileSize) || (newObj.fileSizeUnit != oldObj.fileSizeUnit))
			{
				try
				{

					diffColl.insertScalarEntry(VbzuDiffAttribute.SIZE, new VbzuIntKOrMDiffValue(oldObj.fileSize,
							oldObj.fileSizeUnit), new VbzuIntKOrMDiffValue(newObj.fileSize, newObj.fileSizeUnit));
				} catch (VbzuAssertionException ex)
				{
					VxxtTRACE.stackTrace();
				}
			}

			// compare the members list
			if (_isMembersListChanged())
			{

				// check the new members against the old ones
				for (ordinal = 0; ordinal < newObj.members.size(); ordinal++)
				{
					VbogRedoLogMember new_member = newObj.members.memberAtIndex(ordinal);
					VbogRedoLogMember old_member = oldObj.members.memberAtIndex(ordinal);

					if (old_member == null) // a new member
					{
						try
						{
							insertANewMemberInDiffColl(new_member, diffColl, ordinal);
						} catch (VbzuAssertionException ex)
						{
							VxxtTRACE.out(ex.getMessage());
							VxxtTRACE.stackTrace(ex);
						}

					} else
					// compare the attributes
					{
						if (!new_member.memberName.equals(old_member.memberName)) // member
																					  // name
																					  // changed
						{
							// The entry id is the old path-plus-name with the position. The new
							// name goes only into the new value.
							VbzuDiffEntry diff = new VbzuDiffEntry(VbzuDiffAttribute.REDOLOGMEMBERNAME,
									VbzuDiffSubobject.REDOLOGMEMBER, new VbzuDiffSubobjectId(new StringBuffer().append(old_member.filepath).append(
											old_member.memberName).toString(), ordinal), new VbzuStringDiffValue(
											old_member.memberName), new VbzuStringDiffValue(new_member.memberName));
							try
							{
								diffColl.insert(diff);
							} catch (VbzuUniquenessException ex)
							{
								VxxtTRACE.out(ex.getMessage());
							}

						}

						if (!new_member.filepath.equals(old_member.filepath)) // member
																				  // path
																				  // changed
						{
							// The path-change entry id uses only the old path, while the
							// name-change id above uses path plus name. The two entries for the
							// same member therefore have different ids.
							VbzuDiffEntry diff = new VbzuDiffEntry(VbzuDiffAttribute.REDOLOGMEMBERPATH,
									VbzuDiffSubobject.REDOLOGMEMBER, new VbzuDiffSubobjectId(old_member.filepath,
											ordinal), new VbzuStringDiffValue(old_member.filepath),
									new VbzuStringDiffValue(new_member.filepath));
							try
							{
								diffColl.insert(diff);
							} catch (VbzuUniquenessException ex)
							{
								VxxtTRACE.out(ex.getMessage());
							}
						}
					} // compare attributes
				}// outter loop

				// check the old members against the new one
				for (ordinal = 0; ordinal < oldObj.members.size(); ordinal++)
				{
					VbogRedoLogMember new_member = newObj.members.memberAtIndex(ordinal);
					VbogRedoLogMember old_member = oldObj.members.memberAtIndex(ordinal);

					if (new_member == null) // dropped member
					{
						// Dropped-member entries are keyed by the old full name alone, with no
						// ordinal.
						VbzuDiffEntry dropped_entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
								VbzuDiffSubobject.REDOLOGMEMBER, new VbzuDiffSubobjectId(new StringBuffer().append(old_member.filepath)
										.append(old_member.memberName).toString()), VbzuBoolDiffValue.TRUE,
								VbzuBoolDiffValue.FALSE);
						try
						{
							diffColl.insert(dropped_entry);
						} catch (VbzuUniquenessException ex)
						{
							VxxtTRACE.out(ex.getMessage());
						}
					}
				}
			} // if members list changed

		}

	}

	public boolean isModified()
	{
		// A group being created counts as modified even with no recorded modifications.
		if (isCreating())
		{
			return true;
		} else
		{
			if (getModifications().isEmpty())
				return false;
			else
				return true;
		}
	}

	/*
	 * @ Return: true if database support parallel server.
	 */

	public boolean isParallelSvrSupported()
	{
		boolean support = false;
		try
		{
			// Connection and SQL failures are traced and reported as false, so callers fall back
			// to the statements without a thread.
			support = getSession().isOptionSupported((short) 2);
		} catch (VdbLostConnectionException e)
		{
			VxxtTRACE.stackTrace();
		} catch (VdbSQLException e)
		{
			VxxtTRACE.stackTrace();
		}
		return support;
	}

	public boolean isReuse() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.bReuse;
	}

	private String parseDefaultPath(String full_path_file)
	{

		// Returns everything up to and including the last separator. "C:\data\r01.log" gives
		// "C:\data\", and a string with no separator gives "".
		String default_path = "";
		String path_delim = "\\";
		if (full_path_file.indexOf("/") != -1)
			path_delim = "/";
		int last_slash_occur = full_path_file.lastIndexOf(path_delim);
		if (last_slash_occur >= 0)
			default_path = full_path_file.substring(0, last_slash_occur + 1);
		return default_path;
	}

	// parse database SID from the connect string
	private String parseSID(String connect_string)
	{
		// Uppercases the input, takes text from the first "SID" up to the first ")" after the
		// following "=", and trims it. "(CONNECT_DATA=(SID=db1))" gives "DB1". Any missing piece
		// returns "".
		String sid = "";
		String uppercase_connstr = connect_string.toUpperCase();

		if ((uppercase_connstr != null) && (!uppercase_connstr.equals("")))
		{
			int sid_occur = uppercase_connstr.indexOf("SID");
			if (sid_occur >= 0)
			{
				String connstr_withSID = uppercase_connstr.substring(sid_occur);
				int equalsign_pos = connstr_withSID.indexOf("=");
				if (equalsign_pos >= 0)
				{
					String connstr_afterequals = connstr_withSID.substring(equalsign_pos + 1);
					int rightparen_pos = connstr_afterequals.indexOf(")");
					if (rightparen_pos >= 0)
					{
						sid = connstr_afterequals.substring(0, rightparen_pos);
						sid = sid.trim();
						return sid;
					} else
						return "";
				} else
					return "";

			} else
				return "";

		} else
			return "";

	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			VdbParamList params = new VdbParamList();

			// bind the group name
			params.addItem(getName());
			// SQL failures carry the failing statement text in the thrown exception, while
			// connection failures carry none.
			executeDDL(VbogRedoLogGroupSQLList.sqlList.getSQLItem("DropRedoLogGroup"), params);
		} catch (VdbLostConnectionException connex)
		{
			throw new VboDataSourceUpdateException(connex.oracleError, connex.reason, new String[0]);
		} catch (VdbSQLException sqlex)
		{
			throw new VboDataSourceUpdateException(sqlex.oracleError, sqlex.reason, new String[] { sqlex.sqlStmt });
		}
	}

	public void removeMember(short index) throws VboInsufficientInitException
	{
		checkInit(1);
		// Changes only _current. The next doSQL sees the removed ordinal missing from _current and
		// emits a drop.
		_current.members.removeMember(index);
	}

	protected void saveSelectiveState(int attributeGroup)
	{
		super.saveSelectiveState(attributeGroup);
		// Bit 1 selects this group's own attributes. Copying them makes the current state the
		// baseline that later SQL and diffs are computed against.
		if ((attributeGroup & 1) > 0)
		{
			_original.threadNum = _current.threadNum;
			_original.bReuse = _current.bReuse;
			_original.fileSize = _current.fileSize;
			_original.fileSizeUnit = _current.fileSizeUnit;
			_original.members = (VbogRedoLogMemberList) _current.members.clone();
		}
	}

	protected void setCurrent(VboAttributesObject obj)
	{
		_current = (VbogRedoLogGroupAttributes) obj;
	}

	public void setFileSize(int size) throws VboInsufficientInitException
	{
		checkInit(1);
		_current.fileSize = size;
	}

	public void setFileSizeUnit(short unit) throws VboInsufficientInitException
	{
		checkInit(1);
		_current.fileSizeUnit = unit;
	}

	public void setMemberName(short index, String name) throws VboInsufficientInitException
	{
		checkInit(1);
		// Editing a member's name in place keeps its ordinal, so doSQLTextArray treats the change
		// as a rename, not as a drop plus an add.
		VbogRedoLogMember member = _current.members.memberAtIndex(index);
		member.memberName = name;
	}

	public void setMemberPath(short index, String path) throws VboInsufficientInitException
	{
		checkInit(1);
		VbogRedoLogMember member = _current.members.memberAtIndex(index);
		member.filepath = path;
	}

	protected void setOriginal(VboAttributesObject obj)
	{
		_original = (VbogRedoLogGroupAttributes) obj;
	}

	public void setReuse(boolean reuse) throws VboInsufficientInitException
	{
		checkInit(1);
		_current.bReuse = reuse;
	}

	public void setThreadNum(int thread_num) throws VboInsufficientInitException
	{
		checkInit(1);
		_current.threadNum = thread_num;
	}

	// generate "SIZE XXXK/M"
	public String sizeClause(int size, short unit)
	{
		// Unit 2 appends "K", unit 4 appends "M", and any other unit has no suffix, so (50, 4)
		// gives " SIZE 50M". The leading space lets the result follow a closing parenthesis
		// directly.
		String sizeClause = new StringBuffer().append(" SIZE ").append(size).toString();
		if (unit == 2)
			sizeClause = new StringBuffer().append(sizeClause).append("K").toString();
		else if (unit == 4)
			sizeClause = new StringBuffer().append(sizeClause).append("M").toString();

		return sizeClause;
	}

	protected void validate() throws VboValidateException
	{
		String message;
		// All checks are skipped when group 1 is not loaded.
		if (isInitialized(1))
		{
			try
			{
				// The name must parse as a positive integer. "0" and "abc" fail with the same
				// message, one through the comparison and the other through the caught
				// NumberFormatException.
				if (Integer.parseInt(getName()) <= 0)
				{
					message = vboMsgBundle.getMessage("2527", false);
					throw new VboValidateException(0, message, new String[0]);
				}
			} catch (NumberFormatException e)
			{

				message = vboMsgBundle.getMessage("2527", false);
				throw new VboValidateException(0, message, new String[0]);
			}

			// An existing group must have a thread number above 0.
			if ((!isCreating()) && (_current.threadNum <= 0))
			{
				message = vboMsgBundle.getMessage("2528", false);
				throw new VboValidateException(0, message, new String[0]);
			}

			// A new group needs a size above 0 unless REUSE is set.
			if ((isCreating()) && (!_current.bReuse) && (_current.fileSize <= 0))
			{
				message = vboMsgBundle.getMessage("2505", false);
				throw new VboValidateException(0, message, new String[0]);
			}

		}
	}

}
