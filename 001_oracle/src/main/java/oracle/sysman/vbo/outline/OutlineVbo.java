package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;

/**
   <B>Description : </B> The Visual BO Outline "handle class".
	<BR>
*/
//
// ==========================================================================================

public interface OutlineVbo extends VboDBObject
{
	/**
	 Description : Field mask initialization values.
		 GENERAL_INIT -Request initialization of the general / non-VDB specific
			fields.
	*/
	int GENERAL_INIT = 1;

	/**
	 Description : add an outline layout object to the layout list.

	@param objLayout - OutlineLayoutObject to be added

	@exception VboInsufficientInitException
	*/
    void addLayoutObject (OutlineLayoutObject objLayout )
								throws VboInsufficientInitException;


	/**
		<B>Description : Method to create a private from public outline</B>

		@param			OutlineName <i>String</i> name of new Outline
		@param			force <i>boolean</i> whether to force (overwrite) an existing one with the name

		@exception	VboInsufficientInitException
		@exception	VboDataSourceUpdateException
						Thrown if ds update fails
	*/
    void createPrivateOutline( String OutlineName, boolean force )
								throws VboInsufficientInitException,
									   VboDataSourceUpdateException;

	/**
	   <B>Description : Method to execute any prerequisite SQL required</B>

	   @exception	VboInsufficientInitException
	   @exception	VboDataSourceUpdateException
	*/
	void executePreSql()
							throws VboInsufficientInitException,
								   VboDataSourceUpdateException;

	/**
	   <B>Description : Method to execute the SQL of the outline</B>

	   @exception	VboInsufficientInitException
	   @exception	VboDataSourceUpdateException
	*/
	void executeSql()
							throws VboInsufficientInitException,
								   VboDataSourceUpdateException;

	/**
	 Description : BO interface to return the CategoryName.
		@return categoryName
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    String getCategoryName() throws VboInsufficientInitException;

    /**
     * BO interface to return the SQL text of the outline.
     */
    String getQueryText() throws VboInsufficientInitException;


	
	/**
	 Description : BO interface to return the layout objects of the outline.
		@return An array of layout objects.
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    OutlineLayoutObject[] getLayoutList() throws VboInsufficientInitException;

	
	/**
	 Description : BO interface to return the pre sql.
		@return pre sql
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    String getPreSql() throws VboInsufficientInitException;
	
	
	/**
	 Description : BO interface to return the bind names.
		@return <i>array</i> of bind names.
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    String[] getBindNames()  throws VboInsufficientInitException;


	
	/**
	 Description :  This is part of the IDS toolset, it tells
	                you if the execution of sql was cancelled.
		@return true if cancelled. false otherwise.
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    boolean getCancelExecution() throws VboInsufficientInitException;


	
	/**
	 Description : See if the execution finished.
		@return true if the execution is complete.
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    boolean getExecutionComplete() throws VboInsufficientInitException;

	
	/**
	 Description : get the error messages (if any) from the execution.
		@return Error text.
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    String getExecutionError() throws VboInsufficientInitException;

	
	/**
	 Description :  This is part of the IDS toolset, get a string describing the stats.
		@return String representation of the stats.
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    String getExecutionStats() throws VboInsufficientInitException;

	
	/**
	 Description :  This is part of the IDS toolset, tells you if sql uses rules or not.
		@return true if rule based.
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    boolean getRuleBased() throws VboInsufficientInitException;


	/**
	 Description :BO interface method to find the relevant name for
	 this Visual BO Object from the data source based on sql and category text.
		@param sQueryText is the text of the query text.
		@param cat - category text.
		@return String - Name of the outline
		@exception	VboInitFailureException
					Thrown if the lookup failed.
	*/
	String getNameUsingQueryAndCategory(String sQueryText, String cat)
							throws VboInitFailureException;

	
	/**
	 Description :  This is part of the IDS toolset, tells you if star transformation is used.
		@return true if star transformation is used.
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    boolean getStarTransform() throws VboInsufficientInitException;

	
	/**
	 Description : BO interface to return True or False (Used) 
		@return true or false depending on value.
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    boolean getUsed() throws VboInsufficientInitException;

	/**
	 Description :BO interface method to initialize this Visual BO Object
	 from the data source based upon the sql and category text.    
		@param sQueryText is the text of the query text.
		@param cat - category text.
		@exception	VboInitFailureException
					Thrown if the initialization failed.
	*/
	void initUsingQueryAndCategory(String sQueryText,String cat)
									throws VboInitFailureException;

	
	/**
	 Description :  This is part of the IDS toolset. This makes a private outline public.
		@exception	VboInsufficientInitException
		@exception	VboDataSourceUpdateException
	*/
	void publishOutline()	throws VboInsufficientInitException,
									   VboDataSourceUpdateException;

	
	/**
	 Description : remove the layout list.   
		@exception	VboInsufficientInitException
					Thrown if using uninitialised objects.
	*/
	void removeLayoutList() throws VboInsufficientInitException;

   
	/**
	   <B>Description : Remove an entry from the layout list</B>
	   @param objLayout is the LayoutObject to use to find the object we want to remove.
	   @exception	VboInsufficientInitException
	*/
	void removeLayoutObject (OutlineLayoutObject objLayout )
									throws VboInsufficientInitException;

