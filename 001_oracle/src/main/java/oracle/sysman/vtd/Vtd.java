/*
 * Holds the numeric vocabulary of the VTD wire protocol (request and acknowledgement message ids,
 * parameter ids, status codes, data types) together with UI flags and static helpers shared by the
 * VTD applications. The trace helpers all follow one rule: a per-category boolean flag gates
 * output, then SERVLETTRACE, FILETRACE or the default tracer chooses where the text goes.
 * FILETRACE output goes through traceMessage, which opens traceFile on its first use and keeps
 * that stream for the rest of the run. Date helpers build their formatters lazily and cache them
 * in static fields shared by every caller. The MessageBox overloads all reach a single method that
 * shows a VtdMessageBox and returns its status.
 */
package oracle.sysman.vtd;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Vtd class contains the global constants and static utility methods
 * for the VTD applications.
 */
public class Vtd {
  //***********************************************************************
  // constants 
  //***********************************************************************
  public static final int  CURRENT_DG_VERSION           = 9200;
  public static final int  INTERNAL_VERSION             = 92000;

  /**
   * Request message ids sent to the data gatherer run from 1 to 38; 28 is not assigned, and
   * VP_MSG_RELOAD_REGISTRY sits at 29, so code must not assume the range has no gaps.
   */
  public static final int  VP_MSG_CONNECT_REQ           = 1;
  public static final int  VP_MSG_DISCONNECT_REQ        = 2;
  public static final int  VP_MSG_GET_MODULES_REQ       = 3;
  public static final int  VP_MSG_GET_CLASSES_REQ       = 4;
  public static final int  VP_MSG_GET_RESOURCES_REQ     = 5;
  public static final int  VP_MSG_GET_INSTANCES_REQ     = 6;
  public static final int  VP_MSG_START_COLLECT_REQ     = 7;
  public static final int  VP_MSG_END_COLLECT_REQ       = 8;
  public static final int  VP_MSG_DBCONNECT_REQ         = 9;
  public static final int  VP_MSG_DBDISCONNECT_REQ      = 10;
  public static final int  VP_MSG_SET_INTERVAL          = 11;
  public static final int  VP_MSG_GET_CHARTS_REQ        = 12;
  public static final int  VP_MSG_GET_CHART_INFO_REQ    = 13;
  public static final int  VP_MSG_INITIALIZE_REQ        = 14;
  public static final int  VP_MSG_DEINITIALIZE_REQ      = 15;
  public static final int  VP_MSG_DUMP_CP_STATE         = 16;
  public static final int  VP_MSG_SEND_LOAD_INFO        = 17;
  public static final int  VP_MSG_SEND_CREDENTIALS      = 18;
  public static final int  VP_MSG_GET_CHART_DRILLDOWN   = 19;
  public static final int  VP_MSG_GET_CHART_FILTER      = 20;
  public static final int  VP_MSG_GET_CHART_REQ         = 21;
  public static final int  VP_MSG_GET_LOCALTIME_REQ     = 22;
  public static final int  VP_MSG_GET_CLASS_REQ         = 23;
  public static final int  VP_MSG_GET_CALLBACKS_REQ     = 24;
  public static final int  VP_MSG_EXECUTE_CALLBACK_REQ  = 25;
  public static final int  VP_MSG_GET_EXT_HELP_REQ      = 26;
  public static final int  VP_MSG_GET_UDS_COLUMNS_REQ      = 27;
  public static final int VP_MSG_RELOAD_REGISTRY        = 29;
  public static final int  VP_MSG_SET_COLLECTION_REQ    = 30;
  public static final int  VP_MSG_CONNECT_SERVICE_REQ   = 31;
  public static final int  VP_MSG_GET_EVENTS_REQ        = 32;
  public static final int  VP_MSG_GET_HELP_TOPIC        = 33;
  public static final int  VP_MSG_GET_DEFAULT_CHART_REQ = 34;
  public static final int  VP_MSG_BEGIN_GROUP_START_COLL = 35;
  public static final int  VP_MSG_END_GROUP_START_COLL  = 36;
  public static final int  VP_MSG_GET_RESOURCE_LABELS    = 37;
  public static final int  VP_MSG_SEND_COLLECT_INFO      = 38; 

  /**
   * Playback and recording requests use their own block starting at 50, apart from the main
   * request range.
   */
  public static final int VP_MSG_START_PLAYBACK_REQ     = 50;
  public static final int VP_MSG_STOP_PLAYBACK_REQ      = 51;
  public static final int VP_MSG_PAUSE_PLAYBACK_REQ     = 52;
  public static final int VP_MSG_START_RECORDING_REQ    = 53;


  /**
   * Acknowledgement and data message ids start at 100. They are not request id plus a fixed
   * offset: connect is 1 and its ack is 100, but set-interval is 11 and its ack is 110, so each
   * pair has to be matched by name.
   */
  public static final int  VP_MSG_CONNECT_ACK           = 100;
  public static final int  VP_MSG_DISCONNECT_ACK        = 101;
  public static final int  VP_MSG_GET_MODULES_ACK       = 102;
  public static final int  VP_MSG_GET_MODULES_DONE      = 103;
  public static final int  VP_MSG_GET_CLASSES_ACK       = 104;
  public static final int  VP_MSG_GET_INSTANCES_ACK     = 105;
  public static final int  VP_MSG_GET_RESOURCES_ACK     = 106;
  public static final int  VP_MSG_START_COLLECTION_ACK  = 107;
  public static final int  VP_MSG_SET_INTERVAL_ACK      = 110;
  public static final int  VP_MSG_SEND_VAR_DATA         = 111;
  /**
   * Data collection arrives as a run of VP_MSG_SEND_VAR_DATA (111) and VP_MSG_SEND_VAR_LABEL (118)
   * messages, and VP_MSG_END_VAR_DATA (119) ends the run; 108, 109 and 136 are not assigned in
   * this range.
   */
  public static final int  VP_MSG_ENDCOLLECTION_ACK    = 112;
  public static final int  VP_MSG_SEND_ERROR            = 113;
  public static final int  VP_MSG_GET_CHARTS_ACK        = 114;
  public static final int  VP_MSG_GET_CHART_INFO_ACK    = 115;
  public static final int  VP_MSG_INITIALIZE_REQ_ACK    = 116;
  public static final int  VP_MSG_DEINITIALIZE_REQ_ACK  = 117;
  public static final int  VP_MSG_SEND_VAR_LABEL        = 118;
  public static final int  VP_MSG_END_VAR_DATA          = 119;
  public static final int VP_MSG_INTERVAL_EXCEEDED      = 120;
  public static final int VP_MSG_DUMP_CP_STATE_DONE     = 121;
  public static final int VP_MSG_SEND_LOAD_INFO_ACK     = 122;
  public static final int VP_MSG_SEND_CREDENTIAL_ACK    = 123;
  public static final int VP_MSG_GET_CHART_DRILLDOWN_ACK = 124;
  public static final int VP_MSG_GET_CHART_FILTER_ACK    = 125;
  public static final int VP_MSG_GET_CHART_ACK           = 126;
  public static final int VP_MSG_GET_LOCALTIME_ACK       = 127;
  public static final int VP_MSG_GET_CLASS_ACK           = 128;
  public static final int VP_MSG_GET_CALLBACKS_ACK       = 129;
  public static final int VP_MSG_EXECUTE_CALLBACK_ACK    = 130;
  public static final int VP_MSG_GET_EXT_HELP_ACK        = 131;
  public static final int VP_MSG_GET_EXT_HELP_SEG        = 132;  
  public static final int VP_MSG_GET_UDS_COLUMNS_ACK     = 133;
  public static final int VP_MSG_GET_EXTRANALYSIS_ACK    = 134;
  public static final int VP_MSG_GET_CORRANALYSIS_ACK    = 135;
  public static final int  VP_MSG_RELOAD_REGISTRY_ACK   = 137;
  public static final int  VP_MSG_SET_COLLECTION_ACK    = 138;
  public static final int   VP_MSG_CONNECT_SERVICE_ACK   = 139;
  public static final int  VP_MSG_GET_EVENTS_ACK        = 140;
  public static final int  VP_MSG_GET_DEFAULT_CHART_ACK = 141;

