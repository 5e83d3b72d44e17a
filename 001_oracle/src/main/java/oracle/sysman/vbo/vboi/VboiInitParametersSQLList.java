/*
 * Registers, under string keys, the SQL texts used to read and change instance init parameters,
 * stored configurations in SMP_VAI_DBCONFIG, archive destinations and xdbconfig.xml settings. All
 * registration happens in the constructor, so every key is available once an instance exists. Many
 * texts hold %s markers for values put in before execution, and two also hold a ? bind marker. The
 * marker order in each text sets the order its arguments must follow.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

public class VboiInitParametersSQLList extends VdbSQLList
{
    public VboiInitParametersSQLList()
    {
        super();

        // Returns six columns: name, a type label, value, ISDEFAULT, ISSYS_MODIFIABLE and
        // description, with text capped at 512 characters. DECODE maps type codes 1 to 4 to labels
        // and anything else to a single space, so type 3 reads as 'Integer' and type 6 as ' '.
        addSQLItem("GetInitParameters",  "SELECT " +
									             "substr(name, 0, 512), " +
									             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', ' '), " +
									             "substr(value, 0, 512), " +
									             "ISDEFAULT, "+
									             "ISSYS_MODIFIABLE," +
									             "substr(description,0,512) " +
									             "FROM v$parameter " +
									             "ORDER BY name");
        
        // Same column list and order as GetInitParameters but read from v$parameter2, so rows from
        // either query have the same shape.
        addSQLItem("GetInitParameters2",  "SELECT " +
			             "substr(name, 0, 512), " +
			             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', ' '), " +
			             "substr(value, 0, 512), " +
			             "ISDEFAULT, "+
			             "ISSYS_MODIFIABLE," +
			             "substr(description,0,512) " +
			             "FROM v$parameter2 " +
			             "ORDER BY name");        

        // Joins each v$spparameter row to v$parameter by name to get the type label, modifiability
        // and description. UNIQUE drops repeated rows from the join, and ordering by name then sid
        // keeps all rows for one name together. Unlike the queries above, it has no ISDEFAULT
        // column and no 512-character cap.
        addSQLItem("GetSPParameters", "SELECT UNIQUE " +
									             "sp.name, " +
									             "sp.sid, " +
									             "DECODE(p.type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', ' '), " +
									             "sp.value, " +
									             "p.issys_modifiable, " +
									             "p.description " +
									             "FROM v$spparameter sp, v$parameter p " +
									             "WHERE sp.name = p.name " +
									             "ORDER BY sp.name, sp.sid");

        // The first %s takes the parameter name and the second its value as raw SQL text, so a
        // string value must bring its own quotes.
        addSQLItem("AlterDynamicParameters", "ALTER SYSTEM SET %s =  %s");

        // Same as AlterDynamicParameters, with DEFERRED appended.
        addSQLItem("AlterDeferredDynamicParameters", "ALTER SYSTEM SET %s =  %s DEFERRED");

        // The first three %s markers take the comment, length and database name, and the fourth
        // takes the configuration name; VALUE is set through the ? bind marker instead.
        addSQLItem("UpdateConfiguration", "UPDATE  SMP_VAI_DBCONFIG set COMMENTS = '%s', " +
									                 "LEN = '%s'," +
									                 "VALUE = ? " +
									        		 "where DBNAME in '%s' and CONFIG_NAME = '%s'");

        // There is no column list, so the five %s values and the ? value must follow the table's
        // own column order.
        addSQLItem("AddConfiguration", "INSERT INTO SMP_VAI_DBCONFIG  VALUES ('%s','%s','%s','%s','%s',?)");

        addSQLItem("GetConfigInformation", "SELECT value,len,COMMENTS FROM SMP_VAI_DBCONFIG where DBNAME = '%s' and CONFIG_NAME = '%s'");

        // Like GetConfigInformation, but returns the comments, length and both key columns instead
        // of the value.
        addSQLItem("GetConfigInformationTemp", "SELECT comments,len,DBNAME,CONFIG_NAME FROM SMP_VAI_DBCONFIG where DBNAME = '%s' and CONFIG_NAME = '%s'");

        // A returned row means the configuration name already exists for that database.
        addSQLItem("ConfigExists", "SELECT CONFIG_NAME FROM SMP_VAI_DBCONFIG where DBNAME = '%s' and CONFIG_NAME = '%s'");

        addSQLItem("GetDefaultArchiveDest", "SELECT destination FROM v$archive_dest order by dest_id");

        // Ordered by dest_id like GetDefaultArchiveDest, and adds status, binding, target and
        // reopen_secs.
        addSQLItem("GetAllArchiveDest", "SELECT destination,status,binding,target,reopen_secs  FROM v$archive_dest order by dest_id");

        // Has only two columns and no ORDER BY, so row order is not fixed.
        addSQLItem("GetAllArchiveDest80", "SELECT destination,status  FROM v$archive_dest");
        
        addSQLItem("GetModifiedInitParameters", "SELECT name from v$system_parameter where ismodified = 'MODIFIED'");
        
        // Pulls nine xdbconfig.xml settings as one row, in this column order: ftp-port, ftp
        // logfile-path, ftp log-level, http-port, http logfile-path, http log-level,
        // session-timeout, server-name and case-sensitive. Each extract takes two %s namespace
        // URIs, for prefix a and then prefix b, so the text needs eighteen values in a, b pairs.
        addSQLItem("GetXDBParameters",
				"SELECT \n" +
				" rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n" +
				"/b:protocolconfig/b:ftpconfig/b:ftp-port/text()',\n" +
				"'xmlns:a=\"%s\" \n" +
				"xmlns:b=\"%s\"').getStringVal()"+",\n" +
				" rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n" +
				"/b:protocolconfig/b:ftpconfig/b:logfile-path/text()',\n" +
				"'xmlns:a=\"%s\" \n" +
				"xmlns:b=\"%s\"').getStringVal()" + ",\n" + 
				" rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n" +
				"/b:protocolconfig/b:ftpconfig/b:log-level/text()',\n" +
				"'xmlns:a=\"%s\" \n" +
				"xmlns:b=\"%s\"').getStringVal()" + ",\n" + 
				" rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n" +
				"/b:protocolconfig/b:httpconfig/b:http-port/text()',\n" +
				"'xmlns:a=\"%s\" \n" +
				"xmlns:b=\"%s\"').getStringVal()"+ ",\n" +
				" rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n" +
				"/b:protocolconfig/b:httpconfig/b:logfile-path/text()',\n" +
				"'xmlns:a=\"%s\" \n" +
				"xmlns:b=\"%s\"').getStringVal()" + ",\n" +
				" rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n" +
				"/b:protocolconfig/b:httpconfig/b:log-level/text()',\n" +
				"'xmlns:a=\"%s\" \n" +
				"xmlns:b=\"%s\"').getStringVal()" + ",\n" +
				" rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n" +
				"/b:protocolconfig/b:httpconfig/b:session-timeout/text()',\n" +
				"'xmlns:a=\"%s\" \n" +
				"xmlns:b=\"%s\"').getStringVal()" + ",\n" +
				" rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n" +
				"/b:protocolconfig/b:httpconfig/b:server-name/text()',\n" +
				"'xmlns:a=\"%s\" \n" +
				"xmlns:b=\"%s\"').getStringVal()" + ",\n" +
				" rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n" +
				"/b:case-sensitive/text()',\n" +
				"'xmlns:a=\"%s\" \n" +
				"xmlns:b=\"%s\"').getStringVal() \n" +
				"FROM resource_view rv WHERE any_path = '/xdbconfig.xml'");
        
        // Reads the current configuration, replaces the text of the ftpconfig element named by the
        // first %s with the second %s, and writes the result back. The httpconfig, sysconfig and
        // welcome-file-list variants below follow the same pattern under their own paths.
        addSQLItem("UpdateXDBFtpParameter",
				"CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), " +
		"'/xdbconfig/sysconfig/protocolconfig/ftpconfig/%s/text()', " +
		" '%s', 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))");	
        
        addSQLItem("UpdateXDBHttpParameter",
				"CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), " +
		"'/xdbconfig/sysconfig/protocolconfig/httpconfig/%s/text()', " +
		" '%s', 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))");
        
        // The path is fixed here, so only the new timeout value is filled in.
        addSQLItem("UpdateXDBSessionParameter",
				"CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), " +
		"'/xdbconfig/sysconfig/protocolconfig/httpconfig/session-timeout/text()', " +
		" '%s', 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))");

        addSQLItem("UpdateXDBGenericParameter",
				"CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), " +
		"'/xdbconfig/sysconfig/%s/text()', " +
		" '%s', 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))");
        
        addSQLItem("UpdateXDBWelcomeParameter",
				"CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), " +
		"'/xdbconfig/sysconfig/protocolconfig/httpconfig/webappconfig/welcome-file-list/%s/text()', " +
		" '%s', 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))");
        
        // xmlsequence turns each extracted welcome-file element into a row, so the count equals
        // the number of configured welcome files.
        addSQLItem("getWelcomeFilesCount",
				      "SELECT count(*) FROM  table(xmlsequence((SELECT dbms_xdb.cfg_get().extract" +
				      "('/xdbconfig/sysconfig/protocolconfig/httpconfig/webappconfig/welcome-file-list/welcome-file') FROM dual))) c");
        
        // The first %s is the XPath position, counting from 1, of the welcome file to read; the
        // next two are the a and b namespace URIs.
        addSQLItem("GetXDBWelcomeFile",
				"SELECT \n" +
				" rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/\n"+
						"b:sysconfig\n" +
				"/b:protocolconfig/b:httpconfig\n" +
						"/b:webappconfig/b:welcome-file-list/b:welcome-file[%s]/text()',\n" +
				"'xmlns:a=\"%s\" \n" +
				"xmlns:b=\"%s\"').getStringVal()"+
				"\n" +
				" FROM resource_view rv WHERE any_path = '/xdbconfig.xml'");
        
        // Any returned row means a role grant of the current user is listed under SYS or names the
        // DBA or XDBADMIN role; an empty result means none of these holds.
        addSQLItem("CanEditXDBParam",
        		"SELECT username FROM user_role_privs WHERE username='SYS' OR granted_role='DBA' OR granted_role='XDBADMIN'");
        
    }
};
