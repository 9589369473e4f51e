/*
 * Abstract binding for the home activity layout, exposing its root FrameLayout as a final field
 * for code that inflates the layout.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public ActivityHomeBinding(View view, FrameLayout rootLayout) {
    // Passes a null DataBindingComponent and 0 observed fields, so no observable fields are
    // tracked.
    super(null, view, 0);
    this.rootLayout = rootLayout;
  }

}