  /**
   * The playback-done ack sits on its own at 150, out of the 100-141 acknowledgement range, to
   * mirror the 50-53 playback request block.
   */
  public static final int VP_MSG_PLAYBACK_DONE_ACK = 150;

  public static final int VP_MSG_ANALYSIS_DEFINITION = 200;


  //Parameter Ids
  public static final int  VP_P_MODULE_LABEL            = 1001;
  /**
   * Parameter ids that tag the values inside a message begin at 1001. The numbering has gaps
   * (1011, 1012, 1014, 1026, 1031, 1039, 1040 and others are not assigned), so a new id must be
   * checked against every existing value before it is added.
   */
  public static final int  VP_P_MODULE_ID               = 1002;
  public static final int  VP_P_CLASS_LABEL             = 1003;
  public static final int  VP_P_CLASS_ID                = 1004;
  public static final int  VP_P_RESOURCE_LABEL          = 1005;
  public static final int  VP_P_RESOURCE_ID             = 1006;
  public static final int  VP_P_INSTANCE                = 1007;
  public static final int  VP_P_LANG                    = 1008;
  public static final int  VP_P_SERVICE_TYPE            = 1009;
  public static final int  VP_P_LABEL                   = 1010;
  public static final int  VP_P_INTERVAL                = 1013;
  public static final int  VP_P_CLIENT_TYPE             = 1015;
  public static final int  VP_P_CLIENTID                = 1016;
  public static final int  VP_P_SERVICE_NAME            = 1017;
  public static final int  VP_P_HOST_NAME               = 1018;
  public static final int  VP_P_DB_USERNAME             = 1019;
  public static final int  VP_P_DB_PASSWORD             = 1020;
  public static final int  VP_P_DB_SERVICE              = 1021;
  public static final int  VP_P_ERROR_LINE_COUNT        = 1022;
  public static final int  VP_P_ERROR_TEXT              = 1023;
  public static final int  VP_P_CHART_ID                = 1024;
  public static final int  VP_P_INST_SEL_FLAG           = 1025;
  
  public static final int  VP_P_TIMESTAMP               = 1027;
  public static final int  VP_P_CHART_LABEL             = 1028;
  public static final int  VP_P_INST_COUNT              = 1029;
  public static final int  VP_P_RES_COUNT               = 1030;
  public static final int  VP_P_PORTNO                  = 1032;
  public static final int  VP_P_IDATA                   = 1033;
  public static final int  VP_P_FDATA                   = 1034;
  public static final int  VP_P_SDATA                   = 1035;
  public static final int  VP_P_NDATA                   = 1036;
  /**
   * The two VP_CT client-type values share the 1001+ number space with parameter ids, so 1037 and
   * 1038 must not be reused as parameter ids.
   */
  public static final int  VP_CT_CPCLIENT               = 1037;
  public static final int  VP_CT_RTCLIENT               = 1038;
  public static final int  VP_P_RES_SEL_FLAG            = 1041;
  public static final int  VP_P_MODULE_DESC             = 1042;
  public static final int  VP_P_CLASS_DESC              = 1043;
  public static final int  VP_P_MODULE_VERS             = 1044;
  public static final int VP_P_LOAD_INTERVAL            = 1045;
  public static final int VP_P_CPDB_USERNAME            = 1046;
  public static final int VP_P_CPDB_PASSWORD            = 1047;
  public static final int VP_P_CPDB_SERVICE             = 1048;
  public static final int VP_P_LOADER_HOST              = 1049;
  public static final int VP_P_BASE_RECCT               = 1050;
  public static final int VP_P_HOUR_RECCT               = 1051;
  public static final int VP_P_DAY_RECCT                = 1052;
  public static final int VP_P_WEEK_RECCT               = 1053;
  public static final int VP_P_MONTH_RECCT              = 1054;
  public static final int VP_P_YEAR_RECCT               = 1055;

  public static final int VP_P_DG_PASSWORD               = 1056;
  public static final int VP_P_SVC_CREDENTIAL            = 1057;
  public static final int VP_P_SVC_CREDENTIAL_CT         = 1058;
  public static final int VP_P_TIME_UNITS                = 1059;
  public static final int VP_P_BASE_NHIGH                = 1060;
  public static final int VP_P_BASE_IHIGH                = 1061;
  public static final int VP_P_HOUR_NHIGH                = 1062;
  public static final int VP_P_HOUR_IHIGH                = 1063;
  public static final int VP_P_DAY_NHIGH                 = 1064;
  public static final int VP_P_DAY_IHIGH                 = 1065;
  public static final int VP_P_WEEK_NHIGH                = 1066;
  public static final int VP_P_WEEK_IHIGH                = 1067;
  public static final int VP_P_MONTH_NHIGH               = 1068;
  public static final int VP_P_MONTH_IHIGH               = 1069;
  public static final int VP_P_YEAR_NHIGH                = 1070;
  public static final int VP_P_YEAR_IHIGH                = 1071;
  public static final int VP_P_LOAD_COUNT                = 1072;
  public static final int VP_P_CLIENT_HOSTNAME           = 1073;
  public static final int VP_P_INSTANCE_LABEL            = 1074;
  public static final int VP_P_RESOURCE_DESC             = 1075;
  public static final int VP_P_CHART_GROUP               = 1076;

