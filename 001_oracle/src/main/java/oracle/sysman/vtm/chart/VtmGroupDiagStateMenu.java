package oracle.sysman.vtm.chart;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * VtmGroupDiagStateMenu provides a menu to display and control diagnostic
 * metrics for multiple objects.
 *
 */
public class VtmGroupDiagStateMenu extends PushButton implements ActionListener, VtmDiagStateListener
{
  ////////////////     Private Members             ///////////////////////
  private LWPopupMenu m_popup = null;
  private VtmGroupDiagState m_diagState = null;
  private VtmDiagStateMenu[] m_stateMenus = null;
  /**
   * Holds the highest state found by updateButtonImage, 1 to 4; getThresholdStateText maps 2, 3
   * and 4 to their own messages and anything else to the default.
   */
  private int m_maxSevereState = 1;

  
  
  /**
   * Constructor.
   */
  public VtmGroupDiagStateMenu(VtmGroupDiagState diagState, VtmDiagStateMenu[] stateMenus)
  {
    setLeftmost(true);
    setRightmost(true);

    // Save model and state menus
    m_diagState = diagState;
    // The group keeps these menus and registers itself as their state listener below, so any
    // change in one of them redraws this button.
    m_stateMenus = stateMenus;

    // Create popup menu
    m_popup = new LWPopupMenu();

    // Initialize menu with button image
    updateButtonImage();

    // Add listeners
    for (int i = 0; i < stateMenus.length; i++)
      stateMenus[i].setStateListener(this);
    this.addActionListener(this);
  }

  /**
   * Process an event.
   */
  public void actionPerformed( ActionEvent ev )
  {
    // The popup is rebuilt only when this button fires, so it always reflects the current states
    // of the menus.
    if (ev.getSource() == this)
    {
      populatePopup();
    }
  }


  public void addPopupMenuListener( LWPopupMenuListener listener )
  {
    m_popup.addPopupMenuListener( listener );
  }

  /**
   * Gets the text of the current threshold violation state for this item.
   */
  public String getThresholdStateText()
  {
    String state = VtmMessage.getMessage("6852");

    switch (m_maxSevereState)
    {
      case 2:
        state = VtmMessage.getMessage("6853");
        break;

      case 3:
        state = VtmMessage.getMessage("6854");
        break;

      case 4:
        state = VtmMessage.getMessage("6855");
        break;

      default:
        break;
    }

    return state;
  }

  /**
   * Fills the popup menu with the state menus and shows it.
   */
  private void populatePopup()
  {
    try
    {
      BaseMIContainer popup = (BaseMIContainer)m_popup;

      // Clean out all of the popup items
      popup.removeAll();

      if (!m_diagState.isShowOneMenu())
      {
        Vector[] popupVectors = new Vector[m_stateMenus.length];

          for (int i = 0; i < m_stateMenus.length; i++)
          {
            popupVectors[i] = m_stateMenus[i].populatePopup(false, true);
          }

          // Add the menus to the popup in the order of their severity,
          // the most severe menus first.
          for (int state = 4; state>=1; state--)
          {
            for (int i=0; i<popupVectors.length; i++)
            {
              Vector curMenuVec = popupVectors[i];                         

              if (curMenuVec != null)
              {
                for (int j=0; j<curMenuVec.size(); j++)
                {
                  VtmDiagStateMenu.ResourceMenu resMenu = 
                    (VtmDiagStateMenu.ResourceMenu)curMenuVec.elementAt(j);
                    // Each vector is scanned once per state, so for n menu entries this loop costs
                    // about four times n checks.
                    if (resMenu.m_state == state)
                    {
                      popup.add(resMenu);
                    }
                } 
              }
            }
          }
      }
      else
      {
        // In one-menu mode only the first state menu fills the popup; the others are not shown.
        m_stateMenus[0].populateDirectMenu(m_popup);
      }

      // Show the popup menu
      m_popup.popup( this, VtmDiagStateMenu.s_menuXOffset, 0 );
    }
    catch (Throwable e)
    {
      VtdUtil.displayErrorBox(this, e,
        VtmMessage.formatMessage("0106"));
    }
  }


  /**
   * Process an event where one of our state colors changes.
   */
  public void stateChanged(VtmDiagStateMenu source)
  {
    updateButtonImage();
    updateToolTipValue();
  }

  /**
   * Update the button image based on all of the individual
   * buttons associated with this one.
   */
  private void updateButtonImage()
  {
    // Requires at least one state menu; an empty array throws here, during construction as well as
    // on later state changes.
    VtmDiagStateMenu maxSeverityMenu = m_stateMenus[0];
    int maxState = maxSeverityMenu.getCurrentState();
    boolean isEnabled = true;

    // The loop stops early once state 4 is found, since nothing can be more severe; menus after
    // that point are then not checked for being disabled.
    for (int i = 1; i < m_stateMenus.length && maxState != 4; i++)
    {
      VtmDiagStateMenu curMenu = m_stateMenus[i];
      int curState = curMenu.getCurrentState();

      if ( curState > maxState )
      {
        maxState = curState;
        maxSeverityMenu = m_stateMenus[i];
      }

      if (!curMenu.isEnabled())
        isEnabled = false;
    }

    // Set the enabled status of this button based on its sub-buttons
    this.setEnabled(isEnabled);

    // And set the image using the max state we found
    this.setImage(maxSeverityMenu.getButtonImageForState(maxState));

    // And save this state
    m_maxSevereState = maxState;
  }

  /**
   * Update the tool tip string for this button.
   */
  public void updateToolTipValue()
  {
    String str = null;

    if (m_diagState.getHasThresholds())
    {
        // Make the new tooltip string including the threshold state
        str = VtmMessage.getMessage("6850",
                                    new Object[] {m_diagState.getLabel(),
                                                  VtmMessage.getMessage("6851"),
                                                  getThresholdStateText()});
    }
    else
    {
      // Without thresholds the tool tip is just the label
      str = m_diagState.getLabel();
    }

    this.setToolTipValue(str);
  }

}
