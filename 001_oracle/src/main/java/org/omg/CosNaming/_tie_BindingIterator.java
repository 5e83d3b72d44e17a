/*
 * Tie servant for a binding iterator: it extends _BindingIteratorImplBase and forwards each
 * operation, with its arguments and result, unchanged to a BindingIteratorOperations delegate, so
 * the real implementation need not extend the base class.
 */
package org.omg.CosNaming;

public class _tie_BindingIterator extends _BindingIteratorImplBase {
    private BindingIteratorOperations _delegate = null;

    public _tie_BindingIterator(BindingIteratorOperations delegate) {
        this._delegate = delegate;
    }

    public _tie_BindingIterator(BindingIteratorOperations delegate, String name) {
        super(name);
        this._delegate = delegate;
    }

    public BindingIteratorOperations _delegate() {
        return this._delegate;
    }

    public void destroy() {
        this._delegate.destroy();
    }

    public boolean next_n(int howMany, BindingListHolder bindingList) {
        return this._delegate.next_n(howMany, bindingList);
    }

    public boolean next_one(BindingHolder binding) {
        return this._delegate.next_one(binding);
    }
}
