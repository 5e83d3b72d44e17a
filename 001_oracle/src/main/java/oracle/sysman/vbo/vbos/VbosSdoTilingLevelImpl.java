/*
 * Estimates a recommended tiling level, a tiles-per-geometry count and an indexing time for one
 * table-and-column spatial layer by running named SQL and PL/SQL templates against the session. A
 * caller first calls getEstimateSteps, which picks an ordered list of step codes from the
 * point-data flag, the known-area flag, the sample percentage and the index type. The caller then
 * passes each code to performOperation in that order, and each step stores its level or count in
 * fields that later steps read. Sample-based steps work on a temporary sample table built from the
 * layer; it is reused while the sample percentage is unchanged and dropped after the time
 * estimate. setRecommendLevel merges the per-method levels once into a cached recommendation, and
 * attribute getters and setters act on the current attribute object only after initFromDataSource
 * has done general initialization.
 */
package oracle.sysman.vbo.vbos;

import java.sql.Statement;
import java.util.Vector;

import oracle.sysman.sdo.sdox.SdoxLayerName;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds two attribute objects, original and current, and hands them to the base class through
 * getOriginal, getCurrent, setOriginal and setCurrent; every estimate reads only current.
 */
public class VbosSdoTilingLevelImpl extends VbosSchemaObjectImpl implements VbosSdoTilingLevelOperations
{
	/**
	 * Snapshot handed to the base class as the original state; no estimate reads it.
	 */
	private VbosSdoTilingLevelAttributes original;

	/**
	 * Working attributes (table and column names, tile size settings, area of interest, sample
	 * percentage, layer flags) that the setters write and the estimates read.
	 */
	private VbosSdoTilingLevelAttributes current;

	private Statement m_statement;

	private String m_TableName;

	/**
	 * Templates are looked up by name with getSQLItem, and each caller fills the placeholders with
	 * a VdbParamList in the order that template expects.
	 */
	private VbosSdoTilingLevelSQLList m_sqlList; // a list of sql statements

	/**
	 * Step codes returned by the most recent getEstimateSteps call.
	 */
	private short m_estimateSteps[];

	/**
	 * Set by setIndexType; value 1 adds step 4 and a nonzero default tile count, and value 0 cuts
	 * the tiles line from the result detail.
	 */
	private short m_indexType = 1;

	/**
	 * Stays -1 until retrieveRowCount has read the table's row count.
	 */
	private int m_rowCount = -1;

	/**
	 * Levels found by tile size (step 1), by area of interest (step 0) and by sample (step 2);
	 * each stays -1 until its step runs.
	 */
	private int m_tilingLevelBySize = -1;

	private int m_tilingLevelByAoi = -1;

	private int m_tilingLevelBySample = -1;

	/**
	 * Tiles per geometry; setDefaultNumTiles sets the default, and step 4 replaces it when it
	 * finds a fit.
	 */
	private int m_numTile = 0;

	/**
	 * Probes of the sample search as (level, total tiles) pairs in the order they were tried;
	 * decideLevel reads the last two and step 2 prints all of them.
	 */
	private Vector m_sampleResult;

	/**
	 * Cached recommendation; -1 makes setRecommendLevel compute it again, and getEstimateSteps
	 * resets it to -1.
	 */
	private int m_recommendLevel = -1;

	/**
	 * Indexing time in seconds from step 3, scaled from the sample to the whole table; -1 until
	 * that step runs.
	 */
	private int m_indexingTime = -1;

	private int m_recommendResult = 0; // 0: recommend by aoi, 1: by tile size, 2: by sample

	/**
	 * Percentage the current sample table was built with; -1 means no sample table exists.
	 * createSampleTable compares this to current.samplePercentage to decide whether it can reuse
	 * the table.
	 */
	private double m_sampleTablePercentage = -1;

	/**
	 * Name of the current sample table, formed from a fixed prefix and a sequence value.
	 */
	private String m_sampleTableName = "";

	/**
	 * Both counts from one EstimateNumTiles call, all tiles and large tiles; step 4 decides on
	 * their ratio.
	 */
	private class VbosSdoNumTilesResult
	{
		int m_numTotalTiles = 0;

		int m_numLargeTiles = 0;

		VbosSdoNumTilesResult(int numTotal, int numLarge)
		{
			m_numTotalTiles = numTotal;
			m_numLargeTiles = numLarge;
		}
	}

	/**
	 * Default tile counts per extent type, which initializeGeneral stores into
	 * tileSize.numberOfTiles at indexes 0, 1 and 2.
	 */
	private static final int NUMTILES_ALLGID = 10000;

	private static final int NUMTILES_COORDSYS = 10000;

	private static final int NUMTILES_AVGGID = 16;

	/**
	 * Extent names passed to the tile size estimate, indexed by tileSize.areaExtentType, so that
	 * value must stay within 0 to 2.
	 */
	private static final String EXTENT_TYPE[] = { "ALL_GID_EXTENT", "LAYER_EXTENT", "AVG_GID_EXTENT" };

	/**
	 * Growth bounds between the tile counts of neighbouring levels. Below 1.75 times the smaller
	 * count the search goes on, above 3 times it keeps the lower level, and in between it takes
	 * the higher level.
	 */
	private static final double NUMTILES_LIMIT1_RATE = 1.75;

	private static final double NUMTILES_LIMIT2_RATE = 3.0;

	/**
	 * Initial capacity and growth increment of m_sampleResult.
	 */
	private static final int SAMPLE_SIZE = 10;

	/**
	 * Outcomes of compareLevel, which decideLevel maps to "no decision yet", one of its two
	 * levels, or the other.
	 */
	private static final int CONTINUE = -1;

	private static final int THIS_LEVEL = 1;

	private static final int NEXT_LEVEL = 2;

	/**
	 * AOIAnalysis stops raising the level once the area of interest covers at least this many
	 * tiles.
	 */
	private static final int MAX_NUMBER_OF_TILES = 128;

	/**
	 * Range of tiles per geometry that estimateNumTilesBySample tries, and the value it falls back
	 * to when nothing fits.
	 */
	private static final int DEFAULT_NUM_TILE = 4;

	private static final int MIN_NUM_TILE = 4;

	private static final int MAX_NUM_TILE = 8;

	/**
	 * Bounds on the share of large tiles among all tiles. At or below 0.5 the tile count is
	 * accepted; above 0.5 it grows by one, above 0.75 by two, and above 0.85 the whole level is
	 * dropped.
	 */
	private static final double NUM_TILE_RATIO = 0.5;

	private static final double NUM_TILE_UPPER_LIMIT_RATIO = 0.85;

	private static final double NUM_TILE_LOWER_LIMIT_RATIO = 0.75;

