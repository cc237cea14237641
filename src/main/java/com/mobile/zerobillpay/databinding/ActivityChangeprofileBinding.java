/*
 * Binds the change-profile layout to typed references: one button, twelve TextViews and the
 * included toolbar. inflate creates the tree from the layout resource and passes its root to bind.
 * bind resolves every view by id, wraps the toolbar in Toolbar2Binding, and returns the binding or
 * throws naming the first id it could not find. The text fields are TextView rather than EditText,
 * so through this binding they expose only TextView methods.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ActivityChangeprofileBinding implements ViewBinding {
  /**
   * Root is a LinearLayoutCompat; bind casts to this type, and getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnValidate;

  /**
   * Declared as TextView, the type used in the lookup below; any subclass in the layout is reached
   * through this narrower type.
   */
  @NonNull
  public final TextView textaadharno;

  @NonNull
  public final TextView textaddress;

  @NonNull
  public final TextView textcity;

  @NonNull
  public final TextView textcompanyname;

  @NonNull
  public final TextView textemailid;

  @NonNull
  public final TextView textfirstname;

  @NonNull
  public final TextView textgstno;

  @NonNull
  public final TextView textlastname;

  @NonNull
  public final TextView textmobileno;

  @NonNull
  public final TextView textpanno;

  @NonNull
  public final TextView textstate;

  @NonNull
  public final TextView textusername;

  /**
   * Nested binding for the included toolbar, giving typed access to that layout's own views.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * Private and called only from bind once all fourteen references are found. Argument order
   * matters because most arguments share the TextView type, so a swap would still compile.
   */
  private ActivityChangeprofileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnValidate, @NonNull TextView textaadharno,
      @NonNull TextView textaddress, @NonNull TextView textcity, @NonNull TextView textcompanyname,
      @NonNull TextView textemailid, @NonNull TextView textfirstname, @NonNull TextView textgstno,
      @NonNull TextView textlastname, @NonNull TextView textmobileno, @NonNull TextView textpanno,
      @NonNull TextView textstate, @NonNull TextView textusername,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.textaadharno = textaadharno;
    this.textaddress = textaddress;
    this.textcity = textcity;
    this.textcompanyname = textcompanyname;
    this.textemailid = textemailid;
    this.textfirstname = textfirstname;
    this.textgstno = textgstno;
    this.textlastname = textlastname;
    this.textmobileno = textmobileno;
    this.textpanno = textpanno;
    this.textstate = textstate;
    this.textusername = textusername;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build fitting layout params; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_changeprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeprofileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, from btnValidate through the TextViews to the toolbar. The first
    // one not found ends the block, and any later gaps go unreported.
    missingId: {
      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // Each id is assigned before its lookup so that a break leaves it pointing at the view that
      // was missing.
      id = R.id.textaadharno;
      TextView textaadharno = ViewBindings.findChildViewById(rootView, id);
      if (textaadharno == null) {
        break missingId;
      }

      id = R.id.textaddress;
      TextView textaddress = ViewBindings.findChildViewById(rootView, id);
      if (textaddress == null) {
        break missingId;
      }

      id = R.id.textcity;
      TextView textcity = ViewBindings.findChildViewById(rootView, id);
      if (textcity == null) {
        break missingId;
      }

      id = R.id.textcompanyname;
      TextView textcompanyname = ViewBindings.findChildViewById(rootView, id);
      if (textcompanyname == null) {
        break missingId;
      }

      id = R.id.textemailid;
      TextView textemailid = ViewBindings.findChildViewById(rootView, id);
      if (textemailid == null) {
        break missingId;
      }

      id = R.id.textfirstname;
      TextView textfirstname = ViewBindings.findChildViewById(rootView, id);
      if (textfirstname == null) {
        break missingId;
      }

      id = R.id.textgstno;
      TextView textgstno = ViewBindings.findChildViewById(rootView, id);
      if (textgstno == null) {
        break missingId;
      }

      id = R.id.textlastname;
      TextView textlastname = ViewBindings.findChildViewById(rootView, id);
      if (textlastname == null) {
        break missingId;
      }

      id = R.id.textmobileno;
      TextView textmobileno = ViewBindings.findChildViewById(rootView, id);
      if (textmobileno == null) {
        break missingId;
      }

      id = R.id.textpanno;
      TextView textpanno = ViewBindings.findChildViewById(rootView, id);
      if (textpanno == null) {
        break missingId;
      }

      id = R.id.textstate;
      TextView textstate = ViewBindings.findChildViewById(rootView, id);
      if (textstate == null) {
        break missingId;
      }

      id = R.id.textusername;
      TextView textusername = ViewBindings.findChildViewById(rootView, id);
      if (textusername == null) {
        break missingId;
      }

      // Checked last; if any TextView above is missing, the toolbar is never looked up or bound.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root view is handed to Toolbar2Binding, which binds the views inside it.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityChangeprofileBinding((LinearLayoutCompat) rootView, btnValidate,
          textaadharno, textaddress, textcity, textcompanyname, textemailid, textfirstname,
          textgstno, textlastname, textmobileno, textpanno, textstate, textusername, binding_toolbar);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing
    // textstate is reported as package:id/textstate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
