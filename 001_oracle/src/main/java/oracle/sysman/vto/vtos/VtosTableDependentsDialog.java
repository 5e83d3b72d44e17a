/*
 * Modal dialog that lists the objects depending on a given table in a three-column grid, with OK
 * and Save List buttons. The constructor builds the title and caption label, then the grid inside
 * a scroll box, and fills the grid's VtosTableDependentsDataSource from the table. It then adds
 * the buttons and centers a 500 by 350 window on the parent. Save List passes extraction to the
 * ExtractableSpreadTable, using the parent frame. OK and closing the window both dispose the
 * dialog.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;

public class  VtosTableDependentsDialog extends    BufferedDialog
                                        implements ActionListener,
                                                   WindowListener
{

    private static MessageBundle     m_msgBundle               = new MessageBundle("Vtos");

    /**
    *    The ok button on this dialog
    */
    private PushButton      m_okButton;

    /**
    *    The save list button on this dialog
    */
    private PushButton      m_saveListButton;

    /**
    *    The list of table dependents.
    */
    private ExtractableSpreadTable  m_dependentsTable;

    /**
    *    The label just below the title describing what the little box is.
    */
    private MultiLineLabel  m_lbl;

    /**
     * Kept so that Save List can pass the parent frame to doExtract.
     */
    private BufferedFrame m_frame;

    public VtosTableDependentsDialog(BufferedFrame parent, VbosTable table)
    {
        super(parent, true /*Dialog Modality*/ );
        // The title is the message text, then " - ", then schema.object. createTable reads it, so
        // it must be set first.
        setTitle(new StringBuffer(String.valueOf(m_msgBundle.getMessage("3724", false)))
                    .append(" - ")
                    .append(((VbosSchemaObject)table).getSchemaName())
                    .append(".")
                    .append(((VbosSchemaObject)table).getObjectName())
                    .toString());

        ((PopupDialog)this).setLayout(new BorderLayout());

        m_frame = parent;
        
        // The label is created before createTable, which copies its text as the extract item
        // header.
        m_lbl = new MultiLineLabel(m_msgBundle.getMessage("3725", false));
        m_lbl.setPreferredAspectRatio(0);      
        m_lbl.setTextWrapper(WordWrapper.getTextWrapper());
        ((EwtComponent)m_lbl).setBorderPainter(new FixedBorderPainter(10,10,10,10));
        ((Container)this).add(m_lbl, BorderLayout.NORTH);

        m_dependentsTable = createTable(table);
        
        // The grid's data source is the VtosTableDependentsDataSource installed in createTable,
        // and the cast during populate relies on that. Populating after the table exists adds the
        // rows through that source.
        ScrollBox scrollBox = new ScrollBox(m_dependentsTable, 0, 0);
        scrollBox.setBorderPainter(new FixedBorderPainter(0, 10, 0, 10));
        ((Container)this).add(scrollBox, BorderLayout.CENTER);
        ((VtosTableDependentsDataSource)((SpreadTable)m_dependentsTable).getGrid().getDataSource()).populate(table);

        Container buttonPanel = new VtxButtonPanel();

        m_okButton = new PushButton(m_msgBundle.getMessage("3095", false));
        m_okButton.addActionListener(this);

        m_saveListButton = new PushButton(m_msgBundle.getMessage("3727", false));
        m_saveListButton.addActionListener(this);

        buttonPanel.add(m_okButton);
        buttonPanel.add(m_saveListButton);

        ((Container)this).add(buttonPanel, BorderLayout.SOUTH);

        setSize(500, 350);
        WindowUtils.centerWindow(this, parent);
        addWindowListener(this);
    }


    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == this.m_okButton)
        {
            onOk();
        }
        else if (evt.getSource() == this.m_saveListButton)
        {
            onSaveList();
        }
    }
    
    /**
    * method to create the table for the dependents
    */
    private ExtractableSpreadTable createTable(VbosTable table)
    {
        // An empty NullOneDDataSource serves as the row source. The same dependents source is
        // passed as both of the first two arguments.
        NullOneDDataSource dataSource = new NullOneDDataSource(0);
        VtosTableDependentsDataSource tableDataSource = new VtosTableDependentsDataSource(dataSource);
        ExtractableSpreadTable tmpTable
            = new ExtractableSpreadTable(tableDataSource, tableDataSource, dataSource);

        VtoPropertyPage.setGenericSpreadTableProperties(tmpTable);
    
        // All three columns get a width of 150.
        tmpTable.setColumnWidth(VtosTableDependentsDataSource.OWNER, 150);
        tmpTable.setColumnWidth(VtosTableDependentsDataSource.NAME, 150);
        tmpTable.setColumnWidth(VtosTableDependentsDataSource.TYPE, 150);

        tmpTable.setHTMLTitle(getTitle());
            
        // The default save name is schema_object followed by a message suffix. For example, schema
        // S and table T give "S_T" plus the suffix. A null schema drops the underscore, and a null
        // object name drops that part.
        String fileName = "";

        if (((VbosSchemaObject)table).getSchemaName() != null)
        {
            fileName += ((VbosSchemaObject)table).getSchemaName() + "_";
        }
        if (((VbosSchemaObject)table).getObjectName() != null)
        {
            fileName += ((VbosSchemaObject)table).getObjectName();
        }          
        
        fileName += m_msgBundle.getMessage("3726", false);
            
        tmpTable.setFileNameDefault(fileName);
        
        tmpTable.setExtractDiboxTitle(getTitle());
        tmpTable.setItemHeader(m_lbl.getText());
            
        return tmpTable;
    }

    /**
    * method to call when the OK button is pushed
    */
    private void onOk()
    {
        this.dispose();
    }
    
    /**
    * method to call when the Save List button is pushed
    */    
    private void onSaveList()
    {
        // Extraction is owned by the parent frame and uses the report generator's web application
        // context.
        m_dependentsTable.doExtract(m_frame, ReportGenerator.getWebApplicationContext(),true);
    }

    /**
    *    Focuses the OK button when the dialog is shown
    */
    public void setVisible(boolean visible)
    {
        // Focus is requested on OK before the dialog is shown, and only when showing it.
        if (visible)
        {
            m_okButton.requestFocus();
        }

        super.setVisible(visible);
    }

    public void windowActivated  (WindowEvent e)
    {
    }

    public void windowClosed     (WindowEvent e)
    {
    }

    /**
     * Closing the window disposes the dialog just as OK does; the other window events are ignored.
     */
    public void windowClosing    (WindowEvent e)
    {
        dispose();
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified  (WindowEvent e)
    {
    }

    public void windowOpened     (WindowEvent e)
    {
    }
}
