/*
 * Holds the named SQL texts for server views: three PL/SQL blocks for create, update and drop, and
 * two queries that each read one row of ctx_servers by server name.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vdb.VdbSQLList;

public class CtxwsServerViewSQLList extends VdbSQLList
{
    static final long serialVersionUID = -5669485994455686166L;
    
    public CtxwsServerViewSQLList()
    {
        // Uses 0 as the user type when none is given.
        this(0);
    }

    public CtxwsServerViewSQLList(int userType)
    {
        // Each %s sits inside single quotes, so a value must have its quotes doubled before it is
        // filled in.
        addSQLItem("CreateServer", "BEGIN ctx_ddl.create_server(server_name=>'%s', host=>'%s', personality=>'%s'); END;");
        addSQLItem("UpdateServer", "BEGIN ctx_adm.change_mask('%s', '%s'); END;");
        addSQLItem("DropServer", "BEGIN ctx_adm.shutdown('%s'); END;");
        // Each column is wrapped in DECODE, which maps null to an empty literal. The ? is bound to
        // the server name, and the five columns are read by position.
        addSQLItem("GetServer", "SELECT DECODE(ser_status, null, '', ser_status), " +
                                "DECODE(ser_person_mask, null, '', ser_person_mask), " + 
                                "DECODE(ser_started_at, null, '', ser_started_at), " +
                                "DECODE(ser_idle_time, null, '', ser_idle_time), " +
                                "DECODE(ser_machine, null, '', ser_machine) " +
                                 "FROM ctx_servers WHERE ser_name = ?");
        addSQLItem("GetServerDbInfo", "SELECT DECODE(ser_db_instance, null, '', ser_db_instance), " + 
                                "DECODE(ser_admmbx, null, '', ser_admmbx), " + 
                                "DECODE(ser_oobmbx, null, '', ser_oobmbx), " + 
                                "DECODE(ser_audsid, null, '', ser_audsid), " +
                                "DECODE(ser_dbid, null, '', ser_dbid) " + 
                                "FROM ctx_servers WHERE ser_name = ?");
    }
}
