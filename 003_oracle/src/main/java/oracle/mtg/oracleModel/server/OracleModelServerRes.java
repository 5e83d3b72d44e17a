/*
 * Supplies the English text for this package's server messages as a ListResourceBundle, so code
 * can look them up by key through ResourceBundle.getBundle and locale variants can override them.
 * The keys are the constants this class inherits from ResConsts. Most texts end in " : " so the
 * caller appends an object name after them, and two take numbered MessageFormat arguments.
 */
package oracle.mtg.oracleModel.server;

import java.util.ListResourceBundle;

/**
 * Oracle Model Server Resource Bundle
 */
public class OracleModelServerRes extends ListResourceBundle implements ResConsts 
{
    /**
     * Each row is a key and its message; ListResourceBundle casts each key to String, and a null
     * key or value makes the lookup throw NullPointerException. The placeholders {0} to {4} in the
     * two privilege-grant messages stay as written unless the caller passes the text through
     * MessageFormat.format. For the user-privilege message, {0} is the user who granted, {1} the
     * privilege, {2} the grantee, {3} the object and {4} the database. ZERO_FOR_SOURCE starts with
     * a space, so it reads correctly when appended to another prompt.
     */
    static final Object[][] contents =
    {
        {DATATYPE, "datatype : "},
        {FAILED_TO_MAP_COLUMN, "failed to map column : "},
        {MAP_CHECK_FAILURE, "failed to map check constraint : "},
        {MAP_CHECK_SUCCESS, "mapped check constraint : "},
        {MAP_CONSRAINTS_FAILURE, "failed to map Unique Constraint :"},
        {MAP_CONSTRAINTS_SUCCESS, "mapped unique constraint : "},
        {MAP_FOREIGN_KEY_FAILURE, "failed to map foreign key : "},
        {MAP_FOREIGN_KEY_SUCCESS, "mapped foreign key : "},
        {MAP_INDEX_FAILURE, "failed to map index : "},
        {MAP_INDEX_SUCCESS, "mapped index : "},
        {MAP_PACKAGE_FAILURE, "failed to map package : "},
        {MAP_PACKAGE_SUCCESS, "mapped package : "},
        {MAP_PRIMARY_KEY_FAILURE, "failed to map primary key : "},
        {MAP_PRIMARY_KEY_SUCCESS, "mapped primary key : "},
        {MAP_PROCEDURE_FAILURE, "failed to map stored procedure : "},
        {MAP_PROCEDURE_SUCCESS, "mapped stored procedure : "},
        {MAP_ROLE_FAILURE, "failed to map role : "},
        {MAP_ROLE_SUCCESS, "mapped role : "},
        {MAP_RULE_FAILURE, "failed to map rule : "},
        {MAP_RULE_SUCCESS, "mapped rule : "},
        {MAP_SYNONYM_FAILURE, "failed to map synonym : "},
        {MAP_SYNONYM_SUCCESS, "mapped synonym : "},
        {MAP_TABLE_FAILURE, "failed to map table : "},
        {MAP_TABLE_SUCCESS, "mapped table : "},
        {MAP_TABLESPACE_FAILURE, "failed to map tablespace : "},
        {MAP_TABLESPACE_SUCCESS, "mapped tablespace : "},
        {MAP_TRIGGER_FAILURE, "failed to map trigger : "},
        {MAP_TRIGGER_SUCCESS, "mapped trigger : "},
        {MAP_USER_FAILURE, "failed to map user : "},
        {MAP_USER_PRIVILEGE_FAILURE, "failed to map user privilege : "},
        {MAP_USER_PRIVILEGE_SUCCESS, "mapped user privilege : "},
        {MAP_SYSTEM_PRIVILEGE_FAILURE, "failed to map system privilege : "},
        {MAP_SYSTEM_PRIVILEGE_SUCCESS, "mapped system privilege : "},
        {MAP_USER_SUCCESS, "mapped user : "},
        {MAP_VIEW_FAILURE, "failed to map view : "},
        {MAP_VIEW_SUCCESS, "mapped view : "},
        {ORACLEMODEL_COLINFOFAILURE,   "Failed to get a list of columns for Oracle Model table.\n" },
        {ORACLEMODEL_CONSTRAINTTEXTFAILURE, "Failed to get Oracle Model Check Constraint text.\n"},
        {ORACLEMODEL_DDLFAILURE,   "Failed to get DDL statements." },
        {ORACLEMODEL_OBJECTINFOFAILURE, "Failed to get information about Oracle Model Object.\n"},
        {ORACLEMODEL_TABLEINFOFAILURE, "Failed to get a list of Oracle Model tables.\n" },
        {ORACLEMODEL_TABLESPACEINFOFAILURE, "Failed to get a list of Oracle Model tablespaces.\n"},
        {ORACLEMODEL_TABLESPACEREMOVEFAILURE, "Failed to remove tablespace.\n"},
        {ORACLEMODEL_TEXTFAILURE, "Failed to get Oracle Model text object."},
        {ORACLEMODEL_TRUNCATED, "Oracle Model truncated"},
        {PRO_C_ORACLEMODEL_TRUNCATED, "Pro*C Oracle Model Truncated"},
        {ORACLEMODEL_TRUNCATIONERROR, "Error in truncate Oracle Model "},
        {PRO_C_ORACLEMODEL_TRUNCATION_ERROR, "Error in truncating Pro*C Oracle Model "},
        {ORACLEMODEL_USERINFOFAILURE, "Failed to get a list of Oracle Model users.\n"},
        {TRUNCATING_ORACLEMODEL, "Truncating Oracle Model"},
        {TRUNCATING_PRO_C_ORACLEMODEL, "Truncating Pro*C Oracle Model"},
        {ZERO_FOR_SOURCE, " or 0 to use value from Source database."},
        {USER_ALREADY_EXISTS, "Error: user already exists"},
        {CONVERTED_PRO_C_SUCCESS, "source converted : "},
        {CONVERTED_PRO_C_FAILURE, "source not converted : "},
        {FAILED_TO_GET_PRO_C_SOURCES, "Failed to get Oracle Pro*C Sources.\n"},
        {UNABLE_TO_GRANT_USER_PRIVILEGE, "User \"{0}\" was unable to grant a \"{1}\" privilege to \"{2}\" for a " +
             "\"{3}\" in the \"{4}\" database."},
        {UNABLE_TO_GRANT_SYSTEM_PRIVILEGE, "Unable to grant a system privilege to \"{0}\" in the \"{1}\" database."},
    };

    /**
     * ResourceBundle calls this when it builds its key table, on the first lookup.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, so any change to its rows would show in every
        // later lookup of this bundle.
        return contents;
    }
}
