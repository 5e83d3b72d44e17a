package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoImgGridShuttlePanel;

/**
 * A customized ShuttlePanel used in creating Index partitions
 */
public class VtosPartitionIndexShuttlePanel extends VtoImgGridShuttlePanel
{
    /**
     * Never read in this class; the pane labels below are fixed English strings.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");


    /**
     * constructor which creates an instance of this class
     * @param image struct - an object of type Image
     */
    public VtosPartitionIndexShuttlePanel(Image image)
    {
        super(image);
    }

    /**
     * constructor which creates an instance of this class
     * @param image struct - an object of type Image
     * @param source string - an object representing the source row
     * @param destination string - an object representing the destination row
     */
    public VtosPartitionIndexShuttlePanel(Image image, String source[], String destination[])
    {
        super(image, source, destination);
    }

    /**
     * constructor which creates an instance of this class
     * @param sourceImage struct - an object representing the source image
     * @param destinationImage struct - an object representing the destination image
     * @param source string - an object representing the source row
     * @param destination string - an object representing the destination row
     */
    public VtosPartitionIndexShuttlePanel(Image sourceImage[], Image destinationImage[], String source[], String destination[])
    {
        super(sourceImage, destinationImage, source, destination);
    }

    /**
     * This method gets the label of the destination pane in the shuttle panel
     * @return string - the label of the destination pane in the shuttle panel
     */
    public String getDestinationLabel()
    {
        return "Additional selected Index columns:";
    }

    /**
     * This method gets the label of the source pane in the shuttle panel
     * @return string - the label of the source pane in the shuttle panel 
     */
    public String getSourceLabel()
    {
        return "Additional available Index columns:";
    }
}
