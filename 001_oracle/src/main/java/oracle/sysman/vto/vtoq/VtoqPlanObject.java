package oracle.sysman.vto.vtoq;

import java.sql.ResultSet;
import java.util.Vector;

import oracle.sysman.vbo.vboq.VboqException;
import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

/**
 * Wraps one explain-plan result: builds the tree data source from raw rows, the column headers for
 * the current plan format and database version, and a walk order for stepping through plan steps.
 */
public class VtoqPlanObject
{
	/**
	 * table column for operation
	 */
	public final static int	VTOQ_QRY_OPER =					0;

	/**
	 * table column for option
	 */
	public final static int	VTOQ_QRY_OPTION =				1;

	/**
	 * table column for cardinality
	 */
	public final static int	VTOQ_QRY_CARD =					2;

	/**
	 * table column for object owner
	 */
	public final static int	VTOQ_QRY_OBOWN =				3;

	/**
	 * table column for object name
	 */
	public final static int	VTOQ_QRY_OBNAME =				4;

	/**
	 * table column for object type
	 */
	public final static int	VTOQ_QRY_OBTYPE =				5;

	/**
	 * table column for object node
	 */
	public final static int	VTOQ_QRY_OBNODE =				6;

	/**
	 * table column for other
	 */
	public final static int	VTOQ_QRY_OTHER =				7;

	/**
	 * table column for other tag
	 */
	public final static int	VTOQ_QRY_OTHERTAG =				8;

	/**
	 * table column for position
	 */
	public final static int	VTOQ_QRY_POS =					9;

	/**
	 * table column for id
	 */
	public final static int	VTOQ_QRY_ID =					10;

	/**
	 * table column for parent id
	 */
	public final static int	VTOQ_QRY_PID =					11;

	/**
	 * table column for partition start
	 */
	public final static int	VTOQ_QRY_PTN_START =			12;

	/**
	 * table column for partition stop
	 */
	public final static int	VTOQ_QRY_PTN_STOP =				13;

	/**
	 * table column for partition id
	 */
	public final static int	VTOQ_QRY_PTN_ID =				14;

	/**
	 * table column for distribution
	 */
	public final static int	VTOQ_QRY_DISTRIBUTION =			15;

	/**
	 * first table column
	 */
	public final static int	VTOQ_QRY_COL_START =			1;

	//----------------------------------------------------------
	//       instance attributes
	//----------------------------------------------------------

	/**
	 * tree data source
	 */
	private VtoqTreeDataSource			m_planTree;

	/**
	 * plan cost data
	 */
	private String						m_cost;

	/**
	 * unparsed query result
	 */
	private ResultSet					m_rawData;

	/**
	 * number of rows
	 */
	private int							m_nRowCount;

	/**
	 * number of columns
	 */
	private int							m_nColumnCount;

	/**
	 * plan table headers
	 */
	private String[]					m_asColHeaders;

	/**
	 * plan format
	 */
	private int							m_nPlanFormat;

	/**
	 * set to true if any row has partition info
	 */
	private boolean						m_bHasPartition;

	/**
	 * set to true if any row has parallel query info
	 */
	private boolean						m_bUsedParallelQuery;

	/**
 	 * set to true if supports partitions
 	 */
	private boolean                     m_bSupportPartitions;

  	/**
	 * database version
 	 */
 	private String						m_sDBVersion;

 	/**
	 * plan walk order
 	 */
 	private int[]						m_aPlanWalkOrder;

 	/**
	 * which step in plan walk order
 	 */
 	private int							m_nCurrentStep;

 	/**
	 * number of displayed plan columns
 	 */
 	private int							m_nDisplayedColumns;

	//----------------------------------------------------------
	//       constructors
	//----------------------------------------------------------

	/**
	 * Constructs an empty plan object.
	 */
	public VtoqPlanObject()
	{
		m_planTree=null;
		m_rawData=null;
		m_nRowCount=0;
		m_nColumnCount=0;
		// Format 1 is the default; getPlanHeaders accepts only 1 or 2 and throws for any other
		// value.
		m_nPlanFormat=1;
		m_bUsedParallelQuery=false;
		m_bHasPartition=false;
	}

	/**
	 * Constructs plan table object from raw query result set
	 */
	public VtoqPlanObject(String[][] rawData, String sDBVersion ) throws VboqException
	{
		// The flags are cleared before setPlanTree because constructPlanTree only ever sets them
		// to true.
		m_nPlanFormat = 1;
		// The version must be set before setPlanTree, since createTable calls getPlanHeaders,
		// which reads it to decide whether the partition columns are shown.
		m_sDBVersion = sDBVersion;
		m_bUsedParallelQuery = false;
		m_bHasPartition = false;
		setPlanTree(rawData);
  	}

