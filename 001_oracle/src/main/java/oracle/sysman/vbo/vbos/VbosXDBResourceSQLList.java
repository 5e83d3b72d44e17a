package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Holds the named SQL statements for XDB repository resources. Callers look each one up by its
 * key, so a renamed key breaks every lookup that uses the old name.
 */
public class VbosXDBResourceSQLList extends VdbSQLList
{
    /**
     * The constructor is private, so this shared instance is the only one that registers these
     * items.
     */
    static final VbosXDBResourceSQLList sqlList = new VbosXDBResourceSQLList();

    /**
     * Each %s is a substitution point. GetResFinalPrivs keeps the text from the second character
     * up to the first space of each privilege element, so '<read-properties xmlns=...' yields
     * 'read-properties', and the privNums entry is dropped. In CheckWriteACLPriv the first %s goes
     * inside the opening privilege tag, and ? is the out parameter that receives the
     * checkprivileges result.
     */
    private VbosXDBResourceSQLList()
    {
        // get the user name for a user id
        addSQLItem("GetUserName",
        "SELECT username FROM dba_users WHERE USER_ID = '%s'");

        // Select the resource properties
        addSQLItem("GetResourceProperties",
        "SELECT " +
        "r.res.extract('/Resource/Owner/text()').getStringVal(), " +
        "r.res.extract('/Resource/Creator/text()').getStringVal(), "+
        "r.res.extract('/Resource/LastModifier/text()').getStringVal(), "+
        "r.res.extract('/Resource/CreationDate/text()').getStringVal(), " +
        "r.res.extract('/Resource/ModificationDate/text()').getStringVal(), "+
        "r.res.extract('/Resource/Language/text()').getStringVal(), "+
        "r.res.extract('/Resource/@Container').getStringVal() "+
        "FROM resource_view r where EQUALS_PATH(r.res, '%s')=1");

        // Get a single resource property for a path
        addSQLItem("GetResourceProperty",
        "SELECT extract(res, '/Resource/%s/text()').getStringVal() FROM resource_view where EQUALS_PATH(res, '%s')=1");

        // A PL/SQL function result cannot be discarded, so the BOOLEAN from createfolder is
        // assigned to a local that is never read. The same applies to the createresource items
        // below.
        addSQLItem("CreateResFolder",
        "DECLARE\n" +
        "retBool BOOLEAN;\n" +
        "BEGIN \n" +
        "retBool:=DBMS_XDB.createfolder('%s'); \n" +
        "END;");

        // The first %s is the resource path and the second is its text contents.
        addSQLItem("CreateResFile",
        "DECLARE\n" +
        "retBool BOOLEAN;\n" +
        "BEGIN \n" +
        "retBool:=DBMS_XDB.createresource('%s','%s'); \n" +
        "END;");

        // Gets and returns the XML contents
        addSQLItem("GetXMLContents",
        "SELECT sys.xdburitype('%s').getClob() FROM dual");

        // Delete the specified resource file from the repository
        addSQLItem("DeleteResourceFile",
        "DELETE FROM RESOURCE_VIEW WHERE EQUALS_PATH(res, '%s') =1");


        // The depth argument 1 limits the listing to direct children of /sys/acls.
        addSQLItem("GetAvailableACLs",
        "select extract(res, '/Resource/DisplayName/text()').getStringVal() "+
        "FROM resource_view WHERE under_path(res, 1, '/sys/acls')=1 ");

        // Set the Access Control list on the path specified
        addSQLItem("SetResACL",
        "BEGIN \n" +
        "DBMS_XDB.setacl('%s','%s'); \n" +
        "END;");

        // Creates the resource from xml contents
        addSQLItem("CreateResourceXMLType",
        "DECLARE \n"+
        "retBool BOOLEAN; \n"+
        "BEGIN \n"+
        "retBool:=DBMS_XDB.createresource('%s',sys.UriFactory.getUri('%s').getXML());\n"+
        "END; \n");

        // finds the final priviliges on a particular resource
        addSQLItem("GetResFinalPrivs",
        "SELECT substr(c.getstringval(), 2, instr(c.getstringval(), ' ')-2) "+
        "FROM table(xmlsequence((SELECT dbms_xdb.getPrivileges('%s').extract('/privilege/*') FROM dual))) c "+
        "WHERE substr(c.getstringval(), 2, instr(c.getstringval(), ' ')-2) <> 'privNums'");

        // checks whether the write-acl privilege is granted on a resource
        addSQLItem("CheckWriteACLPriv",
        "declare\n" +
        "r pls_integer;\n" +
        "priv xmltype;\n" +
        "priv_data varchar2(2000);\n" +
        "begin\n"+
        " priv_data := '<privilege\n %s> <dav:write-acl/> </privilege>'; \n"+
        "priv := xmltype.createxml(priv_data); \n"+
        "? := dbms_xdb.checkprivileges('%s',priv);\n"+
        "end;");

    }

}
