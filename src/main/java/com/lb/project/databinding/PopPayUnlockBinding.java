/*
 * Binds pop_pay_unlock, a LinearLayout root with fourteen required children: four LinearLayouts,
 * four ImageViews, five TextViews and a RecyclerView. inflate creates the tree and delegates to
 * bind. bind finds the children one by one in a fixed order and builds the binding through the
 * private constructor. If any child is absent, no binding is made and a NullPointerException names
 * the first missing id. Callers reach the views through the public final fields and the tree
 * through getRoot.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.project.R;

public final class PopPayUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idAliSel;

  @NonNull
  public final LinearLayout idAliWX;

  @NonNull
  public final ImageView idClone;

  @NonNull
  public final ImageView idIvAlipay;

  @NonNull
  public final ImageView idIvWx;

  @NonNull
  public final LinearLayout idLlAli;

  @NonNull
  public final RecyclerView idRV;

  @NonNull
  public final TextView idTvBtn;

  @NonNull
  public final TextView idTvPrice;

  /**
   * Declared as an ImageView, and bind looks it up as one. The layout must use an ImageView under
   * idTvPriceSel, or the lookup's cast fails.
   */
  @NonNull
  public final ImageView idTvPriceSel;

  @NonNull
  public final LinearLayout llMs;

  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSecond;

  /**
   * Parameter order matches the field order and the lookup order in bind. Adding a view means
   * changing all three in step.
   */
  private PopPayUnlockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idAliSel,
      @NonNull LinearLayout idAliWX, @NonNull ImageView idClone, @NonNull ImageView idIvAlipay,
      @NonNull ImageView idIvWx, @NonNull LinearLayout idLlAli, @NonNull RecyclerView idRV,
      @NonNull TextView idTvBtn, @NonNull TextView idTvPrice, @NonNull ImageView idTvPriceSel,
      @NonNull LinearLayout llMs, @NonNull TextView tvMillisecond, @NonNull TextView tvMinutes,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.idAliSel = idAliSel;
    this.idAliWX = idAliWX;
    this.idClone = idClone;
    this.idIvAlipay = idIvAlipay;
    this.idIvWx = idIvWx;
    this.idLlAli = idLlAli;
    this.idRV = idRV;
    this.idTvBtn = idTvBtn;
    this.idTvPrice = idTvPrice;
    this.idTvPriceSel = idTvPriceSel;
    this.llMs = llMs;
    this.tvMillisecond = tvMillisecond;
    this.tvMinutes = tvMinutes;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.pop_pay_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayUnlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The fourteen lookups run in the order written. For example, if tv_minutes is missing, the
    // first twelve succeed, tv_second is never looked up, and the exception names tv_minutes.
    missingId: {
      id = R.id.idAliSel;
      LinearLayout idAliSel = ViewBindings.findChildViewById(rootView, id);
      if (idAliSel == null) {
        break missingId;
      }

      id = R.id.idAliWX;
      LinearLayout idAliWX = ViewBindings.findChildViewById(rootView, id);
      if (idAliWX == null) {
        break missingId;
      }

      id = R.id.idClone;
      ImageView idClone = ViewBindings.findChildViewById(rootView, id);
      if (idClone == null) {
        break missingId;
      }

      // Ids mix camel case and underscores, such as idAliSel here and id_iv_alipay; each field
      // keeps the exact id it was found under.
      id = R.id.id_iv_alipay;
      ImageView idIvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idIvAlipay == null) {
        break missingId;
      }

      id = R.id.id_iv_wx;
      ImageView idIvWx = ViewBindings.findChildViewById(rootView, id);
      if (idIvWx == null) {
        break missingId;
      }

      id = R.id.id_ll_ali;
      LinearLayout idLlAli = ViewBindings.findChildViewById(rootView, id);
      if (idLlAli == null) {
        break missingId;
      }

      id = R.id.idRV;
      // findChildViewById casts to the declared type, so a layout entry under idRV that is not a
      // RecyclerView fails here with ClassCastException rather than null.
      RecyclerView idRV = ViewBindings.findChildViewById(rootView, id);
      if (idRV == null) {
        break missingId;
      }

      id = R.id.idTvBtn;
      TextView idTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (idTvBtn == null) {
        break missingId;
      }

      id = R.id.idTvPrice;
      TextView idTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (idTvPrice == null) {
        break missingId;
      }

      id = R.id.idTvPriceSel;
      // Assigned to an ImageView variable, matching the field type despite the Tv in its name.
      ImageView idTvPriceSel = ViewBindings.findChildViewById(rootView, id);
      if (idTvPriceSel == null) {
        break missingId;
      }

      id = R.id.ll_ms;
      LinearLayout llMs = ViewBindings.findChildViewById(rootView, id);
      if (llMs == null) {
        break missingId;
      }

      id = R.id.tv_millisecond;
      TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The casts and arguments rely on every lookup above having passed, which the labelled block
      // ensures by leaving early on any null.
      return new PopPayUnlockBinding((LinearLayout) rootView, idAliSel, idAliWX, idClone,
          idIvAlipay, idIvWx, idLlAli, idRV, idTvBtn, idTvPrice, idTvPriceSel, llMs, tvMillisecond,
          tvMinutes, tvSecond);
    }
    // getResourceName gives the id's full package:type/entry name, so the error identifies which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
