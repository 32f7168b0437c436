/*
 * Holds a typed handle to the text view inside the custom_button layout and offers static ways to
 * inflate or bind it. The protected constructor stores the one view a subclass found. The
 * overloads without a component fall back to DataBindingUtil's default component, and every path
 * reaches ViewDataBinding with R.layout.custom_button and casts the result to this type.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;

public abstract class CustomButtonBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView textButton;

  protected CustomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView textButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textButton = textButton;
  }

  @NonNull
  public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot() to its own hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the button layout is added to root, following
    // LayoutInflater rules.
    return (CustomButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_button, null, false, component);
  }

  public static CustomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomButtonBinding)ViewDataBinding.bind(component, view, R.layout.custom_button);
  }
}