  public static final int  VP_P_RESOURCE_COUNT           = 1077;
  public static final int  VP_P_CHART_PROP_COUNT         = 1078;
  public static final int  VP_P_CHART_PROP_NAME          = 1079;
  public static final int  VP_P_CHART_PROP_VALUE         = 1080;
  public static final int  VP_P_CTX_COUNT                = 1081;
  public static final int VP_P_FILTER_OPERATION          = 1082;
  public static final int VP_P_FILTER_VALUE              = 1083;
  public static final int VP_P_FILTER_LABEL              = 1084;
  public static final int VP_P_PARENT_FLAG               = 1085;
  public static final int VP_P_PARENT_MOD_ID             = 1086;
  public static final int VP_P_PARENT_CLS_ID             = 1087;
  public static final int VP_P_PARENT_INSTANCE           = 1088;
  public static final int VP_P_CHART_DESC                = 1089;
  public static final int VP_P_PROMPT_INSTANCE           = 1090;
  public static final int VP_P_PROMPT_RESOURCE           = 1091;
  public static final int VP_P_REUSE_INSTANCE            = 1092;
  public static final int VP_P_NEXT_LOADER_TIME          = 1093;
  public static final int VP_P_COLL_PARM_COUNT           = 1094;
  public static final int VP_P_COLL_PARAMETER            = 1095;
  public static final int VP_P_COLL_CTRL_COUNT           = 1096;
  public static final int VP_P_COLL_CONTROL              = 1097;
  public static final int VP_P_CALLBACK_ID               = 1098;
  public static final int VP_P_CALLBACK_LABEL            = 1099;
  public static final int VP_P_CALLBACK_DESC             = 1100;
  public static final int VP_P_OBJECT_TYPE               = 1101;
  public static final int VP_P_OBJECT_KEY_COUNT          = 1102;
  public static final int VP_P_OBJECT_KEY                = 1103;
  public static final int VP_P_HELP_FORMAT               = 1104;
  public static final int VP_P_HELP_SEG_COUNT            = 1105;
  public static final int VP_P_HELP_SEG_ID               = 1106;
  public static final int VP_P_HELP_SEGMENT              = 1107;
  public static final int VP_P_CALLBACK_PARM_COUNT       = 1108;

  public static final int VP_P_SCRIPT_ENABLED            = 1109;
  public static final int VP_P_SCRIPT_ACRONYM            = 1110;
  public static final int VP_P_SCRIPT_DESC               = 1111;
  public static final int VP_P_SCRIPT_COMMAND            = 1112;
  public static final int VP_P_RESOURCE_TYPE             = 1113;
  public static final int VP_P_TERM_COUNT                = 1114;

  public static final int VP_P_OPERATION_ID              = 1115;
  public static final int VP_P_FUNCTION_ID               = 1116;

  public static final int VP_P_CLASS_END_NODE            = 1117;
  public static final int VP_P_CLASS_IS_ACTIVE           = 1118;
  public static final int VP_P_FATAL_FLAG                = 1119;

  public static final int VP_P_ANALYSIS_NAME             = 1120;
  public static final int VP_P_ANALYSIS_DESC             = 1121;
  public static final int VP_P_ANALYSIS_SHOW_SUMMARY     = 1122;
  public static final int VP_P_ANALYSIS_SORT_ORDER       = 1123;
  public static final int VP_P_ANALYSIS_TIME_GRAN        = 1124;
  public static final int VP_P_ANALYSIS_START_DATE       = 1125;
  public static final int VP_P_ANALYSIS_NUM_SAMPLES      = 1126;
  public static final int VP_P_ANALYSIS_TYPE             = 1127;
  public static final int VP_P_ANALYSIS_HELP_ID          = 1128;
  public static final int VP_P_ANALYSIS_RES_FLAG         = 1129;

  public static final int VP_P_ANALYSIS_SUMMARY_FLAG     = 1130;
  public static final int VP_P_ANALYSIS_SORT_FLAG        = 1131;
  public static final int VP_P_ANALYSIS_GRAN_FLAG        = 1132;
  public static final int VP_P_ANALYSIS_DATE_FLAG        = 1133;
  public static final int VP_P_ANALYSIS_NSAMPLE_FLAG     = 1134;

  public static final int VP_P_EXTR_GOAL_TYPE            = 1135;
  public static final int VP_P_EXTR_TIME_GOAL            = 1136;
  public static final int VP_P_EXTR_VALUE_GOAL           = 1137;
  public static final int VP_P_EXTR_FIT_TYPE             = 1138;
  public static final int VP_P_EXTR_INST_COUNT           = 1139;
  public static final int VP_P_EXTR_GOAL_TYPE_FLAG       = 1140;    
  public static final int VP_P_EXTR_GOAL_FLAG            = 1141;
  public static final int VP_P_EXTR_FIT_TYPE_FLAG        = 1142;
  public static final int VP_P_EXTR_INSTANCE_FLAG        = 1143;

  public static final int VP_P_CORR_TYPE                 = 1144;
  public static final int VP_P_CORR_COUNT                = 1145;
  public static final int VP_P_CORR_TYPE_FLAG            = 1146;
  public static final int VP_P_CORR_INSTANCE_FLAG        = 1147;
  public static final int VP_P_CORR_FLAG                 = 1148;
  public static final int VP_P_CORR_MODULE_ID            = 1149;
  public static final int VP_P_CORR_CLASS_ID             = 1150;
  public static final int VP_P_CORR_RESOURCE_ID          = 1151;

  public static final int VP_P_CHARACTER_ENCODING        = 1152;
  public static final int VP_P_CONTAINER_CLASS           = 1153;
  public static final int  VP_P_VERSION                   = 1154;
  public static final int  VP_P_SET_ICOLLECTION_FLAG      = 1155;
  public static final int    VP_P_SET_RCOLLECTION_FLAG       = 1156;
  public static final int  VP_P_SET_INSTANCE_COUNT        = 1157;
  public static final int  VP_P_SET_INSTANCE              = 1158;
  public static final int  VP_P_SET_RESOURCE_COUNT        = 1159;
  public static final int  VP_P_SET_RESOURCE               = 1160;
  public static final int  VP_P_CLIENT_VERSION             = 1161;
  public static final int VP_P_RECOVERY                   = 1162;
  public static final int VP_P_BDATA                      = 1163;
  public static final int VP_P_DATE_DATA                  = 1164;
  public static final int VP_P_PARENT_LABEL               = 1165;
  public static final int VP_P_EVENT_DESC                 = 1166;
  public static final int VP_P_COMPARATOR                 = 1167;
  public static final int VP_P_DEFAULT_FREQ               = 1168;
  public static final int VP_P_ALERT_MIN                  = 1169;
  public static final int VP_P_ALERT_MAX                  = 1170;
  public static final int VP_P_ALERT_DEFAULT              = 1171;
  public static final int VP_P_WARNING_MIN                = 1172;
  public static final int VP_P_WARNING_MAX                = 1173;
  public static final int VP_P_WARNING_DEFAULT            = 1174;
  public static final int VP_P_NUM_OCCURRENCES            = 1175;
  public static final int VP_P_EVENT_NAME                 = 1176;
  public static final int VP_P_ALERT_TEXT                 = 1177;
  public static final int VP_P_WARNING_TEXT               = 1178;
  public static final int VP_P_PARENT_INST_COUNT          = 1179;
  public static final int VP_P_ICON_DATA                  = 1180;
  public static final int VP_P_ICONTEXT_DATA              = 1181;
  public static final int VP_P_NESTED_ROWID               = 1182;
  public static final int VP_P_SET_PARENT_INST_COUNT      = 1183;
  public static final int VP_P_SET_PARENT_INSTANCE        = 1184;
  public static final int VP_P_SET_PARENT_INST_COLLFLAG   = 1185;
  public static final int VP_P_ROWID                      = 1186;
  public static final int VP_P_EXEC_CALLBACK_STATUS       = 1187;
  public static final int VP_P_ALLOW_DEF_CHART            = 1188;

