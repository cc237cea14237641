/*
 * Binds the activity_eko_register layout, whose root is a CoordinatorLayout, to typed fields for
 * its form inputs, buttons, scroll view and toolbar. Both inflate overloads lead into bind. bind
 * casts the root, then looks up each required child by id in a fixed order and passes them all to
 * the private constructor. The root is stored twice, as rootView and as coordinatorprepaid,
 * because bind takes coordinatorprepaid from the root itself instead of searching for it. A
 * missing child stops binding with a NullPointerException naming its resource.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class ActivityEkoRegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final ImageButton imgBtnContact;

  @NonNull
  public final EditText inputaddress;

  @NonNull
  public final EditText inputarea;

  @NonNull
  public final EditText inputcity;

  @NonNull
  public final EditText inputdistrict;

  @NonNull
  public final EditText inputdob;

  @NonNull
  public final EditText inputfirstname;

  @NonNull
  public final EditText inputnumber;

  @NonNull
  public final EditText inputpincode;

  @NonNull
  public final EditText inputstate;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final AppCompatButton validate;

  private ActivityEkoRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorprepaid, @NonNull ImageButton imgBtnContact,
      @NonNull EditText inputaddress, @NonNull EditText inputarea, @NonNull EditText inputcity,
      @NonNull EditText inputdistrict, @NonNull EditText inputdob, @NonNull EditText inputfirstname,
      @NonNull EditText inputnumber, @NonNull EditText inputpincode, @NonNull EditText inputstate,
      @NonNull ScrollView scroll, @NonNull Toolbar2Binding toolbar,
      @NonNull AppCompatButton validate) {
    this.rootView = rootView;
    this.coordinatorprepaid = coordinatorprepaid;
    this.imgBtnContact = imgBtnContact;
    this.inputaddress = inputaddress;
    this.inputarea = inputarea;
    this.inputcity = inputcity;
    this.inputdistrict = inputdistrict;
    this.inputdob = inputdob;
    this.inputfirstname = inputfirstname;
    this.inputnumber = inputnumber;
    this.inputpincode = inputpincode;
    this.inputstate = inputstate;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.validate = validate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the inflated root, which bind needs.
    // Attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_eko_register, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkoRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so on a break it holds the id of the view just found
    // missing, which the code after the block reports.
    missingId: {
      // Taken from the root rather than looked up, and placed first in the block. A root that is
      // not a CoordinatorLayout therefore throws ClassCastException before any child is checked.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      id = R.id.imgBtnContact;
      ImageButton imgBtnContact = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnContact == null) {
        break missingId;
      }

      id = R.id.inputaddress;
      EditText inputaddress = ViewBindings.findChildViewById(rootView, id);
      if (inputaddress == null) {
        break missingId;
      }

      id = R.id.inputarea;
      EditText inputarea = ViewBindings.findChildViewById(rootView, id);
      if (inputarea == null) {
        break missingId;
      }

      id = R.id.inputcity;
      EditText inputcity = ViewBindings.findChildViewById(rootView, id);
      if (inputcity == null) {
        break missingId;
      }

      id = R.id.inputdistrict;
      EditText inputdistrict = ViewBindings.findChildViewById(rootView, id);
      if (inputdistrict == null) {
        break missingId;
      }

      id = R.id.inputdob;
      EditText inputdob = ViewBindings.findChildViewById(rootView, id);
      if (inputdob == null) {
        break missingId;
      }

      id = R.id.inputfirstname;
      EditText inputfirstname = ViewBindings.findChildViewById(rootView, id);
      if (inputfirstname == null) {
        break missingId;
      }

      id = R.id.inputnumber;
      EditText inputnumber = ViewBindings.findChildViewById(rootView, id);
      if (inputnumber == null) {
        break missingId;
      }

      id = R.id.inputpincode;
      EditText inputpincode = ViewBindings.findChildViewById(rootView, id);
      if (inputpincode == null) {
        break missingId;
      }

      id = R.id.inputstate;
      EditText inputstate = ViewBindings.findChildViewById(rootView, id);
      if (inputstate == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the found toolbar view is handed to Toolbar2Binding.bind; none of its children are
      // looked up in this method.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.validate;
      AppCompatButton validate = ViewBindings.findChildViewById(rootView, id);
      if (validate == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded at this point. rootView is cast a second time, which
      // gives the same object as coordinatorprepaid.
      return new ActivityEkoRegisterBinding((CoordinatorLayout) rootView, coordinatorprepaid,
          imgBtnContact, inputaddress, inputarea, inputcity, inputdistrict, inputdob, inputfirstname,
          inputnumber, inputpincode, inputstate, scroll, binding_toolbar, validate);
    }
    // Converts the failing id to a readable name such as package:id/inputpincode for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
