/*
 * Binds a navigation drawer layout. A static table places twenty-seven view ids in slots 1 to 27,
 * and the public constructor gathers the views from the root into a 28-slot array, with the root
 * linear layout in slot 0. The private constructor casts those views and forwards them to the
 * superclass. No variables or observable fields are bound, so the dirty flag only tracks whether a
 * rebind was requested and executeBindings just resets it.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class NavigationDrawerBinding extends MenuItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots group the views as follows: the back icon and logout at 1 and 2, linear_profile
        // through tv_already at 3 to 10, the menu row layouts at 11 to 21, the version text at 22
        // and five icons at 23 to 27.
        sViewsWithIds.put(R.id.iv_menu_back, 1);
        sViewsWithIds.put(R.id.tv_menu_logout, 2);
        sViewsWithIds.put(R.id.linear_profile, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.txv_user_initials, 5);
        sViewsWithIds.put(R.id.login_layout, 6);
        sViewsWithIds.put(R.id.txv_welcome, 7);
        sViewsWithIds.put(R.id.txv_nav_title, 8);
        sViewsWithIds.put(R.id.nav_next, 9);
        sViewsWithIds.put(R.id.tv_already, 10);
        sViewsWithIds.put(R.id.home_layout, 11);
        sViewsWithIds.put(R.id.my_profile, 12);
        sViewsWithIds.put(R.id.create_account_layout, 13);
        sViewsWithIds.put(R.id.favourites_layout, 14);
        sViewsWithIds.put(R.id.play_history_layout, 15);
        sViewsWithIds.put(R.id.submission_layout, 16);
        sViewsWithIds.put(R.id.latest_news_layout, 17);
        sViewsWithIds.put(R.id.community_layout, 18);
        sViewsWithIds.put(R.id.help_support_layout, 19);
        sViewsWithIds.put(R.id.about_layout, 20);
        sViewsWithIds.put(R.id.claim_profile_layout, 21);
        sViewsWithIds.put(R.id.txt_mobile_version, 22);
        sViewsWithIds.put(R.id.iv_fb, 23);
        sViewsWithIds.put(R.id.iv_linkedIn, 24);
        sViewsWithIds.put(R.id.iv_twitter, 25);
        sViewsWithIds.put(R.id.iv_insta, 26);
        sViewsWithIds.put(R.id.iv_utube, 27);
    }

    public NavigationDrawerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot n with the view carrying the id mapped to n. If an id is missing
        // from the layout, its slot stays null, and that null reaches the superclass through the
        // cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slots 20 and 21 come
        // first and the root, slot 0, comes fifth. Reordering them would bind views to the wrong
        // fields, and a wrong cast type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // layoutList is the superclass field for slot 0, the root. Its tag is cleared, the root is
        // then tagged with this binding so the binding can be found from the view, and
        // invalidateAll schedules the first pass.
        this.layoutList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag, so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable changes are tracked, so this returns false
        // for every field.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * All bits are set so a pending binding is reported even before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
