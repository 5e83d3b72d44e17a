/*
 * Maps image keys to image file paths through a Java resource bundle. VtlImg extends
 * ListResourceBundle and takes its keys from the string constants in VtlImgID, so each row pairs a
 * constant such as JOB with a path string. Callers get the path back through the inherited
 * getObject or getString lookup, and loading the picture from that path is left to them. The only
 * state is the static table, and lookups go by key, so the order of the rows has no effect on any
 * result.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VtlImgID lets the table below name its keys as bare constants like DEFTRAN instead
 * of VtlImgID.DEFTRAN. Names that look alike are still separate keys with separate images:
 * MASTER_SITE ("1035") maps to mastersite_tree.gif and MASTERSITE ("3050") maps to mastersite.gif,
 * and SNAPSHOTSITE and SNAPSHOT_SITE differ in the same way.
 * ResourceBundle.getBundle("oracle.sysman.resources.VtlImg") can load the class because it is
 * public and has the implicit no-argument constructor.
 */
public class VtlImg extends ListResourceBundle implements VtlImgID {

  /**
   * ListResourceBundle calls this to build its key-to-value map, and it gets back the shared
   * static array itself, not a copy. For example, getString(VtlImgID.JOB), which is
   * getString("1017"), finds the row {JOB, ".../localjob.gif"} and returns
   * "/oracle/sysman/vtl/images/localjob.gif". A key that is neither here nor in a parent bundle
   * makes getString throw MissingResourceException.
   */
  public Object[][] getContents() {return contents;}

