/*
 * Builds a two-list chooser with a destination list on the left, add and remove buttons in the
 * middle and a source list on the right. The lists are VtoDataSelectionInterface implementations
 * plugged in through setSource and setDestination. Those setters also place the lists in their
 * panels and register this component for their double clicks. Add, or a double click in the
 * source, hands the source's selected data to the destination's dataSelected; Remove, or a double
 * click in the destination, does the reverse. Both setters must be called before the buttons are
 * used or setEnabled, setImage or setGroupImage is called, since those methods dereference both
 * lists.
 */
package oracle.sysman.vto.report;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionLayout;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;

public class  VtoSelectionComponent 
              extends EwtContainer
              implements ActionListener
{
  
  protected VtxGBPanel sourcePanel;
  protected VtxGBPanel destinationPanel;
  private VtxGBPanel buttonsPanel;

  protected PushButton addButton;
  protected PushButton removeButton;
  protected VtoDataSelectionInterface source;
  protected VtoDataSelectionInterface destination;
  private LWLabel m_destinationLabel;
  private LWLabel m_sourceLabel;

  /**
   * Collects every listener passed to addButtonListeners, plus this component each time a list is
   * set.
   */
  private final VxxqGenericQueue m_listenerQueue =
    new VxxqGenericQueue();
  
  private static final MessageBundle msgFile = 
      new MessageBundle("Vtc");

  public VtoSelectionComponent(ImageLoader imageLoader)
  {
    // The panels exist before createControls so it can place them, even though their lists are
    // added later by the setters.
    sourcePanel=new VtxGBPanel();
    destinationPanel=new VtxGBPanel();
    createControls();
  }

  public void actionPerformed(ActionEvent actionEvent) 
  {
    EMSelection[] vds=null;
    Object eventSource = actionEvent.getSource();
    // getDoubleClickedComponent lets a double click in a list act like the matching button; the
    // source side is tested first.
    if((eventSource==addButton) ||(eventSource == source.getDoubleClickedComponent()) )
    {
      vds = source.getSelectedData();
      // What the receiving list does with the data, and whether the sending list drops it, is up
      // to the implementations.
      destination.dataSelected(vds);
    }
    else if((eventSource == removeButton) || (eventSource == destination.getDoubleClickedComponent()))
    {
      vds = destination.getSelectedData();
      source.dataSelected(vds);
    }
  }

  /**
   * Outside listeners get button presses and double clicks, but double clicks come only from lists
   * already set; a list set later registers only this component.
   */
  public void addButtonListeners(ActionListener a)
  {
    m_listenerQueue.enqueue(a);
    addButton.addActionListener(a);
    removeButton.addActionListener(a);
    if (source != null)
      source.addDoubleClickListener(a);
    if (destination != null)
      destination.addDoubleClickListener(a);
  }
  
  private void createControls()
  {
    // Must run first: it creates buttonsPanel, which is added below.
    layoutButtonPanel();
     // VtcxSelectionLayout places the children by the constraint strings left, middle and right.
     setLayout (new VtcxSelectionLayout());
     add("left",destinationPanel);
     add("middle",buttonsPanel);
     add("right",sourcePanel);
     validate();
  }

  public VtoDataSelectionInterface getDestination()
  {
      return destination;
  }

  public VtxGBPanel getInnerPanel()
  {
    VtxGBPanel temp=new VtxGBPanel();
    temp.add(destinationPanel, -1, -1, 1, 0, 1, 17, 1.0, 1.0, 0, 0, 0, 0);
    temp.add(buttonsPanel, -1, -1, 1, 0, 0, 17, 0.0, 0.0, 0, 10, 0, 0);
    temp.add(sourcePanel, -1, -1, 1, 0, 1, 17, 1.0, 1.0, 0, 0, 0, 0);
    return temp;
  }

  public VtoDataSelectionInterface getSource()
  {
      return source;
  }
 
  private void layoutButtonPanel()
  {
   buttonsPanel=new VtxGBPanel();
   ImageBundle imagefile=new ImageBundle("Vtx");
   Image addimage=null;
   ImageStrip imagestrip;
   // Each button gets an icon strip from the Vtx image bundle and a label from the Vtc messages,
   // and reports to actionPerformed.
   addimage=imagefile.getImage("1006");
   imagestrip=new ImageStrip(addimage,16);
   addButton=new PushButton(imagestrip);
   addButton.setLabel(msgFile.getMessage("7505",false));
   addButton.addActionListener(this);
   addimage=imagefile.getImage("1007");
   imagestrip=new ImageStrip(addimage,16);
   removeButton=new PushButton(imagestrip);
   removeButton.setLabel(msgFile.getMessage("7506",false));
   removeButton.addActionListener(this);
   buttonsPanel.setBorderPainter(new FixedBorderPainter(0,5,0,5));
   buttonsPanel.add(addButton, 0, 0, 1, 1,GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.CENTER, 0.0, 0.0,0,0,0,5);
   buttonsPanel.add(removeButton, 0, -1, 1, 1,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.CENTER, 0.0, 0.0,0,0,0,5);
  }
  
  public void setDestination(VtoDataSelectionInterface d)
  {
      destination=d;
      // setDestinationLabel later sets this label's text, so that method needs this one to have
      // run first.
      m_destinationLabel = new LWLabel("xxxxxxxxx");
      destinationPanel.add(m_destinationLabel,
                           0,0,1,1,0,17,0.0,0.0,0,40,0,0); 
      destinationPanel.add((Component) d, 0, 1, 1, 1, 1, 10, 1.0, 1.0, 0,0,0,0);
      // Registering this component here is what makes double clicks in the destination move data
      // back to the source.
      destination.addDoubleClickListener(this);  
      m_listenerQueue.enqueue(this);
  }
  
  public void setDestinationLabel(String label)
  {
    m_destinationLabel.setText(label);
    m_destinationLabel.setLabelFor(destinationPanel);
    validate();
  }
 
  /**
   * The casts require each list implementation to also be an AWT component, as the setters already
   * assume when adding the lists to panels.
   */
  public void setEnabled(boolean t)
  {
    addButton.setEnabled(t);
    removeButton.setEnabled(t); 
    ((Component) destination).setEnabled(t);
    ((Component) source).setEnabled(t);
  }

  public void setGroupImage(Image i)
  {
      source.setGroupImage(i);
      destination.setGroupImage(i);
  }

  public void setImage(Image i)
  {
      source.setImage(i);
      destination.setImage(i);
  }

  public void setSource(VtoDataSelectionInterface s)
  {
      source = s;
      m_sourceLabel = new LWLabel("");
      sourcePanel.add(m_sourceLabel,
                      0,0,1,1,0,17,0.0,0.0,0,0,0,0); 
      sourcePanel.add((Component) s, 0, 1, 1, 1, 1, 10, 1.0, 1.0, 0, 0, 0, 0);
      source.addDoubleClickListener(this);
      m_listenerQueue.enqueue(this);
  }

  /**
   * Fails if called before setSource, because m_sourceLabel is only created there.
   */
  public void setSourceLabel(String label)
  {
    m_sourceLabel.setText(label);
    m_sourceLabel.setLabelFor(sourcePanel);
    validate();
  }

}
