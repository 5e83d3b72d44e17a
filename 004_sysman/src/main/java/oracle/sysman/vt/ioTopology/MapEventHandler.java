/*
 * Builds and runs dbms_storage_map PL/SQL blocks that map or drop storage-map data for one
 * element, one file or everything. Callers set the map type, name and file type, then call runMap,
 * which composes the block and asks the user whether to run it now or, when connected to OMS,
 * submit it as a job. Running now opens an activity dialog with this handler as listener; its
 * onExecute callback runs the stored SQL, closes the dialog, reports the outcome and notifies
 * registered map listeners. m_sqlText and m_bRefreshMap are shared between runMap and these
 * callbacks, so setMapType must be called before runMap.
 */
package oracle.sysman.vt.ioTopology;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;

public class MapEventHandler implements VtxActivityDialogListener {
	private VdbIDLSession m_session;
	private BufferedFrame m_frame;
	private ImageLoader m_imageLoader;
	private VdbIDLSession m_idlSession;
	private VtxActivityDialog m_progressDialog;
	/**
	 * Set by runMap and read later by onExecute and onSubmitAsJob.
	 */
	private String m_sqlText;
	private int m_mapType;
	private String m_name = "";
	private String m_fileType = "";

	// map types
	public static final int MAP_ELEMENT = 0;
	/**
	 * Values 0 to 2 map and 3 to 5 drop; setMapType treats only the first three as a map refresh.
	 */
	public static final int MAP_FILE = 1;
	public static final int MAP_ALL = 2;
	public static final int DROP_ELEMENT = 3;
	public static final int DROP_FILE = 4;
	public static final int DROP_ALL = 5;

	/**
	 * Chooses between messages 3004 and 3005 in the progress and result text.
	 */
	private boolean m_bRefreshMap = true;
	private MapEventListenerManager m_mapEventListenerManager = null;

	public MapEventHandler(
		VdbIDLSession idlSession, 
		BufferedFrame frmBase, 
		ImageLoader imgLoader) {
		m_session = idlSession;
		m_frame = frmBase;
		m_imageLoader = imgLoader;
	}

	public void addMapEventListener(MapEventListener l) {
		// The listener manager is created on the first registration, so mapUpdated does nothing
		// until a listener has been added.
		if (m_mapEventListenerManager == null) {
			m_mapEventListenerManager = new MapEventListenerManager();
		}
		m_mapEventListenerManager.addListener(l);
	}

