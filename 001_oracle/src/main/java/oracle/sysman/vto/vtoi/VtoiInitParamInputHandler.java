package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.vbo.vboi.VboiInitParametersList;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiInitParamInputHandler extends ProxyInputHandler implements FocusListener, KeyListener, ItemListener
{

    // ---- Local Variables ----
    /** list of all the init parameters */
    protected VboiInitParametersList m_initParamList;

    /** Handler for Choice */
    private VtxChoiceInputHandler dtChoiceHandler;

    /** Base Input Handler */
    private CellInputHandler m_input;

    /** Text Input Handler */
    private VtxTextFieldInputHandler textInputHandler;

    /** Numeric Input Handler */
    private VtxNumericFieldInputHandler numberInputHandler;

    private LWTextField textField = null;

    private LWChoice choiceField = null;

    private NumberTextField numberField = null;
    
    /** The parent page */
    private VtoiInitParametersPage m_page;
    
    public static final int MAX_VALUE_INT = 2147483647;

    protected VtoiInitParamInputHandler(CellInputHandler handler, VboiInitParametersList list, VtoiInitParametersPage page)
    {
        super(handler);
        m_input = handler;
        m_page = page;
        m_initParamList = list;

        // input handlers for boolean, text and numeric parameters
        dtChoiceHandler = new VtxChoiceInputHandler();
        String[] myText = { "TRUE", "FALSE" };
        ((ChoiceInputHandler) dtChoiceHandler).setItems(myText);

        textInputHandler = new VtxTextFieldInputHandler();

        numberInputHandler = new VtxNumericFieldInputHandler();

    }

    // FocusListener
    public void focusGained(FocusEvent e)
    {

    }

    /**
     * The edited value is written back to the data source on focus loss so that no edit is lost.
     */
    public void focusLost(FocusEvent e)
    {

        // get the parent (the grid)
        Component obj = e.getComponent();
        Grid gt = null;
        // Walks up from the edit control to the enclosing Grid; if there is none, nothing is
        // stored.
        while ((obj != null) && !(obj instanceof Grid))
        {
            obj = obj.getParent();
        }

        // make sure we have a grid
        if (obj == null)
            return;

        // get focus cell
        gt = (Grid) obj;
        Cell tmp = gt.getFocusCell();
        String tmpStr = "";

        // recreate object from textfield with current value
        if (e.getComponent() == textField)
        {
            tmpStr = textField.getText();
        }

        // This is a separate if, not an else-if: a text-field event falls into neither branch
        // below and keeps its text. Any other component leaves tmpStr empty, and an empty string
        // is then written to the focus cell.
        if (e.getComponent() == numberField)
        {
            tmpStr = numberField.getText();
        }
        else if (e.getComponent() == choiceField)
        {
            tmpStr = choiceField.getSelectedItem();
        }
        gt.getDataSource().setData(tmp.column, tmp.row, tmpStr);

    }

    /**
     * Each edit control is created once, on the first request for its type, and reused for every
     * row, so its listeners are attached only once. Rows outside the list are traced and fall back
     * to the text handler.
     */
    public CellInputHandler getCellInputHandler(Grid grid, int column, int row)
    {

        if (row < m_initParamList.size() && row >= 0)
        {
            VboiParameter initP = (VboiParameter) m_initParamList.elementAt(row);

            if (initP.type.equals("Boolean"))
            {
                if (choiceField == null)
                {

                    choiceField = (LWChoice) dtChoiceHandler.getEditControl(grid, column, row);
                    choiceField.addFocusListener(this);
                    choiceField.addKeyListener(this);
                    choiceField.addItemListener(this);
                }
                return dtChoiceHandler;
            }
            else if (initP.type.equals("Integer"))
            {
                if (numberField == null)
                {

                    // Integer parameters take unsigned entries from 0 through MAX_VALUE_INT.
                    numberField = (NumberTextField) numberInputHandler.getEditControl(grid, column, row, 0, MAX_VALUE_INT);
                    numberField.addFocusListener(this);
                    numberField.addKeyListener(this);
                    numberField.setSigned(false);
                }
                return numberInputHandler;

            }
            else
            {
                if (textField == null)
                {

                    textField = (LWTextField) textInputHandler.getEditControl(grid, column, row);
                    textField.addFocusListener(this);
                    textField.addKeyListener(this);
                }
                return textInputHandler;
            }

        }
        VxxtTRACE.out("ROW: " + row);
        VxxtTRACE.out("COLUMN: " + column);
        return textInputHandler;

    } //end of getCellInputHandler (..)

    public void itemStateChanged(java.awt.event.ItemEvent ie)
    {
        //a field was changed - so dirty the page
        if (ie.getSource() == choiceField)
        {
            m_page.setModified();
        }
    }

    /** not used */
    public void keyPressed(KeyEvent e)
    {
    }

    /** not used */
    public void keyReleased(KeyEvent e)
    {
    }

    /** key has been pressed and released - a field was changed - so dirty the page */
    public void keyTyped(KeyEvent e)
    {
        // Every typed key marks the page modified, even if the final value matches the original.
        m_page.setModified();
    }

    /**
     * Support method to reset the init param list.  This is used to allow 
     * us to dynamically update the parameter list for the input handler
     * 
     * @param list  New list of parameters
     */
    public void resetInitParamList(VboiInitParametersList list)
    {
        m_initParamList = list;
    }
	
	
}
