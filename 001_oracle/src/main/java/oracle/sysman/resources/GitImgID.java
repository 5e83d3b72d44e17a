/*
 * Declares the string keys for the GitImg bundle: ten large-image keys numbered 1000-1009 and ten
 * small-image keys numbered 1010-1019, listed in matching order.
 */
package oracle.sysman.resources;

public interface GitImgID
{

  /**
   * Holds the same value as GitMsgID.facility, and no row in GitImg's table uses it as a key.
   */
  public static final String facility = "Git";
 
  /**
   * Keys are compared as strings, so each value here must stay unique within this interface and
   * must equal what callers pass to getString.
   */
  public static final String LARGE_IMAGE_ORACLE_EXCHANGE=		"1000";
  public static final String LARGE_IMAGE_ORACLE_BOL_FORMS=		"1001";
  public static final String LARGE_IMAGE_ORACLE_BOL_CONTEXTSERV=	"1002";
  public static final String LARGE_IMAGE_ORACLE_BOL_TCF  =		"1003";
  public static final String LARGE_IMAGE_ORACLE_BOL_RPC =		"1004";
  public static final String LARGE_IMAGE_ORACLE_BOL_NET =		"1005";
  public static final String LARGE_IMAGE_ORACLE_BOL_WEBLISTENER =	"1006";
  public static final String LARGE_IMAGE_ORACLE_BOL_OAS=		"1007";
  public static final String LARGE_IMAGE_ORACLE_BOL_XPRES=		"1008";
  public static final String LARGE_IMAGE_ORACLE_BOL_DISCOVER=		"1009";
 
  /**
   * Each small-image key is exactly 10 above its large counterpart. For example, EXCHANGE is 1000
   * for the large image and 1010 for the small one.
   */
  public static final String SMALL_IMAGE_ORACLE_EXCHANGE =		"1010";
  public static final String SMALL_IMAGE_ORACLE_BOL_FORMS=		"1011";
  public static final String SMALL_IMAGE_ORACLE_BOL_CONTEXTSERV=	"1012";
  public static final String SMALL_IMAGE_ORACLE_BOL_TCF =		"1013";
  public static final String SMALL_IMAGE_ORACLE_BOL_RPC =		"1014";
  public static final String SMALL_IMAGE_ORACLE_BOL_NET =		"1015";
  public static final String SMALL_IMAGE_ORACLE_BOL_WEBLISTENER =	"1016";
  public static final String SMALL_IMAGE_ORACLE_BOL_OAS =		"1017";
  public static final String SMALL_IMAGE_ORACLE_BOL_XPRES =		"1018";
  public static final String SMALL_IMAGE_ORACLE_BOL_DISCOVER =		"1019";

}
