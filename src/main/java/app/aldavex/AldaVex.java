/*
 * Holds one BindingContext and one BindingListener, both fixed by the constructor and exposed as
 * public final fields.
 */
package app.aldavex;

import binding.BindingContext;
import binding.BindingListener;

public final class AldaVex {
    public final BindingContext context;
    public final BindingListener listener;

    public AldaVex(BindingContext bindingContext, BindingListener bindingListener) {
        this.context = bindingContext;
        this.listener = bindingListener;
    }
}
