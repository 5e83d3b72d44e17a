package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtos.VtosStorageOptsPage;

  /**Options Page for the snapshot property sheet, based on the storage options page.*/
public class VtolOneSnapshotItemOptionsPage extends VtosStorageOptsPage
{
  private VbolOneSnapshotItem obj;


  /**Standard Constructor
   * @param thebackendobject the backend object of the snapshot to be displayed
   */
  public VtolOneSnapshotItemOptionsPage(VbolOneSnapshotItem thebackendobject)
  {
    super(thebackendobject);
	this.obj = thebackendobject;
    this.setReinitOnApply(true);

  }//constructor

  public VtolOneSnapshotItemOptionsPage(VbolOneSnapshotItem thebackendobject, VtolOneSnapshotItem theObject)
  {
    super(thebackendobject);
	// The parameter passed to setObject is the VtolOneSnapshotItem; obj is then set from the
	// backend object.
	setObject(theObject);
    this.obj = thebackendobject;
    this.setReinitOnApply(true);



  }//constructor

  protected void initializePage()
  {
  	// The storage options page fills its own fields first; only the help topic is set here.
  	super.initializePage();
  	if (this.isASMMode())
        {
          this.setHelpBook("master");
	   this.setHelpTopic("vtzmaterialized_view_property_sheet_options_page");
        }

        else
        {
          this.setHelpBook("master");
	    this.setHelpTopic("VtolOneSnapshotOptions");
	  }
  }
 //initializePage
}//class
