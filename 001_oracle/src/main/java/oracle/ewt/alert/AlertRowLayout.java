package oracle.ewt.alert;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.AlertUI;

/**
 * Manages the layout of buttons for <code>AlertPane</code>.
 * <p>
 * The AlertRowLayout is a specialized version of an EqualRowLayout which
 * lays out pushbuttons.
 * In addition to aligning the buttons, the AlertRowLayout
 * is also responsible for maintaining the ordering Yes-No-Cancel-Help
 * from left to right.
 *
 * @see oracle.ewt.layout.EqualRowLayout
 *
 */
public class AlertRowLayout extends EqualRowLayout {

    /**
     * These names are the ones AlertPane.createButtons passes to addUserButton.
     */
    public static final String CONSTRAINT_YES = "Yes";
    public static final String CONSTRAINT_NO = "No";
    public static final String CONSTRAINT_CANCEL = "Cancel";
    public static final String CONSTRAINT_HELP = "Help";

    public static final int ALIGN_START  = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_END    = 2;

    Component _yesComponent;
    Component _noComponent;
    Component _cancelComponent;
    Component _helpComponent;

    /**
     * Pixel gap between buttons.
     */
    private static final int _DEFAULT_GAP = 8;

    /**
     * The stage values follow left-to-right order, except that the everything-else stage (2) comes
     * between No (1) and Cancel (3) in the output order.
     */
    static final int _START_STAGE = -1;
    static final int _YES_STAGE = 0;
    static final int _NO_STAGE = 1;
    static final int _EVERYTHING_ELSE_STAGE = 2;
    static final int _CANCEL_STAGE = 3;
    static final int _HELP_STAGE = 4;
    static final int _DONE_STAGE = 5;


    /**
     * Constructs a new <code>AlertRowLayout</code> object.
     */
    public AlertRowLayout() {
        this(ALIGN_CENTER);
    }

    /**
     * Constructs a new <code>AlertRowLayout</code> object with the specified
     * alignment of the contained buttons.
     * @param alignment The alignment of the buttons.
     */
    public AlertRowLayout(int alignment) {
        super(_DEFAULT_GAP, alignment, ALIGN_CENTER);
    }

    /**
     * Package-private so that the enumeration can tell the built-in
     * buttons from application-supplied ones.
     */
    boolean _isBuiltInComponent(Component component) {
        return ((component == _yesComponent) ||
                (component == _noComponent) ||
                (component == _cancelComponent) ||
                (component == _helpComponent));
    }

    /**
     * Adds the component with the specified name to the layout.
     * A name of
     * <code>CONSTRAINT_YES</code>,
     * <code>CONSTRAINT_NO</code>,
     * <code>CONSTRAINT_CANCEL</code>,
     * or <code>CONSTRAINT_HELP</code>
     * makes the component the matching built-in button.
     *
     * @param name The name to be associated with the component.
     * @param component The button to be added.
     */
    public void addLayoutComponent(String name, Component component) {
        if (CONSTRAINT_YES.equals(name)) {
            _yesComponent = component;
        }
        else if (CONSTRAINT_NO.equals(name)) {
            _noComponent = component;
        }
        else if (CONSTRAINT_CANCEL.equals(name)) {
            _cancelComponent = component;
        }
        else if (CONSTRAINT_HELP.equals(name)) {
            _helpComponent = component;
        }
        super.addLayoutComponent(name, component);
    }

    /**
     * Walks up to the enclosing BaseAlertPane so that the look and feel can decide button cell
     * size. Without one, the EqualRowLayout size is used.
     */
    protected Dimension getCellSize(Container container, boolean minimum) {
        Component p = container.getParent();
        AlertUI alertUI = null;
        while (p != null) {
            if (p instanceof BaseAlertPane) {
                alertUI = (AlertUI)((LWComponent)p).getUI();
                break;
            } else {
                p = p.getParent();
            }
        }
        if (alertUI != null) {
            return alertUI.getButtonCellSize(minimum);
        } else {
            return super.getCellSize(container, minimum);
        }
    }

    /**
     * Returns an enumeration that will return the
     * the elements in this statically defined order:
     * <ul>
     * <li>Yes
     * <li>No
     * <li>Application-supplied
     * <li>Cancel
     * <li>Help
     * </ul>
     *
     * By returning the elements in this order, the buttons
     * will be ordered from left to right.
     */
    protected Enumeration getComponentEnumeration(Container target) {
        return new Enum(target);
    }

    /**
     * Bypasses the look-and-feel override so that AlertUI can measure the natural size of the
     * buttons.
     */
    public Dimension getNaturalCellSize(Container container, boolean minimum) {
        return super.getCellSize(container, minimum);
    }

    /**
     * Removes the specified button from this layout.
     *
     * @param component The button to remove
     */
    public void removeLayoutComponent(Component component) {
        if (_yesComponent == component) {
            _yesComponent = null;
        }
        else if (_noComponent == component) {
            _noComponent = null;
        }
        else if (_cancelComponent == component) {
            _cancelComponent = null;
        }
        else if (_helpComponent == component) {
            _helpComponent = null;
        }
        super.removeLayoutComponent(component);
    }

    class Enum implements Enumeration {

        private int _index;
        private int _count;
        private int _stage;
        private Container _target;

        public Enum(Container target) {
            _count = target.getComponentCount();
            _target = target;
            _stage = _nextStage(_START_STAGE);
        }

        /**
         * The case labels fall through on purpose to skip stages that are empty. For example, when
         * No is null, the walk goes from START past YES into the user-button scan. The scan
         * resumes at _index; coming from the everything-else stage, the index is first advanced
         * past the component that was just returned.
         */
        private int _nextStage(int currentStage) {
            switch (currentStage) {
            case _START_STAGE:
                if (_yesComponent != null) {
                    return _YES_STAGE;
                }
            case _YES_STAGE:
                if (_noComponent != null) {
                    return _NO_STAGE;
                }
            case _EVERYTHING_ELSE_STAGE:
                if (currentStage == _EVERYTHING_ELSE_STAGE) {
                    _index++;
                }
            // Built-in buttons are skipped because the other stages emit them, so each component
            // appears exactly once.
            case _NO_STAGE: {
                int size = _target.getComponentCount();
                while (_index < size) {
                    Component c = _target.getComponent(_index);
                    if (!_isBuiltInComponent(c)) {
                        return _EVERYTHING_ELSE_STAGE;
                    }
                    _index++;
                }
                if (_cancelComponent != null) {
                    return _CANCEL_STAGE;
                }
                }
            case _CANCEL_STAGE:
                if (_helpComponent != null) {
                    return _HELP_STAGE;
                }
                break;
            default:
                break;
            }
            return _DONE_STAGE;
        }

        public boolean hasMoreElements() {
            return _stage != _DONE_STAGE;
        }

        public Object nextElement() throws NoSuchElementException {
            Component component = null;
            switch (_stage) {
            case _YES_STAGE:
                component = _yesComponent;
                break;
            case _NO_STAGE:
                component = _noComponent;
                break;
            case _EVERYTHING_ELSE_STAGE:
                // _nextStage stopped at this index after checking that the component is not built
                // in.
                component = _target.getComponent(_index);
                break;
            case _CANCEL_STAGE:
                component = _cancelComponent;
                break;
            case _HELP_STAGE:
                component = _helpComponent;
                break;
            }
            // The stage advances before the null check, so a call made after the last element
            // leaves the stage at done and throws.
            _stage = _nextStage(_stage);
            if (component == null) {
                throw new NoSuchElementException();
            }
            return component;
        }
    }
}
