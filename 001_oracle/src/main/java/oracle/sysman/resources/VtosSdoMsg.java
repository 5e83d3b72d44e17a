/*
 * Supplies the English text for the spatial index dialogs, job submission and the Tiling Wizard as
 * a ListResourceBundle. Each row pairs a key from VtosSdoMsgID with its string, and ResourceBundle
 * lookups such as getString(key) search these rows by the key's value, the numeric code, not the
 * constant's name. Some strings hold {0}, {1} or {2} slots that the caller fills. Several long
 * strings are split with +, and the compiler joins each into one constant.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VtosSdoMsgID only brings its constants into scope so the table can name keys
 * without qualification; it adds no methods. A key with no row here makes getString throw
 * MissingResourceException unless a parent bundle supplies it.
 */
public class VtosSdoMsg extends ListResourceBundle implements VtosSdoMsgID
{

	/**
	 * ResourceBundle calls this to build its key lookup. The method returns the static array
	 * itself, not a copy, so every call yields the same rows, and a write through the returned
	 * array would reach the table.
	 */
	public Object[][] getContents()
	{
		// Formatting examples for the slot strings: filling WIZARD_PAGE_N_OF_M with 2 and 5 gives
		// "step 2 of 5", and filling WIZARD_FULL_TITLE_FORMAT with "Tiling Wizard", that text and
		// "Data Type" gives "Tiling Wizard, step 2 of 5: Data Type". SAMPLE_ROW with 100 and 1000
		// reads "(The wizard will Sample 100 rows out of 1000 rows)".
		return contents;
	}

