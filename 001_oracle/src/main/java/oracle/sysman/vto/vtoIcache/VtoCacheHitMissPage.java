package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.accessibility.AccessibleContext;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * A page that displays hit and miss information about the cache.  Users may view the
 * most or least frequently executed queries, and sort by total, hits, or misses.  In
 * addition, the statistics reset time is displayed.
 */
public class VtoCacheHitMissPage
   extends VtoCachePropertyPage
   implements ActionListener, ItemListener
{
   // Fields
   private static final int PAD = 10;
   private static final int VIEW_PAD = 10;
   /**
    * At most 50 queries are requested from the cache for each view.
    */
   private static final int NUM_HITMISS_QUERIES = 50;
   private static final String LAST_RESET_DATE_FORMAT = VtoMessage.getMessage("3105");
   private SimpleDateFormat m_df;   
   private LWButton m_resetButton;
   private LWButton m_refreshButton;
   private LWLabel m_statsResetLabel;
   private VtoHitMissTable m_table;
   private LWTextArea m_queryArea;
   /**
    * The view strings come from the message catalog and getHitMissEntries() matches the selection
    * against them by equality, so each must be distinct.
    */
   private LWChoice m_viewBox; /** Combo box with view choices for table */

   private static final String
   s_mostFreqQueries = VtoMessage.getMessage("0601");            
   private static final String
   s_mostFreqQueriesHits = VtoMessage.getMessage("0602");            
   private static final String
   s_mostFreqQueriesMisses = VtoMessage.getMessage("0603");          
   private static final String
   s_leastFreqQueries = VtoMessage.getMessage("0604");           
   private static final String
   s_leastFreqQueriesHits = VtoMessage.getMessage("0605");           
   private static final String
   s_leastFreqQueriesMisses = VtoMessage.getMessage("0606");

   /*********************************************************************
    *                       CONSTRUCTOR                                 *
    *********************************************************************/

   /**
    * Creates a new VtoCacheHitMissPage with the supplied cache and parent surrogate.
    */
   public VtoCacheHitMissPage(
      VboCache cache,
      VtoSurrogate parentSurrogate)
   {
      super(cache, parentSurrogate, "0502");
   }

   /**********************************************************
    * ActionListener methods block
    **********************************************************/

   public void actionPerformed(ActionEvent event)
   {
      try
      {
         // Refresh hit/miss table with or without reseting stats
         Object source = event.getSource();

         if (source == m_refreshButton)
         {
            refreshTable(false);
         }
         else if (source == m_resetButton)
         {
            refreshTable(true);
         }
      }
      catch (Throwable e)
      {
         VxxUtil.displayExceptionBox(e);
      }
   }

   /**********************************************************
    * Private methods block
    **********************************************************/

   /**
    * Returns the most/least frequently executed queries depending on the current view.
    */
   private Vector getHitMissEntries()
   {
      boolean ascending;
      String sortBy;
      String viewItem = m_viewBox.getSelectedItem();

      // Determine whether to show the most or least frequently executed queries,
      // and figure out the sortBy parameter
      if (viewItem.equals(s_mostFreqQueries))
      {
         // The three "most" views pass false and the three "least" views pass true; the flag value
         // is what getHitMissInfo() receives.
         ascending = false;
         sortBy = "total";
      }
      else if (viewItem.equals(s_mostFreqQueriesHits))
      {
         ascending = false;
         sortBy = "hits";
      }
      else if (viewItem.equals(s_mostFreqQueriesMisses))
      {
         ascending = false;
         sortBy = "misses";
      }
      else if (viewItem.equals(s_leastFreqQueries))
      {
         ascending = true;
         sortBy = "total";
      }
      else if (viewItem.equals(s_leastFreqQueriesHits))
      {
         ascending = true;
         sortBy = "hits";
      }
      else
      {
         // Any unmatched selection, including the last entry, falls through to least-frequent by
         // misses.
         ascending = true;
         sortBy = "misses";
      }

      return m_object.getHitMissInfo(sortBy, ascending, NUM_HITMISS_QUERIES);
   }

   protected void initializePage()
   {
      try
      {
         // First of all, if the instance is not alive, don't create the
         // Hit/Miss page
         if (!m_object.isActive())
         {
            // When the cache is not active no statistics are loaded; the cache object decides
            // which pages stay visible.
            VtoCache cache = (VtoCache)getPS().getObject();
            cache.setVisiblePages();
         }
         else
         {
            // Get the date formatter for the reset time
            m_df = new SimpleDateFormat(LAST_RESET_DATE_FORMAT);
            // The reset time is shown in the cache's time zone; m_df stays null when the cache is
            // inactive.
            TimeZone tz = TimeZone.getTimeZone(m_object.getTimeZone());
            m_df.setTimeZone(tz);

            // Update the reset time
            updateStatsResetLabel();

            // Set the help book & topic for this page
            setHelpBook("master");
            setHelpTopic("VtoCacheHitMissPage");
         }
      }
      catch (Throwable e)
      {
         VxxUtil.displayExceptionBox(e);
      }
   }

   public void itemStateChanged(ItemEvent event)
   {
      try
      {
         // Refresh the display when a new view is selected
         if (event.getStateChange() == ItemEvent.SELECTED)
         {
            refreshTable(false);
         }
      }
      catch (Throwable e)
      {
         VxxUtil.displayExceptionBox(e);
      }
   }

   /*
    * Normalizes whitespace in the SQL statement, and returns it as a string.
    */
   private String normalizeWhitespace(String text)
   {
      // Each whitespace character other than a space becomes a single space, so tabs and newlines
      // keep their positions and the length never changes; "a\tb\nc" gives "a b c".
      StringBuffer stringBuffer = new StringBuffer(text);
      for (int i = 0; i < stringBuffer.length(); ++i)
      {
         // Reading from the original text is valid because the buffer length never changes.
         char ch = text.charAt(i);
         if (ch != ' ' && Character.isWhitespace(ch))
         {
            stringBuffer.setCharAt(i, ' ');
         }
      }

      return stringBuffer.toString();
   }

   protected void onCreatePage()
   {
      try
      {
         // Lay out components
         setLayout(new BorderLayout());

         // Table with hit/miss information
         LWContainer tablePanel = new LWContainer(new GridBagLayout());
         tablePanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
         LWContainer queryPanel = new LWContainer(new GridBagLayout());
         queryPanel.setBorderPainter(
            UIManager.createGroupBoxPainter(VtoMessage.getMessage("0610")));
         Splitter requestListSend = new Splitter(tablePanel,
            queryPanel, true);
         // The table takes 90 percent of the split and the query text the rest.
         requestListSend.setSizeRatio(0.9);
         add(requestListSend, BorderLayout.CENTER);

         // View label
         LWLabel viewLabel = new LWLabel(VtoMessage.getMessage("0600"));
         VxxUtil.addComponent(tablePanel, viewLabel,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1,
            1, -1, -1,
            new Insets(PAD, PAD, 0, 0), 0, 0, 0.0, 0.0);

         // View combobox
         m_viewBox = new LWChoice();
         m_viewBox.addItem(s_mostFreqQueries);
         m_viewBox.addItem(s_mostFreqQueriesHits);
         m_viewBox.addItem(s_mostFreqQueriesMisses);
         m_viewBox.addItem(s_leastFreqQueries);
         m_viewBox.addItem(s_leastFreqQueriesHits);
         m_viewBox.addItem(s_leastFreqQueriesMisses);
         // The default view is most frequent by misses; it is chosen before the listener is added,
         // so no refresh runs during setup.
         m_viewBox.select(s_mostFreqQueriesMisses);
         m_viewBox.addItemListener(this);
         viewLabel.setLabelFor(m_viewBox);
         MnemonicUtils.processMnemonic(viewLabel);
         VxxUtil.addComponent(tablePanel, m_viewBox,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1,
            GridBagConstraints.REMAINDER, -1, -1,
            new Insets(PAD, PAD, 0, 0), 0, 0, 0.0, 0.0);

         // Hit/miss information table
         m_table = new VtoHitMissTable();
         m_table.addRowSelectListener(new QuerySelectionHandler(this));
         VxxUtil.addComponent(tablePanel,
                              new TableScrollBox(m_table, 0, 0),
                              GridBagConstraints.WEST,
                              GridBagConstraints.BOTH,
                              1,
                              GridBagConstraints.REMAINDER,
                              -1,
                              -1,
                              new Insets(PAD, PAD, PAD, PAD),
                              0,
                              0,
                              1.0,
                              1.0);

         // Reset time label and buttons
         m_statsResetLabel = new LWLabel();
         VxxUtil.addComponent(tablePanel, m_statsResetLabel,
            GridBagConstraints.EAST, GridBagConstraints.NONE, 1,
            GridBagConstraints.REMAINDER, -1, -1,
            new Insets(0, 0, 0, PAD), 0, 0, 0.0, 0.0);
         
         Container buttonPanel = new LWContainer();
         m_resetButton = new LWButton(VtoMessage.getMessage("0608"));
         MnemonicUtils.processMnemonic(m_resetButton);
         m_resetButton.addActionListener(this);
         buttonPanel.add(m_resetButton);
         m_refreshButton = new LWButton(VtoMessage.getMessage("0609"));
         MnemonicUtils.processMnemonic(m_refreshButton);
         m_refreshButton.addActionListener(this);
         buttonPanel.add(m_refreshButton);
         VxxUtil.addComponent(tablePanel, buttonPanel,
            GridBagConstraints.EAST, GridBagConstraints.NONE, 1,
            GridBagConstraints.REMAINDER, -1, -1,
            new Insets(0, 0, 0, PAD), 0, 0, 0.0, 0.0);
         
         // Query text area
         m_queryArea = new LWTextArea();
         m_queryArea.setTextWrapper(WordWrapper.getTextWrapper());
         m_queryArea.setEditable(false);
         // An empty accessible name is set on the query area explicitly.
         m_queryArea.getAccessibleContext().setAccessibleName("");
         VxxUtil.addComponent(queryPanel, new ScrollBox(m_queryArea,
            2, 0),
            GridBagConstraints.WEST, GridBagConstraints.BOTH, 1,
            GridBagConstraints.REMAINDER, -1, -1,
            new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0, 1.0);
      }
      catch (Throwable e)
      {
         VxxUtil.displayExceptionBox(e);
      }
   }

   protected void onSetActive()
   {
      try
      {
         // Statistics are loaded each time the page is shown, not only when the view changes.
         super.onSetActive();

         // Don't want to display hit/miss information if the
         // page is not active.
         if (m_object.isActive())
         {
            // If the user never toggles, the table will not be populated at 
            // all unless we populate it here.
            refreshTable(false);
         }
      }
      catch (Throwable e)
      {
         VxxUtil.displayExceptionBox(e);
      }
   }

   /*
    * Populates the hit miss table.
    */
   void populateHitMissTable()
   {
      m_table.clear();
      // Each entry is cast to VtoHitMissInfo; the SQL shown in the table has its whitespace
      // normalized.
      Vector entries = getHitMissEntries();
      for (int i = 0; i < entries.size(); i++)
      {
         VtoHitMissInfo hitMissInfo = (VtoHitMissInfo)entries.elementAt(i);
         m_table.addRow(hitMissInfo.getStatus(), hitMissInfo.getCount(),
            normalizeWhitespace(hitMissInfo.getSql()), hitMissInfo.getUsername());
      }
   }

   /*
    * Refresh the hit/miss table and statistics reset time.
    */
   private void refreshTable(boolean resetStats)
   {
      try
      {
         // Freeze repaints while the table is being populated
         freezeRepaints();

         // Change cursor to a wait cursor
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

         // Reset statistics in the cache object if necessary
         if (resetStats)
         {
            // The reset happens before the reload so the table shows the statistics that follow
            // the reset.
            m_object.resetHitMissStatistics();
            updateStatsResetLabel();
         }

         // Update the table
         populateHitMissTable();
         // The old query text is cleared because the selected row it belonged to has been
         // replaced.
         m_queryArea.setText("");
      }
      catch (Throwable e)
      {
         VxxUtil.displayExceptionBox(e);
      }
      finally
      {
         // Scroll to top row if there are values in the table
         if (m_table.getRowCount() > 0)
         {
            m_table.setFirstRowOnScreen(0);
         }
         m_table.setFirstColumnOnScreen(0);

         // Always unfreeze repaints!
         unfreezeRepaints();

         // Revert back to original cursor
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }
   }

   /**
    * Sets the accessible description for the reset button.
    */
   private void updateResetButtonAccessibleDescription()
   {
      AccessibleContext context = m_resetButton.getAccessibleContext();
      // The button's accessible description repeats the reset time text so assistive tools can
      // announce it.
      context.setAccessibleDescription(m_statsResetLabel.getText());
   }

   /**
    * Sets the reset statistics label.
    */
   private void updateStatsResetLabel()
   {
      String resetText;

      // Determine the statistics reset text
      Date lastReset = m_object.getHitMissResetTime();
      if (lastReset == null)
      {
         // A null reset time shows a separate message instead of a formatted date.
         resetText = VtoMessage.getMessage("0611");            
      }
      else
      {
         resetText = m_df.format(lastReset);
         resetText = VtoMessage.getMessage("0607", new Object[] { resetText });            
      }

      // Display the statistics reset text
      m_statsResetLabel.setText(resetText);

      // Update the "Reset Statistics" button's accessible description
      updateResetButtonAccessibleDescription();

      // Re-lay out the page for the new label text
      EwtComponent p = (EwtComponent)this;
      // The label text length changes, so the layout is validated again to resize it.
      p.validate();
   }

   private static class QuerySelectionHandler
      extends TableRowSelectAdapter
   {
      private final VtoCacheHitMissPage page;

      QuerySelectionHandler(VtoCacheHitMissPage page)
      {
         this.page = page;
      }

      public void rowDeselected(TableEvent event)
      {
         // Clearing the selection also clears the query text.
         page.m_queryArea.setText("");
      }

      public void rowSelected(TableEvent event)
      {
         // Retrieve the SQL corresponding to the selected row
         String statement = page.m_table.getSelectedQuery();
         page.m_queryArea.setText(statement);
      }
   }
}
