/*
 * Manages one named, stored configuration of init parameters that is kept as an encoded blob in a
 * repository. initFromDataSource loads that blob by database and configuration name, decodes it
 * into current.storedParameterList and appends a "-nnn" index to each name. addOneConfigParam,
 * updateParameterExt and removeOneConfigParam then edit that list. validate diffs original against
 * current and type-checks the changed entries. saveToRepository cuts the index off each name,
 * encodes the list and updates or inserts the repository row. The current/original attribute pair
 * and the two index counters are the state shared across these calls.
 */
package oracle.sysman.vbo.vboi;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiInitParamStoConfigImpl extends VboiInitParametersImpl
                                        implements VboiInitParamStoConfigOperations
{
    /**
     * Holds the named SQL templates ("GetConfigInformation", "RemoveConfiguration" and others),
     * which doSubs fills with the database name, configuration name and related values.
     */
    private VboiInitParamStoConfigSQLList      sqlList;
    /**
     * current receives every edit, and original is the snapshot that saveSelectiveState rebuilds.
     * validate diffs the two, and the base class reaches them through getCurrent/getOriginal and
     * replaces them through setCurrent/setOriginal.
     */
    private VboiInitParamStoConfigAttributes   original, current;

    /**
     * Single shared instance that updateParameterExt returns when it changed an existing entry
     * instead of adding one.
     */
    private VboiParameter dummyParam = null;

    private String m_description;

    /**
     * Neither counter is reset. For example, if the first load assigns "-500" and "-501", a reload
     * starts at "-502", and new entries take "-1000", "-1001" and so on.
     */
    int listIndex = 500;   // make sure items added to the stored parameters list have a
    int newIndex = 1000;   // unique name.

    /**
     * exportStoredConfigToFile leaves names that end in this extension as given.
     */
    private static final String DEFAULT_EXT_ = new String(".tmp");


    /**
     * Fills the dummy parameter's string fields with "" so that callers receiving it read no null
     * names or values.
     */
    public VboiInitParamStoConfigImpl()
    {
        sqlList = new VboiInitParamStoConfigSQLList();

        original = new VboiInitParamStoConfigAttributes();
        current = new VboiInitParamStoConfigAttributes();

        // initialize the preallocated dummy VboiParameter
        dummyParam = new VboiParameter();
        dummyParam.name = "";
        dummyParam.type = "";
        dummyParam.value = "";
        dummyParam.description = "";
        dummyParam.category = "";
    }


    /**
     * Rejects a name already in the stored list with message 3506. Otherwise it trims the value
     * (null becomes "") and takes one of three branches. If the name is in allParameterList, that
     * very entry gets the value and is added. If allParameterList is empty, a bare entry is built.
     * If the list is non-empty but lacks the name, nothing is added and no error is raised.
     */
    public void addOneConfigParam(String paramName, String paramValue)
        throws VboInitFailureException
    {
        String message = null;

        VboiParameter param=new VboiParameter();
        param.name = paramName;

        // Look the parameter up in the stored list
        int position = current.storedParameterList.search(param);

        if ( position >= 0 )
        {
            Object[] msgObjs = new Object[1];
            msgObjs[0] = paramName;
            message = vboMsgBundle.getMessage("3506", false, msgObjs);

            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) +  message, new String[] {});
        }
        else
        {
            param.value = paramValue;

            if ( param.value == null )
                param.value = "";
            else
                param.value = param.value.trim();

            position = current.allParameterList.search(param);

            if ( position >= 0 )
            {
                // The entry is shared rather than copied, so setting its value also changes it in
                // allParameterList.
                VboiParameter tempParam = (VboiParameter)current.allParameterList.elementAt(position);
                tempParam.value = param.value;
                current.storedParameterList.addElement(tempParam);
            }
            else if (current.allParameterList.size() == 0)  // this parameters has not beed initialised
            {
                VboiParameter tempParam = new VboiParameter();
                tempParam.name = param.name;
                tempParam.value = param.value;
                tempParam.type = "";
                tempParam.description = "";
                tempParam.category = "";

                current.storedParameterList.addElement(tempParam);
            }
        }
    }


    /**
     * Adds nothing to the base class diff handling.
     */
    public boolean applyDiff(VbzuDiffEntry vdeDiff)
        throws VboDiffNotAppliedException,
               VboInsufficientInitException
    {
        return super.applyDiff(vdeDiff);
    }


    /**
     * Runs no query itself and only checks that level 1 is initialized. Loading happens in
     * initFromDataSource.
     */
    protected void doSQL( short reload )
          throws VdbSQLException,
                 VdbLostConnectionException,
                 VboInsufficientInitException

    {
        checkInit( 1 );

    }

    /**
     * Examples: "init.ora" gets the full path from getFullPathForFileName. "a.tmp", "/x/init.ora",
     * null and "" are all passed on unchanged.
     */
    public void exportStoredConfigToFile(String sFileName)
        throws VboInitFailureException
    {
        String sFullFileName = sFileName;

        // a bare file name without the temporary extension gets the full path
        if ( (sFileName != null) && (!sFileName.equals("")) &&
             (!sFileName.endsWith(DEFAULT_EXT_)) &&
             (sFileName.indexOf(System.getProperty("file.separator")) == -1) )
            sFullFileName = VboiInitParametersImpl.getFullPathForFileName(sFileName);

        saveToFileHelper(sFullFileName, current.storedParameterList, true, false, "");
    }


    protected VboAttributesObject getCurrent()
    {
        return (VboAttributesObject)current;
    }


    /**
     * Maps a never-loaded description to "" so callers need no null check.
     */
    public String getDescription() 
    {
        if (m_description == null)
            return new String("");
        else
            return m_description;
    }


    protected VboObjectImpl getImplObject
                                (
                                VboObject vboObject
                                )
    {
        // The cast throws ClassCastException if the object is not this tie type.
        _tie_VboiInitParamStoConfig fo = (_tie_VboiInitParamStoConfig)vboObject;
        return ( (VboObjectImpl)fo._delegate() );
    }


    protected VboAttributesObject getOriginal()
    {
        return (VboAttributesObject)original;
    }


    /**
     * Message 3510 is filled with this configuration's name.
     */
    public String getRemoveWarning()
    {
        Object[] msgObjs = new Object[1];
        msgObjs[0] = getName();

        String message = vboMsgBundle.getMessage("3510", false, msgObjs);

        return message;
    }


    /**
     * Uses the same helper as the file export but with no file name, returning the result as a
     * string for sConfigName.
     */
    public String getStoredConfigString(String sConfigName)
        throws VboInitFailureException
    {
        return saveToFileHelper(null, current.storedParameterList, true, true, sConfigName);
    }


    /**
     * Vector.copyInto copies references, so the array is a fresh container whose elements are the
     * live stored entries.
     */
    public VboiParameter[] getStoredParameters()
     throws VboInsufficientInitException
    {
         VboiParameter[] Parameters;

         Parameters = new VboiParameter[this.current.storedParameterList.size()];

         this.current.storedParameterList.copyInto(Parameters);

         return Parameters;
    }


    public VboObject getTieObject()
    {
        return new _tie_VboiInitParamStoConfig(this);
    }


    /**
     * Only bit 1 of queryId selects the load, and other bits are ignored.
     */
    protected void initFromDataSource( int queryId )
          throws VboInitFailureException
    {
        if ( (queryId & 1) > 0 )
            initGeneral();
    }


    /**
     * Loads the full parameter list once per object, then the stored configuration, then the
     * quoted flags. If any step throws VboInitFailureException, the stored load and flagging are
     * retried, so a failing full-list query still leaves the stored list filled. A second failure
     * propagates and skips setInit(1).
     */
    private final void initGeneral()
        throws VboInitFailureException
    {
        try
        {
            if ( ! parametersInitialized )
                initAllParameters(false);
            initStoredConfiguration();
            setParamProperties();
        }
        catch (VboInitFailureException VIFE)
        {
            initStoredConfiguration();
            setParamProperties();
            VxxtTRACE.out("VboInitFailureException");
            VxxtTRACE.stackTrace();
        }


        setInit(1);
    }


    /**
     * The query is keyed by database name and this object's name. Column 1 is the encoded
     * parameter blob and column 3 the description. Only the name and value of each decoded entry
     * are kept.
     */
    public void initStoredConfiguration()
     throws VboInitFailureException
    {
        VdbAutoCommitSession vdbSession = null;

        try
        {
            VdbParamList vdbParams = new VdbParamList();
            vdbParams.addItem(getDBName());
            vdbParams.addItem(getName());

       	    vdbSession = getDBServer().getRepositorySession(false);
       	    VdbStatement stmt = vdbSession.createStatement(sqlList.getSQLItem("GetConfigInformation").doSubs(vdbParams));

       	    VdbResultSet rs = executeQuery(stmt);

            // remove stored parameter items in the current parameter list
            ((Vector)current.storedParameterList).removeAllElements();
            // Stays null when the query returns no rows, so the stored list ends up empty after
            // the clear above.
            byte buffer[] = null;

            // When several rows match, the last row's blob and description win.
            while (rs.next())
            {
              buffer = rs.getBytes(1);
              m_description = rs.getString(3);
            }

            // Reached only on success. On an exception the catch blocks close the session, not
            // this statement.
            stmt.close();
            Vector vboParams = new VboiInitParametersList();

            if (buffer != null)
            {
              vboParams = getParametersListFromByteArray(buffer);
            }


            // Type, description and category are blanked. isQuoted is set afterwards by
            // setParamProperties.
            for (int i=0; i < vboParams.size(); i++)
            {
              VboiParameter param = new VboiParameter();
              VboiParameter param1 = (VboiParameter)vboParams.elementAt(i);

              VboiParameter vboParam = new VboiParameter();
              vboParam.name = param1.name;
              vboParam.value = param1.value;
              vboParam.type = "";
              vboParam.description = "";
              vboParam.category = "";

              ((Vector)current.storedParameterList).addElement(vboParam);
            } // for

            // Now make the name unique by attaching an index to it
            ((VxxSortedList)current.storedParameterList).sort();
            // Sorting before suffixing makes the indexes follow sorted order. For example, two
            // entries with listIndex at 500 become "name-500" and "name-501".
            for (int i=0; i < current.storedParameterList.size(); i++)
            {
              VboiParameter param = (VboiParameter)((Vector)current.storedParameterList).elementAt(i);
              param.name += "-" + listIndex;
              listIndex++;
            }

            // Marks level 1 here as well, so callers that use this method directly, not through
            // initGeneral, also get the flag.
            setInit(1);
            closeRepositorySession(vdbSession);
            return;
        } // try
        catch(VdbLostConnectionException vlce)
        {
            // The session is closed before wrapping. The database error code and reason are kept,
            // prefixed by message 1508.
            closeRepositorySession(vdbSession);

            VxxtTRACE.out("Fail to initialize parameters. Catched VdbLostConnectionException: "+vlce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vlce.oracleError, vboMsgBundle.getMessage("1508",true)+ vlce.reason, new String[ ] { });
        }
        catch(VdbSQLException vse)
        {
            closeRepositorySession(vdbSession);

            VxxtTRACE.out("Fail to initialize parameters. Catched VdbSQLException: "+vse.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vse.oracleError, vboMsgBundle.getMessage("1508",true)+ vse.reason, new String[ ] { });
        }
    }


    /**
     * Adds nothing to diffCol for either input, so the only differences this object contributes
     * come from elsewhere.
     */
    protected void internalCompare( VboAttributesObject curObj,
                                    VboAttributesObject diffObj,
                                    VbzuDiffCollection diffCol
                                    )
    {
        if ( curObj != null && diffObj != null )
            return;
    }


    /**
     * Deletes the repository row keyed by database name and this object's name. Both failure types
     * are closed out and rethrown as VboDataSourceUpdateException, with the SQL exception also
     * carrying its statement text.
     */
    public void removeFromDataSource()
       throws VboDataSourceUpdateException
    {
        VdbAutoCommitSession vdbSession = null;
        try
        {
       	    VdbParamList vdbParams = new VdbParamList();
            vdbParams.addItem(getDBName());
            vdbParams.addItem(getName());

       	    vdbSession = getDBServer().getRepositorySession(false);
       	    VdbStatement stmt = vdbSession.createStatement(sqlList.getSQLItem("RemoveConfiguration").doSubs(vdbParams));

       	    executeDML(stmt);

           	stmt.close();
           	closeRepositorySession(vdbSession);
        }
        catch(VdbLostConnectionException vlce)
        {
            VxxtTRACE.out("VdbLostConnectionException");
            VxxtTRACE.stackTrace();

            closeRepositorySession( vdbSession );

            throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[0]);
        }
        catch( VdbSQLException vse)
        {
            VxxtTRACE.out("VdbSQLException");
            VxxtTRACE.stackTrace();

            closeRepositorySession( vdbSession );
            throw new VboDataSourceUpdateException(vse.oracleError, vse.reason, new String[] {vse.sqlStmt});
        }
    }


    /**
     * Looks up with findParameter, unlike addOneConfigParam's search. A missing name raises
     * message 3501 and leaves the list unchanged.
     */
    public void removeOneConfigParam(String paramName)
        throws VboInitFailureException
    {
        String message = null;

        VboiParameter param=new VboiParameter();
        param.name = paramName;

        // Look the parameter up in the stored list
        int position = current.storedParameterList.findParameter(param);

        if ( position >= 0 )
        {
            ((Vector)current.storedParameterList).removeElementAt(position);
            ((Vector)current.storedParameterList).size();
        }
        else
        {
            Object[] msgObjs = new Object[1];
            msgObjs[0] = paramName;
            message = vboMsgBundle.getMessage("3501", false, msgObjs);

            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) +  message, new String[] {});
        }
    }


    /**
     * When bit 1 is set, rebuilds original's stored list from current. An entry found in
     * original.allParameterList reuses that entry with current's value. Any other entry becomes a
     * fresh copy of name and value, so later edits to current's object do not reach original. The
     * result is then sorted.
     */
    protected void saveSelectiveState(int which)
    {
        super.saveSelectiveState(which);

        if ( (which & 1) > 0 )
        {
            ((VxxSortedList)original.storedParameterList).removeAllElements();
            int size = current.storedParameterList.size();

            for ( int i = 0; i < size; i++ )
            {
              VboiParameter curParam = new VboiParameter();
              curParam = (VboiParameter) ((Vector)current.storedParameterList).elementAt(i);

              int position = original.allParameterList.search(curParam);
              if ( position >= 0 )
              {
                VboiParameter tempParam = (VboiParameter) ((Vector)(original.allParameterList)).elementAt(position);
                tempParam.value = curParam.value;
                original.storedParameterList.addElement(tempParam);
              }
              else
              {
                VboiParameter tempParam = new VboiParameter();
                tempParam.name = curParam.name;
                tempParam.value = curParam.value;
                tempParam.type = "";
                tempParam.description = "";
                tempParam.category = "";

                original.storedParameterList.addElement(tempParam);
              }
            }

           ((VxxSortedList)original.storedParameterList).sort();
        }
    }


    /**
     * Cuts each stored name at its first "-" and encodes the name/value list. It then updates the
     * row if GetConfigInformationTemp finds one for sConfigName, and inserts it otherwise.
     * Afterwards it calls revert() when saving under a different name than this object's, so this
     * object keeps its own state, and saveState() otherwise.
     */
    protected void saveToRepository
        (
        String sConfigName, 
        String sDescription
        )
        throws VboDataSourceUpdateException,
               VboValidateException
    {
        VdbAutoCommitSession vdbSession = null;

    	        // These locals shadow the fields but come from getCurrent/getOriginal, so they are
    	        // the same objects unless a subclass overrides those.
    	        VboiInitParamStoConfigAttributes current = (VboiInitParamStoConfigAttributes)getCurrent();
        VboiInitParamStoConfigAttributes original = (VboiInitParamStoConfigAttributes)getOriginal();

        VboiInitParametersList listWinsert = new VboiInitParametersList();
        
        current.allParameterList.size();
        
        for ( int i = 0; i < current.storedParameterList.size(); i++ )
        {
            VboiParameter curParam = (VboiParameter) ((Vector)current.storedParameterList).elementAt(i);

            String strName = "";
            int nPosition = -1;

            // if indexed with -nn strip it off
            nPosition = curParam.name.indexOf("-");
            // Example: "db_name-500" is stored as "db_name", and a name with no "-" is kept whole.
            if ( nPosition != -1 )
              strName = curParam.name.substring(0, nPosition);
            else
              strName = curParam.name;

            VboiParameter param = new VboiParameter();
            param.name = strName;
            param.value = curParam.value;
            listWinsert.addElement(param);
        }

        byte[] buffer = null;
        buffer = VboiInitParametersImpl.getByteArrayFromParametersList(listWinsert);

        VdbParamList vdbParams = new VdbParamList();
        vdbParams.addItem( getDBName() ); 
        vdbParams.addItem( sConfigName );

        VdbStatement selectStmt = null;
        VdbStatement stmt = null;

        try
        {
           vdbSession = getDBServer().getRepositorySession(false);
       	   selectStmt = vdbSession.createStatement(sqlList.getSQLItem("GetConfigInformationTemp").doSubs(vdbParams));

       	   VdbResultSet rs = executeQuery(selectStmt);

       	   // An existing row for this database and configuration name decides between update and
       	   // insert.
       	   if ( rs.next() )
       	   {
       	      // Update the configuration
              vdbParams.clearParameters();
              vdbParams.addItem( sDescription );                                 // new description
              // Byte length of the encoded list, passed as text. The blob itself is bound below
              // instead of substituted into the SQL.
              vdbParams.addItem( Integer.toString(VboiInitParametersImpl.sizeInByteArray
                  (listWinsert)) );
              vdbParams.addItem( getDBName() );
              vdbParams.addItem( sConfigName );

              stmt = vdbSession.createStatement(sqlList.getSQLItem("UpdateConfiguration").doSubs(vdbParams));
              stmt.bindParameter(buffer);
              executeDML( stmt );
       	   }
       	   else
       	   {
       		  // Insert a new configuration
              vdbParams.clearParameters();
              vdbParams.addItem(getDBName()); 
              vdbParams.addItem(sConfigName); 
              vdbParams.addItem(sDescription);
              vdbParams.addItem("junk");
              vdbParams.addItem(Integer.toString(VboiInitParametersImpl.sizeInByteArray(listWinsert)));

              stmt = vdbSession.createStatement(sqlList.getSQLItem("AddConfiguration").doSubs(vdbParams));
              stmt.bindParameter(buffer);
              executeDML( stmt );
       	   } // the configuration is not in repository

           // Update the object cache
           if ( ! sConfigName.equals(getName()) )
               revert();   // saved under a new name
           else
               saveState();
           
           closeRepositorySession(vdbSession);
        }
        catch ( VdbLostConnectionException vlce )
        {
           VxxtTRACE.out("VdbLostConnectionException");
           VxxtTRACE.stackTrace();
           closeRepositorySession( vdbSession );
           throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[0]);
        }
        catch ( VdbSQLException vse )
        {

           VxxtTRACE.out("VdbSQLException");
           VxxtTRACE.stackTrace();
           closeRepositorySession( vdbSession );
           throw new VboDataSourceUpdateException(vse.oracleError, vse.reason, new String[] {vse.sqlStmt});
        }
        finally
        {
           // Runs on every path, closing whichever statements were created. Errors from close are
           // ignored so that they cannot replace the original exception.
           try
           {
              if (selectStmt != null) selectStmt.close();
              if (stmt != null) stmt.close();
           } 
           catch (Exception e) {}
        } // finally
    }


    protected void setCurrent(VboAttributesObject toSet)
    {
        // The cast throws ClassCastException for any other attributes type.
        current = (VboiInitParamStoConfigAttributes)toSet;
    }


    protected void setOriginal(VboAttributesObject toSet)
    {
        original = (VboiInitParamStoConfigAttributes)toSet;
    }


    /**
     * For each name in the first column of quoted_params, marks every stored entry that
     * findMatchingNameFragment matches. Resuming at pos+1 visits each match once and ends the
     * loop. Flags are only ever set to true here.
     */
    void setParamProperties()
    {

        for (int i=0; i<VboiInitParamCategory.quoted_params.length; i++)
        {
          VboiParameter param=new VboiParameter();
          param.name = VboiInitParamCategory.quoted_params[i][0];

          int pos = current.storedParameterList.findMatchingNameFragment(param,0);
          while (pos >= 0)
          {
            VboiParameter param1=(VboiParameter)((Vector)current.storedParameterList).elementAt(pos);
            param1.isQuoted = true;
            pos = current.storedParameterList.findMatchingNameFragment(param, pos+1);
          }
        }

    }


    public void updateParameter(VboiParameter param)
        throws VboDataSourceUpdateException
    {
        // An empty old name makes the lookup use param's own name.
        updateParameterExt(param, "");
    }



    /**
     * Trims both names, then looks up by sOldName when given and by param otherwise. A found entry
     * is renamed when the old name differs ignoring case; otherwise only its value is set,
     * untrimmed. Example: old "db_name" and new "DB_NAME" updates the value. A found entry returns
     * dummyParam, while a missing one is added and returned. Both outcomes set the modified flag.
     */
    public VboiParameter updateParameterExt(  VboiParameter param, String sOldName )
        throws VboDataSourceUpdateException
    {
        boolean bAdded = false;

        sOldName = sOldName.trim();
        param.name = param.name.trim();

        int position = -1;
        
        if (sOldName.equals(""))
          position = current.storedParameterList.findParameter(param);
        else
          position = current.storedParameterList.findParameter(sOldName);

        if ( position >= 0 )
        {
            VboiParameter tempParam = (VboiParameter)((Vector)current.storedParameterList).elementAt(position);
            
            if ( ( !sOldName.equals("") ) && (!param.name.equalsIgnoreCase(sOldName)) )
            {
              tempParam.name = param.name;
            }
            else
              tempParam.value = param.value;
        }
        else
          bAdded = true;

        if ( bAdded == true )
        {
            if ( param.value == null )
                param.value = "";
            else
                param.value = param.value.trim();

            VboiParameter tempParam = new VboiParameter();
            tempParam.name = param.name;

            // Make sure name is unique -- may alreay  be indexed if new
            if ( tempParam.name.indexOf("-") == -1 )
            {
              tempParam.name += "-" + newIndex;
              newIndex++;
            }

            tempParam.value = param.value;
            tempParam.type = "";
            tempParam.description = "";
            tempParam.category = "";
            ((Vector)current.storedParameterList).addElement(tempParam);
            setModified( true );
            return tempParam;
        }

        setModified( true );
        return this.dummyParam;
    }

    /**
     * The Oracle-identifier name check (message 1506) runs only when creating after level 1 is
     * loaded. Only entries the diff reports as updated are type-checked, not inserted or deleted
     * ones.
     */
    protected void validate()
        throws VboValidateException
    {
        if ( isInitialized(1) && isCreating() &&
            ! VxxnStringUtil.isValidOracleID(getName()) )
        {
            String message = vboMsgBundle.getMessage("1506",true);

            throw new VboValidateException(0, message, new String[] {} );
        }

        VboiInitParametersList deleted = new VboiInitParametersList();
        VboiInitParametersList updated = new VboiInitParametersList();
        VboiInitParametersList inserted = new VboiInitParametersList();
        VboiInitParametersList carriedOver = new VboiInitParametersList();

        VxxSortedList.diff(original.storedParameterList,current.storedParameterList,deleted,updated,inserted,carriedOver,2);

        VboiParameter curParam = null;

        String message = null;
        try
        {
          for ( int i = 0; i < updated.size(); i++ )
          {
            message = "";
            curParam = (VboiParameter)((Vector)updated).elementAt(i);
            String strName = curParam.name;

            // With no full parameter list there is no type lookup, and blanked types skip the
            // value checks below.
            if ( current.allParameterList.size() != 0 )
            {
              String validType = current.allParameterList.findParameterType(strName);

              if ( validType == null )
              {
                message = vboMsgBundle.getMessage("3503", false);

                throw new VboValidateException(0, curParam.name + message, new String[] {} );
              }

              curParam.type = validType;
            }

            if ( !curParam.type.equals("") )
            {
                if ( curParam.type.equals("Integer") )
                {
                    // Only the parse side effect matters. A non-numeric value or null throws
                    // NumberFormatException, which the catch below turns into message 3521.
                    int temp = Integer.parseInt(curParam.value);
                }
                else if ( curParam.type.equals("Boolean") && ! ( curParam.value.equalsIgnoreCase("true") || curParam.value.equalsIgnoreCase("false") ))
                {
                    message = vboMsgBundle.getMessage("3521", false);
                    throw new VboValidateException(0, curParam.name + message, new String[] {} );
                }
            }
          } // for i
        }
        catch (NumberFormatException nfe)
        {
            message = vboMsgBundle.getMessage("3521", false);
            throw new VboValidateException(0, curParam.name + message, new String[] {} );
        }         
    } // validate()

}
