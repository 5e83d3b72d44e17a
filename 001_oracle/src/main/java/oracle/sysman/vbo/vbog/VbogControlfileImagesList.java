package oracle.sysman.vbo.vbog;

import java.util.Vector;

import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage;

/**
 *
 * This class is a collection for control file images information for the Control File VBO.
 */

public class VbogControlfileImagesList extends Vector implements Cloneable
{
    public VbogControlfileImagesList()
    {
    }

    /**
     *
     * Adds a control file image to the list.
     *
     * @param image image to add.
     */
    public void addImage(VbogControlfileImage image)
    {
        addElement(image);
    }

    /**
     *
     * Returns a deep copy of this collection.
     *
     * @return Returns the new collection.
     */
    public Object clone()
    {
        VbogControlfileImage vbogControlfileImage;
        VbogControlfileImage refControlfileImage;
        // A fresh list is built instead of calling Vector.clone, so that the copy holds new image
        // objects rather than shared ones.
        VbogControlfileImagesList copyControlfileImagesList = new VbogControlfileImagesList();

        for (int iIndex = 0; iIndex < size(); iIndex++)
        {
            vbogControlfileImage = new VbogControlfileImage();
            refControlfileImage  = imageAtIndex(iIndex);
            // Only name, filepath and status are copied; any other field of an image would be left
            // at its default in the copy.
            vbogControlfileImage.name = refControlfileImage.name;
            vbogControlfileImage.filepath = refControlfileImage.filepath;
            vbogControlfileImage.status = refControlfileImage.status;
            copyControlfileImagesList.addImage(vbogControlfileImage);
        }
        return copyControlfileImagesList;
    }

    /**
     *
     * Creates a control file image with empty name, file path and status.
     *
     * @return the created image.
     */
    public static VbogControlfileImage createAnImage()
    {
        VbogControlfileImage vbogControlfileImage = new VbogControlfileImage();
        vbogControlfileImage.name                 = "";
        vbogControlfileImage.filepath             = "";
        vbogControlfileImage.status               = "";
        return vbogControlfileImage;
    }

    /**
     *
     * Returns a control file image from the list at the given index.
     *
     * @param index Index of the image in the list.
     * @return the image, or null if the index is past the end of the list.
     */
    public VbogControlfileImage imageAtIndex(int index)
    {
        // A negative index is not caught here and fails inside elementAt.
        if (index < size())
            return (VbogControlfileImage) elementAt(index);
        return null;
    }

    /**
     *
     * Removes all the control file images from the list.
     *
     */
    public void removeAllImages()
    {
        removeAllElements();
    }
}
