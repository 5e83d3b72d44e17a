/*
 * Displays one cache's name, host, origin database and last update time, and lets the user switch
 * the cache between running, paused and stopped with three mutually exclusive checkboxes beside a
 * traffic-light image. onCreatePage builds the state panel above the data panel. initializePage
 * then fills both panels from m_object through setState and getUpdateTime. User edits flow back
 * into m_object: itemStateChanged writes a state code and textValueChanged writes the trimmed
 * name, and both mark the page modified. State codes are 0 running (green), 1 paused (yellow), 2
 * stopped (red) and 3 (gray, checkboxes disabled). setState dereferences the checkboxes that
 * getStateComponent creates, so it needs onCreatePage to have run first.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.NullPainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * A page that displays general cache information such as the cache name, the
 * host name, and the current state of the cache.
 */
public class VtoCacheGeneralPage
   extends VtoCachePropertyPage
   implements ItemListener, TextListener
{
   // Fields
   private LWTextField m_nodeField = new LWTextField();
   private LWTextField m_originField = new LWTextField();
   private LWTextField m_nameField = new LWTextField();
   private LWTextField m_updateTimeField = new LWTextField();
   /**
    * Traffic-light images shown by m_cacheStateCanvas: red goes with state 2, yellow with 1, green
    * with 0 and gray with 3, as both setState and itemStateChanged assign them.
    */
   private Image s_trafficRedImage = VtoImage.getImage("1000");
   private Image s_trafficYellowImage = VtoImage.getImage("1002");
   private Image s_trafficGreenImage = VtoImage.getImage("1001");
   private Image s_trafficGrayImage = VtoImage.getImage("1003");
   /**
    * Starts out green and keeps that image until setState or a checkbox selection replaces it.
    */
   private ImageCanvas m_cacheStateCanvas = new VtxImageCanvas(s_trafficGreenImage);
   /**
    * These three stay null until getStateComponent runs, so setState and setEnabledStates cannot
    * be called before the page is created.
    */
   private LWCheckbox m_stoppedCheck;
   private LWCheckbox m_pausedCheck;
   private LWCheckbox m_runningCheck;
   /**
    * Spacing in pixels for all insets on this page; the checkboxes are indented by PAD * 3 = 30
    * and separated vertically by PAD / 2 = 5.
    */
   private static final int PAD = 10;

   // Set once onCreatePage() has run
   private boolean m_onCreatePageCalled = false;

   /*********************************************************************
    *                       CONSTRUCTOR                                 *
    *********************************************************************/

   public VtoCacheGeneralPage(
      VboCache cache,
      VtoSurrogate parentSurrogate)
   {
      super(cache, parentSurrogate, "0500");
   }

   // Internal constants
   private static final String UPDATE_DATE_FORMAT_SHORT = VtoMessage.getMessage("3107");
   /**
    * getUpdateTime uses the full pattern, in the cache's own time zone, for states other than 3,
    * and the short pattern for state 3.
    */
   private static final String UPDATE_DATE_FORMAT = VtoMessage.getMessage("3106");

   /**
    * Creates the general information panel, which includes the cache name, the 
    * host name, the origin database and the update time.
    */
   private EwtContainer getDataComponent()
   {
      // Four label/field rows sit at grid rows 0 to 3, with labels in column 0 and fields in
      // column 1, so the labels line up in one column.
      EwtContainer dataPanel = new EwtContainer();
      dataPanel.setLayout(new GridBagLayout());
      dataPanel.setBorderPainter(
         UIManager.createGroupBoxPainter(VtoMessage.getMessage("1207")));

      // Cache name
      LWLabel nameLabel = new LWLabel(VtoMessage.getMessage("1204"));
      // Linking the label to the field and processing its mnemonic lets the label's access key
      // move focus to the editable name field.
      nameLabel.setLabelFor(m_nameField);
      MnemonicUtils.processMnemonic(nameLabel);
      VxxUtil.addComponent(dataPanel, nameLabel,
         GridBagConstraints.WEST, GridBagConstraints.NONE, 1,
         GridBagConstraints.RELATIVE, 0, 0,
         new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
      VxxUtil.addComponent(dataPanel, m_nameField,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
         GridBagConstraints.REMAINDER, 1, 0,
         new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0, 0.0);
      // Each edit of the name field calls textValueChanged, which pushes the trimmed text into
      // m_object.
      m_nameField.addTextListener(this);

      // Host name
      LWLabel nodeLabel = new LWLabel(VtoMessage.getMessage("1205"));
      nodeLabel.setLabelFor(m_nodeField);
      // The host, origin and update-time fields are display-only; removing their border makes them
      // read as plain text beside the editable name field.
      m_nodeField.setEditable(false);
      m_nodeField.setBorderPainter(NullPainter.getPainter());
      // Insets are (top, left, bottom, right); only the first row has a top inset, so the rows
      // below are separated by a single PAD rather than two.
      VxxUtil.addComponent(dataPanel, nodeLabel,
         GridBagConstraints.WEST, GridBagConstraints.NONE, 1,
         GridBagConstraints.RELATIVE, 0, 1,
         new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
      VxxUtil.addComponent(dataPanel, m_nodeField,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
         GridBagConstraints.REMAINDER, 1, 1,
         new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

      // Origin database
      LWLabel originLabel = new LWLabel(VtoMessage.getMessage("1206"));
      originLabel.setLabelFor(m_originField);
      m_originField.setEditable(false);
      m_originField.setBorderPainter(NullPainter.getPainter());
      VxxUtil.addComponent(dataPanel, originLabel,
         GridBagConstraints.WEST, GridBagConstraints.NONE, 1,
         GridBagConstraints.RELATIVE, 0, 2,
         new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
      VxxUtil.addComponent(dataPanel, m_originField,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
         GridBagConstraints.REMAINDER, 1, 2,
         new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

      // Last update time
      LWLabel timeLabel = new LWLabel(VtoMessage.getMessage("1208"));
      timeLabel.setLabelFor(m_updateTimeField);
      m_updateTimeField.setEditable(false);
      m_updateTimeField.setBorderPainter(NullPainter.getPainter());
      VxxUtil.addComponent(dataPanel, timeLabel,
         GridBagConstraints.WEST, GridBagConstraints.NONE, 1,
         GridBagConstraints.RELATIVE, 0, 3,
         new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
      VxxUtil.addComponent(dataPanel, m_updateTimeField,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
         GridBagConstraints.REMAINDER, 1, 3,
         new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

      return dataPanel;
   }

   /**
    * Creates the panel that allows users to get and set the current cache
    * state.
    */
   private EwtContainer getStateComponent()
   {
      // The traffic light is placed WEST and the checkbox column CENTER, so the image sits to the
      // left of the three choices.
      EwtContainer statePanel = new EwtContainer();
      statePanel.setLayout(new BorderLayout());
      statePanel.setBorderPainter(
         UIManager.createGroupBoxPainter(VtoMessage.getMessage("1200")));

      // All the checkboxes in the panel
      EwtContainer checkboxPanel = new EwtContainer();
      checkboxPanel.setLayout(new GridBagLayout());
      // Sharing one group keeps at most one of the three checkboxes selected at a time.
      LWCheckboxGroup checkGroup = new LWCheckboxGroup();
      // Each checkbox starts unselected; setState picks the selected one from the cache's actual
      // state.
      m_stoppedCheck = new LWCheckbox(VtoMessage.getMessage("1201"), checkGroup, false);
      MnemonicUtils.processMnemonic(m_stoppedCheck);
      m_stoppedCheck.addItemListener(this);
      VxxUtil.addComponent(checkboxPanel, m_stoppedCheck,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
         1, 0, 0,
         new Insets(PAD, PAD * 3, 0, 0), 0, 0, 1.0, 1.0);
      m_pausedCheck = new LWCheckbox(VtoMessage.getMessage("1202"), checkGroup, false);
      MnemonicUtils.processMnemonic(m_pausedCheck);
      m_pausedCheck.addItemListener(this);
      VxxUtil.addComponent(checkboxPanel, m_pausedCheck,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
         1, 0, 1,
         new Insets(PAD / 2, PAD * 3, 0, 0), 0, 0, 1.0, 0.0);
      m_runningCheck = new LWCheckbox(VtoMessage.getMessage("1203"), checkGroup, false);
      MnemonicUtils.processMnemonic(m_runningCheck);
      m_runningCheck.addItemListener(this);
      VxxUtil.addComponent(checkboxPanel, m_runningCheck,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
         1, 0, 2,
         new Insets(PAD / 2, PAD * 3, PAD, 0), 0, 0, 1.0, 1.0);      

      // Now add in the traffic light
      EwtContainer trafficLightPanel = new EwtContainer();
      trafficLightPanel.setLayout(new BorderLayout());
      trafficLightPanel.add(m_cacheStateCanvas);
      statePanel.add(trafficLightPanel, BorderLayout.WEST);
      statePanel.add(checkboxPanel, BorderLayout.CENTER);

      return statePanel;
   }

   /**
    * Gets a string representing the last time the cache attributes were
    * gathered.
    */
   private String getUpdateTime()
   {
      String returnValue;   // To be returned to the caller
      // The update time arrives as an Object: a Date is formatted, a String is returned unchanged,
      // and anything else, including null, yields an empty string.
      Object objectUpdateTime = m_object.getUpdateTime();

      if (objectUpdateTime instanceof Date)
      {
         // Get the update time as a Date object
         DateFormat formatter;

         // State 3 takes the short pattern and leaves the formatter on the JVM default zone. Every
         // other state formats in the cache's zone, and TimeZone.getTimeZone falls back to GMT for
         // an ID it does not recognise.
         if (m_object.getState() != 3)
         {
            // Make a date formatter for the cache's time zone
            formatter = new SimpleDateFormat(UPDATE_DATE_FORMAT);
            formatter.setTimeZone(TimeZone.getTimeZone(m_object.getTimeZone()));
         }
         else
         {
            // Make a formatter with the short date format
            formatter = new SimpleDateFormat(UPDATE_DATE_FORMAT_SHORT);
         }

         // Format the time into a string
         Date dateUpdateTime = (Date)objectUpdateTime;
         returnValue = "";
         if (dateUpdateTime != null)
         {
            returnValue = formatter.format(dateUpdateTime);
         }
      }
      else if (objectUpdateTime instanceof String)
      {
         returnValue = (String)objectUpdateTime;
      }
      else
      {
         returnValue = "";
      }

      return returnValue;
   }

   /**
    * Initializes the cache general property page with cache information.
    */
   protected void initializePage()
   {
      try
      {
         // setState runs first and throws VxxInternalException for any code outside 0 to 3. The
         // exception aborts the try block, so the text fields below are then left unfilled and the
         // error is shown in a dialog.
         setState(m_object.getState());
         m_nodeField.setText(m_object.getNode());
         m_originField.setText(m_object.getOriginDatabase());
         m_nameField.setText(m_object.getCacheName());
         m_updateTimeField.setText(getUpdateTime());

         // Set the help book & topic for this page
         setHelpBook("master");
         setHelpTopic("VtoCacheGeneralPage");
      }
      catch (Throwable e)
      {
         // Every Throwable, errors included, is shown to the user rather than propagated to the
         // caller.
         VxxUtil.displayExceptionBox(e);
      }
   }

   // Inherited from ItemListener
   /**
    * Toggles the displayed image when the cache state is toggled and sets
    * the cache state in the VboCache object.
    */
   public void itemStateChanged(ItemEvent event)
   {
      try
      {
         // Only the newly selected checkbox matters, so any event that is not a selection is
         // ignored.
         if (event.getStateChange() != ItemEvent.SELECTED)
         {
            return;
         }
         // The codes written here match the ones setState reads, so a state chosen here is
         // redisplayed the same way on the next initializePage.
         if (event.getSource() == m_runningCheck)
         {
            m_cacheStateCanvas.setImage(s_trafficGreenImage);
            m_object.setState(0);
            // This flags the page as changed; the cache object already holds the new state at this
            // point.
            setModified(true);
         }
         else if (event.getSource() == m_stoppedCheck)
         {
            m_cacheStateCanvas.setImage(s_trafficRedImage);
            m_object.setState(2);
            setModified(true);
         }
         else if (event.getSource() == m_pausedCheck)
         {
            m_cacheStateCanvas.setImage(s_trafficYellowImage);
            m_object.setState(1);
            setModified(true);
         }
      }
      catch (Throwable e)
      {
         VxxUtil.displayExceptionBox(e);
      }
   }

   /**
    * On every call after the first, the cache object from the property sheet resets its attributes
    * so the page does not show stale values. The first call only records that creation has
    * happened. The panels are then rebuilt, which also creates fresh checkbox instances.
    */
   protected void onCreatePage()
   {
      try
      {
         // If onCreatePage() has ever been called before, we
         // want to reset the cache object so we are not using old data.
         if (m_onCreatePageCalled)
         {
            ((VtoCache)getPS().getObject()).resetAttributes();
         }
         else
         {
            m_onCreatePageCalled = true;
         }

         // Add the panels to the general page
         setLayout(new GridBagLayout());
         // getStateComponent must run here because it creates the checkboxes that setState and
         // itemStateChanged rely on.
         VxxUtil.addComponent(this, getStateComponent(),
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
            GridBagConstraints.REMAINDER, 0, 0,
            new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
         VxxUtil.addComponent(this, getDataComponent(),
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 0,
            GridBagConstraints.REMAINDER, 0, 1,
            new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 1.0);
      }
      catch (Throwable e)
      {
         VxxUtil.displayExceptionBox(e);
      }
   }

   // Enables or disables the state checkboxes
   private void setEnabledStates(boolean enabled)
   {
      m_runningCheck.setEnabled(enabled);
      m_pausedCheck.setEnabled(enabled);
      m_stoppedCheck.setEnabled(enabled);
   }

   /**
    * Sets the current state of the cache and displays the correct checkbox and
    * image.
    */
   public void setState(int state)
   {
      // For example, setState(1) enables all three boxes, selects paused and shows yellow;
      // setState(3) shows gray, disables all three and clears them; setState(7) throws with "7" as
      // the message parameter.
      switch (state)
      {
         case 0:
         {
            // Re-enabling is needed because an earlier state 3 may have left all three checkboxes
            // disabled.
            setEnabledStates(true);
            m_runningCheck.setState(true);
            m_cacheStateCanvas.setImage(s_trafficGreenImage);
            break;
         }
         case 2:
         {
            setEnabledStates(true);
            m_stoppedCheck.setState(true);
            m_cacheStateCanvas.setImage(s_trafficRedImage);
            break;
         }
         case 1:
         {
            setEnabledStates(true);
            m_pausedCheck.setState(true);
            m_cacheStateCanvas.setImage(s_trafficYellowImage);
            break;
         }
         case 3:
         {
            // State 3 is a display-only condition: no box is selected and none can be clicked, so
            // the user cannot pick a state from here.
            m_cacheStateCanvas.setImage(s_trafficGrayImage);
            setEnabledStates(false);
            m_runningCheck.setState(false);
            m_pausedCheck.setState(false);
            m_stoppedCheck.setState(false);
            break;
         }
         default:
         {
            Object[] parms = { String.valueOf(state) };
            throw new VxxInternalException("0706", parms);
         }
      }
   }

   // Inherited from TextListener
   /**
    * Sets the cache name in the VboCache object whenever the field is
    * altered.
    */
   public void textValueChanged(TextEvent event)
   {
      try
      {
         // Surrounding spaces are stripped before storing, so typing " c1 " stores "c1" while the
         // field still shows the spaces.
         m_object.setCacheName(m_nameField.getText().trim());
         setModified(true);
      }
      catch (Throwable e)
      {
         // A failure while storing the name is reported in a dialog, and the page is then not
         // marked modified because setModified is skipped.
         VxxUtil.displayExceptionBox(e);
      }
   }
}
