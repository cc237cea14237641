/*
 * Wraps one inflated activity_icici layout and holds a typed, non-null reference to each of its
 * required views, so callers reach widgets through fields instead of findViewById. Both inflate
 * overloads inflate R.layout.activity_icici and pass the resulting root to bind. bind looks up
 * every id in a fixed order and either builds the instance or throws on the first id it cannot
 * find. The toolbar is held as a nested Toolbar2Binding rather than a View, and getRoot returns
 * the same LinearLayout that bind received.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Instances are immutable: every field is final and set once by the private constructor, so a
 * binding always reflects the view tree it was bound to and never a later one.
 */
public final class ActivityIciciBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final AppCompatButton btnLoad;

  @NonNull
  public final LinearLayout denominationLayout;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Holds the binding of the included toolbar layout, built by Toolbar2Binding.bind from the view
   * found under R.id.toolbar, so the toolbar's children are reached through this object rather
   * than looked up again.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * The tvAmount, tvRupee and view fields come in eight matching triples, one for each suffix 500,
   * 1000, 1500, 2000, 3000, 4000, 5000 and 10000. Declaration order is lexicographic by name, so
   * 10000 sorts between 1000 and 1500.
   */
  @NonNull
  public final TextView tvAmount1000;

  @NonNull
  public final TextView tvAmount10000;

  @NonNull
  public final TextView tvAmount1500;

  @NonNull
  public final TextView tvAmount2000;

  @NonNull
  public final TextView tvAmount3000;

  @NonNull
  public final TextView tvAmount4000;

  @NonNull
  public final TextView tvAmount500;

  @NonNull
  public final TextView tvAmount5000;

  @NonNull
  public final TextView tvRupee1000;

  @NonNull
  public final TextView tvRupee10000;

  @NonNull
  public final TextView tvRupee1500;

  @NonNull
  public final TextView tvRupee2000;

  @NonNull
  public final TextView tvRupee3000;

  @NonNull
  public final TextView tvRupee4000;

  @NonNull
  public final TextView tvRupee500;

  @NonNull
  public final TextView tvRupee5000;

  /**
   * RoundRectView comes from the shapeofview library. If a view carries one of these ids but has
   * another type, bind fails with ClassCastException at the assignment rather than with the
   * missing-id exception.
   */
  @NonNull
  public final RoundRectView view1000;

  @NonNull
  public final RoundRectView view10000;

  @NonNull
  public final RoundRectView view1500;

  @NonNull
  public final RoundRectView view2000;

  @NonNull
  public final RoundRectView view3000;

  @NonNull
  public final RoundRectView view4000;

  @NonNull
  public final RoundRectView view500;

  @NonNull
  public final RoundRectView view5000;

  private ActivityIciciBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout amountLayout,
      @NonNull AppCompatButton btnLoad, @NonNull LinearLayout denominationLayout,
      @NonNull EditText etAmount, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull Toolbar2Binding toolbar, @NonNull TextView tvAmount1000,
      @NonNull TextView tvAmount10000, @NonNull TextView tvAmount1500,
      @NonNull TextView tvAmount2000, @NonNull TextView tvAmount3000, @NonNull TextView tvAmount4000,
      @NonNull TextView tvAmount500, @NonNull TextView tvAmount5000, @NonNull TextView tvRupee1000,
      @NonNull TextView tvRupee10000, @NonNull TextView tvRupee1500, @NonNull TextView tvRupee2000,
      @NonNull TextView tvRupee3000, @NonNull TextView tvRupee4000, @NonNull TextView tvRupee500,
      @NonNull TextView tvRupee5000, @NonNull RoundRectView view1000,
      @NonNull RoundRectView view10000, @NonNull RoundRectView view1500,
      @NonNull RoundRectView view2000, @NonNull RoundRectView view3000,
      @NonNull RoundRectView view4000, @NonNull RoundRectView view500,
      @NonNull RoundRectView view5000) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.btnLoad = btnLoad;
    this.denominationLayout = denominationLayout;
    this.etAmount = etAmount;
    this.text1 = text1;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.tvAmount1000 = tvAmount1000;
    this.tvAmount10000 = tvAmount10000;
    this.tvAmount1500 = tvAmount1500;
    this.tvAmount2000 = tvAmount2000;
    this.tvAmount3000 = tvAmount3000;
    this.tvAmount4000 = tvAmount4000;
    this.tvAmount500 = tvAmount500;
    this.tvAmount5000 = tvAmount5000;
    this.tvRupee1000 = tvRupee1000;
    this.tvRupee10000 = tvRupee10000;
    this.tvRupee1500 = tvRupee1500;
    this.tvRupee2000 = tvRupee2000;
    this.tvRupee3000 = tvRupee3000;
    this.tvRupee4000 = tvRupee4000;
    this.tvRupee500 = tvRupee500;
    this.tvRupee5000 = tvRupee5000;
    this.view1000 = view1000;
    this.view10000 = view10000;
    this.view1500 = view1500;
    this.view2000 = view2000;
    this.view3000 = view3000;
    this.view4000 = view4000;
    this.view500 = view500;
    this.view5000 = view5000;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIciciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIciciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and that root is what bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_icici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view absent from the inflated tree makes bind throw here, so inflate never
    // returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityIciciBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a lookup returns null and break leaves the labeled
    // block, id still holds the id that failed. The return inside the block is the only other way
    // out, and it never reaches the code after it.
    missingId: {
      id = R.id.amount_layout;
      // findChildViewById searches the views under rootView and returns null when nothing with the
      // id is found. Lookups stop at the first miss: with amount_layout present and btnLoad
      // absent, the error names btnLoad even if later views are also absent.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.btnLoad;
      AppCompatButton btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.denominationLayout;
      LinearLayout denominationLayout = ViewBindings.findChildViewById(rootView, id);
      if (denominationLayout == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout; its own children are
      // resolved by Toolbar2Binding.bind on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if Toolbar2Binding.bind throws, it does so before
      // any tvAmount, tvRupee or view field is checked.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.tvAmount1000;
      TextView tvAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1000 == null) {
        break missingId;
      }

      id = R.id.tvAmount10000;
      TextView tvAmount10000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount10000 == null) {
        break missingId;
      }

      id = R.id.tvAmount1500;
      TextView tvAmount1500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1500 == null) {
        break missingId;
      }

      id = R.id.tvAmount2000;
      TextView tvAmount2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2000 == null) {
        break missingId;
      }

      id = R.id.tvAmount3000;
      TextView tvAmount3000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3000 == null) {
        break missingId;
      }

      id = R.id.tvAmount4000;
      TextView tvAmount4000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount4000 == null) {
        break missingId;
      }

      id = R.id.tvAmount500;
      TextView tvAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount500 == null) {
        break missingId;
      }

      id = R.id.tvAmount5000;
      TextView tvAmount5000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount5000 == null) {
        break missingId;
      }

      id = R.id.tvRupee1000;
      TextView tvRupee1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee1000 == null) {
        break missingId;
      }

      id = R.id.tvRupee10000;
      TextView tvRupee10000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee10000 == null) {
        break missingId;
      }

      id = R.id.tvRupee1500;
      TextView tvRupee1500 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee1500 == null) {
        break missingId;
      }

      id = R.id.tvRupee2000;
      TextView tvRupee2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee2000 == null) {
        break missingId;
      }

      id = R.id.tvRupee3000;
      TextView tvRupee3000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee3000 == null) {
        break missingId;
      }

      id = R.id.tvRupee4000;
      TextView tvRupee4000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee4000 == null) {
        break missingId;
      }

      id = R.id.tvRupee500;
      TextView tvRupee500 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee500 == null) {
        break missingId;
      }

      id = R.id.tvRupee5000;
      TextView tvRupee5000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee5000 == null) {
        break missingId;
      }

      id = R.id.view1000;
      RoundRectView view1000 = ViewBindings.findChildViewById(rootView, id);
      if (view1000 == null) {
        break missingId;
      }

      id = R.id.view10000;
      RoundRectView view10000 = ViewBindings.findChildViewById(rootView, id);
      if (view10000 == null) {
        break missingId;
      }

      id = R.id.view1500;
      RoundRectView view1500 = ViewBindings.findChildViewById(rootView, id);
      if (view1500 == null) {
        break missingId;
      }

      id = R.id.view2000;
      RoundRectView view2000 = ViewBindings.findChildViewById(rootView, id);
      if (view2000 == null) {
        break missingId;
      }

      id = R.id.view3000;
      RoundRectView view3000 = ViewBindings.findChildViewById(rootView, id);
      if (view3000 == null) {
        break missingId;
      }

      id = R.id.view4000;
      RoundRectView view4000 = ViewBindings.findChildViewById(rootView, id);
      if (view4000 == null) {
        break missingId;
      }

      id = R.id.view500;
      RoundRectView view500 = ViewBindings.findChildViewById(rootView, id);
      if (view500 == null) {
        break missingId;
      }

      id = R.id.view5000;
      RoundRectView view5000 = ViewBindings.findChildViewById(rootView, id);
      if (view5000 == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast assumes rootView is the
      // LinearLayout root of activity_icici.
      return new ActivityIciciBinding((LinearLayout) rootView, amountLayout, btnLoad,
          denominationLayout, etAmount, text1, text2, binding_toolbar, tvAmount1000, tvAmount10000,
          tvAmount1500, tvAmount2000, tvAmount3000, tvAmount4000, tvAmount500, tvAmount5000,
          tvRupee1000, tvRupee10000, tvRupee1500, tvRupee2000, tvRupee3000, tvRupee4000, tvRupee500,
          tvRupee5000, view1000, view10000, view1500, view2000, view3000, view4000, view500,
          view5000);
    }
    // Reached only by a break. It converts the numeric id into its resource name in
    // package:id/entry form, for example ending in id/btnLoad, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a missing required view; the message ends with the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