  public static final int  VP_P_INSTANCE_DATA_TYPE        = 1189;
  public static final int VP_P_INSTANCE_ICON              = 1190;
  public static final int  VP_P_SEGMENT_INFO              = 1191;
  public static final int  VP_P_HELP_TOPIC_ID             = 1192;
  public static final int  VP_P_WARNING_PROMPT            = 1193;
  public static final int  VP_P_ALERT_PROMPT              = 1194;
  public static final int  VP_P_CURRENT_COUNT             = 1195;
  public static final int  VP_P_TOTAL_COUNT               = 1196;

  public static final int  VP_P_TOOL_NAME_TOKEN = 1199;
  public static final int  VP_P_TOOL_CLASS                = 1200;
  public static final int  VP_P_TOOL_PARAM                = 1201;
  public static final int  VP_P_TOOL_PARAM_TOK            = 1202;

  public static final int  VP_P_EVT_INSTANCE_PROMPT       = 1203;
  public static final int  VP_P_EVT_EVENT_TYPE            = 1204;
  public static final int  VP_P_EVT_INST_PARAM_HELP       = 1205;
  public static final int  VP_P_EVT_WARN_PARAM_HELP       = 1206;
  public static final int  VP_P_EVT_ALERT_PARAM_HELP      = 1207;
  public static final int  VP_P_EVT_NOCC_PARAM_HELP       = 1208;

  public static final int  VP_P_CPDB_TRUE_SERVICE_ALIAS  = 1209;

  public static final int VP_P_EVT_SHOW_OPERATOR_PROMPT = 1210;
  public static final int VP_P_EVT_SHOW_WARNING_PROMPT = 1211;
  public static final int VP_P_EVT_SHOW_ALERT_PROMPT = 1212;
  public static final int VP_P_EVT_SHOW_NOCC_PROMPT = 1213;
  public static final int VP_P_EVT_SHOW_INSTANCE_PROMPT = 1214;
  public static final int VP_P_EVT_DEFAULT_INSTANCE = 1215;

  public static final int VP_P_GROUP_ID = 1216;

  /**
   * From here on the ids jump to 1250; the 1217-1249 range is not assigned in this class.
   */
  public static final int VP_P_TNS_ADDRESS = 1250;
  public static final int VP_P_USER_DATA   = 1251;
  public static final int VP_P_AGGREGATES  = 1252;
  public static final int VP_P_SNAPSHOT    = 1253;
  public static final int VP_P_COMBINE_TARGETS =1254;
  public static final int VP_P_CLASS_ID_TEXT =1255;
  public static final int VP_P_TEMPLATE_ID =1256;
  public static final int VP_P_DATA_TYPE   = 1257;
  public static final int VP_P_RANGE_MIN = 1258;
  public static final int VP_P_RANGE_MAX = 1259;

  /**
   * These three ids use a separate 1501+ block even though they appear before the 1260-1262 ids in
   * the source; the order in the source says nothing about numeric order.
   */
  public static final int VP_P_AGGREGATE_IDX               = 1501;
  public static final int VP_P_ANALYSIS_START              = 1502;
  public static final int VP_P_ANALYSIS_DURATION           = 1503;

    public static final int VP_P_PERFDATA_RECCT  = 1260;
    public static final int VP_P_PERFDATA_NHIGH  = 1261;
    public static final int VP_P_PERFDATA_IHIGH  = 1262;

  //Static Nodup Key variables
  public static final int  VP_P_WILDCARD                = 10000;
  /**
   * The wildcard keys sit at 10000 and 10001, well above every parameter id, so they never collide
   * with a real parameter tag.
   */
  public static final int  VP_P_WILDCARD1               = 10001;

  /**
   * VP_DGPORT is the only port field that is not final, so code can change it at runtime; every
   * later read sees the new value, while VP_PROXYPORT stays fixed at 1809.
   */
  public static int   VP_DGPORT              = 1808;
  public static final int   VP_PROXYPORT              = 1809;

   // Selection types
  public static final int  NOSEL                      = 0;
  /**
   * Selection modes are the four values 0 to 3; NOSEL is 0, so a zero-initialised int field reads
   * as "no selection".
   */
  public static final int  ONESEL                     = 1;
  public static final int  MANYSEL                    = 2;
  public static final int  STATDYN                    = 3;
  
  /**
   * Parent requirement levels are ordered 0 to 2, so a check such as level >= PARENT_OPTIONAL
   * covers both the optional and the required case.
   */
  public static final int NO_PARENT_REQUIRED = 0;
  public static final int PARENT_OPTIONAL       = 1;
  public static final int PARENT_REQUIRED       = 2;

  // Constants
  public static int        VP_UNKNOWN_SDK_VERSION     = -999;
  /**
   * These limits and timeouts are public and not final, so any class can tune them at startup;
   * code that reads them should not cache the values if later changes must take effect.
   */
  public static int        VP_MAX_DATA_SETS           = 50;
  public static int        VP_MAX_CP_RESOURCE_LEN     = 27;
  public static int        VP_MAX_RESOURCES           = 35;
  public static int        VP_MAX_WARNINGCOUNT        = 500;
  public static int        VP_KEEP_THREAD_COUNT       = 0;
  public static int        VP_CHART_START_TIME_DELAY  = 10;
  public static int        VP_MAX_REQUESTS_PER_THREAD = 10;
  public static int        VP_MAX_THREAD_COUNT        = 0;
  public static int        VP_CONNECTION_WAIT_TIMEOUT_MSEC  = 3000;
  public static int        VP_MAX_MESSAGE_PARAM_COUNT = 256;