	/**
	 * Constructs a <code>VbosSdoTilingLevelImpl</code> object.
	 */
	public VbosSdoTilingLevelImpl()
	{
		// The SQL list and both attribute objects are created here, so current and original exist
		// before any init call.
		super();
		m_sqlList = new VbosSdoTilingLevelSQLList();
		original = new VbosSdoTilingLevelAttributes();
		current = new VbosSdoTilingLevelAttributes();
	}

	/**
	 * Finds the first tiling level at which the area of interest covers at least
	 * MAX_NUMBER_OF_TILES tiles by running GetAOINumTiles once per level from 1 upward. Returns -1
	 * when the layer has fewer than two dimensions, and fails when the query returns no row or
	 * raises a database error.
	 */
	private int AOIAnalysis() throws VboInitFailureException
	{
		double xLower = 0.0;
		double xHigher = 0.0;
		double yLower = 0.0;
		double yHigher = 0.0;
		double lowBoundX;
		double highBoundX;
		double lowBoundY;
		double highBoundY;

		VbosSdoDimInfo[] dimInfoArray = getDimInfoArray(); // GetDimension info
		if (dimInfoArray.length >= 2) // make sure have dimension info
		{
			int tilingLevel;
			int numTiles = 0;
			int level;

			// Bounds of the first two dimensions.
			lowBoundX = dimInfoArray[0].lowerBound;
			highBoundX = dimInfoArray[0].upperBound;
			lowBoundY = dimInfoArray[1].lowerBound;
			highBoundY = dimInfoArray[1].upperBound;

			// Each extent is the upper bound minus the lower bound, so bounds of -180 and 180 give
			// 360; yLower carries the first dimension's extent and xHigher the second's.
			yLower = highBoundX - lowBoundX;
			xHigher = highBoundY - lowBoundY;
			level = 1;
			tilingLevel = level;

			// numTiles starts at 0, so at least one query always runs. Counts of 20 at level 1, 80
			// at 2 and 320 at 3 end the loop with level at 4, and the step back below returns 3.
			// If the count never reaches 128, the loop keeps querying higher levels.
			while (numTiles < MAX_NUMBER_OF_TILES)
			{
				VdbParamList paramList = new VdbParamList();
				VdbStatement statement = null;
				VdbResultSet rs = null;
				VbosSdoTilingLevelSQLItem query1;
				paramList.addItem(Integer.toString(level)); // tiling level
				// The area-of-interest lengths come from current.areaOfInterest, which
				// setAreaOfInterest sets.
				paramList.addItem(Double.toString(current.areaOfInterest.dim1Length));
				paramList.addItem(Double.toString(current.areaOfInterest.dim2Length));
				paramList.addItem(Double.toString(yLower)); // extent of dim1
				paramList.addItem(Double.toString(xHigher)); // extent of dim2

				try {
					query1 = m_sqlList.getSQLItem("GetAOINumTiles");
					statement = createStatement(query1, paramList);
					rs = executeQuery(statement);
					// A missing row is treated as a failure (message 5008), not as zero tiles.
					if (rs.next())
					{
						numTiles = rs.getInt(1);
					}
					else
						throw new VboInitFailureException(0,
							SdoxMessageBundle.getMessage("5008"),
							new String[0]);
				} catch (VdbLostConnectionException e)
				{
					throw new VboInitFailureException(e.oracleError,
						SdoxMessageBundle.getMessage("5004")
						+e.reason,
						new String[0]);
				} catch (VdbSQLException e)
				{
					throw new VboInitFailureException(0,
						SdoxMessageBundle.getMessage("5004")
						+e.reason,
						new String[0]);
				} // catch
				finally
				{
					// Close errors are ignored so they cannot replace the result or an exception
					// already being thrown.
					try 
					{
						if (statement != null) statement.close();
					} 
					catch (VdbLostConnectionException e) { }
					catch (VdbSQLException e) { }
				}
				level = level + 1;
				tilingLevel = level;
			} // while

			// Inside the loop, tilingLevel was moved one past the last queried level; stepping
			// back returns the level whose count ended the loop.
			tilingLevel = tilingLevel - 1;
			return tilingLevel;
		} // if
		return -1;
	} // AOIAnalysis()


