/*
 * Binds the payreqacceptdialog layout to typed fields. inflate builds the view tree and passes it
 * to bind, which looks up two buttons, the rechedtamountappr EditText and two TextViews by id and
 * stores them with the LinearLayout root. Because the constructor is private, every instance comes
 * from bind, so each public field is non-null once an instance exists. If any view is missing,
 * bind throws instead of returning.
 */
package com.mobile.zerobillpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.zerobillpay.R;

public final class PayreqacceptdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BTNCANCEL1;

  @NonNull
  public final Button BTNOK1;

  @NonNull
  public final EditText rechedtamountappr;

  @NonNull
  public final TextView textViewmsgamnt;

  @NonNull
  public final TextView textViewtitle1;

  /**
   * Private, so bind is the only way to create an instance, and it checks every view before
   * calling here.
   */
  private PayreqacceptdialogBinding(@NonNull LinearLayout rootView, @NonNull Button BTNCANCEL1,
      @NonNull Button BTNOK1, @NonNull EditText rechedtamountappr,
      @NonNull TextView textViewmsgamnt, @NonNull TextView textViewtitle1) {
    this.rootView = rootView;
    this.BTNCANCEL1 = BTNCANCEL1;
    this.BTNOK1 = BTNOK1;
    this.rechedtamountappr = rechedtamountappr;
    this.textViewmsgamnt = textViewmsgamnt;
    this.textViewtitle1 = textViewtitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayreqacceptdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayreqacceptdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while the
    // check below decides on attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.payreqacceptdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayreqacceptdialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Views are checked in a fixed order, and the first null leaves the block with id still
    // holding that view's id. For example, a missing BTN_OK1 stops the search before
    // rechedtamountappr is looked up, and BTN_OK1 is the id reported.
    missingId: {
      id = R.id.BTN_CANCEL1;
      Button BTNCANCEL1 = ViewBindings.findChildViewById(rootView, id);
      if (BTNCANCEL1 == null) {
        break missingId;
      }

      id = R.id.BTN_OK1;
      Button BTNOK1 = ViewBindings.findChildViewById(rootView, id);
      if (BTNOK1 == null) {
        break missingId;
      }

      id = R.id.rechedtamountappr;
      EditText rechedtamountappr = ViewBindings.findChildViewById(rootView, id);
      if (rechedtamountappr == null) {
        break missingId;
      }

      id = R.id.textViewmsgamnt;
      TextView textViewmsgamnt = ViewBindings.findChildViewById(rootView, id);
      if (textViewmsgamnt == null) {
        break missingId;
      }

      id = R.id.textViewtitle1;
      TextView textViewtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewtitle1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PayreqacceptdialogBinding((LinearLayout) rootView, BTNCANCEL1, BTNOK1,
          rechedtamountappr, textViewmsgamnt, textViewtitle1);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
