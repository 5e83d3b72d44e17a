/*
 * Builds a dialog that lists the topics of an associative link, with Display and Cancel buttons
 * under the list. The constructor fills a one-column data source from the link's topics and
 * selects the first row. Choosing Display or firing an action on the list hides the dialog and
 * records the chosen row's topic; Cancel hides it and records null. Callers read the result
 * through getSelectedTopic once the dialog is no longer shown.
 */
package oracle.help.topicDisplay.popup;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.help.common.AssociativeLink;
import oracle.help.common.Topic;
import oracle.help.common.util.LocaleUtils;
import oracle.help.common.util.MnemonicUtils;

public class ALinkPopup extends BufferedDialog implements ActionListener
{
  /**
   * Null after Cancel, after closing the window, or after picking the placeholder row; only
   * actionPerformed sets it to a topic.
   */
  private Topic _selectedTopic;
  /**
   * Label for the single placeholder row shown when the link yields no topics.
   */
  private String _noTopicsString;
  private LWButton _cancelButton;
  private LWButton _displayButton;
  private LWDataSourceList _list;
  private ArrayOneDDataSource _dataSource;

  private static String GENERIC_RESOURCE_BUNDLE = "oracle.help.resource.Generic";
  private static String ALINK_POPUP_TITLE = "topicDisplay.aLinkPopup.title";
  private static String ALINK_POPUP_PROMPT = "topicDisplay.aLinkPopup.prompt";
  private static String ALINK_POPUP_DISPLAY = "topicDisplay.aLinkPopup.display";
  private static String ALINK_POPUP_CANCEL = "topicDisplay.aLinkPopup.cancel";
  private static String ALINK_POPUP_NOTOPICS = "topicDisplay.aLinkPopup.notopics";

  public ALinkPopup(AssociativeLink aLink, Point location, Component parent)
  {
    // The dialog's owner is the frame that contains the given component, and true is passed as the
    // dialog's second constructor argument.
    super(WindowUtils.parentFrame(parent), true);

    ResourceBundle resources = ResourceBundle.getBundle(
      GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale());

    setTitle(resources.getString(ALINK_POPUP_TITLE));
    _noTopicsString = resources.getString(ALINK_POPUP_NOTOPICS);

    // The window-closer path never reaches actionPerformed, so this null is what getSelectedTopic
    // returns if the user closes the window.
    _selectedTopic = null;  // assume, for now, cancel not OK

    setLayout(new BorderLayout());

    LWContainer main = new LWContainer();
    main.setBorderPainter(
      new FixedBorderPainter(main.getBorderPainter(), 8, 8, 8, 8));
    main.setLayout(new BorderLayout(10, 10));

    // add header label at top
    LWLabel header =
      MnemonicUtils.createLabel(resources.getString(ALINK_POPUP_PROMPT));
    main.add(header, "North");

    // create button container at bottom
    Container buttonBar = new LWContainer();
    buttonBar.setLayout(new EqualRowLayout(8, 2, 1));

    // create Display button and add to container
    _displayButton = MnemonicUtils.createButton(
      resources.getString(ALINK_POPUP_DISPLAY));
    _displayButton.setLeftmost(true);
    _displayButton.addActionListener(this);

    buttonBar.add(_displayButton);

    // create Cancel button and add to container
    _cancelButton = MnemonicUtils.createButton(
      resources.getString(ALINK_POPUP_CANCEL));
    _cancelButton.setRightmost(true);
    _cancelButton.addActionListener(this);

    buttonBar.add(_cancelButton);

    // add the button container at the bottom of the panel
    main.add(buttonBar, "South");

    // create a DataSource for list component
    _createDataSource(aLink);

    // create display component to add at center of panel
    _list = new LWDataSourceList(_dataSource);
    _list.addActionListener(this);
    // The list always holds at least one row (a real topic or the placeholder), so index 0 exists
    // to select.
    _list.select(0);

    // set labelledness
    header.setLabelFor(_list);

    main.add(_list, "Center");

    add(main, "Center");

    // set up response to window close events
    addWindowListener(WindowUtils.getWindowCloser());

    // now ready to size and show it
    pack();
    WindowUtils.centerWindow(this, parent);
  }

  /**
   * Must be called after _displayButton is created, because the empty case disables that button. A
   * null link, a null topic array and an empty array all fall through to that case.
   */
  private void _createDataSource(AssociativeLink aLink)
  {
    Vector listItems = new Vector();
    ALinkListItem listItem;

    if (aLink != null)
    {
      Topic[] topics = aLink.getTopics();

      if (topics != null)
      {
        for (int i = 0; i < topics.length; i++)
        {
          Topic topic = topics[i];

          listItem =
            new ALinkListItem(
              this, /* the owner */
              topic.getLabel(), /* the label */
              topic); /* the object */

          listItems.addElement(listItem);
        }
      }
    }

    // With no topics, one row is added whose topic is null. For example, a link with zero topics
    // gives a one-row list, and choosing that row leaves _selectedTopic null.
    if (listItems.size() == 0)
    {
      listItem = new ALinkListItem(
        this,  /* the owner */
        _noTopicsString, /* the label */
        null); /* no object */

      listItems.addElement(listItem);

      _displayButton.setEnabled(false);
    }

    // put vector elements into array
    ALinkListItem[] items = new ALinkListItem[listItems.size()];
    // The array keeps the Vector's order, so each list index matches its topic's position in
    // getTopics().
    listItems.copyInto(items);

    _dataSource = new ArrayOneDDataSource(items);
  }

  public void actionPerformed (ActionEvent ae)
  {
    if (ae != null)
    {
      // The dialog is hidden for every event, whatever its source, before the result is recorded.
      setVisible(false);

      if (ae.getSource() == _displayButton ||
          ae.getSource() == _list)
      {
        ALinkListItem item = null;
        int index = _list.getSelectedIndex();

        // -1 means no row is selected; item then stays null and the result is null.
        if (index != -1)
          item = (ALinkListItem)_dataSource.getData(index);

        // The placeholder row returns a null topic, so choosing it gives the same result as
        // Cancel.
        if (item != null)
          _selectedTopic = item.getTopic();
        else
          _selectedTopic = null;
      }
      else if (ae.getSource() == _cancelButton)
      {
        _selectedTopic = null;
      }
    }
  }

  /**
   * Returns null unless a topic row was chosen through Display or a list action.
   */
  public Topic getSelectedTopic()
  {
    return _selectedTopic;
  }
}
