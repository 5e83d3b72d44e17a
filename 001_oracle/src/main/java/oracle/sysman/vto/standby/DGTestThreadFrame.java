/*
 * Runs a Swing control window for a test workload owned by a DGTestApp parent. Buttons and popup
 * menu items become command strings passed to the parent's dispatchEvent or launch, a read-only
 * text area collects status text, and a strip chart plots a TPS series. Construction registers the
 * chart key, builds four grouped panels plus a bottom button row, and then wires the button
 * listeners. The parent enables or disables controls through checkStandby and checkStartStop, and
 * shares state with this class through fields such as m_primary, m_configInfo, textUpdateInProg
 * and the add and delete thread counts. addMenuBar needs the panels that initLayout creates, and
 * OptionsDialog edits the parent's thread counts.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import netcharts.apps.NFStripChartApp;
import netcharts.chart.NFChart;
import netcharts.graphics.NFLicense2;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as the ActionListener for the popup menu items created in addMenuBar, and as the focus
 * listener of the value text field.
 */
public class DGTestThreadFrame extends JFrame
  implements ActionListener, FocusListener
{
  static final int PAD = 7;
  /**
   * Owner that receives command strings and holds the shared fields this frame reads and writes;
   * it is set before any other field is used.
   */
  DGTestApp m_parent;
  PushButton m_setup;
  PushButton m_bOptions;
  PushButton m_bstopadd;
  PushButton m_bstartadd;
  PushButton m_bexit;
  PushButton m_bapply;
  PushButton m_bswitchlog;
  PushButton m_bhelp;
  JLabel m_lrowsdisplayed;
  JLabel m_linfo;
  JLabel m_ltps;

  LWLabel m_lvalue;
  LWTextField m_tvalue;
  JLabel m_ttps;
  JLabel m_trowsdisplayed;

  JPopupMenu popup;
  /**
   * Read-only status log: appendStatus adds a trailing newline, putStatus does not, and
   * clearStatus resets the text to a single space.
   */
  public LWTextArea m_statusbar;
  MousePanel buttonPanel;
  EwtContainer contentPane1;
  EwtContainer contentPane2;
  EwtContainer contentPane3;
  EwtContainer contentPane4;

  /**
   * Strip chart built by generateChart; checkStandby enables and disables it together with the
   * buttons.
   */
  NFStripChartApp bar;

  public DGTestThreadFrame(DGTestApp param)
  {
    // Any exception from the three steps is printed and not rethrown, so the constructor still
    // returns, with the steps after the failing one skipped.
    try
    {
      this.m_parent = param;
      // The key is registered before initLayout builds the chart, and initLayout runs before
      // setupListeners because the listeners attach to buttons that initLayout creates.
      InitLicense();
      initLayout();
      setupListeners();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static final void InitLicense()
  {
    // Registers a key string with the charting library's license class; the method is static, so
    // it can run before any chart exists.
    NFLicense2.setKey("NetCharts3.6 KEY=YOUR_LICENSE_KEY");
  }

  /**
   * Menu item events arrive here, and a JMenuItem's action command defaults to its label. Only a
   * command exactly equal to "Exit" ends the app. Any other text, including a site name picked
   * from the sites menu, is passed to the parent's launch.
   */
  public void actionPerformed(ActionEvent event)
  {
    String command = event.getActionCommand();
    VxxtTRACE.out("DGTestApp:action performed " + command);
    if (command.equals("Exit"))
    {
      this.m_parent.dispatchEvent("EXIT");
      return;
    }
    this.m_parent.launch(command);
  }

  /**
   * Builds the right-click menu and attaches one shared listener to the button row and all four
   * group panels. It must run after initLayout, because those fields are null until then.
   */
  public void addMenuBar()
  {
    this.popup = new JPopupMenu();
    PopupListener popupListener = new PopupListener(this);
    this.buttonPanel.addMouseListener(popupListener);
    this.contentPane1.addMouseListener(popupListener);
    this.contentPane2.addMouseListener(popupListener);
    this.contentPane3.addMouseListener(popupListener);
    this.contentPane4.addMouseListener(popupListener);
    JMenu menu;
    JMenuItem item;
    // Without configuration data, the menu offers only an item labelled with message 4065, the
    // same text as the exit button. Otherwise it lists the configured sites.
    if (this.m_parent.m_configInfo == null)
    {
      menu = new JMenu(VxxUtil.stbyVtoMsgBundle.getMessage("4064", false));
      item = new JMenuItem(VxxUtil.stbyVtoMsgBundle.getMessage("4065", false));
      this.popup.add(menu);
      item.addActionListener(this);
      menu.add(item);
    }
    else
    {
      menu = new JMenu(VxxUtil.stbyVtoMsgBundle.getMessage("4063", false));
      this.popup.add(menu);
      Enumeration siteList = this.m_parent.m_configInfo.getSiteList();
      while (siteList.hasMoreElements())
      {
        SiteInfo siteInfo = (SiteInfo)siteList.nextElement();
        // Primary sites are skipped, so the sites menu holds only non-primary sites, and choosing
        // one sends that site's name to launch.
        if (siteInfo.isPrimary()) {
          continue;
        }
        item = new JMenuItem(siteInfo.getName());
        menu.add(item);
        item.addActionListener(this);
      }
    }
  }

  public void appendStatus(String text)
  {
    ((LWTextComponent)this.m_statusbar).append(text + "\n");
  }

  /**
   * Turns five of the action buttons and the chart on or off together; Apply, Exit and Help keep
   * their current state.
   */
  public void checkStandby(boolean enabled)
  {
    ((LWComponent)this.m_bOptions).setEnabled(enabled);
    ((LWComponent)this.m_setup).setEnabled(enabled);
    ((LWComponent)this.m_bstartadd).setEnabled(enabled);
    ((LWComponent)this.m_bswitchlog).setEnabled(enabled);
    ((LWComponent)this.m_bstopadd).setEnabled(enabled);
    ((Component)this.bar).setEnabled(enabled);
  }

  /**
   * Start is enabled only when the parent reports a primary site, and Stop is always disabled
   * here. For example, with m_primary false and enabled true, Start and Stop end up disabled and
   * only Apply is enabled.
   */
  public void checkStartStop(boolean enabled)
  {
    if (this.m_parent.m_primary) {
      ((LWComponent)this.m_bstartadd).setEnabled(enabled);
    } else {
      ((LWComponent)this.m_bstartadd).setEnabled(false);
    }
    ((LWComponent)this.m_bstopadd).setEnabled(false);
    ((LWComponent)this.m_bapply).setEnabled(enabled);
  }

  public void clearStatus()
  {
    ((LWTextComponent)this.m_statusbar).setText(" ");
  }

  public void focusGained(FocusEvent event)
  {
    event.getComponent();
  }

  public void focusLost(FocusEvent event)
  {
    event.getComponent();
  }

  /**
   * Creates, initialises and starts the chart, then configures it with one parameter string. The
   * current time, formatted in DateFormat.MEDIUM style (constant 2), is embedded as the start
   * value of the BottomFormat date entry. If anything throws, only the message is printed and the
   * method returns whatever the field holds.
   */
  private NFStripChartApp generateChart()
  {
    String startTime;
    try
    {
      this.bar = new NFStripChartApp();
      this.bar.init();
      ((NFChart)this.bar).start();
      Date now = new Date();
      startTime = DateFormat.getTimeInstance(2).format(now);
      String params = "Grid = (green,Black);" + "DataSets =('TPS');" + "StripLayout =(51,RIGHT,51);" + "LineStyle =(SOLID,1,Yellow);" + "LineSymbol =(CIRCLE);BottomTicLayout = (AUTOSKIP);" + "BottomFormat = (DATE,'%h:%m:%s','" + startTime + "','5s');" + "Update;";
      ((NFChart)this.bar).loadParams(params);
    }
    catch (Exception e)
    {
      System.out.println(e.getMessage());
    }
    return this.bar;
  }

  public void initLayout()
    throws Exception
  {
    // A single constraints object is reused for every cell. GridBagLayout.setConstraints stores a
    // copy, so later changes do not affect components already placed, but each new cell inherits
    // every value that is not reset.
    GridBagConstraints g = new GridBagConstraints();
    setTitle(VxxUtil.stbyVtoMsgBundle.getMessage("4056", false));
    this.m_setup = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4062", false));
    this.m_bOptions = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4066", false));
    this.m_bstartadd = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4051", false));
    this.m_bstopadd = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4074", false));
    this.m_bexit = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4065", false));
    this.m_bapply = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4067", false));
    // Only the help label comes from stbyMsgBundle; every other label here comes from
    // stbyVtoMsgBundle.
    this.m_bhelp = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3114", false));
    this.m_bswitchlog = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4068", false));
    this.m_lvalue = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4072", false));
    ((LWComponent)this.m_lvalue).setForeground(Color.black);
    this.m_lrowsdisplayed = new JLabel();
    this.m_lrowsdisplayed.setForeground(Color.black);
    this.m_lrowsdisplayed.setText(VxxUtil.stbyVtoMsgBundle.getMessage("4070", false));
    this.m_ltps = new JLabel();
    this.m_ltps.setForeground(Color.black);
    this.m_ltps.setText(VxxUtil.stbyVtoMsgBundle.getMessage("4069", false));
    this.m_tvalue = new LWTextField();
    this.m_ttps = new JLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4075", false));
    // Both value labels start out showing the text of message 4075.
    this.m_trowsdisplayed = new JLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4075", false));
    this.m_statusbar = new LWTextArea();
    String dgtestAppStatusBarDescStr = VxxUtil.stbyVtoMsgBundle.getMessage("4194", false);
    ((LWComponent)this.m_statusbar).getAccessibleContext().setAccessibleName(dgtestAppStatusBarDescStr);
    ((LWTextComponent)this.m_statusbar).setEditable(false);
    ((LWComponent)this.m_bstartadd).setEnabled(false);
    ((LWComponent)this.m_bstopadd).setEnabled(false);
    setSize(new Dimension(450, 580));
    setIconImage(new VxxnImage("Standby").getImage("2080"));
    // Closing the window sends the same EXIT command as the exit button and menu item.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent event)
      {
        DGTestThreadFrame.this.m_parent.dispatchEvent("EXIT");
      }
    });
    this.contentPane1 = new EwtContainer();
    GridBagLayout controlLayout = new GridBagLayout();
    ((Container)this.contentPane1).setLayout(controlLayout);
    ((EwtComponent)this.contentPane1).setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("4081", false)));

    // Row 0 holds three buttons, each two columns wide, at x 0, 2 and 4. Row 1 then narrows cells
    // to one column for the label and value pairs at x 0, 1, 3 and 4, which leaves column 2 of
    // that row empty.
    g.fill = GridBagConstraints.HORIZONTAL;
    g.weightx = 0.0D;
    g.weighty = 0.0D;
    g.gridheight = 1;
    g.gridwidth = 2;
    g.anchor = GridBagConstraints.WEST;
    g.insets = new Insets(5, 5, 5, 5);
    g.weightx = 0.0D;
    g.weighty = 0.0D;
    g.gridx = 0;
    g.gridy = 0;
    controlLayout.setConstraints(this.m_bstartadd, g);
    ((Container)this.contentPane1).add(this.m_bstartadd);

    g.gridx = 2;
    g.gridy = 0;
    controlLayout.setConstraints(this.m_bstopadd, g);
    ((Container)this.contentPane1).add(this.m_bstopadd);

    g.gridx = 4;
    g.gridy = 0;
    controlLayout.setConstraints(this.m_bOptions, g);
    ((Container)this.contentPane1).add(this.m_bOptions);

    g.gridwidth = 1;
    g.gridx = 0;
    g.gridy = 1;
    controlLayout.setConstraints(this.m_ltps, g);
    ((Container)this.contentPane1).add(this.m_ltps);

    g.gridx = 1;
    g.gridy = 1;
    g.fill = GridBagConstraints.HORIZONTAL;
    controlLayout.setConstraints(this.m_ttps, g);
    ((Container)this.contentPane1).add(this.m_ttps);

    g.gridx = 3;
    g.gridy = 1;
    controlLayout.setConstraints(this.m_lrowsdisplayed, g);
    ((Container)this.contentPane1).add(this.m_lrowsdisplayed);

    g.gridx = 4;
    g.gridy = 1;
    g.fill = GridBagConstraints.HORIZONTAL;
    controlLayout.setConstraints(this.m_trowsdisplayed, g);
    ((Container)this.contentPane1).add(this.m_trowsdisplayed);

    this.contentPane2 = new EwtContainer();
    GridBagLayout valueLayout = new GridBagLayout();
    ((Container)this.contentPane2).setLayout(valueLayout);
    ((EwtComponent)this.contentPane2).setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("4077", false)));
    // Value group: the label is right-aligned in column 0, the text field spans columns 1 to 3 and
    // stretches horizontally, and Apply sits unstretched in column 4.
    g.anchor = GridBagConstraints.EAST;
    g.weightx = 0.3D;
    g.fill = GridBagConstraints.NONE;
    g.gridx = 0;
    g.gridy = 0;
    g.gridwidth = 1;
    valueLayout.setConstraints(this.m_lvalue, g);
    ((Container)this.contentPane2).add(this.m_lvalue);
    g.anchor = GridBagConstraints.WEST;
    g.weightx = 0.3D;
    g.weighty = 0.0D;
    g.gridx = 1;
    g.gridy = 0;
    g.gridwidth = 3;
    g.fill = GridBagConstraints.HORIZONTAL;
    valueLayout.setConstraints(this.m_tvalue, g);
    ((Container)this.contentPane2).add(this.m_tvalue);
    // Links the label to the field for accessibility. The frame listens for focus on this field,
    // but both focus handlers only read the component.
    this.m_lvalue.setLabelFor(this.m_tvalue);
    ((Component)this.m_tvalue).addFocusListener(this);

    g.weightx = 0.3D;
    g.weighty = 0.0D;
    g.gridx = 4;
    g.gridy = 0;
    g.gridwidth = 1;
    g.fill = GridBagConstraints.NONE;
    valueLayout.setConstraints(this.m_bapply, g);
    ((Container)this.contentPane2).add(this.m_bapply);

    this.contentPane4 = new EwtContainer();
    GridBagLayout statusLayout = new GridBagLayout();
    ((Container)this.contentPane4).setLayout(statusLayout);
    ((EwtComponent)this.contentPane4).setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("4194", false)));
    // Within the status group, the scroll box around the text area takes all of the extra space in
    // both directions.
    g.weightx = 1.0D;
    g.weighty = 1.0D;
    g.anchor = GridBagConstraints.WEST;
    g.gridx = 0;
    g.gridy = 0;
    g.fill = GridBagConstraints.BOTH;
    ScrollBox statusScrollBox = new ScrollBox(this.m_statusbar, 0, 0);
    statusLayout.setConstraints(statusScrollBox, g);
    ((Container)this.contentPane4).add(statusScrollBox);

    this.contentPane3 = new EwtContainer();
    GridBagLayout chartLayout = new GridBagLayout();
    this.bar = generateChart();
    ((Container)this.contentPane3).setLayout(chartLayout);
    ((EwtComponent)this.contentPane3).setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("4069", false)));

    g.gridx = 0;
    g.gridy = 0;
    g.gridwidth = 1;
    // The chart fills the rest of its group's column. ipadx and ipady of 20 make it at least 20
    // pixels wider and taller than its minimum size.
    g.gridheight = GridBagConstraints.REMAINDER;
    g.fill = GridBagConstraints.BOTH;
    g.weightx = 1.0D;
    g.weighty = 1.0D;
    g.ipady = 20;
    g.ipadx = 20;
    chartLayout.setConstraints(this.bar, g);
    ((Container)this.contentPane3).add(this.bar);
    ((EwtComponent)this.contentPane3).validate();

    // These values are reset before the outer layout; otherwise the group panels would inherit the
    // chart's weights and 20-pixel padding.
    g.weightx = 0.0D;
    g.weighty = 0.0D;
    g.gridx = 0;
    g.gridy = 0;
    g.gridwidth = 1;
    g.gridheight = 1;
    g.fill = GridBagConstraints.HORIZONTAL;
    g.ipady = 0;
    g.ipadx = 0;

    // The outer grid stacks the controls, value, status and chart groups in rows 0 to 3. Extra
    // height is split by the row weights 0, 0, 0.5 and 1.0: for example, 90 spare pixels give 30
    // to the status group and 60 to the chart. The chart cell inherits the REMAINDER width set for
    // the status group.
    GridBagLayout mainLayout = new GridBagLayout();
    mainLayout.setConstraints(this.contentPane1, g);

    g.gridy = 1;
    g.weightx = 0.0D;
    g.weighty = 0.0D;
    g.gridheight = 1;
    g.fill = GridBagConstraints.BOTH;
    mainLayout.setConstraints(this.contentPane2, g);

    g.gridy = 2;
    g.weightx = 0.0D;
    g.weighty = 0.5D;
    g.gridheight = 1;
    g.fill = GridBagConstraints.BOTH;
    g.gridwidth = GridBagConstraints.REMAINDER;
    mainLayout.setConstraints(this.contentPane4, g);

    g.weightx = 1.0D;
    g.weighty = 1.0D;
    g.fill = GridBagConstraints.BOTH;
    g.gridheight = 1;
    g.gridy = 3;
    mainLayout.setConstraints(this.contentPane3, g);

    // Constraints were registered on mainLayout before the panels are added. Calling add without a
    // constraints object leaves those registrations in place, and the same holds for every
    // setConstraints-then-add pair above.
    Container mainPanel = new JPanel();
    mainPanel.setLayout(mainLayout);
    mainPanel.add(this.contentPane1);
    mainPanel.add(this.contentPane2);
    mainPanel.add(this.contentPane4);
    mainPanel.add(this.contentPane3);
    mainPanel.validate();

    // Bottom row: Setup, Switch Log, Exit and Help. The Options button lives in the controls group
    // instead.
    this.buttonPanel = new MousePanel(this);
    this.buttonPanel.add(this.m_setup);

    this.buttonPanel.add(this.m_bswitchlog);

    this.buttonPanel.add(this.m_bexit);
    this.buttonPanel.add(this.m_bhelp);

    Container rootPanel = new JPanel(new BorderLayout());
    rootPanel.add("Center", mainPanel);
    rootPanel.add("South", this.buttonPanel);
    getContentPane().add(rootPanel);
    rootPanel.validate();

    // The frame becomes visible here, before the constructor calls setupListeners, and the chart
    // is validated after the frame is shown.
    setVisible(true);
    ((Container)this.bar).validate();
  }

  /**
   * Each button listener calls this with a single space before dispatching, so every press appends
   * a space to the status text.
   */
  public void putStatus(String text)
  {
    ((LWTextComponent)this.m_statusbar).append(text);
  }

  /**
   * Maps each button to a fixed command for the parent: START, APPLY, LOG SWITCH, STOP, SETUP,
   * OPTIONS and EXIT. Options dispatches a command instead of calling showOptions directly, and
   * Help is handled locally.
   */
  public void setupListeners()
  {
    this.m_bstartadd.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        DGTestThreadFrame.this.putStatus(" ");
        DGTestThreadFrame.this.m_parent.dispatchEvent("START");
      }
    });
    this.m_bapply.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        DGTestThreadFrame.this.putStatus(" ");
        DGTestThreadFrame.this.m_parent.dispatchEvent("APPLY");
      }
    });
    ((Component)this.m_tvalue).addKeyListener(new KeyListener()
    {
      public void keyPressed(KeyEvent event)
      {
      }

      public void keyReleased(KeyEvent event)
      {
      }

      // Any typed key marks a pending edit on the parent. The trace line is written only on the
      // first keystroke, while the flag is still false, and nothing in this class clears the flag.
      public void keyTyped(KeyEvent event)
      {
        if (!DGTestThreadFrame.this.m_parent.textUpdateInProg) {
          VxxtTRACE.out("DGTestThreadFrame: textupdate In Progress -- no updates until apply is clicked...");
        }
        DGTestThreadFrame.this.m_parent.textUpdateInProg = true;
      }
    });
    this.m_bhelp.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        DGTestThreadFrame.this.showHelp();
      }
    });
    this.m_bswitchlog.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        DGTestThreadFrame.this.putStatus(" ");
        DGTestThreadFrame.this.m_parent.dispatchEvent("LOG SWITCH");
      }
    });
    this.m_bstopadd.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        DGTestThreadFrame.this.putStatus(" ");
        DGTestThreadFrame.this.m_parent.dispatchEvent("STOP");
      }
    });
    this.m_setup.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        DGTestThreadFrame.this.putStatus(" ");
        DGTestThreadFrame.this.m_parent.dispatchEvent("SETUP");
      }
    });
    this.m_bOptions.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        DGTestThreadFrame.this.putStatus(" ");
        DGTestThreadFrame.this.m_parent.dispatchEvent("OPTIONS");
      }
    });
    this.m_bexit.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        DGTestThreadFrame.this.m_parent.dispatchEvent("EXIT");
      }
    });
  }

  /**
   * Opens the help topic only when a web application is available; otherwise the press has no
   * visible effect.
   */
  public void showHelp()
  {
    WebApplication webApp = StandbyUtil.getWebApp();
    if (webApp != null) {
      webApp.showHelpTopic("master", "standby_test_app");
    }
  }

  /**
   * The dialog is modal, so setVisible blocks until it is closed. The same frame is passed as both
   * the data owner and the window parent.
   */
  public void showOptions()
  {
    OptionsDialog optionsDialog = new OptionsDialog(this, this);
    optionsDialog.setLocationRelativeTo(this);
    optionsDialog.setVisible(true);
  }

  /**
   * Panel that keeps a reference to its frame. Its listener methods are empty, and checkPopup
   * shows the frame's popup at the event point relative to this panel.
   */
  private static class MousePanel extends JPanel
    implements PopupMenuListener, MouseListener
  {
    private final DGTestThreadFrame frame;

    public MousePanel(DGTestThreadFrame frame)
    {
      this.frame = frame;
    }

    /**
     * The frame's popup must already exist, which requires an earlier addMenuBar call.
     */
    public void checkPopup(MouseEvent event)
    {
      if (event.isPopupTrigger()) {
        this.frame.popup.show(this, event.getX(), event.getY());
      }
    }

    public void mouseClicked(MouseEvent event)
    {
    }

    public void mouseEntered(MouseEvent event)
    {
    }

    public void mouseExited(MouseEvent event)
    {
    }

    public void mousePressed(MouseEvent event)
    {
    }

    public void mouseReleased(MouseEvent event)
    {
    }

    public void popupMenuCanceled(PopupMenuEvent event)
    {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
    {
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent event)
    {
    }
  }

  /**
   * Checks both press and release, because the popup trigger is reported on press on some
   * platforms and on release on others.
   */
  static class PopupListener extends MouseAdapter
  {
    private final DGTestThreadFrame frame;

    PopupListener(DGTestThreadFrame frame)
    {
      this.frame = frame;
    }

    private void maybeShowPopup(MouseEvent event)
    {
      if (event.isPopupTrigger()) {
        // Shows the menu relative to the component that got the click, since the event coordinates
        // are local to that component.
        this.frame.popup.show(event.getComponent(), event.getX(), event.getY());
      }
    }

    public void mousePressed(MouseEvent event)
    {
      maybeShowPopup(event);
    }

    public void mouseReleased(MouseEvent event)
    {
      maybeShowPopup(event);
    }
  }

  /**
   * Modal dialog that edits the parent's add and delete thread counts; its text fields start with
   * the current values.
   */
  static class OptionsDialog extends JDialog
  {
    final DGTestThreadFrame frame;
    private DGTestThreadFrame parentFrame;
    LWTextField m_taddTCnt;
    LWTextField m_tdelTCnt;
    LWLabel m_laddTCnt;
    LWLabel m_ldelTCnt;

    public OptionsDialog(DGTestThreadFrame frame, DGTestThreadFrame parentFrame)
    {
      // Passing true makes the dialog modal over the frame.
      super(parentFrame, true);
      this.frame = frame;
      this.parentFrame = parentFrame;
      setTitle(VxxUtil.stbyVtoMsgBundle.getMessage("4066", false));

      setSize(200, 200);

      getContentPane().setLayout(new BorderLayout());
      JPanel panel = new JPanel(new GridBagLayout());
      this.m_taddTCnt = new LWTextField(Integer.toString(parentFrame.m_parent.m_numaddThreads));
      this.m_tdelTCnt = new LWTextField(Integer.toString(parentFrame.m_parent.m_numdelThreads));
      this.m_laddTCnt = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4078", false));
      this.m_ldelTCnt = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4079", false));
      ((LWComponent)this.m_laddTCnt).setForeground(Color.black);
      ((LWComponent)this.m_ldelTCnt).setForeground(Color.black);
      VxxUtil.addComponent(panel, this.m_laddTCnt, 18, 2, 1, 1, -1, -1, new Insets(7, 7, 5, 7), 0, 0, 0.0D, 0.0D);

      VxxUtil.addComponent(panel, this.m_taddTCnt, 18, 2, 1, 0, -1, -1, new Insets(7, 7, 0, 7), 0, 0, 1.0D, 0.0D);

      this.m_laddTCnt.setLabelFor(this.m_taddTCnt);
      VxxUtil.addComponent(panel, this.m_ldelTCnt, 18, 2, 1, 1, -1, -1, new Insets(7, 7, 5, 7), 0, 0, 0.0D, 0.0D);

      VxxUtil.addComponent(panel, this.m_tdelTCnt, 18, 2, 1, 0, -1, -1, new Insets(7, 7, 0, 7), 0, 0, 1.0D, 0.0D);

      this.m_ldelTCnt.setLabelFor(this.m_tdelTCnt);
      PushButton okButton = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("4080", false));
      okButton.addActionListener(new ActionListener()
      {
        // Stores the entered thread counts and closes the dialog
        public void actionPerformed(ActionEvent event)
        {
          try
          {
            // The add count is parsed and stored first. If the delete text then fails, only the
            // add count changes: entering "12" and "x" sets the add count to 12 and leaves the
            // delete count as it was. On any parse failure a trace line is written and the dialog
            // still closes.
            DGTestThreadFrame.OptionsDialog.this.frame.m_parent.m_numaddThreads = Integer.parseInt(DGTestThreadFrame.OptionsDialog.this.m_taddTCnt.getText());
            DGTestThreadFrame.OptionsDialog.this.frame.m_parent.m_numdelThreads = Integer.parseInt(DGTestThreadFrame.OptionsDialog.this.m_tdelTCnt.getText());
          }
          catch (NumberFormatException e)
          {
            VxxtTRACE.out("Invalid number");
          }
          DGTestThreadFrame.OptionsDialog.this.setVisible(false);
          DGTestThreadFrame.OptionsDialog.this.dispose();
        }
      });
      getContentPane().add(panel, "Center");

      // The OK button is placed in a new MousePanel that is stored in the owning frame's
      // buttonPanel field, replacing the reference that initLayout set.
      frame.buttonPanel = new MousePanel(frame);
      frame.buttonPanel.add(okButton);
      getContentPane().add(frame.buttonPanel, "South");
    }
  }
}
