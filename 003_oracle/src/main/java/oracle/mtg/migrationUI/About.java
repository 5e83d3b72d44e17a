package oracle.mtg.migrationUI;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.VersionInfo;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Project;

/**
 * Shows the product information in an about dialog that closes on a mouse click.
 */
public class About implements Task, MouseListener, ResConsts {
	/**
	 * Set by runTask and disposed by mouseClicked; it stays null until the scheduled task has run.
	 */
	private AboutDialog m_dlg;
	/**
	 * Last version list returned by the project client, kept by _getPluginVersions; it stays null
	 * if no client was available.
	 */
	private String[] _pluginVersions = null;
	static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
	
	public void displayAboutBox(){
		// With a zero delay the dialog is built when the scheduler runs the task, not inside this
		// call.
		TaskScheduler scheduler = new TaskScheduler();
		scheduler.schedule(this, 0);
	}
	
	public void runTask(TaskEvent e){
		m_dlg = new AboutDialog(MigrationApp.APP_FRAME, res.getString(ABOUT_ORACLE), true);
		// Access the MigrationApp to get the reference of the DatabaseAccess object
		DatabaseAccess db = MigrationApp.APP.getDatabaseAccess();
		EwtContainer mainContainer = new EwtContainer();
		GridBagLayout gbLayout = new GridBagLayout();
		GridBagConstraints gbConstraints = new GridBagConstraints();
		mainContainer.setLayout(gbLayout);
		mainContainer.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
		ImageCanvas imagecanvas = new ImageCanvas(Images.LOGINSCREEN);
		imagecanvas.setToolTipValue(res.getString(LOGO_TOOLTIPTEXT));
		GridBagHelper.buildConstraints(gbConstraints, 0, 0, 1, 2, 70, 0,
				GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(0,0,0,0));
		// setConstraints copies the constraints, so the same gbConstraints object can be refilled
		// for each later component.
		gbLayout.setConstraints(imagecanvas, gbConstraints);
		mainContainer.add(imagecanvas);

		/*
		 * The text is showing the following: Product name Version string Build
		 * number Plugin versions JDBC version Connected to repository SID as username
		 */
		String stringInfo = res.getString(PRODUCT_NAMETM) + "\n"
				+ VersionInfo.CURRENT_VERSION_LABEL + "\n"
				+ VersionInfo.CURRENT_BUILD_NUMBER_LABEL + "\n\n"
		        + _getPluginVersions() + "\n"
				+ db.getJDBCVersion() + "\n\n";

		String user = db.getRepositoryUsername();
		String sid = db.getRepositoryService();
		// A null or empty service name drops the repository part, leaving only the connected-as
		// text with the username.
		if (sid != null && sid.length() != 0) {
			stringInfo += res.getString(ABOUT_CONNECTEDTO) + sid + res.getString(ABOUT_AS)
					+ user;
		} else {
			stringInfo += res.getString(ABOUT_CONNECTED) + res.getString(ABOUT_AS)
					+ user;
		}

		MultiLineLabel mll = new MultiLineLabel(stringInfo);
		mll.setAlignment(3);
		ScrollBox scrlBox = new ScrollBox(mll, 0, 0);
		GridBagHelper.buildConstraints(gbConstraints, 1, 0, 1, 1, 30, 100,
				GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(2,0,0,0));
		gbLayout.setConstraints(scrlBox, gbConstraints);
		mainContainer.add(scrlBox);

		LWLabel copyRightLabel = new LWLabel(res.getString(COPYRIGHT));
		copyRightLabel.setAlignment(3);
		copyRightLabel.setToolTipValue(res.getString(COPYRIGHT_TOOLTIPTEXT));
		copyRightLabel.setFont(new Font("Serif", Font.PLAIN, 9));
		GridBagHelper.buildConstraints(gbConstraints, 1, 1, 1, 1, 0, 0,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH, new Insets(0,0,2,0));
		gbLayout.setConstraints(copyRightLabel, gbConstraints);
		mainContainer.add(copyRightLabel);
		m_dlg.add(mainContainer);
		// Every visible part gets this listener, so a click anywhere on the dialog closes it.
		imagecanvas.addMouseListener(this);
		mll.addMouseListener(this);
		copyRightLabel.addMouseListener(this);
		mainContainer.addMouseListener(this);
		m_dlg.addMouseListener(this);
		Toolkit  tk = Toolkit.getDefaultToolkit();
		Dimension screenSize = tk.getScreenSize();
		Dimension dialSize = m_dlg.getSize();
		// Centers the dialog on screen; for example, a 1280x1024 screen and a 400x300 dialog give
		// the location (440, 362).
		m_dlg.setLocation((screenSize.width-dialSize.width)/2,
			(screenSize.height-dialSize.height)/2);
		m_dlg.setVisible(true);
	}

	/**
	 * A click on any registered component closes the dialog; the other mouse callbacks below do
	 * nothing.
	 */
	public void mouseClicked(MouseEvent e) {
		((BufferedDialog) m_dlg).dispose();
	}
	
	public void mouseEntered(MouseEvent e){
	}
	
	public void mouseExited(MouseEvent e){
	}
	
	public void mousePressed(MouseEvent e){
	}
	
	public void mouseReleased(MouseEvent e){
	}
	
	/**
	 * Returns one plugin version per line, each followed by a newline, or an empty string when the
	 * client is unavailable or returns no list. For example, {"A 1.0","B 2.0"} yields "A 1.0\nB
	 * 2.0\n", and runTask's extra newline then leaves a blank line before the JDBC version.
	 */
	private String _getPluginVersions() {
        Project client = null;
        //get the plugin client
        String versions = "";
        try {
            client = MigrationApp.APP.getProjectClient();
        } catch (MigrationNoServiceException e) {
            System.out.println("EXCEPTION: " + "About._getPluginVersions(): " + e.toString());
        }
        if (client == null) {
            return versions;
        }
        _pluginVersions = client.getPluginVersions();
        if (_pluginVersions != null) {
			for (int i = 0; i < _pluginVersions.length; i++) {
				versions += (_pluginVersions[i]) + "\n";
            }
            return versions;
        }
        else {
            return versions;
        }
    }
	

}