	/**
	 * Each inner array holds exactly two elements, key first and text second, as
	 * ListResourceBundle expects. Lookup does not depend on row order, so the rows need not follow
	 * code order: the 5000-range WIZARD_ rows come last, and WIZARD_NOSTEP_TITLE_FORMAT precedes
	 * WIZARD_PAGE_N_OF_M although its code is higher. All keys used here are distinct. Adding a
	 * constant to VtosSdoMsgID without adding a row leaves that key unresolved.
	 */
	static final Object[][] contents =
	{
		{ MESG_NEED_OMS,
			"Creating or rebuilding spatial indxes requires that the database " +
			"is connected via the OMS.  Please connect though the " +
			"Oracle Management Server to perform this operation."
		},
		{ MESG_JOB_FAILED,
			"Internal error, couldn't submit an Oracle Management Server Job."
		},
		{ MESG_NO_LISTENER,
			"Unable to submit the job.  Check that the Intelligent Agent is running on the database."
		},
		{ MESG_AUTH_FAILED,
			"The current session user does not have sufficient user privileges to submit jobs."
		},
		{ SPATIAL_JOB_TITLE, "Submit Job"
		},
		{ SPATIAL_JOB_LABEL,
			"Choose when to start the job to (re)build the spatial index {0}.\n" +
			"To check on the status of the job and view completion results use\n" +
			"the job pane of the Oracle Enterprise Manager console."
		},
		{ SPATIAL_JOB_NAME, "Spatial Index Job"
		},
		{ SPATIAL_JOB_SCHED_ONCE, "Later"
		},
		{ SPATIAL_JOB_DESCRIPTION, "Spatial index operation"
		},
		{ Button_Cancel, "Cancel"
		},
		{ Button_Migrate, "Migrate"
		},
		{ Button_Help, "Help"
		},
		{ Button_Estimate, "Estimate..."
		},
		{ Button_Close, "Close"
		},
		{ BUTTON_SHOW_DETAIL, "Show Details"
		},
		{ BUTTON_HIDE_DETAIL, "Hide Details"
		},
		{ Label_Name, "Name:"
		},
		{ Label_Schema, "Schema:"
		},
		{ Label_Tablespace, "Tablespace:"
		},
		{ Label_Table, "Table:"
		},
		{ Label_TableColumn, "Table Column:"
		},
		{ Label_InitialSize, "Initial Size:"
		},
		{ Label_NextSize, "Next Size:"
		},
		{ Label_IncreaseBy, "Increase Size by :"
		},
		{ Label_MinNumber, "Minimum Number:"
		},
		{ Label_MaxNumber, "Maximum Number:"
		},
		{ Label_TilingLevel, "Initial tiling level:"
		},
		{ Label_NumTiles, "Target number of tiles per geometry:"
		},
		{ Label_MaxTileLevel, "Maximum tiling level:"
		},
		{ Label_NumberOfTiles, "Number of tiles:"
		},
		{ Label_Width, "Width:"
		},
		{ Label_Height, "Height:"
		},
		{ Label_SamplePercentage, "Percentage of data to sample:"
		},
		{ Label_Minimum, "Minimum:"
		},
		{ Label_Maximum, "Maximum:"
		},
		{ Label_Interval, "Interval:"
		},
		{ Label_Layer, "Layer:"
		},
		{ Label_Index_Status, "Index Status:"
		},
		{ Label_GidColumn, "GID Column:"
		},
		{ Label_DataType, "Data Type:"
		},
		{ Label_AreaOfInterest, "Area of Interest:"
		},
        { Label_TileSize, "Tile Size:"
        },
        { Label_SpatialColumn, "Spatial Column:"
        },
        { LABEL_COORDINATE, "Coordinate System:"
        },
        { LABEL_SRID, "Spatial Reference ID:"
        },
        { LABEL_NUM_DIMENSION, "Number of Dimensions to index (SDO_INDX_DIMS):"
        },
        { LABEL_SDO_GTYPE, "Geometry Type (SDO_GTYPE):"
        },
        { Text_Null, ""
		},
		{ Text_IndexOnLayer, "Index on Layer"
		},
		{ Text_Extents, "Extents"
		},
		{ Text_Unlimited, "Unlimited"
		},
		{ Text_Value, "Value"
		},
		{ Text_General, "General"
		},
		{ Text_Spatial, "Spatial"
		},
		{ Text_Storage, "Storage"
		},
		{ Text_HybridIndex, "Hybrid Index"
		},
		{ Text_FixedIndex, "Fixed Index"
		},
		{ Text_CommitInterval, "Commit Interval"
		},
		{ Text_AllRows, "After all the rows have been processed. (requires adequate rollback segment space)"
		},
		{ Text_Every, "Every"
		},
		{ Text_rows, "rows"
		},
		{ Text_submit_button, "Submit Job..."
		},
		{ Text_submit_label,
			"Spatial indexes can take a very long time to create or rebuild.  "
			+ "The preferred method of creating or rebuilding spatial indexes "
			+ "is to submit a job.  In order to submit a job, you need to be "
			+ "connected to an Oracle Management Server."
		},

		// Tiling Wizard related
		{ Text_TilingLevelWiz, "Tiling Wizard"
		},
		{ Text_Introduction, "Welcome"
		},
		{ Text_WizIntroPageIntro1, "The Tiling Wizard helps you select the " +
		"tiling parameters to create your spatial index. Appropriate tiling parameters " +
		"can improve spatial query performance."
		},
		{ Text_WizIntroPageIntro2, "Based on the information you supply, the Wizard chooses suitable analysis methods. The analysis methods are: "
		},
		{ Text_WizIntroPageMethod1, "  - Sampling analysis."
		},
		{ Text_WizIntroPageMethod2, "  - Area of interest analysis."
		},
		{ Text_WizIntroPageMethod3, "  - Tile size analysis."
		},
		{ Text_WizIntroPageMethod4, "To use these analysis methods, you need to know the data type of the spatial data. It is also helpful to know the size of your typical query window."
		},
		{ Text_WizIntroPageDisplay, "Display this page next time"
		},
		{ Text_DataType, "Data Type"
		},
		{ Text_WizDataTypePageIntro1, "The Wizard chooses appropriate estimation method based on the " +
		"data type of your spatial data. If your spatial column contains only Point data, the Wizard " +
		"estimate the tiling level by indexing your area of interest and sampling. If the spatial column " +
		"contains other data types like Line or Polygon, the Wizard can also estimate based on tile size."
		},
		{ Text_WizDataTypePageIntro2_pre9i, "Does the spatial column contain only point data?"
		},
		{ Text_WizDataTypePageIntro2_9i, "What type of geometry data (SDO_GTYPE) does the spatial column contain?"
		},
		{ Text_PointYes, "Yes, the spatial column contains only point data."
		},
		{ Text_PointNo, "No, the spatial column contains other data types like line or polygon."
		},
		{ Text_EstimateTitle, "Tile Size Analysis"
		},
		{ Text_WizEstimatePageIntro1, "This analysis method estimates the tiling level based on the " +
		"tile size. The tile size is decided by the number of tiles to cover an area. Which area do you want to cover?"
		},
		{ Text_Area, "Area"
		},
		{ Text_Area1, "The minimum bounding rectangle that encompasses all geometries"
		},
		{ Text_Area2, "Your whole coordinate system"
		},
		{ Text_Area3, "The average size of all geometric objects"
		},
		{ Text_WizEstimatePageIntro2, "How many tiles do you want to use to cover the area specified above?"
		},
		{ Text_NumOfTilesDlgTitle, "Sample Number of Tiles"
		},
		{ Text_Percent, "%"
		},
		{ Text_SamplePercentage, "Sample Percentage"
		},
		{ Text_Layer_Name_Value, "Table(Table Column)"
		},

		{ Text_Index_Status_Value, "Fixed index/ Hybrid index / no index"
		},
		{ Text_Dimension, "Dimension:"
		},
		{ Text_Name, "Name"
		},
		{ Text_LowerBound, "Lower Bound"
		},
		{ Text_UpperBound, "Upper Bound"
		},
		{ Text_Tolerance, "Tolerance"
		},
		{ Text_ConvertDlgTitle, "Convert Relational Layer"
		},
		{ Text_ConvertFrom, "Convert From "
		},
		{ Text_ConvertTo, "Convert To"
		},
		{ Text_PurePointData,
			"The spatial column contains only Point data"
		},
		{ Text_Sample, "Sampling Analysis"
		},
		{ Text_WizSamplePageIntro1, "The Wizard samples a portion of your data to estimate the " +
		"tiling parameters and indexing time. If you sample a larger portion of data, the estimation is more accurate, but the sampling process takes longer."
		},
		{ Text_WizSamplePageIntro2, "What percentage of your data do you want to sample?"
		},
		{ Text_AreaOfInterestTitle, "Area of Interest Analysis"
		},
		{ Text_WizAreaOfInterestIntro1, "This analysis method estimates the tiling level based on " +
		"the size of your area of interest. Your area of interest is the size of your typical spatial query. " +
		"The unit for your area of interest is the same as the unit in which the data is stored. " +
		"A spatial index created with this tiling level will optimize your spatial query performance."
		},
		{ Text_WizAreaOfInterestIntro2, "Do you know the width and height of your area of interest?"
		},
		{ Text_AreaOfInterest, "Area of interest"
		},
		{ Text_Finish, "Finish"
		},
		{ Text_WizFinishPageIntro1, "You have chosen the following options to estimate the tiling " +
		"parameters. Please verify that these options are correct, and then click the Finish button " +
		"to start the estimation process."
		},
		{ Text_EstimateOptions, "Estimate Options"
		},
		{ Text_PointData, "pure point data"
		},
		{ Text_MixedData, "mixed data"
		},
		{ Text_AreaOfInterestFormat, "width {0}, height {1}"
		},
		{ Text_TileSize_All_ObjFormat, "{0} tiles to cover the minimum bounding rectangle that encompasses all geometries"
		},
		{ Text_TileSize_Coord_SystemFormat, "{0} tiles to cover your whole coordinate system"
		},
		{ Text_TileSize_Avg_ObjFormat, "{0} tiles to cover the average size of geometric geometries"
		},
		{ Text_Yes, "Yes."
		},
		{ Text_No, "No, do not use your area of interest to estimate."
		},
		{ Text_NotAvailable, "Not Available"
		},
		{ Text_ExitWizWarning, "You are going to exit the Tiling Wizard now. " +
		"If you like, you may go back and adjust the settings to do another estimation. " +
		"Do you really want to exit? "
		},
		{ Text_CancelWizWarning, "You are going to cancel and exit the Tiling Level Wizard now. " +
		"Do you really want to cancel? "
		},
		{ PROCESSING_DONE , "Processing completed."
		},
		{ PROCESSING_CANCELLED_BY_USER, "Processing canceled by user."
		},
		{ PROCESSING_FAILED, "Processing failed."
		},
		{ CANCELLING, "Canceling..."
		},
		{ WAS_FORCIBLY_TERMINATED, "\n*Attempting forcible termination*"
		},
		{ Text_Wizard_Progress_Title, "Tiling Wizard Action Progress"
		},
		{ PROGRESS_DESCRIPTION_FORMAT, "step {0}: {1}"
		},
		{ AREA_OF_INTEREST_DESCRIPTION, "Area of Interest Analysis"
		},
		{ ESTIMATE_BY_TILE_SIZE, "Tile Size Analysis"
		},
		{ SAMPLE_TILING_LEVEL, "Sampling - Tiling level"
		},
		{ SAMPLE_INDEXING_TIME, "Sampling - Indexing time"
		},
		{ CLIENT_SQL_EXCEPTION, "SQL exception encountered: \n Reason: {0}\n SQL Statement:"
		},
		{ LOST_CONNECTION, "Lost database connection.\n Reason: {0}"
		},
		{ UNKNOWN, "Unknown"
		},
		{ SAMPLE_NUM_TILES, "Sampling - Number of tiles per geometry"
		},
		{ CALCULATE_SAMPLE, "Calculating default sample percentage..."
		},
		{ SAMPLE_ROW, "(The wizard will Sample {0} rows out of {1} rows)"
		},
		{ INVALID_NUMBER, "Invalid number entered: "
		},
		{ INVALID_TOLERANCE, "Tolerance must be greater than 0."
		},

		{ R_TREE, "R-tree"
		},
		{ Q_TREE, "Quadtree"
		},
		{ R_TREE_NUM_DIMENSION_817, "Select the number of dimensions to index based on the majority " +
		"of your queries. If most of your queries are on three dimensions, creating " +
		"an index on three dimensions would improve the performance of most queries. "
		},
		{ R_TREE_NUM_DIMENSION_816, "The number of dimensions to index is decided by the number of dimensions of the objects stored in the column being indexed."
		},
		{ WARN_Q_TREE_9IGEODETIC, "You are about to create a Quadtree index on a geodetic layer."
		+ "  If you choose to continue, the index will be built, but geodetic functionality with Oracle Spatial operators will be disabled for this layer."
		+ "  The layer will be treated as a cartesian layer, so some results from the relate operator will be wrong, the units parameter will not be supported,"
		+ " and length, distance, and area measurements will be wrong.\n\n"
		+ "For full geodetic functionality support, create an R-tree index."
		},
		{ WARN_ONLY_GTYPE_ALTERED, "This operation will still require the index to be rebuilt, even though only the LAYER_GTYPE value is being altered.  Do you want to continue with this operation?"
		},
		{ WIZARD_FULL_TITLE_FORMAT, "{0}, {1}: {2}"
		},
		{ WIZARD_SHORT_TITLE_FORMAT, "{0}, {1}"
		},
		{ WIZARD_NOSTEP_TITLE_FORMAT, "{0}: {1}"
		},
		{ WIZARD_PAGE_N_OF_M, "step {0} of {1}"
		}
	};
}
