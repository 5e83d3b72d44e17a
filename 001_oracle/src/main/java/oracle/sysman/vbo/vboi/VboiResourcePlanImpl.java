/*
 * Represents one database resource plan: it loads the plan's attributes and directives into
 * `current`, lets callers edit `current`, and turns the edits into PL/SQL blocks for the
 * dbms_resource_manager package. Loading goes through initFromDataSource, where bit 1 runs
 * initializeGeneral and bit 2 runs initializeDirectives. saveSelectiveState copies `current` into
 * `original`, and doSQL then builds either a full create script or an alter script that diffs
 * `current` against `original`, followed by an optional activation statement. The cached version
 * flags from dbVersionInit choose which queries run and how "unlimited" limits are read and
 * written. initializeDirectives reads the flags that initializeGeneral sets, so bit 1 must be
 * loaded before or together with bit 2.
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
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiResourcePlanImpl extends VboDBObjectImpl implements VboiResourcePlanOperations
{
	/**
	 * In-memory marker for "no limit" in directive limit fields; initializeDirectives maps
	 * database values to it, and limitValue maps it back when SQL is written.
	 */
	private static final int UNLIMITED_FLAG = -1;
	/**
	 * When initializeDirectives reads this exact value from a limit column, it stores
	 * UNLIMITED_FLAG instead, and limitValue writes it in place of -1 when dbVersion92OrLater is
	 * false.
	 */
	private static final int PRE92_UNLIMITED_FLAG = 1000000;

	/**
	 * Snapshot of the last loaded or saved state; getAlterPlanSQL and getActivateSQL compare
	 * `current` against it to decide which statements to emit.
	 */
	private VboiResourcePlanAttributes original;
	/**
	 * Working copy that every setter edits and every getter reads; getCreatePlanSQL builds its
	 * script from it alone.
	 */
	private VboiResourcePlanAttributes current;
	/**
	 * The version flags stay false until dbVersionInit succeeds, so any code that runs before then
	 * takes the oldest-version branches.
	 */
	private boolean dbVersion82OrLater = false;
	private boolean dbVersion90OrLater = false;
	private boolean dbVersion92OrLater = false;
	/**
	 * Guards dbVersionInit so that the three version comparisons run at most once per successful
	 * initialisation.
	 */
	private boolean dbVersionInitialized = false;

	public VboiResourcePlanImpl()
	{
		this.original = new VboiResourcePlanAttributes();
		this.current = new VboiResourcePlanAttributes();
	}

	@Override
	public void activatePlan(final boolean activate) throws VboInsufficientInitException
	{
		// checkInit(1) requires the general attributes (bit 1) to be loaded, and throws
		// VboInsufficientInitException otherwise; the other setters and getters use the same
		// guard.
		this.checkInit(1);
		// Only records the wish; getActivateSQL emits the statement later, when creating an active
		// plan or when this value differs from `original`.
		this.current.isActive = activate;
		this.setModified(true);
	}

	@Override
	public void addDirective(final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective directiveToAdd)
			throws VboInsufficientInitException
	{
		this.checkInit(1);
		// There is no check for an existing directive with the same groupOrSubplan; alterDirective
		// and removeDirective act only on the first case-insensitive match.
		this.current.directives.addElement(directiveToAdd);
		this.setModified(true);
	}

	@Override
	public void alterDirective(final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective directive)
			throws VboInsufficientInitException
	{
		this.checkInit(1);

		final int iSize = this.current.directives.size();

		// Replaces the first directive whose groupOrSubplan matches case-insensitively; if none
		// matches, the list is unchanged and the object is not marked modified.
		for (int i = 0; i < iSize; i++)
		{
			if (((VboiResourcePlanDirective) this.current.directives.elementAt(i)).groupOrSubplan
					.equalsIgnoreCase(directive.groupOrSubplan))
			{
				this.current.directives.setElementAt(directive, i);
				this.setModified(true);

				break;
			}

		}

	}

	@Override
	public boolean applyDiff(final VbzuDiffEntry entry) throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		// Diffs that the base class handles report true; this class applies nothing further and
		// returns false.
		if (super.applyDiff(entry))
		{
			return true;
		}

		entry.getNewValue();

		return false;
	}

	@Override
	protected void createLikeInit() throws VboInitFailureException
	{
		super.createLikeInit();
		// A plan created like another one starts inactive, so getActivateSQL emits nothing unless
		// activatePlan(true) is called afterwards.
		this.current.isActive = false;
	}

	protected void dbVersionInit() throws VboInitFailureException
	{
		// Returns early after the first successful run; if a comparison throws, the flag stays
		// false and the next call tries again.
		if (this.dbVersionInitialized == true)
		{
			return;
		}

		try
		{
			// compareDBVersionTo returns a value whose sign gives the ordering; for a 9.0.1
			// database this yields 82=true, 90=true and 92=false.
			this.dbVersion82OrLater = this.compareDBVersionTo("8.2") >= 0;
			this.dbVersion90OrLater = this.compareDBVersionTo("9.0") >= 0;
			this.dbVersion92OrLater = this.compareDBVersionTo("9.2") >= 0;
			this.dbVersionInitialized = true;
		}
		catch (final VdbLostConnectionException ex)
		{
			ex.printStackTrace();

			// Both connection and SQL failures are rethrown as VboInitFailureException that
			// carries the original exception text.
			throw new VboInitFailureException(0, ex.toString(), new String[0]);
		}
		catch (final VdbSQLException sqlex)
		{
			sqlex.printStackTrace();

			throw new VboInitFailureException(0, sqlex.toString(), new String[0]);
		}

	}

	/**
	 * Returns true only when every string field matches exactly (null equals only null) and every
	 * numeric or boolean field is equal; getAlterPlanSQL uses it to skip update_plan_directive for
	 * unchanged directives.
	 */
	protected boolean directivesIdentical(
			final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective directiveOriginal,
			final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective directiveCurrent)
	{
		// Each string field follows the same null-safe pattern, and the comparison is
		// case-sensitive, unlike the case-insensitive name match that pairs directives in
		// getAlterPlanSQL.
		if (directiveOriginal.type == null)
		{
			if (directiveCurrent.type != null)
			{
				return false;
			}

		}
		else if (!directiveOriginal.type.equals(directiveCurrent.type))
		{
			return false;
		}

		if (directiveOriginal.groupOrSubplan == null)
		{
			if (directiveCurrent.groupOrSubplan != null)
			{
				return false;
			}

		}
		else if (!directiveOriginal.groupOrSubplan.equals(directiveCurrent.groupOrSubplan))
		{
			return false;
		}

		if (directiveOriginal.description == null)
		{
			if (directiveCurrent.description != null)
			{
				return false;
			}

		}
		else if (!directiveOriginal.description.equals(directiveCurrent.description))
		{
			return false;
		}

		if (directiveOriginal.groupToSwitchTo == null)
		{
			if (directiveCurrent.groupToSwitchTo != null)
			{
				return false;
			}

		}
		else if (!directiveOriginal.groupToSwitchTo.equals(directiveCurrent.groupToSwitchTo))
		{
			return false;
		}

		// The limit fields are compared as stored, so -1 (unlimited) and any positive limit count
		// as a change.
		return (directiveOriginal.cpu_p1 == directiveCurrent.cpu_p1)
				&& (directiveOriginal.cpu_p2 == directiveCurrent.cpu_p2)
				&& (directiveOriginal.cpu_p3 == directiveCurrent.cpu_p3)
				&& (directiveOriginal.cpu_p4 == directiveCurrent.cpu_p4)
				&& (directiveOriginal.cpu_p5 == directiveCurrent.cpu_p5)
				&& (directiveOriginal.cpu_p6 == directiveCurrent.cpu_p6)
				&& (directiveOriginal.cpu_p7 == directiveCurrent.cpu_p7)
				&& (directiveOriginal.cpu_p8 == directiveCurrent.cpu_p8)
				&& (directiveOriginal.parallelDegreeLimit_p1 == directiveCurrent.parallelDegreeLimit_p1)
				&& (directiveOriginal.maxActiveSessions_p1 == directiveCurrent.maxActiveSessions_p1)
				&& (directiveOriginal.sessionQueueTimeout_p1 == directiveCurrent.sessionQueueTimeout_p1)
				&& (directiveOriginal.switchTime == directiveCurrent.switchTime)
				&& (directiveOriginal.useEstimateForSwitch == directiveCurrent.useEstimateForSwitch)
				&& (directiveOriginal.maxExecTime == directiveCurrent.maxExecTime)
				&& (directiveOriginal.maxUndoSize == directiveCurrent.maxUndoSize);
	}

	@Override
	protected void doSQL(final short operation) throws VdbSQLException, VdbLostConnectionException,
			VboInsufficientInitException
	{
		// Requires bit 1, because getName and the `current` attributes feed every statement built
		// below.
		this.checkInit(1);
		try
		{
			// A version lookup failure is only printed; generation continues with whatever flags
			// are set, which are false if lookup never succeeded.
			this.dbVersionInit();
		}
		catch (final VboInitFailureException initfx)
		{
			initfx.printStackTrace();
		}

		String create;

		// A plan being created, and any DEFINITION request, gets the full create script from
		// `current`; otherwise only the differences from `original` are scripted.
		if ((this.isCreating() == true) || (operation == VboDBObjectImpl.DEFINITION))
		{
			create = this.getCreatePlanSQL();
		}
		else
		{
			create = this.getAlterPlanSQL();
		}

		// The activation statement is computed separately and may be empty, for example when
		// isActive has not changed on an existing plan.
		final String activate = this.getActivateSQL();

		if (operation == VboDBObjectImpl.EXECUTE)
		{
			// EXECUTE runs the plan block before the activation, so a newly created plan exists
			// before it is made active; an empty string means there is nothing to run for that
			// step.
			if (create.length() > 0)
			{
				this.executeDDL(create);
			}

			if (activate.length() > 0)
			{
				this.executeDDL(activate);
			}
		}
		else if (operation == VboDBObjectImpl.SHOW_SQL)
		{
			// SHOW_SQL only stores the text for display and executes nothing; the two parts are
			// joined with a newline when both may be present.
			if (create.length() > 0)
			{
				this.setSQLText(create + '\n' + activate);
			}
			else
			{
				this.setSQLText(activate);
			}
		}
		else if (operation == VboDBObjectImpl.DEFINITION)
		{
			// DEFINITION always reaches this branch with the create script, because the condition
			// above forces getCreatePlanSQL for it.
			if (create.length() > 0)
			{
				this.setDefinitionText(create + '\n' + activate);
			}
			else
			{
				this.setDefinitionText(activate);
			}
		}

	}

	protected String getActivateSQL()
	{
		boolean activate = false;

		// When creating, only an active plan needs a statement; when altering, a statement is
		// needed only when isActive differs from `original`, in either direction.
		if (this.isCreating() == true)
		{
			if (this.current.isActive)
			{
				activate = true;
			}
		}
		else if (this.current.isActive != this.original.isActive)
		{
			activate = true;
		}

		if (activate == true)
		{
			// The stored statement text is followed directly by the quoted plan name, for example
			// <statement>'NIGHT'; deactivation passes '' as the name.
			final String statement = VboiResourcePlanSQLList.sqlList.getSQLItem("SetActivePlan").getStatement();

			final String name = this.current.isActive ? this.getName() : "";

			String result = statement + '\'' + name + '\'';

			String spid = null;

			// A SID clause is added only when an SP file is in use, RAC is supported and the
			// instance query returns at least one row; any query failure is traced and the
			// statement is returned without the clause.
			if (this.useSPFile() == true)
			{
				if (this.isRACSupported() == true)
				{
					final VdbSQLList sqlList = new VboiDatabaseSQLList();

					String[][] rsInstanceInfo = null;

					try
					{
						rsInstanceInfo = this.executeQuery(sqlList.getSQLItem("GetInstanceInfo").getStatement());

						final VdbStringResultSet rs = new VdbStringResultSet(rsInstanceInfo);
						if (rs.getNumRows() > 0)
						{
							// Takes column index 1 of the first row of the instance query as the
							// SID value.
							spid = rs.getItem(0, 1);
						}

					}
					catch (final VdbLostConnectionException lcx)
					{
						VxxtTRACE.stackTrace();
					}
					catch (final VdbSQLException sqlx)
					{
						VxxtTRACE.stackTrace();
					}

				}

			}

			if (spid != null)
			{
				result += " SID='" + spid + "'";
			}

			return result;
		}

		return "";
	}

	/**
	 * Runs the active-plan query and keeps column 1 of the last row returned; no rows or a null
	 * value give "".
	 */
	public String getActivePlan() throws VdbLostConnectionException, VdbSQLException
	{
		VdbResultSet rs = null;
		String planName = "";

		VdbStatement statement = null;
		statement = this.createStatement(VboiResourcePlanSQLList.sqlList.getSQLItem("GetActivePlan"));
		rs = this.executeQuery(statement);
		while (rs.next())
		{
			planName = rs.getString(1);
		}

		if (statement != null)
		{
			statement.close();
		}
		if (planName == null)
		{
			planName = "";
		}
		return planName;
	}

	/**
	 * Builds one block in three phases: update the description if it changed, delete directives
	 * missing from `current`, then create new directives and update changed ones. Returns "" when
	 * none of these apply.
	 */
	protected String getAlterPlanSQL() throws VdbSQLException, VdbLostConnectionException
	{
		final String name = this.getName();
		String description = this.current.description;

		// A null description is treated as empty, so null and "" do not count as a change from an
		// empty original.
		if (description == null)
		{
			description = "";
		}

		final StringBuffer buf = new StringBuffer();

		// A null original description always forces an update; an empty new description is sent as
		// a single space, for example clearing "batch" emits update_plan(name, ' ').
		if ((this.original.description == null) || (description.equals(this.original.description) == false))
		{
			if (description.equals(""))
			{
				description = " ";
			}

			// Only the description passes through escapeQuotes; the plan name is inserted as
			// returned by getName.
			buf.append("\tdbms_resource_manager.update_plan('" + name + "', '" + VboDBObjectImpl.escapeQuotes(description) + "');\n");
		}

		final int currentSize = this.current.directives.size();
		final int originalSize = this.original.directives.size();

		int i;

		// Deletions come first: every original directive with no case-insensitive name match in
		// `current` gets delete_plan_directive.
		for (i = 0; i < originalSize; i++)
		{
			final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective originalDirective = (VboiResourcePlanDirective) this.original.directives
					.elementAt(i);
			VboiResourcePlanDirective newDirective = null;
			for (int j = 0; j < currentSize; j++)
			{
				final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective currentDirective = (VboiResourcePlanDirective) this.current.directives
						.elementAt(j);

				// Matching ignores case, so renaming a group only by case ("Batch" to "BATCH")
				// pairs the two directives instead of deleting and recreating one.
				if (currentDirective.groupOrSubplan.equalsIgnoreCase(originalDirective.groupOrSubplan))
				{
					newDirective = currentDirective;

					break;
				}

			}

			if (newDirective == null)
			{
				buf.append("\tdbms_resource_manager.delete_plan_directive('");
				buf.append(name);
				buf.append("', '");
				buf.append(VboDBObjectImpl.escapeQuotes(originalDirective.groupOrSubplan));
				buf.append("');\n");
			}

		}

		// Each current directive with no original counterpart is created; a paired one is updated
		// only if directivesIdentical reports a difference.
		for (i = 0; i < currentSize; i++)
		{
			final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective currentDirective = (VboiResourcePlanDirective) this.current.directives
					.elementAt(i);
			VboiResourcePlanDirective oldDirective = null;

			for (int j = 0; j < originalSize; j++)
			{
				final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective originalDirective = (VboiResourcePlanDirective) this.original.directives
						.elementAt(j);

				if (originalDirective.groupOrSubplan.equalsIgnoreCase(currentDirective.groupOrSubplan))
				{
					oldDirective = originalDirective;

					break;
				}

			}

			if (oldDirective == null)
			{
				buf.append(this.getCreateDirectiveSQL(name, currentDirective));

			}
			else if (this.directivesIdentical(currentDirective, oldDirective) == false)
			{
				buf.append(this.getUpdateDirectiveSQL(name, currentDirective));
			}

		}

		// An empty buffer means nothing changed, and doSQL then skips both executing and showing
		// the plan block.
		if (buf.length() == 0)
		{
			return "";
		}

		// All changes are staged between create_pending_area and submit_pending_area, and the
		// pending area is cleared first so that leftover staged changes are dropped.
		return "BEGIN\n" + "\tdbms_resource_manager.clear_pending_area();\n" + "\tdbms_resource_manager.create_pending_area();\n"
				+ buf.toString() + "\tdbms_resource_manager.submit_pending_area();\n" + "END;";

	}

	@Override
	public String getCPUMethod() throws VboInsufficientInitException
	{
		this.checkInit(1);
		return this.current.cpuMethod;
	}

	/**
	 * Level is zero-based: 0 through 7 return cpu_p1 through cpu_p8 (for example level 2 returns
	 * cpu_p3), and any other level returns 0.
	 */
	protected int getCpuAt(final int directiveIndex, final int level)
	{
		final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective directive = (VboiResourcePlanDirective) this.current.directives
				.elementAt(directiveIndex);

		switch (level + 1)
		{

			case 1:
				return directive.cpu_p1;

			case 2:
				return directive.cpu_p2;

			case 3:
				return directive.cpu_p3;

			case 4:
				return directive.cpu_p4;

			case 5:
				return directive.cpu_p5;

			case 6:
				return directive.cpu_p6;

			case 7:
				return directive.cpu_p7;

			case 8:
				return directive.cpu_p8;

			default:
				return 0;
		}

	}

	/**
	 * Emits a named-parameter create_plan_directive call. CPU levels are written for every
	 * directive, the comment is always ' ', and limit fields go through limitValue so that -1 is
	 * written in the form the database version expects.
	 */
	protected String getCreateDirectiveSQL(
			final String planName,
			final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective currentDirective) throws VdbSQLException,
			VdbLostConnectionException
	{
		final StringBuffer buf = new StringBuffer();

		buf.append("\tdbms_resource_manager.create_plan_directive(\n");
		buf.append("\t\tplan => '");
		buf.append(planName);
		buf.append("',\n");
		buf.append("\t\tgroup_or_subplan => '");
		buf.append(VboDBObjectImpl.escapeQuotes(currentDirective.groupOrSubplan));
		buf.append("',\n");
		buf.append("\t\tcomment => ' ',\n");

		buf.append("\t\tcpu_p1 => " + currentDirective.cpu_p1 + ", ");
		buf.append("cpu_p2 => " + currentDirective.cpu_p2 + ", ");
		buf.append("cpu_p3 => " + currentDirective.cpu_p3 + ", ");
		buf.append("cpu_p4 => " + currentDirective.cpu_p4 + ",\n");
		buf.append("\t\tcpu_p5 => " + currentDirective.cpu_p5 + ", ");
		buf.append("cpu_p6 => " + currentDirective.cpu_p6 + ", ");
		buf.append("cpu_p7 => " + currentDirective.cpu_p7 + ", ");
		buf.append("cpu_p8 => " + currentDirective.cpu_p8);

		// Only a type equal to exactly "CONSUMER_GROUP" gets the parallel degree and later limits;
		// a null type or any other type gets the CPU levels only.
		if ((currentDirective.type != null) && currentDirective.type.equals("CONSUMER_GROUP"))
		{
			buf.append(",\n\t\tparallel_degree_limit_p1 => " + this.limitValue(currentDirective.parallelDegreeLimit_p1));

			// This queries the database version directly instead of reading the cached flags, and
			// it can throw VdbSQLException or VdbLostConnectionException to the caller.
			if (this.compareDBVersionTo("9.0.1") >= 0)
			{
				buf.append(",\n");
				buf.append("\t\tactive_sess_pool_p1 => "
						+ this.limitValue(currentDirective.maxActiveSessions_p1) + ",\n");
				buf.append("\t\tqueueing_p1 => " + this.limitValue(currentDirective.sessionQueueTimeout_p1)
						+ ",\n");
				// A null switch group is written as the empty literal ''.
				buf.append("\t\tswitch_group => '"
						+ (currentDirective.groupToSwitchTo == null ? "" : VboDBObjectImpl.escapeQuotes(currentDirective.groupToSwitchTo))
						+ "',\n");
				buf.append("\t\tswitch_time => " + this.limitValue(currentDirective.switchTime) + ",\n");
				// The boolean is concatenated as the literal true or false.
				buf.append("\t\tswitch_estimate => " + currentDirective.useEstimateForSwitch + ",\n");
				buf.append("\t\tmax_est_exec_time => " + this.limitValue(currentDirective.maxExecTime) + ",\n");
				buf.append("\t\tundo_pool => " + this.limitValue(currentDirective.maxUndoSize));

			}

		}

		buf.append("\n\t);\n");

		return buf.toString();

	}

	/**
	 * Scripts the whole plan and every directive in `current` as one pending-area block; unlike
	 * getAlterPlanSQL, it never returns "".
	 */
	protected String getCreatePlanSQL() throws VdbSQLException, VdbLostConnectionException
	{
		final String name = this.getName();
		String description = this.current.description;

		// A null or empty description is sent as a single space, as in getAlterPlanSQL.
		if ((description == null) || (description.equals("")))
		{
			description = " ";
		}

		final StringBuffer buf = new StringBuffer();

		buf.append("BEGIN\n");
		buf.append("\tdbms_resource_manager.clear_pending_area();\n");
		buf.append("\tdbms_resource_manager.create_pending_area();\n");
		buf.append("\tdbms_resource_manager.create_plan('" + name + "', '" + VboDBObjectImpl.escapeQuotes(description) + "');\n");

		final int iSize = this.current.directives.size();

		for (int i = 0; i < iSize; i++)
		{
			buf.append(this.getCreateDirectiveSQL(name,
					(oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective) this.current.directives.elementAt(i)));
		}

		buf.append("\tdbms_resource_manager.submit_pending_area();\n");
		buf.append("END;");

		return buf.toString();

	}

	@Override
	protected VboAttributesObject getCurrent()
	{
		return this.current;
	}

	@Override
	public String getDescription() throws VboInsufficientInitException
	{
		this.checkInit(1);
		return this.current.description;
	}

	@Override
	public oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective[] getDirectives()
			throws VboInsufficientInitException
	{
		this.checkInit(1);
		// The array is new, but its elements are the same directive objects held in `current`, so
		// changing a field on one bypasses setModified.
		final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective[] directives = new oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective[this.current.directives
				.size()];

		for (int i = 0; i < directives.length; i++)
		{
			directives[i] = (VboiResourcePlanDirective) this.current.directives.elementAt(i);
		}

		return directives;
	}

	@Override
	protected VboObjectImpl getImplObject(final VboObject tieObj)
	{
		// The tie object is unwrapped to its delegate, which is expected to be a VboObjectImpl.
		return (VboObjectImpl) ((_tie_VboiResourcePlan) tieObj)._delegate();
	}

	@Override
	public boolean getMandatory() throws VboInsufficientInitException
	{
		this.checkInit(1);
		return this.current.mandatory;
	}

	@Override
	public String getMaxActiveSessionTargetMethod() throws VboInsufficientInitException
	{
		this.checkInit(1);
		return this.current.maxActiveSessTargetMethod;
	}

	@Override
	protected VboAttributesObject getOriginal()
	{
		return this.original;
	}

	@Override
	public String getParallelDegreeLimitMethod() throws VboInsufficientInitException
	{
		this.checkInit(1);
		return this.current.parallelDegreeLimitMethod;
	}

	@Override
	public String getRemoveWarning()
	{
		final Object[] args = new Object[1];
		args[0] = this.getName();
		// The warning text comes from message "3513", with the plan name as its only argument.
		return this.vboMsgBundle.getMessage("3513", false, args);
	}

	@Override
	public boolean getState() throws VboInsufficientInitException
	{
		this.checkInit(1);
		return this.current.state;
	}

	@Override
	public boolean getStatus() throws VboInsufficientInitException
	{
		this.checkInit(1);
		return this.current.status;
	}

	@Override
	public VboObject getTieObject()
	{
		// Each call wraps this object in a new tie instance.
		return new _tie_VboiResourcePlan(this);
	}

	@Override
	public long getTotalDirectiveEntries() throws VboInsufficientInitException
	{
		this.checkInit(1);
		return this.current.directiveEntries;
	}

	/**
	 * Same layout as getCreateDirectiveSQL, using update_plan_directive with new_-prefixed
	 * parameter names and the same type and version conditions.
	 */
	protected String getUpdateDirectiveSQL(
			final String planName,
			final VboiResourcePlanDirective currentDirective) throws VdbSQLException,
			VdbLostConnectionException
	{
		final StringBuffer buf = new StringBuffer();

		buf.append("\tdbms_resource_manager.update_plan_directive(\n");
		buf.append("\t\tplan => '");
		buf.append(planName);
		buf.append("',\n");
		buf.append("\t\tgroup_or_subplan => '");
		buf.append(VboDBObjectImpl.escapeQuotes(currentDirective.groupOrSubplan));
		buf.append("',\n");
		buf.append("\t\tnew_comment => ' ',\n");
		buf.append("\t\tnew_cpu_p1 => " + currentDirective.cpu_p1 + ", ");
		buf.append("new_cpu_p2 => " + currentDirective.cpu_p2 + ", ");
		buf.append("new_cpu_p3 => " + currentDirective.cpu_p3 + ", ");
		buf.append("new_cpu_p4 => " + currentDirective.cpu_p4 + ",\n");
		buf.append("\t\tnew_cpu_p5 => " + currentDirective.cpu_p5 + ", ");
		buf.append("new_cpu_p6 => " + currentDirective.cpu_p6 + ", ");
		buf.append("new_cpu_p7 => " + currentDirective.cpu_p7 + ", ");
		buf.append("new_cpu_p8 => " + currentDirective.cpu_p8);

		if ((currentDirective.type != null) && currentDirective.type.equals("CONSUMER_GROUP"))
		{
			buf.append(",\n\t\tnew_parallel_degree_limit_p1 => "
					+ this.limitValue(currentDirective.parallelDegreeLimit_p1));

			if (this.compareDBVersionTo("9.0.1") >= 0)
			{
				buf.append(",\n");
				buf.append("\t\tnew_active_sess_pool_p1 => "
						+ this.limitValue(currentDirective.maxActiveSessions_p1) + ",\n");
				buf.append("\t\tnew_queueing_p1 => " + this.limitValue(currentDirective.sessionQueueTimeout_p1)
						+ ",\n");
				buf.append("\t\tnew_switch_group => '"
						+ (currentDirective.groupToSwitchTo == null ? "" : VboDBObjectImpl.escapeQuotes(currentDirective.groupToSwitchTo))
						+ "',\n");
				buf.append("\t\tnew_switch_time => " + this.limitValue(currentDirective.switchTime) + ",\n");
				buf.append("\t\tnew_switch_estimate => " + currentDirective.useEstimateForSwitch + ",\n");
				buf.append("\t\tnew_max_est_exec_time => "
						+ this.limitValue(currentDirective.maxExecTime) + ",\n");
				buf.append("\t\tnew_undo_pool => " + this.limitValue(currentDirective.maxUndoSize));

			}

		}

		buf.append("\n\t);\n");

		return buf.toString();

	}

	@Override
	protected void initFromDataSource(final int state) throws VboInitFailureException
	{
		// `state` is a bitmask: bit 1 loads the general attributes and bit 2 loads the directives.
		// Both can be requested at once, and general runs first so that the version flags are set
		// before the directive query is chosen.
		if ((state & 1) > 0)
		{
			this.initializeGeneral();
			this.setInit(1);
		}

		if ((state & 2) > 0)
		{
			this.initializeDirectives();
			this.setInit(2);
		}

	}

	private void initializeDirectives() throws VboInitFailureException
	{
		VdbStatement statement = null;

		try
		{
			// Versions 9.0 and later use the query that returns the extra limit columns 13 to 19.
			if (this.dbVersion90OrLater == true)
			{
				statement = this.createStatement(VboiResourcePlanSQLList.sqlList
						.getSQLItem("ResourcePlanDirectiveDetails901"));
			}
			else
			{
				statement = this.createStatement(VboiResourcePlanSQLList.sqlList
						.getSQLItem("ResourcePlanDirectiveDetails"));
			}

			// The plan name is the single bind parameter.
			statement.bindParameter(this.getName());

			final VdbResultSet rs = this.executeQuery(statement);

			// The list is cleared only after the query succeeds, so a failed query leaves the
			// previous directives in place.
			this.current.directives.removeAllElements();

			while (rs.next())
			{
				final VboiResourcePlanDirective directive = new VboiResourcePlanDirective();

				// Column layout: 1 group, 2 type, 3 to 10 CPU levels, 11 parallel degree, 12
				// description, and 13 to 19 the later limits when the query returns them.
				directive.groupOrSubplan = rs.getString(1);
				directive.type = rs.getString(2);
				directive.cpu_p1 = rs.getInt(3);
				directive.cpu_p2 = rs.getInt(4);
				directive.cpu_p3 = rs.getInt(5);
				directive.cpu_p4 = rs.getInt(6);
				directive.cpu_p5 = rs.getInt(7);
				directive.cpu_p6 = rs.getInt(8);
				directive.cpu_p7 = rs.getInt(9);
				directive.cpu_p8 = rs.getInt(10);
				directive.description = rs.getString(12);

				// On 9.2 and later a NULL limit column means unlimited and becomes -1; for example
				// a NULL switch time is stored as -1, and a parallel degree equal to
				// PRE92_UNLIMITED_FLAG is also mapped.
				if (this.dbVersion92OrLater == true)
				{
					directive.parallelDegreeLimit_p1 = rs.getInt(11);

					if (rs.wasNull() == true)
					{
						directive.parallelDegreeLimit_p1 = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}
					else if (directive.parallelDegreeLimit_p1 == VboiResourcePlanImpl.PRE92_UNLIMITED_FLAG)
					{
						directive.parallelDegreeLimit_p1 = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

					directive.maxActiveSessions_p1 = rs.getInt(13);

					if (rs.wasNull() == true)
					{
						directive.maxActiveSessions_p1 = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

					directive.sessionQueueTimeout_p1 = rs.getInt(14);

					if (rs.wasNull() == true)
					{
						directive.sessionQueueTimeout_p1 = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

					directive.groupToSwitchTo = rs.getString(15);
					directive.switchTime = rs.getInt(16);

					if (rs.wasNull() == true)
					{
						directive.switchTime = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

					// 9.2 and later return the switch-estimate column as text compared with
					// "TRUE", while the 9.0 branch reads it as an integer where nonzero means
					// true.
					directive.useEstimateForSwitch = rs.getString(17).equals("TRUE");
					directive.maxExecTime = rs.getInt(18);

					if (rs.wasNull() == true)
					{
						directive.maxExecTime = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

					directive.maxUndoSize = rs.getInt(19);

					if (rs.wasNull() == true)
					{
						directive.maxUndoSize = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

				}
				else if (this.dbVersion90OrLater == true)
				{
					// For 9.0 and 9.1 there is no NULL check; each limit equal to
					// PRE92_UNLIMITED_FLAG becomes -1.
					directive.parallelDegreeLimit_p1 = rs.getInt(11);

					if (directive.parallelDegreeLimit_p1 == VboiResourcePlanImpl.PRE92_UNLIMITED_FLAG)
					{
						directive.parallelDegreeLimit_p1 = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

					directive.maxActiveSessions_p1 = rs.getInt(13);

					if (directive.maxActiveSessions_p1 == VboiResourcePlanImpl.PRE92_UNLIMITED_FLAG)
					{
						directive.maxActiveSessions_p1 = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

					directive.sessionQueueTimeout_p1 = rs.getInt(14);

					if (directive.sessionQueueTimeout_p1 == VboiResourcePlanImpl.PRE92_UNLIMITED_FLAG)
					{
						directive.sessionQueueTimeout_p1 = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

					directive.groupToSwitchTo = rs.getString(15);
					directive.switchTime = rs.getInt(16);

					if (directive.switchTime == VboiResourcePlanImpl.PRE92_UNLIMITED_FLAG)
					{
						directive.switchTime = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

					directive.useEstimateForSwitch = rs.getInt(17) != 0;
					directive.maxExecTime = rs.getInt(18);

					if (directive.maxExecTime == VboiResourcePlanImpl.PRE92_UNLIMITED_FLAG)
					{
						directive.maxExecTime = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

					directive.maxUndoSize = rs.getInt(19);

					if (directive.maxUndoSize == VboiResourcePlanImpl.PRE92_UNLIMITED_FLAG)
					{
						directive.maxUndoSize = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

				}
				else
				{
					// Before 9.0 only the parallel degree is read; the remaining limit fields keep
					// the defaults of a new directive.
					directive.parallelDegreeLimit_p1 = rs.getInt(11);

					if (directive.parallelDegreeLimit_p1 == VboiResourcePlanImpl.PRE92_UNLIMITED_FLAG)
					{
						directive.parallelDegreeLimit_p1 = VboiResourcePlanImpl.UNLIMITED_FLAG;
					}

				}

				this.current.directives.addElement(directive);
			}

			this.setInit(2);
		}
		catch (final VdbLostConnectionException ex)
		{
			VxxtTRACE.out("VboiResourcePlanImpl.java: initializeDirectives(): VdbLostConnectionException "
					+ ex.reason);
			// Both failure types become VboInitFailureException, carrying the database error code
			// and message "1508" followed by the reason.
			throw new VboInitFailureException(ex.oracleError,
					this.vboMsgBundle.getMessage("1508", true) + ex.reason, new String[0]);
		}
		catch (final VdbSQLException ex)
		{
			VxxtTRACE.out("VboiResourcePlanImpl.java: initializeDirectives(): VdbSQLException " + ex.reason);
			throw new VboInitFailureException(ex.oracleError,
					this.vboMsgBundle.getMessage("1508", true) + ex.reason, new String[0]);
		}
		finally
		{
			// The statement is closed in finally, and close failures are only traced, so they
			// cannot replace an exception already in flight.
			try
			{
				if (statement != null)
				{
					statement.close();
				}
			}
			catch (final Exception ex)
			{
				VxxtTRACE.stackTrace();
			}

		}
	}

	private void initializeGeneral() throws VboInitFailureException
	{

		// Runs before the try, so a version lookup failure is thrown directly as
		// VboInitFailureException.
		this.dbVersionInit();
		VdbStatement statement = null;
		VdbStatement statement2 = null;
		VdbResultSet rs;

		try
		{
			// 8.2 and later use the "ResourcePlanDetails82" query item.
			if (this.dbVersion82OrLater == true)
			{
				statement = this.createStatement(VboiResourcePlanSQLList.sqlList
						.getSQLItem("ResourcePlanDetails82"));
			}
			else
			{
				statement = this.createStatement(VboiResourcePlanSQLList.sqlList
						.getSQLItem("ResourcePlanDetails"));
			}
			statement.bindParameter(this.getName());

			rs = this.executeQuery(statement);

			int i = 0;

			// If several rows return, the last row wins; if none return, the `current` fields and
			// the object name keep their previous values.
			while (rs.next())
			{
				this.current.planName = rs.getString(1);
				this.current.directiveEntries = rs.getLong(2);
				this.current.cpuMethod = rs.getString(3);
				this.current.maxActiveSessTargetMethod = rs.getString(4);
				this.current.parallelDegreeLimitMethod = rs.getString(5);
				this.current.description = rs.getString(6);
				// Status is always reset to false on load rather than read from a column.
				this.current.status = false;
				// Only column 8 is tested, case-insensitively against "YES"; column 7 is not read.
				this.current.mandatory = rs.getString(8).equalsIgnoreCase("YES");

				// Null strings are normalised to "", so later code such as getAlterPlanSQL can
				// call equals on them without a null check.
				if (this.current.planName == null)
				{
					this.current.planName = "";
				}

				if (this.current.cpuMethod == null)
				{
					this.current.cpuMethod = "";
				}

				if (this.current.maxActiveSessTargetMethod == null)
				{
					this.current.maxActiveSessTargetMethod = "";
				}

				if (this.current.parallelDegreeLimitMethod == null)
				{
					this.current.parallelDegreeLimitMethod = "";
				}

				if (this.current.description == null)
				{
					this.current.description = "";
				}

				// Adopts the plan name exactly as the database returns it, which can differ from
				// the requested name in case.
				this.setName(this.current.planName);

			}

			final String activePlan = this.getActivePlan();

			// The name comparison ignores case, so "night" is active when the database reports
			// "NIGHT".
			this.current.isActive = this.getName().equalsIgnoreCase(activePlan);

			this.setInit(1);
		}
		catch (final VdbLostConnectionException ex)
		{
			VxxtTRACE.out("VboiResourcePlanImpl.java: initializeGeneral(): VdbLostConnectionException "
					+ ex.reason);
			throw new VboInitFailureException(ex.oracleError,
					this.vboMsgBundle.getMessage("1508", true) + ex.reason, new String[0]);
		}
		catch (final VdbSQLException ex)
		{
			VxxtTRACE.out("VboiResourcePlanImpl.java: initializeGeneral(): VdbSQLException " + ex.reason);
			throw new VboInitFailureException(ex.oracleError,
					this.vboMsgBundle.getMessage("1508", true) + ex.reason, new String[0]);
		}
		finally
		{
			try
			{
				if (statement != null)
				{
					statement.close();
				}

				if (statement2 != null)
				{
					statement2.close();
				}
			}
			catch (final Exception ex)
			{
				VxxtTRACE.stackTrace();
			}

		}
	}

	@Override
	protected void internalCompare(
			final VboAttributesObject attrsObjOriginal,
			final VboAttributesObject attrsObjCurrent,
			final VbzuDiffCollection vDiffCollection)
	{
		super.internalCompare(attrsObjOriginal, attrsObjCurrent, vDiffCollection);
		final VboiResourcePlanAttributes originalThis = (VboiResourcePlanAttributes) attrsObjOriginal;
		final VboiResourcePlanAttributes currentThis = (VboiResourcePlanAttributes) attrsObjCurrent;

		final int compareType = (originalThis != null ? 0 : 1);
		return;
	}

	/**
	 * Asks the session whether the option is supported; a lost connection or SQL error is traced
	 * and reported as false.
	 */
	public boolean isRACSupported()
	{
		boolean racSupported = false;

		try
		{
			racSupported = this.getSession().isOptionSupported((short) (0x01 << 0x01));
		}
		catch (final VdbLostConnectionException ve)
		{
			VxxtTRACE.stackTrace();
			racSupported = false;
		}
		catch (final VdbSQLException sqlve)
		{
			VxxtTRACE.stackTrace();
			racSupported = false;
		}

		return racSupported;
	}

	// Databases before 9.2 express "unlimited" as PRE92_UNLIMITED_FLAG.
	protected int limitValue(final int original)
	{
		// For example -1 is written as -1 on 9.2 and later and as 1000000 before 9.2, while any
		// other value such as 8 passes through unchanged.
		if (original == VboiResourcePlanImpl.UNLIMITED_FLAG)
		{
			if (this.dbVersion92OrLater == true)
			{
				return VboiResourcePlanImpl.UNLIMITED_FLAG;
			}

			return VboiResourcePlanImpl.PRE92_UNLIMITED_FLAG;
		}

		return original;
	}

	@Override
	public void removeAllDirectives() throws VboInsufficientInitException
	{
		this.checkInit(1);
		// Clearing the list makes the next getAlterPlanSQL emit delete_plan_directive for every
		// original directive.
		this.current.directives.removeAllElements();
		this.setModified(true);
	}

	@Override
	public void removeDirective(final String directive) throws VboInsufficientInitException
	{
		this.checkInit(1);

		final int iSize = this.current.directives.size();

		for (int i = 0; i < iSize; i++)
		{
			// Removes only the first case-insensitive match; a name that matches nothing leaves
			// the object unmodified.
			if (((VboiResourcePlanDirective) this.current.directives.elementAt(i)).groupOrSubplan
					.equalsIgnoreCase(directive))
			{
				this.current.directives.removeElementAt(i);
				this.setModified(true);

				break;
			}

		}

	}

	@Override
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{

		try
		{
			final VdbParamList params = new VdbParamList();
			params.addItem(this.getName());
			// The plan name is bound as the only parameter of the drop statement.
			this.executeDDL(VboiResourcePlanSQLList.sqlList.getSQLItem("DropResourcePlan"), params);
		}
		catch (final VdbLostConnectionException ex)
		{
			VxxtTRACE.out("VboiResourcePlanImpl.java: removeFromDataSource(): VdbLostConnectionException "
					+ ex.reason);
			VxxtTRACE.stackTrace();
			// Both failure types become VboDataSourceUpdateException with message "3515" followed
			// by the reason.
			throw new VboDataSourceUpdateException(ex.oracleError,
					this.vboMsgBundle.getMessage("3515", true) + ex.reason, new String[0]);
		}
		catch (final VdbSQLException ex)
		{
			VxxtTRACE.out("VboiResourcePlanImpl.java: removeFromDataSource(): VdbSQLException " + ex.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(ex.oracleError,
					this.vboMsgBundle.getMessage("3515", true) + ex.reason, new String[0]);
		}

	}

	@Override
	protected void saveSelectiveState(final int state)
	{
		// Bit 1 copies the scalar attributes and bit 2 copies the directives, matching the bits
		// used by initFromDataSource.
		super.saveSelectiveState(state);

		if ((state & 1) > 0)
		{
			this.original.planName = this.current.planName;
			this.original.directiveEntries = this.current.directiveEntries;
			this.original.cpuMethod = this.current.cpuMethod;
			this.original.maxActiveSessTargetMethod = this.current.maxActiveSessTargetMethod;
			this.original.parallelDegreeLimitMethod = this.current.parallelDegreeLimitMethod;
			this.original.description = this.current.description;
			this.original.status = this.current.status;
			this.original.mandatory = this.current.mandatory;
			this.original.isActive = this.current.isActive;
		}

		if ((state & 2) > 0)
		{
			final int iSize = this.current.directives.size();

			// A fresh Vector of field-by-field copies is needed because alterDirective and
			// getDirectives expose the directive objects in `current`; sharing them would make
			// later edits invisible to the diff.
			this.original.directives = new Vector();

			for (int i = 0; i < iSize; i++)
			{
				final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective currentDirective = (VboiResourcePlanDirective) this.current.directives
						.elementAt(i);
				final oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective newDirective = new VboiResourcePlanDirective();

				newDirective.type = currentDirective.type;
				newDirective.groupOrSubplan = currentDirective.groupOrSubplan;
				newDirective.cpu_p1 = currentDirective.cpu_p1;
				newDirective.cpu_p2 = currentDirective.cpu_p2;
				newDirective.cpu_p3 = currentDirective.cpu_p3;
				newDirective.cpu_p4 = currentDirective.cpu_p4;
				newDirective.cpu_p5 = currentDirective.cpu_p5;
				newDirective.cpu_p6 = currentDirective.cpu_p6;
				newDirective.cpu_p7 = currentDirective.cpu_p7;
				newDirective.cpu_p8 = currentDirective.cpu_p8;
				newDirective.parallelDegreeLimit_p1 = currentDirective.parallelDegreeLimit_p1;
				newDirective.description = currentDirective.description;

				newDirective.maxActiveSessions_p1 = currentDirective.maxActiveSessions_p1;
				newDirective.sessionQueueTimeout_p1 = currentDirective.sessionQueueTimeout_p1;
				newDirective.groupToSwitchTo = currentDirective.groupToSwitchTo;
				newDirective.switchTime = currentDirective.switchTime;
				newDirective.useEstimateForSwitch = currentDirective.useEstimateForSwitch;
				newDirective.maxExecTime = currentDirective.maxExecTime;
				newDirective.maxUndoSize = currentDirective.maxUndoSize;

				this.original.directives.addElement(newDirective);
			}

		}

	}

	@Override
	public void setCPUMethod(final String cpuMethod) throws VboInsufficientInitException
	{
		// Null or empty input is ignored before the init check, so it never throws and never marks
		// the object modified; the other two method setters behave the same way.
		if ((cpuMethod == null) || (cpuMethod.equals("")))
		{
			return;
		}

		this.checkInit(1);
		this.current.cpuMethod = cpuMethod;
		this.setModified(true);
	}

	@Override
	protected void setCurrent(final VboAttributesObject attributesObject)
	{
		// The cast throws ClassCastException if another attributes type is passed; the same
		// applies to setOriginal.
		this.current = (VboiResourcePlanAttributes) attributesObject;
	}

	@Override
	public void setDescription(final String description) throws VboInsufficientInitException
	{
		this.checkInit(1);
		this.current.description = description;
		this.setModified(true);
	}

	@Override
	public void setMandatory(final boolean b) throws VboInsufficientInitException
	{
		this.checkInit(1);
		this.current.mandatory = b;
		this.setModified(true);
	}

	@Override
	public void setMaxActiveSessionTargetMethod(final String maxActiveSessionTargetMethod)
			throws VboInsufficientInitException
	{
		if ((maxActiveSessionTargetMethod == null) || (maxActiveSessionTargetMethod.equals("")))
		{
			return;
		}

		this.checkInit(1);
		this.current.maxActiveSessTargetMethod = maxActiveSessionTargetMethod;
		this.setModified(true);
	}

	@Override
	protected void setOriginal(final VboAttributesObject attributesObject)
	{
		this.original = (VboiResourcePlanAttributes) attributesObject;
	}

	@Override
	public void setParallelDegreeLimitMethod(final String parallelDegreeLimitMethod)
			throws VboInsufficientInitException
	{
		if ((parallelDegreeLimitMethod == null) || (parallelDegreeLimitMethod.equals("")))
		{
			return;
		}

		this.checkInit(1);
		this.current.parallelDegreeLimitMethod = parallelDegreeLimitMethod;
		this.setModified(true);
	}

	@Override
	public void setState(final boolean state) throws VboInsufficientInitException
	{
		this.checkInit(1);
		this.current.state = state;
		this.setModified(true);
	}

	@Override
	public void setStatus(final boolean status) throws VboInsufficientInitException
	{
		this.checkInit(1);
		this.current.status = status;
		this.setModified(true);
	}

	@Override
	public void setTotalDirectiveEntries(final long totalDirectiveEntries)
			throws VboInsufficientInitException
	{
		this.checkInit(1);
		this.current.directiveEntries = totalDirectiveEntries;
		this.setModified(true);
	}

	/**
	 * True only when a session exists, reports SP file support, and gives a non-empty location;
	 * connection or SQL errors give false.
	 */
	public boolean useSPFile()
	{
		VdbSPFileInfo spfInfo = null;
		boolean useSPFile = false;

		try
		{
			final VdbSession dbConnection = this.getSession();

			if (dbConnection != null)
			{
				spfInfo = dbConnection.getSPFileInfo();
			}

			useSPFile = (spfInfo != null) && (spfInfo.isSupported == true) && (spfInfo.location.equals("") == false);
		}
		catch (final VdbLostConnectionException ve)
		{
		}
		catch (final VdbSQLException sqle)
		{
		}

		return useSPFile;
	}

	@Override
	protected void validate() throws VboValidateException
	{
		// The plan name must pass isValidOracleID before the directives are checked; a failure
		// uses message "1506".
		if (VxxnStringUtil.isValidOracleID(this.getName()) == false)
		{
			final String msg = this.vboMsgBundle.getMessage("1506", true);
			throw new VboValidateException(0, msg, new String[0]);
		}

		this.validateDirectives();
	}

	/**
	 * For each of the eight CPU levels, sums that level across all directives and rejects a total
	 * above 100, naming the level one-based; for example 60 and 50 at level index 0 give 110 and
	 * the message "Level 1".
	 */
	protected void validateDirectives() throws VboValidateException
	{
		final int iSize = this.current.directives.size();
		final int MAX_LEVEL = 8;

		for (int i = 0; i < MAX_LEVEL; i++)
		{
			int sum = 0;

			for (int j = 0; j < iSize; j++)
			{
				sum += this.getCpuAt(j, i);
			}

			if (sum > 100)
			{
				throw new VboValidateException(0, "Sum of percentages exceeds 100 at Level " + (i + 1),
						new String[0]);
			}

		}

	}

}
