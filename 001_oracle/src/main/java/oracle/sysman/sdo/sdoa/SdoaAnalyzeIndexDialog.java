/*
 * A modal dialog that reads one layer's equal-tile fraction and shows a recommendation message
 * based on it. The constructor builds the layout: Close and help along the bottom, and a
 * description, an Analyze button and a disabled read-only result area in the centre. Pressing
 * Analyze runs analyze(), which queries the layer under a wait cursor and passes the fraction to
 * setRecommendation(). setRecommendation() picks a message key from the fraction and the layer's
 * tile count, fills the result area and enables it. The Close button, the window's close box and
 * the Escape key each dispose the dialog.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Dialog that analyzes the spatial index of a layer and displays a
 * recommendation.
 *
 * The analysis that results in the recommendation is not part of this class.  
 *
 */
public class SdoaAnalyzeIndexDialog extends BufferedDialog implements WindowListener, ActionListener
{

  /**
   * Layer given to the constructor; analyze() reads its equal-tile fraction and
   * setRecommendation() reads its tile count.
   */
  private SdoaLayerInfo m_currentLayer;
  private LWButton      m_analyzeButton;
  private LWButton      m_closeButton;
  private BufferedFrame m_frame;
  private LWTextArea    m_recommendText;
  private LWLabel       m_recommendLabel;

  /**
   * Fractions strictly below 0.50 get the first message key; exactly 0.50 or more goes on to the
   * tile-count check.
   */
  private final static double MAX_EQUAL_PERCENTAGE = 0.50;
  private final static int MIN_NUM_TILES         = 4;
  /**
   * Above the fraction threshold, a layer with fewer than 8 tiles gets one key and a layer with 8
   * or more gets another.
   */
  private final static int MAX_NUM_TILES         = 8;
  private final static int MAX_RECOMMEND_ROWS    = 4; //max size of recommend text area; beyond this scrollbar appears


  SdoaAnalyzeIndexDialog( BufferedFrame frame, SdoaLayerInfo currentLayer)
  {
    // Modal, owned by the application frame, with its title taken from the message catalogue.
    super(frame, SdoaMessage.getMessage("0551"), true);

    m_frame = frame;
    m_currentLayer = currentLayer;

    // Dispose when the user closes the window.
    addWindowListener(this);
    // Escape is sent through the Close button so it closes the dialog by the same path as a click.
    this.addKeyListener(new EscKeyAdapter(this));

    LWContainer lwContainer = new LWContainer(new BorderLayout(5,5));
    lwContainer.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    lwContainer.add(BorderLayout.SOUTH, getButtonBar());
    lwContainer.add(BorderLayout.CENTER, getMainComponent());

    this.add(BorderLayout.CENTER, lwContainer);

    // Runs last, after every child component has been added.
    SdoxUtil.packAndSetLocation(this, frame);

  }

  /**
   * ActionEvent handler.
   */
  public void actionPerformed(ActionEvent event)
  {
    try
    {
      // Both buttons share this listener, and the event source picks the action. Anything thrown,
      // including failures from analyze(), is shown in an exception box instead of reaching the
      // event thread.
      if(event.getSource() == m_closeButton)
        {
          this.dispose();
        }

      else if(event.getSource() == m_analyzeButton)
        {
          analyze();
        }
    }
    catch (Throwable exp)
      {
        SdoxUtil.displayExceptionBox(m_frame, exp);
      }
  }

  private void analyze()
  {
    try
    {
      // The finally block puts the default cursor back and re-enables Close even if the layer
      // query throws.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      // The layer returns a fraction, which setRecommendation() turns into a percentage. If this
      // line throws, the disable below is skipped, so Analyze stays available for another try.
      setRecommendation(m_currentLayer.getEqualTilePercentage());
      //only analyze once
      m_analyzeButton.setEnabled(false);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      m_closeButton.setEnabled(true);
    }
  }


  private LWContainer getButtonBar()
  {
    LWContainer container = new LWContainer(new BorderLayout(5,5));

    Container buttonBar = new ButtonBar();

    m_closeButton = new LWButton(SdoaMessage.getMessage("0082"));
    m_closeButton.addActionListener(this);
    // Close is the default button, so Enter presses it.
    m_closeButton.setDefault(true);
    buttonBar.add(m_closeButton);

    HelpButton help = new HelpButton();
    // The help book and topic are set on the dialog itself; the HelpButton is only placed to the
    // right of Close.
    setHelpBook("master");
    setHelpTopic("SdoaAnalyzeIndexDialog");

    Container rightBar = new LWContainer(new BorderLayout(5, 5));
    rightBar.add(BorderLayout.WEST, buttonBar);
    rightBar.add(BorderLayout.EAST, help);

    // Placing the bar in the EAST slot right-aligns it.
    container.add(BorderLayout.EAST, rightBar);
    return container;
  }