	/**
	 * Constructs plan table object from raw query result set, specifying
	 * the plan format
	 *
	 * @param rawData        the raw query result set
	 * @param nPlanFormat    the plan format
	 */
	public VtoqPlanObject(String[][] rawData, String sDBVersion, int nPlanFormat )  throws VboqException
	{
		// The format must be set before setPlanTree because constructPlanTree and getHeaderText
		// branch on it while building the nodes.
		m_nPlanFormat = nPlanFormat;
		m_sDBVersion = sDBVersion;
		m_bUsedParallelQuery = false;
		m_bHasPartition = false;
		setPlanTree(rawData);

		// cost is taken from the position column of the first row
		m_cost = rawData[0][VtoqPlanObject.VTOQ_QRY_POS];
	}

	//----------------------------------------------------------
	//       public utility methods
	//----------------------------------------------------------

	/**
	 * Gets the number of columns in the plan tree.
	 */
	public int NumColumns()
	{
		return m_nColumnCount;
	}

	/**
	 * Gets the number of rows in the plan tree.
	 */
	public int NumRows()
	{
		return m_nRowCount;
	}

	/**
	 * Sets the plan format.
	 *
	 * @param nPlanFormat the plan format.
	 */
	public void SetPlanFormat( int nPlanFormat )
	{
		m_nPlanFormat=nPlanFormat;
	}

	//----------------------------------------------------------
	//       accessor methods
	//----------------------------------------------------------

	/**
	 * Gets the plan cost.
	 *
	 * @return the plan cost.
	 */
	public String getCost()
	{
		return m_cost;
	}

	/**
	 * Gets the current plan step node.
	 *
	 * @return node that should be selected
	 */
	public int getCurrentNode()
	{
		// Walk position is an index into the walk order, not a row number; the value returned is a
		// tree row.
		return m_aPlanWalkOrder[m_nCurrentStep];
	}

	/**
	 * Gets the number of plan columns that will be displayed.
	 *
	 * @return number of displayed plan columns
	 */
	public int getDisplayColumnCount()
	{
		return m_nDisplayedColumns;
	}

	/**
	 * Gets a localized row header text.
	 *
	 * @param data		plan table data
	 * @return			text of header that can be directly displayed
	*/
	private String getHeaderText(String[] data )
	{
		// get data from plan table
		String sOper = data[0];
		String sOpt  = data[1];

		// add option if there is one
		if (sOpt.length()>0 )
			sOper += " (" + sOpt + ")";

		// Format 2 shows owner, name and type in their own columns (see constructPlanTree), so the
		// row header carries only operation and option.
		if ( m_nPlanFormat == 2 )
			return sOper;

		// determine if an object was involved in the current operation
		String sObjN = data[4];
		// The object part is added only when the name column is non-empty; nulls were already
		// turned into "" by constructPlanTree.
		if (sObjN.length()>0 )
		{
			String sOutLangKey;
			// This compares references, not text, so it is true only when the catalog returns the
			// same String instance that sOper holds; after the concatenation above it cannot be.
			if (sOper == VtoqResourceCatalog.getMessage("3207"))
			{
				sOutLangKey = " '";
			}
			else
			{
				sOutLangKey = VtoqResourceCatalog.getMessage("3206");
			}

			// format row text to show owner and object
			sOper += " " + sOutLangKey + " '";
			sOper += data[3] + "." + sObjN + "'";

			// add object's type to row text
			String sObjT = data[5];
			if(sObjT.length()>0 )
				sOper += " (" + sObjT + ") ";
		}

		return sOper;
	}

	/**
	 * Moves to the next step in the plan walk order.
	 */
	public int getNextNode()
	{
		// Advances one step but stays on the last step, so repeated calls at the end keep
		// returning the same node.
		m_nCurrentStep = (m_nCurrentStep >= 0 && m_nCurrentStep < (m_nRowCount-1)) ? (m_nCurrentStep+1): m_nCurrentStep;
		return m_aPlanWalkOrder[m_nCurrentStep];
	}

	/**
	 * Gets the plan headers.
	 */
	public String[] getPlanHeaders() throws VboqException
	{
		// Headers are filled in order and nC counts them; the array may be longer than nC, so
		// callers should use getDisplayColumnCount rather than the array length.
		int nC = 0;
		if ( m_nPlanFormat == 1 )
		{
			m_asColHeaders = new String[8];
			m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3213");
			m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3214");
	  	}
		else if ( m_nPlanFormat == 2 )
		{
			m_asColHeaders = new String[12];
			m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3213");
			m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3214");
			m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3215");
			m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3216");
			m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3217");
			m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3218");
		}
		else
		{
			throw new VboqException("3108");
		}
		m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3222");
		m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3223");
		m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3224");
		// For 7.2 and 7.3 the three partition headers are skipped, e.g. format 1 gives 2 + 3 = 5
		// displayed columns instead of 8.
		if ("7.2".equals(m_sDBVersion) || "7.3".equals(m_sDBVersion))
		{
			m_bSupportPartitions = false;
		}
		else
		{   // for versions other than 7.2 and 7.3, add the partition columns
			m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3219");
			m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3220");
			m_asColHeaders[nC++] = VtoqResourceCatalog.getMessage("3221");
			m_bSupportPartitions = true;
		}

		// save number of displayed columns for later
		m_nDisplayedColumns = nC;

		return m_asColHeaders;
	}