	/**
	 * Sets the flag asking that execution of the outline's SQL be cancelled. getCancelExecution()
	 * reports this flag.
	 */
	void setCancelExecution(boolean set)
									throws VboInsufficientInitException;




	/**
	 * Stores the text describing the execution statistics, as later returned by
	 * getExecutionStats().
	 */
	void setExecutionStats(String	set)
									throws VboInsufficientInitException;

	// Setters
	
	void setBindValues(String[] bindValues)
									throws VboInsufficientInitException;

    /**
     * Sets the access type of the layout object chosen by objNum. objNum is a short, so it cannot
     * address past 32767.
     */
    void setLayoutObjectAccessType(short objNum, short type)
									throws VboInsufficientInitException;

    /**
     * Sets the index of the layout object chosen by objNum. The index is held as a String, like
     * the index field it replaces.
     */
    void setLayoutObjectIndex(short objNum, String index)
									throws VboInsufficientInitException;
                                    
	
	/**
	 * Sets the join position of the layout object chosen by objNum.
	 */
	void setLayoutObjectJoinPos(short objNum, short aint)
									throws VboInsufficientInitException;

    /**
     * Sets the join type of the layout object chosen by objNum. Both arguments are shorts, so
     * callers holding ints must narrow them first.
     */
    void setLayoutObjectJoinType(short objNum, short type)
									throws VboInsufficientInitException;

	
	/**
	<B>Description : Method to set pre sql</B>
		@param pre_sql i.e. ALTER SESSION SET star_transformation_enabled=true
		@exception	VboInsufficientInitException
					Thrown if access to ds is required and object is not initialised
	*/
    void setPreSql(String pre_sql)
									throws VboInsufficientInitException;

	
	/**
	   <B>Description : Method to set query text of object</B>
	    @param queryText is the text of the outline query.
		@exception	VboInsufficientInitException
					Thrown if using uninitialised objects.
	*/
    void setQueryText(String queryText)
										throws VboInsufficientInitException;

	
	/**
	 Description :Method to set category name of object    
		@param cat is the name of the category.
		@exception	VboInsufficientInitException
					Thrown if using uninitialised objects.
	*/
    void setCategoryName(String cat)
										throws VboInsufficientInitException;

	
	/**
	 Description :Method to set the used flag of object
		@param used - True / false depending on whether the outline has been used or not.
		@exception	VboInsufficientInitException
					Thrown if using uninitialised objects.
	*/
    void setUsed(boolean used)
									throws VboInsufficientInitException;



	/**
	 * Sets the distribution type of the layout object chosen by objNum.
	 */
	void setLayoutObjectDistributionType(short objNum, short type)
									throws VboInsufficientInitException;



	/**
	 * Sets whether the join inputs of the layout object chosen by objNum are swapped.
	 */
	void setLayoutObjectSwapJoinInputs(short objNum, boolean swap)
									throws VboInsufficientInitException;

} // interface OutlineVbo