  // Data types
  public static final int VP_DT_UNKNOWN = -1;
  /**
   * Data type codes run from -1 for unknown through 10 for any; VP_DT_UNKNOWN is the only negative
   * code, so a test of code >= 0 separates known types from unknown.
   */
  public static final int VP_DT_INT     = 0;
  public static final int VP_DT_FLOAT   = 1;
  public static final int VP_DT_STRING  = 2;
  public static final int VP_DT_MESSAGE = 3;
  public static final int VP_DT_PARAMETER = 4;
  public static final int VP_DT_NDATA   = 5;
  public static final int VP_DT_BOOL    = 6;
  public static final int VP_DT_DATE    = 7;
  public static final int VP_DT_ICON    = 8;
  public static final int VP_DT_ICONTEXT    = 9;
  public static final int VP_DT_ANY     = 10;

  /**
   * Node kinds run from 1 to 9; 0 is not a valid kind, so a zero value means no kind was set.
   */
  public static final int VP_K_CONTAINERCLOSED = 1;
  public static final int VP_K_CONTAINEROPENED = 2;
  public static final int VP_K_MODULE    = 3;
  public static final int VP_K_RESOURCE  = 4;
  public static final int VP_K_CLASS     = 5;
  public static final int VP_K_INSTANCE  = 6;
  public static final int VP_K_CHART     = 7;
  public static final int VP_K_HOST      = 8;
  public static final int VP_K_DATABASE      = 9;

  // Window message IDs
  public static final int WM_USER       = 0;
  /**
   * Window message ids are offsets from WM_USER, which is 0 here, so they resolve to 1 through 8;
   * changing WM_USER shifts all eight together.
   */
  public static final int WM_VP_ERROR   = WM_USER + 1;
  public static final int WM_VP_XYDATA  = WM_USER + 2;
  public static final int WM_VP_XYLABEL = WM_USER + 3;
  public static final int WM_VP_VARDATA = WM_USER + 4;
  public static final int WM_VP_VARLABEL= WM_USER + 5;
  public static final int WM_VP_ENDVARDATA = WM_USER + 6;
  public static final int WM_VP_KILLTHREAD = WM_USER + 7;
  public static final int WM_VP_MODULE_ERROR = WM_USER + 8;

  // CP Status codes
  public static final int  VP_STAT_SUCCESS            = Integer.parseInt("0004");
  public static final int  VP_STAT_CONNECT_FAILED     = Integer.parseInt("0005");
  public static final int  VP_STAT_PARAM_NOT_FOUND    = Integer.parseInt("0007");
  public static final int  VP_STAT_INV_START_COLL_REQ = Integer.parseInt("0068");
  public static final int  VP_STAT_CONNECT_IN_USE     = Integer.parseInt("0028");
  // DG Status codes
  public static final int  VP_STAT_DG_ERROR           = Integer.parseInt("0030");
  /**
   * The DG interval-exceeded status is 66 and the invalid start-collection status is 68; these are
   * status codes and are unrelated to the message id VP_MSG_INTERVAL_EXCEEDED (120).
   */
  public static final int  VP_STAT_INTERVAL_EXCEEDED  = Integer.parseInt("0066");

  // Stat codes shared between CP and DG
  public static final int  VP_STAT_MSG_PROC_ERROR     = Integer.parseInt("0032");
  public static final int  VP_STAT_UNEXPECTED_MSG_PARAM = Integer.parseInt("0033");

  // Client Codes
  public static final int  VP_STAT_CALLBACK_TIMEOUT   = -1;

  // Time Labels
  public final static int  VP_BASE_LABEL          = 19999;
  /**
   * Time granularity labels are consecutive from 19999 (base) to 20004 (year), so a label minus
   * VP_BASE_LABEL gives an index from 0 to 5.
   */
  public final static int  VP_HOUR_LABEL          = 20000;
  public final static int  VP_DAY_LABEL           = 20001;
  public final static int  VP_WEEK_LABEL          = 20002;
  public final static int  VP_MONTH_LABEL         = 20003;
  public final static int VP_YEAR_LABEL           = 20004;

  // Instance load file client types
  public final static int VP_CLIENT_TYPE_CP      = 1;
  public final static int VP_CLIENT_TYPE_PM      = 2;
  public final static int VP_CLIENT_TYPE_ALL     = 3;
  /**
   * The unknown client type is 100, outside the 1-3 range of known types, so a range check on 1..3
   * rejects it.
   */
  public final static int VP_CLIENT_TYPE_UNKNOWN = 100;

  // Error codes
  public final static int VP_ERROR_LEVEL_DG        = 1;
  /**
   * Error levels run from 1 (DG) to 4 (thread).
   */
  public final static int VP_ERROR_LEVEL_CARTRIDGE = 2;
  public final static int VP_ERROR_LEVEL_REQUEST   = 3;
  public final static int VP_ERROR_LEVEL_THREAD    = 4;

  /**
   * These chart and socket defaults are public and not final, so callers may change them at
   * runtime.
   */
  public static int DEFAULT_CHART_INTERVAL = 5;
  public static int DEFAULT_CHART_TYPE     = 0;
  public static int DEFAULT_SOCKET_TIMEOUT = 30;

  /**
   * "8859_1" is the Java name for the ISO-8859-1 charset, which maps each byte to one char.
   */
  public static final String DEFAULT_ENCODING = "8859_1";

  // Message box button and icon flags
  public final static int MBOK = 0x00000001;
  /**
   * Button flags are single bits so they can be combined with |; for example MBYES | MBNO is
   * 0x300.
   */
  public final static int MBCANCEL = 0x00000002;
  public final static int MBHELP = 0x00000004;
  public final static int MBCONTINUE = 0x00000008;
  public final static int MBABORT = 0x00000010;
  public final static int MBRETRY = 0x00000020;
  public final static int MBIGNORE = 0x00000040;
  public final static int MBYES = 0x00000100;
  public final static int MBNO = 0x00000200;

  /**
   * Icon flags use the higher bits 0x400-0x2000, apart from the button bits, so one int holds
   * buttons and an icon; the default MBCONTINUE | EXCLAMATIONICON used below is 0x408.
   */
  public final static int EXCLAMATIONICON = 0x00000400;
  public final static int INFORMATIONICON = 0x00000800;
  public final static int QUESTIONICON = 0x00001000;
  public final static int ERRORICON = 0x00002000;

  // Credential flags
  public final static int CRED_REQUIRED =1;
  /**
   * Credential flags are powers of two from 1 to 32, so one int can carry any mix, for example
   * CRED_REQUIRED | CRED_PASSWORD is 3.
   */
  public final static int CRED_PASSWORD=2;
  public final static int CRED_PRIMARY_FOCUS=4;
  public final static int CRED_SERVICE=8;
  public final static int CRED_UPPERCASE=16;
  public final static int CRED_CUSTOM=32;