	public void mapUpdated() {
		if (m_mapEventListenerManager != null) {
			m_mapEventListenerManager.mapUpdated();
		}
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.vtx.VtxActivityDialogListener#onCancelExecute()
	 */
	public void onCancelExecute() {
		
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.vtx.VtxActivityDialogListener#onExecute()
	 */
	public void onExecute() {
		try {
			m_session.executeQuery(m_sqlText);
			// The progress dialog is closed before any alert is shown, on success and on both
			// failure paths.
			m_progressDialog.closeWindow();
			String msg = null;
			if (m_bRefreshMap) {
				msg=LayoutBean.getMessage("3004");;
			}
			else {
				msg=LayoutBean.getMessage("3005");;
			}
			Object[] objs = {msg};
			msg=LayoutBean.getMessage("3010", objs);
			if (m_frame != null) {
				AppAlert aleConfirm = new AppAlert(m_frame, 2, 1);

				aleConfirm.setMessage(msg);
				aleConfirm.runAlert();	
			}
			// Listeners are notified only after a successful execution, never after a caught
			// failure.
			mapUpdated();
		}
		catch (VdbLostConnectionException e) {
			m_progressDialog.closeWindow();
			if (m_frame != null) {
				AppAlert aleConfirm = new AppAlert(m_frame, 1, 4);
	
				aleConfirm.setMessage(e.reason);
				aleConfirm.runAlert();
			}
			else {
				// Without a frame the failure is only printed, since no alert can be shown.
				e.printStackTrace();
			}
		}
		catch (VdbSQLException e) {
			m_progressDialog.closeWindow();
			if (m_frame != null) {
				AppAlert aleConfirm = new AppAlert(m_frame, 1, 4);
	
				aleConfirm.setMessage(e.reason);
				aleConfirm.runAlert();
			}
			else {
				e.printStackTrace();
			}
		}
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.vtx.VtxActivityDialogListener#onExecuteNow()
	 */
	public void onExecuteNow() {
		String msg = null;
		if (m_bRefreshMap) {
			msg=LayoutBean.getMessage("3004");;
		}
		else {
			msg=LayoutBean.getMessage("3005");;
		}
		Object[] objs = {msg};
		msg=LayoutBean.getMessage("3011", objs);
		// This handler is passed in as the dialog's listener, so the dialog calls back onExecute
		// to run m_sqlText.
		m_progressDialog = new VtxActivityDialog(this, m_frame, msg, m_imageLoader, false, false);
		m_progressDialog.show();
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.vtx.VtxActivityDialogListener#onSubmitAsJob()
	 */
	public void onSubmitAsJob() {
		// Appends a line with "." and a line with "/", the SQL*Plus way to end a PL/SQL block and
		// run it.
		SubmitMapAsJob submitJob = new SubmitMapAsJob(m_session, m_frame, m_sqlText + "\n.\n/\n", m_bRefreshMap);
		submitJob.submit();
	}

	// Doubles single quotes so the value stays inside its SQL string literal.
	private static String quoteLiteral(String value) {
		// A null value stays null; for example O'Brien becomes O''Brien.
		return value == null ? null : value.replace("'", "''");
	}

	public void runMap() {
		boolean bEmOms = ClientRuntime.getDefault().isConnectedToOMS();
		String fileNexts = "";
		int nexts = -1;
		// For files, a first map_file call with false and 0 runs at once, then file_nexts for that
		// file is read from v$map_file; any session or SQL error leaves fileNexts empty.
		if (m_mapType == MAP_FILE) {
			m_sqlText = "begin \n dbms_storage_map.map_file('" + quoteLiteral(m_name) + "','" + quoteLiteral(m_fileType) + "',false,0,true);\n end;";
			try {
				m_session.executeQuery(m_sqlText);
				String getNexts = "select file_nexts from v$map_file where file_name='" + quoteLiteral(m_name) + "'";
				VdbStringResultSet vdbSRS = new VdbStringResultSet(m_session.executeQuery(getNexts));
				if (vdbSRS.getNumRows() > 0)
					fileNexts = vdbSRS.getItem(0, 0);
			}
			catch (VdbLostConnectionException e) {}
			catch (VdbSQLException e) {}
			//get file nexts
			if (fileNexts != null && !fileNexts.equals("")) {
				// nexts stays -1 when fileNexts is empty, which skips the large-file warning
				// below.
				nexts = Integer.valueOf(fileNexts).intValue();
			}
		}
		
		switch(m_mapType) {
			case MAP_ALL: 
				m_sqlText = "begin \n dbms_storage_map.map_all();\n end;";
				break;
			case MAP_FILE: 
				m_sqlText = "begin \n dbms_storage_map.map_file('" + quoteLiteral(m_name) + "','" + quoteLiteral(m_fileType) + "',true," + fileNexts + ",true);\n end;";
				break;
			case MAP_ELEMENT: 
				m_sqlText = "begin \n dbms_storage_map.map_element('" + quoteLiteral(m_name) + "',true);\n end;";
				break;
			case DROP_ALL: 
				m_sqlText = "begin \n dbms_storage_map.drop_all();\n end;";
				break;
			case DROP_FILE: 
				m_sqlText = "begin \n dbms_storage_map.drop_file('" + quoteLiteral(m_name) + "',true);\n end;";
				break;
			case DROP_ELEMENT: 
				m_sqlText = "begin \n dbms_storage_map.drop_element('" + quoteLiteral(m_name) + "',true);\n end;";
				break;
			// An unknown map type returns without prompting or running anything.
			default:
				return;
		}
	
		//The basic prompt message
		String msg = null;
		msg=LayoutBean.getMessage("3007");;
		// More than 100 file_nexts, for example 150, first shows warning 3046 with the count;
		// answer 2 cancels, and without OMS any other answer runs the map at once.
		if (nexts > 100) {
			Object[] objs = {fileNexts};
			msg = LayoutBean.getMessage("3046", objs);
			AppAlert aleConfirm = new AppAlert(
							m_frame,
							2,
							3
							);
			aleConfirm.setDefaultButton(2);
			aleConfirm.setMessage(msg);
			int iAnswer = aleConfirm.runAlert();
			if (iAnswer == 2) {
				return;
			}
			else if (!bEmOms) {
				onExecuteNow();
				return;
			}
		}

		String desc = null;
		if (bEmOms) {
			// The prompt appends 3009 when connected to OMS and 3008 otherwise.
			desc = msg + LayoutBean.getMessage("3009");
		} else {
			desc = msg + LayoutBean.getMessage("3008");
		}
		if (m_frame != null) {
			if (bEmOms) {
				AppAlert aleConfirm = new AppAlert(
							m_frame,
							2,
							7
							);
	
				aleConfirm.setDefaultButton(4);
				aleConfirm.setMessage(desc);
				int iAnswer = aleConfirm.runAlert();
				// Answer 1 submits the block as a job, 2 runs it now, and anything else does
				// nothing.
				if (iAnswer == 1) {
					onSubmitAsJob();	
				}
				else if (iAnswer == 2) {
					onExecuteNow();
				}
				else
					return;
			}
			else {
				AppAlert aleConfirm = new AppAlert(
							m_frame,
							2,
							3
							);
	
				aleConfirm.setDefaultButton(2);
				aleConfirm.setMessage(desc);
				int iAnswer = aleConfirm.runAlert();
				// Answer 1 runs the block now; any other answer cancels.
				if (iAnswer == 1) {
					onExecuteNow();
				}
				else {
					return;
				}
			}
		} // end if default frame is not null
	}

	public void setFileType(String newFileType) {
		m_fileType = newFileType;
	}

	public void setMapType(int newType) {
		m_mapType = newType;
		//The prompt message when running the map command is specific to the action, and we use this logic to generate that message.
		if (m_mapType == MAP_ALL || m_mapType == MAP_FILE || m_mapType == MAP_ELEMENT) {
			m_bRefreshMap = true;
		}
		else {
			m_bRefreshMap = false;
		}
	}

	public void setName(String newName) {
		m_name = newName;
	}

}
