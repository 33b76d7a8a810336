/*
 * Holds final references to the views of the nav_drawer layout and offers static factories that
 * inflate that layout or bind a view already inflated from it. Nothing here reads or writes a
 * model or variable, so the fields serve purely as view handles. NavDrawerBindingImpl finds each
 * view by its id and passes them all into the protected constructor, which assigns every field
 * once. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.galverix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class NavDrawerBinding extends ViewDataBinding {
    /**
     * Every field is non-null and final. Names follow the layout ids in camel case, so worker_img
     * becomes workerImg, while ids already in camel case, such as llToolbar, keep their form.
     */
    @NonNull
    public final ImageView appImg;
    @NonNull
    public final RelativeLayout backup;
    @NonNull
    public final ImageView backupImg;
    @NonNull
    public final ImageView backupNext;
    @NonNull
    public final CardView card;
    @NonNull
    public final RelativeLayout cardApplock;
    @NonNull
    public final ImageView close;
    @NonNull
    public final RelativeLayout currency;
    @NonNull
    public final ImageView currencyImg;
    @NonNull
    public final ImageView currencyNext;
    @NonNull
    public final ImageView imgPro;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final AppBarLayout llToolbar;
    @NonNull
    public final RelativeLayout machine;
    @NonNull
    public final ImageView machineImg;
    @NonNull
    public final ImageView machineNext;
    @NonNull
    public final ImageView materialImg;
    @NonNull
    public final ImageView materialNext;
    @NonNull
    public final RelativeLayout policy;
    @NonNull
    public final ImageView policyImg;
    @NonNull
    public final ImageView policyNext;
    @NonNull
    public final CardView pro;
    @NonNull
    public final ImageView pronext;
    @NonNull
    public final RelativeLayout rate;
    @NonNull
    public final ImageView rateImg;
    @NonNull
    public final ImageView rateNext;
    @NonNull
    public final RelativeLayout share;
    @NonNull
    public final ImageView shareImg;
    @NonNull
    public final ImageView shareNext;
    /**
     * The only SwitchCompat among the fields; the rest are image, layout, card, bar and text
     * views.
     */
    @NonNull
    public final SwitchCompat switchappLocak;
    @NonNull
    public final ImageView termImg;
    @NonNull
    public final ImageView termNext;
    @NonNull
    public final RelativeLayout terms;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout transaction;
    @NonNull
    public final TextView version;
    @NonNull
    public final RelativeLayout worker;
    @NonNull
    public final ImageView workerImg;
    @NonNull
    public final ImageView workerNext;

    /**
     * Arguments are positional and many share a type. Two swapped ImageView or RelativeLayout
     * arguments would still compile and wire the wrong view to a field, so the Impl must pass them
     * in exactly this order.
     */
    protected NavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appImg, RelativeLayout backup, ImageView backupImg, ImageView backupNext, CardView card, RelativeLayout cardApplock, ImageView close, RelativeLayout currency, ImageView currencyImg, ImageView currencyNext, ImageView imgPro, LinearLayout llEnd, AppBarLayout llToolbar, RelativeLayout machine, ImageView machineImg, ImageView machineNext, ImageView materialImg, ImageView materialNext, RelativeLayout policy, ImageView policyImg, ImageView policyNext, CardView pro, ImageView pronext, RelativeLayout rate, ImageView rateImg, ImageView rateNext, RelativeLayout share, ImageView shareImg, ImageView shareNext, SwitchCompat switchappLocak, ImageView termImg, ImageView termNext, RelativeLayout terms, Toolbar toolbar, RelativeLayout transaction, TextView version, RelativeLayout worker, ImageView workerImg, ImageView workerNext) {
        // _localFieldCount is the number of observable fields the binding watches;
        // NavDrawerBindingImpl passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.appImg = appImg;
        this.backup = backup;
        this.backupImg = backupImg;
        this.backupNext = backupNext;
        this.card = card;
        this.cardApplock = cardApplock;
        this.close = close;
        this.currency = currency;
        this.currencyImg = currencyImg;
        this.currencyNext = currencyNext;
        this.imgPro = imgPro;
        this.llEnd = llEnd;
        this.llToolbar = llToolbar;
        this.machine = machine;
        this.machineImg = machineImg;
        this.machineNext = machineNext;
        this.materialImg = materialImg;
        this.materialNext = materialNext;
        this.policy = policy;
        this.policyImg = policyImg;
        this.policyNext = policyNext;
        this.pro = pro;
        this.pronext = pronext;
        this.rate = rate;
        this.rateImg = rateImg;
        this.rateNext = rateNext;
        this.share = share;
        this.shareImg = shareImg;
        this.shareNext = shareNext;
        this.switchappLocak = switchappLocak;
        this.termImg = termImg;
        this.termNext = termNext;
        this.terms = terms;
        this.toolbar = toolbar;
        this.transaction = transaction;
        this.version = version;
        this.worker = worker;
        this.workerImg = workerImg;
        this.workerNext = workerNext;
    }

    @NonNull
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through. With true the inflated view is added to root; with false
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.nav_drawer and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<NavDrawerBinding>inflateInternal(inflater, R.layout.nav_drawer, root, attachToRoot, component);
    }

    @NonNull
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated view is detached and the caller has to add
        // binding.getRoot() to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NavDrawerBinding>inflateInternal(inflater, R.layout.nav_drawer, null, false, component);
    }

    /**
     * For a view that was already inflated from nav_drawer; it returns the binding for that view
     * rather than inflating again.
     */
    public static NavDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind resolves the binding for this view and layout id, and the
        // cast relies on that layout being nav_drawer.
        return (NavDrawerBinding)bind(component, view, R.layout.nav_drawer);
    }
}