  // NetCharts Registration
  public final static String NETCHARTS_ENCRYPTED_KEY = "ENCRYPTED_KEY_PLACEHOLDER";
  public final static String NETCHARTS_LICENSE_KEY = "LICENSE_KEY_PLACEHOLDER";
 public final static String NETCHARTS_30_KEY = "NetCharts3.0 REGISTRATION=REGISTRATION_PLACEHOLDER KEY=LICENSE_KEY_PLACEHOLDER";
 public final static String NETCHARTS_35_KEY = "NetCharts3.5 KEY=LICENSE_KEY_PLACEHOLDER";
 public final static String NETCHARTS_36_KEY = "NetCharts3.6 KEY=LICENSE_KEY_PLACEHOLDER"; 

  /**
   * A SQL block comment with a trailing space, so putting it in front of a statement leaves the
   * statement's meaning unchanged.
   */
  public final static String SQL_COMMENT = "/* OracleOEM */ ";

  // Debugging
  public static boolean DEBUG = false;
  /**
   * The debug flags are public and not final, and each trace method reads its flag on every call,
   * so turning one on or off takes effect at the next call.
   */
  public static boolean MSGDEBUG = false;
  public static boolean CHTDEBUG = false;
  public static boolean DCDEBUG = false;
  public static boolean FILETRACE = false;
  public static boolean DEBUG_PORT = false;
  public static boolean VDBDEBUG = false;
  public static boolean DEBUG_TRACE = false;
  public static boolean VISUALIZE = false;
  public static boolean PERFDEBUG = false;
  public static boolean SERVLETTRACE = false;
  public static boolean HTMLCLIENT = false;

  //************************************************************************
  // static variables
  //************************************************************************

  private static FileOutputStream traceStream = null;
  /**
   * Path read only the first time traceMessage has to open the stream; setting it after that has
   * no effect because the open stream is kept in traceStream.
   */
  public static String traceFile = null;

  static VtdMsgStr msgBundle = null;

  static VtdImages m_images = null;

  /**
   * Shared property set passed to every print job request; printFile locks on it so two print
   * requests never use it at the same time.
   */
  private static Properties printProps = new Properties();

  // Local date formats, created lazily by initJavaLocalDateFormatter
  private static String JavaLocalDateFormat = null;
  /**
   * Both local formatters are built together by initJavaLocalDateFormatter with the same pattern;
   * they differ only in time zone (default zone versus GMT).
   */
  private static DateFormat JavaLocalDateFormatter = null;
  private static DateFormat JavaLocalGMTDateFormatter = null;

  /**
   * The same day-month-year and 24-hour layout as JavaUSDateFormat, written in database
   * format-model notation instead of SimpleDateFormat notation.
   */
  public static final String OracleUSDateFormat = "DD-Mon-YYYY hh24:mi:ss";
  private static final String JavaUSDateFormat = "dd-MMM-yyyy HH:mm:ss";
  /**
   * Created on first use by getUSTimeFormat or getUSTimeString and then shared by both.
   */
  private static SimpleDateFormat JavaUSDateFormatter = null;

  //************************************************************************
  // static methods
  //************************************************************************

  public static void CHTTRACE(String s)
  {
	// Chart tracing picks only between file and the default tracer; unlike the other trace methods
	// it does not check SERVLETTRACE.
	if( CHTDEBUG )
	{
	  if( FILETRACE )
      {
          traceMessage(s);
      }
      else
            VxxtTRACE.out(s);
	}
  } 

  /**
   * SERVLETTRACE wins over FILETRACE, so with both set the text goes to VtdLog and not to the
   * trace file.
   */
  public static void DEBTRACE(String s) {
	if( DEBUG_TRACE )
	{
	  if( SERVLETTRACE )
          {
              VtdLog.log(s);
          }
	  else if( FILETRACE )
          {
              traceMessage(s);
          }
      else
            VxxtTRACE.out(s);
	}
  }

  /**
   * Same routing as DEBTRACE, gated by MSGDEBUG for message-level tracing.
   */
  public static void MSGTRACE(String s) {
	if( MSGDEBUG )
	{
	  if( SERVLETTRACE )
          {
              VtdLog.log(s);
          }
	  else if( FILETRACE )
          {
              traceMessage(s);
          }
      else
            VxxtTRACE.out(s);
	}
  }

/**
 * The Frame overloads cast to BufferedFrame, so the caller must pass a BufferedFrame or a
 * ClassCastException is thrown.
 */
public static int MessageBox(Frame frame,String text)
{
	return Vtd.MessageBox((BufferedFrame) frame, text);
}

public static int MessageBox(Frame frame,String text,int mbType)
{
	return Vtd.MessageBox((BufferedFrame) frame, text, mbType);
}

/**
 * The frameless overloads build a new BufferedFrame on every call to serve as the dialog owner.
 */
protected static int MessageBox(String text)
{
	return Vtd.MessageBox(new BufferedFrame(), text, MBCONTINUE | EXCLAMATIONICON);
}

protected static int MessageBox(String text,int mbType)
{
	return Vtd.MessageBox(new BufferedFrame(), text, mbType);
}

public static int MessageBox(BufferedFrame frame,String text)
{
	return Vtd.MessageBox(frame, text, MBCONTINUE | EXCLAMATIONICON);
}

// Shows a VtdMessageBox with the given button and icon flags and returns its status
public static int MessageBox(BufferedFrame frame,String text,int mbType)
{
	// The status is read as soon as the constructor returns and the box is then disposed, so the
	// returned int is the only result the caller gets.
	VtdMessageBox b = new VtdMessageBox(frame,text,mbType);
	int answer = b.getStatus();
	b.dispose();
	b = null;
	return answer;
}

  public static void PERFTRACE(String s) {
	// Same routing as DEBTRACE, gated by PERFDEBUG.
	if ( PERFDEBUG ) {
              if ( SERVLETTRACE )
                  VtdLog.log(s);
              else if ( FILETRACE )
                  traceMessage(s);
              else
                  VxxtTRACE.out(s);
	} // PERFDEBUG end if
  } // end function public static void PERFTRACE

  public static void TRACE(Exception e) {
	// Exceptions go to VtdLog whatever SERVLETTRACE or FILETRACE say; only DEBUG gates them.
	if( DEBUG ) {
            VtdLog.logException(e);
	} // DEBUG end if
  } // end function public static void TRACE

  public static void TRACE(String s) {
	// Unlike the other tracers, the default branch here calls the two-argument VxxtTRACE.out with
	// 2.
	if( DEBUG )
	{
	  if( SERVLETTRACE )
          {
              VtdLog.log(s);
          }
	  else if( FILETRACE )
          {
              traceMessage(s);
          }
          else
              VxxtTRACE.out(s,2);
	}
  }

