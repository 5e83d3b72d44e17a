/*
 * Maps numeric string keys to image file paths for schema object types, wizard pages, browser
 * modes, toolbar buttons and site icons, packaged as a list resource bundle. Because the class
 * name has no locale suffix, it is the base bundle that ResourceBundle.getBundle falls back to
 * under any locale. The framework reads the static contents table through getContents. Every path
 * starts with a slash and names a .gif file under the oracle/sysman packages, though not always in
 * the vtos images folder.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only the implicit public no-argument constructor exists, and getBundle needs it to instantiate
 * the class. The keys this bundle can answer are exactly the rows of contents. Any other key makes
 * getString or getObject throw MissingResourceException unless a parent bundle supplies it.
 */
public class VtosImg  extends ListResourceBundle implements VtosImgID{

    /**
     * Returns the shared static table itself. ListResourceBundle copies its rows into a map on the
     * first lookup, so keys must be non-null Strings and values must be non-null. If a key
     * appeared twice, the later row would be the one in effect.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows need not be in key order: 1014 to 1020 come after the 11xx wizard images, and 1028 to
     * 1032 come after the 13xx ones. Lookup still works because it goes through the map. A key
     * yields only a path string; for example, getString("1005") returns the dblink.gif path, and
     * turning it into an image is left to whoever reads it. Keys 1302 and 1310 map to the same
     * file, and 1305 and 1313 point into the vtt tree rather than vto.
     */
    static final Object[][] contents = {
	{"1000", "/oracle/sysman/vto/vtos/images/table.gif"},
	{"1001", "/oracle/sysman/vto/vtos/images/view.gif"},
	{"1002", "/oracle/sysman/vto/vtos/images/synonym.gif"},
	{"1003", "/oracle/sysman/vto/vtos/images/sequence.gif"},
	{"1004", "/oracle/sysman/vto/vtos/images/cluster.gif"},
	{"1005", "/oracle/sysman/vto/vtos/images/dblink.gif"},
	{"1006", "/oracle/sysman/vto/vtos/images/function.gif"},
	{"1007", "/oracle/sysman/vto/vtos/images/package.gif"},
	{"1008", "/oracle/sysman/vto/vtos/images/packageBody.gif"},
	{"1009", "/oracle/sysman/vto/vtos/images/procedure.gif"},
	{"1010", "/oracle/sysman/vto/vtos/images/index.gif"},
	{"1011", "/oracle/sysman/vto/vtos/images/trigger.gif"},
    {"1012", "/oracle/sysman/vto/vtos/images/tabPartition.gif"},
    {"1013", "/oracle/sysman/vto/vtos/images/indPartition.gif"},
	{"1100", "/oracle/sysman/vto/vtos/images/tabWizIntro.gif"},
	{"1102", "/oracle/sysman/vto/vtos/images/tabWizPrimCons.gif"},
	{"1106", "/oracle/sysman/vto/vtos/images/tabWizReview.gif"},
	{"1107", "/oracle/sysman/vto/vtos/images/tabWizStorage.gif"},
    {"1110", "/oracle/sysman/vto/vtos/images/partWizOpt.gif"},
    {"1111", "/oracle/sysman/vto/vtos/images/partWizData.gif"},
    {"1112", "/oracle/sysman/vto/vtos/images/partWizDetail.gif"},
    {"1113", "/oracle/sysman/vto/vtos/images/partWizIdxDfn.gif"},
    {"1114", "/oracle/sysman/vto/vtos/images/partWizIdxDtl.gif"},
	{"1014", "/oracle/sysman/vto/vtos/images/qtable.gif"},
	{"1015", "/oracle/sysman/vto/vtos/images/queue.gif"},
	{"1016", "/oracle/sysman/vto/vtos/images/array.gif"},
	{"1017", "/oracle/sysman/vto/vtos/images/tablet.gif"},
	{"1018", "/oracle/sysman/vto/vtos/images/object.gif"},
	{"1019", "/oracle/sysman/vto/vtos/images/attrib.gif"},
	{"1020", "/oracle/sysman/vto/vtos/images/method.gif"},
	{"1200", "/oracle/sysman/vto/vtos/images/taipanmode.gif"},
	{"1201", "/oracle/sysman/vto/vtos/images/tablemode.gif"},
	{"1202", "/oracle/sysman/vto/vtos/images/sqlmode.gif"},
	{"1203", "/oracle/sysman/vto/vtos/images/dataBrowserFrameIcon.gif"},
	{"1204", "/oracle/sysman/vto/vtos/images/sqlExecutorFrameIcon.gif"},
	{"1205", "/oracle/sysman/vto/vtos/images/saveSqlListCommandButton.gif"},
	{"1206", "/oracle/sysman/vto/vtos/images/loadSqlListCommandButton.gif"},
	{"1207", "/oracle/sysman/vto/vtos/images/explainPlanCommandButton.gif"},
	{"1208", "/oracle/sysman/vto/vtos/images/cancelCommandButton.gif"},
	{"1209", "/oracle/sysman/vto/vtos/images/autocommit.gif"},

      {"1021", "/oracle/sysman/vto/vtos/images/javaSource.gif"},
      {"1022", "/oracle/sysman/vto/vtos/images/iot.gif"},

      {"1023", "/oracle/sysman/vto/vtos/images/droppedcol.gif"},
      {"1024", "/oracle/sysman/vto/vtos/images/dropcol.gif"},
      {"1025", "/oracle/sysman/vto/vtos/images/partlydroppedcol.gif"},
      {"1026", "/oracle/sysman/vto/vtos/images/dimension.gif"},
      {"1027", "/oracle/sysman/vto/vtos/images/dimension-small.gif"},
    {"1033", "/oracle/sysman/vto/vtos/images/columnModified.gif"},
    {"1300", "/oracle/sysman/vto/vtos/images/analyzeWizIntro.gif"},
    {"1302", "/oracle/sysman/vto/vton/images/database.gif"},
    {"1303", "/oracle/sysman/vto/vton/images/table.gif"},
    {"1304", "/oracle/sysman/vto/vton/images/tabpartition.gif"},
    {"1305", "/oracle/sysman/vtt/vtts/images/index.gif"},
    {"1313", "/oracle/sysman/vtt/vtts/images/cluster.gif"},
    {"1306", "/oracle/sysman/vto/vtos/images/analyzeWizSchedule.gif"},
    {"1307", "/oracle/sysman/vto/vtor/images/multidbsel.gif"},
    {"1308", "/oracle/sysman/vto/vton/images/expjobinfo.gif"},
    {"1310", "/oracle/sysman/vto/vton/images/database.gif"},
    {"1311", "/oracle/sysman/vto/vton/images/group.gif"},
    {"1312", "/oracle/sysman/vto/vtos/images/analyzeWizObjSel.gif"},
    {"1314", "/oracle/sysman/vto/vtos/images/analyzeWizDefOpt.gif"},
    {"1330", "/oracle/sysman/vto/vtos/images/viewWizIntro.gif"},
    {"1331", "/oracle/sysman/vto/vtos/images/viewWizCol.gif"},
    {"1332", "/oracle/sysman/vto/vtos/images/viewWizAlias.gif"},
    {"1333", "/oracle/sysman/vto/vtos/images/viewWizSum.gif"},
    {"1334", "/oracle/sysman/vto/vtos/images/addcolExp.gif"},
    {"1335", "/oracle/sysman/vto/vtos/images/header.gif"},
    {"1028", "/oracle/sysman/vto/vtos/images/spreadtableadd.gif"},
    {"1029", "/oracle/sysman/vto/vtos/images/spreadtableedit.gif"},
    {"1030", "/oracle/sysman/vto/vtos/images/spreadtableremove.gif"},
    {"1031", "/oracle/sysman/vto/vtos/images/customize.gif"},
    {"1032", "/oracle/sysman/vto/vtos/images/maxvalue.gif"},
    {"1400", "/oracle/sysman/vto/vtos/images/dbsite.gif"},
    {"1401", "/oracle/sysman/vto/vtos/images/error_dbsite.gif"},
    {"1404", "/oracle/sysman/vto/vtos/images/dblinksite.gif"},
    {"1405", "/oracle/sysman/vto/vtos/images/error_dblinksite.gif"},
    {"1402", "/oracle/sysman/vto/vtos/images/queuesite.gif"},
    {"1403", "/oracle/sysman/vto/vtos/images/error_queues.gif"},
    {"1406", "/oracle/sysman/vto/vtos/images/blackarrow.gif"},
    {"1407", "/oracle/sysman/vto/vtos/images/redarrow.gif"},
    {"1408", "/oracle/sysman/vto/vtos/images/advisor-welcome.gif"},
    {"1409", "/oracle/sysman/vto/vtos/images/level.gif"},
    {"1410", "/oracle/sysman/vto/vtos/images/xschema.gif"},
    {"1411", "/oracle/sysman/vto/vtos/images/xelement.gif"}
    };

}
