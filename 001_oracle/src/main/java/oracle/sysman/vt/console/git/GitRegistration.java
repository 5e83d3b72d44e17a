/*
 * Node type strings shared by the integration, menu factory and proxy code of this package.
 */
package oracle.sysman.vt.console.git;

/**
 * These values act as instance types, and their container forms come from
 * Registration.getContainerType.
 */
public abstract interface GitRegistration
{
  public static final String NODE_TYPE_GIT = "oracle_git";
  public static final String NODE_TYPE_ORACLE_EXCHANGE = "oracle_exchange";
  public static final String NODE_TYPE_ORACLE_BOL_FORMS = "oracle_bol_forms";
  public static final String NODE_TYPE_ORACLE_BOL_CONTEXTSERV = "oracle_bol_contextserv";
  public static final String NODE_TYPE_ORACLE_BOL_TCF = "oracle_bol_tcf";
  public static final String NODE_TYPE_ORACLE_BOL_RPC = "oracle_bol_rpc";
  public static final String NODE_TYPE_ORACLE_BOL_NET = "oracle_bol_net";
  public static final String NODE_TYPE_ORACLE_BOL_WEBLISTENER = "oracle_bol_weblistener";
  public static final String NODE_TYPE_ORACLE_BOL_OAS = "oracle_bol_oas";
  public static final String NODE_TYPE_ORACLE_BOL_XPRES = "oracle_bol_xpres";
  public static final String NODE_TYPE_ORACLE_BOL_DISCOVER = "oracle_bol_discover";
}
