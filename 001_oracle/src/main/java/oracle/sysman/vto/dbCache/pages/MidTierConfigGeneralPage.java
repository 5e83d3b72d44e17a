/*
 * Shows two read-only facts about a MidTierConfig object: its backend database and its number of
 * groups. onCreatePage builds the two borderless, non-editable text fields and then lays them out
 * beside a page image. initializePage loads the object with init(1) and copies the two values into
 * those fields. It dereferences the fields that onCreatePage creates, so onCreatePage has to run
 * first. setObject narrows a generic VboObject through MidTierConfigHelper, which keeps the
 * MidTierConfig casts in initializePage valid.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.MidTierConfig;
import oracle.sysman.vbo.dbCache.MidTierConfigHelper;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class MidTierConfigGeneralPage extends DbCachePropertyPage
{
  // -- private static final member variables
  private static final int PAD = 5;

  // -- private member variables
  private LWTextField   m_backend;
  private LWTextField   m_numGroups;
  private LWButton      m_statisticsBtn;

  public MidTierConfigGeneralPage(MidTierConfig obj)
  {
    super( DbCacheMisc.getMessage("0020"), obj );
    
    super.m_obj = obj;
    setReinitOnApply(true);

  }

  protected void initializePage()
  {
    try
    {
      // The object is initialised before either getter is called.
      super.m_obj.init(1);

      // initialize backend database and number of groups
      String backend = ((MidTierConfig)super.m_obj).getBackendDatabase();
      m_backend.setText(backend);
      // The field width follows the text, so "ORCL" gives 5 columns; a null backend would throw
      // here and leave the group count unset.
      m_backend.setColumns(backend.length()+1);
      int numGroups = ((MidTierConfig)super.m_obj).getNumberGroups();
      m_numGroups.setText(String.valueOf(numGroups));
      }
    catch(Throwable e)
    {
      // Every failure, including one from init, is passed to the shared handler and not rethrown,
      // so the page stays up with whatever was filled in.
      DbCacheUtil.handleException(e);
    }
  }

  private void layoutComponents()
  {
    // create the main container
    setLayout(new GridBagLayout());
    // A horizontal gap of PAD between the image and the info panel, and no vertical gap.
    LWContainer container = new LWContainer(new BorderLayout(PAD,0));
    container.setBorderPainter(new FixedBorderPainter(PAD,PAD,PAD,PAD));
    DbCacheMisc.addComponent(this, container,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,
                          0, 0, -1, -1,
                          new Insets(PAD,PAD,PAD,PAD), 0, 0, 1, 1);

    // add the page image on the left
    container.add(new ImageCanvas(DbCacheMisc.getImage("1020")),BorderLayout.WEST);

    // now create where all the real stuff goes
    LWContainer infoPanel = new LWContainer(new GridBagLayout());
    container.add(infoPanel, BorderLayout.CENTER);

    // Each row pairs a label that uses NONE fill with a component that uses HORIZONTAL fill, so
    // only the right-hand column stretches sideways.
    DbCacheMisc.addComponent(infoPanel, new LWLabel(DbCacheMisc.getMessage("0015")),
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE,
                          1, -1, -1, -1,
                          new Insets(PAD,PAD,PAD,PAD), 0,0,0,0);
    DbCacheMisc.addComponent(infoPanel, new LWLabel(DbCacheMisc.getMessage("0022")),
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          1, 0, -1, -1,
                          new Insets(PAD,PAD,PAD,PAD), 0,0,1,0);

    LWLabel midTierLabel = new LWLabel(DbCacheMisc.getMessage("0053"));
    // setLabelFor needs m_backend to exist already, which is why onCreatePage creates the fields
    // before calling layoutComponents.
    midTierLabel.setLabelFor(m_backend);
    DbCacheMisc.addComponent(infoPanel, midTierLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE,
                          1, -1, -1, -1,
                          new Insets(PAD,PAD,PAD,PAD), 0,0,0,0);
    DbCacheMisc.addComponent(infoPanel, m_backend,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          1, 0, -1, -1,
                          new Insets(PAD,PAD,PAD,PAD), 0,0,1,0);



    LWLabel numGroupsLabel = new LWLabel(DbCacheMisc.getMessage("0023"));
    numGroupsLabel.setLabelFor(m_numGroups);
    DbCacheMisc.addComponent(infoPanel, numGroupsLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE,
                          1, -1, -1, -1,
                          new Insets(PAD,PAD,PAD,PAD), 0,0,0,0);
    DbCacheMisc.addComponent(infoPanel, m_numGroups,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          1, 0, -1, -1,
                          new Insets(PAD,PAD,PAD,PAD), 0,0,1,0);

  }

  protected void onCreatePage()
  {
      // -- create read-only fields for backend and numGroups
    m_backend = new LWTextField();
    // Read-only with a null border painter, so the value looks like plain text that can still be
    // selected.
    m_backend.setEditable(false);
    m_backend.setBorderPainter(NullPainter.getPainter());
    
    m_numGroups = new LWTextField();
    m_numGroups.setEditable(false);
    m_numGroups.setBorderPainter(NullPainter.getPainter());

    // Must come after both fields are created, because the layout adds them and links labels to
    // them.
    layoutComponents();
  }

  protected void onSetActive()
  {
      // set the help book and topic
      super.onSetActive();
       // The help book and topic are set after the base activation runs.
       this.setHelpBook("master");
      this.setHelpTopic("MidTierConfigGeneralPage");
  }

  
  protected void setObject(VboObject obj)
  {
    // Narrows to the type that initializePage casts m_obj to.
    super.m_obj = MidTierConfigHelper.narrow(obj);
  }

}
