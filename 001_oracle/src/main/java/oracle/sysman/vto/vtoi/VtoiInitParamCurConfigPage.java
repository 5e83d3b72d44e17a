package oracle.sysman.vto.vtoi;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderKeyHandler;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** This class implements a Wizard Page which is used to display the current
  * values of the parameters.
  * @see VtoiInitParamCurConfig
  */
public class VtoiInitParamCurConfigPage extends VtoiInitParametersPage
   implements HeaderItemInputHandler, HeaderKeyHandler {


  private static MessageBundle env_msg_bundle = new MessageBundle("Vtoi");

  /**
   * A value of -1 means no column has been sorted yet, so the first sort on any column is
   * ascending.
   */
  private int sortedColumn = -1;
  private boolean sortedAscending;
   

  public VtoiInitParamCurConfigPage(VboiInitParamCurConfig obj){
    
	super(obj, env_msg_bundle.getMessage("3206", false), true); 
  }

  public VtoiInitParamCurConfigPage(VboiInitParamCurConfig obj, VtoiInitParamCurConfig caller) {
    this(obj);
    this.setObj(caller);
  }

  /**
   * Sorts by the focused header column when space is pressed, so that Initialization Parameters can be sorted.
   */
  public void  handleKeyEvent(Header header, KeyEvent event){

   // Only an unconsumed space key press sorts; consuming it keeps later handlers from acting on
   // the same key, and the standard handler still gets the event for navigation.
   if((event.getKeyCode() == KeyEvent.VK_SPACE) && (event.getID() == KeyEvent.KEY_PRESSED) && !event.isConsumed()){
    int focusColumn = header.getFocusItem();
    if(focusColumn != -1){
     sortByColumn(focusColumn);
    }
    event.consume();
   }
   StandardHeaderKeyHandler.getHeaderKeyHandler().handleKeyEvent(header, event);
  }

  /**
   *  <p>Initializes the contents of the current page.</p>
   */
  protected void initializePage(){

    try{

      // reload all the data
      ((VboObject)obj).init(-1);

      // Rows are cleared before the list is refilled and added again afterwards, so the table
      // always matches initParamList.
      removeRows(getRowCount());

      VboiParameter[] params = ((VboiInitParamCurConfig)obj).getAllParameters();
      initParamList.removeAllElements();
      for(int i=0; i < params.length; i++){
        initParamList.addElement(params[i]);

        VboiParameter param = (VboiParameter)initParamList.elementAt(i);
        // A numeric category code is turned into its display text; e.g. category "3" reads entry 2
        // of category_name_mapping. A code of 0, a value outside the table, or non-numeric text
        // would throw here. An empty category gets the default text.
        if (!param.category.equals("")){

          // map the category code to the corresponding message key
          int paramCode = Integer.valueOf(param.category).intValue() - 1;  // category is expected to be at least 1 here
          String categoryDesc = VtoiIPCategoryMapping.category_name_mapping[paramCode];
          param.category = env_msg_bundle.getMessage(categoryDesc, false);
        }
        else
          param.category = env_msg_bundle.getMessage("4042", false);

      }

      addRows(getRowCount());
      setModified(false);

      // The header handlers are hooked up after the parent has set up the page on each call, so
      // they refer to the current header.
      super.initializePage();
      // Add this page as an input handler for the header.
      Header header = initParamSpreadTable.getColumnHeader();
      if(header != null){
       header.setItemInputHandler(this);
       header.setHeaderKeyHandler(this);
      }     
    } catch(VboInitFailureException e){
      VxxtTRACE.out("VboInitFailureException: "+e.reason);
      e.printStackTrace();
    } catch(VboInsufficientInitException e){
      VxxtTRACE.out("VboInsufficientInitException: "+e.getMessage());
      e.printStackTrace();
    }

    setHelpBook("master");
    setHelpTopic("VtoiInitParamCurConfigPage");


  }


  /*
   * checks if the name is a resource limit string
   *
   * it will return true if the name is any of the following parameters
   *
   * distributed_transactions
   * dml_locks
   * enqueue_locks
   * enqueue_resources
   * lm_locks
   * lm_procs
   * lm_ress
   * max_rollback_segments
   * mts_max_servers
   * max_shared_servers
   * parallel_max_servers
   * processes
   * sessions
   * sort_segment_locks
   * temporary_table_locks
   * transactions
   *
   */
  protected boolean isResourceLimitString(String name) {

    String partName = null;

    // use only the part before the first '-'
    int pos;
    // Only the text before the first '-' is compared, so e.g. "processes-2" counts as "processes".
    if ((pos = name.indexOf("-")) != -1) {
      partName = name.substring(0, pos);
    } else {
      partName = name;
    }
    
    if (partName.equals("distributed_transactions") ||
        partName.equals("dml_locks") ||
        partName.equals("enqueue_locks") ||
        partName.equals("enqueue_resources") ||
        partName.equals("lm_locks") ||
        partName.equals("lm_procs") ||
        partName.equals("lm_ress") ||
        partName.equals("max_rollback_segments") ||
        partName.equals("mts_max_servers") ||
        partName.equals("max_shared_servers") ||
        partName.equals("parallel_max_servers") ||
        partName.equals("processes") ||
        partName.equals("sessions") ||
        partName.equals("sort_segment_locks") ||
        partName.equals("temporary_table_locks") ||
        partName.equals("transactions")) {
        
      return true;
    }

    return false;

  }  

  public void mouseClicked(MouseEvent e, Header header, int column){
  }


  public void mouseDragged(MouseEvent e, Header header, int column){
  }


  public void mouseEntered(MouseEvent e, Header header, int column){
  }


  public void mouseExited(MouseEvent e, Header header, int column){
  }


  public void mouseMoved(MouseEvent e, Header header, int column){
  }


  public void mousePressed(MouseEvent e, Header header, int column){
    sortByColumn(column);
  }


  public void mouseReleased(MouseEvent e, Header header, int column){
  }


  protected void onCreatePage(){

    super.onCreatePage();

	// listen for cell selection
    initParamSpreadTable.getGrid().addCellSelectListener(this);

  }

  protected void onSetActive(){
    super.onSetActive();
    // The data is reloaded every time the page becomes active, and this discards any unsaved edits
    // in the table.
    initializePage();
  }

  public void setObject(VboObject obj){
    this.obj = VboiInitParamCurConfigHelper.narrow(obj);
  }

  /**
   * Method to sort the table according to the column the user selected.
   */
  void sortByColumn(int column){
   // Clicking the same column again flips the order, and a new column always starts ascending.
   if(column == sortedColumn){
    sortedAscending = !sortedAscending;
   }
   else{
    sortedAscending = true;
    sortedColumn = column;
   }
   initParamList.setAscending(sortedAscending);
   removeRows(getRowCount());

   VboiParameter[] params = null;

   // Each column maps to its own sort mask, and the masks follow a different order from the
   // columns (columns 2 and 3 use 8 and 4). For an unknown column the method returns before
   // addRows, which leaves the table empty.
   switch(column){
    case 0:
     ((VxxSortedList)initParamList).sortWithMask(1);
     break;
    case 1:
     ((VxxSortedList)initParamList).sortWithMask(2);
     break;
    case 2:
     ((VxxSortedList)initParamList).sortWithMask(8);
     break;
    case 3:
     ((VxxSortedList)initParamList).sortWithMask(4);
     break;
    case 4:
     ((VxxSortedList)initParamList).sortWithMask(16);
     break;
    default:
     //Just in case...
     return;
   }
   addRows(getRowCount());
  }

  void toCleanup() {
    cleanup();
  }

} //  End of VtoiInitParamCurConfigPage class.
