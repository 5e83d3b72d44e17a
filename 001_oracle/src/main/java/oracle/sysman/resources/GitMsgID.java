/*
 * Declares the string keys for the GitMsg bundle, numbered from 3000. There is one root container
 * key, then blocks of ten container, label and abbreviation keys in a fixed service order, and
 * finally one formatted-title key at 3100.
 */
package oracle.sysman.resources;

public interface GitMsgID
{
  /**
   * Holds the same value as GitImgID.facility, and no row in GitMsg's table uses it as a key.
   */
  public static final String facility = "Git";

  /**
   * Root entry; the per-type blocks below start at 3001.
   */
  public static final String NAV_GIT_CONTAINER="3000";
  /**
   * Containers 3001-3010, labels 3011-3020 and abbreviations 3021-3030 follow one order. A type's
   * label key is therefore its container key plus 10, and its abbreviation key is the container
   * key plus 20. For example, NET uses 3006, 3016 and 3026.
   */
  public static final String NAV_EXCHANGE_CONTAINER="3001";
  public static final String NAV_FORMS_CONTAINER="3002";
  public static final String NAV_CONTEXTSERV_CONTAINER="3003";
  public static final String NAV_TCF_CONTAINER="3004";
  public static final String NAV_RPC_CONTAINER="3005";
  public static final String NAV_NET_CONTAINER="3006";
  public static final String NAV_WEBLISTENER_CONTAINER="3007";
  public static final String NAV_OAS_CONTAINER="3008";
  public static final String NAV_XPRES_CONTAINER="3009";
  public static final String NAV_DISCOVER_CONTAINER="3010";
  public static final String NAV_EXCHANGE_LABEL="3011";
  public static final String NAV_FORMS_LABEL="3012";
  public static final String NAV_CONTEXTSERV_LABEL="3013";
  public static final String NAV_TCF_LABEL="3014";
  public static final String NAV_RPC_LABEL="3015";
  public static final String NAV_NET_LABEL="3016";
  public static final String NAV_WEBLISTENER_LABEL="3017";
  public static final String NAV_OAS_LABEL="3018";
  public static final String NAV_XPRES_LABEL="3019";
  public static final String NAV_DISCOVER_LABEL="3020";
  public static final String NAV_EXCHANGE_ABBR="3021";
  public static final String NAV_FORMS_ABBR="3022";
  public static final String NAV_CONTEXTSERV_ABBR="3023";
  public static final String NAV_TCF_ABBR="3024";
  public static final String NAV_RPC_ABBR="3025";
  public static final String NAV_NET_ABBR="3026";
  public static final String NAV_WEBLISTENER_ABBR="3027";
  public static final String NAV_OAS_ABBR="3028";
  public static final String NAV_XPRES_ABBR="3029";
  public static final String NAV_DISCOVER_ABBR="3030";

/* GIT Properties */
  public static final String PROPERTIES_FOR_TYPE_FMT2 = "3100";

}
