package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

/**
 * Class for laying out a group of chart panels stacked vertically or horizontally.
 */
public class VtmStackCompositeChartPanel extends VtmCompositeChartPanel
{

    /**
    * Constructor for VtmStackCompositeChartPanel
    */
    public VtmStackCompositeChartPanel(VtmDisplayFrame displayFrame, VtmCompositeChartPanel parent, int threadId, VtmDisplayRuntimeData drd, boolean isInnerPanel, Vector additionalChartNodes) throws Exception
    {
       super(displayFrame, parent, threadId, drd, isInnerPanel, additionalChartNodes);
    }

    /**
    * Lays out the panel children vertical or horizontally, depending on the stack layout orientation.
    * @param numChildren Number of children.
    * @param children Array of children
    * @param vertical Not used; the orientation comes from the display attributes
    * @return Component
    */
    protected Component layoutChildren(int numChildren, 
                                       VtmChartPanelInterface[] children, 
                                       boolean vertical)
    {
        // A single child fills the whole panel, and any layout weights are ignored.
        if (numChildren == 1) 
        {
            VtmChartPanelInterface interType  = children[0]; 

            this.setLayout(new BorderLayout(0,0));
            Component c = children[0].getLayoutComponent();
            this.add("Center", c);
   
        }
        else
        {
            // A null weights array means an equal split; otherwise there must be one entry per
            // child, or layoutWeighted reads past the end of the array.
            int[] weights = (super.m_dispAttr).getLayoutWeights();

            if (weights == null)
            {
                //default case, e.g. if there are 2 stacked panels, each will take 50%.
                layoutGrid(numChildren, children);
            }
            else
            {
                 //gaps between panels in pixels
                 int gapRight = 0;
                 // The gap goes only below panels, since the vertical-stack constraints use
                 // gapBottom and the horizontal ones use gapRight, which is 0 here.
                 int gapBottom = 2;
                 //orientation 7 stacks the panels vertically
                 layoutWeighted(numChildren, children,
                              weights,
                              ((super.m_dispAttr).getStackLayoutOrient() == 7),
                              gapRight,
                              gapBottom);
            }
        }
        return this;
    }

    /**
    * Lays the children out in a grid.
    * @param numChildren Number of children.
    * @param children Array of children
    * @return Component
    */
    private Component layoutGrid(int numChildren, VtmChartPanelInterface[] children)
    {

        //orientation 7 stacks the panels vertically
        if ((super.m_dispAttr).getStackLayoutOrient() == 7)
        {
            // GridLayout shares space evenly, so 3 children stacked vertically get a third of the
            // height each; the 2-pixel horizontal gap has no effect with one column.
            this.setLayout(new GridLayout(numChildren, 1, 2, 0));
        }
        else
        {
            this.setLayout(new GridLayout(1, numChildren, 2, 0));
        }
        for (int i = 0; i < numChildren; i++)
        {
            VtmChartPanelInterface child = children[i];
            // Null children are skipped here, whereas layoutWeighted would throw
            // NullPointerException on them.
            if (child != null)
            {
                this.add(child.getLayoutComponent());
            }
        }
        return this;
    }

    /**
    * Get the GridBagConstraints for initial set up.
    * @param vertical True for layout veritical, false for horizontal
    * @param gapRight Right size in pixels.
    * @param gapBottom Bottom size in pixels.
    * @return GridBagConstraints
    */
    private final GridBagConstraints initConstraints(boolean vertical, int gapRight, int gapBottom)
    {
        GridBagConstraints constraints = new GridBagConstraints();
        // RELATIVE in the axis that is not fixed below puts each child after the previous one, so
        // children appear in array order.
        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        if (vertical)
        {
            // Fixing the column at 0 stacks the children in one column; fixing the row at 0 in the
            // other branch lays them out in one row.
            constraints.gridx=0;
            constraints.insets = new Insets(0, 0, gapBottom, 0);
        }
        else
        {
            constraints.gridy=0;
            constraints.insets = new Insets(0, 0, 0, gapRight);
        }
        return constraints;
    }


    private static final Insets s_zeroInsets = new Insets(0,0,0,0);

    /**
    * Lays the children out with the given weights.
    * @param numChildren Number of children.
    * @param children Array of children
    * @param ratios Layout weight of each child
    * @param vertical True for layout veritical, false for horizontal
    * @param gapRight Right size in pixels.
    * @param gapBottom Bottom size in pixels.
    * @return void
    */
    private void layoutWeighted(int numChildren, 
                                VtmChartPanelInterface[] children, 
                                int[] ratios, 
                                boolean vertical, 
                                int gapRight,
                                int gapBottom)
    {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        // One constraints object is reused for every child; GridBagLayout.setConstraints stores a
        // copy, so the later changes do not affect earlier children.
        GridBagConstraints constraints = initConstraints(vertical, gapRight, gapBottom);
        for(int j=0; j<numChildren; j++)
        {
            VtmChartPanelInterface child = children[j];

            Component c = child.getLayoutComponent();
            if (vertical)
            {
                constraints.weighty = ratios[j];
                // The weight is also used as the cell span. For example, weights {2,1} split the
                // height 2:1 across 3 grid rows. A weight of 0 gives that child no extra space.
                constraints.gridheight = ratios[j];
            }
            else
            {
                constraints.weightx = ratios[j];
                constraints.gridwidth = ratios[j];
            }
            // The last child drops its gap so no spare strip is left at the edge. This works only
            // because that child is the final one placed.
            if (j == numChildren - 1)
            {
                constraints.insets = s_zeroInsets;
            }
            layout.setConstraints(c, constraints);
            this.add(c);
        }
    }
}
