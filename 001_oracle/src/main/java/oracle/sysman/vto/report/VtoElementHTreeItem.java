/*
 * A tree node for one report element. The constructor labels the node with the descriptor's
 * display name, adding " (n)" when the sequence number is above zero. It then creates the
 * BaseElementDisplay named by the descriptor's display class by reflection and initialises it, and
 * loads two state icons from an image bundle; setFlag later shows one of them. doCleanUp drops
 * every reference, after which the getters that read the descriptor can no longer be used.
 */
package oracle.sysman.vto.report;

import java.awt.Image;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vt.reporting.element.BaseElementDisplay;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p>Title: VtoElementHTreeItem </p>
 *
 * <p>Description: This is the item we will store objects to elements in for the
 * Common Elements Tree for the report
 */

public class VtoElementHTreeItem extends HTreeExtendedItem
{
  /**
   * The descriptor supplies the node's name, help id and display class; getBaseElementName returns
   * its display name, which VtoElementHTree uses as the key for sequence numbers.
   */
  private BaseElementDescriptor  m_definitionObj = null;
  private BaseElementDisplay   m_elementDisplay = null;

  private ClientData m_clientData = null;

  private String m_elementDisplayString = null;
  private String m_elementClassNameString = null;

  private String m_name = null;
  private Image  m_icon = null;
  /**
   * The number of this element among elements with the same display name; it produces the label
   * suffix.
   */
  private int    m_sequence;

  /**
   * true shows the success icon and false the failure icon; see setFlag.
   */
  private boolean m_bFlag;

  private ImageBundle m_imgBundle = null;
  private Image m_imageSuccess = null;
  private Image m_imageFailure = null;

  public VtoElementHTreeItem(ImageLoader loader, BaseElementDescriptor baseElementDef, int seqNum)
  {
    // The single-space label is a placeholder that setName replaces on the next line.
    super(" ", null);

    // Uses the constructor parameter, because m_definitionObj is not assigned until the following
    // line.
    setName(createFullElementName(baseElementDef, seqNum));

    m_definitionObj = baseElementDef;
    m_icon  = null;

    // for conformity get the display from the base element definition
    m_elementDisplayString = m_definitionObj.getDisplayClass();

    // A fixed class that initElementDisplay loads and instantiates before it initialises the
    // display.
    m_elementClassNameString = "oracle.sysman.vbo.report.ReportElement";
      m_sequence = seqNum;

    initElementDisplay();

      // images to display depending on the flag with children
      // create the image object
      VtxAssert.notNull(loader, "Image loader is null");
      // VtxAssert rejects a null loader before the bundle is built, because both state icons come
      // from it.
      m_imgBundle = new ImageBundle(loader, "Vtc");

      // get the images from the image loader
      m_imageSuccess = m_imgBundle.getImage("8020");
      m_imageFailure = m_imgBundle.getImage("8021");
  }

   /**
    * Examples: "CPU" with 0 gives "CPU", and with 2 gives "CPU (2)".
    */
   private String createFullElementName(BaseElementDescriptor def, int num)
   {
       String name = null;
       if (num == 0)
           name = def.getDisplayName();
       else
           name = def.getDisplayName()+ " (" + num + ")";

       return name;
   }

   public void doCleanUp()
   {
       this.m_definitionObj  = null;

       this.m_elementDisplay = null;

       this.m_elementDisplayString = null;
       this.m_elementClassNameString = null;

       this.m_name = null;
       this.m_icon  = null;

       this.m_imgBundle = null;

       this.m_imageSuccess = null;
       this.m_imageFailure = null;
       this.m_clientData = null;
   }


  public String getBaseElementName()
    { return m_definitionObj.getDisplayName(); }

  public BaseElementDescriptor getElementDescriptor()
    { return m_definitionObj; }

  public BaseElementDisplay getElementDisplay()
    { return m_elementDisplay; }

  public boolean getFlag()
    { return m_bFlag; }

  public String getHelpId()
    { return m_definitionObj.getHelpId(); }

  public Image  getIcon()
    { return m_icon; }

  public String getName()
    { return m_name; }

  public int getSequence()
    { return m_sequence; }


   /**
    * If the display class cannot be loaded or created, the failure is only traced, and the
    * following assert then rejects the null display. The ReportElement instance is not kept; if
    * loading it fails, the method returns early, so m_elementDisplay.init() does not run.
    */
   private void initElementDisplay()
   {
      try {
      m_elementDisplay = (BaseElementDisplay) (Class.forName(m_elementDisplayString).newInstance());

      }
      catch (ClassNotFoundException e)
      {VxxtTRACE.out(e);}
      catch (InstantiationException e)
      {VxxtTRACE.out(e);}
      catch (IllegalAccessException e)
      {VxxtTRACE.out(e);}
      catch (IllegalAccessError e)
      {VxxtTRACE.out(e);}

      VtxAssert.notNull(m_elementDisplay);

      VxxtTRACE.out("VtoElementHTreeItem : Setting the elementClassNameString for as : "  + m_elementClassNameString);
      if (m_elementClassNameString != null)
      {

         Class element_className = null;
         ReportElement reportElement = null;

         try {
               VxxtTRACE.out("Ready to do the Class.forName()");
               element_className = Class.forName(m_elementClassNameString);
               VxxtTRACE.out("Ready to do the (ReportElement)element_className.newInstance()");
               reportElement = (oracle.sysman.vbo.report.ReportElement)element_className.newInstance();
               VxxtTRACE.out("Finished (ReportElement)element_className.newInstance()");
             }
             catch (ClassNotFoundException e)
             { VxxtTRACE.out(e); return; }
             catch (InstantiationException e)
             { VxxtTRACE.out(e); return; }
             catch (IllegalAccessException e)
             { VxxtTRACE.out(e); return; }
             catch (IllegalAccessError e)
             { VxxtTRACE.out(e); return; }

            VtxAssert.notNull(reportElement);
            m_elementDisplay.init();
      }
   }

  void setClientData(ClientData clientDataObject)
  {
    m_clientData = clientDataObject;
  }

  /**
   * Changing the flag also changes which state icon is shown; makeAlways in the tree clears that
   * icon again.
   */
  public void setFlag(boolean bFlag)
    {
       this.m_bFlag = bFlag;

       // Show the success or failure state icon depending on the flag
       if (bFlag == true)
             ((HTreeExtendedItem) this).setStateIcon(this.m_imageSuccess);
       else
             ((HTreeExtendedItem) this).setStateIcon(this.m_imageFailure);
   }

  private void setName(String name)
        {
            this.m_name = name;
            // The label is kept equal to m_name, so the tree shows the numbered name.
            this.setLabel(name);
        }

   /**
    * Updates both the number and the visible label; it does not touch the tree's sequence table,
    * so the caller has to keep the two consistent.
    */
   public void setSequence(int nSeqNum)
   {
     m_sequence = nSeqNum;
      this.setName(createFullElementName(m_definitionObj,nSeqNum));
   }
}