  /**
   * Each row is a two-element array: element 0 is the key string from VtlImgID and element 1 is
   * the path string. Keys must stay distinct, because two rows with the same key would leave only
   * one of their paths reachable, so a new image needs a new unused constant in VtlImgID. Most
   * paths sit under /oracle/sysman/vtl/images, but INFO_ICON and WARNING_ICON point under
   * /oracle/sysman/vtx/images. The comma after the last row is legal Java and adds no empty row.
   */
  static final Object [][] contents =
  {
    {DEFTRAN,                      "/oracle/sysman/vtl/images/deftran.gif"},
    {JOB,                          "/oracle/sysman/vtl/images/localjob.gif"},
    {MASTER_GROUP,                 "/oracle/sysman/vtl/images/mastergroup.gif"},
    {SNAPSHOT_GROUP,               "/oracle/sysman/vtl/images/snapshotgroup.gif"},
    {LOCAL_ERROR,                  "/oracle/sysman/vtl/images/localerror.gif"},
    {ADMIN_REQUEST,                "/oracle/sysman/vtl/images/adminrequest.gif"},
    {COLUMN_GROUP,                 "/oracle/sysman/vtl/images/columngroup.gif"},
    {DEFTRAN_DEST,                 "/oracle/sysman/vtl/images/deftrandest.gif"},
    {DEFCALL,                      "/oracle/sysman/vtl/images/call.gif"},
    {TEMPLATE,                     "/oracle/sysman/vtl/images/template.gif"},
    {PARAM_TREE,                   "/oracle/sysman/vtl/images/param.gif"},
    {CATEGORY_ICON,		   "/oracle/sysman/vtl/images/replication_tree.gif"},
    {ADMINISTRATION,	           "/oracle/sysman/vtl/images/administration_tree.gif"},
    {MULTIMASTER_REPLICATION,	   "/oracle/sysman/vtl/images/multimaster_replication_tree.gif"},
    {SNAPSHOT_REPLICATION,	   "/oracle/sysman/vtl/images/snapshot_replication_tree.gif"},
    {MASTER_SITE,		   "/oracle/sysman/vtl/images/mastersite_tree.gif"},
    {SNAPSHOTSITE,		   "/oracle/sysman/vtl/images/snapshot_site_tree.gif"},
    {ERROR_DEFTRAN,                "/oracle/sysman/vtl/images/error_deftran.gif"},
    {CREATE_MGRP,                  "/oracle/sysman/vtl/images/create_mastergroup.gif"},
    {CREATE_SSLOG,                 "/oracle/sysman/vtl/images/create_snapshotlog.gif"},
    {CREATE_REFGRP,                "/oracle/sysman/vtl/images/create_refresh.gif"},
    {CREATE_SCHLINK,               "/oracle/sysman/vtl/images/create_scheduledlink.gif"},
    {CREATE_SNAPSHOT,              "/oracle/sysman/vtl/images/create_snapshot.gif"},
    {CREATE_JOB,                   "/oracle/sysman/vtl/images/create_localjob.gif"},
    {CREATE_SNAPSHOTGROUP,         "/oracle/sysman/vtl/images/create_snapshotgroup.gif"},
    {SETUP_WIZARD,                 "/oracle/sysman/vtl/images/setupwiz.gif"},
    {NAVIGATION_AID,               "/oracle/sysman/vtl/images/connect.gif"},
    {SW_LINKS,                     "/oracle/sysman/vtl/images/sw_links.gif"},
    {SW_MGRPS,                     "/oracle/sysman/vtl/images/sw_mgrps.gif"},
    {SW_SNAPSHOT,                  "/oracle/sysman/vtl/images/sw_snapshot.gif"},
    {SW_FINISH,                    "/oracle/sysman/vtl/images/sw_finish.gif"},
    {REPWIZ01P1,                   "/oracle/sysman/vtl/images/repwiz01p1.gif"}, 
    {REPWIZ01P2,                   "/oracle/sysman/vtl/images/repwiz01p2.gif"}, 
    {REPWIZ02P1,                   "/oracle/sysman/vtl/images/repwiz02p1.gif"}, 
    {REPWIZ02P2,                   "/oracle/sysman/vtl/images/repwiz02p2.gif"}, 
    {REPWIZ03P1,                   "/oracle/sysman/vtl/images/repwiz03p1.gif"}, 
    {REPWIZ03P2,                   "/oracle/sysman/vtl/images/repwiz03p2.gif"}, 
    {REPWIZ04P1,                   "/oracle/sysman/vtl/images/repwiz04p1.gif"}, 
    {REPWIZ04P2,                   "/oracle/sysman/vtl/images/repwiz04p2.gif"}, 
    {REPWIZ05P1,                   "/oracle/sysman/vtl/images/repwiz05p1.gif"}, 
    {REPWIZ05P2,                   "/oracle/sysman/vtl/images/repwiz05p2.gif"}, 
    {REPWIZ06P1,                   "/oracle/sysman/vtl/images/repwiz06p1.gif"}, 
    {REPWIZ06P2,                   "/oracle/sysman/vtl/images/repwiz06p2.gif"}, 
    {REPWIZ07P1,                   "/oracle/sysman/vtl/images/repwiz07p1.gif"}, 
    {REPWIZ07P2,                   "/oracle/sysman/vtl/images/repwiz07p2.gif"}, 
    {REPWIZPURGE,                  "/oracle/sysman/vtl/images/repwizpurge.gif"},
    {TEMPWIZ_INTRO,		   "/oracle/sysman/vtl/images/templateIntro.gif"},
    {TEMPWIZ_PARAMS,		   "/oracle/sysman/vtl/images/templateParameters.gif"},
    {SNAPSHOT_MODIFIED,            "/oracle/sysman/vtl/images/snapshot_modified.gif"},
    {TEMPLATE_SCRIPT,		   "/oracle/sysman/vtl/images/templateScript.gif"},
    {ANIMATE1,                     "/oracle/sysman/vtl/images/animate1.gif"},
    {ANIMATE2,                     "/oracle/sysman/vtl/images/animate2.gif"},
    {ANIMATE3,                     "/oracle/sysman/vtl/images/animate3.gif"},
    {ANIMATE4,                     "/oracle/sysman/vtl/images/animate4.gif"},
    {BALLJUGGLER,                  "/oracle/sysman/vtl/images/balljuggler.gif"},
    {QUESTIONMARK,                 "/oracle/sysman/vtl/images/questionmark.gif"},
    {UP_ARROW,                     "/oracle/sysman/vtl/images/upArrow.gif"},
    {DOWN_ARROW,                   "/oracle/sysman/vtl/images/downArrow.gif"},
    {LEFT_ARROW,                   "/oracle/sysman/vtl/images/leftArrow.gif"},
    {RIGHT_ARROW,                  "/oracle/sysman/vtl/images/rightArrow.gif"},
    {MASTERSITE,                   "/oracle/sysman/vtl/images/mastersite.gif"},
    {MASTERDEFSITE,                "/oracle/sysman/vtl/images/masterdef.gif"},
    {ERROR_MASTERSITE,             "/oracle/sysman/vtl/images/error_mastersite.gif"},
    {ERROR_MASTERDEFSITE,          "/oracle/sysman/vtl/images/error_masterdef.gif"},
    {SNAPSHOT_SITE,                "/oracle/sysman/vtl/images/snapshotsite.gif"},
    {ERROR_SNAPSHOT_SITE,          "/oracle/sysman/vtl/images/error_snapshotsite.gif"},
    {MASTER_SNAPSHOT_SITE,         "/oracle/sysman/vtl/images/mastersnapshotsite.gif"},
    {ERROR_MASTER_SNAPSHOT_SITE,   "/oracle/sysman/vtl/images/error_mastersnapshotsite.gif"},
    {REGISTERED_SS_SSG_SITE,       "/oracle/sysman/vtl/images/registered_ss_ssg_site.gif"},
    {NO_REPLICATION_SITE,          "/oracle/sysman/vtl/images/no_replicatio_site.gif"},
    {REPMGR,                       "/oracle/sysman/vtl/images/repmgr.gif"},
    {REPMGR_ICON,                  "/oracle/sysman/vtl/images/repmgr_icon.gif"},
    {INFO_ICON,                    "/oracle/sysman/vtx/images/Info-whi-Tr.gif"},
    {LIST_REPORT,                  "/oracle/sysman/vtl/images/listreport.gif"},
    {OBJECT_REPORT,                "/oracle/sysman/vtl/images/objectreport.gif"},
    {TWO_BLACK_ARROWS,             "/oracle/sysman/vtl/images/blackarrow2.gif"},
    {ONE_BLACK_ARROW,              "/oracle/sysman/vtl/images/blackarrow1.gif"},
    {ONE_WAY_RED_ARROWS,           "/oracle/sysman/vtl/images/one_way_redarrow.gif"},
    {RED_ARROWS,                   "/oracle/sysman/vtl/images/redarrow.gif"},
    {BLACK_DOTS,                   "/oracle/sysman/vtl/images/blackdots.gif"},
    {WARNING_ICON,                 "/oracle/sysman/vtx/images/warning.gif"},
    {IAS_TEMPLATE,          	   "/oracle/sysman/vtl/images/IasTemplate.gif"},
    {IAS_TEMPLATE_PAGE,     	   "/oracle/sysman/vtl/images/IasTemplatePage.gif"},
    {INST_IAS_TEMPLATE,     	   "/oracle/sysman/vtl/images/InstIasTemplate.gif"},
    {INST_IAS_TEMPLATE_PAGE,	   "/oracle/sysman/vtl/images/InstIasTemplatePage.gif"},
    {DISTRIBUTED,           	   "/oracle/sysman/vtl/images/distributed.gif"},
    {STREAMS,                      "/oracle/sysman/vtl/images/streams.gif"},
    {CAPTURE_SITE,                 "/oracle/sysman/vtl/images/capture_site.gif"},
    {PROPAGATE_SITE,               "/oracle/sysman/vtl/images/propagate_site.gif"},
    {APPLY_SITE,                   "/oracle/sysman/vtl/images/apply_site.gif"},
    {CAPTURE_PROC_ERR,             "/oracle/sysman/vtl/images/capture_proc_error.gif"},
    {PROPAGATE_ERR,                "/oracle/sysman/vtl/images/propagate_proc_error.gif"},
    {APPLY_PROC_ERR,               "/oracle/sysman/vtl/images/apply_proc_error.gif"},
    {CAPTURE_PROC_BIG,             "/oracle/sysman/vtl/images/capture_proc_big.gif"},
    {PROPAGATE_BIG,                "/oracle/sysman/vtl/images/propagate_proc_big.gif"},
    {APPLY_PROC_BIG,               "/oracle/sysman/vtl/images/apply_proc_big.gif"},
    

  };

}
