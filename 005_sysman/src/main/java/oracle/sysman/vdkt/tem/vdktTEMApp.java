/*
 * Shows one tablespace's segments and their extents in a window launched from the console. The
 * launcher passes the session and tablespace name in the launch context; init then runs the
 * segment and extent queries, and start builds a list and a drawn map from the results.
 * setLaunchContext, init and start must therefore come in that order. The list and the map share
 * the sorted segment list: a list index is an index into it. A repaint on each selection change
 * lets the map draw the chosen segment's extents in red.
 */
package oracle.sysman.vdkt.tem;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.List;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The tablespace map: the segments of a tablespace in a list, and their extents drawn along the
 * tablespace's blocks; the extents of the segment selected in the list are highlighted.
 */
public class vdktTEMApp implements Launchable
{
	/**
	 * Returns CONTENTS then STATUS, which validateTablespace reads as columns 0 and 1.
	 */
	private static final String TABLESPACE_SQL =
		"SELECT CONTENTS, STATUS FROM SYS.DBA_TABLESPACES WHERE TABLESPACE_NAME = :1";
	/**
	 * Columns 0 to 7 are type, owner, name, blocks, extents, max extents, next extent and pct
	 * increase; init reads them by these indexes.
	 */
	private static final String SEGMENTS_SQL =
		"SELECT SEGMENT_TYPE, OWNER, SEGMENT_NAME, BLOCKS, EXTENTS, MAX_EXTENTS, NEXT_EXTENT, PCT_INCREASE " +
		"FROM SYS.DBA_SEGMENTS WHERE TABLESPACE_NAME = :1";
	/**
	 * Raw rows of owner, segment name, block id and blocks, which paintMap reads by indexes 0 to
	 * 3.
	 */
	private static final String EXTENTS_SQL =
		"SELECT OWNER, SEGMENT_NAME, BLOCK_ID, BLOCKS FROM SYS.DBA_EXTENTS WHERE TABLESPACE_NAME = :1 ORDER BY BLOCK_ID";

	private LaunchComponent m_launchComponent = null;
	private LaunchContext m_context = null;
	private VdbIDLSession m_session = null;
	private VboDBServer m_server = null;
	private String m_tablespace = null;
	private vdktTEMSortedSegList m_segments = null;
	/**
	 * Starts as an empty array, not null, so paintMap draws nothing if init never fetched extents.
	 */
	private String[][] m_extents = new String[0][];
	private BufferedFrame m_frame = null;
	private List m_list = null;
	private Canvas m_map = null;

	public vdktTEMApp()
	{
	}

