/*
 * Declares the operations of an outline object on top of the database-object operations it
 * extends: readers for its query text, category, flags, bind names, execution results and layout
 * list; writers that change these values or the layout objects; and calls that run SQL or create
 * and publish outlines. The two query-and-category methods signal VboInitFailureException, and
 * every other method signals VboInsufficientInitException. The four calls executeSql,
 * executePreSql, createPrivateOutline and publishOutline can also signal
 * VboDataSourceUpdateException.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;

public interface OutlineVboOperations
    extends VboDBObjectOperations
{

  /*
   *************************************************
   *  Read methods
   *************************************************
  */

  String[] getBindNames()
    throws VboInsufficientInitException;

  boolean getCancelExecution()
    throws VboInsufficientInitException;

  String getCategoryName()
    throws VboInsufficientInitException;

  boolean getExecutionComplete()
    throws VboInsufficientInitException;

  String getExecutionError()
    throws VboInsufficientInitException;

  String getExecutionStats()
    throws VboInsufficientInitException;

  /**
   * Returns the layout objects as an array; addLayoutObject, removeLayoutObject and
   * removeLayoutList are the writers declared for this list.
   */
  OutlineLayoutObject[] getLayoutList()
    throws VboInsufficientInitException;

  /**
   * Unlike the other readers, this one takes its inputs as arguments and signals
   * VboInitFailureException, the same exception as initUsingQueryAndCategory.
   */
  String getNameUsingQueryAndCategory(String pQueryText, String pCategoryName)
    throws VboInitFailureException;

  String getPreSql()
    throws VboInsufficientInitException;

  String getQueryText()
    throws VboInsufficientInitException;

  boolean getRuleBased()
    throws VboInsufficientInitException;

  boolean getStarTransform()
    throws VboInsufficientInitException;

  boolean getUsed()
    throws VboInsufficientInitException;


  //
  // Set (write) methods
  //

  void addLayoutObject(OutlineLayoutObject aLayoutObject)
    throws VboInsufficientInitException;

  void initUsingQueryAndCategory(String pQueryText, String pCategoryName)
    throws VboInitFailureException;

  void removeLayoutList()
    throws VboInsufficientInitException;

  void removeLayoutObject(OutlineLayoutObject aLayoutObject)
    throws VboInsufficientInitException;

  void setBindValues(String[] aString)
    throws VboInsufficientInitException;

  void setCancelExecution(boolean aBool)
    throws VboInsufficientInitException;

  void setCategoryName(String aString)
    throws VboInsufficientInitException;

  void setExecutionStats(String aString)
    throws VboInsufficientInitException;

  /**
   * Each setLayoutObject method picks its layout object by a short view reference, while
   * addLayoutObject and removeLayoutObject take the whole object.
   */
  void setLayoutObjectAccessType(short aViewReference, short aAccessType)
    throws VboInsufficientInitException;

  void setLayoutObjectDistributionType(short aViewReference, short aDistributionType)
    throws VboInsufficientInitException;

  void setLayoutObjectIndex(short aViewReference, String aString)
    throws VboInsufficientInitException;

  void setLayoutObjectJoinPos(short aViewReference, short aJoinPos)
    throws VboInsufficientInitException;

  void setLayoutObjectJoinType(short aViewReference, short aJoinType)
    throws VboInsufficientInitException;

  void setLayoutObjectSwapJoinInputs(short aViewReference, boolean aSwapJoinInputs)
    throws VboInsufficientInitException;

  void setPreSql(String aString)
    throws VboInsufficientInitException;

  void setQueryText(String queryText)
    throws VboInsufficientInitException;

  void setUsed(boolean aBool)
    throws VboInsufficientInitException;

  // Execution method

  void executeSql()
    throws VboInsufficientInitException, VboDataSourceUpdateException;

  /**
   * Declared with the same two exceptions as executeSql; the pre-SQL text it concerns is read and
   * set through getPreSql and setPreSql.
   */
  void executePreSql()
    throws VboInsufficientInitException, VboDataSourceUpdateException;

  /**
   * Takes the name of the public outline to copy and a force flag; both are passed to the
   * implementation as given.
   */
  void createPrivateOutline(String aLikeOutlineName, boolean aForceFlag)
    throws VboInsufficientInitException, VboDataSourceUpdateException;

  void publishOutline()
    throws VboInsufficientInitException, VboDataSourceUpdateException;
}
