/*
 * Holds the SQL and PL/SQL text used to manage refresh templates, template parameters, users,
 * database links, propagation and purge scheduling. The text is built once as a shared instance.
 * The private constructor registers each statement with addSQLItem, which is inherited from
 * VdbSQLList, under a string key. Most entries carry %s markers that must be filled in the order
 * they appear before the text is run. InstantiateOffLinePLSQL instead uses :1 to :4 binds, and
 * CreateUserParameterWithValue uses ? binds.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolTemplateScriptSQLList extends VdbSQLList 
{
    /**
     * This is the only instance, since the constructor is private; it is created and filled when
     * the class initialises.
     */
    public static final VbolTemplateScriptSQLList sqlList =
            new VbolTemplateScriptSQLList();

    /**
     * The registration order does not matter for lookup, because every statement is stored under
     * its own distinct key.
     */
    private VbolTemplateScriptSQLList() 
    {
        /**
         * Returns the username of the owner of the template
         */
        String sTemp = "";
        sTemp = "select t.owner from sys.dba_repcat_refresh_templates t " + 
                "where t.refresh_template_name = '%s'";
        addSQLItem("TemplateOwner", sTemp);
        
        /**
         * scans for all the available templates
         */
        sTemp = "select refresh_template_name , NVL(public_template, 'N') " + 
                "from sys.dba_repcat_refresh_templates";
        // NVL turns a null public_template into 'N', so the second column is never null.
        addSQLItem("GetAllTemplates", sTemp);
        
        /**
         * scans for all the available public users
         */
        sTemp = "select username from sys.dba_users " + 
                "where username not in ('SYS', 'SYSTEM', 'AURORA$ORB$UNAUTHENTICATED') " + 
                "order by username";
        // Lists every user except the three named accounts, in alphabetical order; LoadSchema
        // below returns the same rows.
        addSQLItem("GetAllPublicUsers", sTemp);
        
        // Three markers in order: template, parameter, user. Each value is wrapped in double
        // quotes inside the string literal, and the function result in a is discarded.
        sTemp = "DECLARE\n" + 
                "   a NUMBER;\n" + 
                "BEGIN\n" + 
                "   a := DBMS_REPCAT_RGT.CREATE_USER_PARM_VALUE(\n" + 
                "     refresh_template_name => '\"%s\"',\n" + 
                "     parameter_name => '\"%s\"',\n" + 
                "     user_name => '\"%s\"');\n" + 
                "END;";
        addSQLItem("CreateUserParameter", sTemp);
            
        /**
         * Returns the users authorized to use this refresh template
         */		
        sTemp = "select user_name from sys.dba_repcat_user_authorizations " + 
                "where refresh_template_name = '%s' " + 
                "order by user_name";
        // One marker, the template name, compared without quoting.
        addSQLItem("AuthorizedUsers", sTemp);
        
        /**
         * Returns the parameters for this template
         */
        sTemp = "select parameter_name, prompt_string, NVL(user_override, 'Y'), DEFAULT_PARM_VALUE " + 
                "from sys.dba_repcat_template_parms " + 
                "where refresh_template_name = '%s' " + 
                "order by parameter_name";
        // A null user_override is reported as 'Y'. DEFAULT_PARM_VALUE is returned as the raw
        // column here, unlike GetSpecificParameter.
        addSQLItem("TemplateParameters", sTemp);
        
        /**
         * Returns the user specific parameters for the given template
         */
        sTemp = "select user_name, PARM_VALUE " + 
                "from sys.dba_repcat_user_parm_values " + 
                "where refresh_template_name = '%s' and parameter_name = '%s'";
        // Two markers in order: template name, then parameter name.
        addSQLItem("GetSpecificUserParameter", sTemp);
        
        sTemp = "select prompt_string, NVL(user_override, 'Y'), dbms_repcat_rgt.vc2_from_clob(DEFAULT_PARM_VALUE) from sys.dba_repcat_template_parms " + 
                "where refresh_template_name = '%s' and parameter_name = '%s'";
        // Same filter as GetSpecificUserParameter. The default value is converted through
        // dbms_repcat_rgt.vc2_from_clob, so the third column comes back as character text rather
        // than a CLOB.
        addSQLItem("GetSpecificParameter", sTemp);
        
        /**
         * Returns the data from var-arrays for off-line instantiation
         */
        sTemp = "select line from system.repcat$_temp_output " + 
                "where output_id = %s order by line";
        // output_id is inserted unquoted, so the marker must be a numeric literal. Rows come back
        // ordered by line number.
        addSQLItem("GetTheOffLineInstantStuff", sTemp);
        
        /**
         * Returns the data from var-arrays for off-line instantiation
         */
        sTemp = "select text from system.repcat$_temp_output " + 
                "where output_id = %s and line = %s";
        // Two unquoted numeric markers, the output id and a line number, select the text of that
        // single line.
        addSQLItem("GetTheOffLineInstantText", sTemp);
        
        /**
         * Instantiates the template off-line
         * Bind positions:
         * :1 = refresh template name
         * :2 = user name
         * :3 = site name
         * :4 = the return value
         */
        sTemp = "DECLARE\n" + 
                "    template_name varchar2(30);\n" + 
                "    user_name varchar2(30);\n" + 
                "    site_name varchar2(128);\n" + 
                "    x NUMBER;\n" + 
                "BEGIN\n" + 
                "    template_name := :1;\n" + 
                "    user_name := :2;\n" + 
                "    site_name := :3;\n" + 
                "    :4 := dbms_repcat_rgt.INSTANTIATE_OFFLINE(\n" + 
                "               refresh_template_name => template_name,\n" + 
                "               user_name => user_name,\n" + 
                "               site_name => site_name);\n" + 
                "END;";
        // :4 is an output bind that receives the function result. The local variables are
        // varchar2(30) or varchar2(128), so a longer bound value fails at assignment, before the
        // instantiation call runs.
        addSQLItem("InstantiateOffLinePLSQL", sTemp);
        
        /**
         * Instantiates the template off-line via REPAPI with a URL
         */
        /* Placeholders in order:
         * 1 = refresh template name
         * 2 = user name
         * 3 = SSL
         * 4 = URL
         * 5 = full file path
         */
        sTemp = "DECLARE\n" + 
                "        x NUMBER;\n" + 
                "BEGIN\n" + 
                "    x := dbms_repcat_rgt.instantiate_offline_repapi(\n" + 
                "               refresh_template_name => '\"%s\"',\n" + 
                "               user_name => '\"%s\"',\n" + 
                "               ssl => %s,\n" + 
                "               url => '%s',\n" + 
                "               offline_dirpath => %s);\n" + 
                "END;";
        // Five markers in order. ssl and offline_dirpath are inserted unquoted, so the caller must
        // supply complete PL/SQL expressions for them, for example TRUE or a quoted literal; url
        // is placed inside single quotes.
        addSQLItem("InstantiateOfflineRepAPIWithURL", sTemp);

        /**
         * Instantiates the template off-line via REPAPI without a URL
         */
        /* Placeholders in order:
         * 1 = refresh template name
         * 2 = user name
         * 3 = SSL
         * 4 = full file path
         */
        sTemp = "DECLARE\n" + 
                "        x NUMBER;\n" + 
                "BEGIN\n" + 
                "    x := dbms_repcat_rgt.instantiate_offline_repapi(\n" + 
                "               refresh_template_name => '\"%s\"',\n" + 
                "               user_name => '\"%s\"',\n" + 
                "               ssl => %s,\n" + 
                "               offline_dirpath => %s);\n" + 
                "END;";
        // Same as InstantiateOfflineRepAPIWithURL without the url argument, so there are four
        // markers: template, user, ssl expression and directory path expression.
        addSQLItem("InstantiateOfflineRepAPI", sTemp);

        // the parameter value is passed through a temporary CLOB
        sTemp = "DECLARE\n" + 
                "    templateName varchar2(30);\n" + 
                "    parameterName varchar2(30);\n" + 
                "    userName varchar2(30);\n" + 
                "    paramValue varchar2(32767);\n" + 
                "    templob clob;\n" + 
                "        x NUMBER;\n" + 
                "BEGIN\n" + 
                "   templateName := ?;\n" + 
                "   parameterName := ?;\n" + 
                "   userName := ?;\n" + 
                "   paramValue := ?;\n" + 
                "   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n" + 
                "   dbms_lob.write(templob, length(paramValue), 1, paramValue);\n" + 
                "   x := dbms_repcat_rgt.CREATE_USER_PARM_VALUE (\n" + 
                "               refresh_template_name => templateName,\n" + 
                "               parameter_name => parameterName,\n" + 
                "               user_name => userName,\n" + 
                "               PARM_VALUE => templob);\n" + 
                "   dbms_lob.freetemporary(templob);\n" + 
                "END;";
        // Four ? binds in order: template, parameter, user, value. The value, up to
        // varchar2(32767), is copied from offset 1 into a session temporary CLOB. That CLOB is
        // passed as PARM_VALUE and then freed.
        addSQLItem("CreateUserParameterWithValue", sTemp);
        
        sTemp = "select username from sys.dba_users " +
                "where username = '%s'";
        // Returns one row when a user with exactly that name exists and no rows otherwise; the
        // name is not case-folded.
        addSQLItem("CheckSchema", sTemp);
        
        sTemp = "select username from sys.dba_users " +
                "where username not in ('SYSTEM', 'SYS', 'AURORA$ORB$UNAUTHENTICATED') " +
                "order by username";
        // Same excluded names as GetAllPublicUsers, only listed in a different order, so the
        // result is identical.
        addSQLItem("LoadSchema", sTemp);

        sTemp = "create user \"%s\" identified by \"%s\"";
        // Two markers: user name, then password, both double-quoted.
        addSQLItem("CreateUser", sTemp);

        sTemp = "BEGIN\n" +
                "   DBMS_REFRESH.REFRESH(name => '\"%s\".\"%s\"');\n" +
                "END;";
        // Two markers, schema then refresh group, combined as "schema"."group" inside one string
        // literal.
        addSQLItem("RefreshSnapshots", sTemp);

        sTemp = "SELECT refresh_group_name " +
                "FROM dba_repcat_refresh_templates " +
                "WHERE refresh_template_name='%s'";
        // One marker, the template name; the single column is the refresh group name.
        addSQLItem("GetRefreshGroupName", sTemp);

        sTemp = "select global_name from global_name";
        // Takes no markers and reads the database global name.
        addSQLItem("GetGlobalName", sTemp);

        sTemp = "BEGIN\n" +
                "   DBMS_REPCAT_ADMIN.GRANT_ADMIN_ANY_SCHEMA(\n" +
                "       username => '\"%s\"');\n" +
                "END;";
        // One marker, the user name, passed double-quoted inside the literal.
        addSQLItem("GrantAdmin8", sTemp);

        sTemp = "BEGIN\n" +
                "   DBMS_DEFER_SYS.REGISTER_PROPAGATOR(\n" +
                "     username => '\"%s\"');\n" +
                "END;";
        // One marker, the propagator user name, double-quoted; unlike RegisterPropagatorSQL, every
        // error propagates to the caller.
        addSQLItem("RegisterPropagator", sTemp);

        sTemp = "CREATE PUBLIC DATABASE LINK \"%s\" USING '%s'";
        // Two markers: the link name as a quoted identifier, then the connect string as a
        // single-quoted literal.
        addSQLItem("CreatePublicLink", sTemp);

        sTemp = "BEGIN\n" +
                "   DBMS_DEFER_SYS.SCHEDULE_PURGE(\n" +
                "   next_date => %s,\n" +
                "   interval => '%s',\n" +
                "   delay_seconds => %s,\n" +
                "   rollback_segment => '%s');\n" +
                "END;";
        // Four markers in order. next_date and delay_seconds are inserted unquoted as expressions;
        // interval and rollback_segment are placed inside single quotes.
        addSQLItem("SchedulePurge", sTemp);

        sTemp = "CREATE DATABASE LINK \"%s\" CONNECT TO \"%s\" IDENTIFIED BY \"%s\"";
        // Three markers in order: link name, remote user, password.
        addSQLItem("CreatePrivateLink", sTemp);

        sTemp = "BEGIN\n" +
                "    DBMS_REFRESH.CHANGE(\n" +
                "     name => '\"%s\".\"%s\"',\n" +
                "     next_date => %s,\n" +
                "     interval => '%s');\n" +
                "END;";
        // Four markers: schema and group, which form "schema"."group", then an unquoted next_date
        // expression and a quoted interval string.
        addSQLItem("ChangeRefreshGroup", sTemp);

        sTemp = "SELECT 1 " +
                "FROM dba_repcat_template_objects " +
                "WHERE refresh_template_name = '%s' " +
                "AND (object_type = 'MATERIALIZED VIEW' " +
                "OR object_type = 'snapshot')";
        // Yields one row per matching template object, so an empty result means the template has
        // no object of either listed type.
        addSQLItem("CheckSnapshot", sTemp);

        sTemp = "BEGIN\n" +
                "   DBMS_REPCAT_ADMIN.REGISTER_USER_REPGROUP(\n" +
                "     username => '\"%s\"',\n" +
                "     privilege_type => '%s',\n" +
                "     list_of_gnames => NULL);\n" +
                "END;";
        // Two markers, user name and privilege type; list_of_gnames is always NULL here.
        addSQLItem("RegisterUserRepgroup", sTemp);

        sTemp = "DECLARE\n" +
                "  v    varchar2(300);\n" +
                "  dupuser EXCEPTION;\n" +
                "  PRAGMA exception_init(dupuser, -1920);\n" +
                "BEGIN\n" +
                "   v := 'create user \"%s\" identified by \"%s\"';\n" +
                "   execute immediate v;\n" +
                "EXCEPTION when dupuser then\n" +
                "  dbms_output.put_line('%s');\n" +
                "END;\n";
        // Three markers: user, password and a message. The message is printed with dbms_output
        // only when the error bound to dupuser is raised; any other error propagates.
        addSQLItem("CreateUserSQL", sTemp);

        sTemp = "DECLARE\n" +
                "  dupuser EXCEPTION;\n" +
                "  dupuser1 EXCEPTION;\n" +
                "  PRAGMA exception_init(dupuser, -23393);\n" +
                "  PRAGMA exception_init(dupuser1, -23394);\n" +
                "BEGIN  \n" +
                "   DBMS_DEFER_SYS.REGISTER_PROPAGATOR(\n" +
                "     username => '\"%s\"');\n" +
                "EXCEPTION when dupuser or dupuser1 then\n" +
                "  dbms_output.put_line('%s');\n" +
                "END;\n";
        // Two markers, the user and a message. The message is printed when either of the two bound
        // errors is raised, and others propagate.
        addSQLItem("RegisterPropagatorSQL", sTemp);

        sTemp = "DECLARE\n" +
                "  v varchar2(500);\n" +
                "  duplink EXCEPTION;\n" +
                "  PRAGMA exception_init(duplink, -02011);\n" +
                "BEGIN\n" +
                "   v := 'CREATE PUBLIC DATABASE LINK \"%s\" USING ''%s'' ';\n" +
                "   execute immediate v;\n" +
                "EXCEPTION when duplink then\n" +
                "  dbms_output.put_line('%s');\n" +
                "END;\n";
        // Three markers: link name, connect string and message. The doubled quotes inside v leave
        // single quotes in the executed text, so a connect string x runs as USING 'x'.
        addSQLItem("CreatePublicLinkSQL", sTemp);

        sTemp = "DECLARE\n" +
                "  v varchar2(500);\n" +
                "  duplink EXCEPTION;\n" +
                "  PRAGMA exception_init(duplink, -02011);\n" +
                "BEGIN\n" +
                "   v := 'CREATE DATABASE LINK \"%s\" CONNECT TO \"%s\" IDENTIFIED BY \"%s\"';\n" +
                "   execute immediate v;\n" +
                "EXCEPTION when duplink then\n" +
                "  dbms_output.put_line('%s');\n" +
                "END;\n";
        // Four markers in order: link name, remote user, password, and the message printed for the
        // error bound to duplink.
        addSQLItem("CreatePrivateLinkSQL", sTemp);

        sTemp = "DECLARE \n" +
                "  v varchar2(599); \n" +
                "BEGIN \n" +
                "  v := 'GRANT select any dictionary to \"%s\" '; \n" +
                "  execute immediate v; \n" +
                "EXCEPTION \n" +
                "  WHEN OTHERS THEN \n" +
                "     ROLLBACK; \n" +
                "END; \n";
        // One marker, the grantee. Any error from the grant is caught and followed by ROLLBACK, so
        // the block itself completes without raising.
        addSQLItem("SelectAnyDictionarySQL", sTemp);
    }
}
