/*
 * Shows an about dialog built in two steps: createControlPanel fills an EsmtMsgHolder with credit
 * lines and builds a scrolling creditsPane that stays hidden, then windowOpened gives controlPanel
 * a GridBagLayout and adds the localized info pane. keyPressed advances a state counter through a
 * fixed eight-key sequence, and on completion swaps the info pane out for the credits pane.
 * controlPanel, infoPane and creditsPane are shared, so createControlPanel must run before
 * windowOpened, and windowOpened before the sequence completes.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminInfoScrollPane;

/**
 *  About dialog; a hidden key sequence swaps the info pane for a scrolling credits pane.
 */
public class EsmtAboutBox extends EsmtBaseDialog
{
  private AdminInfoScrollPane creditsPane;
  private EwtContainer infoPane;
  private EwtContainer controlPanel;
  private EsmtMsgHolder msgholder;
  private AdminImage m_imgBundle;
  private MessageBundle m_msgBundle = null;
  
  /**
   * Sequence progress: 0 means nothing matched, 1 to 7 count matched keys, and 8 means the credits
   * are showing; any key that does not fit the next step resets it to 0.
   */
  private int state = 0;
  
  public EsmtAboutBox( BufferedFrame bframe, String label )
  {
    super( bframe, label );  

    m_imgBundle = new AdminImage("Esmt");
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage("oracle.sysman.resources");
  }
  
  /**
   * Keeps the three lists of msgholder in lockstep, so index i of msgList, tagList and colorList
   * describes one line; if msgholder is null the line is printed and dropped.
   */
  private void addMsg( String msg, String tag, Color c )
  {
    if (msgholder == null)
      System.out.println("msgholder is null");
    else
    {
      msgholder.msgList.addElement(msg); 
      msgholder.tagList.addElement(tag); 
      msgholder.colorList.addElement(c);
    }
  }

  /**
   * Returns the inherited buttonPanel unchanged; createInfoPane removes it from the dialog because
   * its own OK button takes its place.
   */
  protected EwtContainer createButtonPanel()
  {
    return buttonPanel;
  }

  protected EwtContainer createControlPanel()
  {
    setSize(310, 180);
    controlPanel = new EwtContainer();

    // Created before any addMsg call, so the lines below are stored rather than dropped.
    msgholder = new EsmtMsgHolder();
    
    addMsg( "Hello Mr Bond. I was expecting you.", "HEAD", Color.lightGray);
    addMsg( "It appears that the soviets have", "HEAD", Color.lightGray);
    addMsg( "accessed our databases.", "HEAD", Color.lightGray);
    addMsg( "Now look here, Bond. This application", "TEXT", Color.cyan);
    addMsg( "is the latest from our chaps in MI6.", "TEXT", Color.cyan);
    addMsg( "With it you can confuse the hell out", "TEXT", Color.cyan);
    addMsg( "of the soviets by storing everything in", "TEXT", Color.cyan);
    addMsg( "a Directory Server. It will take years ", "TEXT", Color.cyan);
    addMsg( "for the Kremlin to figure out how to ", "TEXT", Color.cyan);
    addMsg( "configure our 17 tier architecture", "TEXT", Color.cyan);
    addMsg( "", "TEXT", Color.cyan);
    addMsg( "Now listen up Bond, here are Oracle's", "TEXT", Color.orange);
    addMsg( "top information obscurity specialists..", "TEXT", Color.orange);
    addMsg( "", "TEXT", Color.cyan);
    addMsg( "ESM for Oracle 9i", "HEAD", Color.magenta);
    addMsg( "Design & Development:", "HEAD", Color.yellow);
    addMsg( "    Alex  \"Should really be a river Guide\" Sample", "TEXT", Color.cyan);
    addMsg( "    Sam   \"Senior Executive Ideas Man\" Example", "TEXT", Color.cyan);
    addMsg( "    Robin \"What kinda company is this ?\" Placeholder", "TEXT", Color.cyan);
    addMsg( "    Kim   \"Hack it 'n hope\" Specimen", "TEXT", Color.cyan);
    addMsg( "    Casey \"The future is Windows!\" Dummy", "TEXT", Color.cyan);
    addMsg( "", "TEXT", Color.cyan);
    addMsg( "Documentation and Product Management:", "HEAD", Color.yellow);
    addMsg( "    The Beer Pixies", "TEXT", Color.cyan);
    addMsg( "ADA Compliance:", "HEAD", Color.yellow);
    addMsg( "    (resumes welcome)", "TEXT", Color.cyan);
    
    // creditsPane is built here but is not added to controlPanel until the key sequence completes.
    creditsPane = new AdminInfoScrollPane(msgholder.msgList, 
                                      msgholder.tagList,
                                      msgholder.colorList, 
                                      new Font("Arial", Font.PLAIN, 12), 
                                      new Font("Helvetica", Font.PLAIN, 14),
                                      Color.green,Color.black );      

    return controlPanel;
  }

