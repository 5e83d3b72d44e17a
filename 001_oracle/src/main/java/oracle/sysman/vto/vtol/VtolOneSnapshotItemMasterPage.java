package oracle.sysman.vto.vtol;

import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

  /**Master Page for the snapshot property sheet. It shows the master information: Owner,Table,Master Link*/
public class VtolOneSnapshotItemMasterPage extends VtolRMPropertyPage
{

  private LWTextField _ownerField;
  private LWTextField _tableField;
  private LWTextField _linkField;
  private VbolOneSnapshotItem obj;
  private VtolOneSnapShotItemSQLList sqlList;
  protected static MessageBundle msgBundle = new MessageBundle ("Vtol");

  /**Standard Constructor
   * @param thebackendobject the backend object of the snapshot to be displayed
   */
  public VtolOneSnapshotItemMasterPage(VbolOneSnapshotItem thebackendobject)
  {
    // The title comes from message 3970 of the Vtol bundle.
    super(msgBundle.getMessage("3970", false), thebackendobject);
    obj = thebackendobject;
    sqlList = new VtolOneSnapShotItemSQLList();
    // The page is initialised again after apply, so the fields are reread from the backend object.
    this.setReinitOnApply(true);
  }//constructor


  /**Standard Constructor
   * @param thebackendobject the backend object of the snapshot to be displayed
   * @param theObject VtolOneSnapshotItem underlying object.
   */
  public VtolOneSnapshotItemMasterPage(VbolOneSnapshotItem thebackendobject, VtolOneSnapshotItem theObject)
  {
    super(msgBundle.getMessage("3970", false), thebackendobject);
    obj = thebackendobject;
    // setObject narrows the given object, so obj is replaced right after it is set on the line
    // above.
    setObject(theObject);
    sqlList = new VtolOneSnapShotItemSQLList();
    this.setReinitOnApply(true);
  }//constructor

  protected void initializePage()
  {
    try
    {
      // The backend object is initialised at level 1 before the master owner, table and link are
      // read.
      obj.init(1);
      // If init or a getter fails, the exception is only traced and the remaining fields keep
      // their old text.
      _ownerField.setText(obj.getMasterOwner());
      _tableField.setText(obj.getMasterTable());
      _linkField.setText(obj.getLinkName());
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolOneSnapshotItemMasterPage.initializePage: "+ e.getMessage());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolOneSnapshotItemMasterPage.initializePage: "+ e.getMessage());
    }
	// Help topics are set even when reading the master values failed.
	if (this.isASMMode())
        {
          this.setHelpBook("master");
	    this.setHelpTopic("vtzmaterialized_view_Property_Sheet_Master_Info_Page");
	 }
        else
        {
          this.setHelpBook("master");
          this.setHelpTopic("VtolOneSnapshotMaster");
        }

  }//initializePage

  /**layoutComponents in order: one row each for owner, table and link*/
  private void layoutComponents()
  {
    setLayout(new GridBagLayout());


    // The label points to the owner field, so onCreatePage must create the fields before this
    // runs.
    LWLabel lbl = new LWLabel(msgBundle.getMessage("3969", false) + ":");
    lbl.setLabelFor(_ownerField);
    this._addComponent(this, lbl, 17, 0, 1, 1, 0, 0,
                       new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
    this._addComponent(this, _ownerField, 17, 2, 1, 1, 1, 0,
                       new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
    lbl  = new LWLabel(msgBundle.getMessage("9005", false) + ":");
    lbl.setLabelFor(_tableField);
    this._addComponent(this, lbl, 17, 0, 1, 1, 0, 1,
                       new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
    this._addComponent(this, _tableField, 17, 2, 1, 1, 1, 1,
                       new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
    lbl = new LWLabel(msgBundle.getMessage("9036", false) + ":");
    lbl.setLabelFor(_linkField);
    // The last row takes the remaining vertical space, so the three rows stay at the top.
    this._addComponent(this, lbl, 18, 0, 1, 1, 0, 2,
                       new Insets(5,5,5,5), 0, 0, 0.0, 1.0);
    this._addComponent(this, _linkField, 18, 2, 1, 1, 1, 2,
                       new Insets(5,5,5,5), 0, 0, 1.0, 1.0);

  }//layoutComponents


  /**Builds the read-only fields and lays them out.
   */
  protected void onCreatePage()
  {
    _ownerField = new LWTextField();
    _ownerField.setEditable(false);

    _tableField = new LWTextField();
    _tableField.setEditable(false);

    _linkField = new LWTextField();
    _linkField.setEditable(false);

    // The fields must exist before layout, since the labels point to them.
    layoutComponents();
  }//onCreatePage


  /** In addition to setting the object in the super class, keeps the narrowed backend object.
   * @param theNewObject to set.
     */
	public void  setObject (VboObject theNewObject)
	{
		// The super class gets the object first; then obj holds the narrowed backend object.
		super.setObject (theNewObject);
		this.obj       = VbolOneSnapshotItemHelper.narrow(theNewObject);    //set the Backend Object
	}//setObject


}//class
