/*
 * Maps string keys from 1000 to 1066 to image resource paths through the standard
 * ListResourceBundle lookup, so that getObject or getString with the key "1007" yields
 * "/oracle/sysman/vtp/images/host.gif". The only state is the static contents table. getContents
 * hands that table to the superclass, which copies it into its own key-to-value map the first time
 * it needs it, and every later lookup reads that map. Every value is a path string that begins
 * with a slash. Most sit under the vtp images folder, several under vtm and one, key 1056, under
 * vtd.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the image paths used by the VtpImg resources.
 */
public class VtpImg extends ListResourceBundle implements VtpImgID
{
    /**
     * Each row is a {key, value} pair, and the keys are strings, so a lookup must pass the text
     * "1042", not a number. Row order does not matter to lookup, so "1013" sitting before "1012"
     * changes nothing. Keys 1011 and 1013 both return chartIcon.gif, and editing one row's path
     * leaves the other key unchanged. Key 1025 has no row: getObject("1025") throws
     * MissingResourceException unless a parent bundle supplies it. A key listed twice keeps only
     * its later row's value, because the superclass puts rows into its map in order. A null key or
     * value in any row makes the first lookup fail with NullPointerException.
     */
    static final Object[][] contents =
    {
        {"1000",                        "/oracle/sysman/vtp/images/repLogon.gif"},
        {"1001",                        "/oracle/sysman/vtp/images/containerclosed.gif"},
        {"1002",                        "/oracle/sysman/vtp/images/containeropened.gif"},
        {"1003",                        "/oracle/sysman/vtp/images/module.gif"},
        {"1004",                        "/oracle/sysman/vtp/images/class.gif"},
        {"1005",                        "/oracle/sysman/vtp/images/resource.gif"},
        {"1006",                        "/oracle/sysman/vtp/images/instance.gif"},
        {"1007",                        "/oracle/sysman/vtp/images/host.gif"},
        {"1008",                        "/oracle/sysman/vtp/images/VtpDatabase.gif"},
        {"1009",                        "/oracle/sysman/vtm/images/VtmRedFlag.gif"},
        {"1010",                        "/oracle/sysman/vtm/images/VtmGreenFlag.gif"},
        {"1011",                        "/oracle/sysman/vtp/images/chartIcon.gif"},
        {"1013",                        "/oracle/sysman/vtp/images/chartIcon.gif"},
        {"1012",                        "/oracle/sysman/vtp/images/chartgroup.gif"},
        {"1014",                        "/oracle/sysman/vtp/images/grid.gif"},
        {"1015",                        "/oracle/sysman/vtp/images/endcollect.gif"},
        {"1016",                        "/oracle/sysman/vtp/images/stoprec.gif"},
        {"1017",                        "/oracle/sysman/vtp/images/startrec.gif"},
        {"1018",                        "/oracle/sysman/vtp/images/pauserec.gif"},
        {"1019",                        "/oracle/sysman/vtp/images/recording.gif"},
        {"1020",                        "/oracle/sysman/vtp/images/connect.gif"},
        {"1021",                        "/oracle/sysman/vtp/images/collect.gif"},
        {"1022",                        "/oracle/sysman/vtp/images/debug.gif"},
        {"1023",                        "/oracle/sysman/vtp/images/analyze.gif"},
        {"1024",                        "/oracle/sysman/vtp/images/setup.gif"},
        {"1026",                        "/oracle/sysman/vtp/images/wizard.gif"},
        {"1027",                        "/oracle/sysman/vtp/images/disconnect.gif"},
        {"1028",                        "/oracle/sysman/vtp/images/startpb.gif"},
        {"1029",                        "/oracle/sysman/vtp/images/question.gif"},
        {"1030",                        "/oracle/sysman/vtp/images/caution.gif"},
        {"1031",                        "/oracle/sysman/vtp/images/stop.gif"},
        {"1032",                        "/oracle/sysman/vtp/images/note.gif"},
        {"1033",                        "/oracle/sysman/vtm/images/VtmRedGreenFlag.gif"},
        {"1034",                        "/oracle/sysman/vtm/images/VtmNoSelGreen.gif"},
        {"1035",                        "/oracle/sysman/vtp/images/logon.gif"},
        {"1036",                        "/oracle/sysman/vtm/images/VtmAddService.gif"},
        {"1037",                        "/oracle/sysman/vtp/images/VtpClassColl.gif"},
        {"1038",                        "/oracle/sysman/vtp/images/VtpHostColl.gif"},
        {"1039",                        "/oracle/sysman/vtp/images/VtpDatabaseColl.gif"},
        {"1040",                        "/oracle/sysman/vtp/images/VtpExtTime.gif"},
        {"1041",                        "/oracle/sysman/vtp/images/VtpExtValue.gif"},
        {"1042",                        "/oracle/sysman/vtp/images/VtpCorrelation.gif"},
        {"1043",                        "/oracle/sysman/vtp/images/VtpAddToChart.gif"},
        {"1044",                        "/oracle/sysman/vtp/images/VtpPreAnalysis.gif"},
        {"1045",                        "/oracle/sysman/vtp/images/VtpAnalysis.gif"},
        {"1046",                        "/oracle/sysman/vtp/images/VtpSaveAs.gif"},
        {"1047",                        "/oracle/sysman/vtp/images/VtpLegend.gif"},
        {"1048",                        "/oracle/sysman/vtp/images/VtpEmpty.gif"},
        {"1049",                        "/oracle/sysman/vtp/images/VtpAutoScale.gif"},
        {"1050",                        "/oracle/sysman/vtp/images/VtpViewExclusions.gif"},
        {"1051",                        "/oracle/sysman/vtp/images/VtpRemoveLine.gif"},
        {"1052",                        "/oracle/sysman/vtp/images/VtpAnalysisMode.gif"},
        {"1053",                        "/oracle/sysman/vtp/images/VtpCollectingMode.gif"},
        {"1054",                        "/oracle/sysman/vtp/images/VtpLargeIcon.gif"},
        {"1055",                        "/oracle/sysman/vtp/images/VtpSmallIcon.gif"},
        {"1056",                        "/oracle/sysman/vtd/images/VtdNetwork.gif"},
        {"1057",                        "/oracle/sysman/vtp/images/VtpUDClass.gif"},
        {"1058",                        "/oracle/sysman/vtp/images/VtpAddUDClass.gif"},
        {"1059",                        "/oracle/sysman/vtp/images/VtpRemoveUDClass.gif"},
        {"1060",                        "/oracle/sysman/vtp/images/VtpUDClassColl.gif"},
        {"1061",                        "/oracle/sysman/vtp/images/VtpZoomOut.gif"},
        {"1062",                        "/oracle/sysman/vtp/images/VtpZoomIn.gif"},
        {"1063",                        "/oracle/sysman/vtp/images/VtpCopyWizIntro.gif"},
        {"1064",                        "/oracle/sysman/vtp/images/VtpTrendIntro.gif"},
        {"1065",                        "/oracle/sysman/vtp/images/VtpPerfStatsClass.gif"},
        {"1066",                        "/oracle/sysman/vtp/images/VtpPerfStatsClassColl.gif"}
   };

    /**
     * Returns the shared static array itself rather than a copy, so every instance of this bundle
     * builds its map from the same rows. ListResourceBundle calls this when it loads its lookup
     * table.
     */
    public Object[][] getContents()
    {
        // Changing the array's rows after an instance has loaded its map does not change what that
        // instance returns, because lookups read the map and not this array.
        return contents;
    }
}
