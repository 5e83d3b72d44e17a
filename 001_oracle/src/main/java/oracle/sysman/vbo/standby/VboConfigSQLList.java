/*
 * Registers named PL/SQL blocks that call SYS.DBMS_DRS procedures. Each block has a %s placeholder
 * in a leading comment and ? markers for bind parameters.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vdb.VdbSQLList;

public class VboConfigSQLList extends VdbSQLList {
    /**
     * Single shared instance built at class load; VboConfigImpl creates its own list per object
     * instead.
     */
    final static VboConfigSQLList sqlList = new VboConfigSQLList();

    public VboConfigSQLList() {
        super();
        addSQLItem("DoControlRaw",
                   "/* DataGuard %s */ \nBEGIN \nSYS.DBMS_DRS.Do_Control_Raw(?, ?, ?, ?); \nEND;");
        addSQLItem("DoControlRawContext",
                   "/* DataGuard %s */ \nBEGIN \nSYS.DBMS_DRS.Do_Control_Raw(?, ?, ?, ?,'%s'); \nEND;");
        addSQLItem("DoControlRawNB",
                   "/* SKIPDataGuard %s */ \nBEGIN \n? := SYS.DBMS_DRS.Do_Control_Raw(?); \nEND;");
        addSQLItem("GetResponseNB",
                   "/* SKIPDataGuard %s */ \nBEGIN \n? := SYS.DBMS_DRS.get_response_raw(?, ?); \nEND;");
        addSQLItem("CancelRequest",
                   "/* SKIPDataGuard %s */ \nBEGIN \nSYS.DBMS_DRS.cancel_request(?); \nEND;");
        addSQLItem("DeleteRequest",
                   "/* SKIPDataGuard %s */ \nBEGIN \nSYS.DBMS_DRS.delete_request(?); \nEND;");
    }


}
