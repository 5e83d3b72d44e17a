package oracle.ewt.color.resource;

import oracle.ewt.access.resource.AccessibilityBundle;

/**
 * The colour components' strings: the COLORPALETTE keys stand in the accessibility bundle.
 */
public class ColorBundle extends AccessibilityBundle
{
}
