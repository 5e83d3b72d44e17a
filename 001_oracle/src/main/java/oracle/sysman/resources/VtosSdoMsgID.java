/*
 * Defines the keys for the VtosSdo message bundle as string constants; VtosSdoMsg implements this
 * interface and uses each one as the first element of a row. Lookup uses the value, so the codes
 * must stay unique; they currently are. The codes fall into ranges 3000s, 5000s, 8000s, 9000s and
 * 10000s. Several values sit outside their neighbours' order or leave gaps.
 */
package oracle.sysman.resources;

public interface VtosSdoMsgID
{
	/**
	 * facility is not a key; no row in VtosSdoMsg uses it.
	 */
	String facility = "VtosSdo";
	/**
	 * The 3000s codes are declared out of numeric order; MESG_AUTH_FAILED is 3009 and
	 * MESG_NO_LISTENER is 3010, after the job constants.
	 */
	String MESG_NEED_OMS = "3003";
	String MESG_JOB_FAILED = "3004";
	String SPATIAL_JOB_TITLE = "3005";
	String SPATIAL_JOB_NAME = "3006";
	String SPATIAL_JOB_DESCRIPTION = "3007";
	String SPATIAL_JOB_LABEL = "3008";
	String MESG_AUTH_FAILED = "3009";
	String MESG_NO_LISTENER = "3010";
	String SPATIAL_JOB_SCHED_ONCE = "3011";
	/**
	 * The button codes skip 8001, 8004, 8006 to 8009, 8011 to 8013 and 8015.
	 */
	String Button_Cancel = "8002";
	String Button_Migrate = "8003";
	String Button_Help = "8005";
	String Button_Estimate = "8010";
	String Button_Close = "8014";
	String BUTTON_SHOW_DETAIL = "8016";
	String BUTTON_HIDE_DETAIL = "8017";
	/**
	 * Label codes run without gaps from 9001 to 9031.
	 */
	String Label_Name = "9001";
	String Label_Schema = "9002";
	String Label_Tablespace = "9003";
	String Label_Table = "9004";
	String Label_TableColumn = "9005";
	String Label_InitialSize = "9006";
	String Label_NextSize = "9007";
	String Label_IncreaseBy = "9008";
	String Label_MinNumber = "9009";
	String Label_MaxNumber = "9010";
	String Label_TilingLevel = "9011";
	String Label_NumTiles = "9012";
	String Label_MaxTileLevel = "9013";
	String Label_NumberOfTiles = "9014";
	String Label_Width = "9015";
	String Label_Height = "9016";
	String Label_SamplePercentage = "9017";
	String Label_Minimum = "9018";
	String Label_Maximum = "9019";
	String Label_Interval = "9020";
	String Label_Layer = "9021";
	String Label_Index_Status = "9022";
	String Label_GidColumn = "9023";
	String Label_DataType = "9024";
	String Label_AreaOfInterest = "9025";
	String Label_TileSize = "9026";
	String Label_SpatialColumn = "9027";
	String LABEL_COORDINATE = "9028";
	String LABEL_SRID = "9029";
	String LABEL_NUM_DIMENSION = "9030";
	String LABEL_SDO_GTYPE = "9031";

	/**
	 * The 10000s hold the remaining text; 10016 to 10019 are unused before the wizard block.
	 */
	String Text_Null = "10000";
	String Text_IndexOnLayer = "10001";
	String Text_Extents = "10002";
	String Text_Unlimited = "10003";
	String Text_Value = "10004";
	String Text_General = "10005";
	String Text_Spatial = "10006";
	String Text_Storage = "10007";
	String Text_HybridIndex = "10008";
	String Text_FixedIndex = "10009";
	String Text_CommitInterval = "10010";
	String Text_AllRows = "10011";
	String Text_Every = "10012";
	String Text_rows = "10013";
	String Text_submit_button = "10014";
	String Text_submit_label = "10015";

	// Tiling Wizard related
	String Text_TilingLevelWiz = "10020";
	/**
	 * Text_WizIntroPageMethod4 belongs with these intro strings, but its code is 10089, declared
	 * further down.
	 */
	String Text_Introduction = "10021";
	String Text_WizIntroPageIntro1 = "10022";
	String Text_WizIntroPageIntro2 = "10023";
	String Text_WizIntroPageMethod1 = "10024";
	String Text_WizIntroPageMethod2 = "10025";
	String Text_WizIntroPageMethod3 = "10026";
	String Text_WizIntroPageDisplay = "10027";

	String Text_DataType = "10030";
	String Text_WizDataTypePageIntro1 = "10031";
	String Text_WizDataTypePageIntro2_pre9i = "10032";
	String Text_WizDataTypePageIntro2_9i = "10033";

