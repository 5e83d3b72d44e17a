package oracle.ewt.spinBox;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.button.SpinAccelerator;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.iterator.Range;
import oracle.ewt.iterator.WrappingNumericIterator;

/**
 * A NumericSpinBox is a specialized spin box used to iterate
 * linearly through a range of values.  NumericSpinBox adds
 * range related methods to the spin box interface.
 */
public class NumericSpinBox extends SpinBox
  {
    /** NumericSpinBox( 0, 0 ) */
    public NumericSpinBox()
      {
        this( 0, 0 );
      }

    /**
     * Create a new numeric spin box that using 
     *  <code>min</code> as the minimum value, and <code>max</code> as the
     * maximum value.
     * @param min the minimum value of this NumericSpinBox
     * @param max the maximum value of this NumericSpinBox
     */
    public NumericSpinBox( int min, int max )
      {
        super( new NumericSpinBuddy(),
               new NumericIterator( new Range( min, max ) ) );

        // The superclass constructor has already installed the iterator and pushed its first value
        // into this buddy, so only range and listener wiring remain here.
        NumericSpinBuddy  buddy = (NumericSpinBuddy) getSpinBuddy();

        buddy.setRange( getRange() );
        // Typed text flows back through _regetValue, so edits in the buddy update the iterator's
        // value.
        buddy.addTextListener(new _Text());
        // Replaces whatever accelerator the spin button started with by one sized to this range.
        _defaultAccelerator( getRange() );
      }

    /**
     * Sets the spin box's Accelerator to a accelerator whose
     * maximum increment gets progressively larger as the 
     * range of the spin box increases.
     * @param range The range whose size determines the size of
     *        spin box's initial accelerator
     */
    private void _defaultAccelerator( Range range )
      {
        // The span is upper minus lower, so a range of 0..0 asks for an accelerator over a span of
        // zero; a span beyond int range overflows this subtraction.
        setAccelerator( SpinAccelerator.createDefaultAccelerator((range.getUpperLimit() - range.getLowerLimit())) );
      }

    void _regetValue()
      {
        try 
          {
            // Text that cannot be parsed is expected to raise IllegalArgumentException, which
            // leaves the current value unchanged.
            final Number  value = ((NumericSpinBuddy) getSpinBuddy()).getNumber();
            if ( value != null )
              {
                // A null number, as from empty text, is ignored rather than treated as zero.
                setIntValue( value.intValue() );
              }
          }
        catch ( IllegalArgumentException iae ) 
          {
            // bad text
          }
      }

    public int getIntValue()
      {
        // Assumes the iterator yields Number elements; any other value type fails with
        // ClassCastException here.
        return ((Number) getValue()).intValue();
      }

    /** 
     * Returns the maximum value of this NumericSpinBox
     * @return the maximum value of this NumericSpinBox
     */
    public final int getMaximum()
      {
        return getRange().getUpperLimit();
      }

    /** 
     * Returns the minimum value of this NumericSpinBox
     * @return the minimum value of this NumericSpinBox
     */
    public final int getMinimum()
      {
        return getRange().getLowerLimit();
      }

    /**
     * Returns the spin box's range of values
     * @return the range of the spin box's iterator
     */
    public Range getRange()
      {
        return ((NumericIterator) getIterator()).getRange();
      }

    /**
     * Returns true if this NumericSpinBox wraps arounds when its 
     * iteration passes the upper or lower limits of the spin box's range.
     * @return true if this spin box's iterator wraps around, false otherwise
     */
    public boolean isWrapping()
      {
        return _wrapping;
      }

    /**
     * Sets the spin box's current value. If <code>value</code> is out of bounds
     * the box will not iterate out of range.
     * @param value <code>value</code> must be visible in the box's current range otherwise the 
     * iterator will not iterate out of range
     */
    public void setIntValue( int value )
      {
        // Skipping an equal value avoids reinstalling the iterator, which would fire a
        // value-changed event and rewrite the buddy text.
        if ( value != getIntValue() )
          {
            final NumericIterator iterator = (NumericIterator) getIterator();
            iterator.setValue( value );
            // Reinstalling the iterator makes the spin box read the new value as its next element,
            // refresh the buddy and notify listeners.
            setIterator( iterator );
          }
      }

    /**
     * Setting the maximum moves the spin box's current range. If the maximum
     * is set to a value less than the box's current minimum, the minimum is set to the
     * new maximum.
     * The range of this spin box's iterator is set by calling NumericSpinBox.setRange(Range)
     * @param max specifies the maximum value for this NumericSpinBox
     */
    public final void setMaximum( int max )
      {
        int  min = getRange().getLowerLimit();
        if ( min > max )
          {
            // Collapses the range to a single value when the new maximum falls below the old
            // minimum, keeping lower <= upper.
            min = max;
          }

        setRange( new Range( min, max ) );
      }

    /**
     * Setting the minimum moves the spin box's current range. If the minimum
     * is set to a value greater than the box's current maximum, the maximum is set to the
     * new minimum.
     * The range of this spin box's iterator is set by calling NumericSpinBox.setRange(Range)
     * @param min specifies the minimum value for this NumericSpinBox.
     */
    public final void setMinimum( int min )
      {
        int  max = getRange().getUpperLimit();
        if ( max < min )
          {
            // Raising the maximum to the new minimum keeps the range ordered; for example min 10
            // against range 0..5 gives 10..10.
            max = min;
          }
        setRange( new Range( min, max ) );
      }

    /**
     * Sets the spin box's range.
     * @param range specifies the range for this NumericSpinBox. The range must be ordered 
     *              otherwise unknown errors may result
     */
    public void setRange( Range range )
      {
        // Create an iterator that will wrap around if necessary and
        // make sure we maintain the current value.
        final NumericIterator iter =
          (isWrapping()
           ? new WrappingNumericIterator( range )
           : new NumericIterator( range ));

        // Read before setIterator replaces the current iterator, since afterwards the value would
        // come from the new one.
        final int value = getIntValue();
        // An out-of-range value is dropped and the new iterator starts from its own default
        // position.
        if( range.inRange(value) )
          iter.setValue( value );
        setIterator( iter );

        _defaultAccelerator( range );

        NumericSpinBuddy buddy = (NumericSpinBuddy) getSpinBuddy();
        buddy.setRange( range );
      }

    /**
     * Controls the wrapping iteration of this spin box.
     * @param wrapping wrapping iteration of the spin box's iterator
     */
    public void setWrapping( boolean wrapping )
      {
        if (wrapping != isWrapping())
          {
            _wrapping = wrapping;
            // Rebuilding with the same range switches between wrapping and non-wrapping iterators
            // while keeping the current value.
            setRange( getRange() );
          }
      }

    private boolean  _wrapping;

    /**
     * Named with a leading underscore like the private members; it only forwards text changes to
     * _regetValue.
     */
    private class _Text implements TextListener
      {
        public void textValueChanged( TextEvent evt )
          {
            _regetValue();
          }
      };
  }
