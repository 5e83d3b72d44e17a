/*
 * Shows a placeholder page for a standby target that has no database connection: an image, a
 * message naming the target, and a connect button. The button asks the StandbyTree for a session
 * to the target and, if one is returned, passes it to the tree as a StandbySessionEvent. The page
 * has no backing object, so getObject returns null and initializePage and setObject do nothing.
 */
package oracle.sysman.vto.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbySessionEvent;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 *  		ConfigGenPageNoConnection is the UI class to handle the display
 *  		message when there is no active connection to the database. 
 *
 */

public class ConfigGenPageNoConnection extends VtoPropertyPage
                              implements ActionListener
{


  PushButton connectButton = 
    new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("3261", false));
  private StandbyTree       mTree;
  private String            mTarget;
 
  
  public ConfigGenPageNoConnection(StandbyTree a_tree, String a_target)
  {
    super (VxxUtil.stbyVtoMsgBundle.getMessage ("3005", false));
    VxxtTRACE.out("ConfigGenPageNoConnect");
    mTree = a_tree;
    mTarget = a_target;
  }

  public void actionPerformed(ActionEvent e)
  {
    // A null session means no connection was made. In that case no event is posted and the page
    // stays as it is.
    VdbIDLSession session = mTree.getStandbyTargetSession(mTarget, 
                        1);
    if(session != null)
    {
      StandbySessionEvent sessionEvent = 
      new StandbySessionEvent(this, mTarget, session, 
                                1, 
                                0);
      mTree.addVdbSession(sessionEvent);
    }
   
  }
  
  /**
   * Turns its arguments one for one into a GridBagConstraints for the component and then adds the
   * component. The container must already use a GridBagLayout, otherwise the cast throws
   * ClassCastException.
   */
  private void addComponent(Container container, Component component,
		   int anchor, int fill, int height, int width, int x, int y,
		   Insets inset, int ix, int iy, double wx, double wy) {
	  GridBagLayout gbl = (GridBagLayout) container.getLayout();
	  GridBagConstraints ct = new GridBagConstraints();
	  ct.anchor = anchor;
	  ct.fill = fill;
	  ct.gridheight = height;
	  ct.gridwidth = width;
	  ct.gridx = x;
	  ct.gridy = y;
	  ct.insets = inset;
	  ct.ipadx = ix;
	  ct.ipady = iy;
	  ct.weightx = wx;
	  ct.weighty = wy;
	  gbl.setConstraints(component, ct);
	  container.add(component);
	}
    
  protected VboObject getObject()
  {
    return null;
  }


  protected void initializePage()
  {
    return;
  }


  protected void onCreatePage()
  {
    this.setLayout(new GridBagLayout());

    ImageBundle imageBundle = new ImageBundle(getLoaderForImage(), "Standby");
    Image img = imageBundle.getImage("1027");
    ImageCanvas imgCanvas = new ImageCanvas(img);
    String tar;
    // Anything from the first '@' onwards is removed for the message: "db1@host" becomes "db1". A
    // target with no '@' is used whole.
    if(mTarget.indexOf('@') != -1)
    {
    	tar = mTarget.substring(0, mTarget.indexOf('@'));
    }
    else
    {
    	tar = mTarget;
    }
    String delayMsg = VxxUtil.stbyVtoMsgBundle.getMessage("3260", false,
					new Object[]{tar});

    MultiLineLabel multiLineLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), delayMsg);
    Container container = new EwtContainer(new FlowLayout(FlowLayout.CENTER));
    container.add(imgCanvas);
    container.add(multiLineLabel);
    
    // The image sits in column 0 and the message in column 1 of row 0. The message alone gets
    // horizontal weight, so it takes any spare width.
    addComponent(this, imgCanvas, GridBagConstraints.NORTH, 0, 1, 1, 0, 0, new Insets(20, 10, 0, 0), 0, 0, 0.0, 0.0);
    addComponent(this, multiLineLabel, GridBagConstraints.NORTH, 2, 1, 0, 1, 0, new Insets(20, 5, 0, 10), 0, 0, 1.0, 0.0);
    connectButton.addActionListener(this);

    // Only the button gets vertical weight, so it takes the remaining height, below the image and
    // message.
    addComponent(this, connectButton, GridBagConstraints.NORTH, 0, 0, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 0.0, 1.0);
    this.setHelpBook("master");
    this.setHelpTopic("standby_connect_to_a_data_guard_configuration");
  }


  protected void setObject(VboObject a_obj)  {  }

}