	/** Throws when the tablespace can't be mapped: unknown, temporary or not online. */
	public static void validateTablespace(VdbIDLSession sess, String tablespace) throws VxxValidationException
	{
		VdbStringResultSet rs;
		// Query and connection failures become validation exceptions carrying the database's
		// reason.
		try
		{
			rs = new VdbStringResultSet(sess.executeQueryWithBinds(TABLESPACE_SQL, new String[]{tablespace}));
		}
		catch (VdbSQLException e)
		{
			throw new VxxValidationException(e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VxxValidationException(e.reason);
		}
		// Exactly one row is required. CONTENTS is tested before STATUS, so a temporary tablespace
		// that is also offline is reported as temporary.
		if (rs.getNumRows() != 1)
			throw new VxxValidationException("Tablespace " + tablespace + " not found.");
		if ("TEMPORARY".equals(rs.getItem(0, 0)))
			throw new VxxValidationException("Tablespace " + tablespace + " is temporary: it has no map.");
		if (!"ONLINE".equals(rs.getItem(0, 1)))
			throw new VxxValidationException("Tablespace " + tablespace + " is not online.");
	}

	public void setLaunchComponent(LaunchComponent launchedFrom)
	{
		m_launchComponent = launchedFrom;
	}

	public void setLaunchContext(Object launchContext)
	{
		m_context = (LaunchContext)launchContext;
	}

	public String getDisplayName()
	{
		return "Tablespace Map: " + m_tablespace;
	}

	public Displayable getDisplayableComponent()
	{
		return null;
	}

	public void init()
	{
		// The context data must be a VdbIDLSession, or the cast throws; the selection identifier
		// is the tablespace name. Only a vdktTEMLaunchContext supplies a server, so otherwise
		// m_server stays null.
		m_session = (VdbIDLSession)m_context.data;
		m_tablespace = m_context.selectionIdentifier;
		if (m_context instanceof vdktTEMLaunchContext)
			m_server = ((vdktTEMLaunchContext)m_context).vboDbServer;
		m_segments = new vdktTEMSortedSegList(16, m_context.client == null);
		try
		{
			VdbStringResultSet rs = new VdbStringResultSet(
				m_session.executeQueryWithBinds(SEGMENTS_SQL, new String[]{m_tablespace}));
			for (int i = 0; i < rs.getNumRows(); i++)
			{
				int type = VxxTypeConstants.typeNameToIndex(rs.getItem(i, 0));
				// Numeric columns go through toInt, so blank or unparsable values become 0.
				vdktTEMSegItem item = new vdktTEMSegItem(i, false, -1, type, rs.getItem(i, 2),
					toInt(rs.getItem(i, 3)), toInt(rs.getItem(i, 4)), toInt(rs.getItem(i, 5)),
					toInt(rs.getItem(i, 6)), toInt(rs.getItem(i, 7)));
				// Owner and segment name joined by a dot, matching the owner.segment pairs that
				// paintMap builds from the extent rows.
				item.setSchemaObjectName(rs.getItem(i, 1) + "." + rs.getItem(i, 2));
				item.setSchemaObjectType(type);
				m_segments.addElement(item);
			}
			// Sorted before start fills the list, so list positions follow this order.
			m_segments.sortWithMask(m_segments.getNameMask());
			m_extents = m_session.executeQueryWithBinds(EXTENTS_SQL, new String[]{m_tablespace});
			// A null result is replaced by an empty array, so paintMap needs no null check.
			if (m_extents == null)
				m_extents = new String[0][];
		}
		catch (VdbSQLException e)
		{
			// On failure init only traces. The segments keep any rows added before the failure,
			// and the extents stay empty unless their query already succeeded.
			VxxtTRACE.out("vdktTEMApp.init: VdbSQLException: " + e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("vdktTEMApp.init: VdbLostConnectionException: " + e.reason);
		}
	}

	public void start()
	{
		m_frame = new BufferedFrame(getDisplayName());
		m_frame.setLayout(new BorderLayout());
		m_list = new List(12, false);
		for (int i = 0; i < m_segments.size(); i++)
		{
			vdktTEMSegItem item = (vdktTEMSegItem)m_segments.elementAt(i);
			String type = VxxTypeConstants.typeIndextoName(item.m_type);
			// Example: a segment A.T of 8 blocks using 1 of 5 extents gives "<type>  A.T  blocks 8
			// extents 1/5"; the type prefix is dropped when typeIndextoName returns null.
			m_list.add((type == null ? "" : type + "  ") + item.m_schemaObjectName + "  blocks " + item.m_blocks
				+ "  extents " + item.m_extents + "/" + item.m_maxExtents);
		}
		m_map = new Canvas()
		{
			public void paint(Graphics g)
			{
				paintMap(g, getWidth(), getHeight());
			}
		};
		m_map.setPreferredSize(new Dimension(600, 80));
		m_list.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// The listener only repaints; paintMap reads the current selection itself.
				m_map.repaint();
			}
		});
		m_frame.add(m_list, BorderLayout.CENTER);
		m_frame.add(m_map, BorderLayout.SOUTH);
		m_frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing the window runs destroy, which disposes the frame and deregisters the
				// app.
				destroy();
			}
		});
		m_frame.pack();
		m_frame.setVisible(true);
	}

	/** Draws each extent at its place among the tablespace's blocks. */
	private void paintMap(Graphics g, int width, int height)
	{
		// With no selection the index is -1, selName stays null and no extent is drawn red.
		int selected = m_list.getSelectedIndex();
		String selName = (selected < 0) ? null
			: ((vdktTEMSegItem)m_segments.elementAt(selected)).m_schemaObjectName;
		// last becomes the highest end block (block id plus blocks); starting at 1 keeps the
		// divisor above zero. Example: extents at block 2 (8 blocks) and block 10 (6 blocks) give
		// last 16.
		long last = 1;
		for (int i = 0; i < m_extents.length; i++)
			last = Math.max(last, toInt(m_extents[i][2]) + toInt(m_extents[i][3]));
		for (int i = 0; i < m_extents.length; i++)
		{
			// With width 600 and last 16, the first extent is drawn at x 2*600/16=75 with width
			// 300 and the second at x 375 with width 225. The long cast keeps the product from
			// overflowing int, and the width floor of 1 keeps tiny extents visible.
			int x = (int)(toInt(m_extents[i][2]) * (long)width / last);
			int w = Math.max(1, (int)(toInt(m_extents[i][3]) * (long)width / last));
			boolean hit = (m_extents[i][0] + "." + m_extents[i][1]).equals(selName);
			g.setColor(hit ? Color.red : Color.blue);
			g.fillRect(x, 0, w, height);
		}
	}

	public void destroy()
	{
		// A second call skips the dispose because m_frame is already null.
		if (m_frame != null)
		{
			m_frame.dispose();
			m_frame = null;
		}
		if (m_launchComponent != null)
			m_launchComponent.removeLaunchedApp(this);
	}

	private static int toInt(String s)
	{
		// Null text throws from trim and non-numeric text from parseInt; both are caught and give
		// 0.
		try
		{
			return Integer.parseInt(s.trim());
		}
		catch (Exception e)
		{
			return 0;
		}
	}
}
