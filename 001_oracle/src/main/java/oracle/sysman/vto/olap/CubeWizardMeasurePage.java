/*
 * Hosts the cube wizard page where measures are defined, placing a MeasureMDPane under a wrapped
 * instruction text. The page acts as the pane's container: it supplies the frame, returns no
 * property sheet and ignores modification notices. An init-done flag links initializePage and
 * onSetActive: initializePage runs init then update and sets the flag, while onSetActive clears it
 * before calling the superclass and updates the pane itself only if the flag is still false.
 */
package oracle.sysman.vto.olap;

import oracle.sysman.vbo.VboDBObject;
import java.awt.BorderLayout;
import java.awt.Cursor;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class CubeWizardMeasurePage extends VtoDBDynamicWizardPage
   implements MeasurePaneContainer
{
   private Cube              m_vboObj = null;

   private boolean           m_isInitDone = false;

   private MeasureMDPane m_mdPane = null;

   private final static String _HELP_TOPIC = "vtolap_create_cube_wizard_specify_measures"; //$NON-NLS-1$

   public CubeWizardMeasurePage(Cube vboObj)
   {
      super(VtoCubeWizard.s_msgBundle.getMessage("3107", false), //$NON-NLS-1$
            (VboDBObject)vboObj);

      m_vboObj = vboObj;

      setHelpBook("master");
      setHelpTopic(_HELP_TOPIC);
   }



   /**
    * Shows a wait cursor on the wizard dialog while the superclass builds the page, then restores
    * the default cursor.
    */
   public synchronized void createPage()
   {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getWizard().getWizDialog());
      super.createPage();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getWizard().getWizDialog());
   }


   public BufferedFrame getFrame()
   {
      return VtxWindowsUtil.getFrame(getContent());
   }

   
   public VtoPropertySheet getPS()
   {
      return null;
   }


   protected void initializePage()
   {
      
      // Depends on onCreatePage having created m_mdPane; init must come before update.
      m_mdPane.init();
      m_mdPane.update();
      setInitDone(true);
   }


   public boolean isInitDone()
   {
      return(m_isInitDone);
   }

   
   protected void onCreatePage()
   {
      // The content pane
      EwtContainer contentPane = new EwtContainer();
      contentPane.setLayout(new BorderLayout());
      createPagePanel(contentPane);

      //The textpane
      String labelText = VtoCubeWizard.s_msgBundle.getMessage("3161", false); //$NON-NLS-1$
      VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(
                                   WordWrapper.getTextWrapper(), labelText);
      EwtContainer eastPanel = new EwtContainer();
      eastPanel.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
      eastPanel.add(label);
      contentPane.add(BorderLayout.NORTH, eastPanel);

      //The measure pane
      m_mdPane = new MeasureMDPane(m_vboObj, CubeWizardMeasurePage.this);
      contentPane.add(m_mdPane);
   }


   protected void onSetActive()
   {
      // If initializePage runs inside super.onSetActive, the flag is set there and the extra
      // update is skipped; otherwise the pane is updated here.
      setInitDone(false);
      super.onSetActive();
      if(!isInitDone())           
      	m_mdPane.update();
   }
   

   public void setInitDone(boolean isInitDone)
   {
      m_isInitDone = isInitDone;
   }

   /**
    * Indicates that one of the property sheets has been modified.
    *
    * @param dirty  <code>true</code> if the page is modified.
    * @param valid  <code>true</code> if the property sheet is valid.
    */
   public void setModified(boolean dirty, boolean valid)
   {
   }


   protected void setObject(VboObject obj)
   {
      m_vboObj = CubeHelper.narrow(obj);
   }

}
