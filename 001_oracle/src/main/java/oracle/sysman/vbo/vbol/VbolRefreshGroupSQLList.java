/*
 * Builds a catalogue of named SQL and PL/SQL templates for refresh groups, each registered with
 * addSQLItem under a key such as GeneralInfo or AddSnapshot. Each template has %s placeholders
 * that whoever fetches it must fill in order, starting with the group's owner and name. The keys
 * ending in V7 are shorter variants that leave out purge option, parallelism and heap size.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vdb.VdbSQLList;

public class VbolRefreshGroupSQLList extends VdbSQLList {
    /**
     * Scratch holder for each template before it is registered; its starting value is always
     * overwritten in the constructor.
     */
    String sql = " ";

    public VbolRefreshGroupSQLList() {
        // Returns 11 columns for the group whose owner and name fill rowner and rname. NVL turns
        // null text into a single space, and each decode maps 'Y' to 'YES' and any other value,
        // null included, to 'NO', so the caller never gets nulls.
        sql = " select to_char(next_date, 'DD-MM-YYYY HH24:MI:SS'), "
        + "interval, NVL(rollback_seg, ' '), "
        + "decode(push_deferred_rpc, 'Y', 'YES', 'NO'), "
        + " decode(refresh_after_errors, 'Y', 'YES', 'NO'), "
        + "decode(broken, 'Y', 'YES', 'NO'), "
        + "decode(implicit_destroy, 'Y', 'YES', 'NO'), "
        + "NVL(to_char(job), ' '), NVL(to_char(purge_option), ' '), "
        + "NVL(to_char(parallelism), ' '), NVL(to_char(heap_size), ' ') "
        + "from sys.dba_refresh "
        + " where rowner = '%s' "
        + " and rname = '%s' ";
        addSQLItem("GeneralInfo", sql);

        // Same query without the last three columns, leaving 8.
        sql = " select to_char(next_date, 'DD-MM-YYYY HH24:MI:SS'), "
        + "interval, NVL(rollback_seg, ' '), "
        + "decode(push_deferred_rpc, 'Y', 'YES', 'NO'), "
        + " decode(refresh_after_errors, 'Y', 'YES', 'NO'), "
        + "decode(broken, 'Y', 'YES', 'NO'), "
        + "decode(implicit_destroy, 'Y', 'YES', 'NO'), "
        + "NVL(to_char(job), ' ') "
        + "from sys.dba_refresh "
        + " where rowner = '%s' "
        + " and rname = '%s' ";
        addSQLItem("GeneralInfoV7", sql);

        // The name is wrapped in double quotes so owner and name keep their case, and list is
        // empty so the group starts with no snapshots. Only interval is quoted in the template;
        // the other values go in bare, so the caller must pass SQL literals such as NULL, TRUE or
        // an already quoted string.
        sql = "BEGIN\n"
            + "   DBMS_REFRESH.MAKE(\n"
            + "     name => '\"%s\".\"%s\"',\n"
            + "     list => '',\n"
            + "     next_date => %s,\n"
            + "     interval => '%s',\n"
            + "     implicit_destroy => %s,\n"
            + "     lax => %s,\n"
            + "     job => %s,\n"
            + "     rollback_seg => %s,\n"
            + "     push_deferred_rpc => %s,\n"
            + "     refresh_after_errors => %s,\n"
            + "     purge_option => %s,\n"
            + "     parallelism => %s,\n"
            + "     heap_size => %s);\n"
            + "END;";
        addSQLItem("CreateRefreshGroup", sql);

        sql = "BEGIN\n"
            + "   DBMS_REFRESH.MAKE(\n"
            + "     name => '\"%s\".\"%s\"',\n"
            + "     list => '',\n"
            + "     next_date => %s,\n"
            + "     interval => '%s',\n"
            + "     implicit_destroy => %s,\n"
            + "     lax => %s,\n"
            + "     job => %s,\n"
            + "     rollback_seg => %s,\n"
            + "     push_deferred_rpc => %s,\n"
            + "     refresh_after_errors => %s);\n"
            + "END;";
        addSQLItem("CreateRefreshGroupV7", sql);

        sql = "BEGIN\n"
            + "   DBMS_REFRESH.DESTROY(name => '\"%s\".\"%s\"');\n"
            + "END;";
        addSQLItem("DropRefreshGroup", sql);

        // Lists snapshot members only; broken comes back as 'Yes' or 'No' in mixed case, unlike
        // the upper-case YES and NO of GeneralInfo.
        sql = "select owner, name, decode(broken, 'Y', 'Yes', 'No'), "
            + "next_date, job from sys.dba_refresh_children "
            + "where rowner = '%s' and rname = '%s' "
            + "and type = 'SNAPSHOT'";
        addSQLItem("Snapshots", sql);

        // Unlike CreateRefreshGroup, rollback_seg is quoted in this template, so its value must be
        // passed without quotes.
        sql = "BEGIN\n"
        +"    DBMS_REFRESH.CHANGE(\n"
        +"     name => '\"%s\".\"%s\"',\n"
        +"     next_date => %s,\n"
        +"     interval => '%s',\n"
        +"     implicit_destroy => %s,\n"
        +"     rollback_seg => '%s',\n"
        +"     push_deferred_rpc => %s,\n"
        +"     refresh_after_errors => %s,\n"
        +"     purge_option => %s,\n"
        +"     parallelism => %s,\n"
        +"     heap_size => %s);\n"
    +"END;";
        addSQLItem("ChangeRefreshGroup", sql);

        sql = "BEGIN\n"
        +"    DBMS_REFRESH.CHANGE(\n"
        +"     name => '\"%s\".\"%s\"',\n"
        +"     next_date => %s,\n"
        +"     interval => '%s',\n"
        +"     implicit_destroy => %s,\n"
        +"     rollback_seg => '%s',\n"
        +"     push_deferred_rpc => %s,\n"
        +"     refresh_after_errors => %s);\n"
    +"END;";
        addSQLItem("ChangeRefreshGroupV7", sql);

        // Takes four values: group owner and name, then snapshot owner and name. lax is fixed to
        // TRUE here and in DropSnapshot.
        sql = "BEGIN\n"
        +"   DBMS_REFRESH.ADD(\n"
        +"     name => '\"%s\".\"%s\"',\n"
        +"     list => '\"%s\".\"%s\"',\n"
        +"     lax => TRUE);\n"
        +"END;";
        addSQLItem("AddSnapshot", sql);

        sql = "BEGIN\n"
        +"   DBMS_REFRESH.SUBTRACT(\n"
        +"     name => '\"%s\".\"%s\"',\n"
        +"     list => '\"%s\".\"%s\"',\n"
        +"     lax => TRUE);\n"
        +"END;";
        addSQLItem("DropSnapshot", sql);

        sql = "BEGIN\n"
			+"   DBMS_REFRESH.REFRESH(name => '\"%s\".\"%s\"');\n"
        +"END;";
        addSQLItem("Refresh", sql);
    }
}
