/*
 * Abstract base binding for a screen with an included back-button header, a RecyclerView and an ad
 * template. It keeps the header binding and the RecyclerView in public final fields after
 * ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class RecyclerAdLayoutBinding extends ViewDataBinding {
  public static final int UNSET = 0;

  public final BackButtonBaseBinding headerBinding;

  public final RecyclerView recyclerView;

  public RecyclerAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adTemplate, BackButtonBaseBinding headerBinding,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
  }
}
