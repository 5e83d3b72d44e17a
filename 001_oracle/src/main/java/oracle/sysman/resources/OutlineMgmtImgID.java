/*
 * Names the keys of the outline management image bundle as constants.
 */
package oracle.sysman.resources;

public interface OutlineMgmtImgID
{
	String facility="OutlineMgmt";
	String WINDOW_ICON  =              "1000";
	String OUTLINE_MGMT_TOOLBAR =          "1001";
}