  protected EwtContainer createInfoPane()
  {
    // The default button panel comes out; the OK button built below, with this dialog as its
    // listener, replaces it.
    remove(buttonPanel);
    EwtContainer infopane = new EwtContainer();
    EwtContainer tempPane;

    // Label text and button caption come from bundle keys 1022 and 1023, using the inherited
    // m_nslString as scratch.
    m_nslString = m_msgBundle.getMessage("1022", false);
    LWComponent aboutInfoLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),m_nslString);
    aboutInfoLabel.setAlignment( 3 );

    m_nslString = m_msgBundle.getMessage("1023", false);
    confirmButton = new PushButton( m_nslString );
    confirmButton.setLeftmost(true);
    confirmButton.setRightmost(true);
    confirmButton.setDefault(true);
    confirmButton.addActionListener(this); 

    infopane.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    // REMAINDER puts the label and the button panel on separate rows; weights of 1 and BOTH fill
    // let the label take all spare space.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)infopane.getLayout()).setConstraints(aboutInfoLabel, gbc);
    infopane.add(aboutInfoLabel);
       
    // OK button
    tempPane = new EwtContainer();
    tempPane.setLayout(new BorderLayout());
    tempPane.add(confirmButton, "Center");
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)infopane.getLayout()).setConstraints(tempPane, gbc);
    infopane.add(tempPane);

    return infopane;
  }

  public void keyPressed(KeyEvent evt)
  {
     // Each step matches only from its own state, so keys must arrive in order: Control, a typed
     // '+', then O, R, C, L, 9, 2. Example: Control then '+' gives state 2; a Control in state 2
     // resets to 0, and a following '+' does not advance.
     if ((state == 0) && (evt.getKeyCode() == KeyEvent.VK_CONTROL)) {
        state=1; 
        return;
     }
     if ((state == 1) && (evt.getKeyChar() == '+')) {
        state=2; 
        return;
     }
     if ((state == 2) && (evt.getKeyCode() == KeyEvent.VK_O)) {
        state=3; 
        return;
     }
     if ((state == 3) && (evt.getKeyCode() == KeyEvent.VK_R)) {
        state=4; 
        return;
     }
     if ((state == 4) && (evt.getKeyCode() == KeyEvent.VK_C)) {
        state=5; 
        return;
     }
     if ((state == 5) && (evt.getKeyCode() == KeyEvent.VK_L)) {
        state=6; 
        return;
     }
     if ((state == 6) && (evt.getKeyCode() == KeyEvent.VK_9)) {
        state=7; 
        return;
     }
     if ((state == 7) && (evt.getKeyCode() == KeyEvent.VK_2)) {
        // full sequence entered: show the scrolling credits
        try {
          state=8;
          // Needs windowOpened to have added infoPane and set the GridBagLayout that setGBC casts
          // to; any exception is swallowed, leaving state at 8.
          controlPanel.remove(infoPane);
          setGBC(creditsPane);
          controlPanel.validate();
          // Validating before start lays out creditsPane, so the scroller runs at its final size.
          creditsPane.start();
        }
        catch (Exception x) {}
        return;
     }
     // Reached by any key that breaks the sequence, including every key after state 8.
     state=0;
  }

  /**
   * Puts comp on its own full-width row that fills spare space, like the label in createInfoPane;
   * the cast throws unless controlPanel already uses a GridBagLayout.
   */
  void setGBC(Component comp)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)controlPanel.getLayout()).setConstraints(comp, gbc);
    controlPanel.add(comp);
  }

  /**
   * The info pane is built only when the window opens; validate then lays out the newly added
   * pane.
   */
  public void windowOpened(WindowEvent we)
  {
    infoPane = createInfoPane();
    controlPanel.setLayout(new GridBagLayout());
    setGBC(infoPane);
    validate();
  }
}