  private LWComponent getExplainAndAnalyzeComponent()
  {
    //label and button to start the analysis
    LWComponent component = new LWComponent();
    component.setLayout(new BorderLayout(5, 5));

    //description label
    MultiLineLabel desc = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                             SdoaMessage.getMessage("0103"));
    component.add(BorderLayout.NORTH, desc);

    //action button
    m_analyzeButton = new LWButton(SdoaMessage.getMessage("0101"));
    m_analyzeButton.addActionListener(this);
    MnemonicUtils.processMnemonic(m_analyzeButton);

    LWComponent buttonBarPanel = new LWComponent();
    buttonBarPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    buttonBarPanel.add(m_analyzeButton);
    component.add(BorderLayout.SOUTH, buttonBarPanel);

    return component;
  }

  private LWComponent getMainComponent()
  {
    LWComponent component = new LWComponent();
    component.setLayout(new BorderLayout(5, 5));

    component.add(BorderLayout.NORTH, getExplainAndAnalyzeComponent());
    component.add(BorderLayout.CENTER, getRecommendationComponent());

    return component;
  }

  private LWComponent getRecommendationComponent()
  {

    LWComponent component = new LWComponent();
    component.setLayout(new BorderLayout(5, 5));
    
    m_recommendLabel = new LWLabel(SdoaMessage.getMessage("0102") );
    component.add(BorderLayout.NORTH, m_recommendLabel);
    // The label and text area start disabled; setRecommendation() enables them once there is a
    // result.
    m_recommendLabel.setEnabled(false);
    
    m_recommendText = new LWTextArea();
    m_recommendText.setTextWrapper(WordWrapper.getTextWrapper());
    m_recommendText.setEditable(false);
    m_recommendText.setEnabled(false);
    m_recommendText.setRows(MAX_RECOMMEND_ROWS);

    // Text is word-wrapped, so there is no horizontal bar; a vertical bar appears once the text
    // runs past MAX_RECOMMEND_ROWS rows.
    ScrollBox scrollBox = new ScrollBox(m_recommendText,
                                        ScrollPane.SCROLLBARS_NEVER,
                                        ScrollPane.SCROLLBARS_AS_NEEDED);

    component.add(BorderLayout.CENTER, scrollBox);


    return component;
  }

  private void setRecommendation(double percentEqualRes)
  {
    // The key starts as "2509" for a fraction below 0.50. Otherwise the tile count decides: 0.62
    // with 5 tiles gives "2511", and 0.62 with 8 tiles gives "2510".
    String recommend = "2509";
    if (!(percentEqualRes < MAX_EQUAL_PERCENTAGE))
      {
        //the recommendation also depends on whether the layer has fewer tiles than the maximum
        if (m_currentLayer.getNumberOfTiles() < MAX_NUM_TILES)
          {
            recommend = "2511";
          }
        else
          {
            recommend = "2510";
          }
      }

    //convert to a percentage rounded to 2 decimal places so we don't get something like 73.90023423
    percentEqualRes = Math.rint(percentEqualRes*10000)/100;
    Object[] args = new Object[1];
    args[0] = String.valueOf(percentEqualRes);

    m_recommendText.setText(SdoaMessage.getMessage(recommend, args));
    m_recommendLabel.setEnabled(true);
    m_recommendText.setEnabled(true);
    // Focus moves to Close because the Analyze button has just been disabled.
    m_closeButton.requestFocus();
  }

  public void windowActivated(WindowEvent event){}

  public void windowClosed(WindowEvent event){}

  public void windowClosing(WindowEvent event)
  {
    try
    {
      // Closing from the window frame disposes the dialog directly; any failure is shown over the
      // owner frame.
      event.getWindow().dispose();
    }
    catch (Throwable exp)
    {
      SdoxUtil.displayExceptionBox(m_frame, exp);
    }
  }

  public void windowDeactivated(WindowEvent event){};

  public void windowDeiconified(WindowEvent event){}

  public void windowIconified(WindowEvent event){}

  public void windowOpened(WindowEvent event){}

  /**
   * Closes dialog when escape is typed.
   */
  static class EscKeyAdapter extends KeyAdapter
  {
    /**
     * Keeps the dialog so that keyPressed can reach its private Close button.
     */
    private final SdoaAnalyzeIndexDialog dialog;

    EscKeyAdapter(SdoaAnalyzeIndexDialog dialog)
    {
      this.dialog = dialog;
    }

    public void keyPressed(KeyEvent event)
    {
      // simulatePush fires Close's action listeners, so actionPerformed disposes the dialog.
      if(event.getKeyChar() == KeyEvent.VK_ESCAPE)
        dialog.m_closeButton.simulatePush();
    }
  }
}