	/**
	 * Gets the plan tree data source.
	 *
	 * @return the plan tree data source.
	 */
	public VtoqTreeDataSource getPlanTree()
	{
		return m_planTree;
	}

	/**
	 * Moves to the previous step in the plan walk order.
	 */
	public int getPrevNode()
	{
		// Steps back one but stays on the first step; m_nCurrentStep never goes below 0 here.
		m_nCurrentStep = (m_nCurrentStep > 0 && m_nCurrentStep < m_nRowCount ) ? (m_nCurrentStep-1): m_nCurrentStep;
		return m_aPlanWalkOrder[m_nCurrentStep];
	}

	/**
	 * Moves to the first step in the plan walk order.
	 */
	public int getStartNode()
	{
		m_nCurrentStep = 0;
		return m_aPlanWalkOrder[m_nCurrentStep];
	}

	/**
	 * Returns whether or not table contains partitions.
	 *
	 * @return true if has partitions, false otherwise.
	 */
	public boolean hasPartitions()
	{
		return m_bHasPartition;
	}

	/**
	 * Returns whether the current plan walk step is the first one.
	 *
	 * @return value of first step flag, true if first step.
	 */
	public boolean isFirstStep()
	{
		return m_nCurrentStep == 0;
	}

	/**
	 * Returns whether the current plan walk step is the last one.
	 *
	 * @return value of last step flag, true if last step.
	 */
	public boolean isLastStep()
	{
		return m_nCurrentStep == (m_nRowCount-1);
	}

	/**
	 * Sets the plan object table data.
	 *
	 * @param result - tabular plan results to be stored
	 */
	public void setPlanTree(String[][] result) throws VboqException
	{
		System.out.println("result = "+result+"result.length = "+result.length);
		// The column count is taken from the first row, so an empty result fails with an index
		// exception; every row must have at least as many columns as the first.
		m_nRowCount = 0;
		constructPlanTree(result,result[0].length);
		// Sized after constructPlanTree because that is what sets m_nRowCount; the walk then
		// starts from the virtual root -1.
		m_aPlanWalkOrder = new int[m_nRowCount];
		establishPlanWalkOrder(-1,0);
	}

	/**
	 * Returns whether or not table supports partitions.
	 *
	 * @return true if supports partitions, false otherwise.
	 */
	public boolean supportPartitions()
	{
		return m_bSupportPartitions;
	}

	/**
	 * Returns whether or not used parallel in any plan step.
	 *
	 * @return true if parallel query used at any point, false otherwise.
	 */
	public boolean usesParallelQueries()
	{
		return m_bUsedParallelQuery;
	}

	//----------------------------------------------------------
	//       private utility methods
	//----------------------------------------------------------

