/*
 * Abstract base for user GUI objects bound to an EsmcEdClient; subclasses supply the tree proxy
 * and app component. A subclass can switch to a logon-style property sheet by making
 * showAlternateTextButtons return true and giving a label through getCreateButtonText. okPressed
 * and enableLogonButton act only through that sheet. setSelectedPropertyPage records the page that
 * notifyDataSourceChange later forwards to. Many page-control callbacks do nothing but print a
 * stack trace through unsupported() and return a fixed value.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.user.UserThinGuiObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmoUserGuiObject extends UserThinGuiObject implements EsmoPageControl {	
	
	/**
	 * Same client handed to the superclass constructor; getClientObject returns it.
	 */
	protected EsmcEdClient m_client = null;
	
	private EsmoDirectoryPropertyPage m_directoryPage = null;
	/**
	 * Assigned only when createPropertySheet builds the logon sheet; while null, okPressed returns
	 * false and enableLogonButton does nothing.
	 */
	private EsmoLogonPropertySheet m_sheet = null;
	/**
	 * Holds the last page accepted by setSelectedPropertyPage; notifyDataSourceChange forwards to
	 * it.
	 */
	public EsmoPropertyPage m_selectedPropertyPage = null;
	
		public EsmoUserGuiObject(EsmcEdClient client,String path, boolean getCUL) {
			super(client, path, getCUL);

			m_client = client;
			
		}
		
		public abstract TreeProxy getTreeProxy();
		
		public abstract EsmoAppComponent getAppComponent();
		
	
		
		protected String getOracleAdministrationContext()
		{
			return null;
		}
		
		
		
		/**
		 * With the default hooks (false and null) this falls back to the superclass sheet and
		 * leaves m_sheet unset, so later calls that need m_sheet see null.
		 */
		public PropertySheet createPropertySheet(ImageLoader loader) {
			
			if (showAlternateTextButtons()) {
				debug("createPropertySheet: show alternate text buttons..");
				String labelText = this.getCreateButtonText();
				debug("createPropertySheet: got label ["+labelText+"]..");
				m_sheet = new EsmoLogonPropertySheet(loader,labelText);
				return m_sheet;	
			}
			else
				return super.createPropertySheet(loader);		
			
		}
		
		protected String getCreateButtonText() { return null; }
		
		protected boolean showAlternateTextButtons() { return false; }
		
		protected void debug(String s) {
			AdminTRACE.out("EsmoUserGuiObject: " + s);
		}
		
		/**
		 * Returns the logon sheet's verdict, or false when the superclass sheet was created
		 * instead.
		 */
		public boolean okPressed() {
			
			boolean allow = false;
			if (m_sheet != null) {
				allow = m_sheet.okPressed();
				debug("okPressed: ["+allow+"]");
			}
			return allow;
		}
		
		/**
		 * Prints a stack trace yet still returns true to the caller.
		 */
		public boolean getRemoveOptions(BufferedFrame frame) {
			unsupported();
			return true;
		}
		
		public boolean testApply()
		{
			return true;
		}
		
		
		public void enableLogonButton(boolean enable) {
			if (m_sheet != null) {
				m_sheet.enableLogonButton(enable);
			}
		}	
		
		/**
		 * The exception is thrown and caught at once only to print a stack trace showing the
		 * calling path; it never reaches the caller.
		 */
		private void unsupported() {
			try {
				throw new Exception("unsupported!");
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * A page of any other type leaves the previous selection in place rather than clearing it.
		 */
		public void setSelectedPropertyPage(PropertyPage page) {
			
				if (page instanceof EsmoPropertyPage) {
					m_selectedPropertyPage = (EsmoPropertyPage)page;
				}
				else {
					debug("setSelectedPropertyPage: unrecognized page type");
				}
		}

		public void handleApplyException(Exception e) {
			unsupported();
		}

		public void handleUnknownException(Exception ex) {
			unsupported();
		}
		
		/**
		 * 
		 * Passes a data source change on to the selected property page.
		 * 
		 */
		public void notifyDataSourceChange() {
			debug("notifyDataSourceChange :: enter");
			if (m_selectedPropertyPage != null && m_selectedPropertyPage instanceof EsmoPropertyPage) {
				m_selectedPropertyPage.notifyDataSourceChange();
			}				
			else {
				debug("notifyDataSourceChange:..No selected property page");
			}
		}

		public void removeFromDataSource(Object obj) {
			unsupported();
		}

		public ClientObject getClientObject() {
			return m_client;
		}

		public MessageBundle getMessageBundle() {
			unsupported();
			return null;
		}

		/**
		 * The object serves as its own GuiObject for callers using the EsmoPageControl interface.
		 */
		public GuiObject getGuiObject() {
			
			return this;
		}

		public Dimension getPreferredPageSize() {
			unsupported();
			return null;
		}

		public void setApplyWarningText(String warnText) {
			unsupported();
		}

		/**
		 * Forwards focus to the directory page when one is set; otherwise it only logs.
		 */
		public void focusForInput() {
			if (m_directoryPage != null) {
				m_directoryPage.focusForInput();
			}	
			else {
				debug("focusForInput: lost directory page!");
			}
		}

		public void showApplyWarningAlert() {
			unsupported();
		}

		public boolean showAlert(String msg) {
			unsupported();
			return false;
		}

		/**
		 * Always true, so apply-time data verification never stops an apply here.
		 */
		public boolean verifyApplyData() {
			return true;
		}
}
