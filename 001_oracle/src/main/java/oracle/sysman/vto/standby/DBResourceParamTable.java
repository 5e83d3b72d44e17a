/*
 * Backs the property table of a standby database resource: it chooses and filters rows by the
 * parent site's role (primary, physical or logical standby), fills values and status marks from
 * the server, and converts values before writing them. Downloads run on background threads:
 * _getLsbyInfo parses logical standby settings into iLsbyParameters, and _getWarningInfo splits
 * the server's inconsistent-property tables into iPropsDB, iPropsSPFILE and iPrmyPropsDB.
 * _setLsbyInfo and _setStatusInfo then copy those tables into m_dataSource rows, locking the same
 * Hashtable as the matching download. Each wrapper starts its own thread, so a set sees only what
 * an earlier download has already stored.
 */
package oracle.sysman.vto.standby;

import java.util.Hashtable;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DBResourceParamTable extends ResourceParamTable
{

 // PARAMETER ATTRIBUTES (defns for params in StandbyParamTable)

 protected static final int NUM_FIELDS = 7; 
 /**
  * Column indices of the rows built by getHardcodedRows; DB_VAL also picks the m_dataSource cell
  * used as the lookup key in the _set methods, and SPFILE_VAL and META_VAL pick the cells they
  * write.
  */
 protected static final int NAME = 0;
 protected static final int DB_VAL = 1;
 protected static final int SPFILE_VAL = 2;
 protected static final int META_VAL = 3;

 // PARAMETER ATTRIBUTES for Primary Resource

 protected static final int PSITE = 0;
 /**
  * Column layout of InconsistentLogXptProps rows as _getWarningInfo reads them by literal index:
  * site name at 0, property name at 1, current value at 2, and the value it is compared against at
  * 3.
  */
 protected static final int PNAME = 1;
 protected static final int PDB_VAL = 2;
 protected static final int PMETA_VAL = 3;

 String primaryDBResID = null;
 boolean m_noLogicals = true;

 VboTableInfo            iProps;             // InconsistentProperties
 VboTableInfo            iPrmyProps;         // InconsistentLogXptProps

 /**
  * Keyed by property name with the differing value; filled by _getWarningInfo and read by
  * _setStatusInfo, both under the iPropsDB lock. The shown code only ever puts entries, so a name
  * stays listed until a later download overwrites its value.
  */
 private Hashtable iPropsSPFILE   = new Hashtable();
 private Hashtable iPropsDB       = new Hashtable();
 private Hashtable iPrmyPropsDB   = new Hashtable(); 

 /**
  * Logical standby settings keyed by property name, written by parseLsbyParameters inside
  * _getLsbyInfo and read by _setLsbyInfo, both holding this table's lock.
  */
 private Hashtable iLsbyParameters = new Hashtable();


  //------------------------------------------------------------------- 
  //  CONSTR
  //------------------------------------------------------------------- 

  public DBResourceParamTable(StandbyParamPage page,
			      boolean group,
                              VboResource obj,
                              StandbyContext ctx)
  {
    super("XMLCONFIGURATIONPROPERTIES", page, group, obj, ctx);
  }

 

  //-------------------------------------------------------------------
  // DOWNLOADING/UPLOADING/SETTING XML PROPERTIES
  //-------------------------------------------------------------------

    // downloads the logical standby parameters

  final void _getLsbyInfo()
    throws VboInitFailureException, VboInsufficientInitException
    {
      // Held for the whole download so _setLsbyInfo cannot read the table while
      // parseLsbyParameters is part-way through filling it.
      synchronized(iLsbyParameters)
      {
      VboSiteInfo si_info  = m_obj.getParentInfo();
      SiteInfo    si       = new SiteInfo(si_info);

      // Only a logical standby site has these settings; for any other role the method returns with
      // the table unchanged.
      if(si.isLogicalStandby())
      {
        if(!m_page.isResourceEnabled() || m_page.isResourceOffline())
        {
          VxxtTRACE.out("DBResourceParamTable.getLsbyInfo: Skipping LsbyParameters - resource is not enabled or is offline....");
          return;
        }

        // Don't do anything if resource is down
        String errText = m_page.getResourceErrorText();
        if(StandbyInfo.isTimeoutStatus(errText))
        {
          VxxtTRACE.out("DBResourceParamTable.getLsbyInfo: Skipping LsbyParameters due to timeout status");
          return;
        }


        String lsbysettings = null;
        // Any Throwable from the server call is caught here and ends the download with the table
        // unchanged; a null result does the same.
        try
        { lsbysettings = ((VboStandby)m_obj).getProperty("LsbyParameters");}
        catch(java.lang.Throwable x)
        {VxxtTRACE.out("_getLsbyInfo(): caught Throwable; returning"); return;}
        if(lsbysettings == null) return;
        VxxtTRACE.out("DBResourceParamTable.getLsbyInfo: "+lsbysettings);
        parseLsbyParameters(lsbysettings);
      }
    }
  }


  // downloads the inconsistent property tables

  final void _getWarningInfo()
    throws VboInitFailureException, VboInsufficientInitException
    {
      // Locks the same object as _setStatusInfo, so status rows are never built from half-filled
      // tables; iPropsSPFILE and iPrmyPropsDB are also written only under this lock.
      synchronized(iPropsDB)
      {
        if(!m_page.isResourceEnabled() || m_page.isResourceOffline())
        {
          VxxtTRACE.out("DBResourceParamTable.getWarningInfo: Skipping InconsistentProperties - resource is not enabled or is offline....");
          return;
        }

        // Don't do anything if resource is down
        String errText = m_page.getResourceErrorText();
        if(StandbyInfo.isTimeoutStatus(errText))
        {
          VxxtTRACE.out("DBResourceParamTable.getWarningInfo: Skipping InconsistentProperties due to timeout status");
          return;
        }

        Object obj = null;

	VboResourceInfo ri;
	try {ri = m_obj.getResourceInfo();}
	catch(java.lang.Throwable x)
	  {VxxtTRACE.out("_getWarningInfo(): caught Throwable; returning"); return;}

        // The per-resource inconsistency table is fetched only when the error text starts with
        // ORA-16792, case ignored; otherwise that part is skipped but the primary-side check below
        // still runs.
        if (ri.error_text != null && 
            ri.error_text.length() != 0 &&
            ri.error_text.toUpperCase().startsWith("ORA-16792"))
        {
          VxxtTRACE.out("DBResourceParamTable.getWarningInfo: Getting InconsistentProperties due to ORA-16792 error");
          try
          { iProps = m_obj.getParameters("InconsistentProperties");}
	  catch(java.lang.Throwable x)
	  {VxxtTRACE.out("_getWarningInfo(): caught Throwable; returning"); return;}

          int rowMax = iProps.rows.length;

          VxxtTRACE.out("DbResourceParamTable: InconsistentProperties:");
          for (int i = 0; i < rowMax; i++)
          {
            // A null cell becomes the two-character string '' so the equals tests cannot throw,
            // and two null cells then compare equal. Example: row {p, "a", "b", "a"} keeps column
            // 1 equal to column 3, so only iPropsSPFILE gets p -> "b"; row {p, null, "b", null}
            // gives the same result.
            if(iProps.rows[i][3] == null)
              iProps.rows[i][3] = "''";
            if(iProps.rows[i][1] == null)
              iProps.rows[i][1] = "''";
            if(iProps.rows[i][2] == null)
              iProps.rows[i][2] = "''";
            if(!iProps.rows[i][3].equals(iProps.rows[i][1]))
            {
              iPropsDB.put(iProps.rows[i][0], iProps.rows[i][1]);
            }
            if(!iProps.rows[i][3].equals(iProps.rows[i][2]))
            {
              iPropsSPFILE.put(iProps.rows[i][0], iProps.rows[i][2]);
            }
          }

        }

       
        //Get inconsistent logxpt props hash table for primary

        
        Resource res = ((Resource)((VtoPropertyPage)m_page).getPS().getObject());
        // The primary resource is looked up through a ConfigManager built on the session and
        // server of the resource behind the property sheet.
        VdbIDLSession session = res.getSession();
        VboDBServer dbserver = res.getDBServer();
        ConfigManager cfgmgr = new ConfigManager(session,dbserver);
        VboResourceInfo resInfo = null;
        
        // If the lookup fails, an error box is shown and the primary's table is not checked.
        try {resInfo = cfgmgr.getPrimaryRes();}
        catch (VxxStandbyException e)
        { VxxUtil.displayExceptionBox(e); return; }

        VxxtTRACE.out("enum.intended_state = "+resInfo.intended_state);
        VxxtTRACE.out("enum.enabled = "+resInfo.enabled);

        // Both must hold; a primary that is disabled or whose intended state is offline ends the
        // download without touching iPrmyPropsDB.
        boolean enabled = StandbyInfo.isEnabled(resInfo.enabled);
        boolean online = !StandbyInfo.isOffline(resInfo.intended_state);

        if(!enabled || !online) 
        {
          VxxtTRACE.out("Primary is offline or disabled: skiping InconsistentLogXptProps");
          return;
        }
       
        // The primary's table is fetched by the primary's id rather than through this resource,
        // and any Throwable ends the download.
        try
        { iPrmyProps = m_obj.getParametersUsingID("InconsistentLogXptProps", resInfo.id);}
        catch(java.lang.Throwable x)
	  {VxxtTRACE.out("_getWarningInfo(): caught Throwable; returning"); return;}

        int rowsMax = iPrmyProps.rows.length;

        VxxtTRACE.out("DbResourceParamTable: InconsistentLogXptProps:");
       
        VboSiteInfo lsbysi_info  = m_obj.getParentInfo();
        SiteInfo    lsbysi       = new SiteInfo(lsbysi_info);
        String      lsbysiteName = lsbysi.getName();
  
        // Only rows whose column 0 equals this resource's parent site name are kept, keyed by
        // column 1 with column 2 as the value when it differs from column 3; nulls get the same ''
        // treatment as above.
        for (int i = 0; i < rowsMax; i++)
        {
          if(iPrmyProps.rows[i][0].equals(lsbysiteName))
          {
            if(iPrmyProps.rows[i][3] == null)
              iPrmyProps.rows[i][3] = "''";
            if(iPrmyProps.rows[i][2] == null)
              iPrmyProps.rows[i][2] = "''";
            if(!iPrmyProps.rows[i][3].equals(iPrmyProps.rows[i][2]))
            {
              iPrmyPropsDB.put(iPrmyProps.rows[i][1], iPrmyProps.rows[i][2]);
            }
          }
        }
      }
    }
  

    // sets the logical standby parameter values in the table
  
  final void _setLsbyInfo()
    {
      // Every row whose DB_VAL cell is a key in iLsbyParameters with a non-empty value gets that
      // value in its SPFILE_VAL cell; other rows keep their contents.
      for (int i = 0; i < m_dataSource.getRowCount(); i++)
      {
        int j = i;
        String parameter = (String)m_dataSource.getData(DB_VAL, j);
                

        // The lock is taken per row, so a download can run between rows, but each row still sees
        // either the whole old or the whole new table.
        synchronized(iLsbyParameters)
        {
          if (iLsbyParameters.containsKey(parameter))
          {
            String val = (String)iLsbyParameters.get(parameter);
            boolean exists = val != null;
            if((val.length() > 0) & exists) 
            {
              VxxtTRACE.out("Setting lsby Parameter: " + parameter + " value: " + val);
              m_dataSource.setData(SPFILE_VAL, j, val);
            }
          }
        }
      }
    }



    // downloads/sets the current status of the parameters for the resource
  
  final void _setStatusInfo()
    {
      // Each row's DB_VAL cell is checked in a fixed order and only the first match applies:
      // iPrmyPropsDB, then a name in both iPropsDB and iPropsSPFILE, then iPropsDB alone, then
      // iPropsSPFILE alone; a row matching none is left as it was.
      for (int i = 0; i < m_dataSource.getRowCount(); i++)
      {
        int j = i;
        String parameter = (String)m_dataSource.getData(DB_VAL, j);
                

        synchronized(iPropsDB)
        {
          //first check InconsistentLogXptProps
          if (iPrmyPropsDB.containsKey(parameter))
          {
            Object[] params = new Object[1];
            params[0] = (String)iPrmyPropsDB.get(parameter);
            // Every branch writes the same three cells: a bundle message (key 3906, 3911 or 3909)
            // built from the differing value into META_VAL, statusImages[1] into column 0 and a
            // tooltip string into column 4.
            m_dataSource.setData(META_VAL, j, VxxUtil.stbyVtoMsgBundle.getMessage("3906", false, params));
            m_dataSource.setData(0, j, super.statusImages[1]);
            // The tooltip is the digit 1 followed by the name, e.g. LsbyMaxSga gives
            // "1LsbyMaxSga".
            String toolTipText = new StringBuffer(String.valueOf(1)).append(parameter).toString();
            m_dataSource.setData(4, j, toolTipText);
          }
          //next: inconsistent props hash table
          else if (iPropsDB.containsKey(parameter) && iPropsSPFILE.containsKey(parameter))
          {
            // Key 3911 is the only message given two values: params[0] is the iPropsDB value and
            // params[1] the iPropsSPFILE value.
            Object[] params = new Object[2];
            params[0] = (String)iPropsDB.get(parameter);
            params[1] = (String)iPropsSPFILE.get(parameter);
            m_dataSource.setData(META_VAL, j, VxxUtil.stbyVtoMsgBundle.getMessage("3911", false, params));
            m_dataSource.setData(0, j, super.statusImages[1]);
            String toolTipText = new StringBuffer(String.valueOf(1)).append(parameter).toString();
            m_dataSource.setData(4, j, toolTipText);
          }
          else if (iPropsDB.containsKey(parameter))
          {
            Object[] params = new Object[1];
            params[0] = (String)iPropsDB.get(parameter);
            m_dataSource.setData(META_VAL, j, VxxUtil.stbyVtoMsgBundle.getMessage("3906", false, params));
            m_dataSource.setData(0, j, super.statusImages[1]);
            String toolTipText = new StringBuffer(String.valueOf(1)).append(parameter).toString();
            m_dataSource.setData(4, j, toolTipText);
          }
          else if (iPropsSPFILE.containsKey(parameter))
          {
            Object[] params = new Object[1];
            params[0] = (String)iPropsSPFILE.get(parameter);
            m_dataSource.setData(META_VAL, j, VxxUtil.stbyVtoMsgBundle.getMessage("3909", false, params));
            m_dataSource.setData(0, j, super.statusImages[1]);
            String toolTipText = new StringBuffer(String.valueOf(1)).append(parameter).toString();
            m_dataSource.setData(4, j, toolTipText);
          }
        }
      }
    }
 

 
  protected String getDescription(int n)
  {
    // The StandbyProperties description wins; only when it is null does the method fall back to
    // column 3 of the XML table row that translateRowNumber maps n to.
    String desc = StandbyProperties.getDescription(getPropertyName(n));
      if(desc == null)
      desc = ((StandbyParamTable)this).m_xmlTable.rows[translateRowNumber(n)][3];
      return desc;
  }


  //----------------------------------------
  // getFailedTransaction()
  //----------------------------------------

  public String getFailedTransaction()
    {
      // Either init exception is traced and shown in an error box, and the method then falls
      // through to return an empty string, so a failed read also yields "".
      try
	{
	  return ((VboStandby)m_obj).getProperty("LsbyFailedTxnInfo");
	}
      catch(VboInitFailureException ie)
	{
	  VxxtTRACE.out("VboInitFailureException from DBResourceParamTable.getPropertySpecial calling setProperty");
	  VxxUtil.displayExceptionBox(ie);
	}
      catch(VboInsufficientInitException ie)
	{
	  VxxtTRACE.out("VboInsufficientInitException from DBResourceParamTable.getPropertySpecial");
	  VxxUtil.displayExceptionBox(ie);
	}
      
      return "";                                       
    }

  //-------------------------------------------------------------------
  // ALL THE REST
  //-------------------------------------------------------------------

  //----------------------------------------
  // getHardcodedRows()
  //----------------------------------------

  protected String[][] getHardcodedRows()
    {
      String[][] superRows = super.getHardcodedRows();
      String[][] rows = null;
      int numColumns = 4;
      // A null superclass result counts as zero rows.
      int spRows = superRows == null ? 0 : superRows.length;
      int rowSize = 2;
      
      try
      {
        VboSiteInfo si_info = m_obj.getParentInfo();
        SiteInfo    si      = new SiteInfo(si_info);
        boolean physical    = si.isPhysicalWhenStandby();
        boolean primary     = si.isPrimary();
      
        // Primary and physical-standby sites get null even if the superclass supplied rows; every
        // other site gets the superclass rows followed by two extra rows.
        if(primary || physical) return null;

        // add two rows to make room for lsby skip table and lsby skip txn table
        rows = new String[spRows+rowSize][numColumns];
        // Example: three superclass rows give a 5x4 array with the copied rows at 0-2,
        // LsbySkipTable at 3 and LsbySkipTxnTable at 4; arraycopy moves row references, so copied
        // rows keep the superclass's own arrays and lengths.
        if (spRows != 0)
        System.arraycopy(superRows, 0, rows, 0, spRows);


        if (!physical)
        {
          // Both extra rows carry "xml" in the SPFILE_VAL column and empty strings in DB_VAL and
          // META_VAL.
          rows[rows.length - 2][NAME] = "LsbySkipTable";
          rows[rows.length - 2][DB_VAL] = "";
          rows[rows.length -2][SPFILE_VAL] = "xml";
          rows[rows.length -2][META_VAL] = "";

          rows[rows.length - 1][NAME] = "LsbySkipTxnTable";
          rows[rows.length - 1][DB_VAL] = "";
          rows[rows.length -1][SPFILE_VAL] = "xml";
          rows[rows.length -1][META_VAL] = "";
        }
      }
      catch(VboInitFailureException ie)
      {
	// On either init exception an error box is shown and null is returned, the same result as for
	// a primary or physical site.
	VxxtTRACE.out("VboInitFailureException from DBResourceMonPage::getTable" + ie.reason);
	VxxUtil.displayExceptionBox(ie);
        return null;
      }
      catch(VboInsufficientInitException ie)
      {
	VxxtTRACE.out("VboInsufficientInitException from DBResourceMonPage::getTable");
	VxxUtil.displayExceptionBox(ie);
        return null;
      }
      return rows;
    }

  //----------------------------------------
  // getLsbyInfo()
  //----------------------------------------
  protected void getLsbyInfo()
  {
    // Each call starts a new thread so the caller does not wait on the server; init exceptions are
    // traced and shown in an error box from that thread, and nothing signals when the download is
    // done.
    new Thread()
    { public void run()
      { try { _getLsbyInfo(); }
	catch(VboInitFailureException ie)
	{
	  VxxtTRACE.out("VboInitFailureException: "+ie.reason);
	  VxxUtil.displayExceptionBox(ie);
	}
	catch(VboInsufficientInitException ie)
	{
	  VxxtTRACE.out("VboInsufficientInitException: "+ie.getMessage());
	  VxxUtil.displayExceptionBox(ie);
	}
      }
    }.start();
  }

  //----------------------------------------
  // getWarningInfo()
  //----------------------------------------

  protected void getWarningInfo()
  {
    // Same threading as getLsbyInfo; overlapping runs are serialized by the iPropsDB lock inside
    // _getWarningInfo but not ordered.
    new Thread()
    { public void run()
      { try { _getWarningInfo(); }
	catch(VboInitFailureException ie)
	{
	  VxxtTRACE.out("VboInitFailureException: "+ie.reason);
	  VxxUtil.displayExceptionBox(ie);
	}
	catch(VboInsufficientInitException ie)
	{
	  VxxtTRACE.out("VboInsufficientInitException: "+ie.getMessage());
	  VxxUtil.displayExceptionBox(ie);
	}
      }
    }.start();
  }

  /**
   * isReadOnly() - returns false always.
   *
   * for DBResourceParamTable.
   * @return                 - false.
   */

  public boolean isReadOnly(int rn)
  {
    return false;
  }

  //----------------------------------------
  // makeStateMenu()
  //----------------------------------------

  protected String[] makeStateMenu()
  {
    // States start empty, so if either init exception occurs prettyStateMenu is given no states.
    String[] states = new String[0];
    try
    {
      ((VboStandby)m_obj).setObjectContext(m_ctx.getContext());
      ((VboObject)m_obj).init(1);

      VboResourceInfo ivboinfo = m_obj.getResourceInfo();
      DBResourceInfo  info = new DBResourceInfo(ivboinfo);

      VboSiteInfo si_info = m_obj.getParentInfo();
      SiteInfo    si      = new SiteInfo(si_info);

      // The menu depends only on the parent site's role: primary, physical standby, or anything
      // else, which gets the logical states.
      if(si.isPrimary())           states = StandbyProperties.STATES_FOR_PRIMARY;

      else if (si.isPhysicalStandby())  states = StandbyProperties.STATES_FOR_PHYSICAL;

      else  states = StandbyProperties.STATES_FOR_LOGICAL;

    }
    catch(VboInitFailureException ie)
    {
      VxxtTRACE.out("VboInitFailureException from DBResourceParamTable::makeStateMenu" +
		 ie.reason);
      VxxUtil.displayExceptionBox(ie);
    }
    catch(VboInsufficientInitException ie)
    {
      VxxtTRACE.out("VboInsufficientInitException from DBResourceParamTable::makeStateMenu");
      VxxUtil.displayExceptionBox(ie);
    }
    return prettyStateMenu(states);
  }

  /** 
   * parseLsbyParameters(String text) - splits '#'-separated NAME=VALUE
   * pairs into iLsbyParameters under their property names.
   */
  
  private void parseLsbyParameters(String text)
  {
    // Null or empty text leaves iLsbyParameters unchanged.
    if (text == null || text.length() == 0)
      return;
    // parse text into name value pairs
    int pos = 0;
    // Reads at most NUM_FIELDS (7) NAME=VALUE pairs, and after each pair moves past the '#' and
    // two more characters. Example: "MAX_SGA=30" has no '#', so the whole string is one pair,
    // LsbyMaxSga -> "30" is stored, pos becomes 13, past the end, and the loop stops.
    for (int i = 0; i < NUM_FIELDS; i++)
    {
      int pound = text.indexOf('#', pos);
      if (pound == -1)
      {
        if (pos >= text.length())
          break;
        pound = text.length();
      }
      String param = text.substring(pos, pound);
      int equal = param.indexOf('=');
      String name = param.substring(0, equal);
      boolean pretty_val = false;
      // Known server names map to property names ignoring case; an unknown name is traced and
      // still stored under its raw text.
      if (name.equalsIgnoreCase("MAX_SGA"))
        name = "LsbyMaxSga";
      else if (name.equalsIgnoreCase("MAX_SERVERS"))
        name = "LsbyMaxServers";
      else if (name.equalsIgnoreCase("MAX_EVENTS_RECORDED"))
        name = "LsbyMaxEventsRecorded";
      else if (name.equalsIgnoreCase("TRANSACTION_CONSISTENCY"))
        name = "LsbyTxnConsistency";
      else if (name.equalsIgnoreCase("RECORD_SKIP_ERRORS"))
      {
        pretty_val = true;
        name = "LsbyRecordSkipErrors";
      }
      else if (name.equalsIgnoreCase("RECORD_SKIP_DDL"))
      {
        pretty_val = true;
        name = "LsbyRecordSkipDdl";
      }
      else if (name.equalsIgnoreCase("RECORD_APPLIED_DDL"))
      {
        pretty_val = true;
        name = "LsbyRecordAppliedDdl";
      }
      else
        VxxtTRACE.out("DBResourceParamTable.parseLsbyParameters: Lsby parameter not found: " + name);
      String value = param.substring(equal + 1, param.length());
      // For the three RECORD_ flags a value starting with upper-case N becomes FALSE and one
      // starting with Y becomes TRUE, e.g. RECORD_SKIP_DDL=Y stores LsbyRecordSkipDdl -> "TRUE";
      // any other value is kept as is.
      if (pretty_val)
      {
        if (value.startsWith("N"))
           value = "FALSE";
        else if (value.startsWith("Y"))
           value = "TRUE";
      }
      VxxtTRACE.out("name: " + name + " value: " + value);
      // put replaces an earlier value, so a repeated name keeps its last value.
      iLsbyParameters.put(name, value);
      pos = pound + 3;
      if (pos > text.length() - 1)
        break;
    }
  }


  //----------------------------------------
  // setLsbyInfo()
  //----------------------------------------

  protected void setLsbyInfo()
  {
    // Copies on a new thread without waiting for any getLsbyInfo thread, so it uses only what has
    // already been parsed.
    new Thread()
    { public void run()
      { _setLsbyInfo(); }
    }.start();
  }

  //----------------------------------------
  // setProperty(String name,String value)
  //----------------------------------------

  protected void setProperty(String name, String pvalue, VboResource obj)
  {
    // The superclass receives the value as converted by StandbyProperties.getValueForServer, not
    // the raw value passed in.
    pvalue = StandbyProperties.getValueForServer(name,pvalue);
    super.setProperty(name, pvalue, obj);
  }

  //----------------------------------------
  // setStatusInfo()
  //----------------------------------------

  protected void setStatusInfo()
  {
    // Same threading as setLsbyInfo, reading the tables filled by _getWarningInfo.
    new Thread()
    { public void run()
      { _setStatusInfo(); }
    }.start();
  }

  //----------------------------------------
  // showThisRow()
  //----------------------------------------

  protected int showThisRow(String[] row)
  {
    String propName = row[NAME];
    
    // If reading the site fails, an error box is shown, all three role flags stay false, and
    // showProperty is still called with them.
    boolean physical = false;
    boolean primary  = false;
    boolean logical  = false;

    try
      {
        VboSiteInfo si_info = m_obj.getParentInfo();
        SiteInfo    si      = new SiteInfo(si_info);
        physical   = si.isPhysicalStandby();
        primary    = si.isPrimary();
        logical	   = si.isLogicalStandby();
      }
    catch(VboInitFailureException ie)
      {
	VxxtTRACE.out("VboInitFailureException from DBResourceMonPage::getTable" +
		      ie.reason);
	VxxUtil.displayExceptionBox(ie);
      }
    catch(VboInsufficientInitException ie)
      {
	VxxtTRACE.out("VboInsufficientInitException from DBResourceMonPage::getTable");
	VxxUtil.displayExceptionBox(ie);
      }

    // invisible properties are never shown
    if(!StandbyProperties.isVisible(propName))
      return 4;
    return StandbyProperties.showProperty(propName, primary,
					  physical, logical);
  }

} // end of class
