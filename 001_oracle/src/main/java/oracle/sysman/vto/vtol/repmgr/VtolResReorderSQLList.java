/*
 * Registers two PL/SQL block templates, keyed by name, that call DBMS_REPCAT to drop or add an
 * update resolution method. doSubs fills their %s slots in order from the dialog's parameter list:
 * schema, object, column group, sequence number, and for adds the method plus three optional
 * argument clauses.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Holds all the SQL strings that are used by objects in this package.
 */
public class VtolResReorderSQLList extends VdbSQLList
{

    public VtolResReorderSQLList()
    {
        addSQLItem("DropUpdateResMethod",
        "BEGIN\n" +  
        "   DBMS_REPCAT.DROP_UPDATE_RESOLUTION(\n" +  
        "      sname => '\"%s\"',\n" +  
        "      oname => '\"%s\"',\n" +  
        "      column_group => '\"%s\"',\n" +  
        "      sequence_no => %s);\n" +  
        "END;");
        
        addSQLItem("AddUpdateMethod",
        "BEGIN\n" +  
        "   DBMS_REPCAT.ADD_UPDATE_RESOLUTION(\n" +  
        "      sname => '\"%s\"',\n" +  
        "      oname =>'\"%s\"',\n" +  
        "      column_group => '\"%s\"',\n" +  
        "      sequence_no => %s,\n" +  
        "      method => '%s'%s%s%s);\n" +  
        "end;"); 
    }
}
