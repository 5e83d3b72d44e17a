/*
 * Declares the remote cube object that CubeHelper binds and narrows: a schema object built from a
 * fact table, dimension uses addressed by an int use id, and named measures tied to fact columns,
 * with an aggregation method per measure and dimension. The operations match CubeOperations one
 * for one and in the same order, so a signature changed here needs the same change there. The
 * constants give bit flags for initialization, two int codes named FACT and DIM, and the
 * invalidity cause codes.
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
import oracle.sysman.vbo.vbos.VbosSchemaObject;

public interface Cube extends VbosSchemaObject{
	 /**
	  * Each initialization flag is a single bit, so flags combine with OR and are tested with AND;
	  * GENERAL_INIT | MEASURE_INIT is 0x05, and 0x05 & DIMENSION_INIT is zero.
	  */
	 public static final int GENERAL_INIT          = 0x01;
	 public static final int DIMENSION_INIT        = 0x02;
	 public static final int MEASURE_INIT          = 0x04;
	 public static final int AGGREGATION_INIT      = 0x10;

	 public static final int FACT=0;
	 public static final int DIM=1;

	 /**
	  * Cause codes run from 1 to 7, so zero matches no cause.
	  */
	 public static final int CUBE_NO_DIMENSIONS         = 1;
	 public static final int CUBE_NO_MEASURES           = 2;
	 public static final int CUBE_INVALID_DIMENSION     = 3;
	 public static final int CUBE_INVALID_MEASURE_MAPPING = 4;
	 public static final int CUBE_INVALID_FACT_DIM_MAPPING = 5;
	 public static final int CUBE_NO_FACT = 6;
	 public static final int CUBE_INVALID_FACT = 7;

	void setDisplayName(String name);
	void setDescription(String description);
	void setFactTable(FactTable fact);
	/**
	 * The new name is the first argument and the old name the second; swapping them still compiles
	 * because both are String.
	 */
	void setMeasureName(String new_name, String old_name);
	/**
	 * Here and in setMeasureDesc the value comes first and the measure's name second.
	 */
	void setMeasureDName(String dname, String name);
	void setMeasureDesc(String desc, String name);
	AggrInfo[][] getAggrInfo() throws VboInsufficientInitException;
	void  deleteMeasure(String measure_name);

	/**
	 * The list getters declare VboInitFailureException, while getGeneralInfo, getMeasureInfo,
	 * getMeasureNameList, getAggrInfo and getInvalidity declare only VboInsufficientInitException,
	 * and a few declare both.
	 */
	String []getSchemaList()throws VboInitFailureException; 
	String []getTableList(int type, String chosenOwn) throws VboInitFailureException; 
	String []getFactSchemaList(int type)throws VboInitFailureException; 
	String getFactTable()throws VboInitFailureException;
	CubeGeneralInfo  getGeneralInfo()throws VboInsufficientInitException;
	String []getDimSchemaList()throws VboInitFailureException; 
	String []getDimensionList(String schema)throws VboInitFailureException;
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
	void initMeasureForCreate()throws VboInitFailureException;
	int addMeasure(CubeMeasureInfo measure) throws VboInitFailureException;

	Invalidity[] getInvalidity()throws VboInsufficientInitException; 


	Function[]  getFunctionList() throws VboInitFailureException;

	void mapMeasureColumn(String column, String mName)   ;
	/**
	 * The two int arguments are positions, while the measure setters above pick a measure by name.
	 */
	void setAggrMethod(int measureIndex,   int dimIndex, String function, String argument)   ;
	CubeDimensionInfo   refreshDim(int dimID)throws VboInitFailureException   ;
	String  getColDataType(int idx) throws VboInitFailureException   ;
	/**
	 * setJoinKey is the only per-use setter here declared to throw VboInitFailureException; the
	 * setters that follow declare no checked exception.
	 */
	void setJoinKey(String[]  jk, int dimUseID)throws VboInitFailureException;  
	void setJoinLevel(int level, int dimUseID);
	void setDimOwner(String owner, int useId) ;
	void setDimAlias(String alias, int useId) ;
	void setDimObject(String object, int useId) ;
	void setDefaultHierarchy(String hierarchy,int useId) ;
	void setDependency(String dep_alias, int useId) ;
	boolean isValid();
}
