/*
 * Defines a flat set of string codes, "1001" through "1060", that other code can use as keys for
 * result and error messages about mapping objects, reading model information and truncating the
 * model. Being fields of an interface, each is implicitly public, static and final, and a class
 * that implements ResConsts can use them unqualified. Most mapping kinds come as a FAILURE and
 * SUCCESS pair with adjacent values.
 */
package oracle.mtg.oracleModel.server;

public interface ResConsts {

    /**
     * Values are unique strings, so a new constant should take the next unused value after "1060"
     * to keep any two names from sharing a code.
     */
    static final String DATATYPE = "1001";

    static final String FAILED_TO_MAP_COLUMN = "1002";

    static final String MAP_CHECK_FAILURE = "1003";

    static final String MAP_CHECK_SUCCESS = "1004";

    static final String MAP_CONSRAINTS_FAILURE = "1005";

    static final String MAP_CONSTRAINTS_SUCCESS = "1006";

    static final String MAP_FOREIGN_KEY_FAILURE = "1007";

    static final String MAP_FOREIGN_KEY_SUCCESS = "1008";

    static final String MAP_INDEX_FAILURE = "1009";

    static final String MAP_INDEX_SUCCESS = "1010";

    static final String MAP_PACKAGE_FAILURE = "1011";

    static final String MAP_PACKAGE_SUCCESS = "1012";

    static final String MAP_PRIMARY_KEY_FAILURE = "1013";

    static final String MAP_PRIMARY_KEY_SUCCESS = "1014";

    static final String MAP_PROCEDURE_FAILURE = "1015";

    static final String MAP_PROCEDURE_SUCCESS = "1016";

    static final String MAP_ROLE_FAILURE = "1017";

    static final String MAP_ROLE_SUCCESS = "1018";

    static final String MAP_RULE_FAILURE = "1019";

    static final String MAP_RULE_SUCCESS = "1020";

    static final String MAP_TABLE_FAILURE = "1021";

    static final String MAP_TABLE_SUCCESS = "1022";

    static final String MAP_TABLESPACE_FAILURE = "1023";

    static final String MAP_TABLESPACE_SUCCESS = "1024";

    static final String MAP_TRIGGER_FAILURE = "1025";

    static final String MAP_TRIGGER_SUCCESS = "1026";

    static final String MAP_USER_FAILURE = "1027";

    static final String MAP_USER_PRIVILEGE_FAILURE = "1028";

    static final String MAP_USER_PRIVILEGE_SUCCESS = "1029";

    static final String MAP_USER_SUCCESS = "1030";

    static final String MAP_VIEW_FAILURE = "1031";

    static final String MAP_VIEW_SUCCESS = "1032";

    static final String ORACLEMODEL_COLINFOFAILURE = "1033";

    static final String ORACLEMODEL_CONSTRAINTTEXTFAILURE = "1034";

    /**
     * The sequence skips "1035" here: values go from "1034" straight to "1036", so no name maps to
     * "1035".
     */
    static final String ORACLEMODEL_DDLFAILURE = "1036";

    static final String ORACLEMODEL_OBJECTINFOFAILURE = "1037";

    static final String ORACLEMODEL_TABLEINFOFAILURE = "1038";

    static final String ORACLEMODEL_TABLESPACEINFOFAILURE = "1039";

    static final String ORACLEMODEL_TABLESPACEREMOVEFAILURE = "1040";

    static final String ORACLEMODEL_TEXTFAILURE = "1041";

    /**
     * USER_ALREADY_EXISTS sits among the ORACLEMODEL codes and takes the value between them, so
     * value order follows declaration order rather than name prefix.
     */
    static final String USER_ALREADY_EXISTS = "1042";

    static final String ORACLEMODEL_TRUNCATED = "1043";

    static final String ORACLEMODEL_TRUNCATIONERROR = "1044";

    static final String ORACLEMODEL_USERINFOFAILURE = "1045";

    static final String ORACLEMODEL_VIEWTEXTFAILURE = "1046";

    static final String TRUNCATING_ORACLEMODEL = "1047";

    static final String ZERO_FOR_SOURCE = "1048";

    /**
     * Synonym and system privilege pairs come after ZERO_FOR_SOURCE rather than beside the other
     * MAP pairs; distinct values, not grouping, keep them apart.
     */
    static final String MAP_SYNONYM_FAILURE = "1049";

    static final String MAP_SYNONYM_SUCCESS = "1050";

    static final String MAP_SYSTEM_PRIVILEGE_FAILURE = "1051";

    static final String MAP_SYSTEM_PRIVILEGE_SUCCESS = "1052";

    /**
     * The PRO_C codes, "1053" to "1058", mirror the general model codes: a success and failure
     * pair, a truncated, truncation error and truncating trio, and a source fetch failure.
     */
    static final String CONVERTED_PRO_C_SUCCESS = "1053";

    static final String CONVERTED_PRO_C_FAILURE = "1054";

    static final String PRO_C_ORACLEMODEL_TRUNCATED = "1055";

    static final String PRO_C_ORACLEMODEL_TRUNCATION_ERROR = "1056";

    static final String TRUNCATING_PRO_C_ORACLEMODEL = "1057";

    static final String FAILED_TO_GET_PRO_C_SOURCES = "1058";

    /**
     * The two grant failure codes close the range at "1060".
     */
    static final String UNABLE_TO_GRANT_USER_PRIVILEGE = "1059";

    static final String UNABLE_TO_GRANT_SYSTEM_PRIVILEGE = "1060";

}
