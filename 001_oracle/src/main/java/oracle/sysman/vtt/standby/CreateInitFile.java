/*
 * Builds the text of an init parameter file from the non-default parameters of a live database, as
 * "name = value" lines. getParamList must run first: it queries v$parameter2 through whichever
 * session was supplied, fills paramList, marks quoted parameters, then rewrites the
 * log_archive_dest family (adjustLogDestParams before fixLogArchDestParams). getParamBuffer then
 * walks the sorted list, drops or reformats entries by name, and hands event, dispatcher and
 * control_files values to the save helpers. The identical flag decides whether site-specific
 * entries such as file locations, fal_* and log_archive_* are kept or left out.
 */
package oracle.sysman.vtt.standby;

import java.io.IOException;
import java.io.StringWriter;

import oracle.sysman.vbo.vboi.VboiInitParamCategory;
import oracle.sysman.vbo.vboi.VboiInitParametersList;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vbo.vboi.VboiInitParametersSQLList;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CreateInitFile
{
    /**
     * Only one of the two sessions is set, depending on the constructor used; both query methods
     * use prmySess when it is non-null and otherwise fall back to prmyACSess.
     */
    private VdbAutoCommitSession prmyACSess = null;
    private VdbIDLSession        prmySess   = null;

    /**
     * Set to true by getParamList, so saveDispatchParamToFile writes each dispatcher or fal value
     * as a single line.
     */
    boolean                      b815 = false;
    /**
     * When false, getParamBuffer leaves out instance identity, file location, fal and log_archive
     * parameters; when true they are written, with control_files and fal_* reformatted by the
     * helpers.
     */
    boolean                      identical = false;

    /**
     * Filled only by getParamList and edited in place by the two log destination methods;
     * getParamBuffer reads it in list order.
     */
    private VboiInitParametersList paramList;

    public CreateInitFile(VdbAutoCommitSession prmyACSess, boolean identical)
    {
       this.paramList   = new VboiInitParametersList();
       this.prmyACSess  = prmyACSess;
       this.identical   = identical;
    }

    /**
     * Defaults identical to false, so the generated buffer omits site-specific parameters.
     */
    public CreateInitFile(VdbIDLSession _prmySess)
    {
        this(_prmySess, false);
    }

    public CreateInitFile(VdbIDLSession prmySess, boolean identical)
    {
       this.paramList   = new VboiInitParametersList();
       this.prmySess    = prmySess;
       this.identical   = identical;
    }

    /**
     *    Adjust the log_archive_dest and log_archive_dest_1 parameters
     *    if necessary, moving a log_archive_dest value into
     *    log_archive_dest_1.
     *
     *    @return Nothing
     */
    void adjustLogDestParams() throws VdbLostConnectionException, VdbSQLException 
    {
        VxxtTRACE.out("CreateInitFile::adjustLogDestParams()");

        int index;
        int index_plus_one;

        VboiParameter tempParam = new VboiParameter();
        // Get param value and  corresponding index for LOG_ARCHIVE_DEST,  
        tempParam.name = "log_archive_dest";

        // Search for LOG_ARCHIVE_DEST in paramList
        index = paramList.findMatchingNameFragment(tempParam, 0);
        // Nothing changes unless both log_archive_dest and log_archive_dest_1 are in the list.
        if (index != -1) 
        {
            String logDest_01 = ((VboiParameter)paramList.elementAt(index)).value;
            tempParam.name = "log_archive_dest_1";

            // Search for LOG_ARCHIVE_DEST_1 in paramList
            index_plus_one = paramList.findMatchingNameFragment(tempParam, 0);
            // Three cases: log_archive_dest "/u01/arch" turns log_archive_dest_1 into
            // "LOCATION=/u01/arch,MANDATORY" and blanks log_archive_dest; with both empty,
            // log_archive_dest_1 gets the default from getDefaultArchiveInfo; otherwise
            // log_archive_dest_1 is kept. In every case log_archive_dest_1 is then flagged as
            // non-default.
            if (index_plus_one != -1) 
            {
                // 'log_archive_dest' set: move it to 'log_archive_dest_1'
                if (!logDest_01.equals(""))
                {
                    ((VboiParameter)paramList.elementAt(index_plus_one)).value =
                        "LOCATION=" + logDest_01 + ",MANDATORY"; 
                    ((VboiParameter)paramList.elementAt(index)).value = "";
                }
                // 'log_archive_dest' not set  and 'log_archive_dest_1' set to default value
                else if (((VboiParameter)paramList.elementAt(index_plus_one)).value.equals(""))
                {
                    ((VboiParameter)paramList.elementAt(index_plus_one)).value = getDefaultArchiveInfo();
                } // else
                // 'log_archive_dest' not set  and 'log_archive_dest_1' set
                // Ok as it is ...

                ((VboiParameter)paramList.elementAt(index_plus_one)).isDefault = false;
            } // if index_plus_one
        }
    }

    /**
     * Merges all entries found for each of log_archive_dest_1 through log_archive_dest_10 into the
     * first entry found for that name. Values holding '=' are quoted with single quotes and other
     * values are comma-joined. Must run after adjustLogDestParams, whose "LOCATION=..." values it
     * then quotes.
     */
    void fixLogArchDestParams()
    {
        int     index = -1;
        int     curr_index = -1;
        String  dest     = "";
        String  key      = "";
        String  TmpValue = "";
        VboiParameter tempParam;

        VxxtTRACE.out("CreateInitFile::fixLogArchDestParams()");
        // cnt runs from 1 to 10, giving names log_archive_dest_1 through log_archive_dest_10.
        for (int cnt = 1; cnt < 11; cnt++) {
            tempParam = new VboiParameter();
            tempParam.name = "log_archive_dest_" + Integer.toString(cnt);
            dest = "";
            key = "";
            TmpValue = "";
            index = paramList.findMatchingNameFragment(tempParam, 0);
            if (index != -1) {
               if (cnt == 1) {
                  curr_index = index;
               }

               // The first match keeps the merged value; later matches are folded into it and
               // removed.
               curr_index = index;
               TmpValue = ((VboiParameter)paramList.elementAt(index)).value;

               // A value containing an '=' gets quoted.
               if (TmpValue.indexOf('=') != -1) {
                  // key holds only the last value containing '=', so an earlier one is replaced,
                  // not appended.
                  key = "'" + TmpValue + "'";
               }
               else
                  dest = dest  + "," + TmpValue;

               // Merge and remove any further definitions of this destination
               while (index != -1) {
                  // Search resumes one past the current match; after a removal index is stepped
                  // back, so the entry shifted into the freed slot is still examined.
                  index++;
                  index = 
                     paramList.findMatchingNameFragment(tempParam, index);
                  if (index != -1) {
                     TmpValue = ((VboiParameter)paramList.elementAt(index)).value;
                     // A value containing an '=' gets quoted.
                     if (TmpValue.indexOf('=') != -1) {
                        key = "'" + TmpValue + "'";
                     }
                     else
                        dest = dest  + "," + TmpValue;

                     // Matches are searched for from beyond curr_index, so removing them never
                     // shifts the entry at curr_index.
                     paramList.removeElementAt(index);
                     index--;
                  }
               }

               tempParam = (VboiParameter) paramList.elementAt(curr_index);
               // Example: values "LOCATION=/a" and "/b" give key "'LOCATION=/a'" and dest ",/b",
               // stored as "'LOCATION=/a',/b". With no key, dest ",/b,/c" loses its leading comma
               // and becomes "/b,/c".
               tempParam.value = (key.equals("") && dest.startsWith(",")) ? dest.substring(1) : key + dest;
               VxxtTRACE.out("Updating param : "+tempParam.name+" = "+tempParam.value);
               // The merged value already has its own quoting, so getParamBuffer must not wrap it
               // in double quotes as well.
               tempParam.isQuoted = false;
            }
        }

        // Runs only if at least one log_archive_dest_n was found. The two blank entries are
        // appended unsorted at the end of the list, so they come out last.
        if (curr_index != -1) {
            VboiParameter param = new VboiParameter();
            param.name = "log_archive_dest";
            param.value = "''";
            paramList.addElement(param);

            param = new VboiParameter();
            param.name = "log_archive_duplex_dest";
            param.value = "''";
            paramList.addElement(param);
        }
    }

    /**
     *    Gets the default archive destination
     *
     *     @return the default archive destination 
     *     @exception VdbLostConnectionException
     *     @exception VdbSQLException 
     */
    String getDefaultArchiveInfo() throws VdbLostConnectionException, VdbSQLException 
    {
        VxxtTRACE.out("CreateInitFile::getDefaultArchiveInfo()");

        String logArchiveDest = "";
        String strResultSet   = "";

        // The statement text comes from the shared SQL list under the key "GetDefaultArchiveDest".
        String strQuery = (new VboiInitParametersSQLList()).getSQLItem("GetDefaultArchiveDest").getStatement();
        VdbStringResultSet  rsetQuery;
        if (prmySess != null) 
        {
             rsetQuery = new VdbStringResultSet(prmySess.executeQuery(strQuery));
        } 
        else 
        {
             rsetQuery = new VdbStringResultSet(prmyACSess.executeQuery(strQuery));
        }

        int numRows = rsetQuery.getNumRows();
        rsetQuery.getNumColumns();

        // Reads column 0 of each row and stops at the first null or empty value, so the result is
        // "" when there are no rows.
        for (int rowIdx=0; rowIdx<numRows; rowIdx++)
        {
            strResultSet = rsetQuery.getItem(rowIdx, 0);
            if (strResultSet==null || strResultSet.equals(""))
            {
                break; // escape the for loop
            }
            // A row holding "/u01/arch" yields "LOCATION=/u01/arch".
            logArchiveDest += "LOCATION="+strResultSet;
        }
        return (logArchiveDest);
    }

    /**
     *    Gets the data source parameter buffer
     *
     *    @return the parameter buffer
     */
     public String getParamBuffer ()
    {    
        // Returns null for an empty list, which means getParamList was not called or every
        // parameter was at its default.
        if (paramList.isEmpty())
        {
            return null;
        }

        String name  = "";
        String name1 = "";
        String value = "";
        StringWriter fw = null;

        try
        {
            fw = new StringWriter ();

            for(int index=0; index < paramList.size(); index++)
            {
                VboiParameter param = (VboiParameter)paramList.elementAt(index);
                value = param.value;
                name1 = "";

                // Only the text before the first '-' is used as the written name, so "event-2" is
                // matched and written as "event".
                int   index1 = param.name.indexOf("-");
                if (index1 != -1)   //i.e., we did find '-' in the name string
                {
                    name = param.name.substring(0, index1);
                }
                else
                {
                    name = param.name;
                }

               // Branch order matters: event and dispatcher values are formatted whatever
               // identical is, and in identical mode control_files and fal_* reach their helpers
               // before the skip branches could drop them.
               if (name.equals("event")) 
               {
                    saveEventParamToFile(value, fw);
               }
               else if (name.equals("mts_dispatchers") ||
                        name.equals("dispatchers")) 
               {
                  saveDispatchParamToFile(name, value, fw);
               }
               else if (identical && (name.equals("fal_server") || name.equals("fal_client"))) 
               {
                  saveDispatchParamToFile(name, value, fw);
               }
               else if (identical && name.equals("control_files")) 
               {
                  saveControlFilesParamToFile(value, fw);
               }
               else if (name.equalsIgnoreCase("ifile") || name.equalsIgnoreCase("spfile"))
               {
                   // don't write 
               }
               else if (!identical && (name.equalsIgnoreCase("instance_name") ||
                   name.equalsIgnoreCase("instance_number")))
               {
                   // don't write
               }
               else if (!identical && (name.equalsIgnoreCase("always_semi_join") || 
                                       name.equalsIgnoreCase("gc_rollback_locks")))
               {
                   // deprecated init parameters; don't write
               }
               else if (!identical && (name.startsWith("log_archive_") || name.startsWith("LOG_ARCHIVE_")))
               {
                   // don't write log_archive parameters
               }
               else if (!identical && (name.startsWith("remote_login_passwordfile")))
               {
                   // don't write
               }
               else if (!identical && (name.equalsIgnoreCase("control_files")         ||
                   name.equalsIgnoreCase("standby_archive_dest") ||
                   name.equalsIgnoreCase("log_archive_dest")     ||
                   name.equalsIgnoreCase("db_file_name_convert") ||
                   name.equalsIgnoreCase("log_file_name_convert")||
                   name.equalsIgnoreCase("audit_file_dest")      ||
                   name.equalsIgnoreCase("background_dump_dest") ||
                   name.equalsIgnoreCase("core_dump_dest")       ||
                   name.equalsIgnoreCase("user_dump_dest")       ||
                   name.equalsIgnoreCase("utl_file_dir")         ||
                   name.equalsIgnoreCase("oracle_trace_collection_path") ||
                   name.equalsIgnoreCase("oracle_trace_facility_path")   ||
                   name.equalsIgnoreCase("db_create_file_dest")	 ||
                   name.equalsIgnoreCase("fal_server")	 ||
                   name.equalsIgnoreCase("fal_client")	 ||
                   name.equalsIgnoreCase("standby_file_management")	 ||
                   name.equalsIgnoreCase("local_listener")   ||
                   name.startsWith("db_create_online_log_dest_")	 ||
                   name.equalsIgnoreCase("lock_name_space")	))
               {
               /*--------------------------------------------------------*
	            * Don't write filenames to this generic initora...       *
	            *--------------------------------------------------------*/
                  // don't write
	       }
               else if (param.isQuoted) 
               {
                  // Quoted parameters are written as they are if they already hold a double quote
                  // or the word null; other non-empty values are wrapped in double quotes, and
                  // empty ones produce no line.
                  if (value.indexOf("\"") != -1) {
                     value = name + " = " + value;
                  }
                  else if (value.equalsIgnoreCase(("null"))){
                      value = name + " = " + value;
                  }
                  else if (!value.equals("")) {
                     value = name + " = \"" + value + "\"";
                  }
                  else 
                     continue;
                  fw.write(value);
                  fw.write("\n");
              }
              else if (value.indexOf(",") != -1)
              {
                  // A comma-separated value is wrapped in parentheses, e.g. "a,b" gives "name =
                  // (a,b)". log_archive_ names, which reach this branch only when identical is
                  // true, keep the bare list.
                  if (!value.equals(""))
                  {
                     String line = name + " = " + value;
                     if (!name.startsWith("log_archive_"))
                     {
                         line = name + " = (" + value + ")";
                     }
                     fw.write(line);
                     fw.write("\n");
                  }
              }
              else 
              {
                 // A plain value is written unquoted; an empty value produces no line.
                 if (!value.equals("")) {
                    fw.write(name+" = "+value);
                    fw.write("\n");
                 }
              }
           }
           // Closing a StringWriter has no effect, so toString below still returns the collected
           // text.
           fw.flush ();
           fw.close ();
        }
        catch (IOException ioe)
        {
            // Any IOException from the helpers makes the whole buffer null rather than partial.
            VxxtTRACE.out(ioe.getMessage());
            return null;
        }
        
        return fw.toString ();
    }

    /**
     *    Gets the parameter list from the v$parameter2 view, using
     *    whichever session this object was created with.
     *
     *    @return nothing.  Modifies the paramList.
     *    @exception VdbLostConnectionException
     *    @exception VdbSQLException
     */
     public void getParamList () throws VdbLostConnectionException, VdbSQLException 
     {
         VxxtTRACE.out("CreateInitFile::getParamList()");
         String strQuery = null;
         VdbStringResultSet rsetQuery = null;
         int index = -1;
         int numRows, numCols;

         VboiInitParametersSQLList sqlList = new VboiInitParametersSQLList();
         // Set before the query runs, so dispatcher output is single-line for every buffer built
         // afterwards.
         b815 = true;

         if (true)   // Select parameters from parameter view
         {
             // Parameter names and values are cut to 512 characters, and the type code is turned
             // into a word such as 'Boolean'.
             strQuery =
                "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', ' '), " +
                "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE " +
                "FROM v$parameter2 ORDER BY name"; 

             if (prmySess != null) 
             {
                  rsetQuery = new VdbStringResultSet(prmySess.executeQuery(strQuery));
             } 
             else 
             {
                  rsetQuery = new VdbStringResultSet(prmyACSess.executeQuery(strQuery));
             }

             numRows = rsetQuery.getNumRows();
             numCols = rsetQuery.getNumColumns();

             // Null name, type or value columns become "", so later code can call string methods
             // on them without a null check.
             for (int rowIdx=0; rowIdx<numRows; rowIdx++)
             {
                 VboiParameter tempParam = new VboiParameter();
                 tempParam.name = rsetQuery.getItem(rowIdx,0);
                 if (tempParam.name == null)
                 {
                     tempParam.name = "";
                 }
                 else
                 {
                     tempParam.name = tempParam.name.trim();
                 }

                 tempParam.type = rsetQuery.getItem(rowIdx,1);
                 if (tempParam.type == null)
                 {
                     tempParam.type = "";
                 }
                 else
                 {
                     tempParam.type = tempParam.type.trim();
                 }

                 tempParam.value = rsetQuery.getItem(rowIdx,2);

                 if (tempParam.value == null)
                 {
                     tempParam.value = "";
                 }
                 else
                 {
                     tempParam.value = tempParam.value.trim();
                 }

                 // Only rows whose ISDEFAULT column is not "TRUE" are kept, so the file lists only
                 // parameters that were set explicitly.
                 if (!rsetQuery.getItem(rowIdx, 3).equals("TRUE"))
                 {
                     // Column 4 is ISSYS_MODIFIABLE and sets isDynamic: FALSE gives 0, IMMEDIATE
                     // 1, DEFERRED 2, and anything else -1.
                     String _isDefault = rsetQuery.getItem(rowIdx, 4);
                     if (_isDefault.equals("FALSE"))
                     {
                         tempParam.isDynamic = 0;
                     }
                     else if (_isDefault.equals("IMMEDIATE"))
                     {
                         tempParam.isDynamic = 1;
                     }
                     else if (_isDefault.equals("DEFERRED"))
                     {
                         tempParam.isDynamic = 2;
                     }
                     else
                     {
                         tempParam.isDynamic = -1;
                     }

                     tempParam.description = "";
                     tempParam.category = "";
                     paramList.addElement(tempParam);
                 }
             }
         } // select from parameter view

         // The list is sorted before the name searches below, which run on it in sorted order.
         paramList.sort();

         //  For each parameter name in the quoted_params array,
         //    set the corresponding VboiParameter.isQuoted to TRUE.
         //
         for (int qpi=0; qpi<VboiInitParamCategory.quoted_params.length; qpi++)
         {
              VboiParameter vbpQuoted =  new VboiParameter();
              // Each row of quoted_params holds the parameter name in column 0; names not in the
              // list are skipped.
              vbpQuoted.name = VboiInitParamCategory.quoted_params[qpi][0];
              int searchIndex = paramList.search(vbpQuoted);
              if (searchIndex >= 0)
              {
                  ((VboiParameter)paramList.elementAt(searchIndex)).isQuoted = true;
              }
         }

         //
         // The _trace_events parameter can occur several times; loop over
         // all occurrences and set isQuoted=TRUE on each of them.
         //
         int searchIndex = 0;
         VboiParameter vbpQuoted = new VboiParameter();
         vbpQuoted.name = "_trace_events";

         // search finds one entry only, so the repeated _trace_events entries are walked with
         // searchFrom, restarting one past each hit until it returns -1.
         searchIndex = paramList.searchFrom(vbpQuoted, searchIndex);
 
         while (searchIndex != -1) 
         {
             if (searchIndex >= 0)
             {
                 ((VboiParameter)paramList.elementAt(searchIndex)).isQuoted = true;
             }
             searchIndex = paramList.searchFrom(vbpQuoted, searchIndex+1);
         }

         // Sorted again so the log destination methods and getParamBuffer see the entries in name
         // order.
         paramList.sort();

       /*-------------------------------------------------*
         * Special handling of log_archive_dest_n and      *
         * log_archive_dest parameters.                    *
         *-------------------------------------------------*/
        adjustLogDestParams();
        // adjustLogDestParams must come first: the "LOCATION=..." value it puts into
        // log_archive_dest_1 is then quoted and merged by fixLogArchDestParams.
        fixLogArchDestParams();

    } // getParamList()

    /**
     * Matches by prefix after trimming and lower-casing, so " level 1" and "forever" are
     * qualifiers while "10046 trace name context" is not.
     */
    private boolean isTraceQualifierToken(String token) {
        String lcToken = token.trim().toLowerCase();
        if (lcToken.startsWith("off") ||
            lcToken.startsWith("after") ||
            lcToken.startsWith("forever") ||
            lcToken.startsWith("lifetime") ||
            lcToken.startsWith("level") ||
            lcToken.startsWith("type")) {
            return true;
        }
        return false;
    }

    /**
     * Writes one control_files line, with each comma-separated file trimmed and double-quoted
     * unless it already holds a single or double quote. Example: "/a/c1.ctl, /b/c2.ctl" gives
     * control_files = ("/a/c1.ctl", "/b/c2.ctl"), while one file gives control_files = "/a/c1.ctl"
     * with no parentheses. An empty value gives "control_files = ".
     */
    private void saveControlFilesParamToFile(String value, StringWriter fw) 
            throws IOException
    {
        String value1 = "";
        String value2 = value;
        boolean first = false;
        int comma_offset = -1;

        value = "";  // collects the formatted list

        while (!value2.equals(""))
        {
            comma_offset = -1;
            comma_offset = value2.indexOf(','); 
            if (comma_offset > -1)
            {
               value1 = value2.substring(0, comma_offset);
               value2 = value2.substring(comma_offset+1);

               // first becomes true only once a comma has been seen; it controls the ", "
               // separators and, at the end, the parentheses.
               if (!first) 
                  first = true;
               else
                  value = value + ", ";

               if (value1.indexOf("\"") != -1  || value1.indexOf("'") != -1){
                  value = value + value1.trim();
               }
               else {
                  value = value + "\"" + value1.trim() + "\"";
               }
            } 
            else 
            {
               if (first) 
                  value = value + ", ";

               if (value2.indexOf("\"") != -1  || value2.indexOf("'") != -1){
                  value = value + value2.trim(); 
               }
               else 
                  value = value + "\"" + value2.trim() + "\"";

               break;
            }
        }

        if (first)
        {
           value = "(" + value + ")"; 
        }

        value = "control_files = " + value;
        fw.write(value);
        fw.write("\n");
    }

    /**
     * With b815 set, the whole trimmed value goes on one line, e.g. dispatchers =
     * "(PROTOCOL=TCP)". Otherwise each comma-separated piece gets its own "name = ..." line,
     * double-quoted unless it already holds a double quote.
     */
    private void saveDispatchParamToFile(String name, String value, 
                 StringWriter fw) throws IOException {

        String value1 = "";
        String value2 = value;

        if (b815) {
           if (value.indexOf("\"") == -1) {
              value1 = name + " = \"" + value.trim() + "\"";
           }
           else {
              value1 = name + " = " + value.trim();
           }

           fw.write(value1);
           fw.write("\n");
        }
        else {
           boolean first = false;
           int comma_offset = -1;

           // On this path an empty value writes nothing, and a trailing comma ends the loop after
           // the last piece.
           while (!value2.equals(""))
           {
               comma_offset = -1;
               comma_offset = value2.indexOf(','); 
               if (comma_offset > -1)
               {
                   // There's more in the list...
                   value1 = value2.substring(0, comma_offset);
                   value2 = value2.substring(comma_offset+1);
                   // A value that already contains a double quote is written as is.
                   if (value1.indexOf("\"") == -1) {
                      value1 = name + " = \"" + value1.trim() + "\"";
                   }
                   else {
                      value1 = name + " = " + value1.trim();
                   }

                   fw.write(value1);
                   fw.write("\n");
               } 
               else {
                   if (value2.indexOf("\"") == -1) {
                      value2 = name + " = \"" + value2.trim() + "\"";
                   }
                   else {
                      value2 = name + " = " + value2.trim();
                   }

                   fw.write(value2);
                   fw.write("\n");
                   break;
               }
           }
       }
    }

    /**
     * Writes the event parameter out, one "event = ..." line per event.
     * The value is split at commas, except where the text after a comma
     * is a trace qualifier (off, after, forever, lifetime, level, type);
     * such a qualifier stays with the event before it, e.g.
     *   event = 10354 trace name errorstack forever, level 1
     *
     * @param String value, StringWriter fw
     * @return No return code. Writes this parameter  out to fw
     * @exception IOException
     */

    private void saveEventParamToFile(String value, StringWriter fw) throws IOException 
    {
        // value is reused to hold each output line. An empty input writes nothing, and each pass
        // of the outer loop takes one event off the front of value2 and writes it.
        String value2 = value;
        String value3 = "";
        int comma_offset = -1;
        while (!value2.equals(""))
        {
            value3 = "";
            comma_offset = -1;
            comma_offset = value2.indexOf(','); 
            // Example "A forever, level 1, B": the first cut gives value3 "A forever" and value2 "
            // level 1, B". Because " level 1" is a qualifier, the loop goes on and value3 becomes
            // "A forever, level 1". The cut before " B" is not a qualifier, so it stops, and " B"
            // is written on the next pass.
            while (comma_offset > -1)
            {
                value3 = value3 + value2.substring(0, comma_offset);
                value2 = value2.substring(comma_offset+1);
                // Stop at the next event; trace qualifiers stay with this one
                if (!isTraceQualifierToken(value2)) {
                   break;
                }
                comma_offset = value2.indexOf(','); 
                value3 = value3 + ",";
                // With no comma left, the rest of value2 joins this event and the outer loop ends.
                if (comma_offset == -1) {
                   value3 = value3 + value2; 
                   value2 = "";
                }
            }

            // An empty value3 means no comma was left, so the whole remainder is the last event
            // and value2 is cleared to stop the loop.
            if (value3.equals("")) {
               if (value2.indexOf("\"") == -1) 
                  value = "event = \"" + value2.trim() + "\"";
               else
                  value = "event = " + value2.trim();
               value2 = "";
            }
            else {
               if (value3.indexOf("\"") == -1)
                  value = "event = \"" + value3.trim() + "\"";
               else
                  value = "event = " + value3.trim();
            }

            fw.write(value);
            fw.write("\n");
        }
    }

}
