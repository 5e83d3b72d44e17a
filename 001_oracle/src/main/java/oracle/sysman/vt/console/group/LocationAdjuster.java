/*
 * Picks the next Locatable for an arrow key, or the point an item would move to. Items are ordered
 * row by row for RIGHT/LEFT and column by column for DOWN/UP. getNextItem returns the nearest item
 * after the current one in that order and wraps to the first. handleKeyEvent turns the key and its
 * modifiers into one of these two calls.
 */
package oracle.sysman.vt.console.group;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

public class LocationAdjuster {
	private static LocationAdjuster m_me = null;

	public final static int NONE = 0;
	public final static int RIGHT = 1;
	public final static int LEFT = 2;
	public final static int DOWN = 3;
	public final static int UP = 4;

	protected LocationAdjuster(){

	}

	/**
	 * The direction is already reduced to RIGHT or DOWN. RIGHT compares rows (y) first and then
	 * columns (x), and DOWN does the reverse. A positive result means the second point comes later
	 * in the order.
	 */
	protected int compare(int x, int y, int dir){
		int ret;

		switch(dir){
		case RIGHT:
			if(y != 0)
				ret = y;
			else
				ret = x;
			break;
		case DOWN:
			if(x != 0)
				ret = x;
			else
				ret = y;
			break;
		default:
			throw new IllegalArgumentException("dir = " + dir);
		}
		return ret;
	}
	
	/**
	 * LEFT and UP negate the offsets and step down to RIGHT and DOWN, which reverses the order.
	 * For example, RIGHT from (10,20) to (0,40) gives y=20, so the result is positive even though
	 * x drops.
	 */
	protected int compare(Locatable item0, Locatable item1, int dir){
		if((item0 == null) || (item1 == null)){
			throw new IllegalArgumentException("item0 or item1 == null");
		}
		int x = item1.getLocation().x - item0.getLocation().x;
		int y = item1.getLocation().y - item0.getLocation().y;
		switch(dir){
		case LEFT:
		case UP:
			x = -x;
			y = -y;
			-- dir;
			break;
		case DOWN:
		case RIGHT:
		default:
			break;
		}
		return compare(x, y, dir);
	}

	public static LocationAdjuster getLocationAdjuster(){
		if(m_me == null){
			m_me = new LocationAdjuster();
		}
		return m_me;
	}
	/**
	 * Two items just toggle. Otherwise the loop keeps the candidate with the smallest positive
	 * compare. A null current makes every item a candidate, so the first item in order wins, and
	 * that is also how the search wraps around.
	 */
	public Locatable getNextItem(Locatable[] items, Locatable current, int dir){
		switch(items.length){
		case 0:
			return null;
		case 1:
			return items[0];
		case 2:
			if(current == items[0]){
				return items[1];
			}
			if(current == items[1]){
				return items[0];
			}
			break;
		default:
			break;
		}

		boolean found = false;
		Locatable next = null, item0 = null;
		int result;
		for(int i = 0; i < items.length; i ++){
			item0 = items[i];
			if(current == item0) {
				found = true;
				continue;
			}
			result = (current == null) ? 1 : compare(current, item0, dir);
			// An item at the same spot as current but listed after it is taken at once, so stacked
			// items stay reachable.
			if(found && result == 0) {//current item is offered again
				return item0;
			}
			if(result > 0){
				if(next == null) {
					next = item0;
					continue;
				}

				// A positive result means next lies after item0, so item0 is nearer.
				if(compare(item0, next, dir) > 0){//found a closer item
					next = item0;
					continue;
				}
			}//if(result > 0)
		}//For
		
		if(next == null){
			if(current == null)//looking for the first element and no one is found
				throw new IllegalStateException("no current, no next");
			else//no next is found, go back to the first positive item
				next = getNextItem(items, null, dir);
		}
		
		return next;
	}

	public Point getNextLocation(Point origin, int dir, int unit){
		Point ret;
		switch(dir){
		case LEFT:
		case UP:
			unit = -unit;
			-- dir;
			break;
		default:
			break;
		}
		ret = new Point(origin);
		switch(dir){
		case RIGHT:
			ret.x += unit;
			break;
		case DOWN:
			ret.y += unit;
			break;
		default:
			throw new IllegalArgumentException("dir = " + dir);
		}
		return ret;
	}

	public Object handleKeyEvent(Vector pool, Locatable current, KeyEvent e){
		Locatable[] v = new Locatable[pool.size()];
		pool.copyInto(v);
		return handleKeyEvent(v, current, e);
	}

	public Object handleKeyEvent(Locatable[] pool, Locatable current, KeyEvent e){
		int k = e.getKeyCode();
		int dir = NONE, unit = 0;
		switch(k){
		case KeyEvent.VK_LEFT:
			dir = LEFT;
			break;
		case KeyEvent.VK_UP:
			dir = UP;
			break;
		case KeyEvent.VK_RIGHT:
			dir = RIGHT;
			break;
		case KeyEvent.VK_DOWN:
			dir = DOWN;
			break;
		default:
			break;
		}
		if(dir == NONE)
			return null;
		
		// Shift moves by 1 and Shift+Ctrl moves by 10. Ctrl alone leaves unit at 0 and navigates
		// items. Callers get back a Locatable or a Point and must check which.
		int m = e.getModifiers();
		if((m & InputEvent.SHIFT_MASK) == InputEvent.SHIFT_MASK){
			if((m & InputEvent.CTRL_MASK) == InputEvent.CTRL_MASK)
				unit = 10;
			else
				unit = 1;
		}
		if(unit == 0)
			return getNextItem(pool, current, dir);
		if(current != null)
			return getNextLocation(current.getLocation(), dir, unit);
		return null;
	}
}