	/**
	 * Hands the entry to the base class and returns its answer; this class adds no diff handling
	 * of its own.
	 */
	public boolean applyDiff(VbzuDiffEntry aEntry) throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		if (super.applyDiff(aEntry))
			return true;
		else
			return false;
	} // applyDiff

	/**
	 * Classifies level2 against level1. Equal values give THIS_LEVEL; level2 below 1.75 × level1
	 * gives CONTINUE, above 3 × level1 gives THIS_LEVEL, and anything else gives NEXT_LEVEL. With
	 * level1 = 100, 150 gives CONTINUE, 250 gives NEXT_LEVEL and 400 gives THIS_LEVEL. decideLevel
	 * passes tile counts, with the lower level's count first.
	 */
	private int compareLevel(int level1, int level2)
	{

		// When level1 is 0, any positive level2 exceeds both products and also yields THIS_LEVEL.
		if (level1 == level2)
		{
			return THIS_LEVEL;
		}
		else
		{

			double number1 = level1 * NUMTILES_LIMIT1_RATE;

			double number2 = level1 * NUMTILES_LIMIT2_RATE;
			if (level2 < number1)
				return CONTINUE;
			else if (level2 > number2)
				return THIS_LEVEL;
			else
				return NEXT_LEVEL;
		}
	}

	/**
	 * Builds a sample of the layer table only when none exists for the current sample percentage.
	 * It makes sure the sequence exists and reads a value from it to name the table uniquely. At
	 * 100 percent it copies the whole table, otherwise it samples; it then registers metadata for
	 * the column and records the percentage. Database errors go to the caller.
	 */
	private void createSampleTable() throws VdbSQLException, VdbLostConnectionException
	{
		if (m_sampleTablePercentage != current.samplePercentage)
		{
			VbosSdoTilingLevelSQLItem query1 = null;
			VdbResultSet rs = null;
			VdbStatement statement = null;
			VdbParamList paramList = new VdbParamList();
			// If GetSequence returns no row, seq stays 0 and the table name ends in 0.
			int seq = 0;
			String fullTableName;
			String sampling;

			query1 = m_sqlList.getSQLItem("CheckSequence");
			statement = createStatement(query1);
			rs = executeQuery(statement);
			if (rs.next())
			{
				// sequence exists
			}
			else
			{
				// create sequence
				query1 = m_sqlList.getSQLItem("CreateSequence");
				executeDDL(query1, paramList);
			}
			// The CheckSequence statement is closed here, before the variable is reused; the
			// CreateSequence path runs through executeDDL and does not touch it.
			if (statement != null)
				statement.close();

			query1 = m_sqlList.getSQLItem("GetSequence");
			statement = createStatement(query1);
			rs = executeQuery(statement);
			if (rs.next())
			{
				seq = rs.getInt(1);
			}
			if (statement != null)
				statement.close();

			m_sampleTableName = new StringBuffer("OEM$SDO$SAMPLE").append(seq).toString();

			// The source table is named as schema.table for the copy or sampling template.
			fullTableName = new StringBuffer(String.valueOf(getSchemaName())).append(".").append(current.tableName).toString();

			paramList.addItem(m_sampleTableName);
			paramList.addItem(current.columnName);
			paramList.addItem(fullTableName);
			// Exactly 100 copies the whole table; any other percentage, such as 2.5, reaches the
			// sampling template as the text "2.5".
			if (current.samplePercentage == 100)
			{
				query1 = m_sqlList.getSQLItem("CopyTable");
				executeDDL(query1, paramList);
			}
			else
			{
				sampling = new Double(current.samplePercentage).toString();
				paramList.addItem(sampling);
				query1 = m_sqlList.getSQLItem("CreateSampleTable");
				executeDDL(query1, paramList);
			}

			// A fresh list is needed because the metadata template takes its own placeholder
			// order: sample name and column, then schema, table and column twice.
			paramList = new VdbParamList();
			paramList.addItem(m_sampleTableName);
			paramList.addItem(current.columnName);
			paramList.addItem(getSchemaName());
			paramList.addItem(current.tableName);
			paramList.addItem(current.columnName);
			paramList.addItem(getSchemaName());
			paramList.addItem(current.tableName);
			paramList.addItem(current.columnName);
			query1 = m_sqlList.getSQLItem("InsertMetaData");
			executeDML(query1, paramList);

			// The percentage is recorded last, so a failure in any earlier statement leaves the
			// old value and the next call tries again.
			m_sampleTablePercentage = current.samplePercentage;

		}
	}

	/**
	 * Decides from the last two probes in m_sampleResult, so it needs at least two entries;
	 * estimateTilingLevelBySample always adds two before its first call. Returns -1 when no
	 * decision is possible yet. When ascending, previous holds the lower level; when descending,
	 * last does. The arguments are swapped to keep the lower level's count first, and the chosen
	 * level is mirrored to match.
	 */
	private int decideLevel(boolean ascending)
	{
		int returnLevel = -1;
		int level1, level2;
		int sampleResultNumber = m_sampleResult.size();
		VbosSdoSampleTilingLevelResult last = (VbosSdoSampleTilingLevelResult) m_sampleResult.elementAt(sampleResultNumber - 1);
		VbosSdoSampleTilingLevelResult previous = (VbosSdoSampleTilingLevelResult) m_sampleResult.elementAt(sampleResultNumber - 2);
		int lastTile = last.getNumberOfTiles();
		int previousTile = previous.getNumberOfTiles();
		if (ascending) // level from low to high value
		{
			switch (compareLevel((previousTile), (lastTile)))
			{
				case CONTINUE:
					returnLevel = -1;
					break;
				case THIS_LEVEL:
					returnLevel = (previous.getTilingLevel());
					break;
				case NEXT_LEVEL:
					returnLevel = (last.getTilingLevel());
					break;
			}
		}
		else
		{
			switch (compareLevel((lastTile), (previousTile)))
			{
				case CONTINUE:
					returnLevel = -1;
					break;
				case THIS_LEVEL:
					returnLevel = (last.getTilingLevel());
					break;
				case NEXT_LEVEL:
					returnLevel = (previous.getTilingLevel());
					break;
			}
		}
		return returnLevel;
	}

	protected void doSQL(short stepNumber) throws VdbSQLException, VdbLostConnectionException,
			VboInsufficientInitException
	{
		// Nothing to do here.
	}

	/**
	 * Runs the EstimateByTileSize PL/SQL block for schema.table and column, using the tile count
	 * and extent name selected by tileSize.areaExtentType, and returns the level read from its
	 * first output parameter. The block text is built by substitution and traced before it runs on
	 * the session as a callable statement.
	 */
	private int estimateLevelByTileSize() throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList paramList = new VdbParamList();
		VdbCallableStatement statement;
		int numOfTiles;
		int areaExtentType;
		int pemetric_estimated_level;
		String fullTableName;
		String plsql = "";
		VdbAutoCommitSession session;

		fullTableName = new StringBuffer(String.valueOf(getSchemaName())).append(".").append(current.tableName).toString();
		paramList.addItem(fullTableName); // [tableName]
		paramList.addItem(current.columnName); // [COLUMN Name]

		areaExtentType = current.tileSize.areaExtentType; // tileSize parameters
		// areaExtentType indexes both numberOfTiles and EXTENT_TYPE. Under the defaults, value 2
		// sends 16 tiles together with AVG_GID_EXTENT.
		numOfTiles = current.tileSize.numberOfTiles[areaExtentType];
		paramList.addItem(new Integer(numOfTiles).toString()); // num of tiles
		paramList.addItem(EXTENT_TYPE[areaExtentType]); // AllGID or Coordinate
														// system extent type

		VbosSdoTilingLevelSQLItem sqlItem = m_sqlList.getSQLItem("EstimateByTileSize");
		plsql = sqlItem.doSubs(paramList);
		VxxtTRACE.out(new StringBuffer("plsql = ").append(plsql).toString());
		session = getSession();
		statement = session.createCallableStatement(plsql);
		statement.registerOutParameter(4); // the first bind variable is a return
											// value a numeric
		try
		{
			session.executeQuery(statement);
			pemetric_estimated_level = statement.getInt(1);
			VxxtTRACE.out(new StringBuffer("estimated tiling level  = ").append(pemetric_estimated_level).toString());
		} catch (VdbSQLException e)
		{
			// A database error without statement text gets the generated PL/SQL attached before it
			// is rethrown, so the caller sees which block failed.
			if (e.sqlStmt.equals(""))
			{
				e.sqlStmt = plsql;
			} //ends if sql message is blank
			throw e;
		} finally
		{
			// Close failures are ignored in favour of the result or the error already raised.
			try
			{
				if (statement != null)
					statement.close();
			} catch (VdbLostConnectionException e)
			{ }
			catch (VdbSQLException e)
			{ }
		}
		return pemetric_estimated_level;
	} // end estimateLevelByTileSize

	/**
	 * Tries tiles-per-geometry counts from 4 to 8, starting at the recommended level, until large
	 * tiles make up at most half of all tiles. When no count fits, it drops one level and tries
	 * again. On success it stores the level and count and returns true; otherwise m_numTile
	 * becomes 4 and it returns false.
	 */
	private boolean estimateNumTilesBySample() throws VdbSQLException, VdbLostConnectionException
	{
		int levelTest;
		int numberTest;
		boolean find = false;
		double ratio;

		// The starting level comes from the results of the earlier steps, so they must run first;
		// a start of 0 or -1 skips the search and yields the default count.
		setRecommendLevel();
		levelTest = m_recommendLevel;
		numberTest = MIN_NUM_TILE;
		while (find == false && levelTest > 0) // level
		{
			// number of tiles
			numberTest = MIN_NUM_TILE;
			// Trace at one level: a ratio of 0.8 at 4 tiles moves to 6, a ratio of 0.6 at 6 moves
			// to 7, and a ratio of 0.4 at 7 accepts 7 tiles.
			while (numberTest <= MAX_NUM_TILE)
			{
				VbosSdoNumTilesResult result = estimateTotalAndLargeNumTiles(levelTest, numberTest);
				// With zero total tiles the ratio cannot be formed, so the search ends with the
				// default count.
				if (result.m_numTotalTiles == 0)
				{
					m_numTile = DEFAULT_NUM_TILE;
					return false;
				}
				ratio = (double) result.m_numLargeTiles / (double) result.m_numTotalTiles;
				if (ratio > NUM_TILE_UPPER_LIMIT_RATIO)
				{
					VxxtTRACE.out(new StringBuffer("estimateNumTilesBySample: LargeTiles/TotalTiles = ").append(ratio)
							.toString());
					VxxtTRACE.out(new StringBuffer(
							"estimateNumTilesBySample: DID NOT FOUND at level= ").append(levelTest).append(
							" numTiles = ").append(numberTest).toString());
					break;
				}
				else if (ratio > NUM_TILE_LOWER_LIMIT_RATIO)
				{
					VxxtTRACE.out(new StringBuffer("estimateNumTilesBySample: LargeTiles/TotalTiles = ").append(ratio)
							.toString());
					VxxtTRACE.out(new StringBuffer(
							"estimateNumTilesBySample: DID NOT FOUND at level= ").append(levelTest).append(
							" numTiles = ").append(numberTest).toString());
					// Math.min keeps a jump from 7 from passing 8, and stepping from 8 to 9 ends
					// the inner loop.
					if (numberTest != MAX_NUM_TILE)
						numberTest = Math.min(numberTest + 2, MAX_NUM_TILE);
					else
						numberTest = numberTest + 1; // leaves the loop
				}
				else if (ratio > NUM_TILE_RATIO)
				{
					VxxtTRACE.out(new StringBuffer("estimateNumTilesBySample: LargeTiles/TotalTiles = ").append(ratio)
							.toString());
					VxxtTRACE.out(new StringBuffer(
							"estimateNumTilesBySample: DID NOT FOUND at level= ").append(levelTest).append(
							" numTiles = ").append(numberTest).toString());
					numberTest++;
				}
				else
				{
					VxxtTRACE.out(new StringBuffer("estimateNumTilesBySample: LargeTiles/TotalTiles = ").append(ratio)
							.toString());
					VxxtTRACE.out(new StringBuffer("estimateNumTilesBySample: FOUND at level= ").append(levelTest)
							.append(" numTiles = ").append(numberTest).toString());
					find = true;
					break;
				}
			} // while
			if (find == false)
				levelTest--;
		} // While
		if (find)
		{
			// The search may have lowered the level, so the recommendation becomes the level where
			// the count fit.
			m_recommendLevel = levelTest;
			m_numTile = numberTest;
			return true;
		}
		else
		{
			m_numTile = DEFAULT_NUM_TILE;
			return false;
		}
	}

	/**
	 * Only the total is needed here, so 0 is passed as the tiles per geometry.
	 */
	private int estimateNumTotalTiles(int level) throws VdbSQLException, VdbLostConnectionException
	{
		return (estimateTotalAndLargeNumTiles(level, 0).m_numTotalTiles);
	}

	/**
	 * Starts from the given level, which step 2 takes from step 1, and compares the total tiles
	 * there with the next level. If the count grows by less than 1.75 times, the search goes up;
	 * otherwise it goes down. Each further level's count is appended to m_sampleResult until
	 * decideLevel decides. Trace up: 100 tiles at level 5 and 150 at level 6 go up, and 150 is
	 * under 175, so level 7 is probed. A count of 400 there lies between 262.5 and 450, so the
	 * method returns 7.
	 */
	private int estimateTilingLevelBySample(int level) throws VdbSQLException, VdbLostConnectionException
	{
		int nextLevel, returnLevel = -1, direction;
		boolean levelUp;
		int thisTile, nextTile, previousTile;
		int ONE = 1;
		int ZERO = 0;

		m_sampleResult = new Vector(SAMPLE_SIZE, SAMPLE_SIZE);
		thisTile = estimateNumTotalTiles(level);
		nextTile = estimateNumTotalTiles(level + ONE);
		previousTile = thisTile;
		// When both counts are zero there is nothing to compare, so the starting level is returned
		// and m_sampleResult stays empty.
		if (previousTile == ZERO && previousTile == nextTile)
		{
			returnLevel = level;
		}
		else
		{
			// Trace down: 100 tiles at level 5 and 300 at level 6 give 175, which is not above
			// 300, so the search goes down. decideLevel on these two already returns 6, because
			// 300 is not above 3 × 100.
			if (previousTile * NUMTILES_LIMIT1_RATE > nextTile)
			{
				levelUp = true;
				direction = ONE;
				nextLevel = level + 2;
				m_sampleResult.addElement(new VbosSdoSampleTilingLevelResult(level, previousTile));
				m_sampleResult.addElement(new VbosSdoSampleTilingLevelResult(level + 1, nextTile));
			}
			else
			{
				levelUp = false;
				direction = -1;
				nextLevel = level - 1;
				m_sampleResult.addElement(new VbosSdoSampleTilingLevelResult(level + 1, nextTile));
				m_sampleResult.addElement(new VbosSdoSampleTilingLevelResult(level, previousTile));
			}
			returnLevel = -1;
			returnLevel = decideLevel(levelUp);
			// Only the downward search is bounded by the nextLevel > 0 test; it returns -1 if
			// level 1 still brings no decision.
			while (returnLevel == -1 && nextLevel > 0)
			{
				nextTile = estimateNumTotalTiles(nextLevel);
				m_sampleResult.addElement(new VbosSdoSampleTilingLevelResult(nextLevel, nextTile));
				returnLevel = decideLevel(levelUp);
				nextLevel = nextLevel + direction; // next level in the search direction
			} // while
		}
		return returnLevel;
	}

	/**
	 * Runs the EstimateTilingTime block on the sample table at the given level with m_numTile
	 * tiles per geometry, scales the sampled seconds up to the whole table, and then drops the
	 * sample table.
	 */
	private int estimateTilingTime(int tilingLevel) throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList paramList;
		VdbCallableStatement statement;
		int estimatedTime = -1;
		createSampleTable();
		paramList = new VdbParamList();

		paramList.addItem(m_sampleTableName); // [tableName]
		paramList.addItem(current.columnName); // [COLUMN Name]
		paramList.addItem(new Double(1.0).toString()); // 1.0
		paramList.addItem(new Integer(tilingLevel).toString());
		paramList.addItem(new Integer(m_numTile).toString());

		VbosSdoTilingLevelSQLItem sqlItem = m_sqlList.getSQLItem("EstimateTilingTime");
		String plsql = sqlItem.doSubs(paramList);

		VxxtTRACE.out(new StringBuffer("plsql = ").append(plsql).toString());

		VdbAutoCommitSession session = getSession();
		statement = session.createCallableStatement(plsql);
		statement.registerOutParameter(4); // the first bind variable is a
											// return value a numeric
		try
		{
			session.executeQuery(statement);
			estimatedTime = statement.getInt(1);
			// The scaling divides by the sample fraction: 12 seconds on a 10 percent sample gives
			// 12 × 100 / 10 = 120. When the recorded percentage is -1 or 0, the raw value is kept.
			if (m_sampleTablePercentage > 0)
			{
				estimatedTime = (int) ((estimatedTime * 100) / m_sampleTablePercentage);
			}
			VxxtTRACE.out(new StringBuffer("tiling time in seconds = ").append(estimatedTime).append(" at level ")
					.append(tilingLevel).toString());
		} catch (VdbSQLException e)
		{
			if (e.sqlStmt.equals(""))
			{
				e.sqlStmt = plsql;
			} //ends if sql message is blank
			throw e;
		} finally
		{
			try
			{
				if (statement != null)
					statement.close();
			} catch (VdbLostConnectionException e)
			{ }
			catch (VdbSQLException e)
			{ }
		}
		// removeSampleTable resets the recorded percentage, so any later sample step builds a
		// fresh table.
		removeSampleTable();
		return estimatedTime;
	} // end estimateTilingTime

	/**
	 * Runs EstimateNumTiles on the sample table, creating it first when needed, and returns the
	 * total and large tile counts from output parameters 1 and 2. The sample table is left in
	 * place, so repeated probes within one step share it.
	 */
	private VbosSdoNumTilesResult estimateTotalAndLargeNumTiles(int tilingLevel, int numTile) throws VdbSQLException,
			VdbLostConnectionException
	{
		VdbParamList paramList;
		VdbCallableStatement statement;
		int totalTilesEstimation = -1;
		int largeTilesEstimation = -1;

		createSampleTable();
		paramList = new VdbParamList();

		paramList.addItem(m_sampleTableName); // [tableName]
		paramList.addItem(current.columnName); // [COLUMN Name]
		paramList.addItem(new Double(1.0).toString()); // 1.0
		paramList.addItem(new Integer(tilingLevel).toString());
		paramList.addItem(new Integer(numTile).toString());

		VbosSdoTilingLevelSQLItem sqlItem = m_sqlList.getSQLItem("EstimateNumTiles");
		String plsql = sqlItem.doSubs(paramList);

		VxxtTRACE.out(new StringBuffer("plsql = ").append(plsql).toString());

		VdbAutoCommitSession session = getSession();
		statement = session.createCallableStatement(plsql);
		// One output parameter is registered for each value read back, in the order getInt reads
		// them.
		statement.registerOutParameter(4); // the first bind variable is estimation
											// of total tiles
		statement.registerOutParameter(4); // the second one is estimation of large
											// tiles
		try
		{
			session.executeQuery(statement);
			totalTilesEstimation = statement.getInt(1);
			largeTilesEstimation = statement.getInt(2);
		} catch (VdbSQLException e)
		{
			if (e.sqlStmt.equals(""))
			{
				e.sqlStmt = plsql;
			} //ends if sql message is blank
			throw e;
		} finally
		{
			try
			{
				if (statement != null)
					statement.close();
			} catch (VdbLostConnectionException e)
			{
				e.printStackTrace();
			} catch (VdbSQLException e)
			{
				e.printStackTrace();
			}
		}
		return new VbosSdoNumTilesResult(totalTilesEstimation, largeTilesEstimation);
	}

	/**
	 * Like every attribute accessor below, this requires general initialization through
	 * checkInit(1). It passes an insufficient-initialization error through unchanged and wraps any
	 * other failure in VbosSdoMethodFailedException.
	 */
	public VbosSdoDimension getAreaOfInterest() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			return (current.areaOfInterest);
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	private int getDefaultAreaAllGID()
	{
		return NUMTILES_ALLGID;
	}

	private int getDefaultAreaAverageGID()
	{
		return NUMTILES_AVGGID;
	}

	private int getDefaultAreaCoordinateSystem()
	{
		return NUMTILES_COORDSYS;
	}

	/**
	 * Picks a percentage that yields about 1000 sample rows and stores it as the current sample
	 * percentage: 50,000 rows give 1000 / 50000 × 100 = 2. Tables of 1000 rows or fewer are
	 * sampled at 100. The row count query runs on every call.
	 */
	public double getDefaultSamplePercentage() throws VboInitFailureException
	{
		double defaultSamplePercentage = 10;
		retrieveRowCount();
		if (m_rowCount > 1000)
			defaultSamplePercentage = 1000.0 / ((double) m_rowCount) * 100;
		else
			defaultSamplePercentage = 100;
		current.samplePercentage = defaultSamplePercentage;
		return defaultSamplePercentage;
	}

	/**
	 * Loads dimension bounds through a separate dimension-array object for the same layer name on
	 * this session, sharing the database server when one is set. Any failure becomes
	 * VboInitFailureException.
	 */
	private VbosSdoDimInfo[] getDimInfoArray() throws VboInitFailureException
	{
		VbosSdoDimInfo[] returnArray = null;
		String name = getName();
		VbosSdoDimArrayImpl allDimsImpl = new VbosSdoDimArrayImpl();
		allDimsImpl.initExisting(getLocale(), getSession(), name, 1);
		if (getDBServer() != null)
			allDimsImpl.setDBServer(getDBServer());
		try
		{
			returnArray = allDimsImpl.getDimensionInfo();
		} catch (VboInsufficientInitException e)
		{
			throw new VboInitFailureException(0, e.getMessage(), new String[0]);
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VboInitFailureException(0, e.toString(), new String[0]);
		}
		return (returnArray);
	}

	/**
	 * Builds the summary text. A sample percentage outside the range above 0 up to 100 makes the
	 * ratio 0, and the summary reports only the level (message 1012). Otherwise it reports the
	 * level, tiles per geometry and indexing time (message 1011). setRecommendLevel runs first, so
	 * a level exists even if step 3 did not run.
	 */
	public String getEstimateResultDetail()
	{
		String resultDetail = "";
		Object[] varArray;

		setRecommendLevel();
		if (percentageToRatio(current.samplePercentage) == 0)
		{
			varArray = new Object[1];
			varArray[0] = new Integer(m_recommendLevel);
			resultDetail = new StringBuffer(resultDetail).append(VbosSdoMessageBundle.getMessage("1012", varArray))
					.append("\n\n").toString();
		}
		else
		{
			varArray = new Object[3];
			varArray[0] = new Integer(m_recommendLevel);
			varArray[1] = new Integer(m_numTile);
			varArray[2] = new Integer(m_indexingTime);
			resultDetail = new StringBuffer(resultDetail).append(VbosSdoMessageBundle.getMessage("1011", varArray))
					.append("\n\n").toString();
			// Index type 0 uses no tiles per geometry, so the line showing 0 tiles is cut;
			// removeSubstring leaves the text unchanged if that exact line is absent.
			if (m_indexType == 0)
				// remove the line with the number of tiles per geometry
				resultDetail = removeSubstring(resultDetail, "\n\t Number of tiles per geometry: \t 0 ");
		}
		return resultDetail;
	}

	// Steps: 0 = level by AOI, 1 = level by tile size, 2 = level by sample,
	// 3 = tiling time, 4 = number of tiles by sample
	public short[] getEstimateSteps()
	{
		// Point data never gets steps 2 or 4. A known area of interest puts step 0 first, and a
		// nonzero sample percentage adds step 3 last, with step 4 just before it under index type
		// 1. For example, non-point data with a known area, 10 percent and type 1 gives {0, 1, 2,
		// 4, 3} and a recommendation by sample. The order matters: step 2 starts from step 1's
		// level, and steps 3 and 4 use the recommendation built from the earlier results.
		boolean isPureGID = current.purePointData;
		boolean isKnowAOI = current.isknowAOI;
		if (isPureGID)
			if (isKnowAOI)
			{
				if (current.samplePercentage != 0)
				{
					m_estimateSteps = new short[2];
					m_estimateSteps[0] = 0;
					m_estimateSteps[1] = 3;
				}
				else
				{
					m_estimateSteps = new short[1];
					m_estimateSteps[0] = 0;
				}
				m_recommendResult = 0;
			}
			else
			{
				if (current.samplePercentage != 0)
				{
					m_estimateSteps = new short[2];
					m_estimateSteps[0] = 1;
					m_estimateSteps[1] = 3;
				}
				else
				{
					m_estimateSteps = new short[1];
					m_estimateSteps[0] = 1;
				}
				m_recommendResult = 1;
			}
		else
		// not Pure GID
		if (isKnowAOI)
		{
			if (current.samplePercentage != 0)
			{
				if (m_indexType == 1)
				{
					m_estimateSteps = new short[5];
					m_estimateSteps[0] = 0;
					m_estimateSteps[1] = 1;
					m_estimateSteps[2] = 2;
					m_estimateSteps[3] = 4;
					m_estimateSteps[4] = 3;
				}
				else
				{
					m_estimateSteps = new short[4];
					m_estimateSteps[0] = 0;
					m_estimateSteps[1] = 1;
					m_estimateSteps[2] = 2;
					m_estimateSteps[3] = 3;
				}
				m_recommendResult = 2;
			}
			else
			{
				m_estimateSteps = new short[2];
				m_estimateSteps[0] = 0;
				m_estimateSteps[1] = 1;
				m_recommendResult = 1;
			}
		}
		else // not knowing AOI
		if (current.samplePercentage != 0)
		{
			if (m_indexType == 1)
			{
				m_estimateSteps = new short[4];
				m_estimateSteps[0] = 1;
				m_estimateSteps[1] = 2;
				m_estimateSteps[2] = 4;
				m_estimateSteps[3] = 3;
			}
			else
			{
				m_estimateSteps = new short[3];
				m_estimateSteps[0] = 1;
				m_estimateSteps[1] = 2;
				m_estimateSteps[2] = 3;
			}
			m_recommendResult = 2;
		}
		else
		{
			m_estimateSteps = new short[1];
			m_estimateSteps[0] = 1;
			m_recommendResult = 1;
		}
		// Clears earlier results so the new run recomputes the recommendation and time, and resets
		// tiles per geometry to the default for the index type.
		m_recommendLevel = -1;
		m_indexingTime = -1;
		setDefaultNumTiles();
		return m_estimateSteps;
	}

	public int getGTypeValue() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			return (current.layerGTypeValue);
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	public boolean getHas9iGeodetic() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			return (current.has9iGeodetic);
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	public int getIndexTime()
	{
		return m_indexingTime;
	}

	public boolean getIsPre9i() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			return (current.isPre9i);
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	public boolean getIsPurePointData() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			return (current.purePointData);
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	public boolean getIsknowAOI() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			return (current.isknowAOI);
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	public int getRecommendedLevel()
	{
		return m_recommendLevel;
	}

	public int getRecommendedNumTile()
	{
		return m_numTile;
	}

	public int getRowCount()
	{
		return m_rowCount;
	}

	public double getSamplePercentage() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			return (current.samplePercentage);
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	public VboObject getTieObject()
	{
		return new _tie_VbosSdoTilingLevel(this);
	}

	public VbosSdoTileSize getTileSize() throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			return (current.tileSize);
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	/**
	 * Returns true only when the HasGeodeticSrids query returns a row and the Is9iGeodSpatialLayer
	 * query for this schema, table and column also returns one. Database errors become
	 * VboInitFailureException.
	 */
	private boolean has9iGeodetic() throws VboInitFailureException
	{
		VdbResultSet rs = null;
		boolean returnValue = false;
		VdbParamList paramList = new VdbParamList();
		VbosSdoTilingLevelSQLItem query1 = null;
		VdbStatement statement = null;
		paramList.addItem(getSchemaName()); // [Schema Name]
		paramList.addItem(current.tableName); // [tableName]
		paramList.addItem(current.columnName); // [COLUMN Name]
		try
		{
			query1 = m_sqlList.getSQLItem("HasGeodeticSrids");
			statement = createStatement(query1);
			rs = executeQuery(statement);
			if (rs.next())
			{
				query1 = m_sqlList.getSQLItem("Is9iGeodSpatialLayer");
				statement = createStatement(query1, paramList);
				rs = executeQuery(statement);
				if (rs.next())
					returnValue = true;
			}
		} catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(e.oracleError,
					SdoxMessageBundle.getMessage("5004")
					+e.reason,
					new String[0]);
		} catch (VdbSQLException e)
		{
			throw new VboInitFailureException(0,
					SdoxMessageBundle.getMessage("5004")
					+e.reason,
					new String[0]);
		}
		finally
		{
			try 
			{
				if (statement != null) statement.close();
			} 
			catch (VdbLostConnectionException e) { }
			catch (VdbSQLException e) { }
		}

		return returnValue;
	}

	/**
	 * Table and column are split from the layer name on every call. The general attributes load
	 * only when bit 1 of initTypes is set, and setInit(1) there is what later checkInit(1) calls
	 * depend on.
	 */
	protected void initFromDataSource(int initTypes) throws VboInitFailureException
	{
		SdoxLayerName tempName = new SdoxLayerObjectName(getName());
		current.tableName = tempName.getTableName();
		current.columnName = tempName.getColumnName();
		try
		{
			if ((initTypes & 1) > 0)
			{
				initializeGeneral();
				setInit(1);
			}
		} catch (VboInitFailureException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VboInitFailureException(0, e.toString(), new String[0]);
		}
		return;
	} // initFromDataSource

	private void initializeGeneral() throws VboInitFailureException
	{

		// Extent type 0 and a default count for each type let a tile size estimate work before
		// setTileSize is ever called.
		current.tileSize.areaExtentType = 0;
		current.tileSize.numberOfTiles[0] = getDefaultAreaAllGID();
		current.tileSize.numberOfTiles[1] = getDefaultAreaCoordinateSystem();
		current.tileSize.numberOfTiles[2] = getDefaultAreaAverageGID();

		current.has9iGeodetic = has9iGeodetic();
	}

	protected void internalCompare(VboAttributesObject orginalObj, VboAttributesObject currentObj,
			VbzuDiffCollection aDiffs)
	{
		super.internalCompare(orginalObj, currentObj, aDiffs);
		return;
	}

	/**
	 * Returns how many times larger the whole table is than the sample: 10 gives 10 and 25 gives
	 * 4. Values of 0 or less, or above 100, give 0, which getEstimateResultDetail treats as no
	 * sampling.
	 */
	public double percentageToRatio(double inputPercentage)
	{
		double outputRatio = 0;

		if (inputPercentage <= 0 || inputPercentage > 100)
		{
			outputRatio = 0;
		}
		else
		{
			outputRatio = 100 / (inputPercentage);
		}
		return outputRatio;
	}

	/**
	 * Runs one step code from getEstimateSteps, stores its result in the matching field and
	 * returns a message containing it; unknown codes return an empty string. Steps read fields set
	 * by earlier steps, so the codes must be passed in the order returned.
	 */
	public String performOperation(short step) throws VdbSQLException, VdbLostConnectionException,
			VboInitFailureException
	{
		String ReturnMessage = "";
		Object[] varArray;
		switch (step)
		{
			case 0:
			{
				varArray = new Object[1];
				m_tilingLevelByAoi = AOIAnalysis();
				varArray[0] = new Integer(m_tilingLevelByAoi);
				ReturnMessage = VbosSdoMessageBundle.getMessage("1004", varArray);
				break;
			}

			case 2:
			{
				// The search starts from the tile-size level, so step 1 must have run; before that
				// the start is -1.
				m_tilingLevelBySample = estimateTilingLevelBySample(m_tilingLevelBySize);
				varArray = new Object[1];
				varArray[0] = new Integer(m_tilingLevelBySample);
				ReturnMessage = VbosSdoMessageBundle.getMessage("1009", varArray);
				// Appends one line per probe with its level and total tile count; nothing is
				// appended when both starting counts were zero.
				int last = m_sampleResult.size();
				for (int i = 0; i < last; i++)
				{
					VbosSdoSampleTilingLevelResult temp = (VbosSdoSampleTilingLevelResult) m_sampleResult.elementAt(i);
					ReturnMessage = new StringBuffer(String.valueOf(ReturnMessage)).append(" \n\t\t ").append(
							temp.getTilingLevel()).append("\t\t ").append(temp.getNumberOfTiles()).toString();
				}
				break;
			}
			case 1:
			{

				int tilesNumber, estimateTileType;
				m_tilingLevelBySize = estimateLevelByTileSize();
				estimateTileType = current.tileSize.areaExtentType;
				tilesNumber = current.tileSize.numberOfTiles[estimateTileType];
				varArray = new Object[1];
				varArray[0] = new Integer(m_tilingLevelBySize);
				ReturnMessage = VbosSdoMessageBundle.getMessage("1005", varArray);

				// The message suffix names the extent type whose tile count was used.
				switch (estimateTileType)
				{
					case 0:
						ReturnMessage += tilesNumber + VbosSdoMessageBundle.getMessage("1006");
						break;
					case 1:
						ReturnMessage += tilesNumber + VbosSdoMessageBundle.getMessage("1007");
						break;
					case 2:
						ReturnMessage += tilesNumber + VbosSdoMessageBundle.getMessage("1008");
						break;

				}
				break;
			}

			case 3:
			{
				int level;

				// When step 4 ran first, m_numTile holds its count here; otherwise it holds the
				// default for the index type.
				setRecommendLevel();
				level = m_recommendLevel;
				m_indexingTime = estimateTilingTime(level);
				varArray = new Object[1];
				varArray[0] = new Integer(m_indexingTime);
				ReturnMessage = VbosSdoMessageBundle.getMessage("1016", varArray);
				break;
			}
			case 4:
			{
				estimateNumTilesBySample();
				varArray = new Object[1];
				varArray[0] = new Integer(m_numTile);
				ReturnMessage = VbosSdoMessageBundle.getMessage("1015", varArray);
				break;
			}
			default:
			{
				ReturnMessage = "";
				break;
			}
		}
		return ReturnMessage;
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		//NOP
		return;
	}

	/**
	 * Does nothing when no table is recorded. Otherwise it drops the table and deletes its
	 * metadata, passing the same name parameter to both statements.
	 */
	private void removeSampleTable() throws VdbSQLException, VdbLostConnectionException
	{
		if (m_sampleTablePercentage != -1)
		{
			VbosSdoTilingLevelSQLItem query1 = null;
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(m_sampleTableName); // [sampletablename] for the drop and the metadata delete
			query1 = m_sqlList.getSQLItem("DropTable");
			executeDDL(query1, paramList);

			query1 = m_sqlList.getSQLItem("DeleteMetaData");
			executeDML(query1, paramList);

			m_sampleTablePercentage = -1;
		}
	}

	/**
	 * Removes only the first occurrence: "abXcd" with "X" gives "abcd". With no match, the source
	 * is returned as it is.
	 */
	private String removeSubstring(String sourceString, String substring)
	{
		int index, last, substringLength;
		String returnString = "";
		String left = "";
		String right = "";
		index = sourceString.indexOf(substring);
		if (index == -1)
			return sourceString;
		else
		{
			last = sourceString.length();
			substringLength = substring.length();
			if (index > 0)
				left = sourceString.substring(0, index); // to the character at the
															// beginning of the
															// substring
			index = index + substringLength;
			if (index < last)
				right = sourceString.substring(index, last); // from the character
																// at the end of
																// substring to end of
																// string

			returnString = new StringBuffer(left).append(right).toString();
			return returnString;
		}
	}

	/**
	 * Counts the rows of schema.table into m_rowCount; a missing row or a database error becomes
	 * VboInitFailureException.
	 */
	private void retrieveRowCount() throws VboInitFailureException
	{

		VdbResultSet rs = null;
		VdbStatement statement = null;
		VdbParamList paramList = new VdbParamList();
		VbosSdoTilingLevelSQLItem query1 = null;
		String fullTableName;

		fullTableName = new StringBuffer(String.valueOf(getSchemaName())).append(".").append(current.tableName).toString();
		// Check for Row count
		paramList.addItem(fullTableName);
		query1 = m_sqlList.getSQLItem("GetRowCount");
		try
		{
			statement = createStatement(query1, paramList);
			rs = executeQuery(statement);
			if (rs.next())
			{
				m_rowCount = rs.getInt(1);
			}
			else
				throw new VboInitFailureException(0,SdoxMessageBundle.getMessage("5008"),new String[0]);
		} catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(e.oracleError,
					SdoxMessageBundle.getMessage("5004")
					+e.reason,
					new String[0]);
		} catch (VdbSQLException e)
		{
			throw new VboInitFailureException(0,
					SdoxMessageBundle.getMessage("5004")
					+e.reason,
					new String[0]);
		} // catch
		finally
		{
			try 
			{
				if (statement != null) statement.close();
			} 
			catch (VdbLostConnectionException e) { }
			catch (VdbSQLException e) { }
		}
	}

	protected void saveSelectiveState(int typesNeeded)
	{
		super.saveSelectiveState(typesNeeded);
	} // saveSelectiveState

	public void setAreaOfInterest(VbosSdoDimension var_areaOfInterest) throws VboInsufficientInitException,
			VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			current.areaOfInterest = var_areaOfInterest;
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	protected void setCurrent(VboAttributesObject inObject)
	{
		current = (VbosSdoTilingLevelAttributes) inObject;
	}

	/**
	 * Index type 1 gives 1 tile for point data and 4 otherwise; type 0 and any other type give 0.
	 */
	private void setDefaultNumTiles()
	{
		if (m_indexType == 0)
		{
			m_numTile = 0;
		}
		else if (m_indexType == 1)
		{
			if (current.purePointData)
				m_numTile = 1;
			else
				m_numTile = DEFAULT_NUM_TILE;
		}
		else
		{
			m_numTile = 0;
		}
	}

	public void setGTypeValue(int var_layerGTypeValue) throws VboInsufficientInitException,
			VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			current.layerGTypeValue = var_layerGTypeValue;
			// Keeps the point flag in step with the geometry type: only the value 1 marks pure
			// point data.
			current.purePointData = var_layerGTypeValue == 1;
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	public void setIndexType(short Type)
	{
		m_indexType = Type;
	}

	public void setIsPre9i(boolean var_isPre9i) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			current.isPre9i = var_isPre9i;
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	public void setIsPurePointData(boolean var_purePointData) throws VboInsufficientInitException,
			VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			// Reverse mapping: true stores type 1 and false stores 5, consistent with the test in
			// setGTypeValue.
			current.purePointData = var_purePointData;
			int layerType = 5;
			if (var_purePointData)
				layerType = 1;
			current.layerGTypeValue = layerType;
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	public void setIsknowAOI(boolean var_isKnown) throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			current.isknowAOI = var_isKnown;
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	protected void setOriginal(VboAttributesObject inObject)
	{
		original = (VbosSdoTilingLevelAttributes) inObject;
	}

	/**
	 * Computes the level once; later calls return early until getEstimateSteps resets it. In case
	 * 1, point data with a known area always takes the area-of-interest level. In cases 1 and 2,
	 * non-point data with a known area takes that level only when it is below the tile-size level:
	 * area 6, size 8 and sample 7 give 6. Otherwise the method named by m_recommendResult supplies
	 * the level.
	 */
	private void setRecommendLevel()
	{
		if (m_recommendLevel != -1)
			return;
		switch (m_recommendResult)
		{
			case 0:
			{
				m_recommendLevel = m_tilingLevelByAoi;
				break;
			}
			case 1:
			{
				if (current.purePointData && current.isknowAOI)
					m_recommendLevel = m_tilingLevelByAoi;
				else if (current.purePointData == false && current.isknowAOI && m_tilingLevelByAoi < m_tilingLevelBySize)
					m_recommendLevel = m_tilingLevelByAoi;
				else
					m_recommendLevel = m_tilingLevelBySize;
				break;
			}
			case 2:
			{
				if (current.purePointData == false && current.isknowAOI && m_tilingLevelByAoi < m_tilingLevelBySize)
					m_recommendLevel = m_tilingLevelByAoi;
				else
					m_recommendLevel = m_tilingLevelBySample;
				break;
			}
			default:
			{
				m_recommendLevel = m_tilingLevelByAoi;
				break;
			}
		}
	}

	public void setSamplePercentage(double var_percent) throws VboInsufficientInitException,
			VbosSdoMethodFailedException
	{
		try
		{
			checkInit(1);
			current.samplePercentage = var_percent;
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	public void setTileSize(VbosSdoTileSize var_tileSize) throws VboInsufficientInitException,
			VbosSdoMethodFailedException, VbosSdoInvalidAreaExtentTypeException
	{
		try
		{
			checkInit(1);

			// Only 0 to 2 are stored, which keeps areaExtentType a valid index into numberOfTiles
			// and EXTENT_TYPE; any other value leaves current.tileSize unchanged.
			switch (var_tileSize.areaExtentType)
			{
				case 0:
				case 1:
				case 2:
					current.tileSize = var_tileSize;
					break;

				default:
					throw new VbosSdoInvalidAreaExtentTypeException();
			}
		} catch (VboInsufficientInitException e)
		{
			throw e;
		} catch (Throwable e)
		{
			e.printStackTrace();
			throw new VbosSdoMethodFailedException(e.toString());
		}
	}

	protected void validate() throws VboValidateException
	{
		//no validate needed here
	}

}
