/*
 * Maps the Git image keys declared in GitImgID to GIF paths for java.util.ResourceBundle lookup.
 * Implementing GitImgID lets the table name each key constant unqualified, so every key is the
 * string that constant holds, such as "1000". ResourceBundle.getBundle puts locale-named classes
 * such as GitImg_en in front of this base bundle, and a key they do not hold is then resolved
 * here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class GitImg extends ListResourceBundle implements GitImgID
{
	 /**
	  * Returns the static table itself, not a copy. ListResourceBundle reads it once into its own
	  * lookup map and answers getObject and getString from that map.
	  */
	 public Object[][] getContents() { return contents; }
 	 /**
 	  * Each row is {key, path}, and neither part may be null, since ListResourceBundle throws
 	  * NullPointerException on a null key or value. Example: getString(LARGE_IMAGE_ORACLE_BOL_TCF)
 	  * looks up "1003" and returns the oracle_bol_tcf.gif path. Rows 1000-1009 are the large
 	  * images and rows 1010-1019 are their sm_ versions, in the same order.
 	  */
 	 static final Object[][] contents = {
		{LARGE_IMAGE_ORACLE_EXCHANGE,		"/oracle/sysman/vt/console/git/images/oracle_exchange.gif" },
		{LARGE_IMAGE_ORACLE_BOL_FORMS,		"/oracle/sysman/vt/console/git/images/oracle_bol_forms.gif" },
		{LARGE_IMAGE_ORACLE_BOL_CONTEXTSERV,	"/oracle/sysman/vt/console/git/images/oracle_bol_contextserv.gif" },
		{LARGE_IMAGE_ORACLE_BOL_TCF,		"/oracle/sysman/vt/console/git/images/oracle_bol_tcf.gif" },
		{LARGE_IMAGE_ORACLE_BOL_RPC,		"/oracle/sysman/vt/console/git/images/oracle_bol_rpc.gif" },
		{LARGE_IMAGE_ORACLE_BOL_NET,		"/oracle/sysman/vt/console/git/images/oracle_bol_net.gif" },
		{LARGE_IMAGE_ORACLE_BOL_WEBLISTENER,	"/oracle/sysman/vt/console/git/images/oracle_bol_weblistener.gif" },
		{LARGE_IMAGE_ORACLE_BOL_OAS,		"/oracle/sysman/vt/console/git/images/oracle_bol_oas.gif" },
		{LARGE_IMAGE_ORACLE_BOL_XPRES,		"/oracle/sysman/vt/console/git/images/oracle_bol_xpres.gif" },
		{LARGE_IMAGE_ORACLE_BOL_DISCOVER,	"/oracle/sysman/vt/console/git/images/oracle_bol_discover.gif" },

		{SMALL_IMAGE_ORACLE_EXCHANGE,		"/oracle/sysman/vt/console/git/images/sm_oracle_exchange.gif" },
		{SMALL_IMAGE_ORACLE_BOL_FORMS,		"/oracle/sysman/vt/console/git/images/sm_oracle_bol_forms.gif" },
		{SMALL_IMAGE_ORACLE_BOL_CONTEXTSERV,	"/oracle/sysman/vt/console/git/images/sm_oracle_bol_contextserv.gif" },
		{SMALL_IMAGE_ORACLE_BOL_TCF,		"/oracle/sysman/vt/console/git/images/sm_oracle_bol_tcf.gif" },
		{SMALL_IMAGE_ORACLE_BOL_RPC,		"/oracle/sysman/vt/console/git/images/sm_oracle_bol_rpc.gif" },
		{SMALL_IMAGE_ORACLE_BOL_NET,		"/oracle/sysman/vt/console/git/images/sm_oracle_bol_net.gif" },
		{SMALL_IMAGE_ORACLE_BOL_WEBLISTENER,	"/oracle/sysman/vt/console/git/images/sm_oracle_bol_weblistener.gif" },
		{SMALL_IMAGE_ORACLE_BOL_OAS,		"/oracle/sysman/vt/console/git/images/sm_oracle_bol_oas.gif" },
		{SMALL_IMAGE_ORACLE_BOL_XPRES,		"/oracle/sysman/vt/console/git/images/sm_oracle_bol_xpres.gif" },
		{SMALL_IMAGE_ORACLE_BOL_DISCOVER,	"/oracle/sysman/vt/console/git/images/sm_oracle_bol_discover.gif" },
    	};
}