  /**
   * Paints a component tree into one Graphics by recursion: a leaf or an empty container paints
   * itself, while a container with children paints only its children, each at its own location.
   */
  public static void compPaint(Graphics g, Component comp)
  {
	if (!(comp instanceof Container))
	{
                comp.paint(g);
                return;
        }

        // A container that has children never has its own paint called, so anything it draws
        // directly is left out of the output.
        int n = ((Container) comp).getComponentCount();

        if (n == 0)
        {
                comp.paint(g);
                return;
        }

        // For example, a child at (10, 20) inside a panel at (5, 5) is painted with the origin
        // moved by 5,5 and then by 10,20, so it lands at (15, 25) in the parent's coordinates.
        for (int i=0; i < n; i++)
        {
                Component subcomp = ((Container)comp).getComponent(i);
                Point pt = subcomp.getLocation();

                g.translate(pt.x, pt.y);
                compPaint(g, subcomp);
                // The translation is undone after each child so the next sibling starts from the
                // parent's origin again.
                g.translate(-pt.x, -pt.y);
        }
  }

  /**
  * Returns the available application from the console.
  */
  public static WebApplication getAvailableApplication() {
     // Delegates to VtdConsole.
     return VtdConsole.getAvailableApplication();
  } // End of getAvailableApplication Method


  // Returns the domain name
  public static String getDomainName()
  {
	// The domain name and credential getters below all delegate to VtdAppContext and add no logic
	// of their own.
	return VtdAppContext.getDomainName();
  }

  // Returns the domain password
  public static String getDomainPassword()
  {
	return VtdAppContext.getDomainPassword();
  }

  // Returns the domain username
  public static String getDomainUsername()
  {
	return VtdAppContext.getDomainUsername();
  }

// This is a utility function for getting a Frame that can
// be given to a dialogue box or imagebox.
// It returns the parent frame of the component, or a new
// BufferedFrame if there is none.
  public static BufferedFrame getFrame(Component c)
  {
	// The parent frame is cast to BufferedFrame, so a component whose window is some other Frame
	// type causes a ClassCastException; when there is no parent frame, a new BufferedFrame is
	// returned so the caller always gets a usable owner.
	BufferedFrame frame = (BufferedFrame) WindowUtils.parentFrame(c);

    if (frame == null)
    {
        frame = new BufferedFrame();
    }

	return frame;
  }

  public static DateFormat getGMTTimeFormat() {
    // Builds both local formatters on first use, so the GMT formatter and the local one always
    // share a pattern.
    if(JavaLocalGMTDateFormatter == null)
          initJavaLocalDateFormatter();

  return JavaLocalGMTDateFormatter;
  }

  /**
  * Converts a time string coming from the US or anywhere else format to the local time format
  *@param timestamp, String to be converted.
  */
  public static String getLocalFromUSTime(String timestamp)
  {
	String temp;

	try
    {
		// Parses with the US formatter (dd-MMM-yyyy HH:mm:ss, English month names) and then
		// formats the Date again with the local formatter from getTimeString.
		temp = getTimeString(getUSTimeFormat().parse(timestamp));
    }
    catch(ParseException e)
    {
        // On a parse failure the offending string is shown to the user with message 0095 and the
        // method returns null, so callers must handle a null result.
        Object[] ObjArr = { timestamp };
        VtdUtil.displayErrorBox(new BufferedFrame(), new VtdException( VtdMsgStr.formatMessage("0095",ObjArr) ));
        return null;
    }

	  return temp;
  } // Vtd.getLocalFromUSTime - end


  public static String getLocalhost()
  {
    // Stays empty if the lookup fails, so the method then returns an empty string and not null.
    String svcLocalhost="";

    try
    {
        InetAddress inetAddr = InetAddress.getLocalHost();
        String ipAddr = inetAddr.getHostAddress().trim();
        // Looks up the host name again from the numeric address so the name comes from a reverse
        // lookup and not from the name the local host reported.
        InetAddress fullAddr = InetAddress.getByName(ipAddr);
        svcLocalhost = fullAddr.getHostName().trim();
    }
    catch(Throwable t)
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("Vtd.getLocalhost : " + t.toString());
        // Any Throwable, not only UnknownHostException, is shown to the user as message 0003 with
        // the error text.
        Object[] ObjArr = new Object[1];
        ObjArr[0] = t.toString();
        MessageBox(new BufferedFrame(), VtdMsgStr.formatMessage("0003" ,ObjArr));
    }