	String Text_PointYes = "10034";
	String Text_PointNo = "10035";

	String Text_EstimateTitle = "10036";
	String Text_WizEstimatePageIntro1 = "10037";
	String Text_Area = "10038";
	String Text_Area1 = "10039";
	String Text_Area2 = "10040";
	String Text_Area3 = "10041";
	String Text_WizEstimatePageIntro2 = "10042";

	/**
	 * Codes 10043 to 10052, 10054 to 10057, 10061 to 10073 and 10075 hold no constant.
	 */
	String Text_NumOfTilesDlgTitle = "10058";
	String Text_Percent = "10059";
	String Text_SamplePercentage = "10060";
	String Text_Layer_Name_Value = "10074";

	String Text_Index_Status_Value = "10076";
	String Text_Dimension = "10077";
	String Text_Name = "10078";
	String Text_LowerBound = "10079";
	String Text_UpperBound = "10080";
	String Text_Tolerance = "10081";
	String Text_ConvertDlgTitle = "10082";
	String Text_ConvertFrom = "10083";
	String Text_ConvertTo = "10084";

	String Text_PurePointData = "10085";
	String Text_Sample = "10086";
	String Text_WizSamplePageIntro1 = "10087";
	String Text_WizSamplePageIntro2 = "10088";
	String Text_WizIntroPageMethod4 = "10089";
	String Text_WizAreaOfInterestIntro1 = "10090";
	String Text_WizAreaOfInterestIntro2 = "10091";
	/**
	 * Text_AreaOfInterest takes 10053, out of sequence with its neighbours; it stays distinct from
	 * Text_AreaOfInterestTitle at 10125 and Label_AreaOfInterest at 9025.
	 */
	String Text_AreaOfInterest = "10053";

	String Text_Finish = "10092";
	String Text_WizFinishPageIntro1 = "10093";
	String Text_EstimateOptions = "10094";
	String Text_PointData = "10095";
	String Text_MixedData = "10096";
	String Text_AreaOfInterestFormat = "10097";
	String Text_TileSize_All_ObjFormat = "10098";
	String Text_TileSize_Coord_SystemFormat = "10099";
	String Text_TileSize_Avg_ObjFormat = "10100";

	String Text_Yes = "10101";
	String Text_No = "10102";
	String Text_NotAvailable = "10103";
	String Text_ExitWizWarning = "10104";
	String Text_CancelWizWarning = "10105";

	/**
	 * The processing status codes, 10106 to 10110, continue the sequence in step.
	 */
	String PROCESSING_DONE = "10106";
	String PROCESSING_CANCELLED_BY_USER = "10107";
	String PROCESSING_FAILED = "10108";
	String CANCELLING = "10109";
	String WAS_FORCIBLY_TERMINATED = "10110";

	String Text_Wizard_Progress_Title = "10111";
	String PROGRESS_DESCRIPTION_FORMAT = "10112";

	String AREA_OF_INTEREST_DESCRIPTION = "10113";
	String ESTIMATE_BY_TILE_SIZE = "10114";
	String SAMPLE_TILING_LEVEL = "10115";

	String SAMPLE_INDEXING_TIME = "10116";
	String CLIENT_SQL_EXCEPTION = "10117";
	String LOST_CONNECTION = "10118";
	String UNKNOWN = "10119";
	String SAMPLE_NUM_TILES = "10120";
	String CALCULATE_SAMPLE = "10121";
	String SAMPLE_ROW = "10122";
	String INVALID_NUMBER = "10123";
	String INVALID_TOLERANCE = "10124";

	/**
	 * Text_AreaOfInterestTitle is 10125, placed after INVALID_TOLERANCE rather than beside the
	 * other area-of-interest constants.
	 */
	String Text_AreaOfInterestTitle = "10125";

	String R_TREE = "10126";
	String Q_TREE = "10127";
	String R_TREE_NUM_DIMENSION_817 = "10128";
	String R_TREE_NUM_DIMENSION_816 = "10129";
	String WARN_Q_TREE_9IGEODETIC = "10130";
	String WARN_ONLY_GTYPE_ALTERED = "10131";

	/**
	 * The 5000s form their own range; WIZARD_PAGE_N_OF_M is 5002 and WIZARD_NOSTEP_TITLE_FORMAT is
	 * 5003, although the latter is declared last.
	 */
	String WIZARD_FULL_TITLE_FORMAT = "5000";
	String WIZARD_SHORT_TITLE_FORMAT = "5001";
	String WIZARD_PAGE_N_OF_M = "5002";
	String WIZARD_NOSTEP_TITLE_FORMAT = "5003";
}
