/*
 * Shows the trend wizard's opening page: an HTML introduction naming the data set's resource, plus
 * a checkbox that hides the page on later runs. onCreatePage builds the browser panel and
 * checkbox, initializePage fills the browser with HTML, and wizardValidatePage stores the checkbox
 * choice in the client state through setdisplayThisPageAtStartup. displayThisPageAtStartup reads
 * that same property, so the read and the write share the key
 * "DisplayVtpTrendIntroWizardPageAtStartup". When the parent frame reports isInvokerPM, reads
 * always answer true and writes are skipped.
 */
package oracle.sysman.vtp;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Image;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClientState;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxGBPanel;

/**
 *   This class displays the intro page for the Trending Analysis Wizard
 */             
                                                            
public class VtpTrendIntroWizardPage extends VtdWizardPage {
	/**
	 * Checked means the user wants to skip this page next time, so its state is always the inverse
	 * of the stored startup flag.
	 */
	private LWCheckbox m_checkBoxDisplayNextTime;
	private IceBrowserComponent m_iceBrowserComponent;
	/**
	 * Supplies both the isInvokerPM flag and the app context whose client state holds the startup
	 * setting.
	 */
	private VtpAnalysisChartFrame m_parentFrame;

	private final static String COPY_WELCOME_NOSHOWAGAIN = VtpStr.getMessage("6852");

	private static String STORM_VIEW = "trendintropage";

	
	public VtpTrendIntroWizardPage(String title,
								   VtpAnalysisChartFrame parent) {

		super(title, null);
		
		m_parentFrame = parent;
		

	}
	
	/**
	 *   Returns true if this page should be displayed at startup
	 *   time
	 */
	public boolean displayThisPageAtStartup() {
		// Frames invoked by PM always show the page, and for them the stored setting is neither
		// read nor written.
		if (m_parentFrame.isInvokerPM()) return true;
		
		if (Vtd.DEBUG) Vtd.TRACE("VtpTrendIntroWizardPage.displayThisPageAtStartup");
		
		VtdClientState state = ((VtpCpAppContext)m_parentFrame.getAppContext()).getClientState();
		state.dump();
		
		String displayThisPageAtStartup = state.getProperty("DisplayVtpTrendIntroWizardPageAtStartup");
		
		if (Vtd.DEBUG) Vtd.TRACE("VtpTrendIntroWizardPage.displayThisPageAtStartup: "+displayThisPageAtStartup);
		
		// Only a value equal to VtdClientState.FALSE hides the page; a missing property or any
		// other text shows it, so a fresh client state defaults to showing.
		if ((displayThisPageAtStartup != null)  &&
			(displayThisPageAtStartup.compareTo(VtdClientState.FALSE) == 0)) return false;
			
		return true;
	}
	
	protected void initializePage() {	
		
		boolean displayThisPageAtStartup = displayThisPageAtStartup();
		
		if (Vtd.DEBUG) Vtd.TRACE("initializePage, Display This Page: "+displayThisPageAtStartup);
		
		VtpAnalysisClass c =
		((VtpTrendWizard)getWizard()).getAnalysisClass();
		
		VtpDataSet ds = ((VtpTrendWizard)getWizard()).getDataSet();

		VtpAnalysisChart chart = m_parentFrame.getChart(); 

		// The body colour comes from the look-and-feel dialog colour so the HTML matches the page;
		// for RGB 204,204,204 each toHexString gives "cc", giving "#cccccc".
		Color c2=(UIManager.getColor(LookAndFeel.DIALOG));
		String backgroundHex = "#"+Integer.toHexString(c2.getRed())
			   +Integer.toHexString(c2.getGreen())
			   +Integer.toHexString(c2.getBlue());
		
		// m_iceBrowserComponent is assigned only in onCreatePage, so that method must have run
		// before this one.
		m_iceBrowserComponent.setFont(VtpTrendWizard.ICEBROWSER_FONT);
		
		StringBuffer html = new StringBuffer();

		String header = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">"+ 
 									  "<HTML>"+
 									  "<HEAD>"+
 									  "<TITLE>Trend Analysis Intro</TITLE>"+
 									  "</HEAD>"+
 									  "<BODY BGCOLOR=\""+backgroundHex+"\""+
 										">";
				 
		html.append(header);

		html.append(VtpStr.getMessage("6898")+"<br><br>");
		
		
		html.append("<DL><DT><DD>"+VtpStr.getMessage("6899")+"&nbsp;");
	
		// Puts the data set's resource label in bold inside an indented definition list.
		html.append("<b> "+ds.getResourceLabel()+" </b></DL><br>");

		html.append(VtpStr.getMessage("6900")+"<br>");
		
		html.append("<p>"+VtpStr.getMessage("6901"));
		html.append("<UL><LI>"+VtpStr.getMessage("6902")+ "<br><br></LI>");
		html.append("<LI>"+VtpStr.getMessage("6903")+ "</LI></UL>");

		String footer = "</BODY>"+"</HTML>";
		
		html.append(footer);
			
		// The whole document is built first and handed to the browser in one call.
		m_iceBrowserComponent.htmlAppendImmediate(html.toString());
		
	}

	protected void onCreatePage() {
		setHelpTopic("trend_wiz_1");
		setHelpBook(VtpHelpTopics.getHelpBook());
 	
		
		VtxGBPanel panel = new VtxGBPanel();
		m_iceBrowserComponent = new IceBrowserComponent(STORM_VIEW);
	
		java.awt.Image wizardImage = VtpImages.getImage("1064");

		panel.add(m_iceBrowserComponent.getICEBrowserPanel(),0,0,1,1,1,GridBagConstraints.NORTHWEST,1.0,1.0,0,0,0,10);

		// The checkbox goes in grid row 4, below the browser panel at row 0, which takes the spare
		// space through its weights of 1.0.
		int row = 4;
		
		m_checkBoxDisplayNextTime = new LWCheckbox(COPY_WELCOME_NOSHOWAGAIN);

		// Starts from the stored setting, so a page set to show at startup starts unchecked.
		m_checkBoxDisplayNextTime.setState(!displayThisPageAtStartup());
				
		panel.add(m_checkBoxDisplayNextTime,0,row++, 1, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0, 5, 0, 0);
		
		createPagePanel(wizardImage, panel);
		setContent(panel);
	}
	
	protected void onSetActive() {
	
		super.onSetActive();
       	}
  

	protected void setObject(VboObject object) {           

	}
	
	private void setdisplayThisPageAtStartup(boolean flag) {
		Boolean b = new Boolean(flag);

		/*     The setting is not saved when the analysis was invoked by PM.
		 */
		if (m_parentFrame.isInvokerPM()) return;
		
		VtdClientState state = ((VtpCpAppContext)m_parentFrame.getAppContext()).getClientState();
		
		if (Vtd.DEBUG) Vtd.TRACE("setdisplayThisPageAtStartup, flag: "+b.toString());
		
		// Writes Boolean's text form of the flag and saves the client state at once, so the choice
		// lasts beyond this wizard.
		state.setProperty("DisplayVtpTrendIntroWizardPageAtStartup", b.toString());

		((VtpCpAppContext)m_parentFrame.getAppContext()).saveClientState();
	}


    /**
     *   Saves the "don't show again" choice when the page is
     *   validated.
     */
    public void wizardValidatePage(WizardEvent we) {
		// Inverts the checkbox again: a checked box means do not display, so false is passed on.
		setdisplayThisPageAtStartup(!m_checkBoxDisplayNextTime.getState());
		
	}
}
