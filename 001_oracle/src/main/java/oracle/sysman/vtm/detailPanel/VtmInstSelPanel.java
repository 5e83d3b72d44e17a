package oracle.sysman.vtm.detailPanel;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Select panel for all the instances in the charting.
 */
public class VtmInstSelPanel extends VtdObjSelPanel
{
  /**
   * List of the representations of the runtime instance(s).
   */
  private static Vector s_runtimeInstList = new Vector();
  /**
   * One shared placeholder instance, used in place of the real list when instances are not
   * supported (flag 0).
   */
  static
  {
    VtdInstance vInstRep = new VtdInstance( VtdMsgStr.getMessage("6200") );
    s_runtimeInstList.addElement( vInstRep );
  }
  /**
   * Constructor.
   * @param instList all the members of the object list.
   * @param defaultList the default set of objects.
   * @param selectedList the name of the selected objects.
   * @param selFlag the selection flag for the object type.
   * @param col2Heading the heading for column 2.
   */
  public VtmInstSelPanel( Vector instList, Hashtable defaultList, 
                          Vector selectedList, int selFlag,
                          String col2Heading )
  {
    // Use the list of runtime instance(s) that we have
    // rather than the given list when instances are not supported.
    super( selFlag == 0 ?
        s_runtimeInstList : instList,
           defaultList, selectedList, selFlag, col2Heading, false);
    // The label is computed from the real instance list even when the placeholder list is shown.
    setPanelLabel( getPanelLabel( instList, selFlag ));
    if( selFlag == 3 )
    {
      setOptionStrings( VtdMsgStr.getMessage( "6200" ), 
                        VtdMsgStr.getMessage( "6201" ));
      // In mode 3 an empty or null selection means "all instances", so the all option starts
      // selected.
      setSelectAll( (( selectedList == null )  || ( selectedList.size() == 0  )));
    }
  }

  /**
   * Constructor.
   * @param instList all the members of the object list.
   * @param selectedList the name of the selected objects.
   * @param selFlag the selection flag for the object type.
   * @param col2Heading the heading for column 2.
   */
  public VtmInstSelPanel( Vector instList, Vector selectedList,
			  int selFlag, String col2Heading )
  {
    this( instList, null, selectedList, selFlag, col2Heading );
  }

  /**
   * Flag 1 and flags 2 and 3 get their own labels; any other flag uses the default. A single
   * instance always uses the default label, whatever the flag.
   */
  private String getPanelLabel( Vector instNames, int optionFlag )
  {
    String str = null;
    switch( optionFlag )
    {
      case 1:
 	str = VtmMessage.getMessage( "5737" );
        break;
      case 2:
      case 3:
        str = VtmMessage.getMessage( "5738" );
        break;
      default:
	str = VtmMessage.getMessage( "5736" );
    }
    if( instNames.size() == 1 )
    {
      str = VtmMessage.getMessage( "5736" );
    }
    return ( str );
  }

  /**
   * Returns the first selected row, or -1 when none is selected.
   */
  public int getSelectedIndex()
  {
    VtdObjDataSource objD = (VtdObjDataSource)m_objData;
    int rowCount = objD.getRowCount();
    for( int i=0; i < rowCount; i++ )
    {
      if( objD.isRowSelected( i ))
      {
        return ( i );
      }
    }
    return ( -1 );
  }

  /**
   * An empty vector stands for "all" or "not applicable"; callers must not read it as "nothing
   * selected".
   */
  public Vector getSelectedObjects()
  {
    if( ( m_selectFlag == 0 )
        ||( ( m_selectFlag == 3 )
          && getSelectAll() ))
    {
      return( new Vector() );
    }
    else
    {
      return ( super.getSelectedObjects());
    }
  }
}
