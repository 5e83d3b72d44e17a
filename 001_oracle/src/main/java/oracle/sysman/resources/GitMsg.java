/*
 * Supplies English display text for the Git navigation tree. It covers a root container plus
 * container names, single-item labels and short abbreviations for ten service types, and one
 * formatted title. Keys come from GitMsgID through the implemented interface and are read through
 * java.util.ResourceBundle, which places locale classes such as GitMsg_en in front of this base
 * bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class GitMsg extends ListResourceBundle implements GitMsgID
{
 /**
  * Hands ListResourceBundle the shared static table, which it loads once into its lookup map.
  */
 public Object[][] getContents() { return contents; }
 /**
  * Rows come in three groups that keep one type order: container, then label, then abbreviation.
  * So keys 3001, 3011 and 3021 all describe the exchange type. The last value is a
  * java.text.MessageFormat pattern; formatting it with "Forms Server" and "fm1" gives "Properties
  * for Forms Server fm1".
  */
 static final Object[][] contents = {
	{NAV_GIT_CONTAINER,            		"GIT Services" },
	{NAV_EXCHANGE_CONTAINER,       		"Exchanges" },
	{NAV_FORMS_CONTAINER,          		"Forms Servers" },
	{NAV_CONTEXTSERV_CONTAINER,    		"Context Servers" },
	{NAV_TCF_CONTAINER,            		"TCF Listeners" },
	{NAV_RPC_CONTAINER,            		"Reports Listeners" },
	{NAV_NET_CONTAINER,            		"HP Openviews" },
	{NAV_WEBLISTENER_CONTAINER,    		"Weblisteners" },
	{NAV_OAS_CONTAINER,            		"OAS Weblisteners" },
	{NAV_XPRES_CONTAINER,          		"Express Servers" },
	{NAV_DISCOVER_CONTAINER,       		"Discoverers" },
	{NAV_EXCHANGE_LABEL,           		"Exchange" },
	{NAV_FORMS_LABEL,              		"Forms Server" },
	{NAV_CONTEXTSERV_LABEL,        		"Context Server" },
	{NAV_TCF_LABEL,                		"TCF Listener" },
	{NAV_RPC_LABEL,                		"Reports Listener" },
	{NAV_NET_LABEL,                		"HP Openview" },
	{NAV_WEBLISTENER_LABEL,        		"Weblistener" },
	{NAV_OAS_LABEL,                		"OAS Weblistener" },
	{NAV_XPRES_LABEL,              		"Express Server" },
	{NAV_DISCOVER_LABEL,           		"Discoverer" },
	{NAV_EXCHANGE_ABBR,            		"Xc" },
	{NAV_FORMS_ABBR,               		"Fmx" },
	{NAV_CONTEXTSERV_ABBR,         		"Ctx" },
	{NAV_TCF_ABBR,                 		"TCF" },
	{NAV_RPC_ABBR,                 		"RPC" },
	{NAV_NET_ABBR,                 		"HP" },
	{NAV_WEBLISTENER_ABBR,         		"Web" },
	{NAV_OAS_ABBR,                 		"OAS" },
	{NAV_XPRES_ABBR,               		"Xp" },
	{NAV_DISCOVER_ABBR,            		"Disc" },
/* GIT Properties */
	{PROPERTIES_FOR_TYPE_FMT2,   		"Properties for {0} {1}" }

  };
}