    // The result is upper-cased, so callers comparing host names must use upper case or compare
    // without regard to case.
    return svcLocalhost.toUpperCase();
  }



  // Maps a service type name to its numeric service id
  public static String getServiceIdByType(String serviceType)
  {
	// Maps the three known type strings to their numeric ids; getServiceTypeById does the reverse
	// mapping.
	String serviceId=null;
    // compareTo throws a NullPointerException on a null serviceType, so callers must pass a
    // non-null string.
    if(serviceType.compareTo("oracle_sysman_node")==0)
    {
      serviceId = new String("16385");
    }
	else if(serviceType.compareTo("oracle_sysman_database")==0)
    {
      serviceId = new String("16387");
    }
	else if(serviceType.compareTo("oracle_sysman_rdbdatabase")==0)
    {
      serviceId = new String("16388");
    }
	// returns whatever you give it
	else
    {
      // An unknown type is returned unchanged, so a caller can pass either a type name or an id
      // that is already numeric and get an id back.
      serviceId = serviceType;
    }
	return serviceId;
  } // end of getServiceIdByType


  public static final String getServiceLabel(String type)
  {
	String label = null;

	// Scans the registered service types in the order the collection enumerates them and stops at
	// the first one whose type id equals the argument.
	Enumeration enum_serviceTypes = VtdServiceType.getServiceTypes().elements();
	VtdServiceType st;

	while (enum_serviceTypes.hasMoreElements())
    {
        st = (VtdServiceType) enum_serviceTypes.nextElement();

		if (st.getTypeId().compareTo(type) == 0)
        {
            label = st.getPluralLabel();
            break;
        }
    }

    // Returns the plural label, or null when no registered type matches.
    return label;
  } // end getServiceLabel

  /**
   * Inverse of getServiceIdByType for the same three ids; any other id gives null, unlike the
   * forward method, which returns its input unchanged.
   */
  public static String getServiceTypeById(int oid)
  {
    // Host
    if (oid==16385)
    {
      return new String("oracle_sysman_node");
    }
    // Database
	else if (oid==16387)
    {
      return new String("oracle_sysman_database");
    }
	// Database
	else if (oid==16388)
    {
      return new String("oracle_sysman_rdbdatabase");
    }
	else
    {
      return null;
    }
  } // end of getServiceTypeById


  /**
   * Returns the shared local-zone formatter, creating it on the first call.
   */
  public static DateFormat getTimeFormat() {
    if(JavaLocalDateFormatter == null)
          initJavaLocalDateFormatter();

  return JavaLocalDateFormatter;
  }

  public static String getTimeString(Date date)
  {
    // A null date gives an empty string and not an exception, so callers can format optional
    // timestamps directly.
    if (date == null)
    {
      return (new String(""));
    }
	else if(JavaLocalDateFormatter == null)
	{
	    // Builds the formatters on the first call, then formats exactly as in the later branch.
	    initJavaLocalDateFormatter();
		return JavaLocalDateFormatter.format(date);
	}
	else
    {
		return JavaLocalDateFormatter.format(date);
    }
  }

  public static DateFormat getUSTimeFormat()
  {
      if (JavaUSDateFormatter == null)
	  {
        // Locale.US keeps month abbreviations in English whatever the default locale is, so
        // strings in the US format parse the same way on every machine; the zone is the JVM
        // default.
        JavaUSDateFormatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US);
        JavaUSDateFormatter.setTimeZone(TimeZone.getDefault());
	  }

      return JavaUSDateFormatter;
  }

  public static String getUSTimeString(Date date)
  {
	// Follows the same null rule as getTimeString; the formatter built here is the same shared
	// field that getUSTimeFormat returns.
	if (date == null)
	{
        return (new String(""));
    }
	else if (JavaUSDateFormatter == null)
	{
		JavaUSDateFormatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US);
	   JavaUSDateFormatter.setTimeZone(TimeZone.getDefault());
	   return JavaUSDateFormatter.format(date);
	}
	else
	{
		return JavaUSDateFormatter.format(date);
	}
  }

  public static boolean inBrowser()
  {
	  // Delegates to ObjectRegistry.
	  return ObjectRegistry.inBrowser();
  }

  private static void initJavaLocalDateFormatter()
  {
	  // The local date pattern comes from message 5107, so a translated message bundle can change
	  // the date layout without a code change.
	  JavaLocalDateFormat = VtdMsgStr.getMessage("5107");

      // If the message is missing or empty, both formatters fall back to the default-locale
      // date-time style with MEDIUM date and SHORT time.
      if( (JavaLocalDateFormat == null) ||
          (JavaLocalDateFormat.length() <= 0) )
      {
          JavaLocalDateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
          JavaLocalGMTDateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
      }
      else
      {
          JavaLocalDateFormatter = new SimpleDateFormat(JavaLocalDateFormat);
		  // Two separate instances are created because each one keeps its own time zone.
		  JavaLocalGMTDateFormatter = new SimpleDateFormat(JavaLocalDateFormat);
      }

      JavaLocalDateFormatter.setTimeZone(TimeZone.getDefault());
	  // Only the GMT formatter differs; the same Date shows the same instant, once in default-zone
	  // time and once in GMT.
	  JavaLocalGMTDateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
  }

  /**
  * Prints the specified component.
  *
  * The includeMargins parameter is currently not used.
  */
public static void printFile(BufferedFrame parentFrame, Component comp, boolean includeMargins) {

    // jobTitle is set to null just before the check below, so the print job title is always
    // "chart".
    if(Vtd.DEBUG) Vtd.TRACE("Vtd.printFile");

	String jobTitle = null;

    if(jobTitle==null) jobTitle = "chart";

    PrintJob pjob;
    Graphics pg;
    Toolkit toolKitAWT = Toolkit.getDefaultToolkit();
    Properties fakeProps = null;

    // getPrintJob may write the user's dialog choices back into the properties, so holding the
    // lock keeps concurrent print requests from mixing their settings, and later jobs start from
    // the choices last made.
    synchronized( printProps )
    {
      pjob = toolKitAWT.getPrintJob( parentFrame, jobTitle, printProps);
    }

    // getPrintJob returns null when the user cancels the print dialog, so nothing is printed.
    if(pjob == null)
    {
        return;
    }
    else
    {
   		// Paints the whole component tree onto a single page through compPaint.
   		pg = pjob.getGraphics();
		
        compPaint(pg, comp);

   	    // The page Graphics is disposed before end() so the page is finished before the job
   	    // closes.
   	    pg.dispose();
        pjob.end();
    }

  } // Printer

public static boolean printFrame(BufferedFrame parentFrame) {
	if(Vtd.DEBUG) Vtd.TRACE("Vtd.printFrame");
	// Hands the frame to a VtdPrintJob and starts it.
	VtdPrintJob p = new VtdPrintJob(parentFrame);

	p.start();
	
	// Always returns true once the job is started; the result says nothing about whether printing
	// worked.
	return true;
} // Printer end function

  public static void resetBusy(Component c, Cursor oldCursor)
  {
      // A null cursor, for example when no cursor was saved, restores the default cursor instead
      // of leaving the wait cursor on.
      if(oldCursor == null)
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, c);
      else
          VtxWindowsUtil.setCursor(oldCursor, c);
  }

  public static Cursor setBusy(Component c)
  {
	// Sets the wait cursor and returns the Cursor that VtxWindowsUtil.setCursor gives back;
	// resetBusy takes that value to put the cursor back.
	java.awt.Cursor background = VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, c);

    return background;
  }
  
  public static Cursor setBusy(Component c, boolean busy)
  {
      java.awt.Cursor background;
      // With busy set to false this switches straight to the default cursor, without restoring any
      // cursor saved earlier.
      if(busy)
          background = VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, c);
      else
          background = VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, c);
      return background;
  }

  //*************************************************************************
  // traceMessage : Trace method passing in string for tracing to file
  //*************************************************************************
  public static void traceMessage(String s) {
	try {

          // The stream is opened only on the first call, and FileOutputStream(String) empties an
          // existing file, so each run starts a new trace file; a null traceFile makes the open
          // fail, and the catch below handles it.
          if (traceStream==null)
              traceStream = new FileOutputStream(Vtd.traceFile);

	      // getBytes uses the platform default charset, so characters that charset cannot hold may
	      // not come out in the file as written.
	      Vtd.traceStream.write(s.getBytes());

	      // The two bytes in c follow every message so each trace entry starts on its own line.
	      byte[] c = {0x0A,0x0D};
	      Vtd.traceStream.write(c);
	      }
          catch (Throwable e) {
             // Any failure writes message 0001 and a stack trace to the console, then shows
             // message 0002 with the error; if the stream never opens, this repeats on every later
             // call.
             Object[] ObjArr = new Object[1];
             VxxtTRACE.out(VtdMsgStr.getMessage("0001"));
             e.printStackTrace();
             ObjArr[0] = e.toString();
             MessageBox(new BufferedFrame(), VtdMsgStr.formatMessage("0002" ,ObjArr), MBCONTINUE | EXCLAMATIONICON);
          }
  } // end of traceMessage

} // end class Vtd
