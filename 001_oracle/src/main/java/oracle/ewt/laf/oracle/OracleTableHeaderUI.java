/*
 * Supplies Header components with their painters, default appearance and scroll insets. Border
 * painters and extra-canvas painters are built lazily and kept in static arrays indexed by the
 * header's horizontal, first-edge and last-edge flags, so each combination gets one shared
 * instance. The default text painter is shared the same way, and instantiate returns it for the
 * "DefaultHeaderPainter" key.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.header.Header;
import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.laf.basic.GridFocusPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.plaf.TableHeaderUI;
import oracle.ewt.util.ImmInsets;

/**
 * The L&F UI delegate for EWT Table Headers.
 */
public class OracleTableHeaderUI
  extends OracleComponentUI
  implements TableHeaderUI
{

  /** Returns the default painter for header items. */
  public Painter getDefaultPainter( LWComponent c )
  {
    // Returns the shared painter; the component argument is not used.
    return _getDefaultPainter();
  }

  /** Returns the default appearance for the item. */
  public Appearance getDefaultAppearance( LWComponent c )
  {
    // c must be a Header, or the cast throws ClassCastException. Each call builds a fresh
    // Appearance from the header color scheme and the text highlight colors, padded by
    // _ITEM_INSETS.
    Header          header = ( Header ) c;
    UIDefaults      defaults = getUIDefaults( c );
    Appearance      app = new Appearance();
    app.setForeground( defaults.getColor( OracleColorScheme.HEADER_TEXT ));
    app.setBackground( defaults.getColor( OracleColorScheme.HEADER ));
    app.setSelectForeground( defaults.getColor( LookAndFeel.TEXT_HIGHLIGHT_TEXT ));
    app.setSelectBackground( defaults.getColor( LookAndFeel.TEXT_HIGHLIGHT ));
    app.setVerticalJustify( 0 );
    app.setHorizontalJustify( 0 );
    app.setInsets( _ITEM_INSETS );
    return app;
  }


  public Painter getExtraCanvasPainter( LWComponent c )
  {
    // Only the horizontal and last-edge flags matter here, so there are four cached painters.
    Header          header = ( Header ) c;
    boolean         horizontal = header.isHorizontal();
    boolean         last = header.isLastEdge();

    return _getExtraCanvasPainter( horizontal, last );
  }

  /** Return the border painter for header items. */
  public BorderPainter getHeaderItemBorderPainter( LWComponent c )
  {
    Header          header = ( Header ) c;
    boolean         horizontal = header.isHorizontal();

    // Middle items are passed as neither first nor last, so this always yields the slot 3 or slot
    // 7 painter.
    return _getBorderPainter( horizontal, false, false );
  }

  /** Return the border painter for first header items. */
  public BorderPainter getFirstItemBorderPainter( LWComponent c )
  {
    Header          header = ( Header ) c;
    boolean         horizontal = header.isHorizontal();
    boolean         first  = header.isFirstEdge();

    return _getBorderPainter( horizontal, first, false );
  }

  /** Return the border painter for last header items. */
  public BorderPainter getLastItemBorderPainter( LWComponent c )
  {
    Header          header = ( Header ) c;
    boolean         horizontal = header.isHorizontal();
    boolean         last = header.isLastEdge();

    return _getBorderPainter( horizontal, false, last );
  }

  /** Installs the UI for this LWC which is a Header. */
  public void installUI( LWComponent c )
  {
    Header          header = ( Header ) c;
    header.setDrawSelected( false );
    boolean         first = header.isFirstEdge();
    boolean         last = header.isLastEdge();
    boolean         horizontal = header.isHorizontal();
    // Two pixels of scroll inset go on each outer edge: t and b for a horizontal header, f and l
    // for a vertical one. For example, a horizontal header that is both first and last gets
    // setHScrollInsets(2, 2) and setVScrollInsets(0, 0).
    final int       EDGE = 2;
    int             f = ( first & !horizontal ) ? EDGE : 0;
    int             l = ( last & !horizontal ) ? EDGE : 0;
    int             t = ( first & horizontal ) ? EDGE : 0;
    int             b = ( last & horizontal ) ? EDGE : 0;

    header.setHScrollInsets( t, b );
    header.setVScrollInsets( f, l );
  }

  public BorderPainter getFocusItemPainter( LWComponent c )
  {
    return GridFocusPainter.getBorderPainter();
  }

  /**
   * Instantiates the object registered under the given key.
   */
  public static Object instantiate( UIDefaults defaults,
                                    Object     key,
                                    String     packageName )
  {
    // Calling equals on the literal means a null key returns null instead of throwing.
    if ( "DefaultHeaderPainter".equals( key ))
    {
      return _getDefaultPainter();
    }
    return null;
  }

  /** Constructs an instance of this delegate class. */
  public OracleTableHeaderUI( LWComponent c )
  {
    super( c );
  }

  /** Return the appropriate header item painter.
   * */
  static private BorderPainter _getBorderPainter( boolean horizontal,
                                                  boolean first,
                                                  boolean last )
  {
    // Each flag adds to a 0 to 7 index: not horizontal adds 4, not first adds 2, not last adds 1.
    // A horizontal, non-first, last item therefore uses slot 2.
    int         index = 0;

    if ( !horizontal ) index += ( 2 * 2 );
    if ( !first )      index += 2;
    if ( !last )       index += 1;

    // Created on first request and reused afterwards, so each slot holds the painter built for
    // exactly the flags that form its index.
    if ( _sBorderPainters[index] == null )
    {
      _sBorderPainters[index] =
        new OracleHeaderItemPainter( horizontal,
                                     first,
                                     last
        );
    }
    return _sBorderPainters[index];
  }

  static private BorderPainter _getExtraCanvasPainter( boolean horizontal,
                                                       boolean last )
  {
    int         index = 0;
    // Not horizontal adds 2 and not last adds 1, so slots 0 to 3 cover all four combinations.
    if ( !horizontal ) index += ( 2 );
    if ( !last )       index += 1;

    if ( _sExtraCanvasPainters[index] == null )
    {
      _sExtraCanvasPainters[index] =
        new HeaderExtraCanvasPainter( horizontal,
                                      last
        );
    }
    return _sExtraCanvasPainters[index];
  }

  static private Painter _getDefaultPainter()
  {
    if ( _sDefaultPainter == null )
    {
      // Built once and returned to every caller, including instantiate.
      _sDefaultPainter = new DisablingPainter(
        new TruncatingTextPainter( "Label", false ));
    }
    return _sDefaultPainter;
  }

  static private Painter          _sDefaultPainter;
  static private BorderPainter    _sExtraCanvasPainters[] = new BorderPainter[( 4 )];
  /**
   * Eight slots, one per horizontal/first/last combination.
   */
  static private BorderPainter    _sBorderPainters[] = new BorderPainter[8];
  static private final ImmInsets   _ITEM_INSETS = new ImmInsets( 2, 2, 2, 2 );
}