	/**
	 * Constructs the plan tree from raw result using specified number of columns.
	 *
	 * @param result      the raw query result
	 * @param nColumns    the number of columns that can vary by plan format
	 */
	private void constructPlanTree(String[][] result, int nColumns)
		throws VboqException
	{
		int nParentIdx = 0;

		// instantiate new plan node list
		Vector planNodeList = new Vector();
		// A single data array is reused for every row and passed to setColumnValues, so each node
		// receives the same array object, holding the last row's values unless setColumnValues
		// copies it.
		m_nColumnCount = nColumns;
		String[] data = new String[m_nColumnCount];

		// convert each row of unparsed result to plan node object
		for (int i=0;i<result.length;i++)
		{
			// instantiate and attempt to fill new plan node
			VtoqPlanNode newPlanNode = new VtoqPlanNode();

			// ---------------------------------
			// add selected columns to this node
			// ---------------------------------
			Integer parentId = null;
			Integer id = null;
			// Data items are added in column index order, so the order of the cases below decides
			// the display column order.
			for (int nC=0;nC<m_nColumnCount;nC++)
			{
				// get raw data for column from result set
				// if no data, insert space instead
				String sTmp = result[i][nC];
				switch (nC)
				{
					case VtoqPlanObject.VTOQ_QRY_OPER:
						// not presented directly to user
						break;
					case VtoqPlanObject.VTOQ_QRY_OPTION:
						// not presented directly to user
						break;
					case VtoqPlanObject.VTOQ_QRY_POS:
						// not presented directly to user
						break;
					case VtoqPlanObject.VTOQ_QRY_OTHER:
						newPlanNode.setNewDataItem(new VtoqDataItem(sTmp==null?" ":sTmp));
						break;
					case VtoqPlanObject.VTOQ_QRY_OTHERTAG:
						newPlanNode.setNewDataItem(new VtoqDataItem(sTmp==null?" ":sTmp));
						break;
					case VtoqPlanObject.VTOQ_QRY_ID:
						// The id column is parsed directly; a null or non-numeric id throws
						// NumberFormatException.
						id = new Integer (sTmp);
						break;
					case VtoqPlanObject.VTOQ_QRY_PID:
						// A null or empty parent id leaves parentId null, which marks the node as
						// a root in VtoqTreeDataRows.
						if (sTmp != null && !(sTmp.equals("")))
					   		parentId = new Integer (sTmp);
						break;
					case VtoqPlanObject.VTOQ_QRY_CARD:
						newPlanNode.setNewDataItem(new VtoqDataItem(sTmp==null?" ":sTmp));
						break;
					case VtoqPlanObject.VTOQ_QRY_OBOWN:
						// Owner, name and type become separate columns only in format 2; in other
						// formats they go into the row header text instead.
						if (m_nPlanFormat != 2)
							break;
					   	newPlanNode.setNewDataItem(new VtoqDataItem(sTmp==null?" ":sTmp));
						break;
					case  VtoqPlanObject.VTOQ_QRY_OBNAME:
						if (m_nPlanFormat != 2)
							break;
						newPlanNode.setNewDataItem(new VtoqDataItem(sTmp==null?" ":sTmp));
						break;
					case  VtoqPlanObject.VTOQ_QRY_OBTYPE:
						if (m_nPlanFormat != 2)
							break;
						newPlanNode.setNewDataItem(new VtoqDataItem(sTmp==null?" ":sTmp));
						break;
					case  VtoqPlanObject.VTOQ_QRY_OBNODE:
						newPlanNode.setNewDataItem(new VtoqDataItem(sTmp==null?" ":sTmp));
						// Any non-null node value marks the whole plan as using parallel query;
						// the flag is never reset here.
						m_bUsedParallelQuery = (sTmp != null ? true : m_bUsedParallelQuery);
						break;
					case  VtoqPlanObject.VTOQ_QRY_PTN_START:
						newPlanNode.setNewDataItem(new VtoqDataItem(sTmp==null?" ":sTmp));
						break;
					case  VtoqPlanObject.VTOQ_QRY_PTN_STOP:
						newPlanNode.setNewDataItem(new VtoqDataItem(sTmp==null?" ":sTmp));
						break;
					case  VtoqPlanObject.VTOQ_QRY_PTN_ID:
						newPlanNode.setNewDataItem(new VtoqDataItem(sTmp==null?" ":sTmp));
						m_bHasPartition = (sTmp != null ? true : m_bHasPartition);
						break;
					default:
						break;
				}
				data[nC] = (sTmp==null ? "" : sTmp);
			} // for each result column

			// The row count is reset by setPlanTree, so it counts only the rows of this plan.
			++m_nRowCount;

			// ---------------------------------
			// identify type of plan node
			// set description and icon
			// ---------------------------------
			newPlanNode.setColumnValues(data);
			newPlanNode.identifyType();
			newPlanNode.setDescription();
			newPlanNode.setIcon();
			newPlanNode.setRowId(id);
			newPlanNode.setParentRowId(parentId);
			newPlanNode.setRowHeader(getHeaderText(data));
			planNodeList.addElement(newPlanNode);      // add it to table node list

		} // for each row

		createTable(planNodeList);
	}

  	/**
	 * Create Tree Data Source.
	 *
	 * @param planNodeList   the plan nodes
	 */
 	protected void createTable(Vector planNodeList)
		throws VboqException
	{
		// Headers are built on first use so m_nDisplayedColumns is set before the tree data source
		// is sized with it.
		if (m_asColHeaders==null)
			getPlanHeaders();

		m_planTree = new VtoqTreeDataSource(m_nDisplayedColumns,planNodeList.size(),planNodeList);
	}

 	/**
	 * Establishes plan walk order.
	 */
 	private int establishPlanWalkOrder( int node, int nStep )
	{
		// Post-order traversal: all children are recorded before their parent, so walking steps
		// from the innermost operations up to the root. Returns the next free step index.
		int child = m_planTree.getChild(node);
		while( child != -1 )
		{
			nStep = establishPlanWalkOrder( child, nStep );
			child = m_planTree.getNextSibling( child );
		}
		if (node != -1)
		{
			m_aPlanWalkOrder[nStep] = node;
			++nStep;
		}
		return nStep;
	}
}
