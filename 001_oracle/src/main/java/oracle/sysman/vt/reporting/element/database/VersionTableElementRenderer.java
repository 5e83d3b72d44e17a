package oracle.sysman.vt.reporting.element.database;

import java.io.IOException;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VersionTableElementRenderer extends BaseElementRenderer
{
	/**
	 * Both masks carry one bit per option, 2^opt; for example OLAP_OPTION (1) uses bit value 2.
	 * Once an option's m_checked bit is set, later calls reuse the cached answer and make no
	 * database call.
	 */
	protected boolean checkOption(VdbCORBASession sess, int opt, DatabaseCachedStatus cd)
	{
		long opt2 = Math.round(Math.pow(2.0, opt));
		boolean checked = (cd.m_checked & opt2) > 0;
		
		if (checked)
		{
			// the information is already cached, just return it
			return (cd.m_installed & opt2) > 0;
		}
		
		// we don't have it cached, retrieve the information and cache it
		
		boolean bFound = false;
		
		try
		{
			// A lost connection or SQL error counts as "not installed", and that answer is cached
			// like a real one.
			bFound = sess.isOptionSupported(VersionTableElementInfo.getVdbOption(opt));
		}
		catch (VdbLostConnectionException e)
		{
			// treat the option as not installed
		}
		catch (VdbSQLException e)
		{
			// treat the option as not installed
		}
		
		if (bFound)
		{
			cd.m_installed |= opt2; // set the bit if the option is installed
		}
		
		cd.m_checked |= opt2; // set the bit saying that we have checked this option
		
		return bFound;
	}

	public boolean doRendering(ReportContext context)
		throws RenderingFailureException
	{
        ReportGenerator rg = context.getReportGenerator();
        ReportHelper rh = rg.getReportHelper();
        TableHelper th = rg.getTableHelper();

		try
		{
			// write out any header
			rg.writeHTML(writeHeader(rh));

			VdnTarget[] targets = rg.getInfoSources();

			if (targets == null || targets.length == 0)
			{
				return true;
			}

			// Target names are printed only when there are several targets.
			boolean bPrintTargetAndList = targets.length > 1;

			String version = "";
			int selectedOption = -1;
			String sql = null;

			for (int i = 0; i < targets.length; i++)
			{
				String name = targets[i].name;

				if (!ReportingTypeConst.isTargetDatabase(targets[i].type))
				{
					continue;
				}

				boolean bOptionInstalled = false;
				VdbCORBASession sess = rg.getSessionForDB(name);
				try
				{

				version = getDBVersion(context, sess, name);

				// A null result means there is no SQL for this database's version, so the target
				// is skipped silently. An empty string instead prints message 4139.
				sql = ((VersionTableElementInfo) m_elementInfo).getSQLText(version);

				if (bPrintTargetAndList && sql != null)
				{
					rg.writeHTML(new StringBuffer("<br>").append(m_messageBundle
							.getMessage("4000", false)).toString());
					rg.writeHTML(new StringBuffer(String.valueOf(name)).append('\n').toString());
				}

				selectedOption = ((VersionTableElementInfo) m_elementInfo)
						.getOption();

				if (sql != null)
				{
					bOptionInstalled = isOptionInstalled(context, sess, name,
							selectedOption);

					if (bOptionInstalled == false)
					{
						Object[] arg =
						{ ((VersionTableElementInfo) m_elementInfo).getSelectedOption()};

						rg.writeHTML(m_messageBundle.getMessage("4140", false, arg));
					}
					else
					{
						if (sql.trim().equals(""))
						{
							rg.writeHTML(m_messageBundle.getMessage("4139", false));
						}
						else
						{
							processQuery(sess, sql, rg, th);
						}
					}
				}
				}
				finally
				{
					// The session is released for every database target, including those skipped
					// for lacking SQL and those whose query fails.
					rg.releaseSession(sess);
				}

            }

			return true;
		}
		catch (ReportGenerationException e)
		{
			VxxtTRACE.out(
					"TableElementRenderer.doRendering: ReportGenerationException");
			VxxtTRACE.out(e);
			throw new RenderingFailureException(e.toString());
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(
					"TableElementRenderer.doRendering: VdbLostConnectionException");
			VxxtTRACE.out(e);
			throw new RenderingFailureException(e.toString());
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(
					"TableElementRenderer.doRendering: VdbSQLException");
			VxxtTRACE.out(e);
			throw new RenderingFailureException(e.toString());
		}
		catch (IOException e)
		{
			VxxtTRACE.out(
					"TableElementRenderer.doRendering: IOException");
			VxxtTRACE.out(e);
			throw new RenderingFailureException(e.toString());
		}
	}
    
    /**
     * Get the database version using cached information
     * @param context    Report context
     * @param sess       Database session
     * @param name       Name of the database target
     * @return           The exact version of the database
     */
    protected String getDBVersion(ReportContext     context, 
                                  VdbCORBASession   sess,
                                  String            name)
    {
		// The version and the option bits share one DatabaseCachedStatus per target name in the
		// report context.
		Object cacheddata = context.get(name);
		DatabaseCachedStatus cd;
		
		if (cacheddata == null)
		{
			// create a cache object and store it
			cd = new DatabaseCachedStatus();
			context.put(name, cd);
		}
		else
		{
			// retrieve the cache object
			cd = (DatabaseCachedStatus) cacheddata;
		}
		
		String version = cd.m_version;
		
		// An empty cached version is retried on each call, because failures store "".
		if (version == null || version.equals(""))
		{
			// it's not cached, retrieve it
			try
			{
				cd.m_version = sess.getDatabaseProductVersion();
			}
			catch (VdbLostConnectionException e)
			{
				// version stays unknown
				cd.m_version = "";
			}
			catch (VdbSQLException e)
			{
				// version stays unknown
				cd.m_version = "";
			}
		}
		
        return cd.m_version;
    }
    
    /**
     * Determines if the option is installed for the given database using 
     * cached information
     */
    protected boolean isOptionInstalled(ReportContext context, 
                                        VdbCORBASession sess, 
                                        String name, 
                                        int option)
    {
        // GENERIC_OPTION needs no check and is always treated as installed.
        if (option == VersionTableElementInfo.GENERIC_OPTION)
		{
			return true;
		}

		// check if the desired option is installed or not

		// first, check if we already have the information cached
		// if not, retrieve it and cache it
		Object cacheddata = context.get(name);
		DatabaseCachedStatus cd;
		
		if (cacheddata == null)
		{
			// create a cache object and store it
			cd = new DatabaseCachedStatus();
			context.put(name, cd);
		}
		else
		{
			// retrieve the cache object
			cd = (DatabaseCachedStatus) cacheddata;
		}
		
		boolean optionInstalled = checkOption(sess, option, cd);
		
        return optionInstalled;
    }
    
    /**
     * Process and write out the SQL query
     * @param sess      Database session
     * @param sql       SQL query to execute
     * @param rg        Report generator
     * @param th        Table helper
     */
    protected void processQuery(VdbCORBASession sess, 
                                String          sql, 
                                ReportGenerator rg, 
                                TableHelper     th)
            throws IOException, VdbLostConnectionException, VdbSQLException
    {
		VdbStringResultSetEx rs = sess.executeQueryEx(sql);
		String cols[] = rs.columnLabels;
		String rslts[][] = rs.rows;

		th.setColHeaders(cols);

		int orientation = ((VersionTableElementInfo) m_elementInfo).getOrientation();

		// With no rows, the "no rows selected" text is shown, but the column headers are still set
		// first.
		if (rslts.length == 0)
		{
			rg.writeHTML(th.saveTableNoRows(((VersionTableElementInfo) m_elementInfo)
					.getNoRowsSelectedText(), orientation));
		}
		else
		{
			rg.writeHTML(th.saveTable(rslts, orientation));
		}

		rs = null;
		rslts = null;
    }
}
