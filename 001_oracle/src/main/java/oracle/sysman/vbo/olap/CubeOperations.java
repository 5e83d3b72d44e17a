/*
 * Lists the cube operations as an extension of VbosSchemaObjectOperations, matching Cube's list
 * method for method. Dimension uses are addressed by an int use id, measures by name, and
 * aggregation by measure and dimension positions.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vbo.olap.CubePackage.Dependent;
import oracle.sysman.vbo.olap.CubePackage.DimCol;
import oracle.sysman.vbo.olap.CubePackage.DimProperty;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.olap.CubePackage.Function;
import oracle.sysman.vbo.olap.CubePackage.Invalidity;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

public interface CubeOperations extends VbosSchemaObjectOperations
{
	void setDisplayName(String name);
	void setDescription(String description);
	void setFactTable(FactTable fact);
	/**
	 * The first argument is the new name and the second the old one; both are String, so swapped
	 * arguments compile unnoticed.
	 */
	void setMeasureName(String new_name, String old_name);
	void setMeasureDName(String dname, String name);
	/**
	 * Like setMeasureDName, the value comes first and the measure name last.
	 */
	void setMeasureDesc(String desc, String name);
	AggrInfo[][] getAggrInfo() throws VboInsufficientInitException;
	void  deleteMeasure(String measure_name);

	/**
	 * These list getters can fail with VboInitFailureException; the getters for general, measure,
	 * aggregation and invalidity info declare VboInsufficientInitException instead.
	 */
	String []getSchemaList()throws VboInitFailureException; 
	String []getTableList(int type, String chosenOwn) throws VboInitFailureException; 
	String []getFactSchemaList(int type)throws VboInitFailureException; 
	String getFactTable()throws VboInitFailureException;
	CubeGeneralInfo  getGeneralInfo()throws VboInsufficientInitException;
	String []getDimSchemaList()throws VboInitFailureException; 
	String []getDimensionList(String schema)throws VboInitFailureException;
	/**
	 * getDimensionInfo, getDependentList and getDimColumnList declare both exceptions, so callers
	 * must handle each.
	 */
	CubeDimensionInfo[]  getDimensionInfo() throws VboInsufficientInitException, VboInitFailureException;
	int addDimension(CubeDimensionInfo d) throws VboInitFailureException;
	void removeDimension(int useId);
	Dependent []getDependentList()throws VboInsufficientInitException, VboInitFailureException; 

	DimProperty getDimProperties(String dimSchema, String dimName) throws VboInitFailureException;
	DimCol []getDimColumnList()throws VboInsufficientInitException, VboInitFailureException;
	String []getFactColumns()throws VboInitFailureException;
	String []getMeasureColumns()throws VboInitFailureException;

	CubeDimView []getDimViewList()throws VboInitFailureException;
	CubeMeasureView []getMeasureViewList()throws VboInitFailureException;
	CubeMeasureInfo []getMeasureInfo()throws VboInsufficientInitException;
	String [] getMeasureNameList()throws VboInsufficientInitException;
	/**
	 * initMeasureForCreate and addMeasure declare VboInitFailureException, whereas the measure
	 * setters above declare none.
	 */
	void initMeasureForCreate()throws VboInitFailureException;
	int addMeasure(CubeMeasureInfo measure) throws VboInitFailureException;

	Invalidity[] getInvalidity()throws VboInsufficientInitException; 


	Function[]  getFunctionList() throws VboInitFailureException;

	/**
	 * mapMeasureColumn, setAggrMethod and the per-use setters below declare no checked exceptions,
	 * unlike setJoinKey.
	 */
	void mapMeasureColumn(String column, String mName)   ;
	/**
	 * measureIndex selects the measure, dimIndex the dimension use and function an entry from
	 * getFunctionList.
	 */
	void setAggrMethod(int measureIndex,   int dimIndex, String function, String argument)   ;
	CubeDimensionInfo   refreshDim(int dimID)throws VboInitFailureException   ;
	String  getColDataType(int idx) throws VboInitFailureException   ;
	void setJoinKey(String[]  jk, int dimUseID)throws VboInitFailureException;  
	void setJoinLevel(int level, int dimUseID);
	void setDimOwner(String owner, int useId) ;
	void setDimAlias(String alias, int useId) ;
	void setDimObject(String object, int useId) ;
	void setDefaultHierarchy(String hierarchy,int useId) ;
	void setDependency(String dep_alias, int useId) ;
	/**
	 * isValid gives a yes or no answer, while getInvalidity returns an Invalidity array.
	 */
	boolean isValid();
}
