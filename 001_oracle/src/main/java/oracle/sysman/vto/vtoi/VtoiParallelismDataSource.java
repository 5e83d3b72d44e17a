/*
 * Table data source listing a resource plan's consumer-group directives, with a group-name column
 * and an editable parallel degree limit column. populate must be called before cell access,
 * because directives is null until then; only getRowCount treats null as zero rows. The vector
 * holds the directive objects returned by plan.getDirectives, so setData writes edits straight
 * into those objects.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

class VtoiParallelismDataSource extends VtxGridAndColHeadDataSource
{
  private static MessageBundle msgBundle      = new MessageBundle("Vtoi");


  private String[]                          columnNames;
  private Vector                            directives = null;

  private final static String UNLIMITED_STR = msgBundle.getMessage("6706", false);
  /**
   * A limit of -1 in a directive is shown as the localized unlimited text instead of a number.
   */
  private final static int    UNLIMITED_VALUE =  -1;


  VtoiParallelismDataSource(NullOneDDataSource nullOne)
  {
    super(nullOne);

  }

  protected void createHeaderArray()
  {
    columnNames = new String[2];
    columnNames[0] = msgBundle.getMessage("4052", false);
    columnNames[1] = msgBundle.getMessage("4053", false);
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  public Object getData(int col)
  {
    return columnNames[col];
  }

  public Object getData(int col, int row)
  {
    VboiResourcePlanDirective vrpd =
       (VboiResourcePlanDirective )directives.elementAt(row);

    // Column 0 gives the group or subplan name. In column 1, -1 gives UNLIMITED_STR and 4 gives
    // "4". Any other column returns null.
    switch( col){

    case 0:
       return vrpd.groupOrSubplan;

    case 1:
      return vrpd.parallelDegreeLimit_p1 == UNLIMITED_VALUE
              ?  UNLIMITED_STR
              :  String.valueOf(vrpd.parallelDegreeLimit_p1);


     }

    return null;

  }

  public VboiResourcePlanDirective getDirectiveAt(int row)
  {
    return    (VboiResourcePlanDirective )directives.elementAt(row);

  }

  /**
   * Returns the number of columns, the same as getColumnCount.
   */
  public int getItemCount()
  {
    return columnNames.length;
  }

  public int getRowCount()
  {
    return directives == null ?
                              0 :
                              directives.size();
  }

  void populate(VboiResourcePlan plan)
  {
    // Old rows are removed using the previous count before directives is replaced.
    removeRows(0, getRowCount());
    directives = new Vector();
    try
    {
       VboiResourcePlanDirective vrpd[]   = plan.getDirectives();
       // Only directives of type CONSUMER_GROUP are kept. If getDirectives throws, the vector
       // stays empty and addRows adds zero rows.
       for (int i=0; i<vrpd.length;i++)
         if ( vrpd[i].type.equals("CONSUMER_GROUP"))
         directives.addElement(vrpd[i]);

    }
    catch ( VboInsufficientInitException ie)
    {
       ie.printStackTrace();
    }

    addRows(0, directives.size() );


  }
  public void setData(int col, Object data)
  {
  }

  public void setData(int col, int row, Object data)
  {
      // data must be a String. Non-numeric text and negative numbers both store 0: "abc" and "-3"
      // give 0, and "8" gives 8, so -1 for unlimited cannot be entered here.
      String value = (String) data;
      int pdl = 0;
      try
      {
        pdl= Integer.parseInt(value);
      }
      catch (NumberFormatException nfe)
      {
         pdl = 0;
      }

      if (pdl <0)
        pdl=0;
      VboiResourcePlanDirective vrpd = (VboiResourcePlanDirective) directives.elementAt(row);

      // Only column 1 is written; a parsed value for column 0 is discarded.
      switch ( col){
      case 1:
        vrpd.parallelDegreeLimit_p1= pdl;
        break;

      }



  }

}
