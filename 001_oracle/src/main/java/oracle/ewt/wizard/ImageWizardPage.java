package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;

/**
 * An EWT Look-and-Feel wizard page implementation.
 * This page type has a consistent layout for all wizards and includes
 * on its left side an area in which to display an image.
 *
 */
public class ImageWizardPage extends WizardPage
{

/**
 * Create an instance of ImageWizardPage.
 */
  public ImageWizardPage()
  {
    // Starts with no content, no image and an empty title; setInteractiveArea and setImage fill
    // them in later.
    this(null, null, "");
  }

/**
 * Create an instance of ImageWizardPage.
 * @param interactiveArea the component to display in the right side
 * @param image the image to display in the left side
 * @param title the title text of the page
 */
  public ImageWizardPage(Component interactiveArea, Image image, String title)
  {
    // The plain LWComponent passed to the superclass becomes the page content that holds the image
    // on the left and the interactive area in the centre.
    super(new LWComponent(), title);

    _imageCanvas = new ImageCanvas(image);
    _imageCanvas.setInteriorAlignmentY(0.5f);

    _interactiveComponent = new EwtComponent();
    _interactiveComponent.setLayout(new BorderLayout());
    _interactiveComponent.setBorderPainter(_sInteractiveBorder);
    setInteractiveArea(interactiveArea);

    Container cntr = (Container)getContent();
    cntr.setLayout(new BorderLayout());
    cntr.add(_imageCanvas, BorderLayout.WEST);
    cntr.add(_interactiveComponent, BorderLayout.CENTER);
  }

/**
 * Returns the image displayed in the left side.
 */
  public Image getImage()
  {
    return _imageCanvas.getImage();
  }

/**
 * Returns the currently set user interaction component.
 */
  public Component getInteractiveArea()
  {
    return _interactiveArea;
  }

/**
 * Sets the image to display in the left side.
 */
  public void setImage(Image image)
  {
    _imageCanvas.setImage(image);
  }

/**
 * Sets the component to display in the right side.
 */
  public void setInteractiveArea(Component interactiveArea)
  {
    // Setting the same component again returns early, so it is never removed and added back.
    if (_interactiveArea == interactiveArea)
    {
      // no action necessary
      return;
    }

    Component old = _interactiveArea;
    if (old != null)
    {
      _interactiveComponent.remove(old);
    }

    _interactiveArea = interactiveArea;
    if (interactiveArea != null)
    {
      _interactiveComponent.add(interactiveArea, BorderLayout.CENTER);
    }
  }


  private ImageCanvas                 _imageCanvas;
  private EwtComponent                _interactiveComponent;
  private Component                   _interactiveArea;

  // borders
  private static final BorderPainter _sInteractiveBorder =
    new FixedBorderPainter(15, 20, 0, 0);
}
